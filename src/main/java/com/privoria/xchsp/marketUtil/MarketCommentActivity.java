/*
 * Shows the store-comment prompt with the ad-free hours stored in SPUtils. The comment button
 * copies the stored praise text when there is one, flags MainActivity, opens the store through
 * MarketCommentUtils and then closes.
 */
package com.privoria.xchsp.marketUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privoria.xchsp.activity.MainActivity;
import com.privoria.xchsp.adUtil.SPUtils;
import com.privoria.xchsp.adUtil.Utils;
import com.privoria.xchsp.databinding.ActivityMarketCommentBinding;

/**
 * The comment prompt (a dialog-styled page): offers ad-free hours for a store comment. "Comment"
 * copies the praise text and opens the store; "refuse" just closes.
 */
public class MarketCommentActivity extends AppCompatActivity {
    private ActivityMarketCommentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.content.setText("去应用市场给我们一个五星好评，即可免除广告"
                + SPUtils.getInstance().getMarketCommentBenefit() + "小时~");
        binding.commentIv.setOnClickListener(v -> {
            // Nothing is copied and no toast appears when no praise text is stored, but the store
            // still opens.
            if (!TextUtils.isEmpty(SPUtils.getInstance().getMarketCommentPraise())) {
                Utils.copy(SPUtils.getInstance().getMarketCommentPraise(), this);
                Toast.makeText(this, "已为您复制简便评论，粘贴即可使用", Toast.LENGTH_LONG).show();
            }
            MainActivity.getInstance().isJumpMarketComment = true;
            MarketCommentUtils.getInstance().marketComment(this);
            // Neither button clears the showing flag set by MarketCommentUtils' looper task, so
            // that task won't post the prompt again.
            finish();
        });
        binding.refuseTv.setOnClickListener(v -> finish());
    }
}
