/*
 * Fills FragmentHealthProfileBinding from the inflated health profile layout and forwards binding
 * work to the included vitals layout. The public constructor maps the views into four slots. The
 * private one casts them, clears the layout tags, registers the vitals binding as contained and
 * invalidates everything. A long of dirty bits guarded by this object records invalidations and
 * child changes. executeBindings clears those bits and runs the vitals binding's own pass, since
 * this layout binds no values itself.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

/**
 * Binds the health profile screen. It has no variables; it only drives the included vitals
 * group.
 */
public class FragmentHealthProfileBindingImpl extends FragmentHealthProfileBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the tagged inner layout, 2 the layout_vital_info include
        // inside slot 1, and 3 the toolbar found by id.
        sIncludes = new IncludedLayouts(4);
        // The include sits under slot 1, so mapBindings searches the inner LinearLayout for it and
        // stores its binding in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_vital_info"},
            new int[] {2},
            new int[] {R.layout.layout_vital_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topAppBar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHealthProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHealthProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included vitals binding is observed as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (LayoutVitalInfoBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags serve only to locate views during mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Making the vitals binding contained routes its change notices to onFieldChange as local
        // field 0.
        setContainedBinding(this.vitalsGroupIncludedLayout);
        setRootTag(root);
        // Sets the last flag so the first executeBindings applies the constant values.
        invalidateAll();
    }

    /**
     * Sets only 0x2, discarding any pending 0x1, and invalidates the vitals binding so that its
     * next pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        vitalsGroupIncludedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit is set here; otherwise the answer comes from the vitals binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vitalsGroupIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id returns true and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Gives the vitals binding the same lifecycle owner, so it observes with the same owner as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vitalsGroupIncludedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVitalsGroupIncludedLayout((LayoutVitalInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets 0x1 and returns true, which schedules a rebind; other field ids return
     * false.
     */
    private boolean onChangeVitalsGroupIncludedLayout(LayoutVitalInfoBinding VitalsGroupIncludedLayout, int fieldId) {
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
        // Flags are read and cleared under one lock so an invalidation in between is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Neither bit is tested: on every pass, whatever flags were taken, this forwards to the
        // vitals binding's bindings.
        executeBindingsOn(vitalsGroupIncludedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vitalsGroupIncludedLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
