/*
 * Describes one coin holding: its code, a deposit address, hot and cold amounts and three
 * equivalents. String getters return "" and BigDecimal getters return a new zero when the field is
 * null. Nothing is derived, so the equivalents are not recomputed from hotMoney or coldMoney; each
 * is whatever its setter stored.
 */
package com.minotix.super3ds.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape, and adding,
 * removing or retyping a field makes earlier serialized copies fail to deserialize; every field
 * type here, BigDecimal or String, is itself serializable.
 */
public class UserAssetsBean implements Serializable {
    private BigDecimal eth_equivalent;
    private BigDecimal cny_equivalent;
    private String coinCode;
    private BigDecimal coldMoney;
    private String depositAddress;
    private BigDecimal hotMoney;
    private BigDecimal usd_equivalent;

    public BigDecimal getEth_equivalent() {
        return (eth_equivalent == null ? new BigDecimal(0) : eth_equivalent);
    }

    public void setEth_equivalent(BigDecimal eth_equivalent) {
        this.eth_equivalent = eth_equivalent;
    }

    public BigDecimal getCny_equivalent() {
        return (cny_equivalent == null ? new BigDecimal(0) : cny_equivalent);
    }

    public void setCny_equivalent(BigDecimal cny_equivalent) {
        this.cny_equivalent = cny_equivalent;
    }

    public String getCoinCode() {
        return (coinCode == null ? "" : coinCode);
    }

    public void setCoinCode(String coinCode) {
        this.coinCode = coinCode;
    }

    public BigDecimal getColdMoney() {
        return (coldMoney == null ? new BigDecimal(0) : coldMoney);
    }

    public void setColdMoney(BigDecimal coldMoney) {
        this.coldMoney = coldMoney;
    }

    public String getDepositAddress() {
        return (depositAddress == null ? "" : depositAddress);
    }

    public void setDepositAddress(String depositAddress) {
        this.depositAddress = depositAddress;
    }

    public BigDecimal getHotMoney() {
        return (hotMoney == null ? new BigDecimal(0) : hotMoney);
    }

    public void setHotMoney(BigDecimal hotMoney) {
        this.hotMoney = hotMoney;
    }

    public BigDecimal getUsd_equivalent() {
        return (usd_equivalent == null ? new BigDecimal(0) : usd_equivalent);
    }

    public void setUsd_equivalent(BigDecimal usd_equivalent) {
        this.usd_equivalent = usd_equivalent;
    }
}
