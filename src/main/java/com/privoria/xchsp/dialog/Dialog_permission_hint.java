package com.privoria.xchsp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.privoria.xchsp.R;
import com.privoria.xchsp.databinding.DialogPermissionHintBinding;

/**
 * Hint shown before the desktop double tap asks for its permissions: says why they are needed;
 * tv_ensure goes on to the request, tv_problem opens the help. The caller sets both clicks
 * through the binding the Builder hands out.
 */
public class Dialog_permission_hint extends Dialog {

    public Dialog_permission_hint(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Builds the dialog on the dialog_permission_hint layout and keeps its binding.
     */
    public static class Builder {
        private final Context context;
        private DialogPermissionHintBinding dialogPermissionHintBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public Dialog_permission_hint create() {
            dialogPermissionHintBinding = DialogPermissionHintBinding.inflate(LayoutInflater.from(context));
            Dialog_permission_hint dialog = new Dialog_permission_hint(context, R.style.dialog);
            dialog.setContentView(dialogPermissionHintBinding.getRoot());
            return dialog;
        }

        public DialogPermissionHintBinding getDialogPermissionHintBinding() {
            return dialogPermissionHintBinding;
        }
    }
}
