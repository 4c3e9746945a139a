package com.privoria.xchsp.marketUtil;

/**
 * The isDelay reply: data is true while a saved comment scene of this device still frees it from
 * ads.
 */
public class IsDelayEntity extends BaseResult {
    private boolean data;

    public boolean getData() {
        return data;
    }
}
