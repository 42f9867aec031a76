/*
 * Concrete binding for the new-physical-exam layout. The constructor maps the tree into 8 slots.
 * The notes-list and save-button includes come through sIncludes at slots 3 and 4. The two
 * text-input includes are found by id at slots 1 and 2 and wrapped with their own static bind.
 * Only the notes list and save button are contained and observed. mDirtyFlags bits 0–1 mark one of
 * those two as changed and bit 2 marks a full refresh, which sets the button text.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class FragmentProfilePhysicalExamNewBindingImpl extends FragmentProfilePhysicalExamNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The argument 8 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // These includes sit directly under the root at slot 0. The parallel arrays send the notes
        // list to slot 3 and the loading button to slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_doctor_profile_multiple_value_list", "loading_bt_layout"},
            new int[] {3, 4},
            new int[] {com.example.core.R.layout.layout_doctor_profile_multiple_value_list,
                com.example.core.R.layout.loading_bt_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the text-input include roots as plain views; the constructor wraps
        // them.
        sViewsWithIds.put(R.id.new_physical_exam_ll, 1);
        sViewsWithIds.put(R.id.new_physical_sign_ll, 2);
        sViewsWithIds.put(R.id.appBarLayout8, 5);
        sViewsWithIds.put(R.id.topAppBar, 6);
        sViewsWithIds.put(R.id.profile_progress, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfilePhysicalExamNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePhysicalExamNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 2 matches the two cases in onFieldChange, one for each contained binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[3]
            , (bindings[1] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((View) bindings[1]) : null
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[4]
            , (bindings[2] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only these two bindings are contained, so the text-input bindings get no invalidateAll,
        // lifecycle owner or executeBindingsOn from this class.
        setContainedBinding(this.newPhysicalDoctorNoteLl);
        setContainedBinding(this.newPhysicalSaveLl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 2 alone drops the per-child bits, and the two contained children
                // are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        newPhysicalDoctorNoteLl.invalidateAll();
        newPhysicalSaveLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the lock first; the children are asked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newPhysicalDoctorNoteLl.hasPendingBindings()) {
            return true;
        }
        if (newPhysicalSaveLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newPhysicalDoctorNoteLl.setLifecycleOwner(lifecycleOwner);
        newPhysicalSaveLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the save button and 1 is the notes list, the reverse of their order in the
        // constructor call.
        switch (localFieldId) {
            case 0 :
                return onChangeNewPhysicalSaveLl((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNewPhysicalDoctorNoteLl((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewPhysicalSaveLl(com.example.core.databinding.LoadingBtLayoutBinding NewPhysicalSaveLl, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; other field ids return false and
        // schedule no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPhysicalDoctorNoteLl(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding NewPhysicalDoctorNoteLl, int fieldId) {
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
            // Copying and clearing under the lock lets a change made during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The button text is set only on a full refresh. Example: after a notes change, dirtyFlags
        // is 0x2, and 0x2 & 0x4 = 0, so the text is not set again.
        if ((dirtyFlags & 0x4L) != 0) {
            newPhysicalSaveLl.setButtonText("Save");
        }
        // Runs the contained bindings now, so the button text set above appears in this same pass.
        executeBindingsOn(newPhysicalDoctorNoteLl);
        executeBindingsOn(newPhysicalSaveLl);
    }

    // The layout declares no variables; every variable id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newPhysicalSaveLl
        flag 1 (0x2L): newPhysicalDoctorNoteLl
        flag 2 (0x4L): null
    flag mapping end*/
}
