/*
 * Builds MainActivityAppUpdateUseCase instances for javax.inject: the three stored providers hold
 * the app update config, build config and calendar dependencies. create and the constructor only
 * keep the providers and call none of them. Each get call asks every provider for a value and
 * passes the results to the use case constructor through newInstance.
 */
package com.calvevik.one.main;

import com.calvevik.one.datetimeutil.IAppCalendar;
import com.calvevik.one.updateappmanager.AppBuildConfig;
import com.calvevik.one.updateappmanager.AppUpdateConfig;

import javax.inject.Provider;

public final class MainActivityAppUpdateUseCase_Factory implements Provider<MainActivityAppUpdateUseCase> {
  private final Provider<AppUpdateConfig> appUpdateConfigProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<IAppCalendar> calendarProvider;

  public MainActivityAppUpdateUseCase_Factory(Provider<AppUpdateConfig> appUpdateConfigProvider,
      Provider<AppBuildConfig> buildConfigProvider, Provider<IAppCalendar> calendarProvider) {
    this.appUpdateConfigProvider = appUpdateConfigProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public MainActivityAppUpdateUseCase get() {
    // Every call asks all three providers again and constructs a new use case. Calls share
    // dependency instances only if the providers themselves return shared objects.
    return newInstance(appUpdateConfigProvider.get(), buildConfigProvider.get(), calendarProvider.get());
  }

  public static MainActivityAppUpdateUseCase_Factory create(
      Provider<AppUpdateConfig> appUpdateConfigProvider,
      Provider<AppBuildConfig> buildConfigProvider, Provider<IAppCalendar> calendarProvider) {
    return new MainActivityAppUpdateUseCase_Factory(appUpdateConfigProvider, buildConfigProvider, calendarProvider);
  }

  public static MainActivityAppUpdateUseCase newInstance(AppUpdateConfig appUpdateConfig,
      AppBuildConfig buildConfig, IAppCalendar calendar) {
    return new MainActivityAppUpdateUseCase(appUpdateConfig, buildConfig, calendar);
  }
}
