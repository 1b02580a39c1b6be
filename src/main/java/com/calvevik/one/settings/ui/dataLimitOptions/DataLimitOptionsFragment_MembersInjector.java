/*
 * Fills a DataLimitOptionsFragment's injected fields from two providers. injectMembers pulls one
 * value from each provider at call time. It hands the analytics helper to
 * BaseFragment_MembersInjector and writes the screen navigator straight into the fragment.
 */
package com.calvevik.one.settings.ui.dataLimitOptions;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataLimitOptionsFragment_MembersInjector implements MembersInjector<DataLimitOptionsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public DataLimitOptionsFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<DataLimitOptionsFragment> create(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new DataLimitOptionsFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(DataLimitOptionsFragment instance) {
    // The base class's field is set first, then this fragment's own field.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. The direct write
   * needs screenNavigator to be non-private.
   */
  public static void injectScreenNavigator(DataLimitOptionsFragment instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
