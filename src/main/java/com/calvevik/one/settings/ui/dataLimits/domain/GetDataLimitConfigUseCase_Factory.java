/*
 * Builds GetDataLimitConfigUseCase objects from two injected providers, one for an Android Context
 * and one for a DataCapConfigurationStore. Each get() call pulls a value from both providers and
 * hands them to newInstance. Whether use cases share a context or store therefore depends only on
 * how those providers are scoped, since this factory keeps no instances.
 */
package com.calvevik.one.settings.ui.dataLimits.domain;

import android.content.Context;

import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDataLimitConfigUseCase_Factory implements Provider<GetDataLimitConfigUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider;

  public GetDataLimitConfigUseCase_Factory(Provider<Context> contextProvider,
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider) {
    this.contextProvider = contextProvider;
    this.dataCapConfigurationStoreProvider = dataCapConfigurationStoreProvider;
  }

  // The context is requested before the store, and both are requested again on every call, so each
  // call yields a new use case.
  @Override
  public GetDataLimitConfigUseCase get() {
    return newInstance(contextProvider.get(), dataCapConfigurationStoreProvider.get());
  }

  public static GetDataLimitConfigUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider) {
    return new GetDataLimitConfigUseCase_Factory(contextProvider, dataCapConfigurationStoreProvider);
  }

  public static GetDataLimitConfigUseCase newInstance(Context context,
      DataCapConfigurationStore dataCapConfigurationStore) {
    return new GetDataLimitConfigUseCase(context, dataCapConfigurationStore);
  }
}
