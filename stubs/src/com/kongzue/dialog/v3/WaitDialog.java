/*
 * Stands for com.kongzue.dialog.v3.WaitDialog of the Kongzue DialogV3 library (not served by any
 * registry here): a modal "please wait" dialog, shown with show(activity, text) and closed with
 * dismiss(). Built on a plain Dialog holding a ProgressBar and the text.
 */
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A modal waiting dialog; one at a time.
 */
public final class WaitDialog {

    private static Dialog dialog;

    private WaitDialog() {
    }

    /** Shows a modal waiting dialog with the text (none if empty) over the activity. */
    public static void show(AppCompatActivity activity, String text) {
        dismiss();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                activity.getResources().getDisplayMetrics());
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xCC222222);
        box.addView(new ProgressBar(activity));
        TextView message = new TextView(activity);
        message.setText(text);
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        box.addView(message);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /** Closes the waiting dialog, if one is showing. */
    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
