/*
 * Provides DataExportDelegator instances. The factory is a lazily created singleton kept in
 * InstanceHolder, whereas every get call goes through newInstance and yields a separate delegator.
 */
package com.calvevik.one.settings.ui.dataExport;

import javax.inject.Provider;

public final class DataExportDelegator_Factory implements Provider {
  @Override
  public DataExportDelegator get() {
    return newInstance();
  }

  public static DataExportDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataExportDelegator newInstance() {
    return new DataExportDelegator();
  }

  private static final class InstanceHolder {
    private static final DataExportDelegator_Factory INSTANCE = new DataExportDelegator_Factory();
  }
}
