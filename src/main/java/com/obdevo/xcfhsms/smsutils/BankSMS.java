/*
 * Holds one inbox message plus the fields parsed from its body, and inherits sender, date, read
 * flag and body from SMS. Every field is text: the balance keeps the body's separators, as in
 * "5,000.00". The tests expect a missing card number or balance to be "", while either
 * businessType slot stays null when nothing matches.
 */
package com.obdevo.xcfhsms.smsutils;

import java.util.List;

/**
 * 分析后的银行短信息
 */
public class BankSMS extends SMS {
	/** 银行名称 */
	private String bankName;
	/** 卡片种类 */
	private String cardType;
	/** 卡号 */
	private String cardNumber;
	/** 余额 */
	private String balance;
	/** 操作类型 第一个是金额的操作类型，第二个是理财产品的编号 */
	private String[] businessType;
	/** 金额 每项为{币种, 金额} */
	private List<String[]> money;

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String[] getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String[] businessType) {
		this.businessType = businessType;
	}

	public List<String[]> getMoney() {
		return money;
	}

	public void setMoney(List<String[]> money) {
		this.money = money;
	}
}
