/*
 * Declares what each fragment's Hilt component offers: a ViewModel factory source, a builder for
 * components of views created inside the fragment, and one inject method per injectable fragment
 * or dialog class. Every method is abstract and implemented by the concrete Dagger component class
 * that extends this base. A fragment's component comes from its activity component's fragment
 * builder, and the fragment is then injected through the matching method here; views inside the
 * fragment build their own components from this one.
 */
package com.calnovo.app;

import com.calnovo.app.archive.presentation.view.ArchiveFragment;
import com.calnovo.app.explore.presentation.view.ExploreFragment;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogFragment;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogFragmentComponent;
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialog;
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogComponent;
import com.calnovo.app.issue.subscription.presentation.MultisubscriptionDialogFragment;
import com.calnovo.app.library.presentation.view.fragment.LibraryFragment;
import com.calnovo.app.library.presentation.view.fragment.LibraryFragmentComponent;
import com.calnovo.app.more.presentation.view.MoreFragment;
import com.calnovo.app.profile.about.main.presentation.AboutFragment;
import com.calnovo.app.profile.account.devices.presentation.DevicesFragment;
import com.calnovo.app.profile.account.main.presentation.AccountDetailsFragment;
import com.calnovo.app.profile.account.main.presentation.AccountFragment;
import com.calnovo.app.profile.account.userId.UserIdFragment;
import com.calnovo.app.profile.account.welcome.WelcomeAccountFragment;
import com.calnovo.app.profile.main.presentation.view.ProfileFragment;
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesFragment;
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesFragment;
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesFragment;
import com.calnovo.app.profile.preferences.main.presentation.PreferencesFragment;
import com.calnovo.app.profile.preferences.main.presentation.PreferencesFragmentComponent;
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesComponent;
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesFragment;
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesFragment;
import com.calnovo.app.profile.support.presentation.SupportFragment;
import com.calnovo.app.search.main.presentation.view.SearchFragment;
import com.calnovo.app.search.main.presentation.view.SearchFragmentComponent;
import com.calnovo.app.storefront.presentation.view.StorefrontFragment;
import com.calnovo.multicontent.feed.presentation.view.FeedFragment;
import com.calnovo.multicontent.presentation.view.VideoFragment;
import com.calnovo.sdk.bookmarks.presentation.BookmarkPdfPageDialogFragment;
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment;
import com.calnovo.sdk.story.presentation.StoryAdViewFragment;
import com.calnovo.sdk.story.presentation.StoryViewFragment;
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import com.calnovo.sdk.base.presentation.SdkFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the per-fragment component. The fragments' Hilt bases cast their component to the
 * per-class interfaces implemented here.
 */
public abstract class AppFragmentComponent implements FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    NotificationsPreferencesComponent, PreferencesFragmentComponent, SearchFragmentComponent, LibraryFragmentComponent,
    SdkFragmentComponent, ReadLatestIssueDialogFragmentComponent, ForbiddenDownloadDialogComponent,
    GeneratedComponent {
  /**
   * Read through FragmentEntryPoint when Hilt sets up the fragment's default ViewModel factory, so
   * ViewModels obtained with the fragment as owner come from Hilt when their class is in its key
   * set.
   */
  @Override
  public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  /**
   * Views whose context wraps this fragment build their component here, as a child of the fragment
   * component, so they can receive fragment bindings as well as the activity's.
   */
  @Override
  public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

  public abstract void injectLibraryFragment(LibraryFragment libraryFragment);

  public abstract void injectFeedFragment(FeedFragment feedFragment);

  public abstract void injectVideoFragment(VideoFragment videoFragment);

  public abstract void injectStoryViewFragment(StoryViewFragment storyViewFragment);

  public abstract void injectStoryAdViewFragment(StoryAdViewFragment storyAdViewFragment);

  public abstract void injectAboutFragment(AboutFragment aboutFragment);

  public abstract void injectAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment);

  public abstract void injectAccountFragment(AccountFragment accountFragment);

  /**
   * Takes a ForbiddenDownloadDialog: the parameter type decides which class this method injects.
   */
  public abstract void injectForbiddenDownloadDialogFragment(ForbiddenDownloadDialog forbiddenDownloadDialog);

  public abstract void injectDevicesFragment(DevicesFragment devicesFragment);

  public abstract void injectCoverImageFragment(CoverImageFragment coverImageFragment);

  @Override
  public abstract void injectSearchFragment(SearchFragment searchFragment);

  @Override
  public abstract void injectNotificationsPreferencesFragment(NotificationsPreferencesFragment notificationsPreferencesFragment);

  public abstract void injectLibraryPreferencesFragment(LibraryPreferencesFragment libraryPreferencesFragment);

  public abstract void injectProfileFragment(ProfileFragment profileFragment);

  public abstract void injectThankYouForReadingFragment(ThankYouForReadingFragment thankYouForReadingFragment);

  @Override
  public abstract void injectPreferencesFragment(PreferencesFragment preferencesFragment);

  public abstract void injectUserIdFragment(UserIdFragment userIdFragment);

  public abstract void injectDownloadPreferencesFragment(DownloadPreferencesFragment downloadPreferencesFragment);

  public abstract void injectExploreFragment(ExploreFragment exploreFragment);

  public abstract void injectStorefrontFragment(StorefrontFragment storefrontFragment);

  /**
   * Dialog fragments are injected through the same fragment component as full-screen fragments.
   */
  public abstract void injectMultisubscriptionDialogFragment(MultisubscriptionDialogFragment multisubscriptionDialogFragment);

  public abstract void injectArchiveFragment(ArchiveFragment archiveFragment);

  public abstract void injectDisplayPreferencesFragment(DisplayPreferencesFragment displayPreferencesFragment);

  public abstract void injectMoreFragment(MoreFragment moreFragment);

  public abstract void injectReaderPreferencesFragment(ReaderPreferencesFragment readerPreferencesFragment);

  public abstract void injectTextToolsDialogFragment(TextToolsDialogFragment textToolsDialogFragment);

  public abstract void injectReadLatestIssueDialogFragment(ReadLatestIssueDialogFragment readLatestIssueDialogFragment);

  public abstract void injectWelcomeAccountFragment(WelcomeAccountFragment welcomeAccountFragment);

  public abstract void injectBookmarkPdfPageDialogFragment(BookmarkPdfPageDialogFragment bookmarkPdfPageDialogFragment);

  public abstract void injectSupportFragment(SupportFragment supportFragment);

  /**
   * Builder contract from FragmentComponentBuilder: Hilt gives it the Fragment, then builds; there
   * is one component per fragment instance, so a recreated fragment gets a fresh one.
   */
  public interface Builder extends FragmentComponentBuilder {
  }
}
