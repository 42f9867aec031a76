/*
 * Connects the lab test detail screen's layout to its view objects and keeps eight included card
 * layouts in step with it. The constructor has mapBindings fill a 15-slot array from the view tree
 * and passes those slots up to the superclass fields. It then registers the eight cards as
 * contained bindings and calls invalidateAll, so the first executeBindings pass sets every card
 * title. The one piece of shared state is the mDirtyFlags bit set: onFieldChange sets one bit per
 * card, invalidateAll sets bit 0x100, and executeBindings reads and clears it under the object
 * lock. Lifecycle owners, invalidation and pending-binding checks are forwarded to every card.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;

public class FragmentProfileLabTestDetailBindingImpl extends FragmentProfileLabTestDetailBinding  {

    /**
     * Tells mapBindings which slots hold included layouts. All eight includes sit inside the view
     * at slot 1 and fill slots 3 to 10: seven one-item cards, then one multiple-value list at slot
     * 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 15 matches the slot count given to mapBindings, so slots 0 through 14 are
        // valid.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_multiple_value_list"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.example.core.R.layout.layout_doctor_profile_one_item, com.example.core.R.layout.layout_doctor_profile_one_item, com.example.core.R.layout.layout_doctor_profile_one_item, com.example.core.R.layout.layout_doctor_profile_one_item, com.example.core.R.layout.layout_doctor_profile_one_item, com.example.core.R.layout.layout_doctor_profile_one_item, com.example.core.R.layout.layout_doctor_profile_one_item, com.example.core.R.layout.layout_doctor_profile_multiple_value_list});
        // Views found by resource id rather than as includes. Their slots, 2 and 11 to 14, fill
        // the gaps left by the root (0), the container (1) and the includes (3 to 10).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.core.R.id.lab_tests_results, 2);
        sViewsWithIds.put(com.example.core.R.id.appBarLayout8, 11);
        sViewsWithIds.put(com.example.core.R.id.topAppBar, 12);
        sViewsWithIds.put(com.example.core.R.id.profile_progress, 13);
        sViewsWithIds.put(com.example.core.R.id.test_files, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once, using the two static tables to fill a 15-entry array. The
     * private constructor then casts each entry to its field type.
     */
    public FragmentProfileLabTestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileLabTestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, one per observed card, and it matches the eight cases in
        // onFieldChange. Arguments follow the superclass parameter order, not slot order, so slot
        // 7 is passed second. Slot 2 is wrapped with ListItemFeatureOptionBinding.bind only when a
        // view was found there; otherwise that field is null.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[7]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[5]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[9]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[8]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[4]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[3]
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[10]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[6]
            , (bindings[2] != null) ? com.example.core.databinding.ListItemFeatureOptionBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            );
        // Registering each card as a contained binding links it to this parent. That link is what
        // lets the card's changes arrive here through onFieldChange.
        setContainedBinding(this.labOrderDate);
        setContainedBinding(this.labTestCode);
        setContainedBinding(this.labTestCollectionDate);
        setContainedBinding(this.labTestConductedDate);
        setContainedBinding(this.labTestDescription);
        setContainedBinding(this.labTestName);
        setContainedBinding(this.labTestNotes);
        setContainedBinding(this.labTestStatus);
        // The tags that let mapBindings locate these containers are cleared once the views are
        // held in fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view. This happens before invalidateAll, after every field
        // has been assigned.
        setRootTag(root);
        // Runs last so the first rebind has every field in place and finds bit 0x100 set, which
        // makes it apply the titles.
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x100 rather than OR-ing, which drops any pending card bits.
     * That is harmless because executeBindings runs every card regardless. It then invalidates
     * each card and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        labTestName.invalidateAll();
        labTestDescription.invalidateAll();
        labTestCode.invalidateAll();
        labTestStatus.invalidateAll();
        labOrderDate.invalidateAll();
        labTestConductedDate.invalidateAll();
        labTestCollectionDate.invalidateAll();
        labTestNotes.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any card has pending work. The card checks
     * run outside the lock and stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (labTestName.hasPendingBindings()) {
            return true;
        }
        if (labTestDescription.hasPendingBindings()) {
            return true;
        }
        if (labTestCode.hasPendingBindings()) {
            return true;
        }
        if (labTestStatus.hasPendingBindings()) {
            return true;
        }
        if (labOrderDate.hasPendingBindings()) {
            return true;
        }
        if (labTestConductedDate.hasPendingBindings()) {
            return true;
        }
        if (labTestCollectionDate.hasPendingBindings()) {
            return true;
        }
        if (labTestNotes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives all eight cards the same owner as this binding, so any lifecycle-aware observers
     * inside them follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        labTestName.setLifecycleOwner(lifecycleOwner);
        labTestDescription.setLifecycleOwner(lifecycleOwner);
        labTestCode.setLifecycleOwner(lifecycleOwner);
        labTestStatus.setLifecycleOwner(lifecycleOwner);
        labOrderDate.setLifecycleOwner(lifecycleOwner);
        labTestConductedDate.setLifecycleOwner(lifecycleOwner);
        labTestCollectionDate.setLifecycleOwner(lifecycleOwner);
        labTestNotes.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 to 7 selects a card following the flag order listed at the bottom, not the
     * constructor's argument order. Any other id returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabTestName((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 1 :
                return onChangeLabTestConductedDate((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 2 :
                return onChangeLabTestCollectionDate((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 3 :
                return onChangeLabOrderDate((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 4 :
                return onChangeLabTestCode((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 5 :
                return onChangeLabTestStatus((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 6 :
                return onChangeLabTestNotes((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
            case 7 :
                return onChangeLabTestDescription((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which signals that the card changed as a whole. It sets the card's
     * bit (0x1 here) and returns true so a rebind is scheduled; any other field id returns false.
     * The seven handlers below follow the same pattern with bits 0x2 to 0x80.
     */
    private boolean onChangeLabTestName(com.example.core.databinding.LayoutDoctorProfileOneItemBinding LabTestName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabTestConductedDate(com.example.core.databinding.LayoutDoctorProfileOneItemBinding LabTestConductedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabTestCollectionDate(com.example.core.databinding.LayoutDoctorProfileOneItemBinding LabTestCollectionDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabOrderDate(com.example.core.databinding.LayoutDoctorProfileOneItemBinding LabOrderDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabTestCode(com.example.core.databinding.LayoutDoctorProfileOneItemBinding LabTestCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabTestStatus(com.example.core.databinding.LayoutDoctorProfileOneItemBinding LabTestStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabTestNotes(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding LabTestNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabTestDescription(com.example.core.databinding.LayoutDoctorProfileOneItemBinding LabTestDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them under the lock. A change that arrives during
     * this pass therefore sets bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x100 sets the titles. After invalidateAll the flags are 0x100, so all eight
        // titles are written. After only a labTestName change the flags are 0x1, so titles are
        // skipped but the cards still run.
        if ((dirtyFlags & 0x100L) != 0) {
            this.labOrderDate.setCardTitle("Diagnostic test order date");
            this.labTestCode.setCardTitle("Diagnostic test code");
            this.labTestCollectionDate.setCardTitle("Diagnostic test collected on");
            this.labTestConductedDate.setCardTitle("Diagnostic test conducted on");
            this.labTestDescription.setCardTitle("Diagnostic test description");
            this.labTestName.setCardTitle("Diagnostic test name");
            this.labTestNotes.setCardTitle("Diagnostic test notes");
            this.labTestStatus.setCardTitle("Diagnostic test status");
        }
        // Every card's pending bindings run on each pass, whatever the flags say.
        executeBindingsOn(labTestName);
        executeBindingsOn(labTestDescription);
        executeBindingsOn(labTestCode);
        executeBindingsOn(labTestStatus);
        executeBindingsOn(labOrderDate);
        executeBindingsOn(labTestConductedDate);
        executeBindingsOn(labTestCollectionDate);
        executeBindingsOn(labTestNotes);
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labTestName
        flag 1 (0x2L): labTestConductedDate
        flag 2 (0x4L): labTestCollectionDate
        flag 3 (0x8L): labOrderDate
        flag 4 (0x10L): labTestCode
        flag 5 (0x20L): labTestStatus
        flag 6 (0x40L): labTestNotes
        flag 7 (0x80L): labTestDescription
        flag 8 (0x100L): null
    flag mapping end*/
}
