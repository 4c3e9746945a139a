/*
 * Maps the dialog's 26 id-bearing views into the typed fields of DialogLedSetBinding and gives
 * them an empty binding cycle. The public constructor has mapBindings walk the inflated tree once
 * and fill a 27-slot array using the id table from the static block. The private constructor then
 * casts each slot and passes it to the superclass. Construction ends by marking the binding dirty
 * and requesting a rebind, and executeBindings later only clears that mark. The dirty-flag field
 * is the only state the lock-guarded methods share.
 */
package com.privoria.xchsp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.R;

/**
 * Has no variables or observed fields, so binding passes only reset the dirty flags.
 */
public class DialogLedSetBindingImpl extends DialogLedSetBinding {

    /**
     * Null, so mapBindings treats no child of the tree as an included layout with its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table that mapBindings consults for every view carrying an id; a view whose id is
     * absent here gets no slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 26 in layout order. The root sits alone in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bg_color1, 1);
        sViewsWithIds.put(R.id.tv_bg_color2, 2);
        sViewsWithIds.put(R.id.tv_bg_color3, 3);
        sViewsWithIds.put(R.id.tv_bg_color4, 4);
        sViewsWithIds.put(R.id.tv_bg_color5, 5);
        sViewsWithIds.put(R.id.tv_bg_color6, 6);
        sViewsWithIds.put(R.id.tv_bg_color7, 7);
        sViewsWithIds.put(R.id.tv_bg_color8, 8);
        sViewsWithIds.put(R.id.tv_bg_color9, 9);
        sViewsWithIds.put(R.id.tv_text_color1, 10);
        sViewsWithIds.put(R.id.tv_text_color2, 11);
        sViewsWithIds.put(R.id.tv_text_color3, 12);
        sViewsWithIds.put(R.id.tv_text_color4, 13);
        sViewsWithIds.put(R.id.tv_text_color5, 14);
        sViewsWithIds.put(R.id.tv_text_color6, 15);
        sViewsWithIds.put(R.id.tv_text_color7, 16);
        sViewsWithIds.put(R.id.tv_text_color8, 17);
        sViewsWithIds.put(R.id.tv_text_color9, 18);
        sViewsWithIds.put(R.id.tv_size1, 19);
        sViewsWithIds.put(R.id.tv_size2, 20);
        sViewsWithIds.put(R.id.tv_size3, 21);
        sViewsWithIds.put(R.id.tv_size4, 22);
        sViewsWithIds.put(R.id.tv_speed1, 23);
        sViewsWithIds.put(R.id.tv_speed2, 24);
        sViewsWithIds.put(R.id.tv_speed3, 25);
        sViewsWithIds.put(R.id.tv_speed4, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Takes the already inflated root, and mapBindings returns an array where slot n holds the
     * view whose id maps to n.
     */
    public DialogLedSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, covering slots 0 through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type the superclass field expects, so changing a view's type in the
     * layout fails here with a ClassCastException.
     */
    private DialogLedSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 1 to 9 come
        // first, then 19 to 26, then 10 to 18. For example, the tenth argument is slot 19, the
        // tv_size1 view. The leading 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            );
        // The root LinearLayout has no id entry in the table and is found only as slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag once the views are mapped.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // Comes last because it requests a rebind, which needs every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which executeBindings also writes under the same
        // lock.
        synchronized(this) {
                // One bit stands for "rebind everything". No other bit is ever used.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    /**
     * The flag starts at all ones, so this reports true even before the first invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and any value and stores nothing, because there are no variables to
     * hold them.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No view is written here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only binding work is resetting the flags so no rebind is reported as pending.
            mDirtyFlags = 0;
        }
    }
    /**
     * With zero observed fields there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change ever marks this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
