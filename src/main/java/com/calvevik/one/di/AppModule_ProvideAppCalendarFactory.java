/*
 * Supplies the IAppCalendar returned by AppModule.INSTANCE.provideAppCalendar() each time get is
 * called. A null result fails fast through Preconditions.checkNotNullFromProvides. create always
 * hands out the single factory kept in the lazily loaded holder class.
 */
package com.calvevik.one.di;

import com.calvevik.one.datetimeutil.IAppCalendar;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideAppCalendarFactory implements Provider<IAppCalendar> {
  public static AppModule_ProvideAppCalendarFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IAppCalendar provideAppCalendar() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppCalendar());
  }

  @Override
  public IAppCalendar get() {
    return provideAppCalendar();
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAppCalendarFactory INSTANCE = new AppModule_ProvideAppCalendarFactory();
  }
}
