package com.minotix.super3ds.bean;

/**
 * One winner of a mileage rule: a reward row (when, who, how much).
 */
public class WinListBean extends RewardsListBean {
}
