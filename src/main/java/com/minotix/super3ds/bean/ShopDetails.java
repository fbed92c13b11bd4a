/*
 * Holds one product's details as plain fields with getters and setters, and does no calculations.
 * It implements Serializable, so instances can be written and read with Java serialization.
 */
package com.minotix.super3ds.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or changing
 * fields stops earlier serialized forms from reading back.
 */
public class ShopDetails implements Serializable {

    private int id;//int	商品ID
    private String name;//	string	商品名称
    private String remarkUrl;//	string	商品icon
    private String goodsUrl;//	string	商品规格url
    /**
     * Prices are doubles, so sums pick up binary rounding: 0.1 + 0.2 gives 0.30000000000000004;
     * round or format before showing totals.
     */
    private double freightPrice;//double	商品运费
    private double goodsTax;//	double	商品消费税
    private double goodsPrice;//double	商品金额
    /**
     * Two independent counts; nothing here checks that usedAcount stays at or below totalAcount.
     */
    private int totalAcount;//int	总量
    private int usedAcount;//int	已用
    private int airdropNo;



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * String getters return the field as is, so they can return null.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemarkUrl() {
        return remarkUrl;
    }

    public void setRemarkUrl(String remarkUrl) {
        this.remarkUrl = remarkUrl;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public double getGoodsTax() {
        return goodsTax;
    }

    public void setGoodsTax(double goodsTax) {
        this.goodsTax = goodsTax;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getTotalAcount() {
        return totalAcount;
    }

    public void setTotalAcount(int totalAcount) {
        this.totalAcount = totalAcount;
    }

    public int getUsedAcount() {
        return usedAcount;
    }

    public void setUsedAcount(int usedAcount) {
        this.usedAcount = usedAcount;
    }

    public int getAirdropNo() {
        return airdropNo;
    }

    public void setAirdropNo(int airdropNo) {
        this.airdropNo = airdropNo;
    }
}
