/*
 * Fills the injectable fields of a DataExportFragment after it has been constructed. injectMembers
 * takes one value from each provider per call and sets the analytics helper declared on the base
 * fragment before the screen navigator declared on DataExportFragment itself.
 */
package com.calvevik.one.settings.ui.dataExport;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataExportFragment_MembersInjector implements MembersInjector<DataExportFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public DataExportFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<DataExportFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new DataExportFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(DataExportFragment instance) {
    // The base-class field is set by BaseFragment_MembersInjector rather than written here.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectScreenNavigator(DataExportFragment instance,
      ScreenNavigator screenNavigator) {
    // A direct field write, so screenNavigator must not be private to DataExportFragment; calling
    // this alone leaves the analytics helper unset.
    instance.screenNavigator = screenNavigator;
  }
}
