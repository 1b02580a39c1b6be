/*
 * Fills ContactOptionsFragment's two injected fields from providers read on each injectMembers
 * call: analyticsHelper through the base fragment's injector, then screenNavigator through this
 * class's own static method.
 */
package com.calvevik.one.settings.ui.contactOptions;

import com.calvevik.one.core.base.BaseFragment_MembersInjector;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.core.util.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactOptionsFragment_MembersInjector implements MembersInjector<ContactOptionsFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public ContactOptionsFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<ContactOptionsFragment> create(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ContactOptionsFragment_MembersInjector(analyticsHelperProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(ContactOptionsFragment instance) {
    // The base fragment's injector sets the field it declares, and it runs before the fragment's
    // own field is set.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Writes the navigator onto the fragment itself, unlike the activities, whose navigator is set
   * through the base activity's injector.
   */
  public static void injectScreenNavigator(ContactOptionsFragment instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
