/*
 * Fills a SpeedTestHistoryFragment's injected fields from the two providers given at construction.
 * injectMembers takes one instance from each provider and assigns it, passing the analytics helper
 * to the base fragment's injector and the navigator to injectScreenNavigator.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedTestHistoryFragment_MembersInjector implements MembersInjector<SpeedTestHistoryFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public SpeedTestHistoryFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<SpeedTestHistoryFragment> create(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SpeedTestHistoryFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(SpeedTestHistoryFragment instance) {
    // The analytics helper is set first, then the navigator; neither write reads the other.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Static so a navigator from any source can be assigned; the direct field write means
   * screenNavigator must not be private.
   */
  public static void injectScreenNavigator(SpeedTestHistoryFragment instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
