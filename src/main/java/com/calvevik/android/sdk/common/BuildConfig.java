package com.calvevik.android.sdk.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.calvevik.android.sdk.common";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://speedtest-api.vendor.example";
  public static final String TT_HOST = "trigger-testing-api.vendor.example";
  public static final int NUM_CONCURRENT_CONNECTIONS = 3;
  public static final long NETWORK_REQUEST_TIMEOUT = 30000L;
  public static final String METRIC_BASE_URL = "https://ingestion-api.vendor.example";
}
