/*
 * Holds the parsed getAdConfig reply. MyApplication.getADConfigInfo treats code 0 with non-null
 * data as success. It then copies the switches, ids and counts of Data into its own fields and
 * passes the scene fields to SPUtils.setAdSceneConfig.
 */
package com.privoria.xchsp.adUtil;

/**
 * The getAdConfig reply: code, msg and the ad switches, ad ids, counts and scene config.
 */
public class ADConfigInfoEntity {
    /**
     * 0 means success; otherwise msg is passed on as the error text.
     */
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /** The config itself, under the server's field names. */
    public static class Data {
        public boolean ad_boo2;
        public boolean ad_boo5;
        public boolean ad_boo7;
        public boolean ad_boo_exit;
        public boolean ad_boo_reward;
        public boolean ad_boo2_7;
        public boolean ad_boo_18;
        public String showAdId2;
        public String showAdId5;
        public String showAdId7;
        public String showAdIdExit;
        public String showAdIdReward;
        public String showAdId2_7;
        public String showAdId18;
        /**
         * Copied into MyApplication's switchTimes5 and switchTimes18, which default there to 3.
         */
        public int switchTimes5;
        public int switchTimes18;
        /**
         * Seconds between interstitial ads on the home screen; AdAppLooperUtils uses at least 1.
         */
        public int appLooperSeconds;
        public int sceneConfigId;
        public int sceneFixedStatus;
        public int sceneFloatStatus;
        /**
         * Stored as an int; SPUtils.getGongNengAdShow turns it on only for 1.
         */
        public int gongNengAdShow;
        /**
         * marketCommentBenefit is a number of hours and marketCommentWait a number of seconds,
         * which SPUtils multiplies by 1000; for example, 30 becomes a wait of 30000 ms.
         */
        public int marketCommentBenefit;
        public String marketCommentPraise;
        public int marketCommentWait;
    }
}
