/*
 * Implements the complaint-new data binding. A static table maps slots to included layouts and to
 * views with IDs, and the constructor fills those slots from the inflated tree and registers the
 * two included bindings. mDirtyFlags records pending work. It is guarded by synchronized blocks so
 * that the read-and-clear in executeBindings does not race with a flag being set elsewhere.
 * invalidateAll marks the constant button label as dirty and requests a rebind; executeBindings
 * then clears the flags, writes the label and runs the included bindings.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;
import com.example.core.R;

public class FragmentProfileComplaintNewBindingImpl extends FragmentProfileComplaintNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 2 and 3 hold the two included layouts, and 1,
        // 4, 5 and 6 hold views found through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_doctor_profile_multiple_value_list", "loading_bt_layout"},
            new int[] {2, 3},
            new int[] {R.layout.layout_doctor_profile_multiple_value_list,
                R.layout.loading_bt_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // symptom_ll lands in slot 1 as a plain View; the constructor wraps it with
        // LayoutOneEditTilTxtBinding.bind, or passes null if the slot is empty.
        sViewsWithIds.put(R.id.symptom_ll, 1);
        sViewsWithIds.put(R.id.appBarLayout8, 4);
        sViewsWithIds.put(R.id.topAppBar, 5);
        sViewsWithIds.put(R.id.profile_progress, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills a seven-element array using sIncludes and sViewsWithIds;
     * the private constructor then hands the array's entries to the fields.
     */
    public FragmentProfileComplaintNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProfileComplaintNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: field 0 is addComplaintLl and field 1 is docNotesLl,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , bindings[1] != null ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        // Registers the included bindings as children of this one, so they are executed from this
        // binding's executeBindings rather than on their own.
        this.setContainedBinding(this.addComplaintLl);
        this.setContainedBinding(this.docNotesLl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used, and setRootTag then
        // tags root with this binding so later bind calls on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that executeBindings checks itself, so setting it forces
                // the button label to be written again.
                mDirtyFlags = 0x4L;
        }
        docNotesLl.invalidateAll();
        addComplaintLl.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (docNotesLl.hasPendingBindings()) {
            return true;
        }
        if (addComplaintLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing; none of the dirty flags belong to a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        docNotesLl.setLifecycleOwner(lifecycleOwner);
        addComplaintLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddComplaintLl((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDocNotesLl((com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddComplaintLl(com.example.core.databinding.LoadingBtLayoutBinding AddComplaintLl, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and counts as handled; any other
        // field ID is ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocNotesLl(com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding DocNotesLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x4, so "Save" is written on the first pass and after each
        // full invalidation, not when only flag 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addComplaintLl.setButtonText("Save");
        }
        // The included bindings run after this binding's own work, each through executeBindingsOn.
        executeBindingsOn(docNotesLl);
        executeBindingsOn(addComplaintLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addComplaintLl
        flag 1 (0x2L): docNotesLl
        flag 2 (0x4L): null
    flag mapping end*/
}
