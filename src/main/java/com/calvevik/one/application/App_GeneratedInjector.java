/*
 * Hilt entry point on the singleton component through which App receives its injected members;
 * DaggerApp_HiltComponents_SingletonC implements injectApp by filling App's three fields.
 */
package com.calvevik.one.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = App.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface App_GeneratedInjector {
  void injectApp(App app);
}
