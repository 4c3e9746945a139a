package com.privoria.xchsp.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Shows one fragment of a list in a container of the activity and hides the others. A fragment is
 * added the first time it is shown and only shown or hidden after that.
 */
public class FragmentBarUtils {

    private FragmentActivity activity;
    private int containerId;
    private List<Fragment> fragments;
    private OnFragmentPageChangeListener onFragmentPageChangeListener;

    public FragmentBarUtils(FragmentActivity activity, int containerId, List<Fragment> fragments) {
        this.activity = activity;
        this.containerId = containerId;
        this.fragments = fragments;
    }

    public Fragment getFragment(int index) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(containerId, fragment);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // Run at once, so isAdded is already true when the next tab is picked.
        transaction.commitNow();
        Fragment current = fragments.get(index);
        if (onFragmentPageChangeListener != null) {
            onFragmentPageChangeListener.fragment(index, current);
        }
        return current;
    }

    public void setOnFragmentPageChangeListener(OnFragmentPageChangeListener onFragmentPageChangeListener) {
        this.onFragmentPageChangeListener = onFragmentPageChangeListener;
    }

    public interface OnFragmentPageChangeListener {
        void fragment(int currentIndex, Fragment currentFragment);
    }
}
