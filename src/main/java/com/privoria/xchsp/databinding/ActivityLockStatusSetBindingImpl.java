/*
 * Concrete binding for the lock status layout. It collects its ten views into slots in one pass
 * and hands them to the abstract parent by slot. A single dirty bit tracks whether a rebind is
 * pending. With no variables or observed fields, that rebind just clears the bit.
 */
package com.privoria.xchsp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;

public class ActivityLockStatusSetBindingImpl extends ActivityLockStatusSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots alternate row and image for each style: row 1 is slot 2 and its image slot 3, row
        // 2 is slots 4 and 5, and row 3 is slots 6 and 7. Slot 0 is the root.
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.ll_style_1, 2);
        sViewsWithIds.put(R.id.iv_style_1, 3);
        sViewsWithIds.put(R.id.ll_style_2, 4);
        sViewsWithIds.put(R.id.iv_style_2, 5);
        sViewsWithIds.put(R.id.ll_style_3, 6);
        sViewsWithIds.put(R.id.iv_style_3, 7);
        sViewsWithIds.put(R.id.tv_problem, 8);
        sViewsWithIds.put(R.id.rl_ad, 9);
    }

    public ActivityLockStatusSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLockStatusSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes all images first and then all rows. Each argument therefore picks its
        // slot, such as 1, 3, 5 and 7 for the four images.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.myRoot.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view, then queues the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks everything stale, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
            // No variables exist, yet any id is reported as accepted.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views. Resetting the flag to 0 ends the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
