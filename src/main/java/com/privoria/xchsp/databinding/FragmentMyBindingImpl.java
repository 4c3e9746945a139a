/*
 * Builds FragmentMyBinding's fields from a fragment_my tree and supplies an empty binding cycle.
 * mapBindings fills a 12-slot array from the id table. The private constructor casts slots 1 to 11
 * into the superclass fields and keeps slot 0 in mboundView0. The invalidateAll call that ends
 * construction sets the dirty flag and requests a rebind, and executeBindings only clears that
 * flag.
 */
package com.privoria.xchsp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;

/**
 * The layout declares no variables, so a binding pass only clears the dirty flags. The id-less
 * ScrollView root is slot 0.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Null, so mapBindings binds no child as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 11 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version_name, 1);
        sViewsWithIds.put(R.id.ll_ball, 2);
        sViewsWithIds.put(R.id.ll_about, 3);
        sViewsWithIds.put(R.id.ll_help, 4);
        sViewsWithIds.put(R.id.ll_problem, 5);
        sViewsWithIds.put(R.id.ll_recomment, 6);
        sViewsWithIds.put(R.id.ll_ys, 7);
        sViewsWithIds.put(R.id.ll_user, 8);
        sViewsWithIds.put(R.id.ll_get_personinfo, 9);
        sViewsWithIds.put(R.id.ll_sdk, 10);
        sViewsWithIds.put(R.id.rl_ad, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the 11 id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, which is alphabetical here, not slot order:
        // llAbout gets slot 3 and versionName gets slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is found through the root itself, since it has no id entry in the table.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Resets the root's tag after mapping, and setRootTag on the next line links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests sees every field assigned.
        invalidateAll();
    }

    /**
     * Only bit 0 is ever set, because there are no variables needing separate bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Also true before any invalidation, because the flag starts with all bits set.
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
     * Returns true for every id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Clearing the flag is the whole pass, so hasPendingBindings then returns false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Always false, as the superclass was told to observe 0 fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
