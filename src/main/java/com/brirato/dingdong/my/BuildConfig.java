package com.brirato.dingdong.my;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.brirato.dingdong.my";
  public static final String BUILD_TYPE = "release";
  public static final int CURRENTENVIRONMENT = 1;
  public static final String FLAVOR = "env_test";
}
