/*
 * Fetches the list of PDFs configured for this app package from the server, finds the help-center
 * entry and streams that PDF into a PDF view. onCreate starts the request through initData and
 * getQList and, when ad_boo2_7 is set, also shows an interstitial ad. The success callback
 * downloads on a new thread and hands the open stream to loadPdf, which configures the view and
 * loads it.
 */
package com.privoria.xchsp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.privoria.xchsp.BaseActivity;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.databinding.ActivityResourcesBinding;
import com.privoria.xchsp.entity.PdfBean;
import com.privoria.xchsp.entity.PdfEntity;
import com.privoria.xchsp.it.InterfaceUrl;
import com.privoria.xchsp.it.MyCallBack;
import com.privoria.xchsp.util.pdfview.listener.OnLoadCompleteListener;
import com.privoria.xchsp.util.pdfview.util.FitPolicy;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfResourcesActivity extends BaseActivity {
    private ActivityResourcesBinding viewBinding;
    String questType;
    String examinationType;

    public static void start(Context context) {
        Intent intent = new Intent(context, PdfResourcesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_resources);
        rootView = viewBinding.myRoot;
        super.onCreate(savedInstanceState);

        initData();
        // The ad request runs alongside the PDF request and does not wait for it.
        if (MyApplication.getInstance().ad_boo2_7) {
            MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId2_7, this);
        }

    }

    protected void initData() {
        getQList();
    }

    private void getQList() {
        // The request body carries this app's package name under the getPdf key, and bindLife ties
        // the request to this activity's lifecycle.
        EasyHttp.post("/renren-api/api/getSysPdf")
                .bindLife(this)
                .json(InterfaceUrl.getPdf.packAgeName, getPackageName())
                .execute(new MyCallBack<PdfEntity>(this) {
                    @Override
                    public void onSuccess(PdfEntity pdfEntity) {
                        String url = "";
                        // Every entry is scanned with no break, so if several are named 帮助中心 the
                        // last one's URL wins. If none matches, url stays empty, new URL throws,
                        // and the catch only prints the exception.
                        for (PdfBean bean : pdfEntity.getData()) {
                            if (bean.getName().equals("帮助中心")) {
                                url = bean.getUrl();
                            }
                        }
                        String finalUrl = url;
                        // The connection is opened off the main thread because Android forbids
                        // network I/O there; only the connect timeout of 3000 ms is set.
                        new Thread(() -> {
                            try {
                                URL url1 = new URL(finalUrl);
                                HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
                                connection.setConnectTimeout(3000);
                                // The stream is handed over while still open, and the PDF view in
                                // loadPdf reads from it.
                                InputStream inputStream = connection.getInputStream();
                                loadPdf(inputStream);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }).start();

                    }

                    // Server errors are ignored, which leaves the PDF view empty.
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    private void loadPdf(InputStream inputStream) {
        // The view scrolls vertically from page 0, fits each page to the view width with no gaps,
        // and has antialiasing on and annotations off. The load, page-change and long-press
        // handlers do nothing.
        viewBinding.pdView.fromStream(inputStream)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                    }
                })
                .onPageChange((page, pageCount) -> {
                })
                .onLongPress(e -> e.getAction())
                .enableAnnotationRendering(false)
                .password("123456")
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .autoSpacing(false)
                .pageFitPolicy(FitPolicy.WIDTH)
                .fitEachPage(false)
                .pageSnap(false)
                .pageFling(false)
                .nightMode(false)
                .load();
    }
}
