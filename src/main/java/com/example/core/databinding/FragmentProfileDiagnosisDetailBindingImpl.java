/*
 * Binds the diagnosis detail screen. It maps the inflated view tree into slots, passes two
 * included layouts (a one-item card and a multiple-value list) into the base binding's fields, and
 * gives both fixed titles. One dirty-flag word, guarded by a lock on this object, is shared by the
 * change callbacks, invalidateAll, hasPendingBindings and executeBindings. The constructor must
 * end with invalidateAll so the first pass sets the titles. Every later pass still forwards
 * execution to both included bindings.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;

public class FragmentProfileDiagnosisDetailBindingImpl extends FragmentProfileDiagnosisDetailBinding  {

    /**
     * Slot 1, the inner LinearLayout, hosts two includes: the one-item layout lands in slot 2 and
     * the multiple-value list in slot 3. The size 7 matches the slot count that mapBindings is
     * given.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[]{"layout_doctor_profile_one_item", "layout_doctor_profile_multiple_value_list"},
            new int[]{2, 3},
            new int[]{com.example.core.R.layout.layout_doctor_profile_one_item,
                com.example.core.R.layout.layout_doctor_profile_multiple_value_list});
        // These views are found by id rather than by binding tag, and their slot numbers (4, 5, 6)
        // are the indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.core.R.id.appBarLayout8, 4);
        sViewsWithIds.put(com.example.core.R.id.topAppBar, 5);
        sViewsWithIds.put(com.example.core.R.id.profile_progress, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProfileDiagnosisDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 7-element array by slot, with index 0 holding
        // the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDiagnosisDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        // The casts depend on the slot layout above: slot 3 must hold the multiple-value list
        // binding and slot 2 the one-item binding, or a ClassCastException follows.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[3]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Sets this binding as the container of each included binding, so a rebind request from
        // either child is routed up to this binding instead of being scheduled on its own.
        setContainedBinding(this.diagnosiDetailNotes);
        setContainedBinding(this.diagnosisDetailName);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup of root returns this instance.
        setRootTag(root);
        // Must run last: it leaves the flags at 0x4, so the first executeBindings sets both
        // titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every pending bit with flag 2 alone instead of ORing it in. During
                // construction this also replaces the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        diagnosisDetailName.invalidateAll();
        diagnosiDetailNotes.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock. The children are asked only after the lock is
            // released, and pending work in either child also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (diagnosisDetailName.hasPendingBindings()) {
            return true;
        }
        if (diagnosiDetailNotes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that both included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        diagnosisDetailName.setLifecycleOwner(lifecycleOwner);
        diagnosiDetailNotes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the name card and 1 the notes list; any other id is not handled and yields
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDiagnosisDetailName((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 1 :
                return onChangeDiagnosiDetailNotes((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiagnosisDetailName(com.example.core.databinding.LayoutDoctorProfileOneItemBinding DiagnosisDetailName, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0x1. That bit makes hasPendingBindings true, but
            // executeBindings does not test it. Other field ids return false without marking
            // anything.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDiagnosiDetailNotes(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding DiagnosiDetailNotes, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a change raised during
            // the pass sets fresh bits for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 2 sets the titles. Example: after invalidateAll the snapshot is 0x4, and 0x4 &
        // 0x4 is non-zero, so both titles are set. A change to the notes list alone gives 0x2, and
        // 0x2 & 0x4 is 0, so the titles are skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.diagnosiDetailNotes.setCardTitle("Notes");
            this.diagnosisDetailName.setCardTitle("Diagnosis");
        }
        // These run on every pass whatever the snapshot held, so the children apply their own
        // pending work here.
        executeBindingsOn(diagnosisDetailName);
        executeBindingsOn(diagnosiDetailNotes);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): diagnosisDetailName
        flag 1 (0x2L): diagnosiDetailNotes
        flag 2 (0x4L): null
    flag mapping end*/
}
