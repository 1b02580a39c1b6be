/*
 * Supplies DateSelectionController objects that need no dependencies. Every get() constructs a new
 * controller through newInstance, and create() always returns the same shared factory.
 */
package com.calvevik.one.settings.ui.settings.controller;

import javax.inject.Provider;

public final class DateSelectionController_Factory implements Provider<DateSelectionController> {
  @Override
  public DateSelectionController get() {
    return newInstance();
  }

  public static DateSelectionController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateSelectionController newInstance() {
    return new DateSelectionController();
  }

  private static final class InstanceHolder {
    /**
     * Java's class initialization creates this lazily, once, on the first create() call.
     */
    private static final DateSelectionController_Factory INSTANCE = new DateSelectionController_Factory();
  }
}
