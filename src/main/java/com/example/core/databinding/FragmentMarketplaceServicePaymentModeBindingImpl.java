/*
 * Connects the payment-mode layout's views to its parent's fields and keeps two included card
 * bindings in step with it. The static tables map each include and each view with an id to a slot
 * in a seven-element array filled by mapBindings, and the constructor reads the fields out of
 * those slots. A dirty-flag word records pending work. Bit 0x4 is a full refresh that writes fixed
 * texts into both cards, while 0x1 and 0x2 mark changes reported by the coupon and electronic
 * cards. Invalidation, pending checks, the lifecycle owner and rebinding are all forwarded to both
 * cards.
 */
package com.example.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.core.BR;

public class FragmentMarketplaceServicePaymentModeBindingImpl extends FragmentMarketplaceServicePaymentModeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root FrameLayout, 1 the LinearLayout holding the includes, 2 the
        // reason layout, 3 and 4 the two cards, 5 the text view and 6 the button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside slot 1 and fill slots 3 and 4 in declaration order. The
        // constructor gives slot 3 to electronicPaymentLayout and slot 4 to couponPaymentLayout,
        // so reordering the includes in the layout swaps the two cards.
        sIncludes.setIncludes(1, 
            new String[] {"layout_selectable_card", "layout_selectable_card"},
            new int[] {3, 4},
            new int[] {com.example.core.R.layout.layout_selectable_card,
                com.example.core.R.layout.layout_selectable_card});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each of these view ids to its fixed slot in the bindings array.
        sViewsWithIds.put(com.example.core.R.id.reason_for_appointment_layout, 2);
        sViewsWithIds.put(com.example.core.R.id.textView49, 5);
        sViewsWithIds.put(com.example.core.R.id.pay_for_service_bt, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMarketplaceServicePaymentModeBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMarketplaceServicePaymentModeBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 2 is the number of tracked local fields: ids 0 and 1, dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.core.databinding.LayoutSelectableCardBinding) bindings[4]
            , (com.example.core.databinding.LayoutSelectableCardBinding) bindings[3]
            , (android.widget.Button) bindings[6]
            , (bindings[2] != null) ? com.example.core.databinding.LayoutOneEditTilTxtBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[5]
            );
        // Links each card binding to this one as its container.
        setContainedBinding(this.couponPaymentLayout);
        setContainedBinding(this.electronicPaymentLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be recovered from the view later.
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first rebind writes the card texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, clearing the per-card bits. Each card is invalidated
                // directly in the next lines.
                mDirtyFlags = 0x4L;
        }
        electronicPaymentLayout.invalidateAll();
        couponPaymentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding's flags are non-zero or if either card still has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (electronicPaymentLayout.hasPendingBindings()) {
            return true;
        }
        if (couponPaymentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for every variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each card gets the same lifecycle owner as this binding.
        electronicPaymentLayout.setLifecycleOwner(lifecycleOwner);
        couponPaymentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the coupon card and 1 is the electronic card. Any other id is reported
        // as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponPaymentLayout((com.example.core.databinding.LayoutSelectableCardBinding) object, fieldId);
            case 1 :
                return onChangeElectronicPaymentLayout((com.example.core.databinding.LayoutSelectableCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponPaymentLayout(com.example.core.databinding.LayoutSelectableCardBinding CouponPaymentLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the coupon bit. A change to a single property
        // of the card returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeElectronicPaymentLayout(com.example.core.databinding.LayoutSelectableCardBinding ElectronicPaymentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so the card texts are written once. A
        // later 0x1 or 0x2 on its own skips this block and only re-runs the cards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.couponPaymentLayout.setMainText("Pay with Coupon");
            this.couponPaymentLayout.setSubText("You have an carebook coupon which you can use to make the payment for this service based on your current subscription.");
            this.electronicPaymentLayout.setMainText("Electronic Payment");
            this.electronicPaymentLayout.setSubText("You will be redirected to a trusted third party payment system where you will be required to pay for the given service.");
        }
        // The cards run after their texts are set, so they pick up the new values in this same
        // pass.
        executeBindingsOn(electronicPaymentLayout);
        executeBindingsOn(couponPaymentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
