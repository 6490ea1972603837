package com.tordavel.qingniansupin.bean;

/**
 * Carries one public string, balance_deposit, with no parsing or behaviour.
 */
public class DepositBalanceBean {
	public String balance_deposit;
}
