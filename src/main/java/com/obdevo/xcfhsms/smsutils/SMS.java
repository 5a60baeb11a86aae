/*
 * Holds one inbox row as text. The tests expect date as milliseconds in decimal, such as "2000",
 * and read as 未读 or 已读 rather than the 0/1 column; BankSMS adds the parsed fields.
 */
package com.obdevo.xcfhsms.smsutils;

/**
 * 收件箱中的一条短信息
 */
public class SMS {
	/** 发信号码 */
	private String address;
	/** 发信人 */
	private String person;
	/** 短信内容 */
	private String body;
	/** 时间 毫秒 */
	private String date;
	/** 已读/未读 */
	private String read;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPerson() {
		return person;
	}

	public void setPerson(String person) {
		this.person = person;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getRead() {
		return read;
	}

	public void setRead(String read) {
		this.read = read;
	}
}
