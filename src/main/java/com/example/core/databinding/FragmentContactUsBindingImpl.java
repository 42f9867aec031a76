/*
 * Keeps the contact-us screen's nested bindings in step. A static slot table tells the base mapper
 * where each included layout and each id'd view sits, the constructor wires the resulting objects
 * into the abstract fields, and a 64-bit dirty mask records what needs rebinding. invalidateAll
 * sets the single bit that makes executeBindings push the fixed card titles, icons and visibility
 * switches into the six nested bindings, while onFieldChange sets a per-child bit when a child
 * reports a whole change. Each pass takes and clears the mask under the instance lock, applies the
 * fixed values if that bit was set, then runs every child's pending bindings in a fixed order.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

    /**
     * Built once per class: nine slots in all, with slot 0 the root LinearLayout, slots 1 to 6 the
     * included layouts and slots 7 to 8 the id'd views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Ties the includes to the root at slot 0; the name, slot and layout arrays are read by
        // position, so the first entry, layout_setting_group, lands in slot 1, which the
        // constructor casts into emailGroup.
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_group", "layout_settings_item", "layout_setting_group", "layout_settings_item", "layout_setting_group", "layout_settings_item"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.example.core.R.layout.layout_setting_group, com.example.core.R.layout.layout_settings_item, com.example.core.R.layout.layout_setting_group, com.example.core.R.layout.layout_settings_item, com.example.core.R.layout.layout_setting_group, com.example.core.R.layout.layout_settings_item});
        // Views referenced by id that hold no bindings; the mapper stores the app bar at slot 7
        // and the toolbar at slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_app_bar_cover_detail, 7);
        sViewsWithIds.put(R.id.topAppBar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root tree once and returns the 9-entry array that the private
     * constructor unpacks; the static block has built both tables before any instance exists.
     */
    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observer slot per nested binding, matching onFieldChange cases 0 to
        // 5; the casts follow the slot table, so bindings[3], the second setting group, becomes
        // phoneGroup.
        super(bindingComponent, root, 6
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[6]
            , (com.example.core.databinding.LayoutSettingGroupBinding) bindings[5]
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[4]
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[2]
            , (com.example.core.databinding.LayoutSettingGroupBinding) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.example.core.databinding.LayoutSettingGroupBinding) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            );
        // Marks each child as contained by this binding, so the child's rebind requests go through
        // this one instead of being scheduled on their own.
        setContainedBinding(this.addressContactUsCardview);
        setContainedBinding(this.addressGroup);
        setContainedBinding(this.callUsContactCardview);
        setContainedBinding(this.emailContactUsCardview);
        setContainedBinding(this.emailGroup);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the mapper read to place this view in slot 0.
        this.mboundView0.setTag(null);
        setContainedBinding(this.phoneGroup);
        // Stores this binding on the root view so a later bind() or DataBindingUtil.getBinding on
        // that view returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with just the 0x40 bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing drops any child bits 0x1 to 0x20 already set; each child is
     * then invalidated directly, and requestRebind schedules one pass for all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        emailGroup.invalidateAll();
        emailContactUsCardview.invalidateAll();
        phoneGroup.invalidateAll();
        callUsContactCardview.invalidateAll();
        addressGroup.invalidateAll();
        addressContactUsCardview.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this mask is nonzero or any child has work, checking the children in
     * the same order executeBindings runs them; the lock covers only this binding's own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailGroup.hasPendingBindings()) {
            return true;
        }
        if (emailContactUsCardview.hasPendingBindings()) {
            return true;
        }
        if (phoneGroup.hasPendingBindings()) {
            return true;
        }
        if (callUsContactCardview.hasPendingBindings()) {
            return true;
        }
        if (addressGroup.hasPendingBindings()) {
            return true;
        }
        if (addressContactUsCardview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The base stores the owner for this binding; each nested binding gets the same owner so they
     * all observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emailGroup.setLifecycleOwner(lifecycleOwner);
        emailContactUsCardview.setLifecycleOwner(lifecycleOwner);
        phoneGroup.setLifecycleOwner(lifecycleOwner);
        callUsContactCardview.setLifecycleOwner(lifecycleOwner);
        addressGroup.setLifecycleOwner(lifecycleOwner);
        addressContactUsCardview.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers here follow a different order from the constructor arguments: 0 is phoneGroup
     * and 5 is callUsContactCardview. Any other id returns false and leaves the mask alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoneGroup((com.example.core.databinding.LayoutSettingGroupBinding) object, fieldId);
            case 1 :
                return onChangeAddressContactUsCardview((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
            case 2 :
                return onChangeAddressGroup((com.example.core.databinding.LayoutSettingGroupBinding) object, fieldId);
            case 3 :
                return onChangeEmailContactUsCardview((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
            case 4 :
                return onChangeEmailGroup((com.example.core.databinding.LayoutSettingGroupBinding) object, fieldId);
            case 5 :
                return onChangeCallUsContactCardview((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole child changed, sets bit 0x1 and returns true; any other
     * field id returns false. The five handlers below follow the same pattern with bits 0x2
     * through 0x20.
     */
    private boolean onChangePhoneGroup(com.example.core.databinding.LayoutSettingGroupBinding PhoneGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressContactUsCardview(com.example.core.databinding.LayoutSettingsItemBinding AddressContactUsCardview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressGroup(com.example.core.databinding.LayoutSettingGroupBinding AddressGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailContactUsCardview(com.example.core.databinding.LayoutSettingsItemBinding EmailContactUsCardview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailGroup(com.example.core.databinding.LayoutSettingGroupBinding EmailGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallUsContactCardview(com.example.core.databinding.LayoutSettingsItemBinding CallUsContactCardview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the mask under the lock means a change arriving mid-pass sets a fresh
     * bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x40, so these fixed values are pushed on the first pass and
        // after each full invalidation; a pass triggered by emailGroup's bit gives 0x10 & 0x40 ==
        // 0 and goes straight to the children.
        if ((dirtyFlags & 0x40L) != 0) {
                this.addressContactUsCardview.setCardTitle("Example Campus, Sample City");
                // Resolved through AppCompatResources with the root view's context on each such
                // pass; all three cards receive the same drawable resource.
                this.addressContactUsCardview.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), com.example.core.R.drawable.ic_alpha_logo));
                // Each card turns Foward visibility on and Switchbox and RdBt visibility off; the
                // same three calls repeat for the call and email cards.
                this.addressContactUsCardview.setFowardVisibility(true);
                this.addressContactUsCardview.setSwitchboxVisibility(false);
                this.addressContactUsCardview.setRdBtVisibility(false);
                this.addressGroup.setGroupTitle("Address");
                this.callUsContactCardview.setCardTitle("+000000000000");
                this.callUsContactCardview.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), com.example.core.R.drawable.ic_alpha_logo));
                this.callUsContactCardview.setFowardVisibility(true);
                this.callUsContactCardview.setSwitchboxVisibility(false);
                this.callUsContactCardview.setRdBtVisibility(false);
                this.emailContactUsCardview.setCardTitle("info@contact.example");
                this.emailContactUsCardview.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), com.example.core.R.drawable.ic_alpha_logo));
                this.emailContactUsCardview.setFowardVisibility(true);
                this.emailContactUsCardview.setSwitchboxVisibility(false);
                this.emailContactUsCardview.setRdBtVisibility(false);
                this.emailGroup.setGroupTitle("Email");
                this.phoneGroup.setGroupTitle("Phone");
        }
        // Runs after the setters above so each child applies the new values in this same pass, in
        // the fixed order email, phone, address.
        executeBindingsOn(emailGroup);
        executeBindingsOn(emailContactUsCardview);
        executeBindingsOn(phoneGroup);
        executeBindingsOn(callUsContactCardview);
        executeBindingsOn(addressGroup);
        executeBindingsOn(addressContactUsCardview);
    }

    /**
     * Declares no variables: any id gets true and the value is not stored, so nothing passed here
     * reaches executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneGroup
        flag 1 (0x2L): addressContactUsCardview
        flag 2 (0x4L): addressGroup
        flag 3 (0x8L): emailContactUsCardview
        flag 4 (0x10L): emailGroup
        flag 5 (0x20L): callUsContactCardview
        flag 6 (0x40L): null
    flag mapping end*/
}
