package com.calnovo.app;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * Base of the component created for one view model. HiltViewModelFactory reads the providers of
 * the annotated view models from it, keyed by class.
 */
public abstract class AppViewModelComponent implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  @Override
  public abstract Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap();

  @Override
  public abstract Map<Class<?>, Object> getHiltViewModelAssistedMap();

  public interface Builder extends ViewModelComponentBuilder {
  }
}
