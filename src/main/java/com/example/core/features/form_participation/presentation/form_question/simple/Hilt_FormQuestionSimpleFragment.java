/*
 * Provides Hilt injection for a LocationAwareFragment subclass. Attaching hands control to the
 * superclass, then creates a single context wrapper. It injects through the component of a
 * FragmentComponentManager that componentManager builds lazily under a lock. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory let the fragment's code reach the
 * same component.
 */
package com.example.core.features.form_participation.presentation.form_question.simple;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt's Gradle plugin generates for the @AndroidEntryPoint fragment FormQuestionSimpleFragment: injects it
 * when it is attached, wraps its context and inflater, and gives its view models Hilt's factory.
 */
public abstract class Hilt_FormQuestionSimpleFragment extends com.example.core.core.utils.components.LocationAwareFragment implements GeneratedComponentManagerHolder {
  /**
   * Holds the only wrapper this instance makes; onAttach(Activity) compares its activity against
   * each new host.
   */
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Prevents a second injection when both onAttach overloads run or the fragment attaches again.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    // Sets the host that initializeComponentContext wraps and that the activity check compares
    // against.
    super.onAttach(activity);
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Detached fragments get null here, never the wrapper from an earlier attach.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the superclass inflater points inflated views at this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    // Subclasses may override this; componentManager calls it once under componentManagerLock.
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Second check inside the lock: a thread that waited finds the manager already set and
          // skips creation.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Casts the component to this fragment's injector and this to the concrete subclass before
   * filling its members; the flag keeps it to one run.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FormQuestionSimpleFragment_GeneratedInjector) generatedComponent()).injectFormQuestionSimpleFragment(UnsafeCasts.<FormQuestionSimpleFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
