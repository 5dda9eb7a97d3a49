package com.calnovo.sdk.base.presentation;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the reader's dialog fragments that owns their Hilt component and injects each one
 * when it is attached, through {@link #inject(SdkFragmentComponent)}.
 */
public abstract class HiltSdkDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /** Hands this fragment to its own method of the component. */
  protected abstract void inject(SdkFragmentComponent component);

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      inject((SdkFragmentComponent) generatedComponent());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
