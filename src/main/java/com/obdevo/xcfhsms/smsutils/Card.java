/*
 * Holds one card found by the statistics: sender number, bank name and the card-number digits from
 * the body, such as "1234". The tests expect one Card per distinct card.
 */
package com.obdevo.xcfhsms.smsutils;

/**
 * 统计到的卡片
 */
public class Card {
	/** 发信号码 */
	private String address;
	/** 银行名称 */
	private String bankName;
	/** 卡号 */
	private String cardNum;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getCardNum() {
		return cardNum;
	}

	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}
}
