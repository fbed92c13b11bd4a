package com.minotix.super3ds.bean;

/**
 * One row of the shop api fansList. Nothing reads its fields, so it declares none.
 */
public class Funs {
}
