/*
 * Holds one voucher's data: the two order ids it links, a real money amount, an image, a remark
 * and its own id, with getters that substitute defaults for some unset fields.
 */
package com.minotix.super3ds.bean.otc;

import java.math.BigDecimal;

public class VoucherBean {

    private BigDecimal  fromOrderId;
    private BigDecimal  toOrderId;
    private BigDecimal realMoney;
    private String img;
    private String remark;

    private BigDecimal  id;

    /**
     * Order ids and realMoney come back as stored, so unlike img and remark they may be null.
     */
    public BigDecimal getFromOrderId() {
        return fromOrderId;
    }

    public void setFromOrderId(BigDecimal fromOrderId) {
        this.fromOrderId = fromOrderId;
    }

    public BigDecimal getToOrderId() {
        return toOrderId;
    }

    public void setToOrderId(BigDecimal toOrderId) {
        this.toOrderId = toOrderId;
    }
    public BigDecimal getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(BigDecimal realMoney) {
        this.realMoney = realMoney;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * An unset id reads as zero, indistinguishable from an explicit zero id.
     */
    public BigDecimal getId() {
        return id == null ? new BigDecimal(0) : id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

}
