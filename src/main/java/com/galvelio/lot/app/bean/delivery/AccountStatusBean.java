/*
 * Holds an account's bind flag, recharge and consumption totals, balance and prompt message, and
 * derives two checks from them. isBalanceEnough counts any unbound account as enough and otherwise
 * needs a non-negative balance. isShowDialog is its exact negation: true only when bound and the
 * balance is below zero.
 */
package com.galvelio.lot.app.bean.delivery;

/**
 * 功能描述 账户余额状态实体类
 */

public class AccountStatusBean {
	private int bindStatus;//是否已绑定: 1 是 0 否
	private int totalRecharge;//总充值
	private int totalConsume;//总消费
	private int balance;//余额
	private String msg;//提示，如：未绑定设备零钱；零钱余额显示;

	public boolean isBalanceEnough() {
		// Any value other than 1 counts as unbound. For example, bindStatus 0 with balance -5
		// gives true, while bindStatus 1 with balance -5 gives false.
		if (bindStatus != 1) {
			return true;
		}
		return balance >= 0;
	}

	public boolean isShowDialog() {
		return (bindStatus == 1) && (balance < 0);
	}

	public int getBindStatus() {
		return bindStatus;
	}

	public void setBindStatus(int bindStatus) {
		this.bindStatus = bindStatus;
	}

	public int getTotalRecharge() {
		return totalRecharge;
	}

	public void setTotalRecharge(int totalRecharge) {
		this.totalRecharge = totalRecharge;
	}

	public int getTotalConsume() {
		return totalConsume;
	}

	public void setTotalConsume(int totalConsume) {
		this.totalConsume = totalConsume;
	}

	public int getBalance() {
		return balance;
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public String toString() {
		return "AccountStatusBean{" +
				"bindStatus=" + bindStatus +
				", totalRecharge=" + totalRecharge +
				", totalConsume=" + totalConsume +
				", balance=" + balance +
				", msg='" + msg + '\'' +
				'}';
	}
}
