/*
 * Turns five stored values into view updates using a 64-bit dirty mask guarded by the object lock.
 * Bits 0x1 to 0x10 mark switchboxVisibility, fowardVisibility, cardTitle, mySrc and
 * rdBtVisibility, and each is set by its own setter, which also requests a rebind. invalidateAll
 * sets 0x20 to refresh everything. executeBindings takes and clears the mask, converts each
 * Boolean to VISIBLE or INVISIBLE, and writes only to views whose own bit or 0x20 is set.
 */
package com.example.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.core.BR;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class LayoutSettingsItemBindingImpl extends LayoutSettingsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutSettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root ConstraintLayout, 1 is imageView, 2 is
        // imageView3, 3 is switch1, 4 is radioButton and 5 is textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means none of the bound values is observed for changes, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RadioButton) bindings[4]
            , (SwitchMaterial) bindings[3]
            , (TextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.switch1.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view gets an initial state. With all values still
        // null, the three toggled views become INVISIBLE and the image and text are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x21, 0x22, 0x24, 0x28,
                // 0x30), so this one bit refreshes all five views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so a new binding reports pending work until its
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares the id against each BR constant in turn. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.switchboxVisibility == variableId) {
            setSwitchboxVisibility((Boolean) variable);
        }
        else if (BR.fowardVisibility == variableId) {
            setFowardVisibility((Boolean) variable);
        }
        else if (BR.cardTitle == variableId) {
            setCardTitle((String) variable);
        }
        else if (BR.mySrc == variableId) {
            setMySrc((Drawable) variable);
        }
        else if (BR.rdBtVisibility == variableId) {
            setRdBtVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchboxVisibility(@Nullable Boolean SwitchboxVisibility) {
        this.mSwitchboxVisibility = SwitchboxVisibility;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x21, so this setter updates switch1 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.switchboxVisibility);
        super.requestRebind();
    }

    @Override
    public void setFowardVisibility(@Nullable Boolean FowardVisibility) {
        this.mFowardVisibility = FowardVisibility;
        synchronized(this) {
            // Bit 0x2 reaches only imageView3, through mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fowardVisibility);
        super.requestRebind();
    }

    @Override
    public void setCardTitle(@Nullable String CardTitle) {
        this.mCardTitle = CardTitle;
        synchronized(this) {
            // Bit 0x4 reaches only textView, through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardTitle);
        super.requestRebind();
    }

    @Override
    public void setMySrc(@Nullable Drawable MySrc) {
        this.mMySrc = MySrc;
        synchronized(this) {
            // Bit 0x8 reaches only imageView, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mySrc);
        super.requestRebind();
    }

    @Override
    public void setRdBtVisibility(@Nullable Boolean RdBtVisibility) {
        this.mRdBtVisibility = RdBtVisibility;
        synchronized(this) {
            // Bit 0x10 reaches only radioButton, through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rdBtVisibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets a setter called mid-pass set a new
            // bit and schedule another pass rather than have its bit cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean switchboxVisibility = mSwitchboxVisibility;
        Boolean fowardVisibility = mFowardVisibility;
        String cardTitle = mCardTitle;
        Drawable mySrc = mMySrc;
        Boolean rdBtVisibility = mRdBtVisibility;
        boolean switchboxVisibleStrictEqualsTrue = false;
        boolean fowardVisibilityStrictEqualsTrue = false;
        boolean rdBtVisibilityStrictEqualsTrue = false;
        int switchboxVisibilityViewVISIBLEViewINVISIBLE = 0;
        int fowardVisibilityViewVISIBLEViewINVISIBLE = 0;
        int rdBtVisibilityViewVISIBLEViewINVISIBLE = 0;

        // Computed under the same 0x21 mask that guards switch1.setVisibility below, so the
        // default 0 in the local is never applied to a view.
        if ((dirtyFlags & 0x21L) != 0) {
                // read SwitchboxVisibility
                switchboxVisibleStrictEqualsTrue = ViewDataBinding.safeUnbox(switchboxVisibility);
            if((dirtyFlags & 0x21L) != 0) {
                if(switchboxVisibleStrictEqualsTrue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read SwitchboxVisibility ? View.VISIBLE : View.INVISIBLE
                switchboxVisibilityViewVISIBLEViewINVISIBLE = switchboxVisibleStrictEqualsTrue ? View.VISIBLE : View.INVISIBLE;
        }
        // safeUnbox turns null into false, so setFowardVisibility(null) yields INVISIBLE rather
        // than a NullPointerException from unboxing.
        if ((dirtyFlags & 0x22L) != 0) {
                // read FowardVisibility
                fowardVisibilityStrictEqualsTrue = ViewDataBinding.safeUnbox(fowardVisibility);
            if((dirtyFlags & 0x22L) != 0) {
                if(fowardVisibilityStrictEqualsTrue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read FowardVisibility ? View.VISIBLE : View.INVISIBLE
                fowardVisibilityViewVISIBLEViewINVISIBLE = fowardVisibilityStrictEqualsTrue ? View.VISIBLE : View.INVISIBLE;
        }
        // Same conversion for rdBtVisibility, guarded by the 0x30 mask that also gates
        // radioButton.
        if ((dirtyFlags & 0x30L) != 0) {
                // read RdBtVisibility
                rdBtVisibilityStrictEqualsTrue = ViewDataBinding.safeUnbox(rdBtVisibility);
            if((dirtyFlags & 0x30L) != 0) {
                if(rdBtVisibilityStrictEqualsTrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read RdBtVisibility ? View.VISIBLE : View.INVISIBLE
                rdBtVisibilityViewVISIBLEViewINVISIBLE = rdBtVisibilityStrictEqualsTrue ? View.VISIBLE : View.INVISIBLE;
        }

        // Each view write is gated by its own bit or 0x20. After setMySrc(d) the mask is 0x8: 0x8
        // & 0x28 is nonzero, while 0x8 masked with 0x22, 0x30, 0x21 and 0x24 is zero each time, so
        // only imageView changes.
        if ((dirtyFlags & 0x28L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, mySrc);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.imageView3.setVisibility(fowardVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.radioButton.setVisibility(rdBtVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.switch1.setVisibility(switchboxVisibilityViewVISIBLEViewINVISIBLE);
        }
        // A null title leaves the TextView empty.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.textView, cardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchboxVisibility
        flag 1 (0x2L): fowardVisibility
        flag 2 (0x4L): cardTitle
        flag 3 (0x8L): mySrc
        flag 4 (0x10L): rdBtVisibility
        flag 5 (0x20L): null
        flag 6 (0x40L): RdBtVisibility ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): RdBtVisibility ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): SwitchboxVisibility ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): SwitchboxVisibility ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): FowardVisibility ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): FowardVisibility ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
