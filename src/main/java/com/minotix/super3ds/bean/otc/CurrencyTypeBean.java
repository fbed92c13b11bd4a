/*
 * Pairs each currency constant with an int index and a display name, looked up by index.
 */
package com.minotix.super3ds.bean.otc;

public enum CurrencyTypeBean {


    CNY(1, "CNY"), TABA(2, "TABA"), ETH(3, "ETH"), BTC(4, "BTC"), YYE(5, "应用额"), VRCH(6, "VRCH");


    private String name;
    private int index;


    // 构造方法
    CurrencyTypeBean(int index, String name) {

        this.name = name;
        this.index = index;
    }

    /**
     * Scans the constants in declaration order and returns the first matching name, so getName(4)
     * gives "BTC" and an unknown index such as 0 gives null.
     */
    public static String getName(int index) {
        for (CurrencyTypeBean c : CurrencyTypeBean.values()) {
            if (c.getIndex() == index) {
                return c.name;
            }
        }
        return null;
    }

    // get set 方法
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
