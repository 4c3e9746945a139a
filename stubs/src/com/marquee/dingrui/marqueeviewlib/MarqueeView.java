// Stand-in for the MarqueeView of the marquee library (com.marquee.dingrui:marqueeviewlib), which
// is not on Maven Central: a View that scrolls one line of text from right to left.
package com.marquee.dingrui.marqueeviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Scrolling text: draws its content on one line, vertically centred, and moves it left by the
 * speed (pixels) each frame; once the text has left on the left it comes back in on the right.
 * Members: setContent, setTextColor, setTextSize (sp), setTextSpeed.
 */
public class MarqueeView extends View {

    /** One frame of the scroll, in milliseconds. */
    private static final long FRAME_MS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private float speed = 3;
    /** Left edge of the text; NaN until the view has a width to start from. */
    private float textX = Float.NaN;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!Float.isNaN(textX)) {
                textX -= speed;
                if (textX + paint.measureText(content) < 0) {
                    textX = getWidth();
                }
            }
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        setTextSize(60);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        textX = getWidth() > 0 ? getWidth() : Float.NaN;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        invalidate();
    }

    /** Pixels the text moves each frame. */
    public void setTextSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(frame);
        postDelayed(frame, FRAME_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (Float.isNaN(textX)) {
            textX = w;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Float.isNaN(textX)) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(content, textX, baseline, paint);
    }
}
