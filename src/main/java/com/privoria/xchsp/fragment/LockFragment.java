/*
 * Runs the app's lock screen page: one button locks or covers the screen in the way picked by the
 * stored lock style, other rows switch a floating ball and a live wallpaper "desktop double click"
 * mode on and off, and a grid of tool rows opens tool screens, sometimes after a rewarded video
 * ad. Buttons and outside components talk to the fragment through LiveEventBus keys. Observers for
 * these keys are registered in initview, so the ball, the home key and the back press reach the
 * same code paths as the on-screen buttons. Shared state is kept in fields: type picks which tool
 * the ad callbacks open, doingFunction1 marks an attached cover overlay, and openDestDoubleClick
 * and openFloatBall hold the two toggles. onCreateView binds the layout before anything else runs,
 * because every listener and ad callback writes through fragmentLockBinding.
 */
package com.privoria.xchsp.fragment;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.utils.ToastUtils;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.privoria.xchsp.AdminReceiver;
import com.privoria.xchsp.HomeKeyReceiver;
import com.privoria.xchsp.MyAccessibilityService;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.activity.LedActivity;
import com.privoria.xchsp.activity.LockStatusSetActivity;
import com.privoria.xchsp.activity.MainActivity;
import com.privoria.xchsp.activity.PdfResourcesActivity;
import com.privoria.xchsp.activity.RulerActivity;
import com.privoria.xchsp.activity.TimeActivity;
import com.privoria.xchsp.activity.VerticalActivity;
import com.privoria.xchsp.adUtil.FeedAdUtils;
import com.privoria.xchsp.adUtil.SPUtils;
import com.privoria.xchsp.adUtil.Utils;
import com.privoria.xchsp.custom.MyScreenView;
import com.privoria.xchsp.databinding.DialogPermissionHintBinding;
import com.privoria.xchsp.databinding.FragmentLockBinding;
import com.privoria.xchsp.dialog.Dialog_permission_hint;
import com.privoria.xchsp.dialog.JieSuoDialog;
import com.privoria.xchsp.dialog.PermissionDialog;
import com.privoria.xchsp.floatball.FloatBallService;
import com.privoria.xchsp.marketUtil.IsDelayEntity;
import com.privoria.xchsp.marketUtil.MarketCommentUtils;
import com.privoria.xchsp.util.BitmapUtil;
import com.privoria.xchsp.util.OnJieSuoDialogListener;
import com.privoria.xchsp.util.PUtil;
import com.privoria.xchsp.wallpaper.MyWallpaperService;
import com.privoria.xchsp.wallpaper.WallpaperChangedReceiver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * A fragment on MainActivity; several helpers cast getActivity() to MainActivity, so it must not
 * be hosted by any other activity.
 */
public class LockFragment extends Fragment {
    /**
     * Assigned in onCreateView; click listeners, bus observers and ad render callbacks all read
     * it, so none of them may run before the view is created.
     */
    FragmentLockBinding fragmentLockBinding;
    private long lastClickTime = 0;
    /**
     * Loaded from the MMKV key "agreePermission" in initview and set true only when the image
     * permission is fully granted; while false, the double-click row shows the hint dialog instead
     * of asking for the permission directly.
     */
    private boolean agreePermission;
    private DialogPermissionHintBinding dialogPermissionHintBinding;
    private Dialog_permission_hint dialogPermissionHint;
    private JieSuoDialog jieSuoDialog;
    /**
     * True only between function1 attaching the overlay and its removal by the home or back-press
     * observers, or its reset in onResume; it prevents removeViewImmediate on a view that is not
     * attached.
     */
    private boolean doingFunction1;
    private Dialog_permission_hint.Builder dialogPermissionHintBuilder;
    /**
     * Set after the live wallpaper chooser has been launched; the next tap on the double-click row
     * then restores the saved bitmap instead of starting again.
     */
    private boolean openDestDoubleClick;
    private static final long DOUBLE_CLICK_TIME_DELTA = 300;
    /**
     * Used together with the category below to list installed services that give spoken feedback
     * in isScreenReaderActive.
     */
    private static final String SCREEN_READER_INTENT_ACTION = "android.accessibilityservice.AccessibilityService";
    private static final String SCREEN_READER_INTENT_CATEGORY = "android.accessibilityservice.category.FEEDBACK_SPOKEN";
    /**
     * Offset from the finger's raw screen position to the dragged view's origin, captured on
     * ACTION_DOWN so the view keeps its grip point instead of jumping under the finger.
     */
    private float dX;
    private float dY;
    /**
     * Local guess at the ball state; the click handler flips it and forces it false when overlay
     * drawing is not allowed.
     */
    private boolean openFloatBall;

    private Vibrator mVibrator;
    /**
     * Read by the reward ad callbacks to decide which tool to open; it must be set before
     * loadRewardVideoAd, and a value outside 1 to 7 (such as the initial 0) opens nothing.
     */
    private int type = 0;// 1: 시간 2: LED 3: 량각기 4: 자 5: 데시벨 6: 수직 7: 나침반
    //진동 패턴
    private long[] mPattern = {0, 100};
    private WindowManager windowManager;
    /**
     * Rebuilt on each function1 call, so it always holds the layout of the most recently added
     * overlay.
     */
    private WindowManager.LayoutParams params;
    /**
     * The full-screen overlay added by function1; it is kept so the home and back-press observers
     * can remove the same instance.
     */
    private MyScreenView floatingView;

