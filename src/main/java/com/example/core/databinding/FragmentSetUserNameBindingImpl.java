/*
 * Fills the set-user-name binding from a seven-slot array produced by mapBindings and keeps the
 * loading-button binding as a child. A single long of dirty bits, guarded by this object's lock,
 * records what needs refreshing. invalidateAll and changes to the child set bits and request a
 * rebind; executeBindings consumes them, writes the "Finish" caption when flagged, and then
 * flushes the child. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the
 * child, so both bindings stay in step.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class FragmentSetUserNameBindingImpl extends FragmentSetUserNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The loading_bt_layout include sits directly in the root view (slot 0) and is bound into
        // slot 1; sViewsWithIds places the remaining id-only views in slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"loading_bt_layout"},
            new int[] {1},
            new int[] {com.example.core.R.layout.loading_bt_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.textView14, 3);
        sViewsWithIds.put(R.id.sec_name_reg_et, 4);
        sViewsWithIds.put(R.id.first_name_reg_et, 5);
        sViewsWithIds.put(R.id.imageView7, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSetUserNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSetUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of the child, so a rebind the child requests is routed
        // through here.
        setContainedBinding(this.finishSetUserNameBt);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first pass writes the caption
        // and invalidates the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full refresh needs only the caption bit, since the
                // child is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        finishSetUserNameBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (finishSetUserNameBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        finishSetUserNameBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the count of 1 given to the base
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeFinishSetUserNameBt((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFinishSetUserNameBt(com.example.core.databinding.LoadingBtLayoutBinding FinishSetUserNameBt, int fieldId) {
        // Only BR._all marks flag 0; other field ids return false and leave the flags unchanged.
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
            // Flags are copied and cleared under the lock so bits set during binding survive to
            // the next pass. Right after construction dirtyFlags is 0x2 and "Finish" is written;
            // after a child-only change it is 0x1, so only the child is flushed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.finishSetUserNameBt.setButtonText("Finish");
        }
        // Runs on every pass, so the child's own pending changes are applied with this binding's.
        executeBindingsOn(finishSetUserNameBt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finishSetUserNameBt
        flag 1 (0x2L): finishSetUserNameBt.buttonText
    flag mapping end*/
}
