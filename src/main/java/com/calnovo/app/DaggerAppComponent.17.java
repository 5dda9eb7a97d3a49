package com.calnovo.app;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.calnovo.sdk.reader.di.BaseReaderModule;
import com.calnovo.sdk.story.di.StoryModule;
import di.ActivityModule;
import injection.InjectionChecks;

/**
 * Holds the builders for the nested component scopes. Each builder carries every enclosing
 * component, so the child it builds can reach bindings from all outer scopes.
 */
public final class DaggerAppComponent {
  private static final class ViewComponentBuilderImpl implements AppViewComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private View view;

    private ViewComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
      // The view goes through InjectionChecks.requireNonNull before it is stored. build() checks
      // the field again because a caller may skip view() altogether.
      this.view = InjectionChecks.requireNonNull(view);
      return this;
    }

    @Override
    public AppViewComponent build() {
      // view() has to be called before build(). The field starts null and build() has no default
      // to fall back on.
      InjectionChecks.requireSet(view, View.class);
      return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class FragmentViewComponentBuilderImpl implements FragmentViewComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    private View view;

    private FragmentViewComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public FragmentViewComponentBuilderImpl view(View view) {
      this.view = InjectionChecks.requireNonNull(view);
      return this;
    }

    @Override
    public FragmentViewComponent build() {
      InjectionChecks.requireSet(view, View.class);
      // The fragment component comes from this builder's creator, so the view component shares
      // that fragment's scope rather than getting its own.
      return new ViewWithFragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class FragmentComponentBuilderImpl implements AppFragmentComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private Fragment fragment;

    private FragmentComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = InjectionChecks.requireNonNull(fragment);
      return this;
    }

    @Override
    public AppFragmentComponent build() {
      InjectionChecks.requireSet(fragment, Fragment.class);
      // A new StoryModule is made on every build, so two fragment components never share a module
      // instance.
      return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new StoryModule(), fragment);
    }
  }

  private static final class ActivityComponentBuilderImpl implements ActivityComponentBase.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = InjectionChecks.requireNonNull(activity);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      InjectionChecks.requireSet(activity, Activity.class);
      // Each activity component gets fresh ActivityModule and BaseReaderModule instances; module
      // instances are not reused across activities.
      return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, new ActivityModule(), new BaseReaderModule(), activity);
    }
  }

  private static final class ActivityRetainedComponentBuilderImpl implements AppActivityRetainedComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AppActivityRetainedComponent build() {
      // This component needs no seed instance, only the singleton parent, so there is no setter
      // and no check before construction.
      return new ActivityRetainedComponentImpl(singletonCImpl);
    }
  }
}
