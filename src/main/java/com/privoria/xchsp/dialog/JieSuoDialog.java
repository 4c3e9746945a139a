/*
 * Shows the unlock dialog and forwards each of its three image clicks to the listener given at
 * construction; the dialog itself neither dismisses nor acts on them.
 */
package com.privoria.xchsp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.privoria.xchsp.databinding.DialogJiesuoBinding;
import com.privoria.xchsp.util.OnJieSuoDialogListener;

/**
 * The unlock dialog (dialog_jiesuo): unlock by watching an ad, by becoming a member, or close.
 */
public class JieSuoDialog extends Dialog {
    /**
     * Must be non-null, since each click calls it without a check.
     */
    private final OnJieSuoDialogListener listener;

    public JieSuoDialog(@NonNull Context context, int themeResId, OnJieSuoDialogListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are inflated here, so the clicks are wired only once show() has created the
        // dialog.
        DialogJiesuoBinding binding = DialogJiesuoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.adIv.setOnClickListener(v -> listener.onAd());
        binding.vipIv.setOnClickListener(v -> listener.onVip());
        binding.closeIv.setOnClickListener(v -> listener.onClose());
    }
}
