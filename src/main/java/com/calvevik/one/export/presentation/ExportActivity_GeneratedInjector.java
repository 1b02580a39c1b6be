/*
 * Entry point in Hilt's activity component, through which an ExportActivity gets its members
 * injected; OriginatingElement ties it to that activity.
 */
package com.calvevik.one.export.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExportActivity_GeneratedInjector {
  void injectExportActivity(ExportActivity exportActivity);
}
