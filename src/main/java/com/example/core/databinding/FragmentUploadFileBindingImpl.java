/*
 * Concrete binding for fragment_upload_file. Static tables tell mapBindings where each view goes
 * in an eight-slot array: slot 0 is the root ConstraintLayout, slot 1 is the included
 * loading_bt_layout, and slots 2 to 7 are the views with ids. The constructor passes those slots
 * to the abstract parent in field order, registers the nested binding and invalidates everything.
 * Dirty bit 0x1 is set when the nested binding reports a full change, and bit 0x2 is set by
 * invalidateAll. executeBindings sets the button text to "Save" only when bit 0x2 is present, then
 * always runs the nested binding.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class FragmentUploadFileBindingImpl extends FragmentUploadFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root, one include and six id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the include sits under the view in slot 0 and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"loading_bt_layout"},
            new int[] {1},
            new int[] {R.layout.loading_bt_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload_image_img, 2);
        sViewsWithIds.put(R.id.doc_name_upload_file_txt, 3);
        sViewsWithIds.put(R.id.delete_file_upload_file_img, 4);
        sViewsWithIds.put(R.id.file_name_upload_file_tl, 5);
        sViewsWithIds.put(R.id.country_list_frag_reg_dropdown, 6);
        sViewsWithIds.put(R.id.close_upload_img, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUploadFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUploadFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices are cast to the types the parent constructor expects; for example, slot 7
        // is close_upload_img and slot 1 is the nested button binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.saveFileUploadFileBt);
        // Tags the root so this binding can be found from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced by 0x2. Only 0x2
                // triggers the button text.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so both are rebound on the next pass.
        saveFileUploadFileBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one.
        if (saveFileUploadFileBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since this class has no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        saveFileUploadFileBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field, matching the count of 1 passed to the
            // parent.
            case 0 :
                return onChangeSaveFileUploadFileBt((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSaveFileUploadFileBt(com.example.core.databinding.LoadingBtLayoutBinding SaveFileUploadFileBt, int fieldId) {
        // Only a full-change notification marks bit 0x1. Any specific field id returns false and
        // leaves the flags unchanged.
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
        // Flags are copied and cleared under the lock, so changes arriving during binding set
        // fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, dirtyFlags is 0x2 and the text is set. A later full change from the
        // nested binding sets only 0x1, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                saveFileUploadFileBt.setButtonText("Save");
        }
        // Runs on every pass, whatever the flags, so the nested binding applies its own pending
        // changes.
        executeBindingsOn(saveFileUploadFileBt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saveFileUploadFileBt
        flag 1 (0x2L): null
    flag mapping end*/
}
