/*
 * Entry point installed in Hilt's activity component, through which an ExecutorActivity gets its
 * members injected; OriginatingElement ties it to that activity.
 */
package com.calvevik.one.executor.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExecutorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExecutorActivity_GeneratedInjector {
  void injectExecutorActivity(ExecutorActivity executorActivity);
}
