/*
 * Implements the question-screen binding by mapping the inflated tree into an indexed array. Index
 * 0 is the root and index 1 is the included loading button; indexes 2 to 4 are the app bar,
 * toolbar and RecyclerView. Change tracking uses a dirty-flag word that is guarded by
 * synchronizing on this. invalidateAll sets bit 0x2, which makes executeBindings write the button
 * text. A change reported by the included button sets bit 0x1. Every pass also runs the button's
 * own pending bindings.
 */
package com.example.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.core.BR;

public class FragmentSmartAssessmentQuestionBindingImpl extends FragmentSmartAssessmentQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; the include row says the view at slot 0 contains loading_bt_layout,
        // whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loading_bt_layout"},
            new int[] {1},
            new int[] {com.example.core.R.layout.loading_bt_layout});
        // Maps each plain view id to its slot, so mapBindings places the app bar at 2, the toolbar
        // at 3 and the RecyclerView at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.core.R.id.appBarLayout8, 2);
        sViewsWithIds.put(com.example.core.R.id.topAppBar, 3);
        sViewsWithIds.put(com.example.core.R.id.recylcer_question, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSmartAssessmentQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSmartAssessmentQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included button binding is the only
        // observed field, handled as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Registers the included binding with this one, so its changes reach onFieldChange and it
        // can be managed along with this binding.
        setContainedBinding(this.button);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can later find it from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, so a pending 0x1 from the
                // button is dropped; the button is then invalidated on its own line.
                mDirtyFlags = 0x2L;
        }
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts the included button's pending work, so a clean parent with a dirty child
        // still reports true.
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButton((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all of the button's fields (BR._all) marks bit 0x1; any other field id
     * returns false and leaves the flags alone.
     */
    private boolean onChangeButton(com.example.core.databinding.LoadingBtLayoutBinding Button, int fieldId) {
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
            // Flags are read and cleared together under the lock, so a change that arrives during
            // this pass sets fresh bits and a later pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // e.g. after invalidateAll the flags are 0x2, so the text is set; if only 0x1 is set, the
        // text is not written again.
        if ((dirtyFlags & 0x2L) != 0) {
            button.setButtonText("Complete assessment");
        }
        // Runs whatever the button has pending on every pass, whichever bits were set.
        executeBindingsOn(button);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so no variable changes what executeBindings
        // writes.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
