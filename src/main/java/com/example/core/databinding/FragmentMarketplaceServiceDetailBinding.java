/*
 * Holds typed references to the views of the service-detail layout, so callers can skip repeated
 * id lookups. A caller gets an instance from inflate, which inflates the layout and passes the
 * root to bind, or calls bind directly on a view that is already inflated. bind looks up each
 * required child by id in a fixed order. It either builds the instance or throws an exception that
 * names the first id it could not find. The nested media pager is wrapped in its own binding, and
 * every reference is final once the instance is built.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

/**
 * Instances come only from bind, because the constructor is private and every field is assigned
 * there once.
 */
public final class FragmentMarketplaceServiceDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to FrameLayout, so a root of any other
   * view type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bookAppointmentBt;

  @NonNull
  public final FrameLayout docDetailScheduleLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressBar10;

  @NonNull
  public final TextView serviceDescription;

  /**
   * Holds a binding for the included media pager rather than the raw view, so its children can be
   * reached through this field.
   */
  @NonNull
  public final LayoutMediaPagerBinding serviceMediaPagerLayout;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final RecyclerView serviceTagsRecyclerView;

  private FragmentMarketplaceServiceDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button bookAppointmentBt, @NonNull FrameLayout docDetailScheduleLayout,
      @NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar10,
      @NonNull TextView serviceDescription,
      @NonNull LayoutMediaPagerBinding serviceMediaPagerLayout, @NonNull TextView serviceName,
      @NonNull TextView servicePrice, @NonNull RecyclerView serviceTagsRecyclerView) {
    this.rootView = rootView;
    this.bookAppointmentBt = bookAppointmentBt;
    this.docDetailScheduleLayout = docDetailScheduleLayout;
    this.frameLayout = frameLayout;
    this.progressBar10 = progressBar10;
    this.serviceDescription = serviceDescription;
    this.serviceMediaPagerLayout = serviceMediaPagerLayout;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.serviceTagsRecyclerView = serviceTagsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceServiceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceServiceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards. This keeps root as the layout's
    // own top view, which is what bind expects, while a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_marketplace_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceServiceDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Success returns from inside the block, so the code after it runs only after a break.
    missingId: {
      id = R.id.book_appointment_bt;
      // findChildViewById searches below the root. The order of these lookups decides which id is
      // reported when several are absent.
      Button bookAppointmentBt = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentBt == null) {
        break missingId;
      }

      id = R.id.doc_detail_schedule_layout;
      FrameLayout docDetailScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (docDetailScheduleLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.progressBar10;
      ProgressBar progressBar10 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar10 == null) {
        break missingId;
      }

      id = R.id.service_description;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.service_media_pager_layout;
      View serviceMediaPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceMediaPagerLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing pager view breaks out with its own id before
      // the nested bind is tried.
      LayoutMediaPagerBinding binding_serviceMediaPagerLayout = LayoutMediaPagerBinding.bind(serviceMediaPagerLayout);

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_tags_recycler_view;
      RecyclerView serviceTagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the top view is a FrameLayout. A root of another type throws here even if
      // every id resolved.
      return new FragmentMarketplaceServiceDetailBinding((FrameLayout) rootView, bookAppointmentBt,
          docDetailScheduleLayout, frameLayout, progressBar10, serviceDescription,
          binding_serviceMediaPagerLayout, serviceName, servicePrice, serviceTagsRecyclerView);
    }
    // Example: if service_price is absent, id still holds R.id.service_price, and getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
