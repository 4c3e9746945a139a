/*
 * A compass widget that inflates widget_compass and binds a dial (pan_iv) and a needle (zhen_iv).
 * setCompassAngle rotates only the dial about its centre, animating from the previous angle to the
 * new one. The needle image is not moved by this class.
 */
package com.privoria.xchsp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoria.xchsp.R;

public class CompassView extends FrameLayout {

    @BindView(R.id.pan_iv)
    ImageView pan_iv;
    @BindView(R.id.zhen_iv)
    ImageView zhen_iv;

    private RotateAnimation animation;
    private float startAngle;
    private float endAngle;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_compass, this);
        ButterKnife.bind(view);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    public void setCompassAngle(float angle) {
        directionAnima(angle);
    }

    private void directionAnima(float angle) {

        // Angles are not wrapped, so going from 350 to 10 animates back through 340 degrees.
        endAngle = angle;
        animation = new RotateAnimation(startAngle, endAngle,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Fill-after holds the dial at endAngle after the animation. Storing endAngle as the next
        // start keeps consecutive updates continuous.
        animation.setFillAfter(true);
        pan_iv.startAnimation(animation);
        startAngle = endAngle;

    }

}
