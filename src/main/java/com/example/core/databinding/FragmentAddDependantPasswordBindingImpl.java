/*
 * Builds the concrete binding for the add-dependant password screen, whose only bound element is
 * the included finish button. The public constructor maps five slots, and the private one passes
 * them to the base, clears the root tag, links the child and marks the binding dirty. mDirtyFlags
 * is guarded by this object's lock: invalidateAll and the child-change handler set bits, and
 * executeBindings takes and clears them, writes "Finish" on a full refresh, then runs the child
 * binding.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

/**
 * Binds the add-dependant password screen. It has no variables; it only drives the included
 * loading button and sets its text.
 */
public class FragmentAddDependantPasswordBindingImpl extends FragmentAddDependantPasswordBinding {

    /**
     * Tells mapBindings that slot 1 is the loading_bt_layout include under root slot 0.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 2 to 4; for example, confirm_password_add_dependant_tl fills slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the loading_bt_layout include directly under it, and 2 to 4
        // the views found by id.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loading_bt_layout"},
            new int[] {1},
            new int[] {R.layout.loading_bt_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.password_add_dependant_tl, 3);
        sViewsWithIds.put(R.id.confirm_password_add_dependant_tl, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddDependantPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order: button (slot 1), confirmation field (slot 4),
     * password field (slot 3), toolbar (slot 2).
     */
    private FragmentAddDependantPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included button binding is observed as field 0.
        super(bindingComponent, root, 1
            , (LoadingBtLayoutBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags serve only to locate views during mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        // Links the button binding so its rebind requests go through this binding.
        setContainedBinding(this.addDependantPasswordFinishBt);
        // Tags the root so a lookup from the root view returns this binding.
        setRootTag(root);
        // Sets the last flag so the first executeBindings applies the constant values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 marks a full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its state is rebound in the next pass as well.
        addDependantPasswordFinishBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is pending, including the 0x1 bit from a child change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also checks the child, which can have work queued without setting a bit here.
        if (addDependantPasswordFinishBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every ID and stores nothing, since there are no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included button observes with the same lifecycle.
        addDependantPasswordFinishBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed slot: the finish button binding.
            case 0 :
                return onChangeAddDependantPasswordFinishBt((LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddDependantPasswordFinishBt(LoadingBtLayoutBinding AddDependantPasswordFinishBt, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true to request a rebind; any other field ID
        // leaves the flags alone.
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
        // Only invalidateAll sets bit 0x2, so "Finish" is written on the first pass and after each
        // full refresh, but a child change alone does not rewrite it.
        if ((dirtyFlags & 0x2L) != 0) {
                this.addDependantPasswordFinishBt.setButtonText("Finish");
        }
        // Runs the child's pending bindings in the same pass, after the text.
        executeBindingsOn(addDependantPasswordFinishBt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addDependantPasswordFinishBt
        flag 1 (0x2L): null
    flag mapping end*/
}
