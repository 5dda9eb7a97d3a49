/*
 * Declares everything the activity-scoped Hilt component must offer: builders for the child
 * view-model, fragment and view components, the view-model lookup data, and one inject method per
 * injected class. Every method is abstract, so a concrete Dagger component class extending this
 * one supplies the bodies. Fragments, views and view models get their components from the builders
 * declared here, so their bindings can also draw on what this component holds. Each activity's
 * injection runs through the matching inject method, either on this type or on an interface it
 * implements.
 */
package com.calnovo.app;

import com.calnovo.app.library.presentation.view.activity.PublicationLibraryItemsActivityComponent;
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivityComponent;
import com.calnovo.app.profile.newsstandselector.presentation.NewsstandSelectorActivityComponent;
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListActivityComponent;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivityComponent;
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity;
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivityComponent;
import com.calnovo.app.base.presentation.activity.WebViewActivity;
import com.calnovo.app.consent.presentation.activity.ConsentActivity;
import com.calnovo.app.consent.presentation.activity.ConsentActivityComponent;
import com.calnovo.app.deeplink.presentation.DeepLinkActivity;
import com.calnovo.app.deeplink.presentation.DeepLinkActivityComponent;
import com.calnovo.app.explore.presentation.view.ExploreViewAllActivity;
import com.calnovo.app.home.presentation.view.activity.HomeActivity;
import com.calnovo.app.home.presentation.view.activity.HomeActivityComponent;
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity;
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity;
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivityComponent;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoActivity;
import com.calnovo.app.issue.toc.presentation.view.TocListActivity;
import com.calnovo.app.issuelist.presentation.IssueListActivity;
import com.calnovo.app.issuelist.presentation.IssueListActivityComponent;
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivityComponent;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoActivityComponent;
import com.calnovo.app.issue.toc.presentation.view.TocListActivityComponent;
import com.calnovo.app.library.presentation.view.activity.PublicationLibraryItemsActivity;
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivity;
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivityComponent;
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity;
import com.calnovo.app.profile.account.main.presentation.DeleteAccountWebView;
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListActivity;
import com.calnovo.app.profile.main.presentation.view.ProfileActivity;
import com.calnovo.app.profile.newsstandselector.presentation.NewsstandSelectorActivity;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivity;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivity;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivityComponent;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsActivity;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsActivityComponent;
import com.calnovo.app.purchases.PurchasesActivityComponent;
import com.calnovo.app.purchases.main.presentation.activity.GiapMigrationInfoActivity;
import com.calnovo.app.purchases.restore.presentation.RestorePurchaseActivity;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity;
import com.calnovo.app.splash.presentation.activity.SplashActivity;
import com.calnovo.app.splash.presentation.activity.SplashActivityComponent;
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity;
import com.calnovo.sdk.gallery.presentation.GalleryActivity;
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity;
import com.calnovo.sdk.reader.presentation.PdfReaderActivity;
import com.calnovo.sdk.base.presentation.SdkActivityComponent;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

/**
 * Base of the per-activity component. The activities' Hilt bases cast their component to the
 * per-class interfaces implemented here; Hilt's view-model, fragment and view managers reach it
 * through its entry points.
 */
