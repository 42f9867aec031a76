/*
 * Holds the root ConstraintLayout and the recycler of fragment_health_profile_main, without any
 * data-binding machinery. Both inflate overloads inflate the layout and hand the root to bind.
 * bind finds the recycler by id and either builds the binding or throws an exception naming the
 * missing view.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

/**
 * Binding for fragment_health_profile_main, the list of medical history links. The private
 * constructor means only bind can create one.
 */
public final class FragmentHealthProfileMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView healthProfileRecycler;

  /**
   * Private, so every instance comes through bind after its lookup has succeeded.
   */
  private FragmentHealthProfileMainBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView healthProfileRecycler) {
    this.rootView = rootView;
    this.healthProfileRecycler = healthProfileRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent still supplies layout params; attaching is done
    // below only on request.
    View root = inflater.inflate(R.layout.fragment_health_profile_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthProfileMainBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control jumps past the return with id still naming that view.
    missingId: {
      id = R.id.health_profile_recycler;
      RecyclerView healthProfileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (healthProfileRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, since it is cast here.
      return new FragmentHealthProfileMainBinding((ConstraintLayout) rootView, healthProfileRecycler);
    }
    // Turns the id into its resource name, so the message shows the view's name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
