/*
 * Connects the new lab test form layout to its views: seven edit rows found by id, plus three
 * included layouts that it observes. The constructor has mapBindings fill 15 slots, casts or wraps
 * each slot into a superclass field, and registers the three includes as contained bindings. It
 * then calls invalidateAll so the first executeBindings pass sets the button text and two card
 * titles. The shared state is mDirtyFlags: bits 0x1 to 0x4 mark the included bindings and bit 0x8
 * marks a full refresh, and executeBindings clears them under the object lock on each pass.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;

public class FragmentProfileLabTestNewBindingImpl extends FragmentProfileLabTestNewBinding  {

    /**
     * The three includes sit inside the slot-1 container at slots 9, 10 and 11: two multiple-value
     * lists, then the loading button layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_doctor_profile_multiple_value_list", "layout_doctor_profile_multiple_value_list", "loading_bt_layout"},
            new int[] {9, 10, 11},
            new int[] {com.example.core.R.layout.layout_doctor_profile_multiple_value_list, com.example.core.R.layout.layout_doctor_profile_multiple_value_list, com.example.core.R.layout.loading_bt_layout});
        // Id-located views: the seven edit rows at slots 2 to 8, and the app bar, toolbar and
        // progress bar at slots 12 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.core.R.id.new_test_order_code_ll, 2);
        sViewsWithIds.put(com.example.core.R.id.new_test_order_name_ll, 3);
        sViewsWithIds.put(com.example.core.R.id.new_test_order_description_ll, 4);
        sViewsWithIds.put(com.example.core.R.id.new_test_order_status_ll, 5);
        sViewsWithIds.put(com.example.core.R.id.new_test_order_order_date_ll, 6);
        sViewsWithIds.put(com.example.core.R.id.new_test_order_conducted_date_ll, 7);
        sViewsWithIds.put(com.example.core.R.id.new_test_order_collection_date_ll, 8);
        sViewsWithIds.put(com.example.core.R.id.appBarLayout8, 12);
        sViewsWithIds.put(com.example.core.R.id.topAppBar, 13);
        sViewsWithIds.put(com.example.core.R.id.profile_progress, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProfileLabTestNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileLabTestNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding. The seven edit rows are wrapped with their
        // own bind only when a view was found in their slot, and are null otherwise. They are
        // never registered as contained bindings, so they are not observed, invalidated or given
        // the lifecycle owner here.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[11]
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[10]
            , (bindings[2] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[8] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[7] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[4] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[3]) : null
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[9]
            , (bindings[6] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[5] != null) ? com.example.core.databinding.LayoutOneEditTilAutoComplBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ProgressBar) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers only the three includes, which feed onFieldChange ids 0 (save), 1
        // (attachments) and 2 (notes).
        setContainedBinding(this.newMedicalTestSaveLl);
        setContainedBinding(this.newTestOrderAttachmentsLl);
        setContainedBinding(this.newTestOrderNotesLl);
        // Called after all fields are assigned. invalidateAll then runs last so the first pass
        // finds bit 0x8.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x8, which drops any pending include bits, and invalidates the
     * three includes before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        newTestOrderNotesLl.invalidateAll();
        newTestOrderAttachmentsLl.invalidateAll();
        newMedicalTestSaveLl.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any of the three includes has pending work; it
     * stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newTestOrderNotesLl.hasPendingBindings()) {
            return true;
        }
        if (newTestOrderAttachmentsLl.hasPendingBindings()) {
            return true;
        }
        if (newMedicalTestSaveLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner only to the three includes. The edit-row bindings do not receive it here.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newTestOrderNotesLl.setLifecycleOwner(lifecycleOwner);
        newTestOrderAttachmentsLl.setLifecycleOwner(lifecycleOwner);
        newMedicalTestSaveLl.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids outside 0 to 2 return false and leave the flags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewMedicalTestSaveLl((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNewTestOrderAttachmentsLl((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
            case 2 :
                return onChangeNewTestOrderNotesLl((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles only BR._all. It sets bit 0x1 and returns true so a rebind is scheduled; other field
     * ids return false. The next two handlers do the same with 0x2 and 0x4.
     */
    private boolean onChangeNewMedicalTestSaveLl(com.example.core.databinding.LoadingBtLayoutBinding NewMedicalTestSaveLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewTestOrderAttachmentsLl(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding NewTestOrderAttachmentsLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewTestOrderNotesLl(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding NewTestOrderNotesLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the flags inside the lock after copying them, so a change raised during this pass is
     * kept for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit writes the texts. After invalidateAll the flags are 0x8, so
        // the button text and both titles are set. A notes-only change gives 0x4, which skips the
        // texts but still runs the includes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.newMedicalTestSaveLl.setButtonText("Save");
            this.newTestOrderAttachmentsLl.setCardTitle("Diagnostic test attachment");
            this.newTestOrderNotesLl.setCardTitle("Diagnostic test notes");
        }
        // The three includes run their pending bindings on every pass, whatever the flags say.
        executeBindingsOn(newTestOrderNotesLl);
        executeBindingsOn(newTestOrderAttachmentsLl);
        executeBindingsOn(newMedicalTestSaveLl);
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newMedicalTestSaveLl
        flag 1 (0x2L): newTestOrderAttachmentsLl
        flag 2 (0x4L): newTestOrderNotesLl
        flag 3 (0x8L): null
    flag mapping end*/
}
