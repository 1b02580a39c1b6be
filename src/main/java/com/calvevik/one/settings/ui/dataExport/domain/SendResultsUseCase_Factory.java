/*
 * Produces SendResultsUseCase instances that wrap a ShareManager taken from an injected provider.
 */
package com.calvevik.one.settings.ui.dataExport.domain;

import com.calvevik.one.settings.ui.dataExport.domain.shareManager.ShareManager;

import javax.inject.Provider;

public final class SendResultsUseCase_Factory implements Provider<SendResultsUseCase> {
  private final Provider<ShareManager> shareManagerProvider;

  public SendResultsUseCase_Factory(Provider<ShareManager> shareManagerProvider) {
    this.shareManagerProvider = shareManagerProvider;
  }

  @Override
  public SendResultsUseCase get() {
    // shareManagerProvider is called on every get(), so whether successive use cases share one
    // ShareManager depends only on that provider.
    return newInstance(shareManagerProvider.get());
  }

  public static SendResultsUseCase_Factory create(Provider<ShareManager> shareManagerProvider) {
    return new SendResultsUseCase_Factory(shareManagerProvider);
  }

  /**
   * Takes an already built ShareManager and skips the provider entirely.
   */
  public static SendResultsUseCase newInstance(ShareManager shareManager) {
    return new SendResultsUseCase(shareManager);
  }
}
