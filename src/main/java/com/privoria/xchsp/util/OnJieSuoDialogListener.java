package com.privoria.xchsp.util;

/**
 * The choices of the unlock dialog (JieSuoDialog): watch an ad, become a member, or close.
 */
public interface OnJieSuoDialogListener {
    void onAd();

    void onVip();

    void onClose();
}
