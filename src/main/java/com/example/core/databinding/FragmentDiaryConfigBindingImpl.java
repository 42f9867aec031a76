/*
 * Maps the fragment_diary_config layout into a 37-slot array and keeps its one embedded binding,
 * the loading button, up to date. The static tables say which slot each view lands in. The
 * constructor has mapBindings fill the array from the root, passes the slots to the parent
 * constructor and registers the included binding. One dirty-flag word, read and written under
 * synchronized(this), records pending work: invalidateAll sets 0x2 and a change on btnSave sets
 * 0x1. executeBindings takes and clears the flags, sets the button text "Save" when 0x2 was set,
 * and then always runs the included binding's own pending work.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;

/**
 * Slot 0 is the root LinearLayout, slot 1 the ConstraintLayout that holds the include, slot 2 the
 * included binding, and slots 3 to 36 the views with IDs.
 */
public class FragmentDiaryConfigBindingImpl extends FragmentDiaryConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 37 must match the array length passed to mapBindings and cover every slot used
        // below, 0 through 36.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Inside the view in slot 1, the loading_bt_layout include is bound into slot 2, which the
        // constructor reads as btnSave.
        sIncludes.setIncludes(1
            , new String[] {"loading_bt_layout"}
            , new int[] {2}
            , new int[] {com.example.core.R.layout.loading_bt_layout});
        // Each entry sends a view ID to its array slot; the constructor reads back these same
        // indexes, so a change here must change the cast list too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.core.R.id.appBarLayout8, 3);
        sViewsWithIds.put(com.example.core.R.id.topAppBar, 4);
        sViewsWithIds.put(com.example.core.R.id.textView29, 5);
        sViewsWithIds.put(com.example.core.R.id.textView28, 6);
        sViewsWithIds.put(com.example.core.R.id.tilDiaryName, 7);
        sViewsWithIds.put(com.example.core.R.id.tiDiaryName, 8);
        sViewsWithIds.put(com.example.core.R.id.textView27, 9);
        sViewsWithIds.put(com.example.core.R.id.textView39, 10);
        sViewsWithIds.put(com.example.core.R.id.rvSymptoms, 11);
        sViewsWithIds.put(com.example.core.R.id.rvContact, 12);
        sViewsWithIds.put(com.example.core.R.id.repeat_group, 13);
        sViewsWithIds.put(com.example.core.R.id.textView55, 14);
        sViewsWithIds.put(com.example.core.R.id.number_repeat_diary_config_ll, 15);
        sViewsWithIds.put(com.example.core.R.id.number_repeat_diary_config_txt, 16);
        sViewsWithIds.put(com.example.core.R.id.imageView21, 17);
        sViewsWithIds.put(com.example.core.R.id.view28, 18);
        sViewsWithIds.put(com.example.core.R.id.textView57, 19);
        sViewsWithIds.put(com.example.core.R.id.has_no_disturb_diary_config_switch, 20);
        sViewsWithIds.put(com.example.core.R.id.no_disturb_diary_config_view_group, 21);
        sViewsWithIds.put(com.example.core.R.id.do_not_distub_from_group, 22);
        sViewsWithIds.put(com.example.core.R.id.textView58, 23);
        sViewsWithIds.put(com.example.core.R.id.no_disturb_from_diary_config_ll, 24);
        sViewsWithIds.put(com.example.core.R.id.no_disturb_from_diary_config_txt, 25);
        sViewsWithIds.put(com.example.core.R.id.imageView22, 26);
        sViewsWithIds.put(com.example.core.R.id.do_not_distub_to_group, 27);
        sViewsWithIds.put(com.example.core.R.id.textView61, 28);
        sViewsWithIds.put(com.example.core.R.id.no_disturb_to_diary_config_ll, 29);
        sViewsWithIds.put(com.example.core.R.id.no_disturb_to_diary_config_txt, 30);
        sViewsWithIds.put(com.example.core.R.id.imageView23, 31);
        sViewsWithIds.put(com.example.core.R.id.view29, 32);
        sViewsWithIds.put(com.example.core.R.id.textView65, 33);
        sViewsWithIds.put(com.example.core.R.id.diary_config_symptom_ll, 34);
        sViewsWithIds.put(com.example.core.R.id.textView56, 35);
        sViewsWithIds.put(com.example.core.R.id.symptom_diary_config_symptom, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Root and include holder have no IDs of their own, so they are kept only as private
     * references and exposed to no one.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root once and returns the filled array that the private constructor
     * unpacks.
     */
    public FragmentDiaryConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments go to the parent in its parameter order, not slot order; for example appBarLayout8
     * is slot 3 and btnSave is slot 2. The literal 1 is the count of observed fields, which is
     * only btnSave.
     */
    private FragmentDiaryConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.Switch) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[32]
            );
        // Registers btnSave as a contained binding so that its changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.btnSave);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Root and holder have their tags cleared once mapping is done; setRootTag then tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so that btnSave is assigned before invalidateAll calls into it, and it queues
        // the first pass that sets the button text.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with just 0x2 instead of adding to them, then invalidates the
     * included binding too, so both refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        btnSave.invalidateAll();
        requestRebind();
    }

    /**
     * The lock is released before asking btnSave, so the included binding is never queried while
     * this object's monitor is held.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports every variable id as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the owner so that the included binding follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnSave.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only field registered, btnSave; any other id returns false and marks
     * nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnSave((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for a BR._all notice; a change reported with any other field id is ignored
     * and returns false.
     */
    private boolean onChangeBtnSave(com.example.core.databinding.LoadingBtLayoutBinding BtnSave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock so that a change arriving during this pass is
     * kept for the next one. Example: after invalidateAll the flags are 0x2, so the text is set
     * and the flags become 0; a later BR._all change on btnSave gives 0x1, which skips
     * setButtonText and only runs the included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.btnSave.setButtonText("Save");
        }
        // Runs even when no local flag was set, so the included layout's own pending changes are
        // always applied.
        executeBindingsOn(btnSave);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnSave
        flag 1 (0x2L): null
    flag mapping end*/
}
