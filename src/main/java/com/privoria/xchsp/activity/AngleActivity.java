/*
 * Shows a landscape camera preview on a SurfaceView with an AngleView overlay, plus buttons to go
 * back, freeze or resume the preview, and reset the overlay. The surface callbacks own the legacy
 * Camera: surfaceCreated opens it and starts the preview, and surfaceDestroyed stops and releases
 * it, so the button handlers work on whatever camera that callback opened. onCreate inflates the
 * layout, binds views with ButterKnife, and registers the activity and its root view in
 * application-wide lists. getBestSize picks a preview size from camera2 characteristics by
 * comparing aspect-scaled heights with the screen.
 */
package com.privoria.xchsp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privoria.xchsp.BaseActivity;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.databinding.ActivityAngleBinding;
import com.privoria.xchsp.dialog.JieSuoDialog;
import com.privoria.xchsp.util.StatusBarUtil;
import com.privoria.xchsp.widget.AngleView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AngleActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback{

    /**
     * Data-binding handle for the inflated layout; its rootView is what onCreate adds to the
     * application's root-view list.
     */
    ActivityAngleBinding binding;

    @BindView(R.id.surface_view)
    SurfaceView surface_view;

    @BindView(R.id.angle_view)
    AngleView angle_view;

    @BindView(R.id.angle_btn_tv)
    TextView angle_btn_tv;

    /**
     * Opened in surfaceCreated and released in surfaceDestroyed; angleBtnClick assumes
     * surfaceCreated has already assigned it.
     */
    private Camera mCamera;

    /**
     * Tracks whether the preview is running: it starts true because surfaceCreated starts the
     * preview, and angleBtnClick flips it together with the button label.
     */
    private boolean isPreView = true;

    private final String TAG = "angle_aty";

    private JieSuoDialog jieSuoDialog;

    public static void start(Context context){
        Intent intent = new Intent(context, AngleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before ButterKnife.bind, because binding looks views up in
        // the layout already attached to the window.
        binding = DataBindingUtil.setContentView(AngleActivity.this, R.layout.activity_angle);

        ButterKnife.bind(this);

        StatusBarUtil.setImmersiveStatusBar(AngleActivity.this , true);

        StatusBarUtil.setStatusBarColor(AngleActivity.this, Color.TRANSPARENT);

        MyApplication.getInstance().getSurviveActivityList().add(this);
        MyApplication.getInstance().getSurviveRootViewList().add(binding.rootView);

        init();

    }

    private void init(){
        // Fixes the screen to landscape, then subscribes to the preview surface's lifecycle so
        // opening and releasing the camera follow surface creation and destruction.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        surface_view.getHolder().addCallback(AngleActivity.this);

        angle_view.initView();

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Camera.open() opens the first back-facing camera; the frame callback and display must be
        // set before startPreview so frames reach both onPreviewFrame and the surface.
        mCamera = Camera.open();
        try {
            mCamera.setPreviewCallback(AngleActivity.this);
            mCamera.setPreviewDisplay(surfaceHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "preview failed", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The frame callback is cleared before stopping and releasing, so no frame is delivered
        // for a camera that has been released.
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
    }

    /**
     * Runs for every preview frame because surfaceCreated registered this activity; the body does
     * nothing with the data.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

    }

    @OnClick(R.id.back_iv)
    public void backClick(){
        finish();
    }

    @OnClick(R.id.angle_btn_layout)
    public void angleBtnClick(){
        // Freezes the preview on its last frame and relabels the button as "preview", or restarts
        // it and relabels it as "lock".
        if (isPreView){
            //停止预览
            mCamera.stopPreview();
            angle_btn_tv.setText("预览");
            isPreView = false;
        }else {
            //开启预览
            mCamera.startPreview();
            isPreView = true;
            angle_btn_tv.setText("锁定");
        }
    }

    @OnClick(R.id.reset_btn_layout)
    public void resetBtnClick(){
        angle_view.reset();
    }

    /**
     * Reads camera id "0" through camera2 and walks its SurfaceTexture output sizes in the order
     * returned. It returns the first size whose height, scaled to the screen width by that size's
     * aspect ratio, is no taller than the screen, or null if none fits. Example: a 1080x2340
     * screen and a 1920x1080 size give alpha 0.5625 and match_height 1080/0.5625 = 1920, which is
     * at most 2340, so that size is returned.
     */
    private Size getBestSize()
    {
        CameraManager cm = (CameraManager) getSystemService(CAMERA_SERVICE);
        CameraCharacteristics cc = null;
        try {
            cc = cm.getCameraCharacteristics("0");
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        Point point = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(point);
        int phone_width = point.x;
        int phone_height = point.y;
        Log.e(TAG, "phone_width = "+phone_width+", phone_height = "+phone_height);

        StreamConfigurationMap streamConfigurationMap = cc.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        List<Size> sizeList = new ArrayList<>(Arrays.asList(streamConfigurationMap.getOutputSizes(SurfaceTexture.class)));
        for(Size csize : sizeList)
        {
            int camera_width = csize.getWidth();
            int camera_height = csize.getHeight();
            Log.e(TAG, "width = "+csize.getWidth()+", height = "+csize.getHeight());
            double alpha = (double)camera_height/(double)camera_width;
            int match_height = (int)((double)phone_width / alpha);
            Log.e(TAG, "ratio = "+alpha+", height = "+match_height);
            // first size whose scaled height fits the screen
            if(match_height > phone_height)
                continue;
            return csize;
        }
        return null;
    }
}
