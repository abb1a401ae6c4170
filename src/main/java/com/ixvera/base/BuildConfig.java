package com.ixvera.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ixvera.base";
  public static final String BUILD_TYPE = "release";
  public static final String OSSURL = "http://verification.app.example/";
  public static final String PRIVATE_AGREE = "http://www.app.example/privace.html";
  public static final String USER_AGREE = "http://www.app.example/user.html";
}