public abstract class ActivityComponentBase implements ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    EmailNotificationsActivityComponent, PushNotificationsActivityComponent, SplashActivityComponent,
    SdkActivityComponent, AycrStartReadingActivityComponent, HomeActivityComponent, ConsentActivityComponent, DeepLinkActivityComponent, OnboardingActivityComponent, IssueListActivityComponent, MagazineProfileActivityComponent, IssueMoreInfoActivityComponent, TocListActivityComponent, IssueCoverActivityComponent, PurchasesActivityComponent, SyncLibraryActivityComponent, FollowedItemsListActivityComponent, NewsstandSelectorActivityComponent, AuthenticationActivityComponent, PublicationLibraryItemsActivityComponent,
    GeneratedComponent {
  /**
   * Hilt's ActivityEntryPoint reads this to build the activity's default ViewModel factory, so
   * ViewModels requested without an explicit factory can still be created by Hilt.
   */
  @Override
  public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

  /**
   * Keys are the ViewModel classes this component's graph can build; Hilt's factory checks a
   * requested class against them and hands any other class to the activity's ordinary factory, so
   * an empty map means every ViewModel falls back to that factory.
   */
  @Override
  public abstract Map<Class<?>, Boolean> getViewModelKeys();

  /**
   * A fresh ViewModelComponent is built from this builder for each Hilt ViewModel, so
   * view-model-scoped bindings live as long as that ViewModel rather than as long as the activity.
   */
  @Override
  public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

  /**
   * FragmentComponentManager calls this to create each fragment's component as a child of this
   * one; the child can use this component's bindings, which is why a fragment must be attached to
   * a Hilt activity before it is injected.
   */
  @Override
  public abstract FragmentComponentBuilder fragmentComponentBuilder();

  /**
   * Used for views whose context is the activity itself; views inside a fragment get theirs from
   * the fragment component's own builder instead.
   */
  @Override
  public abstract ViewComponentBuilder viewComponentBuilder();

  public abstract void injectArticlePlayerActivity(ArticlePlayerActivity articlePlayerActivity);

  public abstract void injectArticleReaderActivity(ArticleReaderActivity articleReaderActivity);

  public abstract void injectAuthenticationActivity(AuthenticationActivity authenticationActivity);

  public abstract void injectAycrStartReadingActivity(AycrStartReadingActivity aycrStartReadingActivity);

  public abstract void injectConsentActivity(ConsentActivity consentActivity);

  public abstract void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);

  public abstract void injectDeleteAccountWebView(DeleteAccountWebView deleteAccountWebView);

  @Override
  public abstract void injectEmailNotificationsActivity(EmailNotificationsActivity emailNotificationsActivity);

  public abstract void injectExploreViewAllActivity(ExploreViewAllActivity exploreViewAllActivity);

  public abstract void injectFollowedItemsListActivity(FollowedItemsListActivity followedItemsListActivity);

  public abstract void injectGalleryActivity(GalleryActivity galleryActivity);

  public abstract void injectGiapMigrationInfoActivity(GiapMigrationInfoActivity giapMigrationInfoActivity);

  public abstract void injectHomeActivity(HomeActivity homeActivity);

  public abstract void injectHtmlReaderActivity(HtmlReaderActivity htmlReaderActivity);

  public abstract void injectIssueCoverActivity(IssueCoverActivity issueCoverActivity);

  public abstract void injectIssueListActivity(IssueListActivity issueListActivity);

  public abstract void injectIssueMoreInfoActivity(IssueMoreInfoActivity issueMoreInfoActivity);

  public abstract void injectMagazineProfileActivity(MagazineProfileActivity magazineProfileActivity);

  public abstract void injectNewsstandSelectorActivity(NewsstandSelectorActivity newsstandSelectorActivity);

  public abstract void injectOnboardingActivity(OnboardingActivity onboardingActivity);

  public abstract void injectPdfReaderActivity(PdfReaderActivity pdfReaderActivity);

  public abstract void injectProfileActivity(ProfileActivity profileActivity);

  public abstract void injectPublicationLibraryItemsActivity(PublicationLibraryItemsActivity publicationLibraryItemsActivity);

  @Override
  public abstract void injectPushNotificationsActivity(PushNotificationsActivity pushNotificationsActivity);

  public abstract void injectRestorePurchaseActivity(RestorePurchaseActivity restorePurchaseActivity);

  @Override
  public abstract void injectSplashActivity(SplashActivity splashActivity);

  public abstract void injectSyncLibraryActivity(SyncLibraryActivity syncLibraryActivity);

  public abstract void injectThankYouActivity(ThankYouActivity thankYouActivity);

  public abstract void injectTocListActivity(TocListActivity tocListActivity);

  public abstract void injectWebViewActivity(WebViewActivity webViewActivity);

  public abstract void injectZenithAuthActivity(ZenithAuthActivity zenithAuthActivity);

  /**
   * Its ActivityComponentBuilder contract takes the Activity and then builds; Hilt makes one
   * component per activity instance, so a configuration change gets a fresh component while the
   * retained component stays.
   */
  public interface Builder extends ActivityComponentBuilder {
  }
}
