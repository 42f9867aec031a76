/*
 * Fills in the date-of-birth dialog binding. mapBindings walks the root once into a nine-slot
 * array, using sViewsWithIds for views found by id and sIncludes for the nested loading-button
 * layout. The private constructor then hands those slots to the abstract parent. The only bound
 * value is the button text. mDirtyFlags records what must be reapplied: invalidateAll and
 * onFieldChange set bits, and executeBindings reads and clears them under the object lock before
 * updating the nested button binding.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

public class DialogEditDateOfBirthBindingImpl extends DialogEditDateOfBirthBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine slots are: 0, the root FrameLayout; 1, the LinearLayout holding the include; 3,
        // the included loading_bt_layout; and 2 and 4 to 8, the views mapped below.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"loading_bt_layout"},
            new int[] {3},
            new int[] {R.layout.loading_bt_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_profile_header_layout, 2);
        sViewsWithIds.put(R.id.edit_profile_close_img, 4);
        sViewsWithIds.put(R.id.linearLayout6, 5);
        sViewsWithIds.put(R.id.birth_day_user_info_tl, 6);
        sViewsWithIds.put(R.id.birth_month_user_info_tl, 7);
        sViewsWithIds.put(R.id.birth_year_user_info_tl, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogEditDateOfBirthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogEditDateOfBirthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for observing the included button binding. The
        // header binding is built from slot 2 only when that view was found, and is null
        // otherwise.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (bindings[2] != null) ? LayoutEditProfileHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (LoadingBtLayoutBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included button binding as a child so that its rebinds are driven from
        // this binding.
        setContainedBinding(this.updateDateBt);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start value with 0x2 so that
        // the first executeBindings sets the button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        updateDateBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (updateDateBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted without storing anything; no binding pass reads a
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        updateDateBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateDateBt((LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateDateBt(LoadingBtLayoutBinding UpdateDateBt, int fieldId) {
        // Only a change to all fields of the included binding (BR._all) marks bit 0x1; returning
        // true requests a rebind.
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that changes arriving while the
            // bindings run set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction, dirtyFlags is 0x2, so the text is set once. A later 0x1 from
        // the button binding skips this step and only re-executes the child.
        if ((dirtyFlags & 0x2L) != 0) {
                this.updateDateBt.setButtonText("Update date");
        }
        executeBindingsOn(updateDateBt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateDateBt
        flag 1 (0x2L): null
    flag mapping end*/
}
