/*
 * Lets the user drag a line image around a pivot at its bottom centre and shows the angle as 0 to
 * 180 degrees, with 90 meaning straight up. The constructor inflates widget_angle and binds the
 * views. onLayout records the pivot in line_iv's own coordinates. initView must be called before
 * any touch is handled, because it installs the listener. Each ACTION_MOVE runs calculate, which
 * finds the angle of the finger around the pivot, writes it to angle_tv, and has rotation animate
 * line_iv from the last angle to the new one. reset puts the display back to 90 with the line
 * upright.
 */
package com.privoria.xchsp.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoria.xchsp.R;
import com.privoria.xchsp.util.ScreenUtils;

public class AngleView extends FrameLayout {

    private final String TAG = "angle_view";

    @BindView(R.id.square_iv)
    ImageView square_iv;
    @BindView(R.id.line_iv)
    ImageView line_iv;
    @BindView(R.id.angle_tv)
    TextView angle_tv;

    private float centerX; //目标中心x
    private float centerY; //目标中心y
    private float lineX; //旋转中心x
    private float lineY; //旋转中心y

    /**
     * The end of each rotation becomes the start of the next, so successive drag steps keep
     * turning the line from where it was left instead of snapping back to 0.
     */
    private float startAngle;
    private float endAngle;

    private float disAngle; // 偏移角度

    private float preAngle;
    private RotateAnimation animation;

    private ObjectAnimator animator;

    public AngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_angle,this);
        ButterKnife.bind(view);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int width = line_iv.getWidth();
        int height = line_iv.getHeight();

        // The pivot is the bottom-middle of line_iv, in the same local coordinates as the events
        // delivered to line_iv's touch listener.
        lineX = (float)width/2;
        lineY = height;
    }

    public void initView(){
        float margin = getContext().getResources().getDimension(R.dimen.angle_bottom_margin);
        int screenWidth = ScreenUtils.getInstance().getScreenWidth();
        int screenHeight = ScreenUtils.getInstance().getScreenHeight();

        // Horizontal middle of the screen and the screen height minus the angle_bottom_margin
        // dimension.
        centerX = (float) screenWidth/2;
        centerY = (float) screenHeight - margin;

        line_iv.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                int action = event.getAction();
                boolean consume = false;
                switch (action){
                    case MotionEvent.ACTION_MOVE:
                        calculate(event);
                        consume = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        break;

                    // ACTION_DOWN has to return true, or the view would not get the ACTION_MOVE
                    // events that follow.
                    case MotionEvent.ACTION_DOWN:
                        consume = true;
                        break;
                }
                return consume;
            }
        });
    }


    // 从(x0,y0)到当前点的直线距离，即以旋转中心为圆心的半径
    private float getDistance(float x0,float y0, MotionEvent event) {

        float distance = 0;
        float lastX = event.getX(0);
        float lastY = event.getY(0);
        // distance starts at 0, so this is just the Euclidean distance from (x0, y0) to the first
        // pointer.
        distance = (float) (distance + Math.sqrt((lastX - x0) * (lastX - x0) + (lastY - y0) * (lastY - y0)));
        return distance;
    }

    /**
     * sin = 对边/斜边
     *
     *       /|lineY
     *     /__|Δy
     * (lineX,lineY)
     */
    private void calculate(MotionEvent event){
        //看公式,上图是为了方便记下公式而添加的
        float distance = getDistance(lineX,lineY,event);
        float lineY2PosY = Math.abs(event.getY()/*毕竟Y轴是向下的*/ - lineY);
        // asin(vertical distance / radius) is the finger's elevation above the pivot's horizontal,
        // and 90 minus it is the tilt from vertical. For a finger 50 px left of and 50 px above
        // the pivot, the radius is about 70.7, asin(0.707) is 45°, the offset is 45, and the
        // displayed angle is -45 + 90 = 45. Because of abs, points below the pivot mirror those
        // above it. A touch exactly on the pivot gives 0/0, which is NaN and casts to 0.
        float offsetAngle = (float) (90 - Math.toDegrees(Math.asin(lineY2PosY/distance)));

        int angle;
        // Left of the pivot maps to 0–90 and right of it to 90–180. A finger directly above gives
        // 90, which becomes a rotation of 0 after 90 is subtracted.
        if (event.getX() <= lineX) {
            //当旋转原点在左下角，也就是原图片的PivotX=0和PivotY=平面高时，逆时针为0-(-90)，顺时针为0-90，angle=disAngle
            //当旋转原点为中心点时，逆时针为90-0，顺时针为90-180，angle=-disAngle+90
            angle = (int) (-offsetAngle +90);
        }else{
            //顺时针为90-180，angle=disAngle+90
            angle = (int) (offsetAngle +90);
        }

        angle_tv.setText(String.valueOf(angle));

        //播放时由于设置为0，范围为-90到90的度数
        angle = angle - 90;

        //旋转View
        rotation(angle);
    }

    /**
     * 以底部中点为轴，从上次的角度旋转到给定角度
     */
    private void rotation(float angle) {
        //旋转
        endAngle = Math.round(angle);
        // RELATIVE_TO_SELF 0.5 and 1.0 put the pivot at line_iv's bottom centre, the same point as
        // lineX/lineY. Fill-after keeps the line at endAngle once the animation ends.
        animation = new RotateAnimation(startAngle, endAngle,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        line_iv.startAnimation(animation);
        startAngle = endAngle;
    }


    /**
     * A 0-to-0 animation with fill-after sets the line upright. Resetting startAngle makes the
     * next drag start from vertical, matching the "90" text.
     */
    public void reset() {
        angle_tv.setText("90");
        startAngle = 0;
        endAngle = 0;
        animation = new RotateAnimation(startAngle, endAngle,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        line_iv.startAnimation(animation);
    }

    private void calculate2(MotionEvent event){
        float distance = getDistance(lineX,lineY,event);
        float lineY2PosY = Math.abs(event.getY() - lineY);
        float angle = (float) (90 - Math.toDegrees(Math.asin(lineY2PosY/distance)));
        rotationAnimator(angle);
    }

    private void rotationAnimator(float angle) {
        synchronized (this) {
            animator = ObjectAnimator.ofFloat(line_iv, "rotation", 0f, angle);

            line_iv.setPivotX(line_iv.getWidth() / 2);
            line_iv.setPivotY(line_iv.getHeight());
            animator.setDuration(0);
            animator.start();
        }
    }
}
