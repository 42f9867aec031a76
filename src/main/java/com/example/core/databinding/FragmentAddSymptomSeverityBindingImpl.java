/*
 * Builds the concrete binding for the add-symptom-severity screen, wiring the included loading
 * button and wrapping the two fallback includes. The public constructor maps six slots. The
 * private one passes them to the base, links the button binding, clears the root tag and marks the
 * binding dirty. mDirtyFlags is guarded by this object's lock: invalidateAll and the child-change
 * handler set bits, and executeBindings clears them and then runs the included button's bindings.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class FragmentAddSymptomSeverityBindingImpl extends FragmentAddSymptomSeverityBinding {

    /**
     * Tells mapBindings which slot holds the included loading button.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 2 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the loading button included in it, slots 2 to 5 the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Includes are keyed by the slot of their parent: the button sits directly under root slot
        // 0 and fills slot 1.
        sIncludes.setIncludes(0,
            new String[] {"loading_bt_layout"},
            new int[] {1},
            new int[] {R.layout.loading_bt_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two view-binding includes are mapped as plain views and wrapped with their own bind
        // in the constructor.
        sViewsWithIds.put(R.id.topAppBar, 2);
        sViewsWithIds.put(R.id.add_symptom_severity_recyclerview, 3);
        sViewsWithIds.put(R.id.no_data_schedule_included_ll, 4);
        sViewsWithIds.put(R.id.no_internet_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddSymptomSeverityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six matches the slot count given to IncludedLayouts, so mapBindings fills slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 4 and 5 are wrapped with their own bind only when mapBindings found them; otherwise
     * null is passed.
     */
    private FragmentAddSymptomSeverityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 covers the included button binding, observed as local field 0.
        super(bindingComponent, root, 1
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , bindings[4] != null ? com.example.core.databinding.LayoutNoDataReturnedViewBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? com.example.core.databinding.LayoutNoInternetPageBinding.bind((android.view.View) bindings[5]) : null
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Links the button binding so its rebind requests are routed through this binding.
        this.setContainedBinding(this.addSymptomSeverityBt);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used only to find the root during mapping.
        this.mboundView0.setTag(null);
        // Tags the root so a lookup from the root view returns this binding.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping a pending 0x1 bit; 0x2 marks a full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        // The included button is invalidated too, so it is rebound in the next pass.
        addSymptomSeverityBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so the 0x2 set by invalidateAll keeps this true until
            // a pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also asks the child, which can have pending work without setting a bit here.
        if (addSymptomSeverityBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included button observes with the same lifecycle.
        addSymptomSeverityBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed slot: the included button binding.
            case 0 :
                return onChangeAddSymptomSeverityBt((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddSymptomSeverityBt(com.example.core.databinding.LoadingBtLayoutBinding AddSymptomSeverityBt, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind.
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
        // Reads and clears the bits under one lock, so an invalidation made between the two steps
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is what lets hasPendingBindings turn false for this binding; the
            // pass itself writes no constant values.
            mDirtyFlags = 0;
        }
        // The button text is set by the fragment, so only the included binding runs here.
        executeBindingsOn(addSymptomSeverityBt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addSymptomSeverityBt
        flag 1 (0x2L): null
    flag mapping end*/
}
