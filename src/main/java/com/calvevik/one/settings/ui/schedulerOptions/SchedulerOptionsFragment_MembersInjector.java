/*
 * Sets the injected fields of a SchedulerOptionsFragment. Each injectMembers call invokes get once
 * on both providers, hands the analytics helper to the base fragment's injector, and writes the
 * screen navigator itself. The static create and injectScreenNavigator let callers build the
 * injector or set just the navigator without an injector instance.
 */
package com.calvevik.one.settings.ui.schedulerOptions;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulerOptionsFragment_MembersInjector implements MembersInjector<SchedulerOptionsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public SchedulerOptionsFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<SchedulerOptionsFragment> create(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SchedulerOptionsFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(SchedulerOptionsFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectScreenNavigator(SchedulerOptionsFragment instance, ScreenNavigator screenNavigator) {
    // Assigns the field directly, so screenNavigator cannot be private in the fragment.
    instance.screenNavigator = screenNavigator;
  }
}
