/*
 * Builds SettingsViewModel instances from three injected providers: a SettingsDelegator, a
 * SchedulersProvider and a GetSettingsUseCase. The constructor only stores the providers. get()
 * resolves all three on every call and passes them to newInstance, which calls the view model
 * constructor in that order.
 */
package com.calvevik.one.settings.ui.settings;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.settings.domain.GetSettingsUseCase;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Provider<SettingsViewModel> {
  private final Provider<SettingsDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetSettingsUseCase> getSettingsProvider;

  public SettingsViewModel_Factory(Provider<SettingsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetSettingsUseCase> getSettingsProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getSettingsProvider = getSettingsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The providers are queried left to right, delegator first, so any work they do on resolution
    // happens in that order.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getSettingsProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetSettingsUseCase> getSettingsProvider) {
    return new SettingsViewModel_Factory(delegatorProvider, schedulersProvider, getSettingsProvider);
  }

  /**
   * Takes already-resolved dependencies and skips the providers, so it can be called without a
   * factory instance.
   */
  public static SettingsViewModel newInstance(SettingsDelegator delegator,
      SchedulersProvider schedulersProvider, GetSettingsUseCase getSettingsProvider) {
    return new SettingsViewModel(delegator, schedulersProvider, getSettingsProvider);
  }
}
