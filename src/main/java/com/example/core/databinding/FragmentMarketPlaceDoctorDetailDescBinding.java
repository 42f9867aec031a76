/*
 * Gives typed access to the views of the provider overview page: two RecyclerViews for addresses
 * and contacts, a MapView, a description TextView and the two LinearLayouts around the address and
 * contact groups. Both inflate overloads end in bind. bind resolves the six children in order and
 * constructs the binding only when all exist; otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.core.R;
import com.google.android.gms.maps.MapView;

/**
 * Binds the overview page of a service provider: description, addresses with their map, contacts.
 */
public final class FragmentMarketPlaceDoctorDetailDescBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView docDescAddressRecycler;

  @NonNull
  public final RecyclerView docDescriptionContactRecycler;

  @NonNull
  public final MapView docDescriptionMap;

  @NonNull
  public final TextView docDetailDescriptionTxt;

  @NonNull
  public final LinearLayout markDetailAddressGroupLl;

  @NonNull
  public final LinearLayout markDetailContactLl;

  /**
   * Private, so a binding exists only once bind has found every view; none of the fields can then
   * be null.
   */
  private FragmentMarketPlaceDoctorDetailDescBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView docDescAddressRecycler,
      @NonNull RecyclerView docDescriptionContactRecycler,
      @NonNull MapView docDescriptionMap,
      @NonNull TextView docDetailDescriptionTxt,
      @NonNull LinearLayout markDetailAddressGroupLl,
      @NonNull LinearLayout markDetailContactLl) {
    this.rootView = rootView;
    this.docDescAddressRecycler = docDescAddressRecycler;
    this.docDescriptionContactRecycler = docDescriptionContactRecycler;
    this.docDescriptionMap = docDescriptionMap;
    this.docDetailDescriptionTxt = docDetailDescriptionTxt;
    this.markDetailAddressGroupLl = markDetailAddressGroupLl;
    this.markDetailContactLl = markDetailContactLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketPlaceDoctorDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketPlaceDoctorDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done separately so the returned
    // root is the NestedScrollView itself.
    View root = inflater.inflate(R.layout.fragment_market_place_doctor_detail_desc, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketPlaceDoctorDetailDescBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup jumps to the code after this block; reaching the return means none of the
    // six views was null.
    missingId: {
      id = R.id.doc_desc_address_recycler;
      RecyclerView docDescAddressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (docDescAddressRecycler == null) {
        break missingId;
      }

      id = R.id.doc_description_contact_recycler;
      RecyclerView docDescriptionContactRecycler = ViewBindings.findChildViewById(rootView, id);
      if (docDescriptionContactRecycler == null) {
        break missingId;
      }

      id = R.id.doc_description_map;
      // Only the MapView reference is bound here; this class makes no MapView lifecycle calls, so
      // whoever holds the binding must forward them.
      MapView docDescriptionMap = ViewBindings.findChildViewById(rootView, id);
      if (docDescriptionMap == null) {
        break missingId;
      }

      id = R.id.doc_detail_description_txt;
      TextView docDetailDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (docDetailDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.mark_detail_address_group_ll;
      LinearLayout markDetailAddressGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (markDetailAddressGroupLl == null) {
        break missingId;
      }

      id = R.id.mark_detail_contact_ll;
      LinearLayout markDetailContactLl = ViewBindings.findChildViewById(rootView, id);
      if (markDetailContactLl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, which is also the type getRoot
      // returns.
      return new FragmentMarketPlaceDoctorDetailDescBinding((NestedScrollView) rootView, docDescAddressRecycler, docDescriptionContactRecycler, docDescriptionMap, docDetailDescriptionTxt, markDetailAddressGroupLl, markDetailContactLl);
    }
    // If the address recycler is absent, id still holds R.id.doc_desc_address_recycler and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
