/*
 * Maps the OTP layout's view tree into fourteen slots, hands them to the typed fields, and keeps
 * the included button binding in step. Slot 0 is the root, slot 1 the container holding the
 * include, slot 2 the LoadingBtLayoutBinding, and slots 3 to 13 the views with IDs. mDirtyFlags,
 * guarded by a lock, records pending work, which executeBindings clears and applies.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;

public class FragmentFirebaseMigrationOtpCodeBindingImpl extends FragmentFirebaseMigrationOtpCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the fourteen slots; the entry below says the view in slot 1 contains one
        // loading_bt_layout include whose binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"loading_bt_layout"},
            new int[] {2},
            new int[] {com.example.core.R.layout.loading_bt_layout});
        // Maps each view ID to its slot for mapBindings; the root and slot 1 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.core.R.id.progressBar2, 3);
        sViewsWithIds.put(com.example.core.R.id.textView46, 4);
        sViewsWithIds.put(com.example.core.R.id.textView34, 5);
        sViewsWithIds.put(com.example.core.R.id.privacy_link_emerg_priv_stat, 6);
        sViewsWithIds.put(com.example.core.R.id.linearLayout11, 7);
        sViewsWithIds.put(com.example.core.R.id.editTextNumber, 8);
        sViewsWithIds.put(com.example.core.R.id.editTextNumber2, 9);
        sViewsWithIds.put(com.example.core.R.id.editTextNumber3, 10);
        sViewsWithIds.put(com.example.core.R.id.editTextNumber4, 11);
        sViewsWithIds.put(com.example.core.R.id.editTextNumber5, 12);
        sViewsWithIds.put(com.example.core.R.id.editTextNumber6, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFirebaseMigrationOtpCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFirebaseMigrationOtpCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count: one observed slot, which onFieldChange handles as
        // btnSave with localFieldId 0.
        super(bindingComponent, root, 1
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        setContainedBinding(this.btnSave);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verifyContactConstraint.setTag(null);
        setRootTag(root);
        // Called last so the first pass sets the button text; it overwrites the all-ones initial
        // mDirtyFlags, which field initializers set before this body runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        btnSave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnSave((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnSave(com.example.core.databinding.LoadingBtLayoutBinding BtnSave, int fieldId) {
        // Only a whole-binding change (BR._all) of btnSave marks bit 0x1; other field IDs return
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so a change arriving while bindings run sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the text becomes Continue; a later
        // btnSave change leaves only 0x1, 0x1 & 0x2 is 0, and the text is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
                this.btnSave.setButtonText("Continue");
        }
        // Runs whatever the flags, so the included binding applies its own pending work.
        executeBindingsOn(btnSave);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnSave
        flag 1 (0x2L): null
    flag mapping end*/
}
