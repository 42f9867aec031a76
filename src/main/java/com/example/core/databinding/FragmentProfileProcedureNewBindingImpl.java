/*
 * Implements the new procedure binding: it maps the inflated hierarchy into twelve slots, builds
 * the fields from them and writes fixed texts into three included layouts. The notes list, the
 * attachments list and the save button are child bindings. They are invalidated, checked, rebound
 * and given the lifecycle owner together with this binding. The name, description, status and
 * completion date bindings are wrapped from plain views and stay outside these passes.
 * invalidateAll sets the full-refresh bit, and executeBindings applies the texts only when that
 * bit is in its snapshot, then lets each child rebind.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class FragmentProfileProcedureNewBindingImpl extends FragmentProfileProcedureNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 and 1 hold the LinearLayouts, 2 to 5 the views wrapped later, 6 to 8 the
        // includes, and 9 to 11 the app bar, toolbar and progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Inside slot 1, slot 6 becomes newProcedureNoteLl, slot 7 newProcedureFileLl and slot 8
        // newPrescriptionEntrySaveLl, matching the casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_doctor_profile_multiple_value_list", "layout_doctor_profile_multiple_value_list", "loading_bt_layout"},
            new int[] {6, 7, 8},
            new int[] {R.layout.layout_doctor_profile_multiple_value_list,
                R.layout.layout_doctor_profile_multiple_value_list,
                R.layout.loading_bt_layout});
        sViewsWithIds = new SparseIntArray();
        // These four ids map to plain views, not includes, so their slots hold View objects that
        // the constructor wraps with the static bind.
        sViewsWithIds.put(R.id.new_procedure_name_ll, 2);
        sViewsWithIds.put(R.id.new_procedure_description_ll, 3);
        sViewsWithIds.put(R.id.new_procedure_status_ll, 4);
        sViewsWithIds.put(R.id.new_procedure_completed_date_ll, 5);
        sViewsWithIds.put(R.id.appBarLayout8, 9);
        sViewsWithIds.put(R.id.topAppBar, 10);
        sViewsWithIds.put(R.id.profile_progress, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProfileProcedureNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProfileProcedureNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three cases in onFieldChange. Slots 2 to 5 are
        // wrapped only when mapBindings found the view; if a view is missing, that argument is
        // null.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[8]
            , (bindings[5] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[3] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[3]) : null
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[7]
            , (bindings[2] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[2]) : null
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[6]
            , (bindings[4] != null) ? com.example.core.databinding.LayoutOneEditTilAutoComplBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that the layout placed on this view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only these three are linked as children, so invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings reach them but not the four wrapped bindings.
        setContainedBinding(this.newPrescriptionEntrySaveLl);
        setContainedBinding(this.newProcedureFileLl);
        setContainedBinding(this.newProcedureNoteLl);
        // Stores this binding as the root view's tag so that later bind calls on the root can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. The child bits 0x1 to 0x4 are cleared because each
                // child is invalidated directly right after.
                mDirtyFlags = 0x8L;
        }
        newProcedureNoteLl.invalidateAll();
        newProcedureFileLl.invalidateAll();
        newPrescriptionEntrySaveLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then the three children in turn; the wrapped bindings are
        // not asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newProcedureNoteLl.hasPendingBindings()) {
            return true;
        }
        if (newProcedureFileLl.hasPendingBindings()) {
            return true;
        }
        if (newPrescriptionEntrySaveLl.hasPendingBindings()) {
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
        // Passes the owner to the three children only.
        super.setLifecycleOwner(lifecycleOwner);
        newProcedureNoteLl.setLifecycleOwner(lifecycleOwner);
        newProcedureFileLl.setLifecycleOwner(lifecycleOwner);
        newPrescriptionEntrySaveLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is mapped to its child's dirty bit; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNewProcedureNoteLl((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
            case 1 :
                return onChangeNewPrescriptionEntrySaveLl((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
            case 2 :
                return onChangeNewProcedureFileLl((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewProcedureNoteLl(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding NewProcedureNoteLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPrescriptionEntrySaveLl(com.example.core.databinding.LoadingBtLayoutBinding NewPrescriptionEntrySaveLl, int fieldId) {
        // Only a whole-object change (BR._all) sets this bit; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewProcedureFileLl(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding NewProcedureFileLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock, so a change that arrives mid-pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass after construction sees 0x8 and sets the button text and both
        // card titles. A later pass holding only 0x2 from the save button gives 0x2 & 0x8 = 0 and
        // leaves the texts unchanged.
        if ((dirtyFlags & 0x8L) != 0) {
            this.newPrescriptionEntrySaveLl.setButtonText("Save");
            this.newProcedureFileLl.setCardTitle("Procedure attachments");
            this.newProcedureNoteLl.setCardTitle("Procedure notes");
        }
        // Each child then runs its own pending bindings, including the texts just set.
        executeBindingsOn(newProcedureNoteLl);
        executeBindingsOn(newProcedureFileLl);
        executeBindingsOn(newPrescriptionEntrySaveLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newProcedureNoteLl
        flag 1 (0x2L): newPrescriptionEntrySaveLl
        flag 2 (0x4L): newProcedureFileLl
        flag 3 (0x8L): null
    flag mapping end*/
}
