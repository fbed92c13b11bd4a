/*
 * Wraps a page of gift records. The same shape serves both the user's own records and everyone's,
 * and each row carries userId and nickName, so a list of everyone's gifts can show who won.
 */
package com.minotix.super3ds.bean;

import java.util.List;

/**
 * Gift records (shop api tbUserAirRecord/list), the user's own or everyone's.
 */
public class MyGifeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One won gift. status "0" not claimed yet, "1" claimed, other values expired.
     */
    public static class ListBean {
        private int id;
        /**
         * The id of the won goods item, separate from id, which is the record's own.
         */
        private int airGoodsId;
        /**
         * A string code: compare it with equals against "0" and "1". Any other value falls to the
         * expired case, so a new server status would show as expired.
         */
        private String status;
        private String name;
        private String goodsUrl;
        /**
         * A double is fine for display, but convert with BigDecimal.valueOf before summing prices;
         * in double, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double goodsPrice;
        private int userId;
        private String nickName;
        /**
         * A date string kept as sent, not parsed.
         */
        private String createdDate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAirGoodsId() {
            return airGoodsId;
        }

        public void setAirGoodsId(int airGoodsId) {
            this.airGoodsId = airGoodsId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }
    }
}
