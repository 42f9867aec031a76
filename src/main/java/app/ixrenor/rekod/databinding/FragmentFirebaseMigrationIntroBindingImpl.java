/*
 * Maps the inflated views into an index array once, wires the included button binding in as a
 * child, and keeps the link TextView as a plain field. The constructor ends by marking itself
 * dirty, so the first rebind sets the button text. Flag 0x1 records a full change reported by the
 * child, and 0x2 is set only by invalidateAll and drives the text. executeBindings takes and
 * clears both flags under the lock and always runs the child afterwards.
 */
package app.ixrenor.rekod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ixrenor.rekod.BR;

/**
 * Concrete binding for the migration intro layout: the included button, whose text it sets, and the link.
 */
public class FragmentFirebaseMigrationIntroBindingImpl extends FragmentFirebaseMigrationIntroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Index 0, the root LinearLayout, holds the include, whose binding lands at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"loading_bt_layout"},
            new int[] {1},
            new int[] {com.example.core.R.layout.loading_bt_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The link has no binding expression, so it is found by id and placed at index 2, which
        // makes the array size 3.
        sViewsWithIds.put(app.ixrenor.rekod.R.id.stop_request_priv_stat_txt, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFirebaseMigrationIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFirebaseMigrationIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which onFieldChange knows as local field 0.
        super(bindingComponent, root, 1
            , (com.example.core.databinding.LoadingBtLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.btnSave);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, since invalidateAll needs btnSave already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, a bit executeBindings never tests by
                // itself.
                mDirtyFlags = 0x2L;
        }
        btnSave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the child has unrun bindings, even with this binding's own flags at
        // 0.
        if (btnSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnSave((com.example.core.databinding.LoadingBtLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnSave(com.example.core.databinding.LoadingBtLayoutBinding BtnSave, int fieldId) {
        // Only a full change sets 0x1; a single-field change returns false and marks nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only after invalidateAll; with flags of 0x1 alone the text stays as it is
                // and only the child runs.
                this.btnSave.setButtonText("Send code");
        }
        executeBindingsOn(btnSave);
    }
    /**
     * All bits are set at construction; invalidateAll in the constructor body then replaces them
     * with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnSave
        flag 1 (0x2L): null
    flag mapping end*/
}
