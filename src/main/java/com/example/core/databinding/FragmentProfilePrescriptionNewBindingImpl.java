/*
 * Concrete binding for the new-prescription layout. It maps the inflated tree into seven slots and
 * keeps three observed nested bindings in step with its own rebind cycle: the entries card, the
 * files card and the save button. A 64-bit dirty mask holds one bit per child plus bit 0x8 for
 * constant text. invalidateAll sets only 0x8 and invalidates the children directly, while
 * onFieldChange sets a child's bit on a full invalidation. executeBindings copies and clears the
 * mask under the lock, writes both card titles and the button text when 0x8 is set, then runs each
 * child's pending bindings. No variables exist, so setVariable stores nothing.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.core.BR;

@SuppressWarnings("unchecked")
public class FragmentProfilePrescriptionNewBindingImpl extends FragmentProfilePrescriptionNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root LinearLayout, 1 to 3 are the entries card, files card and save
    // button, and 4 to 6 are the app bar, toolbar and progress bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The list layout is included twice, so only slot order separates the cards: entries go to
    // slot 1 and files to slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"layout_doctor_profile_multiple_value_list", "layout_doctor_profile_multiple_value_list", "loading_bt_layout"},
        new int[] {1, 2, 3},
        new int[] {com.example.core.R.layout.layout_doctor_profile_multiple_value_list, com.example.core.R.layout.layout_doctor_profile_multiple_value_list, com.example.core.R.layout.loading_bt_layout});
    // Only these three views are found by id; the includes are handled through sIncludes above.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.example.core.R.id.appBarLayout8, 4);
    sViewsWithIds.put(com.example.core.R.id.topAppBar, 5);
    sViewsWithIds.put(com.example.core.R.id.profile_progress, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentProfilePrescriptionNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentProfilePrescriptionNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 3 matches the three observed includes. Every other slot is a plain view, so it is
    // cast and not wrapped.
    super(bindingComponent, root, 3
      , (com.google.android.material.appbar.AppBarLayout) bindings[4]
      , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[1]
      , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[2]
      , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[3]
      , (android.widget.ProgressBar) bindings[6]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root's plain tag; setRootTag below ties the root to this binding.
    this.mboundView0.setTag(null);
    // Makes this binding the container of each child, so their rebind requests pass through this
    // binding.
    setContainedBinding(this.newPrescriptionEntriesLl);
    setContainedBinding(this.newPrescriptionFilesLl);
    setContainedBinding(this.newPrescriptionSaveLl);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the constant bit here because 0x1, 0x2 and 0x4 belong to the three children.
        // Assigning it drops any pending child bits, since the children are invalidated directly
        // below.
        mDirtyFlags = 0x8L;
    }
    newPrescriptionEntriesLl.invalidateAll();
    newPrescriptionFilesLl.invalidateAll();
    newPrescriptionSaveLl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true at the first source of pending work: its own mask, then entries, files and save
    // button in that order.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (newPrescriptionEntriesLl.hasPendingBindings()) {
        return true;
    }
    if (newPrescriptionFilesLl.hasPendingBindings()) {
        return true;
    }
    if (newPrescriptionSaveLl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything, as no layout variables are declared.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each nested binding gets the same lifecycle owner as this one.
    newPrescriptionEntriesLl.setLifecycleOwner(lifecycleOwner);
    newPrescriptionFilesLl.setLifecycleOwner(lifecycleOwner);
    newPrescriptionSaveLl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids are 0 for files, 1 for entries and 2 for the save button, which is not the
    // constructor order. For example, a full invalidation of the entries card arrives as id 1 and
    // sets bit 0x2. Unknown ids return false.
    switch (localFieldId) {
        case 0 :
            return onChangeNewPrescriptionFilesLl((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
        case 1 :
            return onChangeNewPrescriptionEntriesLl((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
        case 2 :
            return onChangeNewPrescriptionSaveLl((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNewPrescriptionFilesLl(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding NewPrescriptionFilesLl, int fieldId) {
    // Only BR._all marks the child dirty; any other property id returns false and causes no rebind
    // here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewPrescriptionEntriesLl(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding NewPrescriptionEntriesLl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewPrescriptionSaveLl(com.example.core.databinding.LoadingBtLayoutBinding NewPrescriptionSaveLl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means changes made during this pass set bits for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x8. A mask of 0x2 after an entries change skips the titles and
    // button text, but the children below still execute.
    if ((dirtyFlags & 0x8L) != 0) {
        newPrescriptionEntriesLl.setCardTitle("Prescription entries");
        newPrescriptionFilesLl.setCardTitle("Prescription files");
        newPrescriptionSaveLl.setButtonText("Save");
    }
    // Children run after their titles and text are set, so the views update in the same pass.
    executeBindingsOn(newPrescriptionEntriesLl);
    executeBindingsOn(newPrescriptionFilesLl);
    executeBindingsOn(newPrescriptionSaveLl);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): newPrescriptionFilesLl
      flag 1 (0x2L): newPrescriptionEntriesLl
      flag 2 (0x4L): newPrescriptionSaveLl
      flag 3 (0x8L): null
    flag mapping end*/
}
