/*
 * Implements the selectable card binding. The main text goes to mainTextSelectableCard and the sub
 * text to textView40. The constructor gathers five views into an array, passes slots 1 through 4
 * to the base class, clears the tags and marks everything dirty. Each setter sets its own dirty
 * bit under the lock and requests a rebind. executeBindings then takes the flags atomically and
 * rewrites only the text views whose bits are set.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.core.BR;
import com.example.core.R;
import com.google.android.material.card.MaterialCardView;

public class LayoutSelectableCardBindingImpl extends LayoutSelectableCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card and the image go to slots 3 and 4; slots 0 to 2 are the root and the two text
        // views, which mapBindings finds through their tags.
        sViewsWithIds.put(R.id.individual_sub_add_sub_card, 3);
        sViewsWithIds.put(R.id.image_selectable_card, 4);
    }

    @NonNull
    private final FrameLayout rootLayout;

    public LayoutSelectableCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutSelectableCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (MaterialCardView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The tags used to locate these views are cleared so that they hold no binding markers
        // once mapping is done.
        this.mainTextSelectableCard.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView40.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit; assigning it replaces any pending bits, and both
            // text checks below include it.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Unknown variable ids fall through to return false; a matching id with a non-String value
        // throws ClassCastException in the cast.
        if (BR.subText == variableId) {
            setSubText((java.lang.String) variable);
        }
        else if (BR.mainText == variableId) {
            setMainText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubText(@Nullable String SubText) {
        this.mSubText = SubText;
        synchronized (this) {
            // Bit 0x1 marks only the sub text as changed, so the next pass leaves the main text
            // view alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subText);
        super.requestRebind();
    }

    @Override
    public void setMainText(@Nullable String MainText) {
        this.mMainText = MainText;
        synchronized (this) {
            // Bit 0x2 marks only the main text as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock, so bits set by a setter during
            // this pass trigger the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subText = mSubText;
        java.lang.String mainText = mMainText;
        // 0x6 combines the mainText bit 0x2 and the full bit 0x4; after only setMainText the flags
        // are 0x2, so this branch runs and the one below is skipped because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mainTextSelectableCard, mainText);
        }
        // 0x5 combines the subText bit 0x1 and the full bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView40, subText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subText
        flag 1 (0x2L): mainText
    flag mapping end*/
}
