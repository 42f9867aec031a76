/*
 * Binds the new patient history screen. The static tables put the two LinearLayouts in slots 0 and
 * 1, three included layouts (two multiple-value lists and the save button) in slots 7 to 9 inside
 * slot 1, and five edit rows plus the app bar, toolbar and progress bar in slots found by id. Only
 * the three includes are registered and observed as child bindings. The five edit rows get
 * standalone bindings made from their views, so invalidation, pending checks, lifecycle and
 * binding passes reach only the three. The first pass, and each pass after invalidateAll, writes
 * two card titles and the button text.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

public class FragmentProfilePatientHistoryNewBindingImpl extends FragmentProfilePatientHistoryNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 and 1 are the containers, 2 to 6 the edit rows, 7 to 9 the includes, and 10
        // to 12 the app bar, toolbar and progress bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The arrays are parallel, so entry k of each names the same include; for example, the
        // last entry puts loading_bt_layout into slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"layout_doctor_profile_multiple_value_list", "layout_doctor_profile_multiple_value_list", "loading_bt_layout"},
            new int[] {7, 8, 9},
            new int[] {R.layout.layout_doctor_profile_multiple_value_list,
                R.layout.layout_doctor_profile_multiple_value_list, R.layout.loading_bt_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit rows are mapped by id as plain views, not as includes, which is why the
        // constructor builds their bindings itself.
        sViewsWithIds.put(R.id.new_history_condition_name_ll, 2);
        sViewsWithIds.put(R.id.new_history_condition_description_ll, 3);
        sViewsWithIds.put(R.id.new_history_condition_category_ll, 4);
        sViewsWithIds.put(R.id.new_history_condition_type_ll, 5);
        sViewsWithIds.put(R.id.new_history_condition_date_ll, 6);
        sViewsWithIds.put(R.id.appBarLayout8, 10);
        sViewsWithIds.put(R.id.topAppBar, 11);
        sViewsWithIds.put(R.id.profile_progress, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProfilePatientHistoryNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePatientHistoryNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one local field per registered child. For slots 2 to 6, a binding is made from
        // the view with the row type's static bind when the view exists, and null is passed when
        // it does not. Slots 7 to 9 already hold bindings made by mapBindings and are only cast.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (bindings[4]!=null) ? com.example.core.databinding.LayoutOneEditTilAutoComplBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[6]!=null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[3]!=null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[3]) : null
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[7]
            , (bindings[2]!=null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[2]) : null
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[8]
            , (bindings[5]!=null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[5]) : null
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only these three become children that report to onFieldChange; the edit-row bindings
        // made above are not registered.
        setContainedBinding(this.newHistoryConditionFilesLl);
        setContainedBinding(this.newHistoryConditionNotesLl);
        setContainedBinding(this.newHistorySaveLl);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 discards any child bits; the children themselves are invalidated
                // next.
                mDirtyFlags = 0x8L;
        }
        newHistoryConditionFilesLl.invalidateAll();
        newHistoryConditionNotesLl.invalidateAll();
        newHistorySaveLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; after that, the three children are asked in order,
        // stopping at the first one with work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newHistoryConditionFilesLl.hasPendingBindings()) {
            return true;
        }
        if (newHistoryConditionNotesLl.hasPendingBindings()) {
            return true;
        }
        if (newHistorySaveLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only the three registered children receive the owner; the edit-row bindings do not.
        super.setLifecycleOwner(lifecycleOwner);
        newHistoryConditionFilesLl.setLifecycleOwner(lifecycleOwner);
        newHistoryConditionNotesLl.setLifecycleOwner(lifecycleOwner);
        newHistorySaveLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the mapping at the end: 0 is the notes list (0x1), 1 the save button (0x2)
        // and 2 the files list (0x4). Only a BR._all change sets the bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeNewHistoryConditionNotesLl((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
            case 1 :
                return onChangeNewHistorySaveLl((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
            case 2 :
                return onChangeNewHistoryConditionFilesLl((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewHistoryConditionNotesLl(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding NewHistoryConditionNotesLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewHistorySaveLl(com.example.core.databinding.LoadingBtLayoutBinding NewHistorySaveLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewHistoryConditionFilesLl(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding NewHistoryConditionFilesLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x8, so a child-change bit alone does not rewrite the titles or
        // the button text.
        if ((dirtyFlags & 0x8L) != 0) {
            this.newHistoryConditionFilesLl.setCardTitle("Diagnosis history attachments");
            this.newHistoryConditionNotesLl.setCardTitle("Diagnosis history note");
            this.newHistorySaveLl.setButtonText("Save");
        }
        // The three children are flushed on every pass, whichever bits were set.
        executeBindingsOn(newHistoryConditionFilesLl);
        executeBindingsOn(newHistoryConditionNotesLl);
        executeBindingsOn(newHistorySaveLl);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept, so the value is dropped and every id returns true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newHistoryConditionNotesLl
        flag 1 (0x2L): newHistorySaveLl
        flag 2 (0x4L): newHistoryConditionFilesLl
        flag 3 (0x8L): null
    flag mapping end*/
}
