/*
 * Binds the patient history detail screen: a root LinearLayout holds an inner LinearLayout with
 * six included card layouts, plus an app bar, toolbar, progress bar and a FrameLayout found by id.
 * The static tables tell mapBindings where each view and include sits in a 12-slot array. The
 * constructor hands those slots to the parent class, registers the six child bindings and calls
 * invalidateAll. invalidateAll sets the one bit that makes executeBindings write the fixed card
 * titles, while the per-child bits set by onFieldChange only mark the screen as pending.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all reach the six
 * children.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

public class FragmentProfilePatientHistoryDetailBindingImpl extends FragmentProfilePatientHistoryDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 is the size of the array mapBindings fills: slots 0 and 1 are the two
        // LinearLayouts, 2 to 7 the includes, and 8 to 11 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The includes are declared inside slot 1, and the three arrays are parallel, so entry k
        // of each (name, slot, layout) must describe the same include; for example, the last entry
        // puts the multiple-value list layout into slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_multiple_value_list"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.layout_doctor_profile_one_item,
                R.layout.layout_doctor_profile_one_item, R.layout.layout_doctor_profile_one_item,
                R.layout.layout_doctor_profile_one_item, R.layout.layout_doctor_profile_one_item,
                R.layout.layout_doctor_profile_multiple_value_list});
        // Maps view ids that carry no binding expression to a fixed slot, so the constructor can
        // cast bindings[8] to bindings[11] directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout8, 8);
        sViewsWithIds.put(R.id.topAppBar, 9);
        sViewsWithIds.put(R.id.profile_progress, 10);
        sViewsWithIds.put(R.id.history_files, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns the slot array that the private
     * constructor unpacks.
     */
    public FragmentProfilePatientHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePatientHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields, one per contained child binding, and matches the
        // six cases in onFieldChange; each cast reads a slot set by the tables above, so changing
        // a slot number there means changing the matching cast here.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[4]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[5]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[6]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[3]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        // Registers each included binding as a child, so that its changes reach onFieldChange
        // under its own local field id.
        setContainedBinding(this.historyCategory);
        setContainedBinding(this.historyConditionType);
        setContainedBinding(this.historyDiagnosisDate);
        setContainedBinding(this.historyEntityAbstract);
        setContainedBinding(this.historyEntityName);
        setContainedBinding(this.historyNotes);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag this container carried for mapping, now that it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Queues the first pass, which writes the card titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing drops any pending child bits; nothing is lost,
                // because those children are invalidated directly below. During construction this
                // also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        historyEntityName.invalidateAll();
        historyEntityAbstract.invalidateAll();
        historyCategory.invalidateAll();
        historyConditionType.invalidateAll();
        historyDiagnosisDate.invalidateAll();
        historyNotes.invalidateAll();
        // Queues a binding pass; the titles are written only when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use, and any nonzero bit, including a
        // child-change bit, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own flags, each child is asked in turn, stopping at the first one that reports
        // pending work.
        if (historyEntityName.hasPendingBindings()) {
            return true;
        }
        if (historyEntityAbstract.hasPendingBindings()) {
            return true;
        }
        if (historyCategory.hasPendingBindings()) {
            return true;
        }
        if (historyConditionType.hasPendingBindings()) {
            return true;
        }
        if (historyDiagnosisDate.hasPendingBindings()) {
            return true;
        }
        if (historyNotes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each included binding means lifecycle-aware values inside the cards
        // are observed under the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        historyEntityName.setLifecycleOwner(lifecycleOwner);
        historyEntityAbstract.setLifecycleOwner(lifecycleOwner);
        historyCategory.setLifecycleOwner(lifecycleOwner);
        historyConditionType.setLifecycleOwner(lifecycleOwner);
        historyDiagnosisDate.setLifecycleOwner(lifecycleOwner);
        historyNotes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which child changed, following the flag mapping at the end of the
        // class: for example, id 2 is historyNotes and sets 0x4. An unknown id returns false, so
        // no change is recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryCategory((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 1 :
                return onChangeHistoryDiagnosisDate((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 2 :
                return onChangeHistoryNotes((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
            case 3 :
                return onChangeHistoryEntityName((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 4 :
                return onChangeHistoryConditionType((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 5 :
                return onChangeHistoryEntityAbstract((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryCategory(com.example.core.databinding.LayoutDoctorProfileOneItemBinding HistoryCategory, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; any other fieldId is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryDiagnosisDate(com.example.core.databinding.LayoutDoctorProfileOneItemBinding HistoryDiagnosisDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryNotes(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding HistoryNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryEntityName(com.example.core.databinding.LayoutDoctorProfileOneItemBinding HistoryEntityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryConditionType(com.example.core.databinding.LayoutDoctorProfileOneItemBinding HistoryConditionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryEntityAbstract(com.example.core.databinding.LayoutDoctorProfileOneItemBinding HistoryEntityAbstract, int fieldId) {
        // Like the other child bits, 0x20 is never tested in executeBindings; it only keeps
        // hasPendingBindings true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives while
            // bindings run sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x40, so the titles are written on the first pass and after each
        // full invalidation, not when a child reports a change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.historyCategory.setCardTitle("Condition category");
            this.historyConditionType.setCardTitle("Condition type");
            this.historyDiagnosisDate.setCardTitle("Diagnostic date");
            this.historyEntityAbstract.setCardTitle("Condition description");
            this.historyEntityName.setCardTitle("Condition name");
            this.historyNotes.setCardTitle("Condition notes");
        }
        // The child passes run every time, whatever bits were set, so pending work inside the
        // cards is flushed in the same pass as this screen.
        executeBindingsOn(historyEntityName);
        executeBindingsOn(historyEntityAbstract);
        executeBindingsOn(historyCategory);
        executeBindingsOn(historyConditionType);
        executeBindingsOn(historyDiagnosisDate);
        executeBindingsOn(historyNotes);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are tracked here, so the value is not stored and every id returns true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyCategory
        flag 1 (0x2L): historyDiagnosisDate
        flag 2 (0x4L): historyNotes
        flag 3 (0x8L): historyEntityName
        flag 4 (0x10L): historyConditionType
        flag 5 (0x20L): historyEntityAbstract
        flag 6 (0x40L): null
    flag mapping end*/
}
