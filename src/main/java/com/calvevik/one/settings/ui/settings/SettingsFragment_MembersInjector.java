/*
 * Sets the injected fields of a SettingsFragment. injectMembers calls get once on each provider
 * per call, passes the analytics helper to the base fragment's injector and writes the screen
 * navigator itself; create builds the injector, and injectScreenNavigator sets only the navigator,
 * without needing an injector instance.
 */
package com.calvevik.one.settings.ui.settings;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public SettingsFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SettingsFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectScreenNavigator(SettingsFragment instance, ScreenNavigator screenNavigator) {
    // Writes the field directly, so screenNavigator must be visible from this package rather than
    // private.
    instance.screenNavigator = screenNavigator;
  }
}
