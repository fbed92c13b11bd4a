/*
 * Maps a saved login to a greenDAO table row with id, phone and password columns.
 */
package com.minotix.super3ds.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A saved login (phone and md5 password) for switching accounts, stored by AccountInfoHelper.
 */
@Entity
public class AccountInfoBean {

    /**
     * A boxed Long, so a new bean can carry null and greenDAO can give it the next id on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String phone;
    private String password;

    /**
     * Full constructor, used when a row is loaded; pass null as the id for a row not yet inserted.
     */
    public AccountInfoBean(Long id, String phone, String password) {
        this.id = id;
        this.phone = phone;
        this.password = password;
    }

    public AccountInfoBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
