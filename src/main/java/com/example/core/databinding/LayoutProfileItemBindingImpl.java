/*
 * Implements the profile item binding by copying the group title into the title text view. The
 * constructor collects the layout's views into an array, passes them to the base class, clears
 * their tags and marks every binding dirty. Each setter stores a value, sets a dirty bit under the
 * object lock and schedules a rebind. executeBindings then takes and clears the bits under the
 * lock and updates only the views whose bits are set.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.core.BR;
import com.example.core.R;

public class LayoutProfileItemBindingImpl extends LayoutProfileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1 are not listed here, so
        // mapBindings fills them from the layout's tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_group_value_txt, 2);
        sViewsWithIds.put(R.id.edit_profile_item_img, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutProfileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, for slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields matches onFieldChange, which always returns false because no observable
        // objects are tracked.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileGroupTitleTxt.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so that the first pass writes the title even if setGroupTitle
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits with 0x2, the bit that forces every
            // binding expression to run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than groupTitle, so the caller can tell that
        // this layout does not use that variable.
        boolean variableSet = true;
        if (BR.groupTitle == variableId) {
            // A value that is not a String throws ClassCastException here.
            setGroupTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupTitle(@Nullable String GroupTitle) {
        this.mGroupTitle = GroupTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupTitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setter that runs during
            // this pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupTitle = mGroupTitle;
        // 0x3 combines the title bit 0x1 and the full-invalidate bit 0x2; after the constructor
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the title is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.profileGroupTitleTxt, groupTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
