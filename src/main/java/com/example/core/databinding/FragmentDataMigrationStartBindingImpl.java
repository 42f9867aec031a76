/*
 * Drives rebinding for the data-migration start screen, whose only dynamic content is the text of
 * one included loading-button layout. Static tables tell the base mapper where that include and
 * nine id'd views sit, and the constructor wires them into the abstract fields. A dirty mask
 * tracks two bits: 0x2, set by invalidateAll, makes executeBindings write the button's fixed
 * label, while 0x1 marks a whole change reported by the nested binding. Each pass takes and clears
 * the mask under the lock, then always runs the nested binding's pending work.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

public class FragmentDataMigrationStartBindingImpl extends FragmentDataMigrationStartBinding {

    /**
     * Twelve slots: 0 the root ConstraintLayout, 1 the LinearLayout hosting the include, 2 the
     * included button binding, and 3 to 11 the id'd views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include hangs off slot 1, not the root, which is why the constructor keeps
        // mboundView1 as well as mboundView0.
        sIncludes.setIncludes(1, 
            new String[] {"loading_bt_layout"},
            new int[] {2},
            new int[] {com.example.core.R.layout.loading_bt_layout});
        // Each id maps to the slot the constructor later casts; for example,
        // migration_verify_contact_button at slot 11 becomes the Button field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout8, 3);
        sViewsWithIds.put(R.id.topAppBar, 4);
        sViewsWithIds.put(R.id.textView43, 5);
        sViewsWithIds.put(R.id.textView45, 6);
        sViewsWithIds.put(R.id.ongoing_migration_layout, 7);
        sViewsWithIds.put(R.id.textView14, 8);
        sViewsWithIds.put(R.id.verify_contact_rationel_layout, 9);
        sViewsWithIds.put(R.id.start_migration_rationnel, 10);
        sViewsWithIds.put(R.id.migration_verify_contact_button, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings fills the 12-entry array in one walk of the tree; the private constructor only
     * reads it.
     */
    public FragmentDataMigrationStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDataMigrationStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the nested button binding observer slot 0, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Makes the child route its rebind requests through this binding.
        setContainedBinding(this.checkDataMigrationButton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both unnamed container views have the tags the mapper read cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 so the first pass writes the button label.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright, dropping bit 0x1; the child is invalidated directly next, so its own
     * pass still runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        checkDataMigrationButton.invalidateAll();
        requestRebind();
    }

    /**
     * A nonzero own mask or pending child work both count as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (checkDataMigrationButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the nested button binding after the base stores it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        checkDataMigrationButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckDataMigrationButton((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for BR._all; other field ids return false and leave the mask unchanged.
     */
    private boolean onChangeCheckDataMigrationButton(com.example.core.databinding.LoadingBtLayoutBinding CheckDataMigrationButton, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a pass after invalidateAll sees 0x2 and sets the label; a pass caused only by
        // onChangeCheckDataMigrationButton sees 0x1, 0x1 & 0x2 == 0, and leaves the label as it
        // is.
        if ((dirtyFlags & 0x2L) != 0) {
                this.checkDataMigrationButton.setButtonText("Check for data to migrate");
        }
        // Runs whether or not the label was set, so the child's own pending changes are applied in
        // this same pass.
        executeBindingsOn(checkDataMigrationButton);
    }

    /**
     * Accepts any id with true and stores nothing, so no value passed here reaches
     * executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkDataMigrationButton
        flag 1 (0x2L): null
    flag mapping end*/
}
