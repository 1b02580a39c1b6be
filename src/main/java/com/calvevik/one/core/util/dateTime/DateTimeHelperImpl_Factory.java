/*
 * Supplies a new DateTimeHelperImpl per get() call, constructed from the Context the held provider
 * returns then; create() merely wraps the provider, and newInstance builds a helper from a Context
 * the caller already has.
 */
package com.calvevik.one.core.util.dateTime;

import android.content.Context;

import javax.inject.Provider;

public final class DateTimeHelperImpl_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public DateTimeHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DateTimeHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new DateTimeHelperImpl_Factory(contextProvider);
  }

  public static DateTimeHelperImpl newInstance(Context context) {
    return new DateTimeHelperImpl(context);
  }
}
