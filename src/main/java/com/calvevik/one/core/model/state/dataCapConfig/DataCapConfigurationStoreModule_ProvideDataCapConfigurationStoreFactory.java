/*
 * Supplies a DataCapConfigurationStore to Dagger. get() takes a Context from the held provider and
 * passes it to the module's provide method, and the static helper lets callers run that same path
 * directly with a Context they already have.
 */
package com.calvevik.one.core.model.state.dataCapConfig;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataCapConfigurationStoreModule_ProvideDataCapConfigurationStoreFactory implements Provider<DataCapConfigurationStore> {
  private final Provider<Context> contextProvider;

  public DataCapConfigurationStoreModule_ProvideDataCapConfigurationStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataCapConfigurationStore get() {
    return provideDataCapConfigurationStore(contextProvider.get());
  }

  public static DataCapConfigurationStoreModule_ProvideDataCapConfigurationStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataCapConfigurationStoreModule_ProvideDataCapConfigurationStoreFactory(contextProvider);
  }

  public static DataCapConfigurationStore provideDataCapConfigurationStore(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so this method never hands out a
    // null store.
    return Preconditions.checkNotNullFromProvides(DataCapConfigurationStoreModule.INSTANCE.provideDataCapConfigurationStore(context));
  }
}
