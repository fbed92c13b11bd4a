package com.minotix.super3ds.bean;

/**
 * Reply of user/getCollisionLog. Nothing reads its fields, so it declares none.
 */
public class CollisionLogBean {
}
