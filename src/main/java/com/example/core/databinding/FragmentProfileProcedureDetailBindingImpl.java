/*
 * Implements the procedure detail binding by locating the views of the inflated layout, linking
 * four included card bindings as children and writing fixed card titles into them. The constructor
 * maps the hierarchy into a ten-slot array whose indices feed the superclass fields. It then calls
 * invalidateAll, which marks the full-refresh bit and requests a rebind. executeBindings snapshots
 * and clears mDirtyFlags under the lock, sets the titles only when the full-refresh bit is
 * present, and then lets each child run its own pending bindings. A child change only sets that
 * child's bit, so it leads to a child pass without reapplying the titles.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class FragmentProfileProcedureDetailBindingImpl extends FragmentProfileProcedureDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 and 1 hold the two LinearLayouts, 2 to 5 the included layouts, and 6 to 9
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The four includes sit inside slot 1 and land in slots 2 to 5. The constructor depends on
        // this numbering when it reads name from 2, description from 3, completion date from 4 and
        // notes from 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_multiple_value_list"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_doctor_profile_one_item,
                R.layout.layout_doctor_profile_one_item,
                R.layout.layout_doctor_profile_one_item,
                R.layout.layout_doctor_profile_multiple_value_list});
        // Views that have ids but no binding of their own; each is placed in the fixed slot given
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout8, 6);
        sViewsWithIds.put(R.id.topAppBar, 7);
        sViewsWithIds.put(R.id.profile_progress, 8);
        sViewsWithIds.put(R.id.procedure_detail_files, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProfileProcedureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the array according to sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileProcedureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four cases in onFieldChange. Each cast must agree
        // with the slot numbers set in the static block, or it fails here with a
        // ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[4]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[2]
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that the layout placed on this view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one as its container, so the children are
        // invalidated, checked and rebound together with it.
        setContainedBinding(this.procedureDetailCompletionDate);
        setContainedBinding(this.procedureDetailDescription);
        setContainedBinding(this.procedureDetailName);
        setContainedBinding(this.procedureDetailNotes);
        // Stores this binding as the root view's tag so that later bind calls on the root can find
        // it.
        setRootTag(root);
        // Starts in the full-refresh state so that the first executeBindings writes the titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the initial all-ones value, with only the
                // full-refresh bit 0x10. The child bits are cleared because each child is
                // invalidated directly on the next lines.
                mDirtyFlags = 0x10L;
        }
        procedureDetailName.invalidateAll();
        procedureDetailDescription.invalidateAll();
        procedureDetailCompletionDate.invalidateAll();
        procedureDetailNotes.invalidateAll();
        // Called after the flags and children are marked, so the scheduled pass sees all of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first, then each child in turn;
            // the first one with work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (procedureDetailName.hasPendingBindings()) {
            return true;
        }
        if (procedureDetailDescription.hasPendingBindings()) {
            return true;
        }
        if (procedureDetailCompletionDate.hasPendingBindings()) {
            return true;
        }
        if (procedureDetailNotes.hasPendingBindings()) {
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
        // Gives each child the same owner so that its observers follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        procedureDetailName.setLifecycleOwner(lifecycleOwner);
        procedureDetailDescription.setLifecycleOwner(lifecycleOwner);
        procedureDetailCompletionDate.setLifecycleOwner(lifecycleOwner);
        procedureDetailNotes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which child reported a change; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProcedureDetailCompletionDate((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 1 :
                return onChangeProcedureDetailDescription((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 2 :
                return onChangeProcedureDetailNotes((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
            case 3 :
                return onChangeProcedureDetailName((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProcedureDetailCompletionDate(com.example.core.databinding.LayoutDoctorProfileOneItemBinding ProcedureDetailCompletionDate, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; any other field id returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcedureDetailDescription(com.example.core.databinding.LayoutDoctorProfileOneItemBinding ProcedureDetailDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcedureDetailNotes(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding ProcedureDetailNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcedureDetailName(com.example.core.databinding.LayoutDoctorProfileOneItemBinding ProcedureDetailName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock: a change that arrives during the pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x10, so the titles are set. A later
        // pass holding only 0x1 from the completion date card gives 0x1 & 0x10 = 0 and skips the
        // titles.
        if ((dirtyFlags & 0x10L) != 0) {
            this.procedureDetailCompletionDate.setCardTitle("Completion date");
            this.procedureDetailDescription.setCardTitle("Description");
            this.procedureDetailName.setCardTitle("Name");
            this.procedureDetailNotes.setCardTitle("Notes");
        }
        // Runs each child's pending bindings after the titles are set, so both apply in the same
        // pass.
        executeBindingsOn(procedureDetailName);
        executeBindingsOn(procedureDetailDescription);
        executeBindingsOn(procedureDetailCompletionDate);
        executeBindingsOn(procedureDetailNotes);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): procedureDetailCompletionDate
        flag 1 (0x2L): procedureDetailDescription
        flag 2 (0x4L): procedureDetailNotes
        flag 3 (0x8L): procedureDetailName
        flag 4 (0x10L): null
    flag mapping end*/
}
