/*
 * Binds the activity_open_file layout, exposing its root ConstraintLayout and nine child views:
 * two LinearLayouts, four ImageViews, a TextView, a ProgressBar and an ExoPlayer PlayerView.
 * inflate() creates the tree from the layout and forwards it to bind(), which resolves every child
 * by id, stops at the first id that yields no view, and reports that id by resource name in a
 * NullPointerException. A successful bind returns one binding whose fields all hold non-null
 * views, so callers can read them directly.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityOpenFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout docActionLl;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageViewerLl;

  @NonNull
  public final TextView loadFileErrorOpenFileTxt;

  @NonNull
  public final ProgressBar loadFileProgressOpenFile;

  @NonNull
  public final LinearLayout pdfViewerLl;

  /**
   * Typed as ExoPlayer's PlayerView; bind() assigns whatever view carries R.id.videoView to this
   * type.
   */
  @NonNull
  public final PlayerView videoView;

  private ActivityOpenFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout docActionLl, @NonNull ImageView imageView13,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageViewerLl, @NonNull TextView loadFileErrorOpenFileTxt,
      @NonNull ProgressBar loadFileProgressOpenFile, @NonNull LinearLayout pdfViewerLl,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.docActionLl = docActionLl;
    this.imageView13 = imageView13;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageViewerLl = imageViewerLl;
    this.loadFileErrorOpenFileTxt = loadFileErrorOpenFileTxt;
    this.loadFileProgressOpenFile = loadFileProgressOpenFile;
    this.pdfViewerLl = pdfViewerLl;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root manually keeps parent's layout
    // parameters on the root while attaching it at most once; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenFileBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on failure, it still holds the id that produced
    // null.
    int id;
    missingId: {
      id = R.id.doc_action_ll;
      LinearLayout docActionLl = ViewBindings.findChildViewById(rootView, id);
      if (docActionLl == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      // Each lookup assigns to a variable of the field's type, so a view of another class under
      // this id throws ClassCastException instead of breaking to the error path.
      id = R.id.image_viewer_ll;
      ImageView imageViewerLl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewerLl == null) {
        break missingId;
      }

      id = R.id.load_file_error_open_file_txt;
      TextView loadFileErrorOpenFileTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadFileErrorOpenFileTxt == null) {
        break missingId;
      }

      id = R.id.load_file_progress_open_file;
      ProgressBar loadFileProgressOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (loadFileProgressOpenFile == null) {
        break missingId;
      }

      id = R.id.pdf_viewer_ll;
      LinearLayout pdfViewerLl = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerLl == null) {
        break missingId;
      }

      // This is the last of the nine checks; control reaches the constructor only when it passes.
      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's root is
      // another type.
      return new ActivityOpenFileBinding((ConstraintLayout) rootView, docActionLl, imageView13,
          imageView15, imageView16, imageViewerLl, loadFileErrorOpenFileTxt,
          loadFileProgressOpenFile, pdfViewerLl, videoView);
    }
    // Example: if the first six lookups succeed and load_file_progress_open_file is absent, id is
    // R.id.load_file_progress_open_file and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
