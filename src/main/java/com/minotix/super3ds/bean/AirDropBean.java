package com.minotix.super3ds.bean;

/**
 * One airdrop winner of a round: a reward row (when, who, how much).
 */
public class AirDropBean extends RewardsListBean {
}
