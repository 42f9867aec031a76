/*
 * Fills the doctor search filter binding from a ten-slot array that mapBindings builds from the
 * layout, and keeps the included loading-button binding as a child. Changes are tracked in one
 * long of dirty bits guarded by this object's lock. invalidateAll and child changes set bits and
 * request a rebind; executeBindings later consumes the bits, writes the button caption and then
 * flushes the child. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the
 * child, so the two bindings stay in step.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class FragmentSearchDoctorFilterBindingImpl extends FragmentSearchDoctorFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings reads this table: the loading_bt_layout include found inside the view in
        // slot 1 is bound and put in slot 7. sViewsWithIds places the id-only views in slots 2 to
        // 6, 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"loading_bt_layout"},
            new int[] {7},
            new int[] {com.example.core.R.layout.loading_bt_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_doc_org, 2);
        sViewsWithIds.put(R.id.filter_doc_speciality, 3);
        sViewsWithIds.put(R.id.filter_doc_country, 4);
        sViewsWithIds.put(R.id.filter_doc_is_featured, 5);
        sViewsWithIds.put(R.id.filter_doc_is_verified, 6);
        sViewsWithIds.put(R.id.imageView10, 8);
        sViewsWithIds.put(R.id.checkBox4, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSearchDoctorFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDoctorFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the included filter layouts come in as plain views and are bound here
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[9]
            , bindings[4] != null ? com.example.core.databinding.LayoutOneEditTilAutoComplBinding.bind((View) bindings[4]) : null
            , bindings[5] != null ? com.example.core.databinding.LayoutOneEditTilAutoComplBinding.bind((View) bindings[5]) : null
            , bindings[6] != null ? com.example.core.databinding.LayoutOneEditTilAutoComplBinding.bind((View) bindings[6]) : null
            , bindings[2] != null ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[8]
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[7]
            );
        // Slots 0 and 1 hold the root LinearLayout and the inner ConstraintLayout; their tags were
        // only needed to find them during mapping, so they are reset to null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the child so a rebind it requests is routed through this binding.
        setContainedBinding(this.saveFilterBt);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x2, so the first executeBindings writes
        // the caption.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh needs only the caption bit; the
                // child is invalidated on its own below.
                mDirtyFlags = 0x2L;
        }
        saveFilterBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (saveFilterBt.hasPendingBindings()) {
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
        saveFilterBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, which matches the count of 1 passed to the base
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeSaveFilterBt((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSaveFilterBt(com.example.core.databinding.LoadingBtLayoutBinding SaveFilterBt, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; any other field id of the child
        // returns false and leaves the flags alone.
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
            // Copying and clearing the flags under the lock keeps any bits set while bindings run
            // for the next pass. For example, after construction dirtyFlags is 0x2, so "Save" is
            // written; after a child change alone it is 0x1, so the caption step is skipped and
            // only the child is flushed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.saveFilterBt.setButtonText("Save");
        }
        // Runs on every pass, so pending changes in the child are applied along with this
        // binding's own.
        executeBindingsOn(saveFilterBt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saveFilterBt
        flag 1 (0x2L): saveFilterBt.buttonText
    flag mapping end*/
}
