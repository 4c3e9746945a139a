/*
 * Fills the typed view fields of FragmentLockBinding from an inflated tree and gives that binding
 * an empty update cycle. mapBindings fills an 18-slot array from the id table, and the private
 * constructor passes the cast slots to the superclass. The superclass keeps the root in its own
 * myRoot field rather than in a local one. Construction ends with invalidateAll, which sets the
 * dirty flag and requests a rebind; executeBindings answers that by clearing the flag.
 */
package com.privoria.xchsp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;

/**
 * Declares no variables or observed fields, so binding only clears the dirty flags.
 */
public class FragmentLockBindingImpl extends FragmentLockBinding {

    /**
     * Null, so no child is bound as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to slot, used once by mapBindings per construction.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 17 in layout order. Slot 0 is the root, my_root.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indexes the constructor casts. Renumbering an entry
        // without changing the matching cast hands a field the wrong view or throws a
        // ClassCastException.
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.img_top, 2);
        sViewsWithIds.put(R.id.img_text2, 3);
        sViewsWithIds.put(R.id.ll_btn, 4);
        sViewsWithIds.put(R.id.ll_lock_set, 5);
        sViewsWithIds.put(R.id.ll_ball_status, 6);
        sViewsWithIds.put(R.id.ll_desk_doubleclick, 7);
        sViewsWithIds.put(R.id.ll_time, 8);
        sViewsWithIds.put(R.id.ll_led, 9);
        sViewsWithIds.put(R.id.ll_ljq, 10);
        sViewsWithIds.put(R.id.ll_zc, 11);
        sViewsWithIds.put(R.id.ll_fby, 12);
        sViewsWithIds.put(R.id.ll_czy, 13);
        sViewsWithIds.put(R.id.ll_znz, 14);
        sViewsWithIds.put(R.id.rl_ad, 15);
        sViewsWithIds.put(R.id.layout_market, 16);
        sViewsWithIds.put(R.id.go_market, 17);
    }

    /**
     * The 18 slots are the 17 ids plus the root.
     */
    public FragmentLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, covering slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot types differ: 17 and 2 are ImageViews, 15 is a FrameLayout, 0 is the RelativeLayout
     * root and the other 14 are LinearLayouts.
     */
    private FragmentLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[15]
            );
        // Clears the root's lookup tag once the views are mapped.
        this.myRoot.setTag(null);
        // Marks the root view as owned by this binding for later lookups.
        setRootTag(root);
        // Must follow the field assignments because it schedules a rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requests the rebind after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has run at least once after the last invalidation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is reported as accepted, and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only clears the flags, so a rebind changes no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Never reports a change, since the 0 passed to the superclass means no fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
