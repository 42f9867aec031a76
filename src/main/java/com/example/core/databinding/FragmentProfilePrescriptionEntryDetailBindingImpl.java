/*
 * Implements the entry-detail binding: it maps a nine-slot view tree, sets fixed titles on four
 * included card layouts, and keeps those included bindings in step with this one. The constructor
 * fills a bindings array, with slot 1 holding the four includes in slots 2 to 5 and three ID'd
 * views in slots 6 to 8. It then links the includes and calls invalidateAll. mDirtyFlags is the
 * state shared by all methods. onFieldChange sets bits 0 to 3 when an include changes, and
 * invalidateAll sets bit 4. executeBindings reads and clears the flags under the lock, writes
 * titles only when bit 4 is set, and then runs each include's own bindings.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;

public class FragmentProfilePrescriptionEntryDetailBindingImpl extends FragmentProfilePrescriptionEntryDetailBinding  {

    /**
     * Sized to 9 to match the length of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Declares four layouts included inside the view at slot 1. The names, slot numbers and
        // layout IDs are parallel arrays, so slot 2 is the name card, 3 the type card, 4 the
        // dosage card and 5 the instruction list.
        sIncludes.setIncludes(1, 
            new String[] {"layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_multiple_value_list"},
            new int[] {2, 3, 4, 5},
            new int[] {com.example.core.R.layout.layout_doctor_profile_one_item,
                com.example.core.R.layout.layout_doctor_profile_one_item,
                com.example.core.R.layout.layout_doctor_profile_one_item,
                com.example.core.R.layout.layout_doctor_profile_multiple_value_list});
        // Maps plain views by resource ID to slots 6, 7 and 8, so that mapBindings stores them
        // where the private constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.core.R.id.appBarLayout8, 6);
        sViewsWithIds.put(com.example.core.R.id.topAppBar, 7);
        sViewsWithIds.put(com.example.core.R.id.profile_progress, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the LinearLayout that contains the four included layouts, matching setIncludes(1,
     * ...).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProfilePrescriptionEntryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a nine-element array, using the two
        // static tables to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePrescriptionEntryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters come in a different order from the slots: dosage reads slot 4,
        // instruction 5, name 2 and type 3. Changing an index would bind the wrong card to a
        // field.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[4]
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[5]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[2]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the view's tag to null once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as contained by this one, so rebinding of the children
        // is coordinated through this binding.
        setContainedBinding(this.prescEntryDrugDosage);
        setContainedBinding(this.prescEntryDrugInstruction);
        setContainedBinding(this.prescEntryDrugName);
        setContainedBinding(this.prescEntryDrugType);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Sets bit 4 and schedules a pass, so the first executeBindings writes the four card
        // titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bits 0 to 3 are dropped and only bit 4, the one
                // executeBindings tests, remains set.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so each redoes its own bindings when executeBindingsOn
        // reaches it.
        prescEntryDrugName.invalidateAll();
        prescEntryDrugType.invalidateAll();
        prescEntryDrugDosage.invalidateAll();
        prescEntryDrugInstruction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any of the four includes has work pending, checking
            // this binding's own flags first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (prescEntryDrugName.hasPendingBindings()) {
            return true;
        }
        if (prescEntryDrugType.hasPendingBindings()) {
            return true;
        }
        if (prescEntryDrugDosage.hasPendingBindings()) {
            return true;
        }
        if (prescEntryDrugInstruction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the ID and value are ignored and true is returned
        // for any ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each include so that their observed data follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        prescEntryDrugName.setLifecycleOwner(lifecycleOwner);
        prescEntryDrugType.setLifecycleOwner(lifecycleOwner);
        prescEntryDrugDosage.setLifecycleOwner(lifecycleOwner);
        prescEntryDrugInstruction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs 0 to 3 correspond to dosage, instruction, name and type, in that order;
        // any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePrescEntryDrugDosage((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 1 :
                return onChangePrescEntryDrugInstruction((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
            case 2 :
                return onChangePrescEntryDrugName((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 3 :
                return onChangePrescEntryDrugType((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrescEntryDrugDosage(com.example.core.databinding.LayoutDoctorProfileOneItemBinding PrescEntryDrugDosage, int fieldId) {
        // Only a change reported as BR._all marks the card dirty. For example, a dosage change
        // sets bit 0x1, and returning true signals that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrescEntryDrugInstruction(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding PrescEntryDrugInstruction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrescEntryDrugName(com.example.core.databinding.LayoutDoctorProfileOneItemBinding PrescEntryDrugName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrescEntryDrugType(com.example.core.databinding.LayoutDoctorProfileOneItemBinding PrescEntryDrugType, int fieldId) {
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
        // Reads and clears the flags in one locked step, so flags set while this pass runs stay
        // set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The titles are written only when bit 4 is set, as after invalidateAll. For example, with
        // dirtyFlags equal to 0x1, the titles are skipped but the includes below still execute.
        if ((dirtyFlags & 0x10L) != 0) {
            this.prescEntryDrugDosage.setCardTitle("Drug dosage");
            this.prescEntryDrugInstruction.setCardTitle("Drug instruction");
            this.prescEntryDrugName.setCardTitle("Drug name");
            this.prescEntryDrugType.setCardTitle("Drug type");
        }
        // Runs each included binding's pending work after this binding's own updates.
        executeBindingsOn(prescEntryDrugName);
        executeBindingsOn(prescEntryDrugType);
        executeBindingsOn(prescEntryDrugDosage);
        executeBindingsOn(prescEntryDrugInstruction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prescEntryDrugDosage
        flag 1 (0x2L): prescEntryDrugInstruction
        flag 2 (0x4L): prescEntryDrugName
        flag 3 (0x8L): prescEntryDrugType
        flag 4 (0x10L): null
    flag mapping end*/
}
