package com.privoria.xchsp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.privoria.xchsp.R;
import com.privoria.xchsp.databinding.DialogLedSetBinding;

/**
 * Settings of the LED board (dialog_led_set): nine background colours, nine text colours, four
 * text sizes and four speeds. Each pick goes to the listener at once; the dialog stays open.
 */
public class LedSetDialog extends Dialog {

    public static final int[] BG_COLORS = {0xFF000000, 0xFF1A237E, 0xFF1B5E20, 0xFFB71C1C,
            0xFF4A148C, 0xFF006064, 0xFFE65100, 0xFF424242, 0xFFFFFFFF};
    public static final int[] TEXT_COLORS = {0xFFFF1744, 0xFFFFEA00, 0xFF00E676, 0xFF00E5FF,
            0xFF2979FF, 0xFFD500F9, 0xFFFFFFFF, 0xFFFF9100, 0xFF000000};
    /** Text sizes in sp: small, medium, large, extra large. */
    public static final float[] TEXT_SIZES = {60, 100, 140, 180};
    /** Pixels per frame: slow, medium, fast, very fast. */
    public static final float[] TEXT_SPEEDS = {2, 5, 9, 14};

    public interface OnLedSetListener {
        void onBgColor(int color);

        void onTextColor(int color);

        void onTextSize(float size);

        void onTextSpeed(float speed);
    }

    public LedSetDialog(@NonNull Context context, OnLedSetListener listener) {
        super(context, R.style.dialog);
        DialogLedSetBinding binding = DialogLedSetBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        ImageView[] bgViews = {binding.tvBgColor1, binding.tvBgColor2, binding.tvBgColor3,
                binding.tvBgColor4, binding.tvBgColor5, binding.tvBgColor6, binding.tvBgColor7,
                binding.tvBgColor8, binding.tvBgColor9};
        ImageView[] textViews = {binding.tvTextColor1, binding.tvTextColor2, binding.tvTextColor3,
                binding.tvTextColor4, binding.tvTextColor5, binding.tvTextColor6,
                binding.tvTextColor7, binding.tvTextColor8, binding.tvTextColor9};
        TextView[] sizeViews = {binding.tvSize1, binding.tvSize2, binding.tvSize3, binding.tvSize4};
        TextView[] speedViews = {binding.tvSpeed1, binding.tvSpeed2, binding.tvSpeed3,
                binding.tvSpeed4};

        // The swatches take their colours from the arrays, so what is shown is what is picked.
        for (int i = 0; i < bgViews.length; i++) {
            final int color = BG_COLORS[i];
            bgViews[i].setBackgroundColor(color);
            bgViews[i].setOnClickListener(v -> listener.onBgColor(color));
        }
        for (int i = 0; i < textViews.length; i++) {
            final int color = TEXT_COLORS[i];
            textViews[i].setBackgroundColor(color);
            textViews[i].setOnClickListener(v -> listener.onTextColor(color));
        }
        for (int i = 0; i < sizeViews.length; i++) {
            final float size = TEXT_SIZES[i];
            sizeViews[i].setOnClickListener(v -> listener.onTextSize(size));
        }
        for (int i = 0; i < speedViews.length; i++) {
            final float speed = TEXT_SPEEDS[i];
            speedViews[i].setOnClickListener(v -> listener.onTextSpeed(speed));
        }
    }
}
