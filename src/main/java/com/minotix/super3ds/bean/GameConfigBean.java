/*
 * Groups three configuration lists: coins with their decimal counts, GameConfigRatesBean entries,
 * and per-coin lists of amount choices. Each list getter returns a new, unstored empty list when
 * its field is null.
 */
package com.minotix.super3ds.bean;

import java.util.ArrayList;

public class GameConfigBean {
    /**
     * coinCode : btc
     * decimal : 4
     * intro :
     */

    private ArrayList<CoinBean> coins;
    private ArrayList<GameConfigRatesBean> times;
    private ArrayList<GameConfigUnitsBean> units;

    /**
     * The fallback list is new on every call and never saved, so adding to it changes nothing in
     * the bean.
     */
    public ArrayList<CoinBean> getCoins() {
        if (coins == null) {
            return new ArrayList<>();
        }
        return coins;
    }

    public void setCoins(ArrayList<CoinBean> coins) {
        this.coins = coins;
    }

    public ArrayList<GameConfigRatesBean> getTimes() {
        if (times == null) {
            return new ArrayList<>();
        }
        return times;
    }

    public void setTimes(ArrayList<GameConfigRatesBean> times) {
        this.times = times;
    }

    public ArrayList<GameConfigUnitsBean> getUnits() {
        if (units == null) {
            return new ArrayList<>();
        }
        return units;
    }

    public void setUnits(ArrayList<GameConfigUnitsBean> units) {
        this.units = units;
    }


    /**
     * Non-static inner class, so each CoinBean must be created through an enclosing GameConfigBean
     * instance.
     */
    public class CoinBean {
        private String intro;
        private String coinCode;

        public String getIntro() {
            return intro == null ? "":intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        /**
         * Primitive int, so an absent decimal count reads as 0.
         */
        private int decimal;

        public int getDecimal() {
            return decimal;
        }

        public void setDecimal(int decimal) {
            this.decimal = decimal;
        }

        public String getCoinCode() {
            return coinCode == null ? "" : coinCode;
        }

        public void setCoinCode(String coinCode) {
            this.coinCode = coinCode;
        }
    }

    /**
     * Static, unlike CoinBean, so it can be created without a GameConfigBean instance.
     */
    public static class GameConfigUnitsBean {
        /**
         * coin : btc_usdt
         * money : ["10","30","50","100","200","400"]
         */

        private String coin;
        /**
         * Amounts are kept as Strings, as in the sample above; turning them into numbers is left
         * to the caller.
         */
        private ArrayList<String> money;

        public ArrayList<String> getMoney() {
            if (money == null) {
                return new ArrayList<>();
            }
            return money;
        }

        public void setMoney(ArrayList<String> money) {
            this.money = money;
        }

        public String getCoin() {
            return coin == null ? "" : coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }
    }
}
