/*
 * Runs a plumb-line screen that shows horizontal and vertical angle texts and swings a plumb image
 * to match the device's tilt. initViews subscribes to the event bus and has the shared
 * VerticalUtils instance set up its sensor, registering the sensor listener only when a sensor is
 * supported. Each VerticalSensorEvent supplies the two texts and a target angle, which rotation
 * animates from the last applied angle. onDestroy removes both the bus subscription and the sensor
 * listener.
 */
package com.privoria.xchsp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privoria.xchsp.BaseActivity;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.databinding.ActivityVerticalBinding;
import com.privoria.xchsp.event.VerticalSensorEvent;
import com.privoria.xchsp.util.StatusBarUtil;
import com.privoria.xchsp.util.VerticalUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerticalActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.horizontal_angle_tv)
    TextView horizontal_angle_tv;
    @BindView(R.id.vertical_angle_tv)
    TextView vertical_angle_tv;
    @BindView(R.id.plumb_iv)
    ImageView plumb_iv;

    /**
     * Last angle handed to rotation, in degrees; each animation starts here so the image turns on
     * from where it stopped.
     */
    private int currentAngle = 0; // 当前度数
    private RotateAnimation rotateAnim;
    ActivityVerticalBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, VerticalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vertical);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        MyApplication.getInstance().getSurviveActivityList().add(this);//添加当前运行的activity
        MyApplication.getInstance().getSurviveRootViewList().add(binding.rootView);//添加当前运行的根布局
        initViews();
    }

    protected void initViews() {
        // Subscribed before the support check, so even after the early return there is a
        // subscription for onDestroy to remove.
        EventBus.getDefault().register(this);
        title_tv.setText("垂直仪");
        VerticalUtils.getInstance().initSensor(this);//初始化传感器
        // On an unsupported device the screen stays open with a toast and no sensor listener, so
        // the angle labels keep their initial text.
        if (!VerticalUtils.getInstance().isSupportSensor()) {
            Toast.makeText(VerticalActivity.this, "此设备不支持该功能传感器,无法使用垂直仪功能", Toast.LENGTH_SHORT).show();
            return;
        }

        VerticalUtils.getInstance().registerSensorEventListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void verticalSensorEvent(VerticalSensorEvent event) {
        horizontal_angle_tv.setText(event.getHorizontalAngle());
        vertical_angle_tv.setText(event.getVerticalAngle());
        rotation(event.getVertical());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Runs even when initViews returned before registering the listener.
        VerticalUtils.getInstance().unregisterSensorEventListener();
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }

    /**
     * Animates from currentAngle to targetAngle around the image's top centre (pivot x = width / 2
     * in whole pixels, y = 0), so it swings like a hanging weight; e.g. width 120, current 0,
     * target 15 turns 0° to 15° about (60, 0), and a next event of 10 turns 15° to 10°.
     * setFillAfter keeps the final pose, because a view animation does not change the view's own
     * rotation.
     */
    private void rotation(int targetAngle) {
        rotateAnim = new RotateAnimation(currentAngle, targetAngle,
                plumb_iv.getWidth() / 2, 0);
        rotateAnim.setFillAfter(true);
        plumb_iv.startAnimation(rotateAnim);
        currentAngle = targetAngle;
    }
}
