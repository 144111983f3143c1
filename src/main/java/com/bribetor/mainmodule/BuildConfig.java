package com.bribetor.mainmodule;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bribetor.mainmodule";
  public static final String BUILD_TYPE = "release";
  public static final String APP_ID = "gsxzspxt";
  public static final String FLAVOR = "LanZhouXinQu";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
