/*
 * Supplies DataSharingDelegator objects, which take no dependencies, through one shared factory
 * instance.
 */
package com.calvevik.one.settings.ui.dataSharing;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataSharingDelegator_Factory implements Provider<DataSharingDelegator> {
  @Override
  public DataSharingDelegator get() {
    return newInstance();
  }

  // Returns the single factory held by InstanceHolder, created when that nested class is first
  // used; get() still builds a new delegator each time.
  public static DataSharingDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataSharingDelegator newInstance() {
    return new DataSharingDelegator();
  }

  private static final class InstanceHolder {
    private static final DataSharingDelegator_Factory INSTANCE = new DataSharingDelegator_Factory();
  }
}
