/*
 * Concrete data binding for the phone verification screen. It maps the inflated tree into sixteen
 * slots, hands the typed views and the included loading button binding to
 * FragmentVerifyPhoneNumberBinding, and keeps dirty bits that decide what executeBindings redoes.
 * Construction ends with invalidateAll, which marks the layout dirty and schedules a rebind;
 * executeBindings then writes the button text and runs the included binding. Changes reported by
 * the included binding set only their own flag, so they rerun that child without rewriting the
 * text.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class FragmentVerifyPhoneNumberBindingImpl extends FragmentVerifyPhoneNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root ConstraintLayout, 1 the included loading_bt_layout, and 2
        // to 15 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Attaches loading_bt_layout under slot 0 and stores its binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"loading_bt_layout"},
            new int[] {1},
            new int[] {com.example.core.R.layout.loading_bt_layout});
        // Maps each view ID to its slot; mapBindings places the found views there, and the
        // constructor casts each slot to its type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 2);
        sViewsWithIds.put(R.id.textView7, 3);
        sViewsWithIds.put(R.id.user_phone_verify_txt, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.first_verify_et, 6);
        sViewsWithIds.put(R.id.second_verify_et, 7);
        sViewsWithIds.put(R.id.third_verify_et, 8);
        sViewsWithIds.put(R.id.fourth_verify_et, 9);
        sViewsWithIds.put(R.id.fith_verify_et, 10);
        sViewsWithIds.put(R.id.sixth_verify_et, 11);
        sViewsWithIds.put(R.id.textView9, 12);
        sViewsWithIds.put(R.id.resend_code_verify_txt, 13);
        sViewsWithIds.put(R.id.change_address_verify_contact_txt, 14);
        sViewsWithIds.put(R.id.auto_verify_checkbox, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVerifyPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must equal the slot count used by sIncludes, which is the highest slot, 15, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the included button binding, watched as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[1]
            );
        // Registers the included binding as a child, so its changes and rebinds are tied to this
        // binding.
        setContainedBinding(this.verifyCodeVerifyBt);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag served only to locate it during mapBindings and is cleared once the view
        // is held.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can later be fetched from the view.
        setRootTag(root);
        // Called last, after every field is set, because it reads verifyCodeVerifyBt and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. 0x2 alone triggers the text
                // write, and the child needs no flag because it is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        verifyCodeVerifyBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (verifyCodeVerifyBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe with one lifecycle.
        verifyCodeVerifyBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is verifyCodeVerifyBt; any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyCodeVerifyBt((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyCodeVerifyBt(com.example.core.databinding.LoadingBtLayoutBinding VerifyCodeVerifyBt, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. Other field IDs return false, so no
        // rebind is requested for them.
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
        // Flags are read and cleared under the lock, so a change that arrives during a pass marks
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.verifyCodeVerifyBt.setButtonText("Verify");
        }
        // Runs whatever the flags say, so the child's pending bindings execute on every pass.
        // After construction the flags are 0x2: the text becomes "Verify" and the child runs. A
        // later child change sets only 0x1, so the child runs again and the text is left alone.
        executeBindingsOn(verifyCodeVerifyBt);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verifyCodeVerifyBt
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
