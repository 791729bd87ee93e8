package com.brirato.dingdong.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.brirato.dingdong.main";
  public static final String BUILD_TYPE = "release";
  public static final int CURRENTENVIRONMENT = 1;
  public static final String FLAVOR = "env_test";
}
