/*
 * Entry point installed in Hilt's activity component, through which an ExecutorProgressActivity
 * gets its members injected; OriginatingElement names that activity as its source.
 */
package com.calvevik.one.executor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExecutorProgressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExecutorProgressActivity_GeneratedInjector {
  void injectExecutorProgressActivity(ExecutorProgressActivity executorProgressActivity);
}
