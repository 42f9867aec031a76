/*
 * Concrete binding for the physical-exam detail layout. The constructor maps the view tree into an
 * 8-slot array: sIncludes places three included bindings at slots 2–4 inside the view at slot 1,
 * and sViewsWithIds places the plain views at slots 5–7. It then registers those three bindings as
 * contained, so their changes reach onFieldChange. mDirtyFlags is the shared state: bits 0–2 mark
 * one included binding as changed and bit 3 marks a full refresh. executeBindings consumes the
 * flags, sets the fixed card titles only on a full refresh, then runs each included binding.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class FragmentProfilePhysicalExamDetailBindingImpl extends FragmentProfilePhysicalExamDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The argument 8 matches the slot count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit inside the view at slot 1. The three arrays are parallel: name, target
        // slot and layout id at the same position must describe the same include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_multiple_value_list"},
            new int[] {2, 3, 4},
            new int[] {com.example.core.R.layout.layout_doctor_profile_one_item,
                com.example.core.R.layout.layout_doctor_profile_one_item,
                com.example.core.R.layout.layout_doctor_profile_multiple_value_list});
        // Views that have an id but no binding expression are mapped from id to slot here, for
        // slots 5–7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout8, 5);
        sViewsWithIds.put(R.id.topAppBar, 6);
        sViewsWithIds.put(R.id.profile_progress, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The LinearLayout at slot 1 that holds the three included layouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProfilePhysicalExamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns the 8-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePhysicalExamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field pairing: the exam item comes from slot 2, the sign item from slot 3 and
        // the notes list from slot 4, so the argument order differs from the slot order.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[2]
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[4]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried for mapping now that the view is bound to a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties each included binding to this one, so its rebind requests and field changes are
        // routed through this binding.
        setContainedBinding(this.physExamDetailExam);
        setContainedBinding(this.physExamDetailNotes);
        setContainedBinding(this.physExamDetailSign);
        // Stores this binding on the root view so the base bind can find it again for the same
        // view.
        setRootTag(root);
        // Marks a full refresh and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, which drops the per-child bits; that is
                // fine because the children are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        physExamDetailExam.invalidateAll();
        physExamDetailSign.invalidateAll();
        physExamDetailNotes.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock, but the children are asked afterwards,
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (physExamDetailExam.hasPendingBindings()) {
            return true;
        }
        if (physExamDetailSign.hasPendingBindings()) {
            return true;
        }
        if (physExamDetailNotes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        physExamDetailExam.setLifecycleOwner(lifecycleOwner);
        physExamDetailSign.setLifecycleOwner(lifecycleOwner);
        physExamDetailNotes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 is the exam item, 1 the sign item and 2 the notes list. A true return tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePhysExamDetailExam((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 1 :
                return onChangePhysExamDetailSign((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 2 :
                return onChangePhysExamDetailNotes((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhysExamDetailExam(com.example.core.databinding.LayoutDoctorProfileOneItemBinding PhysExamDetailExam, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhysExamDetailSign(com.example.core.databinding.LayoutDoctorProfileOneItemBinding PhysExamDetailSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhysExamDetailNotes(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding PhysExamDetailNotes, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles are set only on a full refresh. Example: after a sign-item change, dirtyFlags is
        // 0x2, and 0x2 & 0x8 = 0, so the titles are skipped and only the children are run.
        if ((dirtyFlags & 0x8L) != 0) {
            physExamDetailExam.setCardTitle("Exam name");
            physExamDetailNotes.setCardTitle("Notes");
            physExamDetailSign.setCardTitle("Sign name");
        }
        // executeBindingsOn runs each child's pending bindings immediately, so the titles just set
        // appear in this same pass.
        executeBindingsOn(physExamDetailExam);
        executeBindingsOn(physExamDetailSign);
        executeBindingsOn(physExamDetailNotes);
    }

    // The layout declares no variables; every variable id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): physExamDetailExam
        flag 1 (0x2L): physExamDetailSign
        flag 2 (0x4L): physExamDetailNotes
        flag 3 (0x8L): null
    flag mapping end*/
}
