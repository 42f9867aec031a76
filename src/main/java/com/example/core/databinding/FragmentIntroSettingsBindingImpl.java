/*
 * Binds a settings screen layout to its sixteen included rows and headers, which it reaches
 * through five group bindings and eleven item bindings. The public constructor maps the view tree
 * into a 21-slot array, and the private constructor casts those slots into fields, registers each
 * included binding and marks everything stale. Setters and child-change callbacks OR bits into the
 * shared mDirtyFlags under synchronized(this). executeBindings later takes and clears those bits,
 * writes fixed titles, icons and control visibility on a full pass, and writes the version name
 * whenever that value changes. Lifecycle owners, invalidation, pending-binding checks and binding
 * passes are all passed on to every included binding.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

/**
 * Every child binding appears in several parallel lists: the constructor, invalidateAll,
 * hasPendingBindings, setLifecycleOwner, onFieldChange and executeBindings. Adding or removing an
 * included row means touching all of them, and keeping the slot indices and flag bits consistent.
 */
public class FragmentIntroSettingsBindingImpl extends FragmentIntroSettingsBinding  {

    /**
     * Describes the included layouts for mapBindings, and is sized to the same 21 slots as the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 20 cover root view 0, container view 1, included layouts 2 to 17, and
        // id-tagged views 18 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Puts the sixteen includes inside the view at slot 1, pairing layouts with slots position
        // by position. For example, the first name is a setting group, so it goes to slot 2, and
        // the second is a settings item, so it goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_setting_group", "layout_settings_item", "layout_settings_item", "layout_settings_item", "layout_setting_group", "layout_settings_item", "layout_settings_item", "layout_setting_group", "layout_settings_item", "layout_settings_item", "layout_setting_group", "layout_settings_item", "layout_settings_item", "layout_settings_item", "layout_setting_group", "layout_settings_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {R.layout.layout_setting_group, R.layout.layout_settings_item, R.layout.layout_settings_item, R.layout.layout_settings_item, R.layout.layout_setting_group, R.layout.layout_settings_item, R.layout.layout_settings_item, R.layout.layout_setting_group, R.layout.layout_settings_item, R.layout.layout_settings_item, R.layout.layout_setting_group, R.layout.layout_settings_item, R.layout.layout_settings_item, R.layout.layout_settings_item, R.layout.layout_setting_group, R.layout.layout_settings_item});
        // Maps view ids that hold no binding expressions to their array slots, so the super
        // constructor receives them directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout8, 18);
        sViewsWithIds.put(R.id.topAppBar, 19);
        sViewsWithIds.put(R.id.profile_progress, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated root once and fills a 21-element array. Each entry is a view
     * or an included binding at the slot fixed by sIncludes and sViewsWithIds.
     */
    public FragmentIntroSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the layouts that sIncludes placed at each slot. Slots 2, 6, 9, 12 and
     * 16 are setting groups, and the remaining include slots are settings items. A mismatch here
     * fails with ClassCastException when the binding is built.
     */
    private FragmentIntroSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the count of locally observed fields, and it matches the sixteen cases, 0 to
        // 15, handled in onFieldChange.
        super(bindingComponent, root, 16
            , (com.example.core.databinding.LayoutSettingGroupBinding) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (com.example.core.databinding.LayoutSettingGroupBinding) bindings[6]
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[11]
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[5]
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[17]
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[8]
            , (com.example.core.databinding.LayoutSettingGroupBinding) bindings[9]
            , (com.example.core.databinding.LayoutSettingGroupBinding) bindings[2]
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[13]
            , (android.widget.ProgressBar) bindings[20]
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[4]
            , (com.example.core.databinding.LayoutSettingGroupBinding) bindings[16]
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[10]
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[19]
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[3]
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[7]
            , (com.example.core.databinding.LayoutSettingsItemBinding) bindings[15]
            );
        // Registering each included binding as contained makes it report its rebind requests
        // through this binding, instead of scheduling its own pass.
        setContainedBinding(this.aboutAppGroup);
        setContainedBinding(this.arSystem);
        setContainedBinding(this.contactSettingsGroup);
        setContainedBinding(this.enableScreenShareSettingsGroup);
        setContainedBinding(this.logoutGroup);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view during mapping, so the view no longer carries
        // binding metadata.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.migrateDataGroup);
        setContainedBinding(this.otherGroup);
        setContainedBinding(this.preferenceGroup);
        setContainedBinding(this.privacyPolicySettingsGroup);
        setContainedBinding(this.pushNotificationSettingsGroup);
        setContainedBinding(this.sessionGroup);
        setContainedBinding(this.talkToUsSettingsGroup);
        setContainedBinding(this.termsConditionsSettingsGroup);
        setContainedBinding(this.unitMeasurementGroup);
        setContainedBinding(this.verifyContactGroup);
        setContainedBinding(this.viewAppOnPlaystoreSettingsGroup);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the first pass as a full pass. Without this call, the fixed titles, icons and
        // visibility set in executeBindings would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, replacing the all-ones starting value with only bit 17. Bit
        // 17 alone still drives both blocks in executeBindings, because the version-name check
        // masks 0x30000.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Each child must be invalidated too. Otherwise it would skip its own values on the next
        // pass, even though this binding rewrites its variables.
        preferenceGroup.invalidateAll();
        unitMeasurementGroup.invalidateAll();
        pushNotificationSettingsGroup.invalidateAll();
        enableScreenShareSettingsGroup.invalidateAll();
        arSystem.invalidateAll();
        verifyContactGroup.invalidateAll();
        migrateDataGroup.invalidateAll();
        otherGroup.invalidateAll();
        talkToUsSettingsGroup.invalidateAll();
        contactSettingsGroup.invalidateAll();
        aboutAppGroup.invalidateAll();
        privacyPolicySettingsGroup.invalidateAll();
        termsConditionsSettingsGroup.invalidateAll();
        viewAppOnPlaystoreSettingsGroup.invalidateAll();
        sessionGroup.invalidateAll();
        logoutGroup.invalidateAll();
        // Asks for a binding pass instead of running one now, so several invalidations before the
        // next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. The method returns true as soon
        // as any source is pending, so later children are not queried once one is found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (preferenceGroup.hasPendingBindings()) {
            return true;
        }
        if (unitMeasurementGroup.hasPendingBindings()) {
            return true;
        }
        if (pushNotificationSettingsGroup.hasPendingBindings()) {
            return true;
        }
        if (enableScreenShareSettingsGroup.hasPendingBindings()) {
            return true;
        }
        if (arSystem.hasPendingBindings()) {
            return true;
        }
        if (verifyContactGroup.hasPendingBindings()) {
            return true;
        }
        if (migrateDataGroup.hasPendingBindings()) {
            return true;
        }
        if (otherGroup.hasPendingBindings()) {
            return true;
        }
        if (talkToUsSettingsGroup.hasPendingBindings()) {
            return true;
        }
        if (contactSettingsGroup.hasPendingBindings()) {
            return true;
        }
        if (aboutAppGroup.hasPendingBindings()) {
            return true;
        }
        if (privacyPolicySettingsGroup.hasPendingBindings()) {
            return true;
        }
        if (termsConditionsSettingsGroup.hasPendingBindings()) {
            return true;
        }
        if (viewAppOnPlaystoreSettingsGroup.hasPendingBindings()) {
            return true;
        }
        if (sessionGroup.hasPendingBindings()) {
            return true;
        }
        if (logoutGroup.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all sixteen children report nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.versionName == variableId) {
            setVersionName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersionName(@Nullable String VersionName) {
        // The field is written before the dirty bit is raised, so a pass that sees bit 16 will
        // read the new value.
        this.mVersionName = VersionName;
        synchronized(this) {
            // Bit 16 is one of the two bits in the 0x30000 mask checked in executeBindings. It
            // causes only the version-name card title to be rewritten.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.versionName);
        // Schedules a pass rather than binding immediately. Repeated calls before that pass
        // collapse into a single update that uses the latest name.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so any lifecycle-aware values inside the included rows
        // start and stop observing with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        preferenceGroup.setLifecycleOwner(lifecycleOwner);
        unitMeasurementGroup.setLifecycleOwner(lifecycleOwner);
        pushNotificationSettingsGroup.setLifecycleOwner(lifecycleOwner);
        enableScreenShareSettingsGroup.setLifecycleOwner(lifecycleOwner);
        arSystem.setLifecycleOwner(lifecycleOwner);
        verifyContactGroup.setLifecycleOwner(lifecycleOwner);
        migrateDataGroup.setLifecycleOwner(lifecycleOwner);
        otherGroup.setLifecycleOwner(lifecycleOwner);
        talkToUsSettingsGroup.setLifecycleOwner(lifecycleOwner);
        contactSettingsGroup.setLifecycleOwner(lifecycleOwner);
        aboutAppGroup.setLifecycleOwner(lifecycleOwner);
        privacyPolicySettingsGroup.setLifecycleOwner(lifecycleOwner);
        termsConditionsSettingsGroup.setLifecycleOwner(lifecycleOwner);
        viewAppOnPlaystoreSettingsGroup.setLifecycleOwner(lifecycleOwner);
        sessionGroup.setLifecycleOwner(lifecycleOwner);
        logoutGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTermsConditionsSettingsGroup((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
            case 1 :
                return onChangeUnitMeasurementGroup((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
            case 2 :
                return onChangePrivacyPolicySettingsGroup((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
            case 3 :
                return onChangeVerifyContactGroup((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
            case 4 :
                return onChangeOtherGroup((com.example.core.databinding.LayoutSettingGroupBinding) object, fieldId);
            case 5 :
                return onChangeEnableScreenShareSettingsGroup((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
            case 6 :
                return onChangeAboutAppGroup((com.example.core.databinding.LayoutSettingGroupBinding) object, fieldId);
            case 7 :
                return onChangeSessionGroup((com.example.core.databinding.LayoutSettingGroupBinding) object, fieldId);
            case 8 :
                return onChangeArSystem((com.example.core.databinding.LayoutSettingGroupBinding) object, fieldId);
            case 9 :
                return onChangeLogoutGroup((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
            case 10 :
                return onChangePushNotificationSettingsGroup((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
            case 11 :
                return onChangeContactSettingsGroup((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
            case 12 :
                return onChangeViewAppOnPlaystoreSettingsGroup((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
            case 13 :
                return onChangePreferenceGroup((com.example.core.databinding.LayoutSettingGroupBinding) object, fieldId);
            case 14 :
                return onChangeTalkToUsSettingsGroup((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
            case 15 :
                return onChangeMigrateDataGroup((com.example.core.databinding.LayoutSettingsItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object change notifications (BR._all) from that child. Any other field
     * id returns false, so no bit is set.
     */
    private boolean onChangeTermsConditionsSettingsGroup(com.example.core.databinding.LayoutSettingsItemBinding TermsConditionsSettingsGroup, int fieldId) {
        // Sets the child's own bit, 0x1 here, and returns true so the change counts as handled.
        // executeBindings reads none of bits 0 to 15, so the bit only makes a pass pending, and
        // that pass then runs the child's bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, using bit 0x2 for this child.
     */
    private boolean onChangeUnitMeasurementGroup(com.example.core.databinding.LayoutSettingsItemBinding UnitMeasurementGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4.
     */
    private boolean onChangePrivacyPolicySettingsGroup(com.example.core.databinding.LayoutSettingsItemBinding PrivacyPolicySettingsGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8.
     */
    private boolean onChangeVerifyContactGroup(com.example.core.databinding.LayoutSettingsItemBinding VerifyContactGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for a group binding, using bit 0x10.
     */
    private boolean onChangeOtherGroup(com.example.core.databinding.LayoutSettingGroupBinding OtherGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x20.
     */
    private boolean onChangeEnableScreenShareSettingsGroup(com.example.core.databinding.LayoutSettingsItemBinding EnableScreenShareSettingsGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for a group binding, using bit 0x40.
     */
    private boolean onChangeAboutAppGroup(com.example.core.databinding.LayoutSettingGroupBinding AboutAppGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for a group binding, using bit 0x80.
     */
    private boolean onChangeSessionGroup(com.example.core.databinding.LayoutSettingGroupBinding SessionGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for a group binding, using bit 0x100.
     */
    private boolean onChangeArSystem(com.example.core.databinding.LayoutSettingGroupBinding ArSystem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x200.
     */
    private boolean onChangeLogoutGroup(com.example.core.databinding.LayoutSettingsItemBinding LogoutGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x400.
     */
    private boolean onChangePushNotificationSettingsGroup(com.example.core.databinding.LayoutSettingsItemBinding PushNotificationSettingsGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x800.
     */
    private boolean onChangeContactSettingsGroup(com.example.core.databinding.LayoutSettingsItemBinding ContactSettingsGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x1000.
     */
    private boolean onChangeViewAppOnPlaystoreSettingsGroup(com.example.core.databinding.LayoutSettingsItemBinding ViewAppOnPlaystoreSettingsGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for a group binding, using bit 0x2000.
     */
    private boolean onChangePreferenceGroup(com.example.core.databinding.LayoutSettingGroupBinding PreferenceGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4000.
     */
    private boolean onChangeTalkToUsSettingsGroup(com.example.core.databinding.LayoutSettingsItemBinding TalkToUsSettingsGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8000, the highest child bit.
     */
    private boolean onChangeMigrateDataGroup(com.example.core.databinding.LayoutSettingsItemBinding MigrateDataGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits that the next pass will handle, and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both uses in this pass see the same value even if the setter
        // runs concurrently.
        java.lang.String versionName = mVersionName;
        // Keeps bit 16 (version name changed) and bit 17 (full pass). After setVersionName alone,
        // the flags are 0x10000, so this value is 0x10000 and only the title below runs. After
        // invalidateAll, the flags are 0x20000, so both blocks run.
        long dirtyFlagsJoined = (dirtyFlags) & 0x30000L;

        // Runs only on a full pass, because these values never change. Group bindings get a group
        // title. Items get a card title, a shared icon and three visibility switches.
        if ((dirtyFlags & 0x20000L) != 0) {
                    this.aboutAppGroup.setGroupTitle("About the app");
                    this.arSystem.setGroupTitle("System");
                    this.contactSettingsGroup.setCardTitle("Contacts");
                    // The icon is loaded from the root view's context. Every item in this block
                    // uses the same drawable resource.
                    this.contactSettingsGroup.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_alpha_logo));
                // Rows that open another screen show the forward indicator. The two toggle rows
                // instead show the switch box and hide the forward indicator. The logout row hides
                // all three controls, and the radio button is hidden on every row.
                this.contactSettingsGroup.setFowardVisibility(true);
                this.contactSettingsGroup.setSwitchboxVisibility(false);
                this.contactSettingsGroup.setRdBtVisibility(false);
                    this.enableScreenShareSettingsGroup.setCardTitle("Enable sreen share and taking app screenshot");
                    this.enableScreenShareSettingsGroup.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_alpha_logo));
                this.enableScreenShareSettingsGroup.setFowardVisibility(false);
                this.enableScreenShareSettingsGroup.setSwitchboxVisibility(true);
                this.enableScreenShareSettingsGroup.setRdBtVisibility(false);
                    this.logoutGroup.setCardTitle("Logout");
                    this.logoutGroup.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_alpha_logo));
                this.logoutGroup.setFowardVisibility(false);
                this.logoutGroup.setSwitchboxVisibility(false);
                this.logoutGroup.setRdBtVisibility(false);
                    this.migrateDataGroup.setCardTitle("Migrate your data");
                    this.migrateDataGroup.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_alpha_logo));
                this.migrateDataGroup.setFowardVisibility(true);
                this.migrateDataGroup.setSwitchboxVisibility(false);
                this.migrateDataGroup.setRdBtVisibility(false);
                    this.otherGroup.setGroupTitle("Contact us");
                    this.preferenceGroup.setGroupTitle("Preferences");
                    this.privacyPolicySettingsGroup.setCardTitle("Privacy policy");
                    this.privacyPolicySettingsGroup.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_alpha_logo));
                this.privacyPolicySettingsGroup.setFowardVisibility(true);
                this.privacyPolicySettingsGroup.setSwitchboxVisibility(false);
                this.privacyPolicySettingsGroup.setRdBtVisibility(false);
                    this.pushNotificationSettingsGroup.setCardTitle("Push notification");
                    this.pushNotificationSettingsGroup.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_alpha_logo));
                this.pushNotificationSettingsGroup.setFowardVisibility(false);
                this.pushNotificationSettingsGroup.setSwitchboxVisibility(true);
                this.pushNotificationSettingsGroup.setRdBtVisibility(false);
                    this.sessionGroup.setGroupTitle("Session");
                    this.talkToUsSettingsGroup.setCardTitle("Chat with our customer support");
                    this.talkToUsSettingsGroup.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_alpha_logo));
                this.talkToUsSettingsGroup.setFowardVisibility(true);
                this.talkToUsSettingsGroup.setSwitchboxVisibility(false);
                this.talkToUsSettingsGroup.setRdBtVisibility(false);
                    this.termsConditionsSettingsGroup.setCardTitle("Terms and conditions");
                    this.termsConditionsSettingsGroup.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_alpha_logo));
                this.termsConditionsSettingsGroup.setFowardVisibility(true);
                this.termsConditionsSettingsGroup.setSwitchboxVisibility(false);
                this.termsConditionsSettingsGroup.setRdBtVisibility(false);
                    this.unitMeasurementGroup.setCardTitle("Unit of Measurement");
                    this.unitMeasurementGroup.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_alpha_logo));
                this.unitMeasurementGroup.setFowardVisibility(true);
                this.unitMeasurementGroup.setSwitchboxVisibility(false);
                this.unitMeasurementGroup.setRdBtVisibility(false);
                    this.verifyContactGroup.setCardTitle("Verify your contact");
                    this.verifyContactGroup.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_alpha_logo));
                this.verifyContactGroup.setFowardVisibility(true);
                this.verifyContactGroup.setSwitchboxVisibility(false);
                this.verifyContactGroup.setRdBtVisibility(false);
                    // This row gets no fixed card title here, because its title is the version
                    // name written in the next block.
                    this.viewAppOnPlaystoreSettingsGroup.setMySrc(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_alpha_logo));
                this.viewAppOnPlaystoreSettingsGroup.setFowardVisibility(true);
                this.viewAppOnPlaystoreSettingsGroup.setSwitchboxVisibility(false);
                this.viewAppOnPlaystoreSettingsGroup.setRdBtVisibility(false);
        }
        if (dirtyFlagsJoined != 0) {
                // Passes versionName through as it is, so a name that was never set or was set to
                // null reaches setCardTitle as null.
                this.viewAppOnPlaystoreSettingsGroup.setCardTitle(versionName);
        }
        // Runs each child's pending bindings after this binding has written their variables. The
        // child therefore applies the new titles and visibility in the same pass, instead of
        // waiting for another frame.
        executeBindingsOn(preferenceGroup);
        executeBindingsOn(unitMeasurementGroup);
        executeBindingsOn(pushNotificationSettingsGroup);
        executeBindingsOn(enableScreenShareSettingsGroup);
        executeBindingsOn(arSystem);
        executeBindingsOn(verifyContactGroup);
        executeBindingsOn(migrateDataGroup);
        executeBindingsOn(otherGroup);
        executeBindingsOn(talkToUsSettingsGroup);
        executeBindingsOn(contactSettingsGroup);
        executeBindingsOn(aboutAppGroup);
        executeBindingsOn(privacyPolicySettingsGroup);
        executeBindingsOn(termsConditionsSettingsGroup);
        executeBindingsOn(viewAppOnPlaystoreSettingsGroup);
        executeBindingsOn(sessionGroup);
        executeBindingsOn(logoutGroup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): termsConditionsSettingsGroup
        flag 1 (0x2L): unitMeasurementGroup
        flag 2 (0x4L): privacyPolicySettingsGroup
        flag 3 (0x8L): verifyContactGroup
        flag 4 (0x10L): otherGroup
        flag 5 (0x20L): enableScreenShareSettingsGroup
        flag 6 (0x40L): aboutAppGroup
        flag 7 (0x80L): sessionGroup
        flag 8 (0x100L): arSystem
        flag 9 (0x200L): logoutGroup
        flag 10 (0x400L): pushNotificationSettingsGroup
        flag 11 (0x800L): contactSettingsGroup
        flag 12 (0x1000L): viewAppOnPlaystoreSettingsGroup
        flag 13 (0x2000L): preferenceGroup
        flag 14 (0x4000L): talkToUsSettingsGroup
        flag 15 (0x8000L): migrateDataGroup
        flag 16 (0x10000L): versionName
        flag 17 (0x20000L): null
    flag mapping end*/
}
