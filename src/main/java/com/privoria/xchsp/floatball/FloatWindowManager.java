package com.privoria.xchsp.floatball;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.databinding.LayoutBallBinding;

/**
 * Holds the float ball window (layout_ball) that FloatBallService puts over other apps: adds it
 * once, removes it, lets it be dragged, turns a tap into "floatBallClick", and applies the
 * stored transparency and size to it.
 */
public class FloatWindowManager {

    /** Ball diameter in dp at size 0; size 100 doubles it. */
    private static final int BALL_MIN_DP = 40;

    private static WindowManager windowManager;
    private static WindowManager.LayoutParams params;
    private static LayoutBallBinding ballBinding;

    /**
     * Shows the ball at the right edge of the screen, once: a second call while it is shown does
     * nothing.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void createBallView(Context context) {
        if (ballBinding != null) {
            return;
        }
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        ballBinding = LayoutBallBinding.inflate(LayoutInflater.from(context));
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = context.getResources().getDisplayMetrics().widthPixels;
        params.y = context.getResources().getDisplayMetrics().heightPixels / 2;
        View ball = ballBinding.getRoot();
        ball.setOnClickListener(v -> LiveEventBus.get("floatBallClick").post(""));
        ball.setOnTouchListener(new BallTouchListener(ViewConfiguration.get(context).getScaledTouchSlop()));
        applySettings(context);
        windowManager.addView(ball, params);
    }

    /**
     * Takes the ball off the screen, if it is shown.
     */
    public static void removeBallView() {
        if (ballBinding == null) {
            return;
        }
        windowManager.removeViewImmediate(ballBinding.getRoot());
        ballBinding = null;
    }

    /**
     * Applies MyApplication's sus_alpha and sus_size to the ball on screen; does nothing while no
     * ball is shown.
     */
    public static void changeBallViewSize(Context context) {
        if (ballBinding == null) {
            return;
        }
        applySettings(context);
        windowManager.updateViewLayout(ballBinding.getRoot(), params);
    }

    private static void applySettings(Context context) {
        // Transparency 0..100 maps to alpha 0.2..1, so the ball never disappears completely.
        float alpha = 0.2f + 0.8f * MyApplication.getInstance().getSus_alpha() / 100f;
        ballBinding.getRoot().setAlpha(alpha);
        int sizeDp = BALL_MIN_DP + BALL_MIN_DP * MyApplication.getInstance().getSus_size() / 100;
        int sizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp,
                context.getResources().getDisplayMetrics());
        ViewGroup.LayoutParams imgParams = ballBinding.imgBall.getLayoutParams();
        imgParams.width = sizePx;
        imgParams.height = sizePx;
        ballBinding.imgBall.setLayoutParams(imgParams);
    }

    /**
     * Moves the window with the finger; a touch that moved less than the touch slop counts as a
     * click.
     */
    private static class BallTouchListener implements View.OnTouchListener {
        private final int touchSlop;
        private float downRawX;
        private float downRawY;
        private int downX;
        private int downY;
        private boolean dragging;

        BallTouchListener(int touchSlop) {
            this.touchSlop = touchSlop;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    downX = params.x;
                    downY = params.y;
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;
                    if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        params.x = downX + (int) dx;
                        params.y = downY + (int) dy;
                        windowManager.updateViewLayout(view, params);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragging) {
                        view.performClick();
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
