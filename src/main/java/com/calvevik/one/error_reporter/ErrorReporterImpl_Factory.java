/*
 * Creates a new ErrorReporterImpl on every get(), while create() always returns the one shared
 * factory kept in a holder class.
 */
package com.calvevik.one.error_reporter;

import javax.inject.Provider;

public final class ErrorReporterImpl_Factory implements Provider {
  @Override
  public ErrorReporterImpl get() {
    return newInstance();
  }

  public static ErrorReporterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorReporterImpl newInstance() {
    return new ErrorReporterImpl();
  }

  /**
   * Initialized on first use of create(), once per class loader.
   */
  private static final class InstanceHolder {
    private static final ErrorReporterImpl_Factory INSTANCE = new ErrorReporterImpl_Factory();
  }
}
