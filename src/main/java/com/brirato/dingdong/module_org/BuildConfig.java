package com.brirato.dingdong.module_org;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.brirato.dingdong.module_org";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "env_test";
  public static final int CURRENTENVIRONMENT = 1;
}
