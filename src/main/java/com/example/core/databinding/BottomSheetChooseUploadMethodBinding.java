/*
 * Binds the upload-method bottom-sheet layout and exposes its eleven required child views as typed
 * final fields. inflate creates the view tree from the layout resource, optionally adds it to a
 * parent, and hands the root to bind. bind finds each view by id in a fixed order. It builds the
 * object only when all eleven are present and otherwise throws a NullPointerException that names
 * the first missing id. Because of this, every public field is non-null for the life of the
 * instance.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class BottomSheetChooseUploadMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chooseFileUploadMethodLlayout;

  @NonNull
  public final ImageView closeDialogChooseUploadMethodImg;

  @NonNull
  public final ImageView imageView124444;

  @NonNull
  public final ImageView imageView12444444;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final LinearLayout selectFileChooseUploadMethodLlayout;

  @NonNull
  public final LinearLayout takePictureChooseUploadMethodLlayout;

  @NonNull
  public final TextView text77View102;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView uploadFileTitleTxt;

  private BottomSheetChooseUploadMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chooseFileUploadMethodLlayout,
      @NonNull ImageView closeDialogChooseUploadMethodImg, @NonNull ImageView imageView124444,
      @NonNull ImageView imageView12444444, @NonNull ImageView imageView38,
      @NonNull LinearLayout selectFileChooseUploadMethodLlayout,
      @NonNull LinearLayout takePictureChooseUploadMethodLlayout, @NonNull TextView text77View102,
      @NonNull TextView textView102, @NonNull TextView textView103,
      @NonNull TextView uploadFileTitleTxt) {
    this.rootView = rootView;
    this.chooseFileUploadMethodLlayout = chooseFileUploadMethodLlayout;
    this.closeDialogChooseUploadMethodImg = closeDialogChooseUploadMethodImg;
    this.imageView124444 = imageView124444;
    this.imageView12444444 = imageView12444444;
    this.imageView38 = imageView38;
    this.selectFileChooseUploadMethodLlayout = selectFileChooseUploadMethodLlayout;
    this.takePictureChooseUploadMethodLlayout = takePictureChooseUploadMethodLlayout;
    this.text77View102 = text77View102;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.uploadFileTitleTxt = uploadFileTitleTxt;
  }

  /**
   * Returns the stored ConstraintLayout root; the covariant return type spares callers a cast from
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChooseUploadMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. No parent layout params are applied, and the caller
    // must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChooseUploadMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root instead of
    // parent. Parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.bottom_sheet_choose_upload_method, parent, false);
    // The manual addView stands in for the inflater's attach step. A true flag with a null parent
    // fails on the null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChooseUploadMethodBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing resource id. The return inside the block is the only successful exit.
    missingId: {
      id = R.id.choose_file_upload_method_llayout;
      LinearLayout chooseFileUploadMethodLlayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseFileUploadMethodLlayout == null) {
        break missingId;
      }

      id = R.id.close_dialog_choose_upload_method_img;
      ImageView closeDialogChooseUploadMethodImg = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogChooseUploadMethodImg == null) {
        break missingId;
      }

      id = R.id.imageView124444;
      ImageView imageView124444 = ViewBindings.findChildViewById(rootView, id);
      if (imageView124444 == null) {
        break missingId;
      }

      id = R.id.imageView12444444;
      ImageView imageView12444444 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12444444 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.select_file_choose_upload_method_llayout;
      // The lookup is generic, so the LinearLayout type comes from the variable. A view found
      // under this id but of another class fails with ClassCastException at this assignment, not
      // with the missing-view message.
      LinearLayout selectFileChooseUploadMethodLlayout = ViewBindings.findChildViewById(rootView, id);
      if (selectFileChooseUploadMethodLlayout == null) {
        break missingId;
      }

      id = R.id.take_picture_choose_upload_method_llayout;
      LinearLayout takePictureChooseUploadMethodLlayout = ViewBindings.findChildViewById(rootView, id);
      if (takePictureChooseUploadMethodLlayout == null) {
        break missingId;
      }

      id = R.id.text77View102;
      TextView text77View102 = ViewBindings.findChildViewById(rootView, id);
      if (text77View102 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.upload_file_title_txt;
      TextView uploadFileTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileTitleTxt == null) {
        break missingId;
      }

      // Only a ConstraintLayout root can be cast here; any other root type throws
      // ClassCastException even if all eleven children were found.
      return new BottomSheetChooseUploadMethodBinding((ConstraintLayout) rootView,
          chooseFileUploadMethodLlayout, closeDialogChooseUploadMethodImg, imageView124444,
          imageView12444444, imageView38, selectFileChooseUploadMethodLlayout,
          takePictureChooseUploadMethodLlayout, text77View102, textView102, textView103,
          uploadFileTitleTxt);
    }
    // Example: if take_picture_choose_upload_method_llayout is missing, the first six lookups
    // succeed and the seventh breaks out. getResourceName then turns that id into its
    // package:id/take_picture_choose_upload_method_llayout name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
