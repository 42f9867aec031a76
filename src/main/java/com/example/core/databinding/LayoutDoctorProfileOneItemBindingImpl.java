/*
 * Concrete binding that maps the item layout's views into a four-slot array and writes the card
 * title into the title text view. mDirtyFlags is a bit set: 0x1 marks a changed card title and 0x2
 * a full invalidation. setCardTitle and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the bits under the object's lock before it writes the text.
 * Only cardTitle is settable through setVariable, and no observable fields are tracked.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;
import com.example.core.R;

public class LayoutDoctorProfileOneItemBindingImpl extends LayoutDoctorProfileOneItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the value text goes to slot 2 and the edit
        // image to slot 3, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doc_profile_one_item_value_txt, 2);
        sViewsWithIds.put(R.id.doc_profile_one_item_edit_img, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDoctorProfileOneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots from the view tree and the id map; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDoctorProfileOneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags left on the title text and the root once the views have been mapped.
        this.docProfileOneItemTitleTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind writes the initial, possibly null,
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value with 0x2; that single bit
                // is enough because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cardTitle id is accepted; any other id returns false. A value that is not a
        // String throws ClassCastException at the cast, while null is passed through.
        if (BR.cardTitle == variableId) {
            setCardTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardTitle(@Nullable String CardTitle) {
        // Stores the value, sets bit 0x1, notifies property listeners, and then schedules
        // executeBindings through requestRebind.
        this.mCardTitle = CardTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one synchronized block means a setCardTitle that runs
        // during the write sets a fresh bit and is picked up by another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CardTitle = mCardTitle;

        // The mask 0x3 covers both a title change and a full invalidation. For example, after
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero, so the title is written even
        // if setCardTitle never ran.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docProfileOneItemTitleTxt, CardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
