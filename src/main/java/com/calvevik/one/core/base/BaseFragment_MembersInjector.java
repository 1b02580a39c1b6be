/*
 * Sets BaseFragment's analytics helper field from a provider, for any view model type VM; VM only
 * keeps the fragment type exact and plays no part in the injection.
 */
package com.calvevik.one.core.base;

import androidx.lifecycle.ViewModel;

import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VM extends ViewModel> implements MembersInjector<BaseFragment<VM>> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BaseFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static <VM extends ViewModel> MembersInjector<BaseFragment<VM>> create(Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BaseFragment_MembersInjector<VM>(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM> instance) {
    // The provider is asked again on each injectMembers call.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static <VM extends ViewModel> void injectAnalyticsHelper(BaseFragment<VM> instance, AnalyticsHelper analyticsHelper) {
    // Assigns the field directly with no null check, so a null helper is stored as given.
    instance.analyticsHelper = analyticsHelper;
  }
}
