/*
 * Wires the measurement-unit layout's views to its parent's fields and fills three included
 * settings bindings with fixed content. mapBindings fills a seven-slot array from the include and
 * id tables, and the constructor reads each field from its slot. A dirty-flag word tracks work.
 * Bit 0x8 is a full refresh that sets titles, an icon and visibility flags. Bits 0x1, 0x2 and 0x4
 * mark whole-object changes from the imperial item, the group and the metric item. Invalidation,
 * pending checks, the lifecycle owner and rebinding are forwarded to all three nested bindings.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;

public class FragmentMeasurementUnitBindingImpl extends FragmentMeasurementUnitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root LinearLayout, 1 to 3 the includes, 4 the app bar, 5 the toolbar and
        // 6 the progress bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The three includes are children of slot 0 and fill slots 1, 2 and 3 in order: the group,
        // then the imperial item, then the metric item. This order matches the constructor's
        // casts.
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_group", "layout_settings_item", "layout_settings_item"},
            new int[] {1, 2, 3},
            new int[] {com.example.core.R.layout.layout_setting_group,
                com.example.core.R.layout.layout_settings_item,
                com.example.core.R.layout.layout_settings_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.core.R.id.appBarLayout8, 4);
        sViewsWithIds.put(com.example.core.R.id.topAppBar, 5);
        sViewsWithIds.put(com.example.core.R.id.profile_progress, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeasurementUnitBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMeasurementUnitBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 3 tracked local fields are 0 for imperial, 1 for the group and 2 for metric. This
        // order differs from the slot order, where the group comes first.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[2]
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[3]
            , (com.example.core.databinding.LayoutSettingGroupBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Links each nested binding to this one as its container.
        setContainedBinding(this.imperialMeasureSystemGroup);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.metricMeasureSystemGroup);
        setContainedBinding(this.preferenceGroup);
        setRootTag(root);
        // Leaves only 0x8 set, so the first pass writes the fixed content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, clearing the per-child bits. Each nested binding is
                // invalidated directly in the next lines.
                mDirtyFlags = 0x8L;
        }
        preferenceGroup.invalidateAll();
        imperialMeasureSystemGroup.invalidateAll();
        metricMeasureSystemGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding's flags are non-zero or if any of the three nested
        // bindings has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (preferenceGroup.hasPendingBindings()) {
            return true;
        }
        if (imperialMeasureSystemGroup.hasPendingBindings()) {
            return true;
        }
        if (metricMeasureSystemGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for every variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        preferenceGroup.setLifecycleOwner(lifecycleOwner);
        imperialMeasureSystemGroup.setLifecycleOwner(lifecycleOwner);
        metricMeasureSystemGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a whole-object change from the metric item arrives as id 2 and sets bit 0x4.
        // Ids outside 0 to 2 are reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeImperialMeasureSystemGroup((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
            case 1 :
                return onChangePreferenceGroup((com.example.core.databinding.LayoutSettingGroupBinding) object, fieldId);
            case 2 :
                return onChangeMetricMeasureSystemGroup((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImperialMeasureSystemGroup(com.example.core.databinding.LayoutSettingsItemBinding ImperialMeasureSystemGroup, int fieldId) {
        // Only BR._all counts. A single-property change from the item returns false and sets no
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreferenceGroup(com.example.core.databinding.LayoutSettingGroupBinding PreferenceGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetricMeasureSystemGroup(com.example.core.databinding.LayoutSettingsItemBinding MetricMeasureSystemGroup, int fieldId) {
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
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes made during
            // binding stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves the flags at 0x8, so this block runs on the first pass.
        // A later 0x1 on its own skips it and only rebinds the nested bindings, which keep the
        // values set here.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imperialMeasureSystemGroup.setCardTitle("Imperial system (e.g. lb, ft)");
            // The drawable is loaded through the root view's context on each full refresh. Both
            // items get the same drawable resource.
            this.imperialMeasureSystemGroup.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.example.core.R.drawable.ic_alpha_logo));
            this.imperialMeasureSystemGroup.setFowardVisibility(false);
            this.imperialMeasureSystemGroup.setSwitchboxVisibility(false);
            // Both items hide the forward and switch controls and show the radio button instead.
            this.imperialMeasureSystemGroup.setRdBtVisibility(true);
            this.metricMeasureSystemGroup.setCardTitle("Metric system (e.g. kg, km)");
            this.metricMeasureSystemGroup.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.example.core.R.drawable.ic_alpha_logo));
            this.metricMeasureSystemGroup.setFowardVisibility(false);
            this.metricMeasureSystemGroup.setSwitchboxVisibility(false);
            this.metricMeasureSystemGroup.setRdBtVisibility(true);
            this.preferenceGroup.setGroupTitle("Unit of measurement");
        }
        // The nested bindings run after their properties are set, so the new values apply in this
        // same pass.
        executeBindingsOn(preferenceGroup);
        executeBindingsOn(imperialMeasureSystemGroup);
        executeBindingsOn(metricMeasureSystemGroup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
