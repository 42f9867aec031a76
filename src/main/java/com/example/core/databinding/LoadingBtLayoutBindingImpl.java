/*
 * Implements the button-text binding for loading_bt_layout. The constructor maps three views into
 * slots 0 to 2, clears their tags and calls invalidateAll so that the first executeBindings
 * applies the text. setButtonText and setVariable set a dirty bit and request a rebind.
 * executeBindings then reads and clears the bits under the lock and writes mButtonText into the
 * button. mDirtyFlags is the state shared between those setters and the binding pass.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.core.BR;
import com.example.core.R;

public class LoadingBtLayoutBindingImpl extends LoadingBtLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ProgressBar is located by id, into slot 2; slots 0 and 1 are filled by
        // mapBindings without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.validate_data_progress, 2);
    }
    /**
     * Bit 0x1 marks a changed buttonText and bit 0x2 marks a full invalidate; the field starts at
     * -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public LoadingBtLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of binding slots, matching the indexes 0 to 2 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingBtLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MotionLayout) bindings[0]
            , (Button) bindings[1]
            , (ProgressBar) bindings[2]
            );
        // Clears the tags on the two views filled by slot index, so they no longer carry a value
        // after the lookup.
        this.loadingBtLayout.setTag(null);
        this.validateDataBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, but the 0x3 mask in
                // executeBindings still matches 0x2, so the text is still applied.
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
        // Only the buttonText id is handled; any other id returns false. A non-String value throws
        // ClassCastException at the cast.
        if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        // The field is written before the flag is set; executeBindings takes the flags under the
        // lock and only then reads the field.
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonText);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String buttonText = mButtonText;

        // For example, after setButtonText("Retry") the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the text is set. When no bit is set the button is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.validateDataBt, buttonText);
        }
    }
}
