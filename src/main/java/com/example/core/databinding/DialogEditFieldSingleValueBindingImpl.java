/*
 * Builds the concrete binding for the single-value edit dialog and keeps its included loading
 * button in step with it. The public constructor maps tagged and ID'd views into a six-slot array,
 * and the private one hands those slots to the base class. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also forward to the button's binding. executeBindings writes the constant
 * button text only when flag 0x2 is set, which only invalidateAll does, and then runs the button's
 * own pending work.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

/**
 * Binds the one-value edit dialog. It has no variables; it only drives the included loading
 * button and sets its text.
 */
public class DialogEditFieldSingleValueBindingImpl extends DialogEditFieldSingleValueBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 6 slots. Slots 0 and 1 are the two tagged layouts, and slot 3 is the
        // loading_bt_layout include inside slot 1. The remaining slots come from the ID table
        // below.
        sIncludes = new IncludedLayouts(6);
        // Slot 1 is the parent that holds the include; the include name, target slot 3 and layout
        // ID line up by position in the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"loading_bt_layout"},
            new int[] {3},
            new int[] {R.layout.loading_bt_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 receives the header's root view, not a binding; the private constructor binds it
        // with LayoutEditProfileHeaderBinding.bind.
        sViewsWithIds.put(R.id.edit_profile_header_layout, 2);
        sViewsWithIds.put(R.id.edit_profile_close_img, 4);
        sViewsWithIds.put(R.id.single_value_health_res_tl, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogEditFieldSingleValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogEditFieldSingleValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included button binding is observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (bindings[2] != null) ? LayoutEditProfileHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (LoadingBtLayoutBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags serve only to locate views during mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the button binding as local field 0, so its changes arrive at onFieldChange.
        setContainedBinding(this.updateProfileBt);
        // Stores this binding on the root, so a later bind on the same view finds it instead of
        // mapping again.
        setRootTag(root);
        // Sets the last flag so the first executeBindings applies the constant values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: any earlier flags are replaced by the constant-text flag.
                // The button's own flags are reset by its invalidateAll on the next line.
                mDirtyFlags = 0x2L;
        }
        updateProfileBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts, so a rebind is not skipped when only the
        // button changed.
        if (updateProfileBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is ignored; this class has no variable fields to set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the include observes with the same lifecycle as this dialog.
        updateProfileBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateProfileBt((LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateProfileBt(LoadingBtLayoutBinding UpdateProfileBt, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1; changes to single fields of the
        // button are ignored.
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
        // Flags are read and cleared under one lock so an invalidation in between is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 0x1 alone does not rewrite the text. For example, after the button reports a change
        // dirtyFlags is 0x1, so only the include is executed.
        if ((dirtyFlags & 0x2L) != 0) {
                this.updateProfileBt.setButtonText("Update");
        }
        // Runs whatever the flags are, so the include always applies its own pending bindings.
        executeBindingsOn(updateProfileBt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateProfileBt
        flag 1 (0x2L): null
    flag mapping end*/
}
