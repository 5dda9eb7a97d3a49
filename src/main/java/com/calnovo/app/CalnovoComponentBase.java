package com.calnovo.app;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.CalnovoProAuth;
import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabaseInitializer;
import com.calnovo.sdk.base.di.ReaderComponent;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * Base of the application-wide component built by DaggerAppComponent.builder(). Hilt's managers
 * reach the component only through the entry-point interfaces implemented here, so a missing
 * interface shows up as a ClassCastException at run time, not as a compile error.
 */
public abstract class CalnovoComponentBase implements CalnovoApplicationComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    ReaderComponent,
    SingletonComponent,
    GeneratedComponent {
  @Override
  public abstract void injectCalnovoApplication(CalnovoApplication calnovoApplication);

  @Override
  public abstract Set<Boolean> getDisableFragmentGetContextFix();

  @Override
  public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

  @Override
  public abstract ServiceComponentBuilder serviceComponentBuilder();

  // Reader SDK entry points, read by the SDK from the application component.
  public abstract CalnovoProEngine engineManager();

  public abstract CalnovoProContent contentManager();

  public abstract CalnovoProAuth authManager();

  public abstract FileSystemRepository fileSystemRepository();

  public abstract CoroutineDispatchers coroutineDispatchers();

  public abstract LegacyDatabaseInitializer legacyDatabaseInitializer();

  public abstract CalnovoProPreferences preferencesManager();

  public abstract UserRepository userRepository();

  public abstract CalnovoProReader calnovoProReader();
}
