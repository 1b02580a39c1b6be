/*
 * Supplies ServerManagerImpl objects that need only an Android Context. The factory stores a
 * Provider of Context and reads it whenever get() builds a manager.
 */
package com.calvevik.one.speed_test_runner.serverManager;

import android.content.Context;

import javax.inject.Provider;

public final class ServerManagerImpl_Factory implements Provider<ServerManagerImpl> {
  private final Provider<Context> contextProvider;

  public ServerManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerManagerImpl get() {
    // The Context is read at call time, not when the factory is constructed, and each call yields
    // a new ServerManagerImpl.
    return newInstance(contextProvider.get());
  }

  public static ServerManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ServerManagerImpl_Factory(contextProvider);
  }

  public static ServerManagerImpl newInstance(Context context) {
    return new ServerManagerImpl(context);
  }
}
