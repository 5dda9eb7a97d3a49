/*
 * Declares the per-service component's injection methods, one for each of the three services it
 * serves. The generated component fills in each method. It also implements the per-service
 * component interfaces, so every service can reach its own method through the type it expects.
 */
package com.calnovo.app;

import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncServiceComponent;
import com.calnovo.app.home.service.HomeRefreshService;
import com.calnovo.app.home.service.HomeRefreshServiceComponent;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncService;
import com.calnovo.sdk.downloader.presentation.DownloaderService;
import com.calnovo.sdk.downloader.presentation.DownloaderServiceComponent;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the per-service component. Each service's Hilt base casts its component to this type to
 * inject itself.
 */
public abstract class AppServiceComponent implements ServiceComponent, GeneratedComponent, DownloaderServiceComponent, HomeRefreshServiceComponent, LibrarySyncServiceComponent {
  /**
   * The component writes the given service's injected fields, and only those. Each service has its
   * own method, because each one's set of injected members differs.
   */
  public abstract void injectDownloaderService(DownloaderService downloaderService);

  public abstract void injectHomeRefreshService(HomeRefreshService homeRefreshService);

  public abstract void injectLibrarySyncService(LibrarySyncService librarySyncService);

  /**
   * Hilt's service component manager obtains this builder from the application component's
   * serviceComponentBuilder(). That builder creates the component for each service.
   */
  public interface Builder extends ServiceComponentBuilder {
  }
}
