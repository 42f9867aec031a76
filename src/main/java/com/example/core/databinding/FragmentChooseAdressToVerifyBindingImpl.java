/*
 * Concrete binding for fragment_choose_adress_to_verify. It maps the view tree into an indexed
 * array and applies one bound value: the included loading button's text "Finish". sIncludes and
 * sViewsWithIds tell mapBindings where each view or included layout goes in the array. The private
 * constructor passes those slots to the superclass fields. State lives in mDirtyFlags, guarded by
 * this: invalidateAll sets bit 0x2, and a change reported by the included binding sets bit 0x1.
 * executeBindings reads and clears the flags under the lock, applies the text, then runs the
 * included binding's pending work.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

public class FragmentChooseAdressToVerifyBindingImpl extends FragmentChooseAdressToVerifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, one for each index from 0 to 11 used below; the include inside the view at
        // index 1 puts loading_bt_layout's binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"loading_bt_layout"},
            new int[] {2},
            new int[] {com.example.core.R.layout.loading_bt_layout});
        // Views with IDs get fixed slots 3 to 11; slot 0 is the root and slot 1 the LinearLayout
        // holding the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout8, 3);
        sViewsWithIds.put(R.id.topAppBar, 4);
        sViewsWithIds.put(R.id.contact_to_verify_text_prompt, 5);
        sViewsWithIds.put(R.id.contact_to_verify_radio_group, 6);
        sViewsWithIds.put(R.id.no_contact_to_verify_layout, 7);
        sViewsWithIds.put(R.id.textView13, 8);
        sViewsWithIds.put(R.id.verify_contact_rationel_layout, 9);
        sViewsWithIds.put(R.id.textView14, 10);
        sViewsWithIds.put(R.id.verify_contact_progrss, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentChooseAdressToVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, filling a 12-element array according to the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChooseAdressToVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed source, the included button binding at
        // local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the layout put on this view once the view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks this binding as the container of the included loading button binding.
        setContainedBinding(this.sendVerificationCodeBt);
        setRootTag(root);
        // Starts with the text bit dirty, so the first binding pass sets the button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the bit that makes executeBindings apply the
                // button text again.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so it rebinds in the same pass.
        sendVerificationCodeBt.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means this binding still has work; otherwise the answer depends on
            // the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sendVerificationCodeBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any variable ID is accepted, the value ignored, and true
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        sendVerificationCodeBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included loading button binding; any other ID is untracked and
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeSendVerificationCodeBt((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendVerificationCodeBt(com.example.core.databinding.LoadingBtLayoutBinding SendVerificationCodeBt, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change to a single field is
        // reported as unhandled.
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
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reapplies the text: flags of 0x1 alone leave it untouched,
        // while 0x2 or 0x3 set it.
        if ((dirtyFlags & 0x2L) != 0) {
            sendVerificationCodeBt.setButtonText("Finish");
        }
        // Runs the included binding's pending bindings after this binding's own changes.
        executeBindingsOn(sendVerificationCodeBt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
