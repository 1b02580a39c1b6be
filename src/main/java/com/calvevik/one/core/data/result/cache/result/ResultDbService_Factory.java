/*
 * Supplies ResultDbService instances, each built over whatever AppDatabase dbProvider returns at
 * the moment get() is called.
 */
package com.calvevik.one.core.data.result.cache.result;

import com.calvevik.one.core.data.db.AppDatabase;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ResultDbService_Factory implements Provider<ResultDbService> {
  private final Provider<AppDatabase> dbProvider;

  public ResultDbService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ResultDbService get() {
    return newInstance(dbProvider.get());
  }

  public static ResultDbService_Factory create(Provider<AppDatabase> dbProvider) {
    return new ResultDbService_Factory(dbProvider);
  }

  /**
   * Lets a caller that already holds the database build the service without going through a
   * provider.
   */
  public static ResultDbService newInstance(AppDatabase db) {
    return new ResultDbService(db);
  }
}
