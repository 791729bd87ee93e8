package com.taltatia.dingdong;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.taltatia.zaixianjiaoyu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "env_test";
  public static final int VERSION_CODE = 163;
  public static final String VERSION_NAME = "3.4.0";
  public static final int CURRENTENVIRONMENT = 1;
}
