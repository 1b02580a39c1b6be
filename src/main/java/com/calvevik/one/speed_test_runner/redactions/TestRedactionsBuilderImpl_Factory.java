/*
 * Supplies TestRedactionsBuilderImpl objects configured by a single anonymise flag. The factory
 * holds a Provider of Boolean and reads it each time get() builds a new builder.
 */
package com.calvevik.one.speed_test_runner.redactions;

import javax.inject.Provider;

public final class TestRedactionsBuilderImpl_Factory implements Provider<TestRedactionsBuilderImpl> {
  private final Provider<Boolean> anonymiseProvider;

  public TestRedactionsBuilderImpl_Factory(Provider<Boolean> anonymiseProvider) {
    this.anonymiseProvider = anonymiseProvider;
  }

  @Override
  public TestRedactionsBuilderImpl get() {
    return newInstance(anonymiseProvider.get());
  }

  public static TestRedactionsBuilderImpl_Factory create(
      Provider<Boolean> anonymiseProvider) {
    return new TestRedactionsBuilderImpl_Factory(anonymiseProvider);
  }

  /**
   * The parameter is a primitive boolean, so get() unboxes the provider's Boolean, and a null from
   * that provider throws NullPointerException there.
   */
  public static TestRedactionsBuilderImpl newInstance(boolean anonymise) {
    return new TestRedactionsBuilderImpl(anonymise);
  }
}
