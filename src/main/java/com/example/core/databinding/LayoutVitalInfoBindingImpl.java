/*
 * Concrete binding for the vital-info layout. It maps the inflated tree to a LinearLayout root
 * plus eight bio-data item bindings, and gives each of them a fixed title and icon on a full
 * rebind. It also forwards invalidation, lifecycle and pending-binding checks to every child. The
 * shared state is one long of dirty flags guarded by synchronized(this). Bits 0 to 7 mark a child
 * whose whole content changed, and bit 8 (0x100) marks a full rebind. invalidateAll sets bit 8 and
 * requests a rebind. executeBindings then takes and clears the flags, writes titles and icons only
 * if bit 8 was set, and runs each child's pending bindings.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class LayoutVitalInfoBindingImpl extends LayoutVitalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: slot 0 is the root view and slots 1 to 8 are the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Records that the eight includes sit inside the view in slot 0. Each include is listed
        // with its layout name, its target slot (1 to 8) and its layout id, all of the same
        // bio-data item layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bio_data_item", "layout_bio_data_item", "layout_bio_data_item", "layout_bio_data_item", "layout_bio_data_item", "layout_bio_data_item", "layout_bio_data_item", "layout_bio_data_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.layout_bio_data_item,
                R.layout.layout_bio_data_item,
                R.layout.layout_bio_data_item,
                R.layout.layout_bio_data_item,
                R.layout.layout_bio_data_item,
                R.layout.layout_bio_data_item,
                R.layout.layout_bio_data_item,
                R.layout.layout_bio_data_item});
        // No other views in the layout need lookup by id, so only the root and the includes are
        // mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutVitalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and returns a nine-element array filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutVitalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots do not follow field order. Temperature is slot 1, blood pressure 2,
        // pulse 3, blood oxygen 4, height 5, weight 6, BMI 7 and visual acuity 8, which is why the
        // indices appear out of sequence here. The 8 is the number of observed local fields, one
        // per child.
        super(bindingComponent, root, 8
            , (com.example.core.databinding.LayoutBioDataItemBinding) bindings[4]
            , (com.example.core.databinding.LayoutBioDataItemBinding) bindings[2]
            , (com.example.core.databinding.LayoutBioDataItemBinding) bindings[7]
            , (com.example.core.databinding.LayoutBioDataItemBinding) bindings[5]
            , (com.example.core.databinding.LayoutBioDataItemBinding) bindings[3]
            , (com.example.core.databinding.LayoutBioDataItemBinding) bindings[1]
            , (com.example.core.databinding.LayoutBioDataItemBinding) bindings[8]
            , (com.example.core.databinding.LayoutBioDataItemBinding) bindings[6]
            );
        // Registers this binding as the container of each child, tying the child bindings to this
        // one.
        setContainedBinding(this.bloodOxygenVitalLayout);
        setContainedBinding(this.bloodPressureVitalLayout);
        setContainedBinding(this.bmiVitalLayout);
        setContainedBinding(this.heightVitalLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view by layout processing now that the view is mapped.
        this.mboundView0.setTag(null);
        setContainedBinding(this.pulseVitalLayout);
        setContainedBinding(this.temperatureVitalLayout);
        setContainedBinding(this.visualAcuityVitalLayout);
        setContainedBinding(this.weightVitalLayout);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initial value; invalidateAll replaces
        // it with 0x100 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any per-child bits. Children are instead
                // invalidated directly below, and bit 8 alone triggers the titles and icons.
                mDirtyFlags = 0x100L;
        }
        temperatureVitalLayout.invalidateAll();
        bloodPressureVitalLayout.invalidateAll();
        pulseVitalLayout.invalidateAll();
        bloodOxygenVitalLayout.invalidateAll();
        heightVitalLayout.invalidateAll();
        weightVitalLayout.invalidateAll();
        bmiVitalLayout.invalidateAll();
        visualAcuityVitalLayout.invalidateAll();
        // Schedules executeBindings; it does not run synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, then each child is asked outside it. The first child
        // with pending work returns true, so the order of checks does not change the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (temperatureVitalLayout.hasPendingBindings()) {
            return true;
        }
        if (bloodPressureVitalLayout.hasPendingBindings()) {
            return true;
        }
        if (pulseVitalLayout.hasPendingBindings()) {
            return true;
        }
        if (bloodOxygenVitalLayout.hasPendingBindings()) {
            return true;
        }
        if (heightVitalLayout.hasPendingBindings()) {
            return true;
        }
        if (weightVitalLayout.hasPendingBindings()) {
            return true;
        }
        if (bmiVitalLayout.hasPendingBindings()) {
            return true;
        }
        if (visualAcuityVitalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class is updated first, then the same owner is passed to all eight children so
        // their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        temperatureVitalLayout.setLifecycleOwner(lifecycleOwner);
        bloodPressureVitalLayout.setLifecycleOwner(lifecycleOwner);
        pulseVitalLayout.setLifecycleOwner(lifecycleOwner);
        bloodOxygenVitalLayout.setLifecycleOwner(lifecycleOwner);
        heightVitalLayout.setLifecycleOwner(lifecycleOwner);
        weightVitalLayout.setLifecycleOwner(lifecycleOwner);
        bmiVitalLayout.setLifecycleOwner(lifecycleOwner);
        visualAcuityVitalLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId numbers the children differently from both the constructor and the array
        // slots: 0 is pulse, 1 visual acuity, and so on up to 7 for temperature. These ids equal
        // the bit positions in mDirtyFlags. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePulseVitalLayout((com.example.core.databinding.LayoutBioDataItemBinding) object, fieldId);
            case 1 :
                return onChangeVisualAcuityVitalLayout((com.example.core.databinding.LayoutBioDataItemBinding) object, fieldId);
            case 2 :
                return onChangeBloodOxygenVitalLayout((com.example.core.databinding.LayoutBioDataItemBinding) object, fieldId);
            case 3 :
                return onChangeWeightVitalLayout((com.example.core.databinding.LayoutBioDataItemBinding) object, fieldId);
            case 4 :
                return onChangeBmiVitalLayout((com.example.core.databinding.LayoutBioDataItemBinding) object, fieldId);
            case 5 :
                return onChangeHeightVitalLayout((com.example.core.databinding.LayoutBioDataItemBinding) object, fieldId);
            case 6 :
                return onChangeBloodPressureVitalLayout((com.example.core.databinding.LayoutBioDataItemBinding) object, fieldId);
            case 7 :
                return onChangeTemperatureVitalLayout((com.example.core.databinding.LayoutBioDataItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePulseVitalLayout(com.example.core.databinding.LayoutBioDataItemBinding PulseVitalLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks this child dirty, setting bit 0x1 for pulse.
        // Returning true tells the base class to request a rebind, while any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisualAcuityVitalLayout(com.example.core.databinding.LayoutBioDataItemBinding VisualAcuityVitalLayout, int fieldId) {
        // Same rule as for pulse, using bit 0x2 for visual acuity.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBloodOxygenVitalLayout(com.example.core.databinding.LayoutBioDataItemBinding BloodOxygenVitalLayout, int fieldId) {
        // Same rule, using bit 0x4 for blood oxygen.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightVitalLayout(com.example.core.databinding.LayoutBioDataItemBinding WeightVitalLayout, int fieldId) {
        // Same rule, using bit 0x8 for weight.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBmiVitalLayout(com.example.core.databinding.LayoutBioDataItemBinding BmiVitalLayout, int fieldId) {
        // Same rule, using bit 0x10 for BMI.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeightVitalLayout(com.example.core.databinding.LayoutBioDataItemBinding HeightVitalLayout, int fieldId) {
        // Same rule, using bit 0x20 for height.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBloodPressureVitalLayout(com.example.core.databinding.LayoutBioDataItemBinding BloodPressureVitalLayout, int fieldId) {
        // Same rule, using bit 0x40 for blood pressure.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemperatureVitalLayout(com.example.core.databinding.LayoutBioDataItemBinding TemperatureVitalLayout, int fieldId) {
        // Same rule, using bit 0x80 for temperature.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving while bindings
        // execute then sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles and icons are written only on a full rebind. With flags 0x100 (after construction
        // or invalidateAll) they are set. With only a child bit such as 0x1 they are skipped, and
        // just the child passes below run.
        if ((dirtyFlags & 0x100L) != 0L) {

            this.bloodOxygenVitalLayout.setCardTitle("Blood Oxygen");
            // Each icon is resolved through AppCompatResources with the root view's context, so
            // vector drawables load using that context's resources and theme.
            this.bloodOxygenVitalLayout.setMySrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_blood_ox));
            this.bloodPressureVitalLayout.setCardTitle("Blood pressure");
            this.bloodPressureVitalLayout.setMySrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_blood_pressure_svgrepo_com));
            this.bmiVitalLayout.setCardTitle("Bmi");
            this.bmiVitalLayout.setMySrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_balance_svgrepo_com));
            this.heightVitalLayout.setCardTitle("Heigth");
            this.heightVitalLayout.setMySrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_height_svgrepo_com));
            this.pulseVitalLayout.setCardTitle("Pulse rate");
            this.pulseVitalLayout.setMySrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_heart_rate));
            this.temperatureVitalLayout.setCardTitle("Temperature");
            this.temperatureVitalLayout.setMySrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_temperature_svgrepo_com));
            this.visualAcuityVitalLayout.setCardTitle("Visual acuity");
            this.visualAcuityVitalLayout.setMySrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_eye_svgrepo_com));
            this.weightVitalLayout.setCardTitle("Weight");
            this.weightVitalLayout.setMySrc(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_under_weight_person));
        }
        // These calls run on every pass regardless of the flags, so titles set above reach the
        // child views in the same pass.
        executeBindingsOn(temperatureVitalLayout);
        executeBindingsOn(bloodPressureVitalLayout);
        executeBindingsOn(pulseVitalLayout);
        executeBindingsOn(bloodOxygenVitalLayout);
        executeBindingsOn(heightVitalLayout);
        executeBindingsOn(weightVitalLayout);
        executeBindingsOn(bmiVitalLayout);
        executeBindingsOn(visualAcuityVitalLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pulseVitalLayout
        flag 1 (0x2L): visualAcuityVitalLayout
        flag 2 (0x4L): bloodOxygenVitalLayout
        flag 3 (0x8L): weightVitalLayout
        flag 4 (0x10L): bmiVitalLayout
        flag 5 (0x20L): heightVitalLayout
        flag 6 (0x40L): bloodPressureVitalLayout
        flag 7 (0x80L): temperatureVitalLayout
        flag 8 (0x100L): null
    flag mapping end*/
}
