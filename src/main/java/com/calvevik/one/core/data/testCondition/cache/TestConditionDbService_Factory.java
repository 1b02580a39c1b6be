/*
 * Supplies TestConditionDbService instances for dependency injection: get() resolves the
 * AppDatabase provider and passes the database to newInstance(), which builds a new service on
 * each call.
 */
package com.calvevik.one.core.data.testCondition.cache;

import com.calvevik.one.core.data.db.AppDatabase;

import javax.inject.Provider;

public final class TestConditionDbService_Factory implements Provider<TestConditionDbService> {
  private final Provider<AppDatabase> dbProvider;

  public TestConditionDbService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TestConditionDbService get() {
    return newInstance(dbProvider.get());
  }

  public static TestConditionDbService_Factory create(Provider<AppDatabase> dbProvider) {
    return new TestConditionDbService_Factory(dbProvider);
  }

  /**
   * Usable without the factory when an AppDatabase is already at hand.
   */
  public static TestConditionDbService newInstance(AppDatabase db) {
    return new TestConditionDbService(db);
  }
}
