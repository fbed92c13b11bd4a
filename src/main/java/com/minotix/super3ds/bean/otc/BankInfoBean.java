/*
 * Holds one payment account as the server sends it. Serializable, so it can be put into an Intent
 * extra or a Bundle whole.
 */
package com.minotix.super3ds.bean.otc;

import java.io.Serializable;

/**
 * A payment account of the user. bankType: 1 Alipay, 2 WeChat, 3 bank card; img is the payment
 * QR code image (Alipay, WeChat), bankName the bank (bank card).
 */
public class BankInfoBean implements Serializable {

    /**
     * Server-side id of the account, used to tell one stored account from another.
     */
    private long id;
    /**
     * An int code; values other than 1, 2 and 3 have no meaning in this class.
     */
    private int bankType;
    private String realName;
    /**
     * The account number, whichever of the three kinds bankType names.
     */
    private String bankNo;
    private String bankName;
    /**
     * Image address as sent; for a bank card it goes unused.
     */
    private String img;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getBankType() {
        return bankType;
    }

    public void setBankType(int bankType) {
        this.bankType = bankType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
