package com.privoria.xchsp.marketUtil;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.privoria.xchsp.adUtil.SPUtils;
import com.privoria.xchsp.util.MarketUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

/**
 * The "comment in the store, get ad-free hours" flow: sends the user to the store, and asks for
 * the comment prompt (MarketCommentEvent) once it is due.
 */
public class MarketCommentUtils {
    /** How often the looper task checks whether the prompt is due. */
    public static final long LOOPER_MILLIS = 10 * 1000;
    private static final MarketCommentUtils instance = new MarketCommentUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MarketCommentUtils getInstance() {
        return instance;
    }

    /** Records the jump time and opens this app's store page. */
    public void marketComment(Activity activity) {
        SPUtils.getInstance().setMarketCommentJumpTime(System.currentTimeMillis());
        MarketUtils.getTools().startMarket(activity);
    }

    /**
     * Every LOOPER_MILLIS while activity lives: once a scene config is on (a config id is stored),
     * no comment is recorded and the prompt was not opened yet, marks it as showing and posts
     * MarketCommentEvent. Stops when the prompt is opened or a comment is recorded.
     */
    public void marketCommentLooperTask(Activity activity) {
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity current = activityRef.get();
                SPUtils sp = SPUtils.getInstance();
                if (current == null || current.isDestroyed() || sp.getMarketCommented() || sp.getMarketCommentShowing()) {
                    return;
                }
                if (sp.getAdSceneConfigId() != 0) {
                    sp.setMarketCommentShowing(true);
                    EventBus.getDefault().post(new MarketCommentEvent());
                } else {
                    handler.postDelayed(this, LOOPER_MILLIS);
                }
            }
        }, LOOPER_MILLIS);
    }
}
