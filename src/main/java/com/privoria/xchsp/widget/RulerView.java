/*
 * A full-width ruler overlay that draws a filled rectangle from the top down to a horizontal line,
 * the line itself, and a drag handle bitmap centred at (centerX, centerY). A touch that starts
 * inside the handle lets later moves shift the line vertically. Each move updates the rectangle,
 * redraws, and posts a RulerViewEvent holding the line's y on EventBus. getRulerInitPx returns the
 * same y.
 */
package com.privoria.xchsp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.privoria.xchsp.R;
import com.privoria.xchsp.event.RulerViewEvent;
import com.privoria.xchsp.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class RulerView extends View {

    private final String TAG = "ruler_view";

    private Paint bitmapPaint;
    private Paint linePaint;
    private Paint rectPaint;

    private Bitmap bitmap;
    private int bitmapLeft;
    private int bitmapTop;
    private int bitmapRight;
    private int bitmapBottom;

    private int centerX; //拖动图标中心x坐标
    private int centerY; //水平线y坐标

    private Rect rect;

    private RulerViewEvent viewEvent;

    //记录初始点的坐标
    private int downX;
    private int downY;

    //记录移动后的坐标
    private int currentX;
    private int currentY;

    private boolean movable;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setStyle(Paint.Style.STROKE);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(8);
        linePaint.setColor(getContext().getResources().getColor(R.color.line_paint_color));
        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setStrokeWidth(8);
        rectPaint.setColor(getContext().getResources().getColor(R.color.rect_paint_color));
        bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ruler_move);



        // With a 1080 x 1920 screen, integer division gives centerX = 1080 / 3 * 2 = 720 and
        // centerY = 1920 / 6 = 320.
        centerX = (ScreenUtils.getInstance().getScreenWidth() / 3 * 2);
        centerY = (ScreenUtils.getInstance().getScreenHeight() / 6 );

        rect = new Rect();
        rect.top = 0;
        rect.left = 0;
        rect.right = ScreenUtils.getInstance().getScreenWidth();
        // The shaded area always ends at the line. The move handler updates rect.bottom together
        // with centerY.
        rect.bottom = centerY;
        viewEvent = new RulerViewEvent();
    }

    /**
     * The line's y, the position that the label shows, as RulerViewEvent carries it.
     */
    public int getRulerInitPx() {
        // This is the live centerY, so after a drag it returns the moved position rather than the
        // starting one.
        return centerY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(rect, rectPaint);
        //水平
        canvas.drawLine(0,centerY,com.blankj.utilcode.util.ScreenUtils.getScreenWidth(),centerY, linePaint);
        //图片
        canvas.drawBitmap(bitmap,centerX-bitmap.getWidth()/2,centerY-bitmap.getHeight()/2,bitmapPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consume = true;
        int action = event.getAction();

        switch (action){
            case MotionEvent.ACTION_DOWN:
                //获取初始点坐标
                downX = (int)event.getX();
                downY = (int)event.getY();

                //设置上下左右点坐标
                bitmapLeft = centerX - bitmap.getWidth()/2;
                bitmapRight = centerX + bitmap.getWidth()/2;
                bitmapTop = centerY - bitmap.getHeight()/2;
                bitmapBottom = centerY + bitmap.getHeight()/2;
                // Edges are inclusive. A touch outside the handle leaves movable false, so its
                // moves are ignored but still consumed.
                movable = bitmapLeft <= downX && bitmapRight >= downX && bitmapTop <= downY && bitmapBottom >= downY;
                break;
            case MotionEvent.ACTION_MOVE:

                if (movable) {
                    //获取移动后的y坐标
                    currentY = (int) event.getY();
                    //位移修改
                    centerY += (currentY - downY);

                    rect.bottom = centerY;
                    invalidate();
                    // Moving the reference point to the latest y makes each move add only the
                    // change since the previous event, so the line follows the finger without
                    // drift.
                    downY = currentY;
                    // Carries the line's y, centerY, and the same RulerViewEvent instance is posted
                    // each time.
                    viewEvent.setPx(centerY);
                    EventBus.getDefault().post(viewEvent);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        // Returning true for every action, including a down outside the handle, keeps this view
        // receiving the rest of the gesture.
        return consume;
    }

    private float px2mm(int pxValue) {
        float ppi = getContext().getResources().getDisplayMetrics().density+0.5f;
        return pxValue*25.4f/ppi;
    }
}
