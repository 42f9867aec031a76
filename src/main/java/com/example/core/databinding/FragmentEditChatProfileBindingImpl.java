/*
 * Binds the edit-chat-profile layout by mapping the root, one included loading-button layout and
 * four id-tagged views into six slots, then keeps the included binding (btnSave) in step with this
 * one. Pending work lives in the bit mask mDirtyFlags, which is read and written only inside
 * synchronized(this). Bit 0x2 means the button text must be set, and bit 0x1 means the included
 * binding reported a change. invalidateAll sets work and requests a rebind, executeBindings later
 * clears the mask and applies it, and onFieldChange turns child changes back into bits.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class FragmentEditChatProfileBindingImpl extends FragmentEditChatProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count passed to mapBindings; the root at index 0 holds one include,
        // and that include's binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"loading_bt_layout"},
            new int[] {1},
            new int[] {R.layout.loading_bt_layout});
        // Views found by these ids land in slots 2 to 5, which the private constructor reads back
        // by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView19, 2);
        sViewsWithIds.put(R.id.profile_name_et, 3);
        sViewsWithIds.put(R.id.phone_et_login, 4);
        sViewsWithIds.put(R.id.textView59, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditChatProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditChatProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange. The arguments follow the parent constructor's order, so slot 4 is passed
        // before slot 3.
        super(bindingComponent, root, 1
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.btnSave);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this the mask would stay all ones; here it becomes 0x2, so the first
        // executeBindings writes "Save" onto the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own bindings rerun on the next pass.
        btnSave.invalidateAll();
        requestRebind();
    }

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
    private boolean onChangeBtnSave(com.example.core.databinding.LoadingBtLayoutBinding BtnSave, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives while binding
        // runs sets a fresh bit for the next pass. Example: after construction the mask is 0x2, so
        // the text is set; a later child change alone gives 0x1, which skips the text and only
        // rebinds btnSave.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSave.setButtonText("Save");
        }
        executeBindingsOn(btnSave);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnSave
        flag 1 (0x2L): btnSave.buttonText
    flag mapping end*/
}
