/*
 * Concrete binding for the vitals bio data page. mapBindings sorts the inflated tree into five
 * slots, and the constructor turns them into the base class's fields and registers the included
 * vitals group as its only observed child. The page binds no expressions itself, so its dirty
 * flags only record that a pass is due; each executeBindings pass clears them and runs the
 * included group's bindings.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class FragmentVitalsBioDataBindingImpl extends FragmentVitalsBioDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the LinearLayout root, 1 the NestedScrollView, 2 the included vitals group,
        // 3 the toolbar and 4 the visit heading view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The vitals group hangs under slot 1, the scroll view, and arrives at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_vital_info"},
            new int[] {2},
            new int[] {R.layout.layout_vital_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topAppBar, 3);
        // hosp_visit_vitals includes a view-binding layout: it is mapped as a plain view and
        // wrapped with LayoutVisitHeadingBinding.bind in the constructor.
        sViewsWithIds.put(R.id.hosp_visit_vitals, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held only so its tag can be cleared; no binding writes to it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public FragmentVitalsBioDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 matches the slot count of sIncludes, which is the highest slot in sViewsWithIds,
        // 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVitalsBioDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the vitals group at ID 0. Slot 4 is wrapped only when
        // mapBindings found a view there; an empty slot passes null for hospVisitVitals.
        super(bindingComponent, root, 1
            , bindings[4] != null ? com.example.core.databinding.LayoutVisitHeadingBinding.bind((android.view.View) bindings[4]) : null
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.example.core.databinding.LayoutVitalInfoBinding) bindings[2]
            );
        // Links the vitals group as a child binding, so its invalidation and rebinds follow this
        // one.
        setContainedBinding(this.vitalsGroupIncludedLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view. invalidateAll runs last because it touches
        // vitalsGroupIncludedLayout, which must already be set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is not read by executeBindings; any nonzero value keeps hasPendingBindings
                // true until the next pass.
                mDirtyFlags = 0x2L;
        }
        vitalsGroupIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock first; otherwise the answer depends on the
            // vitals group alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vitalsGroupIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the vitals group shares the same lifecycle owner.
        vitalsGroupIncludedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other IDs return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVitalsGroupIncludedLayout((com.example.core.databinding.LayoutVitalInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVitalsGroupIncludedLayout(com.example.core.databinding.LayoutVitalInfoBinding VitalsGroupIncludedLayout, int fieldId) {
        // Only whole-object changes of the vitals group set flag 0x1; specific field IDs are
        // ignored.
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
        // Flags are swapped to zero under the lock; the copy is not used afterward, because there
        // are no expressions to select.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the included vitals group executes.
        executeBindingsOn(vitalsGroupIncludedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vitalsGroupIncludedLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
