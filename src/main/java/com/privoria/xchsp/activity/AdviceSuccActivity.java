/*
 * Confirms that feedback was saved. Both the back control and the "to main" control close this
 * screen and every AdviceActivity found in the application's live activity list, so neither leaves
 * the user on the feedback form.
 */
package com.privoria.xchsp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.privoria.xchsp.BaseActivity;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.databinding.ActivityAdviceSuccBinding;

public class AdviceSuccActivity extends BaseActivity {
    private ActivityAdviceSuccBinding viewBinding;

    public static void launch(Context mContext){
        Intent intent = new Intent(mContext, AdviceSuccActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_advice_succ);
        rootView = viewBinding.myRoot;
        super.onCreate(savedInstanceState);

        initview();

    }

    private void initview() {
        viewBinding.zsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes every AdviceActivity in the list, not just the one that opened this
                // screen.
                for (Activity activity:MyApplication.getInstance().getSurviveActivityList()){
                    if (activity instanceof AdviceActivity){
                        activity.finish();
                    }
                }
                AdviceSuccActivity.this.finish();
            }
        });

        viewBinding.zsTvTomain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes this screen first, then any AdviceActivity, the reverse of the back
                // control's order.
                AdviceSuccActivity.this.finish();
                for (Activity activity:MyApplication.getInstance().getSurviveActivityList()){
                    if (activity instanceof AdviceActivity){
                        activity.finish();
                    }
                }
            }
        });
    }
}
