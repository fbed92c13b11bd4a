package com.minotix.super3ds.bean.otc;

/**
 * A payment account the other side of an order pays to: the same fields as BankInfoBean.
 */
public class UserBankBean extends BankInfoBean {
}
