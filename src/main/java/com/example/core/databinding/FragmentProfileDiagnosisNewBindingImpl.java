/*
 * Implements the new-diagnosis binding. One mapBindings pass fills eight slots, and the
 * constructor hands them to the base class. The notes list and the loading button are treated as
 * contained bindings. The two text-field bindings are built by their own bind call from views
 * found by id, and this class does not invalidate them, forward a lifecycle owner to them or
 * execute them. One dirty-flag word, guarded by a lock on this object, links the change callbacks,
 * invalidateAll, hasPendingBindings and executeBindings. The first pass, requested from the
 * constructor, sets the button text to Save.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;

public class FragmentProfileDiagnosisNewBindingImpl extends FragmentProfileDiagnosisNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes hang off slot 0, the root LinearLayout itself: the multiple-value list goes
        // to slot 3 and the loading button layout to slot 4. The size 8 matches the slot count
        // given to mapBindings.
        sIncludes.setIncludes(0, 
            new String[]{"layout_doctor_profile_multiple_value_list", "loading_bt_layout"},
            new int[]{3, 4},
            new int[]{com.example.core.R.layout.layout_doctor_profile_multiple_value_list,
                com.example.core.R.layout.loading_bt_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are looked up by id as plain views, and the constructor turns them into
        // bindings itself.
        sViewsWithIds.put(com.example.core.R.id.new_diagnosis_name_ll, 1);
        sViewsWithIds.put(com.example.core.R.id.new_diagnosis_entity_ll, 2);
        sViewsWithIds.put(com.example.core.R.id.appBarLayout8, 5);
        sViewsWithIds.put(com.example.core.R.id.topAppBar, 6);
        sViewsWithIds.put(com.example.core.R.id.profile_progress, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileDiagnosisNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 8-element array: slot 0 is the root, 1 and 2 the text-field views, 3 and 4 the
        // included bindings, and 5 to 7 the app bar, toolbar and progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDiagnosisNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order, so slot 2 becomes the
        // entity field and slot 1 the name field. If either slot is empty, that field receives
        // null instead of a binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (bindings[2] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((View) bindings[2]) : null
            , (bindings[1] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((View) bindings[1]) : null
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[3]
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only these two are contained, so only their rebind requests are routed up to this
        // binding.
        setContainedBinding(this.newDiagnosisNoteLl);
        setContainedBinding(this.newDiagnosisSaveLl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with flag 2 alone, which is what makes the next pass set the
                // button text.
                mDirtyFlags = 0x4L;
        }
        // Only the notes and save bindings are invalidated; the text-field bindings keep whatever
        // state they had.
        newDiagnosisNoteLl.invalidateAll();
        newDiagnosisSaveLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only once own flags are found clear, and that check happens
        // outside the lock.
        if (newDiagnosisNoteLl.hasPendingBindings()) {
            return true;
        }
        if (newDiagnosisSaveLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the two contained bindings only.
        super.setLifecycleOwner(lifecycleOwner);
        newDiagnosisNoteLl.setLifecycleOwner(lifecycleOwner);
        newDiagnosisSaveLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to the notes list and 1 to the save button; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNewDiagnosisNoteLl((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
            case 1 :
                return onChangeNewDiagnosisSaveLl((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewDiagnosisNoteLl(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding NewDiagnosisNoteLl, int fieldId) {
        switch (fieldId) {
            // Whole-object changes set bit 0x1. This bit makes hasPendingBindings true, but
            // executeBindings does not test it.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNewDiagnosisSaveLl(com.example.core.databinding.LoadingBtLayoutBinding NewDiagnosisSaveLl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a change raised mid-pass
            // marks the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction leaves 0x4, and 0x4 & 0x4 is non-zero, so the text is set. A later
        // change to the save button alone yields 0x2, and 0x2 & 0x4 is 0, so the text is left
        // alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.newDiagnosisSaveLl.setButtonText("Save");
        }
        // Both contained bindings run on every pass, whichever bits were set.
        executeBindingsOn(newDiagnosisNoteLl);
        executeBindingsOn(newDiagnosisSaveLl);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted, nothing is stored and true is returned.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newDiagnosisNoteLl
        flag 1 (0x2L): newDiagnosisSaveLl
        flag 2 (0x4L): null
    flag mapping end*/
}
