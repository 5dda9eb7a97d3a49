package com.calnovo.app;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the component created for a view hosted by a fragment. It injects nothing itself.
 */
public abstract class FragmentViewComponent implements ViewWithFragmentComponent,
    GeneratedComponent {
  public interface Builder extends ViewWithFragmentComponentBuilder {
  }
}
