/*
 * Collects a feedback report (a problem category, a description, contact details and optional
 * screenshots) and sends it in two stages. Picked images are kept in picBeanList after an "add"
 * placeholder at index 0. On submit, each image is uploaded separately, and each result is stored
 * in PicUpdateUrlMap under its list position. Once the map holds one entry per image, the
 * non-empty URLs are joined and postMessage sends the report, opening AdviceSuccActivity when the
 * result code is zero. Opening the gallery first needs READ_MEDIA_IMAGES; while that permission is
 * requested, a tip dialog is shown at the top of the screen.
 */
package com.privoria.xchsp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.privoria.xchsp.BaseActivity;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.adUtil.SPUtils;
import com.privoria.xchsp.adUtil.Utils;
import com.privoria.xchsp.adapter.PicAdapter;
import com.privoria.xchsp.databinding.ActivityAdviceBinding;
import com.privoria.xchsp.entity.PicBean;
import com.privoria.xchsp.entity.PicUpdateEntity;
import com.privoria.xchsp.entity.ProblemEntity;
import com.privoria.xchsp.it.InterfaceUrl;
import com.privoria.xchsp.it.MyCallBack;
import com.privoria.xchsp.util.PictrueGlideEngine;
import com.privoria.xchsp.util.TextAdviceUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AdviceActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAdviceBinding viewBinding;
    private PicAdapter picAdapter;
    /**
     * Index 0 always holds the placeholder tile, so image entries start at index 1 and the image
     * count is size() - 1.
     */
    private List<PicBean> picBeanList;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Category text sent with the report; it is replaced whenever one of the four category buttons
     * is tapped.
     */
    private String problemType;
    /**
     * Upload results keyed by picBeanList position, holding the returned URL or "" on failure. Its
     * size, compared with the image count, is how the code knows every upload has reported back.
     */
    private Map<Integer, String> PicUpdateUrlMap;

    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, AdviceActivity.class);
        mContext.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and rootView are assigned before super.onCreate, so both are already set
        // when the base class's onCreate runs.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_advice);
        rootView = viewBinding.myRoot;
        super.onCreate(savedInstanceState);

        // Both collections must exist before initAdapter, which adds the placeholder to
        // picBeanList and hands the list to the adapter.
        picBeanList = new ArrayList<>();
        PicUpdateUrlMap = new HashMap<>();
        initview();
        initAdapter();

    }

    @SuppressLint("SetTextI18n")
    private void initview() {
        // Starts with the first category, matching the first button; tapping another button in
        // onClick replaces it.
        problemType = "功能异常";
        viewBinding.pcBack.setOnClickListener(this);
        viewBinding.anStyle1.setOnClickListener(this);
        viewBinding.anStyle2.setOnClickListener(this);
        viewBinding.anStyle3.setOnClickListener(this);
        viewBinding.anStyle4.setOnClickListener(this);
        viewBinding.anPull.setOnClickListener(this);

        viewBinding.etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 500 after every edit; for example, 12
                // characters show as "12/500".
                viewBinding.wzProblemNum.setText(viewBinding.etDetail.getText().length() + "/500");
            }
        });

        viewBinding.wzEmail.setText(TextAdviceUtil.ToDBC("如您还有其他问题，可联系我们的工作人员（feedback@mail.example)"));
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        picAdapter = new PicAdapter(this);
        viewBinding.recycPic.setAdapter(picAdapter);
        viewBinding.recycPic.setLayoutManager(linearLayoutManager);

        // Placeholder tile flagged true with an empty path. The upload loop starts at index 1, so
        // this entry is never sent.
        PicBean bean = new PicBean("", true);
        picBeanList.add(bean);
        picAdapter.setDatas(picBeanList);
        // The adapter reports taps on the placeholder through itemAddListener and taps on an
        // image's delete control through itemDeleteListener, passing the position in picBeanList.
        picAdapter.setMyonitemclicklistener(new PicAdapter.myOnItemClickListener() {
            @Override
            public void itemAddListener(int pos, PicBean bean) {
                // Without READ_MEDIA_IMAGES, the tip dialog is shown and the permission is
                // requested; getPermissions opens the gallery itself once access is granted.
                if (ActivityCompat.checkSelfPermission(AdviceActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    showTopDialog("相册权限", "使用相册权限提交更精确全面的截图反馈");
                    getPermissions();
                } else {
                    PictureSelector.create(AdviceActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(6 - picBeanList.size())
                            .setImageEngine(PictrueGlideEngine.createGlideEngine())
                            .isOriginalSkipCompress(true)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    for (LocalMedia localMedia : result) {
                                        // Takes the first non-empty path among available, real and
                                        // plain path that is not a content URI, because uploadFile
                                        // opens it as a java.io.File. An item for which all three
                                        // are empty or content URIs is left out without notice.
                                        if (!TextUtils.isEmpty(localMedia.getAvailablePath()) && !localMedia.getAvailablePath().startsWith("content:")) {
                                            picBeanList.add(new PicBean(localMedia.getAvailablePath(), false));
                                        } else if (!TextUtils.isEmpty(localMedia.getRealPath()) && !localMedia.getRealPath().startsWith("content:")) {
                                            picBeanList.add(new PicBean(localMedia.getRealPath(), false));
                                        } else if (!TextUtils.isEmpty(localMedia.getPath()) && !localMedia.getPath().startsWith("content:")) {
                                            picBeanList.add(new PicBean(localMedia.getPath(), false));
                                        }
                                    }
                                    // Refreshes the whole list once, after every picked image has
                                    // been added.
                                    picAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }

            @Override
            public void itemDeleteListener(int pos, PicBean bean) {
                // Position comes from the adapter, and index 0 is the placeholder, so image
                // positions start at 1.
                picBeanList.remove(pos);
                picAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Shared with getPermissions, whose grant callback dismisses it. showTopDialog must therefore
     * run before the permission request, as it does in itemAddListener.
     */
    private Dialog dialog;

    //    图片权限提示框
    private void showTopDialog(String title, String content) {
        // A new dialog is built on every call and replaces the previous reference in the dialog
        // field.
        dialog = new Dialog(this, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_tips);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Pinned to the top edge at full width, so the tip stays visible while the system
            // permission prompt is open.
            params.gravity = Gravity.TOP;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // The title and description are looked up and filled in after show().
        dialog.show();
        ((TextView) dialog.findViewById(R.id.permission_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.permission_desc)).setText(content);
    }

    @Override
    public void onClick(View v) {
        // Each category button stores its category and gives itself the chosen background and
        // white text, while the other three get the cancel background and black text. Exactly one
        // button looks selected.
        if (v.getId() == R.id.pc_back) {
            finish();
        } else if (v.getId() == R.id.an_style1) {
            problemType = "功能异常";
            viewBinding.anStyle1.setBackgroundResource(R.drawable.bg_text_choose);
            viewBinding.anStyle2.setBackgroundResource(R.drawable.bg_text_cancel);
            viewBinding.anStyle3.setBackgroundResource(R.drawable.bg_text_cancel);
            viewBinding.anStyle4.setBackgroundResource(R.drawable.bg_text_cancel);
            viewBinding.anStyle1.setTextColor(getResources().getColor(R.color.white));
            viewBinding.anStyle2.setTextColor(getResources().getColor(R.color.main_black));
            viewBinding.anStyle3.setTextColor(getResources().getColor(R.color.main_black));
            viewBinding.anStyle4.setTextColor(getResources().getColor(R.color.main_black));
        } else if (v.getId() == R.id.an_style2) {
            problemType = "体验问题";
            viewBinding.anStyle1.setBackgroundResource(R.drawable.bg_text_cancel);
            viewBinding.anStyle2.setBackgroundResource(R.drawable.bg_text_choose);
            viewBinding.anStyle3.setBackgroundResource(R.drawable.bg_text_cancel);
            viewBinding.anStyle4.setBackgroundResource(R.drawable.bg_text_cancel);
            viewBinding.anStyle1.setTextColor(getResources().getColor(R.color.main_black));
            viewBinding.anStyle2.setTextColor(getResources().getColor(R.color.white));
            viewBinding.anStyle3.setTextColor(getResources().getColor(R.color.main_black));
            viewBinding.anStyle4.setTextColor(getResources().getColor(R.color.main_black));
        } else if (v.getId() == R.id.an_style3) {
            problemType = "产品建议";
            viewBinding.anStyle1.setBackgroundResource(R.drawable.bg_text_cancel);
            viewBinding.anStyle2.setBackgroundResource(R.drawable.bg_text_cancel);
            viewBinding.anStyle3.setBackgroundResource(R.drawable.bg_text_choose);
            viewBinding.anStyle4.setBackgroundResource(R.drawable.bg_text_cancel);
            viewBinding.anStyle1.setTextColor(getResources().getColor(R.color.main_black));
            viewBinding.anStyle2.setTextColor(getResources().getColor(R.color.main_black));
            viewBinding.anStyle3.setTextColor(getResources().getColor(R.color.white));
            viewBinding.anStyle4.setTextColor(getResources().getColor(R.color.main_black));
        } else if (v.getId() == R.id.an_style4) {
            problemType = "其他问题";
            viewBinding.anStyle1.setBackgroundResource(R.drawable.bg_text_cancel);
            viewBinding.anStyle2.setBackgroundResource(R.drawable.bg_text_cancel);
            viewBinding.anStyle3.setBackgroundResource(R.drawable.bg_text_cancel);
            viewBinding.anStyle4.setBackgroundResource(R.drawable.bg_text_choose);
            viewBinding.anStyle1.setTextColor(getResources().getColor(R.color.main_black));
            viewBinding.anStyle2.setTextColor(getResources().getColor(R.color.main_black));
            viewBinding.anStyle3.setTextColor(getResources().getColor(R.color.main_black));
            viewBinding.anStyle4.setTextColor(getResources().getColor(R.color.white));
        } else if (v.getId() == R.id.an_pull) {
            // Validation runs in order (description present, description at least 5 characters,
            // contact present); the first failure shows a toast and stops the send.
            if (TextUtils.isEmpty(viewBinding.etDetail.getText())) {
                ToastUtils.showToast(this, "请填写问题说明");
                return;
            }

            if (viewBinding.etDetail.getText().length() < 5) {
                ToastUtils.showToast(this, "问题说明字数不得少于5个");
                return;
            }

            if (TextUtils.isEmpty(viewBinding.etLianxiInfo.getText())) {
                ToastUtils.showToast(this, "请填写联系方式");
                return;
            }

            // This wait dialog stays up through all uploads and is dismissed only in postMessage's
            // callbacks.
            WaitDialog.show(this, "");
            // Results of an earlier send would count toward this one, so they are cleared first.
            PicUpdateUrlMap.clear();
            // A size of 1 means only the placeholder is present, so the report is sent without
            // images. Otherwise each image at positions 1..size-1 starts its own upload.
            if (picBeanList.size() > 1) {
                for (int i = 1; i < picBeanList.size(); i++) {
                    uploadFile(i, picBeanList.get(i).getPath());
                }
            } else {
                postMessage("");
            }

        }
    }

    // 上传图片
    private void uploadFile(int position, String path) {
        // Changes EasyHttp's shared base URL to the upload URL setting. postMessage sets it back
        // before sending the feedback.
        EasyHttp.getInstance().setBaseUrl(getString(R.string.upload_url));

        // The path was chosen when the image was picked; it may no longer exist by the time of
        // sending.
        File file = new File(path);
//        要上传的文件
        if (!file.exists()) {
            // A missing file counts as a failed upload. Uploads report back only after all have
            // started, so if it completes the set, every image was missing and none is sent.
            PicUpdateUrlMap.put(position, "");
            if (PicUpdateUrlMap.size() == picBeanList.size() - 1) postMessage("");
            return;
        }
        // Builds a multipart form with two parts: a text field carrying the file name and the file
        // content itself.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
//构建请求体
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(InterfaceUrl.UploadFile.name, file.getName())
                .addFormDataPart(InterfaceUrl.UploadFile.file, file.getName(), fileBody)
                .build();

        // Calls bindLife(this), tying the request to this activity's lifecycle. The callback runs
        // once per image and writes to the shared PicUpdateUrlMap.
        EasyHttp.post("sys/oss/uploadApp").bindLife(this).requestBody(requestBody).execute(new MyCallBack<PicUpdateEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.i("Feedback", "uploadPicApiException: " + e.getMessage());
                // A failed upload still counts toward completion with an empty value, so one bad
                // image does not block the send; its URL is simply left out.
                PicUpdateUrlMap.put(position, "");
                // Checked after each result, so only the last callback to arrive builds the list
                // and calls postMessage.
                if (PicUpdateUrlMap.size() == picBeanList.size() - 1) {
                    String picUrl = "";
                    // Joins non-empty URLs with a leading comma each. For example, results "a", ""
                    // and "b" produce ",a,b", which the prefix strip below turns into "a,b".
                    for (Map.Entry<Integer, String> entry : PicUpdateUrlMap.entrySet()) {
                        if (!TextUtils.isEmpty(entry.getValue())) {
                            picUrl = picUrl + "," + entry.getValue();
                        }
                    }

                    // If every upload failed, picUrl stays "" and the report is sent with no
                    // images.
                    if (picUrl.startsWith(",")) {
                        picUrl = picUrl.substring(1, picUrl.length());
                    }

                    postMessage(picUrl);
                }
            }

            @Override
            public void onSuccess(PicUpdateEntity picUpdateEntity) {
                Log.i("Feedback", "上传图片: " + picUpdateEntity);
                // The returned source URL is stored under this image's position, and the same
                // completion check as in onError follows.
                PicUpdateUrlMap.put(position, picUpdateEntity.getData().getSrc());

                if (PicUpdateUrlMap.size() == picBeanList.size() - 1) {
                    String picUrl = "";
                    for (Map.Entry<Integer, String> entry : PicUpdateUrlMap.entrySet()) {
                        if (!TextUtils.isEmpty(entry.getValue())) {
                            picUrl = picUrl + "," + entry.getValue();
                        }
                    }

                    if (picUrl.startsWith(",")) {
                        picUrl = picUrl.substring(1, picUrl.length());
                    }

                    postMessage(picUrl);
                }
            }
        });

    }

    private void postMessage(String picUrl) {
        // Restores the app's base URL, which uploadFile had replaced with the upload URL, before
        // the relative save path is resolved.
        EasyHttp.getInstance().setBaseUrl(MyApplication.getInstance().getUrl());
        EasyHttp.post("/renren-api/api/appUser/feedback/save").bindLife(this)
                .json(InterfaceUrl.pullWenti.packageName, getPackageName())
                .json(InterfaceUrl.pullWenti.deviceId, DeviceUtils.getUniqueDeviceId())
                .json(InterfaceUrl.pullWenti.agentId, Utils.getChannelName())
                .json(InterfaceUrl.pullWenti.picUrl, picUrl)
                .json(InterfaceUrl.pullWenti.deviceVersion, Build.VERSION.SDK_INT)
                .json(InterfaceUrl.pullWenti.feedbackContennt, viewBinding.etDetail.getText().toString())
                .json(InterfaceUrl.pullWenti.contactInformation, viewBinding.etLianxiInfo.getText().toString())
                .json(InterfaceUrl.pullWenti.type, problemType)
                .json(InterfaceUrl.pullWenti.fileId, SPUtils.getInstance().getOaid())
                .execute(new MyCallBack<ProblemEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure the wait dialog is dismissed and the screen stays as it was,
                        // so the user can send again.
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(ProblemEntity problemEntity) {
                        WaitDialog.dismiss();

                        // Only a result code of 0 opens the success screen; any other code just
                        // closes the wait dialog.
                        if (problemEntity.getCode() == 0) {
                            AdviceSuccActivity.launch(AdviceActivity.this);
                        }
                    }
                });
    }


    public void getPermissions() {
        XXPermissions.with(this).permission(Manifest.permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Closes the tip dialog opened by showTopDialog before the gallery opens
                        // or the failure toast appears.
                        dialog.dismiss();
                        // The gallery opens only when all requested permissions were granted;
                        // otherwise a failure toast is shown.
                        if (all) {
                            PictureSelector.create(AdviceActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(6 - picBeanList.size())
                                    .setImageEngine(PictrueGlideEngine.createGlideEngine())
                                    .isOriginalSkipCompress(true)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {

                                            for (LocalMedia localMedia : result) {
                                                if (!TextUtils.isEmpty(localMedia.getAvailablePath()) && !localMedia.getAvailablePath().startsWith("content:")) {
                                                    picBeanList.add(new PicBean(localMedia.getAvailablePath(), false));
                                                } else if (!TextUtils.isEmpty(localMedia.getRealPath()) && !localMedia.getRealPath().startsWith("content:")) {
                                                    picBeanList.add(new PicBean(localMedia.getRealPath(), false));
                                                } else if (!TextUtils.isEmpty(localMedia.getPath()) && !localMedia.getPath().startsWith("content:")) {
                                                    picBeanList.add(new PicBean(localMedia.getPath(), false));
                                                }
                                            }
                                            picAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                        } else {
                            ToastUtils.showToast(AdviceActivity.this, "权限申请失败");
                        }

                    }
                });
    }
}
