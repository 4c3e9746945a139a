/*
 * Shows a bundled PDF from assets one page at a time, with previous and next buttons.
 * openPdfRenderer picks the asset by MyApplication's pdf type, copies it into the cache directory
 * on first use and opens a PdfRenderer on that copy. showPage renders one page into a bitmap for
 * the image view. myPage tracks the shown page, and currentPage and pdfRenderer stay open until
 * onDestroy closes them in that order.
 */
package com.privoria.xchsp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.privoria.xchsp.BaseActivity;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.databinding.ActivityPdfBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfActivity extends BaseActivity {

    private ActivityPdfBinding viewBinding;
    private static final String FILE_NAME = "problem.pdf";
    private static final String FILE_NAME1 = "permission.pdf";
    private PdfRenderer pdfRenderer;
    private PdfRenderer.Page currentPage;
    /**
     * Zero-based page index, kept between 0 and pageCount - 1 by the two button handlers.
     */
    private int myPage = 0;

    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, PdfActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_pdf);
        rootView = viewBinding.myRoot;
        super.onCreate(savedInstanceState);
        initview();
    }

    private void initview() {
        viewBinding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // If opening fails, the exception is only printed, pdfRenderer stays null and no page is
        // shown. The next button checks for null, and the previous button can't move below 0.
        try {
            openPdfRenderer();
            showPage(myPage); // 显示第一页
        } catch (IOException e) {
            e.printStackTrace();
        }

        viewBinding.btTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myPage > 0) {
                    myPage--;
                    showPage(myPage);
                }
            }
        });
        viewBinding.btDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a 3-page file, next moves from 0 to 1 to 2 and then stops, since 2 is not
                // less than 3 - 1.
                if (pdfRenderer != null && myPage < pdfRenderer.getPageCount() - 1) {
                    myPage++;
                    showPage(myPage);
                }
            }
        });
    }

    private void openPdfRenderer() throws IOException {

        File file = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        // Only the value "permission" selects permission.pdf; any other type, including "problem",
        // opens problem.pdf.
        if (MyApplication.getInstance().getPdfType().equals("permission")) {
            // 获取或创建输出文件
            file = new File(getCacheDir(), FILE_NAME1);
            // 如果文件不存在，则从assets文件夹中复制文件
            if (!file.exists()) {
                inputStream = getAssets().open(FILE_NAME1);
                outputStream = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int length;
                // A failed copy is deleted, so the next open copies it again.
                try {
                    while ((length = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }
                } catch (IOException e) {
                    file.delete();
                    throw e;
                } finally {
                    // Both streams are closed whether the copy succeeded or failed, and the caught
                    // exception is still rethrown to the caller.
                    inputStream.close();
                    outputStream.close();
                }
            }
        } else {
            // 获取或创建输出文件
            file = new File(getCacheDir(), FILE_NAME);
            // 如果文件不存在，则从assets文件夹中复制文件
            if (!file.exists()) {
                inputStream = getAssets().open(FILE_NAME);
                outputStream = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int length;
                // A failed copy is deleted, so the next open copies it again.
                try {
                    while ((length = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }
                } catch (IOException e) {
                    file.delete();
                    throw e;
                } finally {
                    inputStream.close();
                    outputStream.close();
                }
            }
        }

        // 打开文件为ParcelFileDescriptor
        ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // The renderer reads through the descriptor for as long as it stays open, which is why it
        // is closed only in onDestroy.
        pdfRenderer = new PdfRenderer(fileDescriptor);
    }

    private void showPage(int index) {
        // PdfRenderer allows only one open page at a time, so the previous page is closed first;
        // otherwise openPage throws.
        if (currentPage != null) {
            currentPage.close(); // 关闭当前页面
        }

        currentPage = pdfRenderer.openPage(index); // 打开指定页面
        // The bitmap matches the page size in points. An A4 page of 595 by 842 gives 500,990
        // pixels at 4 bytes each, about 2 MB, and a new bitmap is created on every page change.
        Bitmap bitmap = Bitmap.createBitmap(currentPage.getWidth(), currentPage.getHeight(), Bitmap.Config.ARGB_8888);
        // A null clip and a null transform render the whole page, scaled to fill the bitmap.
        currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

        viewBinding.iv.setImageBitmap(bitmap); // 将渲染后的位图显示在ImageView上
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The page is closed before the renderer, because PdfRenderer refuses to close while a
        // page is still open.
        if (currentPage != null) {
            currentPage.close(); // 关闭当前页面
        }
        if (pdfRenderer != null) {
            pdfRenderer.close(); // 关闭PDF渲染器
        }
    }
}
