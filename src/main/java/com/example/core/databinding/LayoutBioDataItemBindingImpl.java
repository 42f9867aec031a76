/*
 * Concrete binding for the vital sign card. It keeps a bit mask of what changed and applies only
 * those parts when the bindings run. The setters store a value, set its bit and request a rebind.
 * invalidateAll sets a third bit that stands for everything. executeBindings takes and clears the
 * mask under the lock, then updates the title text and icon drawable whose bits are set. The mask
 * starts as all ones until the constructor narrows it to the full-refresh bit.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.core.BR;
import com.example.core.R;

/**
 * Binds one vital sign card: cardTitle to the title text and mySrc to the icon.
 */
public class LayoutBioDataItemBindingImpl extends LayoutBioDataItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root card, 1 the icon and 2 the title (both tagged for their
        // expressions), and 3 to 11 the views found by id. No includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bio_data_primary_txt, 3);
        sViewsWithIds.put(R.id.bio_data_secondary_txt, 4);
        sViewsWithIds.put(R.id.edit_bio_detail_img, 5);
        sViewsWithIds.put(R.id.bio_data_vital_more_txt, 6);
        sViewsWithIds.put(R.id.bio_data_history_cl, 7);
        sViewsWithIds.put(R.id.bio_history_progress, 8);
        sViewsWithIds.put(R.id.bio_data_history_chart, 9);
        sViewsWithIds.put(R.id.bio_data_history_data_ll, 10);
        sViewsWithIds.put(R.id.bio_data_history_recycler, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutBioDataItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutBioDataItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No included bindings, so the local field count is 0.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Binding tags serve only to locate views during mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the last flag so the first executeBindings applies the constant values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x4 already makes both views
                // update. For example, a pending 0x1 becomes 0x4, which still matches both masks
                // 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet applied, including the initial full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown ID, so a caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.cardTitle == variableId) {
            setCardTitle((java.lang.String) variable);
        }
        else if (BR.mySrc == variableId) {
            setMySrc((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies listeners of cardTitle, then asks for a rebind. The text view is
     * updated later in executeBindings, not here.
     */
    public void setCardTitle(@Nullable java.lang.String CardTitle) {
        this.mCardTitle = CardTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardTitle);
        super.requestRebind();
    }

    public void setMySrc(@Nullable android.graphics.drawable.Drawable MySrc) {
        this.mMySrc = MySrc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mySrc);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.String cardTitle = mCardTitle;
        android.graphics.drawable.Drawable mySrc = mMySrc;
        // 0x5 is cardTitle (0x1) plus full refresh (0x4). After only setMySrc (mask 0x2) this test
        // fails and the title is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, cardTitle);
        }
        // 0x6 is mySrc (0x2) plus full refresh (0x4). A null drawable clears the icon.
        if ((dirtyFlags & 0x6L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mySrc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardTitle
        flag 1 (0x2L): mySrc
        flag 2 (0x4L): null
    flag mapping end*/
}
