/*
 * Activity base that sets a transparent immersive status bar and keeps each live instance and its
 * rootView in MyApplication's lists.
 */
package com.privoria.xchsp;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.privoria.xchsp.util.StatusBarUtil;

public class BaseActivity extends AppCompatActivity {


    public RelativeLayout rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        // Stores rootView's value at this moment; onDestroy removes whatever value it holds then,
        // so both must be the same object for the entry to go.
        MyApplication.getInstance().getSurviveActivityList().add(this);
        MyApplication.getInstance().getSurviveRootViewList().add(rootView);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().getSurviveActivityList().remove(this);
        MyApplication.getInstance().getSurviveRootViewList().remove(rootView);
    }
}
