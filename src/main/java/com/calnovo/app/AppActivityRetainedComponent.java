package com.calnovo.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the component that outlives configuration changes of one activity. Activity components
 * are created through it, and its lifecycle ends when the activity is finished for good.
 */
public abstract class AppActivityRetainedComponent implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  @Override
  public abstract ActivityComponentBuilder activityComponentBuilder();

  @Override
  public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

  public interface Builder extends ActivityRetainedComponentBuilder {
  }
}
