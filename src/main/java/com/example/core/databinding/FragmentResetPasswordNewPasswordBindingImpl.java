/*
 * Concrete binding for the reset-password layout. mapBindings walks the inflated tree once and
 * fills a seven-slot array, which the constructor casts into the parent's fields; the included
 * loading-button binding is wired in as a contained binding. A long of dirty flags, guarded by
 * synchronizing on this, records pending work. invalidateAll marks the constant button text, and
 * executeBindings clears the flags, applies the text if marked, then runs the included binding.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

public class FragmentResetPasswordNewPasswordBindingImpl extends FragmentResetPasswordNewPasswordBinding {

    /**
     * Seven slots in all: slot 0, the root ConstraintLayout, contains one include,
     * loading_bt_layout, whose binding is stored in slot 1.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"loading_bt_layout"},
            new int[] {1},
            new int[] {R.layout.loading_bt_layout});
        // Maps view ids to slots 2 to 6, which must match the indexes the private constructor
        // casts; changing one side alone puts the wrong view in a field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout8, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.new_password_reset_password_tl, 4);
        sViewsWithIds.put(R.id.header_text_file_action_dialog, 5);
        sViewsWithIds.put(R.id.confirm_password_reset_password_tl, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentResetPasswordNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; local field 0 is the included button binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.resetPasswordBtSetPassword);
        setRootTag(root);
        // Runs after every field is set, because invalidateAll uses resetPasswordBtSetPassword and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 flag is replaced by 0x2, the bit that
                // makes executeBindings set the button text.
                mDirtyFlags = 0x2L;
        }
        resetPasswordBtSetPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resetPasswordBtSetPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resetPasswordBtSetPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResetPasswordBtSetPassword((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notification from the included binding sets flag 0x1 and returns true; any other
     * field id returns false and leaves the flags alone.
     */
    private boolean onChangeResetPasswordBtSetPassword(com.example.core.databinding.LoadingBtLayoutBinding ResetPasswordBtSetPassword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Flags are read and reset together under the lock, so a change recorded while views
            // are updated sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 is tested, so the text is set after construction and after each invalidateAll;
        // a pass triggered by 0x1 alone leaves it unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
                this.resetPasswordBtSetPassword.setButtonText("Reset password");
        }
        executeBindingsOn(resetPasswordBtSetPassword);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept, so every id is reported as set and the value is discarded.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetPasswordBtSetPassword
        flag 1 (0x2L): null
    flag mapping end*/
}
