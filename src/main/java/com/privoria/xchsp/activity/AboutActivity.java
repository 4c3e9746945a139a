/*
 * Shows the app's version on a page with a back button. onCreate sets the data-bound layout and
 * rootView before calling super.onCreate, then reads versionName from the PackageManager for the
 * app's own package.
 */
package com.privoria.xchsp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.privoria.xchsp.BaseActivity;
import com.privoria.xchsp.R;
import com.privoria.xchsp.databinding.ActivityAboutBinding;

/**
 * The "about" page: the app's icon, name and version, with a back button.
 */
public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding viewBinding;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and rootView are set before super.onCreate runs, the same order the
        // other activities here use.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        rootView = viewBinding.myRoot;
        super.onCreate(savedInstanceState);
        viewBinding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // For example, versionName "1.2.0" is shown as "版本：v1.2.0".
            viewBinding.tvVersion.setText("版本：v" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed while it runs, so the checked exception is
            // wrapped in an unchecked one rather than handled.
            throw new RuntimeException(e);
        }
    }
}
