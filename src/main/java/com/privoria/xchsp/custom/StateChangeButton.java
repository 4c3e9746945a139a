package com.privoria.xchsp.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round knob: blue with the knob on the right when
 * on, grey with the knob on the left when off. A click flips it and tells the listener; the
 * state is kept as the view's selected state.
 */
public class StateChangeButton extends View {

    private static final int COLOR_ON = Color.parseColor("#FF3A7BF6");
    private static final int COLOR_OFF = Color.parseColor("#FFCCCCCC");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public StateChangeButton(Context context) {
        this(context, null);
    }

    public StateChangeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /**
     * Sets the state without telling the listener, so a stored value can be shown as it is.
     */
    public void setChecked(boolean checked) {
        setSelected(checked);
        invalidate();
    }

    public void setmOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(!isSelected());
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.OnCheckedChanged(isSelected());
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        track.set(0, 0, w, h);
        paint.setColor(isSelected() ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float knobX = isSelected() ? w - radius : radius;
        canvas.drawCircle(knobX, radius, radius - h / 10f, paint);
    }

    public interface OnCheckedChangeListener {
        void OnCheckedChanged(boolean isCheck);
    }
}
