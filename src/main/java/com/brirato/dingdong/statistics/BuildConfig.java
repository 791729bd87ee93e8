package com.brirato.dingdong.statistics;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.brirato.dingdong.statistics";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "env_test";
  public static final int CURRENTENVIRONMENT = 1;
}
