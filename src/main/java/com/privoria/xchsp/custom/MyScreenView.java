package com.privoria.xchsp.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Root of layout_suspend: the black overlay that covers the screen for lock style 0. The back key
 * pressed on it posts "mainactivity_backpress", which removes the overlay.
 */
public class MyScreenView extends FrameLayout {

    public MyScreenView(@NonNull Context context) {
        super(context);
    }

    public MyScreenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                LiveEventBus.get("mainactivity_backpress").post("");
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
