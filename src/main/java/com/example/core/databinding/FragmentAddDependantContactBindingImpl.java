/*
 * Builds the concrete binding for the add-dependant contact screen, with one included loading
 * button. The public constructor maps the root, the include and seven ID'd views into nine slots.
 * The private constructor passes those slots to the base in field order, clears the root tag,
 * links the child and marks the binding dirty. mDirtyFlags is guarded by this object's lock:
 * invalidateAll and the child-change handler set bits, and executeBindings takes and clears them,
 * writes "Continue" when a full refresh is due, then runs the child binding.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

/**
 * Binds the add-dependant contact screen. It has no variables; it only drives the included
 * loading button and sets its text.
 */
public class FragmentAddDependantContactBindingImpl extends FragmentAddDependantContactBinding {

    /**
     * Tells mapBindings that slot 1 is the loading_bt_layout include under the root in slot 0.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot; for example, add_dependant_email_tl fills slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the loading_bt_layout include directly under it, and 2 to 8
        // the views found by id.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"loading_bt_layout"},
            new int[] {1},
            new int[] {R.layout.loading_bt_layout});
        sViewsWithIds = new SparseIntArray();
        // The app bar include is mapped as a plain AppBarLayout in slot 2 and is not wrapped in a
        // binding.
        sViewsWithIds.put(R.id.include_app_bar_dependant_phone, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.textView37, 4);
        sViewsWithIds.put(R.id.add_dependant_phone_country_code_tl, 5);
        sViewsWithIds.put(R.id.add_dependant_phone_tl, 6);
        sViewsWithIds.put(R.id.add_dependant_email_tl, 7);
        sViewsWithIds.put(R.id.no_contact_dependant_phone_checkbox, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddDependantContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, not slot order: the email field (slot 7)
     * comes first, then the button (slot 1), then the phone fields and the rest.
     */
    private FragmentAddDependantContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included button binding is observed as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (LoadingBtLayoutBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags serve only to locate views during mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        // Links the button binding so its rebind requests are routed through this binding.
        setContainedBinding(this.addDependantPhoneContinueBt);
        // Tags the root so a lookup from the root view returns this binding.
        setRootTag(root);
        // Sets the last flag so the first executeBindings applies the constant values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any pending 0x1 bit; 0x2 marks a full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        // The included button is refreshed as well, so its own state is rebound in the next pass.
        addDependantPhoneContinueBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is due, including the 0x1 bit set by a child change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also asks the child, which can have pending work without setting a bit here.
        if (addDependantPhoneContinueBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any ID and keeps nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included button observes with the same lifecycle.
        addDependantPhoneContinueBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed local field: the continue button binding.
            case 0 :
                return onChangeAddDependantPhoneContinueBt((LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddDependantPhoneContinueBt(LoadingBtLayoutBinding AddDependantPhoneContinueBt, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true to request a rebind; other field IDs change
        // nothing.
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
        // Only invalidateAll sets bit 0x2, so "Continue" is written on the first pass and after
        // each full refresh, not on a child change.
        if ((dirtyFlags & 0x2L) != 0) {
                this.addDependantPhoneContinueBt.setButtonText("Continue");
        }
        // Runs the child's pending work now, after its text has been set.
        executeBindingsOn(addDependantPhoneContinueBt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addDependantPhoneContinueBt
        flag 1 (0x2L): null
    flag mapping end*/
}
