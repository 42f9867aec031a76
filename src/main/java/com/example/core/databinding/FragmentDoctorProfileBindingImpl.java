/*
 * Binds the doctor profile screen. The screen holds fifteen included cards of three layout kinds,
 * an app bar, a toolbar, two images and two text views. The constructor maps the inflated view
 * tree into a 23-slot array and passes the slots to the superclass. It then registers each
 * included card so that the card's changes reach onFieldChange. The shared state is the
 * mDirtyFlags bit mask: bits 0 to 14 mark which card reported a change, and bit 15 marks a full
 * invalidation that makes executeBindings write every card title.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;

public class FragmentDoctorProfileBindingImpl extends FragmentDoctorProfileBinding {

    /**
     * Describes which included layouts sit under which parent slot; mapBindings reads it while
     * walking the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the total slot count: 0 is the root, 1 is the inner container, 2 to 16 are the
        // fifteen included cards and 17 to 22 are the id-only views. The constructor passes the
        // same number to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // All fifteen includes live inside slot 1. The three parallel arrays pair each include tag
        // with its slot (2 to 16) and its layout, so the arrays must keep equal length and the
        // same order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_one_item", "layout_doctor_profile_multiple_value_list", "layout_doctor_profile_document", "layout_doctor_profile_document", "layout_doctor_profile_document", "layout_doctor_profile_one_item", "layout_doctor_profile_multiple_value_list", "layout_doctor_profile_document", "layout_doctor_profile_multiple_value_list", "layout_doctor_profile_multiple_value_list"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {com.example.core.R.layout.layout_doctor_profile_one_item, com.example.core.R.layout.layout_doctor_profile_one_item, com.example.core.R.layout.layout_doctor_profile_one_item, com.example.core.R.layout.layout_doctor_profile_one_item, com.example.core.R.layout.layout_doctor_profile_one_item, com.example.core.R.layout.layout_doctor_profile_one_item, com.example.core.R.layout.layout_doctor_profile_multiple_value_list, com.example.core.R.layout.layout_doctor_profile_document, com.example.core.R.layout.layout_doctor_profile_document, com.example.core.R.layout.layout_doctor_profile_document, com.example.core.R.layout.layout_doctor_profile_one_item, com.example.core.R.layout.layout_doctor_profile_multiple_value_list, com.example.core.R.layout.layout_doctor_profile_document, com.example.core.R.layout.layout_doctor_profile_multiple_value_list, com.example.core.R.layout.layout_doctor_profile_multiple_value_list});
        // Id-only views take slots 17 to 22, after the included cards, so no two views share an
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.core.R.id.appBarLayout8, 17);
        sViewsWithIds.put(com.example.core.R.id.topAppBar, 18);
        sViewsWithIds.put(com.example.core.R.id.dash_profile_img, 19);
        sViewsWithIds.put(com.example.core.R.id.update_profile_img, 20);
        sViewsWithIds.put(com.example.core.R.id.textView31, 21);
        sViewsWithIds.put(com.example.core.R.id.textView32, 22);
    }
    /**
     * Root LinearLayout at slot 0, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner LinearLayout at slot 1, the parent under which sIncludes places every included card.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings fills an Object[23] from the view tree using sIncludes and sViewsWithIds, and
     * the private constructor then reads those slots.
     */
    public FragmentDoctorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * 15 is the number of watched local fields, one per included card, which matches localFieldId
     * 0 to 14 in onFieldChange.
     */
    private FragmentDoctorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each slot must line up with the superclass constructor
        // parameters. Each included-binding cast must also match the layout declared for that slot
        // in sIncludes, or the cast fails at runtime. For example, slot 8 is a multiple-value list
        // and slot 9 is a document card.
        super(bindingComponent, root, 15
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[6]
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[3]
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[8]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[4]
            , (com.example.core.databinding.LayoutDoctorProfileDocumentBinding) bindings[9]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[2]
            , (com.example.core.databinding.LayoutDoctorProfileDocumentBinding) bindings[10]
            , (com.example.core.databinding.LayoutDoctorProfileDocumentBinding) bindings[14]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[7]
            , (com.example.core.databinding.LayoutDoctorProfileDocumentBinding) bindings[11]
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[13]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (com.example.core.databinding.LayoutDoctorProfileOneItemBinding) bindings[5]
            );
        // Marks each included card as contained by this binding, so the card's rebind requests are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.accountVerificationGroup);
        setContainedBinding(this.addressGroup);
        setContainedBinding(this.contactsGroup);
        setContainedBinding(this.descGroup);
        setContainedBinding(this.educationGroup);
        setContainedBinding(this.idGroup);
        setContainedBinding(this.licencesGroup);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once this view has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nameGroup);
        setContainedBinding(this.passportIdentificationGroup);
        setContainedBinding(this.profileBannerGroup);
        setContainedBinding(this.publicVisibilityGroup);
        setContainedBinding(this.signatureGroup);
        setContainedBinding(this.specialitiesGroup);
        setContainedBinding(this.startPracticeYearGroup);
        setContainedBinding(this.workRegistrationGroup);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass, which is the pass that writes the card titles.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so the mask holds only the full-invalidation bit and any per-card
     * bits are dropped. Every included card is then invalidated and a single rebind is requested,
     * so the next executeBindings rewrites all titles.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        nameGroup.invalidateAll();
        descGroup.invalidateAll();
        idGroup.invalidateAll();
        workRegistrationGroup.invalidateAll();
        accountVerificationGroup.invalidateAll();
        publicVisibilityGroup.invalidateAll();
        educationGroup.invalidateAll();
        licencesGroup.invalidateAll();
        passportIdentificationGroup.invalidateAll();
        signatureGroup.invalidateAll();
        startPracticeYearGroup.invalidateAll();
        specialitiesGroup.invalidateAll();
        profileBannerGroup.invalidateAll();
        contactsGroup.invalidateAll();
        addressGroup.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit, including per-card bits set by
     * onFieldChange, or when any included card has its own pending work. Checks stop at the first
     * hit, and the lock is held only while the mask is read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameGroup.hasPendingBindings()) {
            return true;
        }
        if (descGroup.hasPendingBindings()) {
            return true;
        }
        if (idGroup.hasPendingBindings()) {
            return true;
        }
        if (workRegistrationGroup.hasPendingBindings()) {
            return true;
        }
        if (accountVerificationGroup.hasPendingBindings()) {
            return true;
        }
        if (publicVisibilityGroup.hasPendingBindings()) {
            return true;
        }
        if (educationGroup.hasPendingBindings()) {
            return true;
        }
        if (licencesGroup.hasPendingBindings()) {
            return true;
        }
        if (passportIdentificationGroup.hasPendingBindings()) {
            return true;
        }
        if (signatureGroup.hasPendingBindings()) {
            return true;
        }
        if (startPracticeYearGroup.hasPendingBindings()) {
            return true;
        }
        if (specialitiesGroup.hasPendingBindings()) {
            return true;
        }
        if (profileBannerGroup.hasPendingBindings()) {
            return true;
        }
        if (contactsGroup.hasPendingBindings()) {
            return true;
        }
        if (addressGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables: the id and the value are ignored and every call returns
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Sets the owner here first and then hands the same owner to each included card, so all of
     * them observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nameGroup.setLifecycleOwner(lifecycleOwner);
        descGroup.setLifecycleOwner(lifecycleOwner);
        idGroup.setLifecycleOwner(lifecycleOwner);
        workRegistrationGroup.setLifecycleOwner(lifecycleOwner);
        accountVerificationGroup.setLifecycleOwner(lifecycleOwner);
        publicVisibilityGroup.setLifecycleOwner(lifecycleOwner);
        educationGroup.setLifecycleOwner(lifecycleOwner);
        licencesGroup.setLifecycleOwner(lifecycleOwner);
        passportIdentificationGroup.setLifecycleOwner(lifecycleOwner);
        signatureGroup.setLifecycleOwner(lifecycleOwner);
        startPracticeYearGroup.setLifecycleOwner(lifecycleOwner);
        specialitiesGroup.setLifecycleOwner(lifecycleOwner);
        profileBannerGroup.setLifecycleOwner(lifecycleOwner);
        contactsGroup.setLifecycleOwner(lifecycleOwner);
        addressGroup.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index under which an included card is watched. It picks the handler that
     * sets that card's bit, and the return value tells the caller whether a rebind is needed. Any
     * id outside 0 to 14 falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountVerificationGroup((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 1 :
                return onChangePassportIdentificationGroup((com.example.core.databinding.LayoutDoctorProfileDocumentBinding) object, fieldId);
            case 2 :
                return onChangeDescGroup((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 3 :
                return onChangePublicVisibilityGroup((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 4 :
                return onChangeSignatureGroup((com.example.core.databinding.LayoutDoctorProfileDocumentBinding) object, fieldId);
            case 5 :
                return onChangeLicencesGroup((com.example.core.databinding.LayoutDoctorProfileDocumentBinding) object, fieldId);
            case 6 :
                return onChangeSpecialitiesGroup((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
            case 7 :
                return onChangeAddressGroup((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
            case 8 :
                return onChangeWorkRegistrationGroup((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 9 :
                return onChangeNameGroup((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 10 :
                return onChangeContactsGroup((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
            case 11 :
                return onChangeProfileBannerGroup((com.example.core.databinding.LayoutDoctorProfileDocumentBinding) object, fieldId);
            case 12 :
                return onChangeIdGroup((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 13 :
                return onChangeStartPracticeYearGroup((com.example.core.databinding.LayoutDoctorProfileOneItemBinding) object, fieldId);
            case 14 :
                return onChangeEducationGroup((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole card changed, sets this card's bit (flag 0,
     * 0x1) and returns true. A change to any single field of the card is ignored. The handlers
     * below follow the same rule with bit 1 << localFieldId; for example, licencesGroup is field
     * 5, which gives 0x20.
     */
    private boolean onChangeAccountVerificationGroup(com.example.core.databinding.LayoutDoctorProfileOneItemBinding AccountVerificationGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassportIdentificationGroup(com.example.core.databinding.LayoutDoctorProfileDocumentBinding PassportIdentificationGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescGroup(com.example.core.databinding.LayoutDoctorProfileOneItemBinding DescGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublicVisibilityGroup(com.example.core.databinding.LayoutDoctorProfileOneItemBinding PublicVisibilityGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignatureGroup(com.example.core.databinding.LayoutDoctorProfileDocumentBinding SignatureGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLicencesGroup(com.example.core.databinding.LayoutDoctorProfileDocumentBinding LicencesGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialitiesGroup(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding SpecialitiesGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressGroup(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding AddressGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkRegistrationGroup(com.example.core.databinding.LayoutDoctorProfileOneItemBinding WorkRegistrationGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameGroup(com.example.core.databinding.LayoutDoctorProfileOneItemBinding NameGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactsGroup(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding ContactsGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileBannerGroup(com.example.core.databinding.LayoutDoctorProfileDocumentBinding ProfileBannerGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdGroup(com.example.core.databinding.LayoutDoctorProfileOneItemBinding IdGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartPracticeYearGroup(com.example.core.databinding.LayoutDoctorProfileOneItemBinding StartPracticeYearGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last card handler: educationGroup is local field 14, so its bit is 1 << 14 = 0x4000,
     * directly below the 0x8000 full-invalidation bit.
     */
    private boolean onChangeEducationGroup(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding EducationGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock. A change that arrives while views are being
     * updated then sets a fresh bit for the next pass instead of being wiped by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles are fixed strings, so they are written only after a full invalidation (bit 15).
        // Per-card bits 0 to 14 never enter this branch; they only lead to the child passes below.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.accountVerificationGroup.setCardTitle("Verification status");
            this.addressGroup.setCardTitle("Address");
            this.contactsGroup.setCardTitle("Contacts");
            this.descGroup.setCardTitle("Description");
            this.educationGroup.setCardTitle("Education");
            this.idGroup.setCardTitle("Id number");
            this.licencesGroup.setCardTitle("License documents");
            this.nameGroup.setCardTitle("Name");
            this.passportIdentificationGroup.setCardTitle("Passport and identification documents");
            this.profileBannerGroup.setCardTitle("Profile banner");
            this.publicVisibilityGroup.setCardTitle("Is account enabled");
            this.signatureGroup.setCardTitle("Signature document");
            this.specialitiesGroup.setCardTitle("Specialities");
            this.startPracticeYearGroup.setCardTitle("Practicing since");
            this.workRegistrationGroup.setCardTitle("Work/License number");
        }
        // Every pass runs each included card's pending bindings, whatever bits were set, and this
        // is where a card's own changes reach its views.
        executeBindingsOn(nameGroup);
        executeBindingsOn(descGroup);
        executeBindingsOn(idGroup);
        executeBindingsOn(workRegistrationGroup);
        executeBindingsOn(accountVerificationGroup);
        executeBindingsOn(publicVisibilityGroup);
        executeBindingsOn(educationGroup);
        executeBindingsOn(licencesGroup);
        executeBindingsOn(passportIdentificationGroup);
        executeBindingsOn(signatureGroup);
        executeBindingsOn(startPracticeYearGroup);
        executeBindingsOn(specialitiesGroup);
        executeBindingsOn(profileBannerGroup);
        executeBindingsOn(contactsGroup);
        executeBindingsOn(addressGroup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountVerificationGroup
        flag 1 (0x2L): passportIdentificationGroup
        flag 2 (0x4L): descGroup
        flag 3 (0x8L): publicVisibilityGroup
        flag 4 (0x10L): signatureGroup
        flag 5 (0x20L): licencesGroup
        flag 6 (0x40L): specialitiesGroup
        flag 7 (0x80L): addressGroup
        flag 8 (0x100L): workRegistrationGroup
        flag 9 (0x200L): nameGroup
        flag 10 (0x400L): contactsGroup
        flag 11 (0x800L): profileBannerGroup
        flag 12 (0x1000L): idGroup
        flag 13 (0x2000L): startPracticeYearGroup
        flag 14 (0x4000L): educationGroup
        flag 15 (0x8000L): null
    flag mapping end*/
}
