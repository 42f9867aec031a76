/*
 * Binds the profile layout, whose seven labelled rows are each an included layout_profile_item
 * binding, and keeps those rows in step with this parent. The static tables tell mapBindings where
 * each include and each id-bearing view lands in a 14-slot array, and the constructor casts those
 * slots into the base class fields. Shared state is one bit set, mDirtyFlags, guarded by this
 * object's lock. onFieldChange sets one bit per row, invalidateAll sets the full-refresh bit, and
 * executeBindings takes and clears the set before writing row titles and flushing each row.
 * invalidateAll and setLifecycleOwner forward to all seven rows so they share the parent's refresh
 * and lifecycle.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Slot 1, the ConstraintLayout, holds seven includes of layout_profile_item placed in slots 2
     * through 8. The 14 given to IncludedLayouts is the total slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_item", "layout_profile_item", "layout_profile_item", "layout_profile_item", "layout_profile_item", "layout_profile_item", "layout_profile_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.layout_profile_item,
                R.layout.layout_profile_item,
                R.layout.layout_profile_item,
                R.layout.layout_profile_item,
                R.layout.layout_profile_item,
                R.layout.layout_profile_item,
                R.layout.layout_profile_item});
        // Maps views that have ids but no expressions to slots 9 to 13, after the includes, so the
        // constructor can read them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar4, 9);
        sViewsWithIds.put(R.id.dash_profile_img, 10);
        sViewsWithIds.put(R.id.update_profile_img, 11);
        sViewsWithIds.put(R.id.allergies_title_txt, 12);
        sViewsWithIds.put(R.id.allergies_user_info_recycler, 13);
    }
    /**
     * The outer root from slot 0 and the inner container from slot 1. Within this class they are
     * used only to clear their tags after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /* flag mapping
        flag 0 (0x1L): DateOfBirthGroup
        flag 1 (0x2L): ProfileNameGroupLl
        flag 2 (0x4L): OrganizationGroup
        flag 3 (0x8L): ProfileEmailGroup
        flag 4 (0x10L): PhoneNumberGroup
        flag 5 (0x20L): GenderGroup
        flag 6 (0x40L): BloodGroupGroup
        flag 7 (0x80L): invalidate all
    */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and fills a 14-slot array using the two static tables. The
     * private constructor then consumes that array.
     */
    public FragmentProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, one per included row, matching localFieldId 0
        // to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.example.core.databinding.LayoutProfileItemBinding) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.example.core.databinding.LayoutProfileItemBinding) bindings[5]
            , (com.example.core.databinding.LayoutProfileItemBinding) bindings[6]
            , (com.example.core.databinding.LayoutProfileItemBinding) bindings[8]
            , (com.example.core.databinding.LayoutProfileItemBinding) bindings[4]
            , (com.example.core.databinding.LayoutProfileItemBinding) bindings[3]
            , (com.example.core.databinding.LayoutProfileItemBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            );
        // Registers each row with this parent so a change the row reports reaches onFieldChange
        // here. This has to follow super, which assigns the fields.
        setContainedBinding(this.bloodGroupGroup);
        setContainedBinding(this.dateOfBirthGroup);
        setContainedBinding(this.genderGroup);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the view carried in the layout, which mapBindings used to place it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.organizationGroup);
        setContainedBinding(this.phoneNumberGroup);
        setContainedBinding(this.profileEmailGroup);
        setContainedBinding(this.profileNameGroupLl);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces the initial -1 flags with the full-refresh bit and schedules the first
        // executeBindings, which writes all seven titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so bits 0 to 6 are dropped. Nothing is lost, because the
        // full-refresh bit already makes executeBindings write every title and flush every row.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Each row is invalidated as well, so its own bindings rerun when executeBindingsOn
        // reaches it.
        profileNameGroupLl.invalidateAll();
        profileEmailGroup.invalidateAll();
        phoneNumberGroup.invalidateAll();
        dateOfBirthGroup.invalidateAll();
        genderGroup.invalidateAll();
        bloodGroupGroup.invalidateAll();
        organizationGroup.invalidateAll();
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts as pending, a row-change bit included, even though only bit 7
            // leads to title writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Then checks the rows in the same order invalidateAll uses. The first row with pending
        // work ends the check.
        if (profileNameGroupLl.hasPendingBindings()) {
            return true;
        }
        if (profileEmailGroup.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberGroup.hasPendingBindings()) {
            return true;
        }
        if (dateOfBirthGroup.hasPendingBindings()) {
            return true;
        }
        if (genderGroup.hasPendingBindings()) {
            return true;
        }
        if (bloodGroupGroup.hasPendingBindings()) {
            return true;
        }
        if (organizationGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables. The value is ignored and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so every row observes under the same lifecycle as the parent.
        profileNameGroupLl.setLifecycleOwner(lifecycleOwner);
        profileEmailGroup.setLifecycleOwner(lifecycleOwner);
        phoneNumberGroup.setLifecycleOwner(lifecycleOwner);
        dateOfBirthGroup.setLifecycleOwner(lifecycleOwner);
        genderGroup.setLifecycleOwner(lifecycleOwner);
        bloodGroupGroup.setLifecycleOwner(lifecycleOwner);
        organizationGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the flag bit number. For example, case 4 is phoneNumberGroup and
        // sets 0x10, which is 1 << 4. Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDateOfBirthGroup((com.example.core.databinding.LayoutProfileItemBinding) object, fieldId);
            case 1 :
                return onChangeProfileNameGroupLl((com.example.core.databinding.LayoutProfileItemBinding) object, fieldId);
            case 2 :
                return onChangeOrganizationGroup((com.example.core.databinding.LayoutProfileItemBinding) object, fieldId);
            case 3 :
                return onChangeProfileEmailGroup((com.example.core.databinding.LayoutProfileItemBinding) object, fieldId);
            case 4 :
                return onChangePhoneNumberGroup((com.example.core.databinding.LayoutProfileItemBinding) object, fieldId);
            case 5 :
                return onChangeGenderGroup((com.example.core.databinding.LayoutProfileItemBinding) object, fieldId);
            case 6 :
                return onChangeBloodGroupGroup((com.example.core.databinding.LayoutProfileItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateOfBirthGroup(com.example.core.databinding.LayoutProfileItemBinding DateOfBirthGroup, int fieldId) {
        // Only a whole-object change (BR._all) marks the row. Any other field id is ignored, and
        // false tells the base class that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileNameGroupLl(com.example.core.databinding.LayoutProfileItemBinding ProfileNameGroupLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrganizationGroup(com.example.core.databinding.LayoutProfileItemBinding OrganizationGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileEmailGroup(com.example.core.databinding.LayoutProfileItemBinding ProfileEmailGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumberGroup(com.example.core.databinding.LayoutProfileItemBinding PhoneNumberGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderGroup(com.example.core.databinding.LayoutProfileItemBinding GenderGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBloodGroupGroup(com.example.core.databinding.LayoutProfileItemBinding BloodGroupGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change marked while the views are being
            // written then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The titles are fixed strings written only on a full refresh. A single row's change (bits
        // 0 to 6) skips them.
        if ((dirtyFlags & 0x80L) != 0) {
                this.bloodGroupGroup.setGroupTitle("Blood group");
                this.dateOfBirthGroup.setGroupTitle("Date of birth");
                this.genderGroup.setGroupTitle("Gender");
                this.organizationGroup.setGroupTitle("Organisation");
                this.phoneNumberGroup.setGroupTitle("Phone number");
                this.profileEmailGroup.setGroupTitle("Email");
                this.profileNameGroupLl.setGroupTitle("Name");
        }
        // Every row is flushed on each pass, whatever the flags say.
        executeBindingsOn(profileNameGroupLl);
        executeBindingsOn(profileEmailGroup);
        executeBindingsOn(phoneNumberGroup);
        executeBindingsOn(dateOfBirthGroup);
        executeBindingsOn(genderGroup);
        executeBindingsOn(bloodGroupGroup);
        executeBindingsOn(organizationGroup);
    }
}
