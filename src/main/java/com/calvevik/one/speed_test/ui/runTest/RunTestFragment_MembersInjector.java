/*
 * Injects RunTestFragment's fields: the analytics helper goes through the base fragment's static
 * injector, and the screen navigator is assigned here. The constructor and create() only keep the
 * providers. injectMembers pulls a value from each provider every time it is called.
 */
package com.calvevik.one.speed_test.ui.runTest;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunTestFragment_MembersInjector implements MembersInjector<RunTestFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public RunTestFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<RunTestFragment> create(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new RunTestFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(RunTestFragment instance) {
    // Runs the base class's injection first, then sets this subclass's field.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectScreenNavigator(RunTestFragment instance, ScreenNavigator screenNavigator) {
    // A plain field assignment, so the field cannot be private.
    instance.screenNavigator = screenNavigator;
  }
}
