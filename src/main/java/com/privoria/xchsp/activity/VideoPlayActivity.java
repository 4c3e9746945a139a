/*
 * Plays a tutorial video whose address comes from a list of documents fetched from the server.
 * onCreate sets the layout and root view before the base onCreate, finds the player and starts the
 * request; the success callback picks the entry by name and gives its URL to the player. An
 * application flag can also show an insert ad. Back presses go to the player first, and pausing
 * releases every player.
 */
package com.privoria.xchsp.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.privoria.xchsp.BaseActivity;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.databinding.ActivityVideoPlayBinding;
import com.privoria.xchsp.entity.PdfBean;
import com.privoria.xchsp.entity.PdfEntity;
import com.privoria.xchsp.it.InterfaceUrl;
import com.privoria.xchsp.it.MyCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class VideoPlayActivity extends BaseActivity {

    ActivityVideoPlayBinding binding;
    private JzvdStd jz_video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play);
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        jz_video =  findViewById(R.id.jz_video);

        getData();

        // The application's flag decides whether an insert ad with its stored id is shown over
        // this screen.
        if(MyApplication.getInstance().ad_boo2_7){
            MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId2_7, this);
        }
    }

    private void getData() {

        // Posts a JSON body holding this app's package name; bindLife ties the request to this
        // activity.
        EasyHttp.post("/renren-api/api/getSysPdf")
                .bindLife(this)
                .json(InterfaceUrl.getPdf.packAgeName,getPackageName())
                .execute(new MyCallBack<PdfEntity>(this) {


                    @Override
                    public void onSuccess(PdfEntity bean) {
                        // Every entry named '视频教程' calls setUp, so with duplicates the last one
                        // wins; with none, the player gets no source.
                        for (PdfBean pdfBean : bean.getData()) {
                            if(pdfBean.getName().equals("视频教程")){
                                String videoUrl = pdfBean.getUrl();
                                jz_video.setUp(videoUrl, "视频教程");
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }
    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player used the press, for example to leave
        // fullscreen; only otherwise does the activity handle back.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players stops playback once the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
