/*
 * Fills FragmentGenerateTimeSlotsBinding from the inflated view tree and keeps the included
 * generate button's text and bindings current. The public constructor maps the views into seven
 * slots. The private one casts them, wraps the form include through its view binding, registers
 * the button as contained and calls invalidateAll. Changes are tracked as bits in a long guarded
 * by this object: invalidateAll sets 0x2 and a change in the button sets 0x1. executeBindings
 * takes and clears them, writes the button text when 0x2 is set, then runs the button's own
 * bindings.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class FragmentGenerateTimeSlotsBindingImpl extends FragmentGenerateTimeSlotsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the LinearLayout that holds the button
        // include at 2, 3 to 6 the views with ids (the form include among them, bound in the
        // constructor).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is declared under slot 1, the inner LinearLayout, not under the root; its
        // binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"loading_bt_layout"},
            new int[] {2},
            new int[] {com.example.core.R.layout.loading_bt_layout});
        // Ids map views to slots 3 to 6; slot 4 holds the plain root view of the form include,
        // which the constructor converts later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.time_slot_main_view_ll, 4);
        sViewsWithIds.put(R.id.add_time_slot_exception_txt, 5);
        sViewsWithIds.put(R.id.time_slot_exceptions_recycler, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentGenerateTimeSlotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 is generateTimeSlotsBt, watched as field 0 in onFieldChange.
     */
    private FragmentGenerateTimeSlotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is wrapped with LayoutTimeSlotViewBinding.bind only if mapping found it,
        // otherwise the field gets null; unlike the button, this binding is not registered as
        // contained.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , bindings[4] != null ? com.example.core.databinding.LayoutTimeSlotViewBinding.bind((View) bindings[4]) : null
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Both tagged layouts have their tags cleared after mapping, because the tags serve only
        // to find views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.generateTimeSlotsBt);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, so any pending 0x1 bit is replaced by 0x2; the button
     * is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        generateTimeSlotsBt.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any flag set; only when none is set is the button's pending
     * state checked, outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (generateTimeSlotsBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist, so every id returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generateTimeSlotsBt.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the button; other ids return false and request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGenerateTimeSlotsBt((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change: it sets 0x1 and returns true so that a rebind is scheduled.
     */
    private boolean onChangeGenerateTimeSlotsBt(com.example.core.databinding.LoadingBtLayoutBinding GenerateTimeSlotsBt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll the flags are 0x2, so the text is written; after only a
        // button change they are 0x1, and the text is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.generateTimeSlotsBt.setButtonText("Generate time slots");
        }
        // Runs on every pass, so the button's own bindings are applied after its text is set.
        executeBindingsOn(generateTimeSlotsBt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generateTimeSlotsBt
        flag 1 (0x2L): generateTimeSlotsBt.buttonText
    flag mapping end*/
}
