/*
 * Builds the concrete binding for the gender dialog and keeps its included save button in step
 * with it. The public constructor maps tagged and ID'd views into a nine-slot array, and the
 * private one passes those slots to the base class in its parameter order. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into the button's binding. executeBindings
 * writes the button text only when flag 0x2 is set, which invalidateAll does, and then runs the
 * button's own pending work.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

/**
 * Binds the gender dialog. It has no variables; it only drives the included loading button and
 * sets its text.
 */
public class DialogEditGenderBindingImpl extends DialogEditGenderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots. Slots 0 and 1 are the two tagged layouts, and slot 3 is the
        // loading_bt_layout include inside slot 1. The remaining slots come from the ID table
        // below.
        sIncludes = new IncludedLayouts(9);
        // Slot 1 is the include's parent; the include name, slot 3 and layout ID match by array
        // position.
        sIncludes.setIncludes(1, 
            new String[] {"loading_bt_layout"},
            new int[] {3},
            new int[] {R.layout.loading_bt_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the header's root view; the private constructor turns it into
        // LayoutEditProfileHeaderBinding.
        sViewsWithIds.put(R.id.edit_profile_header_layout, 2);
        sViewsWithIds.put(R.id.edit_profile_close_img, 4);
        sViewsWithIds.put(R.id.genger_radio_group, 5);
        // Slots 6, 7 and 8 are the male, female and other buttons; the private constructor reads
        // them by these numbers, so a change here needs the same change there.
        sViewsWithIds.put(R.id.male_radio_bt, 6);
        sViewsWithIds.put(R.id.female_radio_bt, 7);
        sViewsWithIds.put(R.id.other_radio_bt, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogEditGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogEditGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included button binding is observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (bindings[2] != null) ? LayoutEditProfileHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (LoadingBtLayoutBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags serve only to locate views during mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the button binding local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.saveGenderBt);
        // Records this binding on the root view, so binding the same view again finds it.
        setRootTag(root);
        // Sets the last flag so the first executeBindings applies the constant values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not ORs, the flags with the constant-text flag;
                // saveGenderBt.invalidateAll then resets the include's own flags.
                mDirtyFlags = 0x2L;
        }
        saveGenderBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as pending here too, so executePendingBindings does
        // not skip it.
        if (saveGenderBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value; there are no variable fields to store it in.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes under the same lifecycle owner as the dialog.
        saveGenderBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSaveGenderBt((LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSaveGenderBt(LoadingBtLayoutBinding SaveGenderBt, int fieldId) {
        // Only BR._all marks flag 0x1; changes to single fields of the button return false and
        // mark nothing.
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
        // For example, a change in the button alone leaves dirtyFlags at 0x1, so "Save" is not
        // written again and only the include runs.
        if ((dirtyFlags & 0x2L) != 0) {
                this.saveGenderBt.setButtonText("Save");
        }
        // Runs whatever the flags are, so the include always applies its own pending bindings.
        executeBindingsOn(saveGenderBt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saveGenderBt
        flag 1 (0x2L): null
    flag mapping end*/
}
