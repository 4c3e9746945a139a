/*
 * Stands for com.qq.e.ads.cfg.DownAPPConfirmPolicy of the GDT (Tencent) ad SDK (not served here):
 * whether an app download started from an ad asks the user first.
 */
package com.qq.e.ads.cfg;

/**
 * Download confirmation policy of GDT ads.
 */
public enum DownAPPConfirmPolicy {
    Default,
    NOConfirm
}
