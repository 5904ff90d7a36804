package com.live.naicha;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.naichalive.android";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 7596;

  public static final String VERSION_NAME = "5.9.6";

  public static final String INVITE_CODE = "dzxj4c";

  public static final boolean LOG_DEBUG = false;
}
