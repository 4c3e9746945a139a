package com.privoria.xchsp.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.privoria.xchsp.R;
import com.privoria.xchsp.databinding.TabItemBinding;

/**
 * One tab of MyBtBar (layout tab_item): an icon from a selector drawable over a title. Selecting
 * the tab selects its icon and title too, so both switch to their selected look.
 */
public class MyTab extends FrameLayout {

    private TabItemBinding tabItemBinding;

    public MyTab(@NonNull Context context, int iconSelector, String title) {
        super(context);
        tabItemBinding = TabItemBinding.inflate(LayoutInflater.from(context), this, true);
        tabItemBinding.mic.setImageResource(iconSelector);
        tabItemBinding.mTvTitle.setText(title);
        // Blue while selected, grey otherwise.
        tabItemBinding.mTvTitle.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{ContextCompat.getColor(context, R.color.main_blue),
                        ContextCompat.getColor(context, R.color.text_gray)}));
    }
}
