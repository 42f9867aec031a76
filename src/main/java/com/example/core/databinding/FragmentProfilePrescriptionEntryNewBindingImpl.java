/*
 * Concrete binding for the prescription-entry layout. It maps the inflated tree into nine indexed
 * slots, wraps the plain input views and keeps the two observed nested bindings in step with its
 * own rebind cycle. A 64-bit dirty mask records what needs binding: invalidateAll sets the bit for
 * constant text, and onFieldChange sets one bit per child. executeBindings copies and clears the
 * mask under the object lock, writes the card title and button text when the constant bit is set,
 * then runs each child's pending bindings. No layout variables exist, so setVariable stores
 * nothing.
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
public class FragmentProfilePrescriptionEntryNewBindingImpl extends FragmentProfilePrescriptionEntryNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root LinearLayout, 1 to 3 are the three input views, 4 and 5 are the
    // included list and button layouts, and 6 to 8 are the app bar, toolbar and progress bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The includes under slot 0 go to slots 4 and 5, so mapBindings puts nested binding objects
    // there instead of plain views.
    sIncludes.setIncludes(0, 
        new String[] {"layout_doctor_profile_multiple_value_list", "loading_bt_layout"},
        new int[] {4, 5},
        new int[] {com.example.core.R.layout.layout_doctor_profile_multiple_value_list, com.example.core.R.layout.loading_bt_layout});
    // Each entry maps a view id to the slot that mapBindings fills when it meets that id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.example.core.R.id.new_entry_drug_name_ll, 1);
    sViewsWithIds.put(com.example.core.R.id.new_entry_drug_dosage_ll, 2);
    sViewsWithIds.put(com.example.core.R.id.new_entry_drug_type_ll, 3);
    sViewsWithIds.put(com.example.core.R.id.appBarLayout8, 6);
    sViewsWithIds.put(com.example.core.R.id.topAppBar, 7);
    sViewsWithIds.put(com.example.core.R.id.profile_progress, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentProfilePrescriptionEntryNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentProfilePrescriptionEntryNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 3 hold plain views, so they are wrapped here with
    // LayoutOneEditTilTxtBinding.bind, and a null slot gives a null field. Argument order picks
    // slot 2 for dosage, 1 for name and 3 for type, and the count 2 matches the two observed
    // includes.
    super(bindingComponent, root, 2
      , (com.google.android.material.appbar.AppBarLayout) bindings[6]
      , (bindings[2] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[2]) : null
      , (bindings[1] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[1]) : null
      , (bindings[3] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[3]) : null
      , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[4]
      , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[5]
      , (android.widget.ProgressBar) bindings[8]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root's plain tag; setRootTag below then links the root view to this binding.
    this.mboundView0.setTag(null);
    // Makes this binding the container of the instruction card and save button, so their rebind
    // requests go through this binding.
    setContainedBinding(this.newPrescriptionEntryInstructionLl);
    setContainedBinding(this.newPrescriptionEntrySaveLl);
    setRootTag(root);
    // Sets the constant bit and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so any pending child bits are replaced. The children are
        // invalidated directly below, so only 0x4 remains for the constant text.
        mDirtyFlags = 0x4L;
    }
    newPrescriptionEntryInstructionLl.invalidateAll();
    newPrescriptionEntrySaveLl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own mask first, then each child in turn, returning true at the first one with
        // pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (newPrescriptionEntryInstructionLl.hasPendingBindings()) {
        return true;
    }
    if (newPrescriptionEntrySaveLl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id without storing anything, since the layout declares no
    // variables.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that both nested bindings observe the same lifecycle owner as this one.
    newPrescriptionEntryInstructionLl.setLifecycleOwner(lifecycleOwner);
    newPrescriptionEntrySaveLl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the save button and 1 is the instruction card. Any other id returns false,
    // which requests no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeNewPrescriptionEntrySaveLl((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        case 1 :
            return onChangeNewPrescriptionEntryInstructionLl((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNewPrescriptionEntrySaveLl(com.example.core.databinding.LoadingBtLayoutBinding NewPrescriptionEntrySaveLl, int fieldId) {
    // Only BR._all, a full invalidation of the child, sets bit 0x1. Other property ids return
    // false and are left to the child's own bindings.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewPrescriptionEntryInstructionLl(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding NewPrescriptionEntryInstructionLl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x4, so "Drug instruction" and "Save" are written on the first bind
    // and after each full invalidation. For example, a mask of 0x1 after a save-button change
    // skips this block, but the children below still run.
    if ((dirtyFlags & 0x4L) != 0) {
        newPrescriptionEntryInstructionLl.setCardTitle("Drug instruction");
        newPrescriptionEntrySaveLl.setButtonText("Save");
    }
    // Children run after their values are set above, so the new title and text reach their views
    // in the same pass.
    executeBindingsOn(newPrescriptionEntryInstructionLl);
    executeBindingsOn(newPrescriptionEntrySaveLl);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): newPrescriptionEntrySaveLl
      flag 1 (0x2L): newPrescriptionEntryInstructionLl
      flag 2 (0x4L): null
    flag mapping end*/
}
