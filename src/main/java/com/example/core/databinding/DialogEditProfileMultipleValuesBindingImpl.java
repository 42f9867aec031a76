/*
 * Concrete binding for the edit-profile multiple-values layout. It locates every view once through
 * mapBindings, passes the three views that have ids up to the base class, and keeps the two
 * id-less container layouts privately. The layout declares no variables or observable fields, so
 * the dirty-flag cycle of invalidateAll, executeBindings and hasPendingBindings only sets and
 * clears one bit and writes nothing to the views.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.R;

public class DialogEditProfileMultipleValuesBindingImpl extends DialogEditProfileMultipleValuesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array that mapBindings fills for that id. Slots 0
        // and 1 stay free for the two LinearLayouts, which are found without ids.
        sViewsWithIds.put(R.id.edit_profile_header_layout, 2);
        sViewsWithIds.put(R.id.edit_profile_close_img, 3);
        sViewsWithIds.put(R.id.multi_value_recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts non-zero so the binding counts as pending. The constructor then sets it to 0x1
     * through invalidateAll, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogEditProfileMultipleValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slots 0 to 4 cover the two LinearLayouts plus the
        // three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEditProfileMultipleValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound in this layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (bindings[2] != null) ? com.example.core.databinding.LayoutEditProfileHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the tag
        // unset after setup; mboundView1 is treated the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written under the same lock that hasPendingBindings and executeBindings
        // use to read and reset it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so executing only marks the binding clean, and
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
