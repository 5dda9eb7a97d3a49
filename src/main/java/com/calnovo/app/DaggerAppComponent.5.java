package com.calnovo.app;
import android.content.SharedPreferences;
import application.ApplicationModule;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabase;
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabaseInitializer;
import com.calnovo.sdk.base.di.ReaderModule;
import com.calnovo.sdk.configuration.domain.UserRepository;
import modules.AndroidResourcesModule;
import modules.ConfigurationModule;
import com.calnovo.app.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import multicontent.MultiContentDataModule;
import versionapi.VersionAPIModule;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Application-wide component. Its module instances are fixed once at construction, and each
   * accessor below reads from a provider field.
   */
  private static final class SingletonComponentImpl extends CalnovoComponentBase {
    private final ConfigurationModule configurationModule;

    private final ApplicationContextModule applicationContextModule;

    private final ApplicationModule applicationModule;

    private final AndroidResourcesModule androidResourcesModule;

    private final ReaderModule readerModule;

    private final VersionAPIModule versionAPIModule;

    private final MultiContentDataModule multiContentDataModule;

    /**
     * Alias for this, passed to child builders so they share this component's bindings.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    /**
     * The provider fields are not final and start unset. The accessors call get() on them, so they
     * must be assigned during construction, before any accessor is used.
     */
    private Provider<LegacyDatabase> legacyDatabaseProvider;

    private Provider<SharedPreferences> providePreferencesProvider;

    private Provider<CalnovoProPreferences> provideCalnovoPreferencesProvider;

    private Provider<CalnovoProReader> provideCalnovoReader$readersdk_releaseProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private SingletonComponentImpl(
        AndroidResourcesModule androidResourcesModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam, ConfigurationModule configurationModuleParam,
        MultiContentDataModule multiContentDataModuleParam, ReaderModule readerModuleParam,
        VersionAPIModule versionApiModuleParam) {
      this.configurationModule = configurationModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.applicationModule = applicationModuleParam;
      this.androidResourcesModule = androidResourcesModuleParam;
      this.readerModule = readerModuleParam;
      this.versionAPIModule = versionApiModuleParam;
      this.multiContentDataModule = multiContentDataModuleParam;
      // Modules are stored in fields first, so both initialization passes see them already set.
      // initialize runs before initialize2; keep that order when moving bindings between them.
      initialize(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam, configurationModuleParam, multiContentDataModuleParam, readerModuleParam, versionApiModuleParam);
      initialize2(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam, configurationModuleParam, multiContentDataModuleParam, readerModuleParam, versionApiModuleParam);
    }

    @Override
    public void injectCalnovoApplication(CalnovoApplication application) {
      injectCalnovoApplication2(application);
    }

    @Override
    public LegacyDatabaseInitializer legacyDatabaseInitializer() {
      // Each call builds a new initializer. The database is handed over as its provider and not
      // resolved here, while preferences are resolved at once via get().
      return new LegacyDatabaseInitializer(legacyDatabaseProvider, providePreferencesProvider.get());
    }

    @Override
    public CalnovoProPreferences preferencesManager() {
      return provideCalnovoPreferencesProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on every call; each one refers to this same component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public UserRepository userRepository() {
      return provideUserRepositoryProvider.get();
    }

    @Override
    public CalnovoProReader calnovoProReader() {
      return provideCalnovoReader$readersdk_releaseProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
