/*
 * Fills a TestConditionsFragment's injected fields from two providers held since construction.
 * injectMembers asks each provider for an instance and assigns it: the analytics helper through
 * the base fragment's injector, then the navigator through injectScreenNavigator.
 */
package com.calvevik.one.speed_test.ui.testCondtions;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestConditionsFragment_MembersInjector implements MembersInjector<TestConditionsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public TestConditionsFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<TestConditionsFragment> create(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new TestConditionsFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(TestConditionsFragment instance) {
    // Analytics is assigned before the navigator; the two writes do not depend on each other.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Static, so a navigator obtained elsewhere can be assigned too; it writes the field directly,
   * so screenNavigator cannot be private.
   */
  public static void injectScreenNavigator(TestConditionsFragment instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
