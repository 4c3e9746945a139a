/*
 * Shows a clock screen with a blinking colon, driven by a handler message that reschedules itself.
 * initview starts the loop with one delayed message. Each tick flips the colon's visibility by the
 * parity of num, and on visible ticks also rewrites the date, weekday, lunar date, hour and
 * minute. The loop runs until onDestroy removes pending messages.
 */
package com.privoria.xchsp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.privoria.xchsp.BaseActivity;
import com.privoria.xchsp.R;
import com.privoria.xchsp.databinding.ActivityTimeBinding;
import com.privoria.xchsp.util.MyChineseCalendarInfo;
import com.privoria.xchsp.util.TimeUtils;

import java.util.Calendar;

public class TimeActivity extends BaseActivity {
    private ActivityTimeBinding viewBinding;
    /**
     * 计数，用于冒号闪烁
     */
    private int num = 1;

    /**
     * 启动器
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, TimeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_time);
        // rootView is set before super.onCreate, so any base-class setup that reads it during
        // onCreate sees this layout's root.
        rootView = viewBinding.myRoot;
        super.onCreate(savedInstanceState);
        initview();
    }

    /**
     * Created with the activity on the main thread, so ticks run there and may touch views. num
     * starts at 1, so the first tick at 500 ms makes it 2 and fills everything; the colon blinks
     * with a one-second period and the text refreshes once a second.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                num++;
                if (num % 2 == 0) {
                    viewBinding.tvTime2.setVisibility(View.VISIBLE);
                    //年月日
                    Calendar c = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, hence the +1; DAY_OF_WEEK runs from 1 (Sunday)
                    // to 7, so the index passed to toWeek is 0 to 6.
                    viewBinding.tvDate.setText(c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DATE)
                            + "日 " + MyChineseCalendarInfo.toWeek(c.get(Calendar.DAY_OF_WEEK) - 1));
                    viewBinding.tvDateChina.setText(MyChineseCalendarInfo.today(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE)));
                    //时间
                    viewBinding.tvTime1.setText(TimeUtils.formatMillisTo(System.currentTimeMillis(), "HH"));
                    viewBinding.tvTime3.setText(TimeUtils.formatMillisTo(System.currentTimeMillis(), "mm"));
                } else {
                    viewBinding.tvTime2.setVisibility(View.INVISIBLE);
                }

                // Rescheduling sits inside the what check, so a message with another code never
                // starts a second chain.
                mHandler.sendEmptyMessageDelayed(291, 500);
            }
        }
    };

    private void initview() {
        viewBinding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHandler.sendEmptyMessageDelayed(291, 500);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every message breaks the chain; otherwise the pending tick would keep
        // rescheduling and touching views after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

}
