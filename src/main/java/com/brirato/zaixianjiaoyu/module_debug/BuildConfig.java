package com.brirato.zaixianjiaoyu.module_debug;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.brirato.zaixianjiaoyu.module_debug";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "env_test";
  public static final int CURRENTENVIRONMENT = 1;
}
