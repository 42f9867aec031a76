/*
 * Concrete binding for the lab test result detail layout. It maps the inflated view tree into nine
 * slots, hands them to the abstract parent and keeps a set of dirty bits that decides what
 * executeBindings must redo. The three included cards are registered as contained bindings, and
 * invalidation, pending-binding checks, lifecycle owners and binding execution are all forwarded
 * to them. The constructor's invalidateAll sets only flag 3, so the first executeBindings writes
 * the fixed card titles and then runs each child. Later whole-object changes in a child set flags
 * 0 to 2, which rerun the children without rewriting the titles.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;

public class FragmentProfileLabTestResultDetailBindingImpl extends FragmentProfileLabTestResultDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: 0 and 1 are the two LinearLayouts, 2 to 4 are the included cards
        // placed inside slot 1, and 5 to 8 are the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_doctor_profile_one_item", "layout_doctor_profile_multiple_value_list", "layout_doctor_profile_multiple_value_list"},
            new int[] {2, 3, 4},
            new int[] {com.example.core.R.layout.layout_doctor_profile_one_item,
                com.example.core.R.layout.layout_doctor_profile_multiple_value_list,
                com.example.core.R.layout.layout_doctor_profile_multiple_value_list});
        // Maps view ids to slots; these slot numbers must match the indices the private
        // constructor reads from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.core.R.id.appBarLayout8, 5);
        sViewsWithIds.put(com.example.core.R.id.topAppBar, 6);
        sViewsWithIds.put(com.example.core.R.id.profile_progress, 7);
        sViewsWithIds.put(com.example.core.R.id.test_results_files, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the container that holds the three included cards, and slot 0 above it is the
     * layout root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root and fills a nine-element array laid out as sIncludes and
     * sViewsWithIds describe, then the private constructor consumes that array.
     */
    public FragmentProfileLabTestResultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfileLabTestResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 local fields matches the three ids, 0 to 2, handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[2]
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[3]
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // Registers each included card as contained in this binding, so a rebind requested by a
        // child is routed through this one.
        setContainedBinding(this.labTestResultCode);
        setContainedBinding(this.labTestResultObservation);
        setContainedBinding(this.labTestResultsSamples);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the two untagged layouts are cleared, and setRootTag below then associates the
        // root view with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so the first executeBindings writes the card titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: only flag 3 (0x8) remains set, and that is the bit
        // executeBindings tests before writing titles; the children are invalidated separately
        // below.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        labTestResultCode.invalidateAll();
        labTestResultObservation.invalidateAll();
        labTestResultsSamples.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any included card still has pending work,
     * stopping at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (labTestResultCode.hasPendingBindings()) {
            return true;
        }
        if (labTestResultObservation.hasPendingBindings()) {
            return true;
        }
        if (labTestResultsSamples.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same lifecycle owner down to each included card so that all of them observe under
     * one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        labTestResultCode.setLifecycleOwner(lifecycleOwner);
        labTestResultObservation.setLifecycleOwner(lifecycleOwner);
        labTestResultsSamples.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids follow the flag mapping, not the constructor's field order: 0 is
     * observation, 1 is code, 2 is samples. Any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabTestResultObservation((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
            case 1 :
                return onChangeLabTestResultCode((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 2 :
                return onChangeLabTestResultsSamples((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
     * returns false and sets nothing here.
     */
    private boolean onChangeLabTestResultObservation(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding LabTestResultObservation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x2 for the code card.
     */
    private boolean onChangeLabTestResultCode(com.example.core.databinding.LayoutDoctorProfileOneItemBinding LabTestResultCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4 for the samples card.
     */
    private boolean onChangeLabTestResultsSamples(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding LabTestResultsSamples, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles are written only after a full invalidation. Example: dirty flags of 0x3 from
        // observation and code changes give 0x3 & 0x8 == 0, so the titles are skipped; after
        // invalidateAll, 0x8 & 0x8 != 0 and all three titles are set.
        if ((dirtyFlags & 0x8L) != 0) {
            labTestResultCode.setCardTitle("Test code");
            labTestResultObservation.setCardTitle("Test observation");
            labTestResultsSamples.setCardTitle("Test result samples");
        }
        // The children run on every pass, whatever the flags are, and each one refreshes according
        // to its own dirty state.
        executeBindingsOn(labTestResultCode);
        executeBindingsOn(labTestResultObservation);
        executeBindingsOn(labTestResultsSamples);
    }

    // The layout has no variables; every id is reported as accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labTestResultObservation
        flag 1 (0x2L): labTestResultCode
        flag 2 (0x4L): labTestResultsSamples
        flag 3 (0x8L): null
    flag mapping end*/
}
