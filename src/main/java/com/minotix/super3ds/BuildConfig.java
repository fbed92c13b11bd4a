package com.minotix.super3ds;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.minotix.super3ds";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product_release";
  public static final int VERSION_CODE = 29;
  public static final String VERSION_NAME = "1.2.9";
}
