/*
 * Binds the inbox layout: an app bar with a toolbar, a chip group with message and notification
 * chips, and a ViewPager2 that shows the inbox pages. inflate builds the view tree from the inbox
 * layout without letting the inflater attach it, adds it to the parent on request, and then calls
 * bind. bind resolves all six children by id in order and creates the instance only after the last
 * one is found, so no public field is ever null.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarAddSympt;

  @NonNull
  public final ViewPager2 inboxHostFragment;

  @NonNull
  public final ChipGroup inboxTypeTab;

  @NonNull
  public final Chip messageChip;

  @NonNull
  public final Chip notificationChip;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentInboxBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarAddSympt,
      @NonNull ViewPager2 inboxHostFragment, @NonNull ChipGroup inboxTypeTab,
      @NonNull Chip messageChip, @NonNull Chip notificationChip,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarAddSympt = appBarAddSympt;
    this.inboxHostFragment = inboxHostFragment;
    this.inboxTypeTab = inboxTypeTab;
    this.messageChip = messageChip;
    this.notificationChip = notificationChip;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true; otherwise
      // addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.app_bar_add_sympt;
      AppBarLayout appBarAddSympt = ViewBindings.findChildViewById(rootView, id);
      if (appBarAddSympt == null) {
        break missingId;
      }

      id = R.id.inbox_host_fragment;
      ViewPager2 inboxHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (inboxHostFragment == null) {
        break missingId;
      }

      id = R.id.inbox_type_tab;
      // The chips are searched from the root, not from the chip group, so each lookup only needs
      // its view to sit somewhere under the root.
      ChipGroup inboxTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (inboxTypeTab == null) {
        break missingId;
      }

      id = R.id.message_chip;
      Chip messageChip = ViewBindings.findChildViewById(rootView, id);
      if (messageChip == null) {
        break missingId;
      }

      id = R.id.notification_chip;
      Chip notificationChip = ViewBindings.findChildViewById(rootView, id);
      if (notificationChip == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new FragmentInboxBinding((LinearLayout) rootView, appBarAddSympt, inboxHostFragment,
          inboxTypeTab, messageChip, notificationChip, topAppBar);
    }
    // getResourceName turns the failed numeric id back into its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
