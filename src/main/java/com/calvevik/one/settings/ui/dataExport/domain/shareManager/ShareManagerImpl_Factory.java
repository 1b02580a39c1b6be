/*
 * Creates ShareManagerImpl objects from an Android Context supplied by an injected provider. The
 * Context is fetched again on each get() and passed straight to the ShareManagerImpl constructor
 * through newInstance().
 */
package com.calvevik.one.settings.ui.dataExport.domain.shareManager;

import android.content.Context;

import javax.inject.Provider;

public final class ShareManagerImpl_Factory implements Provider<ShareManagerImpl> {
  private final Provider<Context> contextProvider;

  public ShareManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ShareManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ShareManagerImpl_Factory(contextProvider);
  }

  public static ShareManagerImpl newInstance(Context context) {
    return new ShareManagerImpl(context);
  }
}
