/*
 * Wraps the address list reply; each ListBean is one address with a name, a phone, and the
 * province, city and county kept as separate strings.
 */
package com.minotix.super3ds.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's shipping addresses (shop api tbUserAddress/list).
 */
public class AddressBean {

    /**
     * Stays null if the reply has no list key, so check before looping.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One address. status "1" is the default address, "0" is not.
     */
    public static class ListBean implements Serializable {
        /**
         * Serializable lets one address travel as an Intent or Bundle extra; every field is a
         * String or a long, which Java serialization handles without extra work.
         */
        private long id;
        private String name;
        private String mobile;
        /**
         * The region parts are separate fields, so showing a full address means joining them with
         * address.
         */
        private String provinces;
        private String cities;
        private String counties;
        private String address;
        /**
         * A string, not a number: test it with "1".equals(status), because == on strings compares
         * identity.
         */
        private String status;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvinces() {
            return provinces;
        }

        public void setProvinces(String provinces) {
            this.provinces = provinces;
        }

        public String getCities() {
            return cities;
        }

        public void setCities(String cities) {
            this.cities = cities;
        }

        public String getCounties() {
            return counties;
        }

        public void setCounties(String counties) {
            this.counties = counties;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
