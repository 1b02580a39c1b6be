/*
 * Supplies the kotlinx CoroutineDispatcher from DispatcherModule.INSTANCE.provideDispatcherIO() on
 * each get, and checkNotNullFromProvides rejects a null dispatcher. create always returns the
 * single factory held by the lazily loaded holder class.
 */
package com.calvevik.one.di;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class DispatcherModule_ProvideDispatcherIOFactory implements Provider<CoroutineDispatcher> {
  public static DispatcherModule_ProvideDispatcherIOFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDispatcherIO() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideDispatcherIO());
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDispatcherIO();
  }

  private static final class InstanceHolder {
    private static final DispatcherModule_ProvideDispatcherIOFactory INSTANCE = new DispatcherModule_ProvideDispatcherIOFactory();
  }
}
