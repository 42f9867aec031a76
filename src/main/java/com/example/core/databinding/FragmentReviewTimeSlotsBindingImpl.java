/*
 * Concrete binding for the review-time-slots layout, where the loading-button include sits inside
 * a nested LinearLayout rather than at the root. mapBindings fills a six-slot array that the
 * constructor casts into fields. A dirty-flag long guarded by this records pending work:
 * invalidateAll marks the constant button text, and executeBindings applies it and then runs the
 * included binding. Lifecycle owner and pending-binding checks are forwarded to the included
 * binding.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

public class FragmentReviewTimeSlotsBindingImpl extends FragmentReviewTimeSlotsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the include lives under view slot 1 and its binding goes to slot 2, so slot 0
        // is the root LinearLayout and slot 1 the inner one.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"loading_bt_layout"},
            new int[] {2},
            new int[] {R.layout.loading_bt_layout});
        // Ids fill slots 3 to 5. The constructor casts them in the order the parent declares, not
        // slot order: the recycler is slot 5 and the toolbar slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_app_bar_cover_detail, 3);
        sViewsWithIds.put(R.id.topAppBar, 4);
        sViewsWithIds.put(R.id.review_time_slots_recycler, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentReviewTimeSlotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReviewTimeSlotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        setContainedBinding(this.confirmTimeSlotsBt);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both layout views have their tags cleared once they are mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the included binding and all fields exist before flags are set and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any flags with 0x2, the bit that makes the next executeBindings set
                // "Create timeslots" on the button.
                mDirtyFlags = 0x2L;
        }
        confirmTimeSlotsBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the included binding counts as pending here too.
        if (confirmTimeSlotsBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        confirmTimeSlotsBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmTimeSlotsBt((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all from the included binding is handled, by setting 0x1; other ids return false.
     */
    private boolean onChangeConfirmTimeSlotsBt(com.example.core.databinding.LoadingBtLayoutBinding ConfirmTimeSlotsBt, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Snapshot and clear happen together under the lock, so changes flagged during the
            // view updates wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the snapshot is 0x2, so the text is set; a later pass
        // with only 0x1 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
                this.confirmTimeSlotsBt.setButtonText("Create timeslots");
        }
        // Runs the included binding's own pending work on every pass, whichever flags were set.
        executeBindingsOn(confirmTimeSlotsBt);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variables; every id is accepted and the value dropped.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmTimeSlotsBt
        flag 1 (0x2L): null
    flag mapping end*/
}
