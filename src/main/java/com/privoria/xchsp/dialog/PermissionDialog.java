package com.privoria.xchsp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.privoria.xchsp.databinding.DialogPermissionBinding;

/**
 * Tells at the top of the screen why a permission is asked while the system asks for it
 * (dialog_permission: a title and a line of text).
 */
public class PermissionDialog extends Dialog {

    private DialogPermissionBinding dialogPermissionBinding;

    public PermissionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        dialogPermissionBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        setContentView(dialogPermissionBinding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setData(String title, String content) {
        dialogPermissionBinding.tvTitle.setText(title);
        dialogPermissionBinding.tvContent.setText(content);
    }
}
