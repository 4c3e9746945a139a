/*
 * A decibel gauge that inflates widget_decibel, binds a pointer image and a value label, and on
 * each setDecibel shows the number and rotates the pointer from its previous angle to one that is
 * linear in the decibel value.
 */
package com.privoria.xchsp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoria.xchsp.R;

public class DecibelView extends FrameLayout {

    private float angle = 0f;
    private float currentAngle = 0f;
    @BindView(R.id.pointer_iv)
    ImageView pointer_iv;
    @BindView(R.id.value_tv)
    TextView value_tv;

    private RotateAnimation animation;

    private View view;

    public DecibelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = LayoutInflater.from(context).inflate(R.layout.widget_decibel,this);
        ButterKnife.bind(view);
    }

    public void setDecibel(int decibel) {
        // The product is computed in int, then stored as float. 40 dB gives 0°, 70 dB gives 90°
        // and 10 dB gives -90°.
        angle = (decibel - 40) * 3;
        value_tv.setText(String.valueOf(decibel));

        //旋转
        rotation();
    }

    /**
     * 播放角度转换动画
     */
    private void rotation() {
        // The four-argument RotateAnimation takes absolute pixel pivots, read here from the
        // pointer's current size. Before layout the width and height are 0, so the pivot would be
        // its top-left corner.
        int pw = pointer_iv.getWidth()/2;
        int ph = pointer_iv.getHeight()/2;
        animation = new RotateAnimation(currentAngle, angle,
                pw,
                ph);
        animation.setFillAfter(true);
        pointer_iv.startAnimation(animation);
        // The new angle becomes the start of the next animation, and fill-after keeps the pointer
        // there in between.
        currentAngle = angle;
    }
}