    //관리자 권한
    private DevicePolicyManager policyManager;
    /**
     * Identifies AdminReceiver for isAdminActive, the admin request intent and the
     * onActivityResult check; it is assigned in onCreateView and again in initview.
     */
    private ComponentName componentName;
    /**
     * Request code that onActivityResult matches to recognize the return from the device admin
     * activation screen.
     */
    private static final int MY_REQUEST_CODE = 9999;

    private PermissionDialog permissionDialog;
    private String[] fenBeiYiPerms = {Manifest.permission.RECORD_AUDIO};
    private String[] liangJiaoQiPerms = {Manifest.permission.CAMERA};
    private String[] zhinanzhenPerms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Factory with an empty argument bundle; no arguments are read back anywhere in this class.
     */
    public static LockFragment newFragment() {
        Bundle bundle = new Bundle();
        LockFragment fragment = new LockFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lock, container, false);
        fragmentLockBinding = DataBindingUtil.bind(view);
        //배경 화면 변경 수신기 등록
        wallpaperChangedReceiver = new WallpaperChangedReceiver();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
        // Registered on the host activity, so onDestroy must unregister it on that same activity,
        // or the activity leaks the receiver.
        getActivity().registerReceiver(wallpaperChangedReceiver, intentFilter);
        //관리자
        policyManager = (DevicePolicyManager) getActivity().getSystemService(Context.DEVICE_POLICY_SERVICE);
        componentName = new ComponentName(getActivity(), AdminReceiver.class);
        // Must run after the bind above, since it attaches listeners to fragmentLockBinding views
        // right away.
        initview();
        // Builds the dialogs that the double-click and permission paths show; they exist before
        // any click can reach them.
        dialogInit();
        if (MyApplication.getInstance().ad_boo7) {
            initInfoAd();
        }
        return view;
    }

    /**
     * Each time the fragment becomes visible again, the server "is delay" flag is fetched and
     * stored as the market-commented state. The market bubble is hidden when already commented or
     * when the float status is 0. The ad area is cleared when commented, otherwise the feed ad is
     * reloaded or cleared depending on ad_boo7. A failed fetch leaves the views as they were.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            MyApplication.getInstance().getIsDelay(getActivity(), new MyApplication.OnADListener() {
                @Override
                public void onSuccess(IsDelayEntity isDelayEntity) {
                    SPUtils.getInstance().setMarketCommented(isDelayEntity.getData());
                    if (SPUtils.getInstance().getMarketCommented() || SPUtils.getInstance().getAdSceneFloatStatus() == 0) {
                        fragmentLockBinding.layoutMarket.setVisibility(View.GONE);
                    }
                    if (SPUtils.getInstance().getMarketCommented()) {
                        fragmentLockBinding.rlAd.removeAllViews();
                    } else {
                        if (MyApplication.getInstance().ad_boo7) initInfoAd();
                        else {
                            fragmentLockBinding.rlAd.removeAllViews();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    /**
     * Reads the reward ad id and the stored permission flag, wires every click and drag handler,
     * and subscribes to the bus keys. Each observe(this, ...) is tied to the fragment lifecycle,
     * so observers stop when the fragment is destroyed.
     */
    private void initview() {
        mMediaId = MyApplication.getInstance().showAdIdReward;
        agreePermission = MyApplication.getInstance().getMmkv().getBoolean("agreePermission", false);
        windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        // Same fetch as in onHiddenChanged, but here it only hides the market bubble and does not
        // touch the ad area.
        MyApplication.getInstance().getIsDelay(getActivity(), new MyApplication.OnADListener() {
            @Override
            public void onSuccess(IsDelayEntity isDelayEntity) {
                SPUtils.getInstance().setMarketCommented(isDelayEntity.getData());
                if (SPUtils.getInstance().getMarketCommented() || SPUtils.getInstance().getAdSceneFloatStatus() == 0) {
                    fragmentLockBinding.layoutMarket.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Opens the screen where the lock style, and with it the llBtn branch, is chosen.
        fragmentLockBinding.llLockSet.setOnClickListener(view -> {
            LockStatusSetActivity.launch(getActivity());
        });
        //시작 잠금 화면 버튼
        fragmentLockBinding.llBtn.setOnClickListener(view -> {
            // Style 0 covers the screen with an overlay, style 1 locks through device admin by way
            // of the "function2" bus observer, and style 2 checks the accessibility service; any
            // other stored value does nothing.
            if (MyApplication.getInstance().getLockStyle() == 0) {
                function1();
            } else if (MyApplication.getInstance().getLockStyle() == 1) {
                LiveEventBus.get("function2").post("");
            } else if (MyApplication.getInstance().getLockStyle() == 2) {
                function3();
            }
        });
        // Toggle: the first tap starts the live wallpaper flow. The next tap shows the wait
        // dialog, puts back the saved wallpaper bitmap and clears the flag.
        fragmentLockBinding.llDeskDoubleclick.setOnClickListener(view -> {
            if (!openDestDoubleClick) {
                functionDoubleClickDest();
            } else {
                LiveEventBus.get("waiting").post(true);
                closeDoubleClick();
                openDestDoubleClick = false;
            }
        });
        // Posts the desired state instead of calling open or close directly, so taps and other
        // posters share the "floatBall" observer. Worked case without overlay permission:
        // openFloatBall false, true is posted, then false && false leaves it false.
        fragmentLockBinding.llBallStatus.setOnClickListener(view -> {
            if (!openFloatBall) {
                LiveEventBus.get("floatBall").post(true);
            } else {
                LiveEventBus.get("floatBall").post(false);
            }
            // Without overlay permission the ball stays off, so the next tap asks to open it again.
            openFloatBall = !openFloatBall && Settings.canDrawOverlays(getContext());
        });
        // Each tool row follows one pattern: when reward ads are on, store the tool code in type
        // and load an ad whose callbacks open the tool; otherwise open the tool at once. For
        // example, the LED row sets type 2.
        fragmentLockBinding.llLed.setOnClickListener(view -> {
            if (MyApplication.getInstance().ad_boo_reward) {
                type = 2;
                loadRewardVideoAd();
            } else {
                LedActivity.launch(getContext());
            }

        });
        fragmentLockBinding.llTime.setOnClickListener(view -> {
            if (MyApplication.getInstance().ad_boo_reward) {
                type = 1;
                loadRewardVideoAd();
            } else {
                TimeActivity.launch(getContext());
            }
        });
        // Code 3; without ads, the host activity handles the camera permission before the tool
        // opens.
        fragmentLockBinding.llLjq.setOnClickListener(view -> {
            if (MyApplication.getInstance().ad_boo_reward) {
                type = 3;
                loadRewardVideoAd();
            } else {
                liangJiaoQiPermission();
            }
        });
        fragmentLockBinding.llZc.setOnClickListener(view -> {
            if (MyApplication.getInstance().ad_boo_reward) {
                type = 4;
                loadRewardVideoAd();
            } else {
                RulerActivity.start(getContext());
            }
        });
        // Code 5; the host activity handles the microphone permission.
        fragmentLockBinding.llFby.setOnClickListener(view -> {
            if (MyApplication.getInstance().ad_boo_reward) {
                type = 5;
                loadRewardVideoAd();
            } else {
                fenBeiYiPermission();
            }
        });
        fragmentLockBinding.llCzy.setOnClickListener(view -> {
            if (MyApplication.getInstance().ad_boo_reward) {
                type = 6;
                loadRewardVideoAd();
            } else {
                VerticalActivity.start(getContext());
            }
        });

        // Code 7; the host activity handles the location permissions.
        fragmentLockBinding.llZnz.setOnClickListener(view -> {
            if (MyApplication.getInstance().ad_boo_reward) {
                type = 7;
                loadRewardVideoAd();
            } else {
                zhiNanZhenPermission();
            }

        });
        //드래그 가능한 마켓 평가 창, 짧게 누르면 평가로 이동
        fragmentLockBinding.layoutMarket.setOnTouchListener(new View.OnTouchListener() {

            // Time of ACTION_DOWN; ACTION_UP within 200 ms of it counts as a tap rather than a
            // drag.
            private long startTime;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startTime = System.currentTimeMillis();
                        // Example: view x 100 and finger rawX 150 give dX -50, so moving the
                        // finger to rawX 300 places the view at x 250.
                        dX = view.getX() - motionEvent.getRawX();
                        dY = view.getY() - motionEvent.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float newX = motionEvent.getRawX() + dX;
                        float newY = motionEvent.getRawY() + dY;
                        // Each axis is checked on its own; the view moves on an axis only while it
                        // would stay fully on the display. With a 1080 px wide display and a 200
                        // px view, x is accepted from 0 to 880, and a move past that leaves x
                        // unchanged.
                        if (newX >= 0 && newX <= getActivity().getWindowManager().getDefaultDisplay().getWidth() - view.getWidth()) {
                            view.setX(newX);
                        }
                        if (newY >= 0 && newY <= getActivity().getWindowManager().getDefaultDisplay().getHeight() - view.getHeight()) {
                            view.setY(newY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // On a tap, the preset praise text is copied to the clipboard when one is
                        // stored, MainActivity is flagged that the user left for the market, and
                        // the market page is opened.
                        if (System.currentTimeMillis() - startTime < 200) {
                            if (!TextUtils.isEmpty(SPUtils.getInstance().getMarketCommentPraise())) {
                                Utils.copy(SPUtils.getInstance().getMarketCommentPraise(), getActivity());
                                Toast.makeText(getActivity(), "已为您复制简便评论，粘贴即可使用", Toast.LENGTH_LONG).show();
                            }
                            MainActivity.getInstance().isJumpMarketComment = true;
                            MarketCommentUtils.getInstance().marketComment(getActivity());
                        }
                        return true;
                }
                // Other actions, such as ACTION_CANCEL, are not consumed.
                return false;
            }
        });
        // Lets other components hide the market bubble through the "closeFloat" key.
        LiveEventBus.get("closeFloat", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                fragmentLockBinding.layoutMarket.setVisibility(View.GONE);

            }
        });
        // The floating ball and the desktop double-click replay a tap on the lock button, so they
        // follow whatever lock style is currently selected.
        LiveEventBus.get("floatBallClick", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                Log.i("Kai", "悬浮窗点击: ");
                fragmentLockBinding.llBtn.performClick();
            }
        });
        LiveEventBus.get("deskDoubleClick", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                fragmentLockBinding.llBtn.performClick();
            }
        });
        // Removes the cover overlay only when it is known to be attached; clearing the flag makes
        // a second event a no-op instead of a second removal.
        LiveEventBus.get("homeClick", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                Log.i("Kai", "home按钮: ");
                if (floatingView != null && doingFunction1) {
                    windowManager.removeViewImmediate(floatingView);
                    doingFunction1 = false;
                }
            }
        });
        // Same removal as for the home key, triggered by MainActivity's back press.
        LiveEventBus.get("mainactivity_backpress", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                Log.i("Kai", "mainactivity_backpress: ");
                if (floatingView != null && doingFunction1) {
                    windowManager.removeViewImmediate(floatingView);
                    doingFunction1 = false;
                }
            }
        });
        //관리자 권한
        policyManager = (DevicePolicyManager) getActivity().getSystemService(Context.DEVICE_POLICY_SERVICE);
        componentName = new ComponentName(getContext(), AdminReceiver.class);
        // Kept for startVibrator; the "vibrate" observer below is its only caller here.
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // Target of the lock button in style 1, so device-admin locking runs on the main thread
        // inside this fragment.
        LiveEventBus.get("function2", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                function2();
            }
        });
        // Starts or stops the ball service; the posts in this class always carry true or false.
        LiveEventBus.get("floatBall", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) openSuspensionBall();
                else closeSuspensionBall();
            }
        });
        //진동 개시
        LiveEventBus.get("vibrate", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                startVibrator();
            }
        });
        //배경 화면 적용 중 대기 창
        LiveEventBus.get("waiting", Boolean.class).observe(this, new Observer<Boolean>() {
            // Only true shows the dialog; it is closed by "wallpaperSetSucceed" or by onResume.
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean)
                    WaitDialog.show((AppCompatActivity) getActivity(), "");
            }
        });
        //배경 화면 설정 완료
        LiveEventBus.get("wallpaperSetSucceed", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Builds the id "package/canonical class name" for MyAccessibilityService. It returns true
     * only when the global accessibility switch is 1 and that id appears, ignoring case, in the
     * colon-separated list of enabled services. A missing setting leaves the switch at 0, which
     * gives false.
     */
    private boolean isAccessibilitySettingsOn(Context mContext) {
        int accessibilityEnabled = 0;
        final String service = getActivity().getPackageName() + "/" + MyAccessibilityService.class.getCanonicalName();
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    mContext.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.v(TAG, "accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            Log.e(TAG, "Error finding setting, default accessibility to not found: "
                    + e.getMessage());
        }
        // Example setting "a/x.S1:b/y.S2" is split into "a/x.S1" and "b/y.S2", each compared in
        // full.
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            Log.v(TAG, "***ACCESSIBILITY IS ENABLED*** -----------------");
            String settingValue = Settings.Secure.getString(
                    mContext.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    Log.v(TAG, "-------------- > accessibilityService :: " + accessibilityService + " " + service);
                    if (accessibilityService.equalsIgnoreCase(service)) {
                        Log.v(TAG, "We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }
        } else {
            Log.v(TAG, "***ACCESSIBILITY IS DISABLED***");
        }

        return false;
    }

    /**
     * True only when the accessibility manager reports enabled and at least one spoken-feedback
     * service is found active; a null context gives false before any service lookup.
     */
    public static boolean isAccessibilityEnabled(Context context) throws RuntimeException {
        if (context == null) {
            return false;
        }
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean isAccessibilityEnabled = am.isEnabled();
        boolean exploreByTouchEnabled = isScreenReaderActive(context);
        return isAccessibilityEnabled && exploreByTouchEnabled;
    }

    /*
     * 스크린 리더 접근성 서비스가 활성화되어 있는지 확인합니다.
     */
    private static boolean isScreenReaderActive(Context context) {
        // Stays false unless one of the API-specific branches below finds an active reader; no
        // installed readers also gives false.
        boolean documentedVersion = false;
        Intent screenReaderIntent = new Intent(SCREEN_READER_INTENT_ACTION);
        screenReaderIntent.addCategory(SCREEN_READER_INTENT_CATEGORY);
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> screenReaders = packageManager.queryIntentServices(screenReaderIntent, 0);
        if (screenReaders != null && screenReaders.size() > 0) {
            // On API 15 and lower, each reader's status provider is queried and a first integer
            // column of 1 means it is on. Providers that return no cursor are skipped, and the
            // cursor is closed on both the data and the empty path.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ContentResolver cr = context.getContentResolver();
                Uri uri;
                Cursor cursor;
                for (ResolveInfo screenReader : screenReaders) {
                    uri = Uri.parse("content://" + screenReader.serviceInfo.packageName + ".providers.StatusProvider");
                    cursor = cr.query(uri, null, null, null, null);
                    if (cursor == null) {
                        continue;
                    }
                    if (cursor.moveToFirst()) {
                        int status = cursor.getInt(0);
                        cursor.close();
                        if (status == 1) {
                            return true;
                        }
                    } else {
                        cursor.close();
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and above, each reader's "package/service" id is looked up in the
                // enabled services setting; one match is enough, though the loop still checks
                // every reader.
                for (ResolveInfo info : screenReaders) {
                    String serviceId = info.serviceInfo.packageName + "/" + info.serviceInfo.name;
                    if (isAccessibilitySettingsOn(context, serviceId)) {
                        documentedVersion = true;
                    }
                }
            } else {
                // On API 16 to 25, a reader counts as active when any running service belongs to
                // its package, so a running non-accessibility service of that package also
                // matches.
                List<String> enabledServices = new ArrayList<>();
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(Integer.MAX_VALUE);
                for (ActivityManager.RunningServiceInfo service : runningServices) {
                    enabledServices.add(service.service.getPackageName());
                }
                for (ResolveInfo info : screenReaders) {
                    if (enabledServices.contains(info.serviceInfo.packageName)) {
                        documentedVersion = true;
                    }
                }
            }
        }

        return documentedVersion;
    }

    /**
     * Exact, case-insensitive match of the full component id against each colon-separated entry of
     * the enabled services setting; a null setting gives false.
     */
    private static boolean isAccessibilitySettingsOn(Context mContext, String accessibilityServiceName) {
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');
        String settingValue = Settings.Secure.getString(
                mContext.getApplicationContext().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (settingValue != null) {
            mStringColonSplitter.setString(settingValue);
            while (mStringColonSplitter.hasNext()) {
                String componentName = mStringColonSplitter.next();
                if (componentName.equalsIgnoreCase(accessibilityServiceName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        // Coming back to the fragment closes any wait dialog and clears the overlay flag; the
        // overlay view itself is not removed here.
        super.onResume();
        WaitDialog.dismiss();
        doingFunction1 = false;
    }

    /**
     * Without overlay permission, it opens the system permission screen and reports the ball as
     * off; with permission, it reports on and sends type 0 to FloatBallService.
     */
    private void openSuspensionBall() {
        if (!Settings.canDrawOverlays(getContext())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName()));
            // Request code 1025 is not handled in onActivityResult, so returning from this screen
            // does not start the ball by itself.
            startActivityForResult(intent, 1025);
            LiveEventBus.get("floatBallStatus").post(false);
        } else {
            Intent intent = new Intent(getContext(), FloatBallService.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            intent.putExtras(bundle);
            LiveEventBus.get("floatBallStatus").post(true);
            // From API 30 the service is started as a foreground service; below that a plain start
            // is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getActivity().startForegroundService(intent);
            } else {
                getActivity().startService(intent);
            }
        }
    }

    /**
     * Sends type 1 to the same service and reports the ball off; it always starts the service to
     * deliver the command, even when the ball is not running.
     */
    private void closeSuspensionBall() {
        Intent intent = new Intent(getContext(), FloatBallService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        intent.putExtras(bundle);
        LiveEventBus.get("floatBallStatus").post(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getActivity().startForegroundService(intent);
        } else {
            getActivity().startService(intent);
        }
    }

    private void startVibrator() {
        // Pattern {0, 100}: no delay, then 100 ms of vibration; the repeat index -1 means it plays
        // once.
        mVibrator.vibrate(mPattern, -1);
    }

    //기기 관리자 권한으로 화면 잠금
    private void function2() {
        // Without active device admin rights it only opens the activation screen, and the lock
        // then happens in onActivityResult; with rights it vibrates when enabled and locks at
        // once.
        if (!policyManager.isAdminActive(componentName)) {
            activeManage();
        } else {
            if (MyApplication.getInstance().isVibrate()) startVibrator();
            policyManager.lockNow();
        }
    }

    /**
     * Asks the system to activate AdminReceiver, showing the given explanation; the result comes
     * back under MY_REQUEST_CODE.
     */
    private void activeManage() {
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName);
        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "激活后才可以使用锁屏功能 ^.^ ");
        startActivityForResult(intent, MY_REQUEST_CODE);
    }

    /**
     * Ends the app's own process at once, with no cleanup of receivers or services.
     */
    private void killSelf() {
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for the admin request is acted on. If admin is still inactive, the
        // process is killed; otherwise the screen locks right away. Other results and codes,
        // including 1025, are ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == MY_REQUEST_CODE) {
                    if (!policyManager.isAdminActive(componentName)) {
                        killSelf();
                    } else {
                        policyManager.lockNow();
                    }
                }
                break;
            default:
                break;
        }

    }

    private WallpaperChangedReceiver wallpaperChangedReceiver;

    /**
     * The home key receiver is unregistered only when set, while the wallpaper receiver registered
     * in onCreateView is always unregistered. The custom broadcast is sent after super.onDestroy,
     * while getActivity() is still attached.
     */
    @Override
    public void onDestroy() {
        if (homeKeyReceiver != null) {
            getActivity().unregisterReceiver(homeKeyReceiver);
        }
        getActivity().unregisterReceiver(wallpaperChangedReceiver);
        super.onDestroy();
        Intent broadcastIntent = new Intent("com.example.BROADCAST_ACTION");
        getActivity().sendBroadcast(broadcastIntent);
    }

    private HomeKeyReceiver homeKeyReceiver;

    /**
     * Casts the host to MainActivity; it would fail under any other host.
     */
    private void fenBeiYiPermission() {
        ((MainActivity) getActivity()).fenBeiYiPermission();
    }

    private void liangJiaoQiPermission() {
        ((MainActivity) getActivity()).liangJiaoQiPermission();
    }

    private void zhiNanZhenPermission() {
        ((MainActivity) getActivity()).zhiNanZhenPermission();
    }

    /**
     * After a 5 second sleep on a new thread, it clears the "permission to back" flag; an
     * interrupted sleep is only printed, and the flag is still cleared.
     */
    private void lazyPermissionToBack() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SPUtils.getInstance().setPermissionToBack(false);

            }
        }).start();
    }

    /**
     * Creates the permission explanation dialog, the unlock dialog and the permission hint dialog
     * once per view; the hint dialog's buttons are wired here.
     */
    private void dialogInit() {
        permissionDialog = new PermissionDialog(getContext(), R.style.dialog);
        // Each of the three unlock dialog choices only dismisses the dialog.
        jieSuoDialog = new JieSuoDialog(getContext(), R.style.dialog, new OnJieSuoDialogListener() {
            @Override
            public void onAd() {
                jieSuoDialog.dismiss();
            }

            @Override
            public void onVip() {
                jieSuoDialog.dismiss();
            }

            @Override
            public void onClose() {
                jieSuoDialog.dismiss();
            }
        });
        dialogPermissionHintBuilder = new Dialog_permission_hint.Builder(getContext());
        dialogPermissionHint = dialogPermissionHintBuilder.create();
        dialogPermissionHintBinding = dialogPermissionHintBuilder.getDialogPermissionHintBinding();
        // Confirm shows the explanation dialog, starts the image permission request, and closes
        // the hint; getPermissions dismisses the explanation when the request returns.
        dialogPermissionHintBinding.tvEnsure.setOnClickListener(v -> {
            permissionDialog.show();
            permissionDialog.setData("相册，壁纸权限", "获取手机相册用作壁纸");
            getPermissions();
            dialogPermissionHint.dismiss();
        });
        // Opens the PDF viewer on the "permission" document; the type must be set before the
        // activity starts.
        dialogPermissionHintBinding.tvProblem.setOnClickListener(v -> {
            MyApplication.getInstance().setPdfType("permission");
            PdfResourcesActivity.start(getContext());
            dialogPermissionHint.dismiss();
        });
    }

    //오버레이 창으로 화면 덮기
    private void function1() {
        // Without overlay permission it only opens the settings screen and attaches nothing. With
        // it, an optional vibration is posted, then a fresh MyScreenView is inflated and added as
        // a system overlay window.
        if (!Settings.canDrawOverlays(getContext())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName()));
            startActivityForResult(intent, 1025);
        } else {
            if (MyApplication.getInstance().isVibrate()) LiveEventBus.get("vibrate").post("");
            // Inflated with a null root, so the size and position come only from params passed to
            // addView.
            floatingView = (MyScreenView) LayoutInflater.from(getContext()).inflate(R.layout.layout_suspend, null);
            int statusBarHeight = -1;
            // statusBarHeight stays -1 when the platform dimension is not found.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
            // API 26 and above need TYPE_APPLICATION_OVERLAY; older versions use TYPE_PHONE. The
            // height is the screen height plus 400 px (for example 2340 becomes 2740).
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the display, and with CENTER
            // gravity the extra height reaches beyond both edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        400 + PUtil.getScreenH(getContext()),
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        PixelFormat.TRANSLUCENT);
            } else {
                params = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        400 + PUtil.getScreenH(getContext()),
                        WindowManager.LayoutParams.TYPE_PHONE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        PixelFormat.TRANSLUCENT);
            }
            params.gravity = Gravity.CENTER;
            params.x = 0;
            params.y = 0;
            // Each call adds a new window; only the last one stays reachable through floatingView.
            windowManager.addView(floatingView, params);
            // The home and back-press observers remove the overlay only while this is true.
            // onResume clears it.
            doingFunction1 = true;

        }
    }

    private void function3() {
        // Uses a substring match on the enabled services; when enabled it only logs, otherwise it
        // opens the accessibility settings.
        if (isAccessibilityServiceEnabled(getContext(), "com.privoria.xchsp.MyAccessibilityService")) {
            Log.i("Kai", "function3: ");
        } else {
            startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        }
    }

    /**
     * Before the permission has ever been granted, the hint dialog explains it first. Afterwards,
     * the wait dialog and explanation dialog are shown and the image permission is requested
     * directly.
     */
    private void functionDoubleClickDest() {
        if (!agreePermission) {
            dialogPermissionHint.show();
        } else {
            LiveEventBus.get("waiting").post(true);
            permissionDialog.show();
            permissionDialog.setData("相册，壁纸权限", "获取手机相册用作壁纸");
            getPermissions();
        }
    }

    /**
     * Sets the bitmap saved by getPermissions back as the static wallpaper. An IOException is
     * rethrown unchecked and ends the click handler with a crash.
     */
    private void closeDoubleClick() {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getContext());
            wallpaperManager.setBitmap(MyApplication.getInstance().getWrapperBitmap());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * True only when SET_WALLPAPER is granted for the host activity.
     */
    private boolean checkPermission() {
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.SET_WALLPAPER) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests SET_WALLPAPER only when no rationale needs to be shown; otherwise it does nothing.
     */
    private void requestPermission() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.SET_WALLPAPER)) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.SET_WALLPAPER}, 1025);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1025) {
            if (grantResults.length > 0) {
                int grantResult = grantResults[0];
            }
        }
        // Results are also forwarded to EasyPermissions so its annotated callbacks on this
        // fragment receive them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Requests READ_MEDIA_IMAGES. Only onGranted is overridden, so denial goes to the library's
     * default handling. A full grant is stored, and then either the overlay permission is
     * requested or the live wallpaper chooser is started. A partial grant closes the wait dialog
     * and shows a failure toast.
     */
    public void getPermissions() {
        XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        permissionDialog.dismiss();
                        if (all) {
                            agreePermission = true;
                            MyApplication.getInstance().getMmkv().putBoolean("agreePermission", true);
                            if (!Settings.canDrawOverlays(getContext())) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + getActivity().getPackageName()));
                                startActivityForResult(intent, 1025);
                            } else {
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getContext());
                                // The current wallpaper is saved before the chooser opens, so
                                // closeDoubleClick can restore it later.
                                Bitmap bitmap = BitmapUtil.drawableToBitmap(wallpaperManager.getDrawable());
                                MyApplication.getInstance().setWrapperBitmap(bitmap);
                                Intent intent = new Intent();
                                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                                // Points the chooser at this app's MyWallpaperService;
                                // openDestDoubleClick is set only after the chooser is launched.
                                ComponentName component = new ComponentName(getActivity().getPackageName(), MyWallpaperService.class.getCanonicalName());
                                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component);
                                startActivity(intent);
                                openDestDoubleClick = true;
                            }
                        } else {
                            WaitDialog.dismiss();
                            ToastUtils.showToast(getContext(), "权限申请失败");
                        }
                    }
                });
    }

    /**
     * Depth-first search: true when the view or any descendant is an instance of the class; a null
     * view gives false.
     */
    private boolean containsLayout(View view, Class<? extends View> layoutClass) {
        if (view == null) {
            return false;
        }
        if (layoutClass.isInstance(view)) {
            return true;
        }

        if (view instanceof ViewGroup) {
            int childCount = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (containsLayout(child, layoutClass)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Like isAccessibilitySettingsOn, but it matches when an enabled entry merely contains
     * serviceName. A missing global switch defaults to 0 and gives false.
     */
    private boolean isAccessibilityServiceEnabled(Context context, String serviceName) {
        ContentResolver contentResolver = context.getContentResolver();
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {
            // Settings.Secure.ACCESSIBILITY_ENABLED is not found, use default value 0
        }
        TextUtils.SimpleStringSplitter colonSplitter = new TextUtils.SimpleStringSplitter(':');
        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                colonSplitter.setString(settingValue);
                while (colonSplitter.hasNext()) {
                    String componentName = colonSplitter.next();
                    if (componentName.contains(serviceName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Both listeners are rebuilt by initListeners on each load and used by load and show
     * respectively.
     */
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;

    /**
     * Reward ad slot id, copied from the application in initview.
     */
    public String mMediaId;
    private TTRewardVideoAd mTTRewardVideoAd;

    /**
     * Builds a vertical reward slot with a reward of 100 named "rewardName", recreates the
     * listeners, and starts loading; the ad is shown later from the cached callback.
     */
    private void loadRewardVideoAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot((new MediationAdSlot.Builder())
                        .setRewardName("rewardName") //奖励的名称
                        .setRewardAmount(100) //奖励的数量
                        .build())
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getContext());
        initListeners();
        ttAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }

    private void showRewardVideoAd() {
        // A missing ad only logs; the pending tool in type is then not opened by this path.
        if (mTTRewardVideoAd == null) {
            Log.i("ad_reward", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(getActivity());
    }

    /**
     * The load listener and the play listener open the tool chosen by type on load failure,
     * completed video or skipped video. Closing the ad without completing or skipping opens
     * nothing. A completed video opens the tool once, from onVideoComplete.
     */
    private void initListeners() {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("ad_reward", "reward load fail: errCode: " + code + ", errMsg: " + message);
                if (type == 1) TimeActivity.launch(getContext());
                else if (type == 2) LedActivity.launch(getContext());
                else if (type == 3) liangJiaoQiPermission();
                else if (type == 4) RulerActivity.start(getContext());
                else if (type == 5) fenBeiYiPermission();
                else if (type == 6) VerticalActivity.start(getContext());
                else if (type == 7) zhiNanZhenPermission();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("ad_reward", "reward load success");
                // Loading only stores the ad; display waits until the video is cached.
                mTTRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("ad_reward", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i("ad_reward", "reward cached success 2");
                mTTRewardVideoAd = ad;
                showRewardVideoAd();
            }
        };
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i("ad_reward", "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i("ad_reward", "reward click");
            }

            @Override
            public void onAdClose() {
                Log.i("ad_reward", "reward close");
            }

            @Override
            public void onVideoComplete() {
                Log.i("ad_reward", "reward onVideoComplete");
                if (type == 1) TimeActivity.launch(getContext());
                else if (type == 2) LedActivity.launch(getContext());
                else if (type == 3) liangJiaoQiPermission();
                else if (type == 4) RulerActivity.start(getContext());
                else if (type == 5) fenBeiYiPermission();
                else if (type == 6) VerticalActivity.start(getContext());
                else if (type == 7) zhiNanZhenPermission();
            }

            @Override
            public void onVideoError() {
                Log.i("ad_reward", "reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i("ad_reward", "reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i("ad_reward", "reward onRewardArrived");
            }

            @Override
            public void onSkippedVideo() {
                Log.i("ad_reward", "reward onSkippedVideo");
                if (type == 1) TimeActivity.launch(getContext());
                else if (type == 2) LedActivity.launch(getContext());
                else if (type == 3) liangJiaoQiPermission();
                else if (type == 4) RulerActivity.start(getContext());
                else if (type == 5) fenBeiYiPermission();
                else if (type == 6) VerticalActivity.start(getContext());
                else if (type == 7) zhiNanZhenPermission();
            }
        };
    }

    private TTFeedAd mTTFeedAd;

    /**
     * Requests one feed ad as wide as the screen in pixels with an express height of 0, and passes
     * video and download options through the mediation slot; the first ad returned is shown.
     */
    private void initInfoAd() {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        DisplayMetrics dm = getContext().getApplicationContext().getResources().getDisplayMetrics();
        float expressViewWidth = dm.widthPixels;
        float expressViewHeight = 0;
        AdSlot.Builder mbuilder = new AdSlot.Builder()
                .setCodeId(MyApplication.getInstance().showAdId7)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setAdCount(1);
        mbuilder.setMediationAdSlot(
                new MediationAdSlot.Builder().setExtraObject("key_gdt_video_option",
                        new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build()).
                        setExtraObject("key_baidu_cache_video_only_wifi", true).setExtraObject("key_gdt_min_video_duration", 1000).setExtraObject
                        ("key_gdt_max_video_duration", 2000)
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                        .build());
        mTTAdNative.loadFeedAd(
                mbuilder.build(),
                new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d("Kai", "feed load fail, errCode: " + code + ", errMsg: " + message);
                    }
                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> ads) {
                        // An empty or null list only logs, leaving the ad area unchanged.
                        if (ads != null && ads.size() > 0) {
                            Log.d("Kai", "feed load success");
                            mTTFeedAd = ads.get(0);
                            showFeedAd(mTTFeedAd);
                        } else {
                            Log.d("Kai", "feed load success, but list is null");
                        }
                    }
                });
    }

    /**
     * Express ads are rendered and placed from onRenderSuccess; self-rendered ads are built by
     * FeedAdUtils and placed at once. A null mediation manager shows nothing.
     */
    private void showFeedAd(TTFeedAd ad) {
        if (ad == null) {
            Log.i("Kai", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        ad.setDislikeCallback(getActivity(), getDislikeCallback());
        MediationNativeManager manager = ad.getMediationManager();
        if (manager != null) {
            //익스프레스 광고
            if (manager.isExpress()) {
                ad.setExpressRenderListener(getExpressAdInteractionListener());
                ad.render();
            } else { //자체 렌더링 광고
                View adView = FeedAdUtils.getFeedAdFromFeedInfo(ad, getActivity(), getAdInteractionListener());
                if (adView != null) {
                    // Old children are removed first, so the area holds only one ad.
                    fragmentLockBinding.rlAd.removeAllViews();
                    fragmentLockBinding.rlAd.addView(adView);
                }
            }
        }
    }

    private MediationExpressRenderListener getExpressAdInteractionListener() {

        return new MediationExpressRenderListener() {

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("Kai", "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onAdClick() {
                Log.d("Kai", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("Kai", "feed express show");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d("Kai", "feed express render success");
                // Uses mTTFeedAd, the most recently loaded ad, rather than the view passed in, and
                // replaces the ad area contents with its view.
                if (mTTFeedAd != null) {
                    View feedView = mTTFeedAd.getAdView();
                    fragmentLockBinding.rlAd.removeAllViews();
                    fragmentLockBinding.rlAd.addView(feedView);
                }
            }
        };
    }

    private TTNativeAd.AdInteractionListener getAdInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("Kai", "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("Kai", "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("Kai", "feed show");
            }
        };
    }

    /**
     * All dislike callbacks are empty, so choosing a dislike reason does not remove the ad from
     * the area.
     */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        };
    }
}
