/*
 * Maps each team constant to the lower-case name string the server uses for it.
 */
package com.minotix.super3ds.bean;

/**
 * The three teams a key can be bought for, by the name the server uses.
 */
public enum TeamBean {
    SNACK("snake"),
    WOLF("wolf"),
    WHALE("whale");

    /**
     * getName returns this string, not the constant name: SNACK gives snake.
     */
    private String name;

    TeamBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
