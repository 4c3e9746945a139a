/*
 * Builds a bottom tab bar as a FrameLayout around a horizontal LinearLayout. addItem appends each
 * MyTab with weight 1, so all tabs share the width, and wires its click to selectTab with the
 * tab's index. currentPosition is the one selected index: selectTab unselects the old tab, selects
 * the new one, then reports onTabUnselected before onTabSelected, or onTabReselected when the
 * selected tab is tapped again. List index, click index and view order match only for tabs added
 * through addItem.
 */
package com.privoria.xchsp.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar: a row of MyTab items of equal width. Tapping a tab selects it and tells the
 * listener; the first tab starts out selected.
 */
public class MyBtBar extends FrameLayout {

    /**
     * Holds the tab views and is the only child of this frame.
     */
    private LinearLayout tabLayout;
    private List<MyTab> tabs = new ArrayList<>();
    /**
     * Index into tabs of the selected tab; it starts at 0, so the first tab added is shown
     * selected.
     */
    private int currentPosition = 0;
    private OnTabSelectedListener onTabSelectedListener;

    public MyBtBar(@NonNull Context context) {
        this(context, null);
    }

    public MyBtBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Replaces the list of tabs; the selection goes back to the first tab.
     */
    public void setTabs(List<MyTab> tabs) {
        // Only the list and index change: tabLayout keeps its views, their click listeners keep
        // their old indexes, and no tab's selected look is updated here.
        this.tabs = tabs;
        currentPosition = 0;
    }

    public void addItem(MyTab tab) {
        // The index the tab will have, captured by the click lambda; three tabs added in turn get
        // 0, 1 and 2.
        final int position = tabs.size();
        tabs.add(tab);
        tab.setSelected(position == currentPosition);
        tab.setOnClickListener(view -> selectTab(position));
        // Width 0 with weight 1 splits the row evenly; four tabs on a 1080-pixel bar get 270
        // pixels each.
        tabLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    private void selectTab(int position) {
        // Tapping the tab already selected changes nothing and only reports a reselect.
        if (position == currentPosition) {
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabReselected(position);
            }
            return;
        }
        int prePosition = currentPosition;
        // The views switch and currentPosition moves before any callback, so the listener sees the
        // new state.
        tabs.get(prePosition).setSelected(false);
        tabs.get(position).setSelected(true);
        currentPosition = position;
        if (onTabSelectedListener != null) {
            // onTabUnselected always comes before onTabSelected.
            onTabSelectedListener.onTabUnselected(prePosition);
            onTabSelectedListener.onTabSelected(position, prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
