/*
 * Connects the root LinearLayout of the simple-form screen and its included loading button to the
 * fields of FragmentFormQuestionSimpleBinding. The public constructor maps the views into a
 * nine-slot array. The private constructor casts those slots into the base constructor, registers
 * the button as a contained binding and marks everything dirty. Dirty flags are bits in a long
 * guarded by this object: invalidateAll and changes in the button set them. executeBindings takes
 * and clears them, sets the button text when 0x2 is set and then runs the button's own bindings.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

/**
 * Binds the simple-form screen. It has no variables; it only drives the included loading button
 * and sets its text.
 */
public class FragmentFormQuestionSimpleBindingImpl extends FragmentFormQuestionSimpleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the loading_bt_layout include directly under it, and 2 to 8
        // the views found by id.
        sIncludes = new IncludedLayouts(9);
        // Declares one include under slot 0: the layout named loading_bt_layout goes into slot 1,
        // so bindings[1] becomes a LoadingBtLayoutBinding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"loading_bt_layout"},
            new int[] {1},
            new int[] {R.layout.loading_bt_layout});
        // Maps each view id to a slot, so a view with one of these ids lands at that index; for
        // example R.id.topAppBar goes to 3, which the private constructor casts to
        // MaterialToolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout8, 2);
        sViewsWithIds.put(R.id.topAppBar, 3);
        sViewsWithIds.put(R.id.form_detail_progress, 4);
        sViewsWithIds.put(R.id.form_data_card, 5);
        sViewsWithIds.put(R.id.form_title_detail_txt, 6);
        sViewsWithIds.put(R.id.form_description_detail_txt, 7);
        sViewsWithIds.put(R.id.simple_form_all_question_recycler, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFormQuestionSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFormQuestionSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included button binding is observed as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (LoadingBtLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags serve only to locate views during mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        // Registering the include as contained ties it to this binding, so its changes reach
        // onFieldChange as local field 0 and it is rebound as part of this binding.
        setContainedBinding(this.saveFormResponseSimpleFormBt);
        setRootTag(root);
        // Sets the last flag so the first executeBindings applies the constant values.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing, then invalidates the button too, so the next
     * pass both resets the text and redoes every binding inside the include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        saveFormResponseSimpleFormBt.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any flag bit here is set, or failing that if the included button
     * still has its own pending bindings; the lock is released before the button is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (saveFormResponseSimpleFormBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is accepted and ignored: nothing is stored and
     * the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the same owner to the include, so the button's own bindings observe with the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        saveFormResponseSimpleFormBt.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included button, is watched; any other id returns false and so
     * causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSaveFormResponseSimpleFormBt((LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported as BR._all sets flag 0x1 and returns true, which makes the base class
     * schedule a rebind; narrower field ids are ignored here.
     */
    private boolean onChangeSaveFormResponseSimpleFormBt(LoadingBtLayoutBinding SaveFormResponseSimpleFormBt, int fieldId) {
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
        // The text is a constant, so it is written only when 0x2 is set, which happens only
        // through invalidateAll; a pass triggered by flag 0x1 alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {
                this.saveFormResponseSimpleFormBt.setButtonText("Save response");
        }
        // Runs whatever the flags are, so the button applies its own pending bindings in the same
        // pass.
        executeBindingsOn(saveFormResponseSimpleFormBt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saveFormResponseSimpleFormBt
        flag 1 (0x2L): null
    flag mapping end*/
}
