/*
 * Concrete binding for the doctor profile document card, which binds only cardTitle to the title
 * text. The constructor takes the four mapped views and wraps the included media pager with
 * LayoutMediaPagerBinding. It then clears the mapping tags and calls invalidateAll, so the first
 * executeBindings sets the title. setCardTitle and invalidateAll only mark bits and request a
 * rebind; the text changes later, inside executeBindings.
 */
package com.example.core.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.example.core.BR;
import com.example.core.R;

/**
 * Two dirty bits drive rebinding: 0x1 means cardTitle changed and 0x2 means everything is invalid.
 * executeBindings re-applies the title when either bit is set.
 */
public class LayoutDoctorProfileDocumentBindingImpl extends LayoutDoctorProfileDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root and the title text carry binding tags; the add text and the media pager
        // include are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doc_profile_document_add_txt, 2);
        sViewsWithIds.put(R.id.doc_profile_document_media, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDoctorProfileDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root 0, title 1, add text 2, media include 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDoctorProfileDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included pager's root view, which LayoutMediaPagerBinding.bind wraps. A
        // null slot leaves the media field null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (bindings[3] != null) ? LayoutMediaPagerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[1]
            );
        // The title was found by its binding tag, so the tag is cleared once the view is mapped.
        this.docProfileDocumentTitleTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough to refresh the title, since the test in executeBindings uses
                // the mask 0x3.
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
        // Only cardTitle belongs to this layout; any other ID returns false.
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
        this.mCardTitle = CardTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CardTitle = mCardTitle;

        // 0x3 covers both a cardTitle change (0x1) and a full refresh (0x2). With neither bit set,
        // the text is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docProfileDocumentTitleTxt, CardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
