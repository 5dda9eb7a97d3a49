package com.calnovo.sdk.downloader.presentation;

/**
 * Implemented by the service component that injects the download service.
 */
public interface DownloaderServiceComponent {
  void injectDownloaderService(DownloaderService service);
}
