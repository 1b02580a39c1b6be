/*
 * Fills a DataSharingFragment's injected fields from two providers. injectMembers takes one value
 * from each provider per call. It routes the analytics helper through BaseFragment_MembersInjector
 * and assigns the screen navigator directly.
 */
package com.calvevik.one.settings.ui.dataSharing;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataSharingFragment_MembersInjector implements MembersInjector<DataSharingFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public DataSharingFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<DataSharingFragment> create(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new DataSharingFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(DataSharingFragment instance) {
    // The inherited field is filled before this fragment's own one.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. The direct assignment
   * requires screenNavigator to be non-private.
   */
  public static void injectScreenNavigator(DataSharingFragment instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
