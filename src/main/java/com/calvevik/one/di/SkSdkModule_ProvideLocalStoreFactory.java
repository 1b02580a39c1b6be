/*
 * Supplies an ILocalStore built by the SkSdkModule singleton from a Context, which is fetched from
 * the held provider only when get() is called.
 */
package com.calvevik.one.di;

import android.content.Context;

import com.calvevik.android.model.state.ILocalStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkSdkModule_ProvideLocalStoreFactory implements Provider {
  private final Provider<Context> contextProvider;

  public SkSdkModule_ProvideLocalStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocalStore get() {
    return provideLocalStore(contextProvider.get());
  }

  public static SkSdkModule_ProvideLocalStoreFactory create(Provider<Context> contextProvider) {
    return new SkSdkModule_ProvideLocalStoreFactory(contextProvider);
  }

  public static ILocalStore provideLocalStore(Context context) {
    // checkNotNullFromProvides turns a null store from the module into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(SkSdkModule.INSTANCE.provideLocalStore(context));
  }
}
