/*
 * Fills FragmentLoginBinding from the inflated login layout and keeps the included save button's
 * label and bindings up to date. The public constructor maps the tree into eight slots. The
 * private one casts them into the base constructor, registers the button as contained, clears the
 * root tag and invalidates everything. invalidateAll and button changes set dirty bits in a long
 * guarded by this object. executeBindings takes and clears them, sets the button label when 0x2 is
 * set and then runs the button's own pass.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root ConstraintLayout, 1 the button include directly under it, and
        // 2 to 7 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"loading_bt_layout"},
            new int[] {1},
            new int[] {com.example.core.R.layout.loading_bt_layout});
        // Each id puts its view at a fixed slot; for example R.id.phone_et_login goes to 4, which
        // becomes phoneEtLogin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.country_list_frag_login_dropdown, 2);
        sViewsWithIds.put(R.id.country_list_atxt, 3);
        sViewsWithIds.put(R.id.phone_et_login, 4);
        sViewsWithIds.put(R.id.password_et_login, 5);
        sViewsWithIds.put(R.id.forgot_password, 6);
        sViewsWithIds.put(R.id.register_txt_login, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Contained registration routes the button's change notices to onFieldChange as local
        // field 0.
        setContainedBinding(this.btnSave);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 and invalidates the button, so the next pass rewrites the
     * label and all of the button's bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        btnSave.invalidateAll();
        requestRebind();
    }

    /**
     * True if any bit is set here; only when none is set is the button asked.
     */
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

    /**
     * This layout has no variables, so every id yields true with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Hands the same owner to the button, so its bindings observe with this screen's lifecycle.
     */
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
    /**
     * BR._all alone marks 0x1 and returns true to schedule a rebind; other field ids change
     * nothing.
     */
    private boolean onChangeBtnSave(com.example.core.databinding.LoadingBtLayoutBinding BtnSave, int fieldId) {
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
        // Reading and zeroing under the same lock keeps a concurrent invalidation for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnSave.setButtonText("Login");
        }
        // Runs on every pass, so a rebind triggered only by a button change still applies the
        // button's own bindings.
        executeBindingsOn(btnSave);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnSave
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
