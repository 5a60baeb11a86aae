/*
 * Unchecked exception for SMS analysis failures, with stock message texts for a missing
 * initialization, an empty or null list, and statistics requested before statistics mode.
 */
package com.obdevo.xcfhsms.smsutils;

public class AnlysisSMSException extends RuntimeException {
	private static final long serialVersionUID = 1371906661573371362L;
	public static final String LOG_TAG = AnlysisSMSException.class
			.getSimpleName();
	public static final String FAILED_INIT = "获取实例失败，可能是没有进行过初始化，请尝试传入Context参数。";
	public static final String NULL_LIST = "传入的集合是NULL，或者SIZE=0，或者没有有效数据。";
	public static final String NOT_STAT_MODE = "在获得统计结果前，并没有开启统计模式。";
	
	/**
	 * Callers usually pass one of the constants above, but any text is accepted unchanged.
	 */
	public AnlysisSMSException(String message) {
		super(message);
	}

}
