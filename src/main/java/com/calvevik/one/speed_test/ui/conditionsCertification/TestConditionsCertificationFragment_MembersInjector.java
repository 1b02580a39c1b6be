/*
 * Fills a TestConditionsCertificationFragment's injected fields from two providers: the analytics
 * helper through the base fragment's injector, then the screen navigator directly. create() and
 * the constructor only store the providers. Values are fetched with get() each time injectMembers
 * runs, so nothing is resolved until injection happens.
 */
package com.calvevik.one.speed_test.ui.conditionsCertification;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestConditionsCertificationFragment_MembersInjector implements MembersInjector<TestConditionsCertificationFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public TestConditionsCertificationFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<TestConditionsCertificationFragment> create(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new TestConditionsCertificationFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(TestConditionsCertificationFragment instance) {
    // The base class field is set first, then this class's own field.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectScreenNavigator(TestConditionsCertificationFragment instance, ScreenNavigator screenNavigator) {
    // This is a direct field write, so screenNavigator must be visible from this package.
    instance.screenNavigator = screenNavigator;
  }
}
