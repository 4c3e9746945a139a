/*
 * Builds the ActivityAdviceBinding for activity_advice. The public constructor runs mapBindings
 * over the view tree into a twelve-slot array, using sViewsWithIds to place each view that has an
 * id. The private constructor casts every slot into the matching field, tags the root with this
 * binding and sets one dirty flag, so the next rebind runs executeBindings once. Nothing is
 * observed, so after that pass hasPendingBindings stays false until invalidateAll is called again.
 */
package com.privoria.xchsp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;

/**
 * activity_advice declares no variables and no observable fields, so a binding pass only clears
 * the dirty flags.
 */
public class ActivityAdviceBindingImpl extends ActivityAdviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is slot 0; the views with ids take slots 1 to 11 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pc_back, 1);
        sViewsWithIds.put(R.id.an_style1, 2);
        sViewsWithIds.put(R.id.an_style2, 3);
        sViewsWithIds.put(R.id.an_style3, 4);
        sViewsWithIds.put(R.id.an_style4, 5);
        sViewsWithIds.put(R.id.et_detail, 6);
        sViewsWithIds.put(R.id.wz_problem_num, 7);
        sViewsWithIds.put(R.id.recyc_pic, 8);
        sViewsWithIds.put(R.id.et_lianxi_info, 9);
        sViewsWithIds.put(R.id.wz_email, 10);
        // Eleven ids plus the root make the twelve slots requested below; a new view id needs that
        // count and the constructor casts changed together.
        sViewsWithIds.put(R.id.an_pull, 11);
    }

    public ActivityAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must be the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. The casts follow the parent's parameter order, so
        // slot 11 goes first as anPull and slot 0 becomes myRoot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout's own tag from the root before setRootTag stores this binding there.
        this.myRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0 is the only flag.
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
        // Returns true for any id even though no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
