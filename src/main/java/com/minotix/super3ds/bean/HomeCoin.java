/*
 * Models one page of a paged listing: page counters plus a list of records, each describing a coin
 * with display, rate, amount-limit and price fields. Unlike the other beans in this package, no
 * getter here substitutes a default, so getRecords and every String getter can return null.
 * Numeric fields are primitives, so any value never set reads as 0, 0.0 or false.
 */
package com.minotix.super3ds.bean;

import java.util.List;

//{"userId":null,"airdropStatus":null,"current":1,"pages":72,"searchCount":true,"size":1,"total":72,
//        "records":[{"id":151,"coinDescribe":"11","detailIcon":"1312","earningRate":3.00,"isDisplay":0,
//        "maxEstimateMoney":2,"minEstimateMoney":null,"minMoney":0.1000000000,"moneyIcon":"1234","moneyName":"abc123","status":1}]}

public class HomeCoin {
    /**
     * current : 1
     * pages : 72
     * searchCount : true
     * size : 1
     * total : 72
     * records : [{"id":151,"coinDescribe":"11","detailIcon":"1312","earningRate":3,"isDisplay":0,"maxEstimateMoney":2,"minEstimateMoney":null,"minMoney":0.1,"moneyIcon":"1234","moneyName":"abc123","status":1}]
     */

    private int current;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list as is, which may be null; check before iterating.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested class, so records can be created without a HomeCoin instance.
     */
    public static class RecordsBean {
        /**
         * id : 151
         * coinDescribe : 11
         * detailIcon : 1312
         * earningRate : 3.0
         * isDisplay : 0
         * maxEstimateMoney : 2
         * minEstimateMoney : null
         * minMoney : 0.1
         * moneyIcon : 1234
         * moneyName : abc123
         * status : 1
         */

        private long id;
        private String coinDescribe;
        private String detailIcon;
        /**
         * A double cannot keep trailing zeros, so the raw 3.00 becomes 3.0, as the comment above
         * shows.
         */
        private double earningRate;
        /**
         * isDisplay and status are ints rather than booleans, so any integer can be stored; the
         * sample holds 0 and 1.
         */
        private int isDisplay;
        /**
         * An int, so only whole amounts fit here, while the matching minimum is a double.
         */
        private int maxEstimateMoney;
        /**
         * The sample sends null here, but a primitive double cannot hold null, so an absent value
         * reads as 0.0 and cannot be told apart from a real zero.
         */
        private double minEstimateMoney;
        /**
         * The Fox pair is separate from the plain min and max fields; nothing in this class links
         * them, so setting one pair leaves the other unchanged.
         */
        private double minEstimateMoneyFox;
        private double maxEstimateMoneyFox;
        /**
         * A double cannot hold 0.1 exactly; compare amounts with a tolerance, or convert with
         * BigDecimal.valueOf before doing arithmetic.
         */
        private double minMoney;
        private String moneyIcon;
        private String moneyName;
        private int status;
        /**
         * Kept as a raw String; nothing here parses or checks the date.
         */
        private String orderDate;

        private double newerPrice;//币的现价

        private double newerPriceCny;//	币的现价折合人民币

        public double getNewerPrice() {
            return newerPrice;
        }

        public void setNewerPrice(double newerPrice) {
            this.newerPrice = newerPrice;
        }

        public double getNewerPriceCny() {
            return newerPriceCny;
        }

        public void setNewerPriceCny(double newerPriceCny) {
            this.newerPriceCny = newerPriceCny;
        }

        public double getUpsAndDowns() {
            return upsAndDowns;
        }

        public void setUpsAndDowns(double upsAndDowns) {
            this.upsAndDowns = upsAndDowns;
        }

        private double upsAndDowns;

        public double getMinEstimateMoneyFox() {
            return minEstimateMoneyFox;
        }

        public void setMinEstimateMoneyFox(double minEstimateMoneyFox) {
            this.minEstimateMoneyFox = minEstimateMoneyFox;
        }

        public double getMaxEstimateMoneyFox() {
            return maxEstimateMoneyFox;
        }

        public void setMaxEstimateMoneyFox(double maxEstimateMoneyFox) {
            this.maxEstimateMoneyFox = maxEstimateMoneyFox;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public double getMinEstimateMoney() {
            return minEstimateMoney;
        }

        public void setMinEstimateMoney(double minEstimateMoney) {
            this.minEstimateMoney = minEstimateMoney;
        }

        public int getMaxEstimateMoney() {
            return maxEstimateMoney;
        }

        public void setMaxEstimateMoney(int maxEstimateMoney) {
            this.maxEstimateMoney = maxEstimateMoney;
        }

        /**
         * Like orderDate and the price fields, this does not appear in the sample record, so it
         * stays 0.0 unless set.
         */
        private double orderMoney;

        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getCoinDescribe() {
            return coinDescribe;
        }

        public void setCoinDescribe(String coinDescribe) {
            this.coinDescribe = coinDescribe;
        }

        public String getDetailIcon() {
            return detailIcon;
        }

        public void setDetailIcon(String detailIcon) {
            this.detailIcon = detailIcon;
        }

        public double getEarningRate() {
            return earningRate;
        }

        public void setEarningRate(double earningRate) {
            this.earningRate = earningRate;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getIsDisplay() {
            return isDisplay;
        }

        public void setIsDisplay(int isDisplay) {
            this.isDisplay = isDisplay;
        }

        public double getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(double minMoney) {
            this.minMoney = minMoney;
        }

        public String getMoneyIcon() {
            return moneyIcon;
        }

        public void setMoneyIcon(String moneyIcon) {
            this.moneyIcon = moneyIcon;
        }

        public String getMoneyName() {
            return moneyName;
        }

        public void setMoneyName(String moneyName) {
            this.moneyName = moneyName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
