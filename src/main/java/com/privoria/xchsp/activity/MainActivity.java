/*
 * Runs the app's main two-tab screen and routes app-wide events into device actions. Event-bus
 * channels set up in initview drive the screen lock through device admin, the floating-ball
 * service, vibration and a wait dialog. Ads are shown at startup, on every few tab switches and on
 * the back key. Each of the three tool screens opens only after its permissions are granted. A
 * review-reward flow is armed through isJumpMarketComment and checked on resume, then saves a
 * scene over HTTP; MyHandler brings the result back to the main thread before the ad config is
 * refreshed and the result events are posted.
 */
package com.privoria.xchsp.activity;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocationClient;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.WaitDialog;
import com.umeng.commonsdk.UMConfigure;
import com.privoria.xchsp.AdminReceiver;
import com.privoria.xchsp.BaseActivity;
import com.privoria.xchsp.HomeKeyReceiver;
import com.privoria.xchsp.MyAccessibilityService;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.adUtil.ADConfigInfoEntity;
import com.privoria.xchsp.adUtil.AdAppLooperUtils;
import com.privoria.xchsp.adUtil.AdChaPingAppLooperUtils;
import com.privoria.xchsp.adUtil.OnAdKaiPingExitAppListener;
import com.privoria.xchsp.adUtil.SPUtils;
import com.privoria.xchsp.adUtil.Utils;
import com.privoria.xchsp.custom.MyBtBar;
import com.privoria.xchsp.custom.MyTab;
import com.privoria.xchsp.databinding.ActivityMainBinding;
import com.privoria.xchsp.dialog.PermissionDialog;
import com.privoria.xchsp.floatball.FloatBallService;
import com.privoria.xchsp.fragment.LockFragment;
import com.privoria.xchsp.fragment.MyFragment;
import com.privoria.xchsp.marketUtil.BaseResult;
import com.privoria.xchsp.marketUtil.HttpUtils;
import com.privoria.xchsp.marketUtil.IsDelayEntity;
import com.privoria.xchsp.marketUtil.MarketCommentActivity;
import com.privoria.xchsp.marketUtil.MarketCommentAdConfigEvent;
import com.privoria.xchsp.marketUtil.MarketCommentEvent;
import com.privoria.xchsp.marketUtil.MarketCommentRemoveAdEvent;
import com.privoria.xchsp.marketUtil.MarketCommentUtils;
import com.privoria.xchsp.util.FragmentBarUtils;
import com.privoria.xchsp.util.GsonUtil;
import com.privoria.xchsp.wallpaper.WallpaperChangedReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that results forwarded from
 * onRequestPermissionsResult come back to onPermissionsGranted and onPermissionsDenied.
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Set to the newest instance in onCreate; other code reaches the live activity through
     * getInstance.
     */
    private static MainActivity mainActivity;
    /**
     * Request code for the device-admin activation screen, matched in onActivityResult to decide
     * whether to lock or kill the process.
     */
    private static final int MY_REQUEST_CODE = 9999;
    public ActivityMainBinding viewBinding;
    private DevicePolicyManager policyManager;
    private ComponentName componentName;
    private Vibrator mVibrator;
    public FragmentBarUtils fragmentBarUtils;
    List<Fragment> fragmentList = new ArrayList<>();
    private LockFragment lockFragment;
    private MyFragment myFragment;
    private HomeKeyReceiver homeKeyReceiver;
    /**
     * Vibration pattern of 0 ms delay, then 100 ms on; startVibrator passes repeat index -1, so it
     * plays once as a short buzz.
     */
    private long[] mPattern = {0, 100};
    private WallpaperChangedReceiver wallpaperChangedReceiver;
    private PermissionDialog permissionDialog;
    /**
     * Each permission set pairs with one request code and tool screen: 1122 opens DecibelActivity,
     * 1133 AngleActivity and 1144 CompassActivity.
     */
    private String[] fenBeiYiPerms = {Manifest.permission.RECORD_AUDIO};
    private String[] liangJiaoQiPerms = {Manifest.permission.CAMERA};
    private String[] zhinanzhenPerms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Counts tab selections since the last switch-screen ad and is reset to 0 each time that ad
     * fires.
     */
    private int switchTime;
    /**
     * Built during field initialization, which runs as the activity is constructed on the main
     * thread, so its messages are handled on the UI thread.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Starts this activity from any context with a plain explicit intent and no extra flags.
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
    }

    public static MainActivity getInstance() {
        return mainActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is bound and rootView assigned before super.onCreate runs, so both are
        // already set while the base class's onCreate executes.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        rootView = viewBinding.myRoot;
        super.onCreate(savedInstanceState);
        mainActivity = this;

        homeKeyReceiver = new HomeKeyReceiver();
        IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Both receivers registered here are unregistered in onDestroy; removing a registration
        // here without its matching unregister, or the reverse, breaks that pairing.
        registerReceiver(homeKeyReceiver, homeFilter);

        // 注册广播监听
        wallpaperChangedReceiver = new WallpaperChangedReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
        registerReceiver(wallpaperChangedReceiver, filter);

        // initview fetches policyManager, componentName and mVibrator, which the event observers
        // use. dialogInit must run before any permission method is called, because those methods
        // show permissionDialog.
        initview();
        initBar();
        dialogInit();


        //友盟统计
        UMConfigure.init(MyApplication.getContext(), MyApplication.umeng_App_Key, Utils.getAppMetaData(this, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, "");
        //隐私合规
        AMapLocationClient.updatePrivacyShow(this, true, true);
        //隐私合规
        AMapLocationClient.updatePrivacyAgree(this, true);
        // The interstitial is shown once at startup, and only when the ad_boo2 switch is on.
        if (MyApplication.getInstance().ad_boo2) {
            MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId2, this);
        }
        AdAppLooperUtils.getInstance(this).appLooperAd();

        // Registration enables the two @Subscribe methods below; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        MarketCommentUtils.getInstance().marketCommentLooperTask(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and the activity is never finished; the app goes to the home screen
        // instead, after the exit ad when one is enabled. Other keys return false without calling
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitAppAd();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 退出app广告
     */
    private void exitAppAd() {
        Log.e("exit_app_ad", "ad_show " + MyApplication.getInstance().ad_boo_exit + " , ad_id " + MyApplication.getInstance().showAdIdExit);
        if (MyApplication.getInstance().ad_boo_exit) {
            // backToDesktop runs only from the listener's onAdClose, so the user leaves once the
            // exit ad is closed.
            MyApplication.getInstance().initOpenADExit(MyApplication.getInstance().showAdIdExit, this, rootView, new OnAdKaiPingExitAppListener() {
                @Override
                public void onAdClose() {
                    backToDesktop();
                }
            });
        } else {
            backToDesktop();
        }
    }

    /**
     * Opens the launcher in a new task, which moves this task to the background while keeping the
     * activity alive.
     */
    public void backToDesktop() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void initview() {
        // policyManager and componentName are shared by function2, activeManage and
        // onActivityResult for the lock-screen feature.
        policyManager = ((DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE));
        componentName = new ComponentName(this, AdminReceiver.class);
        mVibrator = ((Vibrator) getSystemService(VIBRATOR_SERVICE));

        // Each observer is bound to this activity as lifecycle owner. Posts on these keys from
        // fragments or services therefore reach only this live activity, and the observers are
        // removed when it is destroyed.
        LiveEventBus.get("function2", String.class).observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {
                function2();
            }
        });

        LiveEventBus.get("floatBall", Boolean.class).observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {
                // true starts the floating-ball service in open mode and false sends it the close
                // command.
                if (isOpen) {
                    openSuspensionBall();
                } else {
                    closeSuspensionBall();
                }
            }
        });

        LiveEventBus.get("vibrate", String.class).observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {
                startVibrator();
            }
        });

        LiveEventBus.get("waiting", Boolean.class).observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean waiting) {
                // Only true shows the dialog; it is dismissed by a wallpaperSetSucceed post or by
                // onResume.
                if (waiting) {
                    WaitDialog.show(MainActivity.this, "");
                }
            }
        });

        LiveEventBus.get("wallpaperSetSucceed", String.class).observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {
                WaitDialog.dismiss();
            }
        });
    }

    private void initBar() {
        // The list and tabs are rebuilt from scratch so a second call does not duplicate tabs,
        // while existing fragment instances are reused.
        fragmentList = new ArrayList<>();
        viewBinding.btBar.getTabLayout().removeAllViews();
        viewBinding.btBar.setTabs(new ArrayList<>());

        if (lockFragment == null) {
            lockFragment = LockFragment.newFragment();
        }
        if (myFragment == null) {
            myFragment = MyFragment.newFragment();
        }

        // The order of fragmentList must match the order of addItem calls, because the tab
        // position is used directly as the fragment index: 0 is the home tab, 1 is the "mine" tab.
        fragmentList.add(lockFragment);
        fragmentList.add(myFragment);

        viewBinding.btBar.addItem(new MyTab(MainActivity.this, R.drawable.select_pc_tab_home, "首页"));
        viewBinding.btBar.addItem(new MyTab(MainActivity.this, R.drawable.select_pc_tab_me, "我的"));

        fragmentBarUtils = new FragmentBarUtils(this, R.id.my_fl, fragmentList);
        fragmentBarUtils.setOnFragmentPageChangeListener(new FragmentBarUtils.OnFragmentPageChangeListener() {
            @Override
            public void fragment(int currentIndex, Fragment currentFragment) {
            }
        });
        viewBinding.btBar.setOnTabSelectedListener(new MyBtBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                fragmentBarUtils.getFragment(position);
                // For example, with switchTimes5 at 3 the third selection shows the ad and resets
                // the count to 0, so the sixth shows it again. With ad_boo5 off the count just
                // keeps growing.
                switchTime++;
                //切屏广告
                if (MyApplication.getInstance().ad_boo5 && switchTime >= MyApplication.getInstance().switchTimes5) {
                    switchTime = 0;
                    MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId5, MainActivity.this);
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        // Shows the first fragment at start, because no tab selection event has fired yet.
        fragmentBarUtils.getFragment(0);
    }

    private static final String SCREEN_READER_INTENT_ACTION = "android.accessibilityservice.AccessibilityService";
    private static final String SCREEN_READER_INTENT_CATEGORY = "android.accessibilityservice.category.FEEDBACK_SPOKEN";

    /**
     * Returns true only if the global ACCESSIBILITY_ENABLED value is 1 and the colon-separated
     * enabled-services list holds "package/canonical class name" of MyAccessibilityService,
     * compared ignoring case. A missing setting leaves the value at 0, which gives false.
     */
    private boolean isAccessibilitySettingsOn(Context mContext) {
        int accessibilityEnabled = 0;
        final String service = getPackageName() + "/" + MyAccessibilityService.class.getCanonicalName();
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    mContext.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.v(TAG, "accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            Log.e(TAG, "Error finding setting, default accessibility to not found: " + e.getMessage());
        }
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
     * True only when the accessibility manager reports accessibility on and isScreenReaderActive
     * finds an enabled spoken-feedback service. A null context returns false before any system
     * service is looked up.
     */
    public static boolean isAccessibilityEnabled(Context context) throws RuntimeException {
        if (context == null) {
            return false;
        }
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean isA11yEnabled = accessibilityManager.isEnabled();
        boolean isTalkBackOn = isScreenReaderActive(context);
        return isA11yEnabled && isTalkBackOn;
    }

    /**
     * Looks up installed services that declare the spoken-feedback accessibility category, then
     * checks whether any is active. The method depends on the SDK level: a status provider on API
     * 15 and below, the enabled-services setting on API 26 and up, and the running-services list
     * in between. No matching service gives false.
     */
    private static boolean isScreenReaderActive(Context context) {
        Intent screenReaderIntent = new Intent(SCREEN_READER_INTENT_ACTION);
        screenReaderIntent.addCategory(SCREEN_READER_INTENT_CATEGORY);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> screenReaders = pm.queryIntentServices(screenReaderIntent, 0);
        boolean serviceEnabled = false;

        if (screenReaders != null && screenReaders.size() > 0) {
            // 4.0.3 及以下的判断方法
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ContentResolver cr = context.getContentResolver();
                Cursor cursor = null;
                int status;
                for (ResolveInfo screenReader : screenReaders) {
                    // Queries a per-package status provider and reads column 0 of the first row; a
                    // value of 1 means enabled and returns at once. A null cursor skips to the
                    // next reader.
                    cursor = cr.query(Uri.parse("content://" + screenReader.serviceInfo.packageName + ".providers.StatusProvider"), null, null, null, null);
                    if (cursor == null) {
                        continue;
                    }
                    if (cursor.moveToFirst()) {
                        status = cursor.getInt(0);
                        cursor.close();
                        if (status == 1) {
                            serviceEnabled = true;
                            return true;
                        }
                    }

                }

            }
            // 8.0 及以上的判断方法
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                for (ResolveInfo resolveInfo : screenReaders) {
                    String serviceId = resolveInfo.serviceInfo.packageName + "/" + resolveInfo.serviceInfo.name;
                    // Results are ORed, so one enabled reader among several is enough to give
                    // true.
                    serviceEnabled = serviceEnabled | isAccessibilitySettingsOn(context, serviceId);
                }

            } else {
                List<String> runningServices = new ArrayList<>();
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Integer.MAX_VALUE asks for every running service. Matching is by package name
                // only, so any running service from a reader's package counts as that reader being
                // active.
                for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                    runningServices.add(service.service.getPackageName());
                }
                for (ResolveInfo screenReader : screenReaders) {
                    if (runningServices.contains(screenReader.serviceInfo.packageName)) {
                        serviceEnabled = true;
                    }
                }

            }
        }

        return serviceEnabled;
    }

    /**
     * Unlike the instance overload, this one takes the component id to search for and does not
     * read the global ACCESSIBILITY_ENABLED flag; it only scans the colon-separated list.
     */
    private static boolean isAccessibilitySettingsOn(Context mContext, String service) {
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');
        String settingValue = Settings.Secure.getString(
                mContext.getApplicationContext().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);

        if (settingValue != null) {
            mStringColonSplitter.setString(settingValue);
            while (mStringColonSplitter.hasNext()) {
                String componentName = mStringColonSplitter.next();
                if (componentName.equalsIgnoreCase(service)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The delay flag is fetched again on every resume and stored as the review-reward state.
        // When it is true, closeAD is posted so that listeners can hide their ads.
        MyApplication.getInstance().getIsDelay(this, new MyApplication.OnADListener() {
            @Override
            public void onSuccess(IsDelayEntity result) {
                SPUtils.getInstance().setMarketCommented(result.getData());
                if (SPUtils.getInstance().getMarketCommented()) {
                    LiveEventBus.get("closeAD").post("");
                }
            }

            @Override
            public void onError(Throwable ex) {
            }
        });
        // Returning from an external review screen resumes this activity, so the reward check runs
        // here as well as in onActivityResult.
        marketCommentCallback();
        // Clears any wait dialog left open by a "waiting" post.
        WaitDialog.dismiss();
    }

    private void openSuspensionBall() {
        // Without overlay permission, the system settings page for this package is opened with
        // request code 1025 and floatBallStatus is posted as false, so the switch shows off until
        // the user grants it and tries again.
        boolean isOpenFloat = Settings.canDrawOverlays(this);
        if (!isOpenFloat) {
            startActivityForResult(
                    new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())), 1025);
            LiveEventBus.get("floatBallStatus").post(false);
        } else {
            Intent intent;
            intent = new Intent(this, FloatBallService.class);
            Bundle bundle = new Bundle();
            // The "type" extra tells FloatBallService what to do: 0 in openSuspensionBall and 1 in
            // closeSuspensionBall. From API 30 both paths use startForegroundService.
            bundle.putInt("type", 0);
            intent.putExtras(bundle);
            LiveEventBus.get("floatBallStatus").post(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
    }

    private void closeSuspensionBall() {
        Intent intent;
        intent = new Intent(this, FloatBallService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        intent.putExtras(bundle);
        LiveEventBus.get("floatBallStatus").post(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    private void startVibrator() {
        mVibrator.vibrate(mPattern, -1);
    }

    /**
     * Locks the screen at once when device admin is active, with an optional buzz first. Otherwise
     * it asks for activation and returns; the lock then happens in onActivityResult if activation
     * succeeds.
     */
    private void function2() {
        if (!policyManager.isAdminActive(componentName)) {
            activeManage();
            return;
        } else {
            if (MyApplication.getInstance().isVibrate()) {
                startVibrator();
            }
            policyManager.lockNow();
        }
    }

    private void activeManage() {
        // 启动设备管理(隐式Intent) - 在AndroidManifest.xml中设定相应过滤器
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        // 设备管理组件
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName);
        // 描述(additional explanation)
        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "激活后才可以使用锁屏功能 ^.^ ");
        // MY_REQUEST_CODE ties this request to the activation branch in onActivityResult.
        startActivityForResult(intent, MY_REQUEST_CODE);
    }

    private void killSelf() {
        int pid = android.os.Process.myPid();
        //保险操作，防止在没有激活情况下做出点击事件
        android.os.Process.killProcess(pid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request codes 1001 and 1002 also rerun the review-reward check, whatever
        // their result code.
        if (requestCode == 1001 || requestCode == 1002 ) {
            marketCommentCallback();
        }

        // For the activation request with RESULT_OK, admin status is checked again: if still
        // inactive the process is killed, otherwise the screen locks at once.
        if (resultCode == RESULT_OK) {
            // 激活成功，返回
            if (requestCode == MY_REQUEST_CODE) {
                boolean active = policyManager.isAdminActive(componentName);
                if (!active) {
                    killSelf();
                } else {
                    policyManager.lockNow();
                }
            }
        }
    }

    /**
     * The bus delivers this on the main thread, so the activity can be started directly from the
     * handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentEvent(MarketCommentEvent event) {
        startActivity(new Intent(this, MarketCommentActivity.class));
    }

    /**
     * Posted by sceneSave after the ad-config refresh, whether it succeeded or failed. It
     * announces ad removal and closes the floating review page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentAdConfigEvent(MarketCommentAdConfigEvent event) {
        Log.d("market_comment_aty", "评论去广告成功，再次请求广告配置成功，关闭页面");
        // 发布成功
        EventBus.getDefault().post(new MarketCommentRemoveAdEvent());
        // 关闭页面
        LiveEventBus.get("closeFloat").post("");
    }

    /**
     * Public flag that outside code sets before sending the user off to review.
     * marketCommentCallback consumes it only once.
     */
    public boolean isJumpMarketComment;

    public void marketCommentCallback() {
        // Clearing the flag first means later resumes do not show the toast or save the scene
        // again.
        if (isJumpMarketComment) {
            isJumpMarketComment = false;
            String brand = android.os.Build.BRAND;
            String lowerCase = brand.toLowerCase(Locale.ROOT);
            Log.d("market_comment_aty", "lowerCase " + lowerCase);
            // For these four brand names, the reward is granted only if
            // SPUtils.getMarketCommentTime reports the review condition met; otherwise a "not
            // reviewed yet" toast is shown. Every other brand saves the scene without that check.
            if (lowerCase.equals("xiaomi") ||
                    lowerCase.equals("redmi") ||
                    lowerCase.equals("huawei") ||
                    lowerCase.equals("honor")) {
                if (SPUtils.getInstance().getMarketCommentTime()) {
                    Toast.makeText(this, "领取成功，已为您去除广告" +
                            SPUtils.getInstance().getMarketCommentBenefit() + "小时~", Toast.LENGTH_LONG).show();
                    // 保存场景
                    sceneSave();
                } else {
                    Toast.makeText(this, "还没有给好评哦!", Toast.LENGTH_LONG).show();
                }
            } else {
                // 保存场景
                sceneSave();
            }
        }
    }

    /**
     * 保存场景
     */
    private void sceneSave() {
        // The network callback thread is not guaranteed to be the UI thread, so every outcome goes
        // through myHandler: what 1 on success, what 0 with a message string in obj on failure.
        HttpUtils.getInstance().sceneSave(this, SPUtils.getInstance().getAdSceneConfigId(), new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult baseResult = GsonUtil.stringToObject(result, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.getCode() == 0) {
                        // Code 0 marks the review as done, then refreshes the ad config; both the
                        // success and error branches post MarketCommentAdConfigEvent, so the
                        // follow-up always runs.
                        SPUtils.getInstance().setMarketCommented(true);
                        MyApplication.getInstance().getADConfigInfo(MainActivity.this, MainActivity.this, new MyApplication.OnHttpListener() {
                            @Override
                            public void onSuccess(ADConfigInfoEntity result) {
                                // 去广告成功 刷新广告配置接口成功
                                EventBus.getDefault().post(new MarketCommentAdConfigEvent());
                            }

                            @Override
                            public void onError(Throwable ex) {
                                // 去广告成功 刷新广告配置接口异常
                                EventBus.getDefault().post(new MarketCommentAdConfigEvent());
                            }
                        });
                        myHandler.obtainMessage(1).sendToTarget();
                    } else {
                        // A non-zero code passes the server's own message to sceneSaveError for
                        // display.
                        Message message = myHandler.obtainMessage(0);
                        message.obj = baseResult.getMsg();
                        message.sendToTarget();
                    }

                } else {
                    Message message = myHandler.obtainMessage(0);
                    message.obj = "服务器错误";
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Throwable ex) {
                // Transport failures show the exception's toString text in the toast.
                Message message = myHandler.obtainMessage(0);
                message.obj = ex.toString();
                message.sendToTarget();
            }
        });
    }

    /**
     * Static, and holding the activity only weakly, so pending messages do not keep a destroyed
     * activity alive; once the reference is cleared, messages are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<MainActivity> weakReference;

        public MyHandler(MainActivity mContext) {
            weakReference = new WeakReference<>(mContext);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MainActivity mContext = weakReference.get();
            if (mContext == null) return;
            switch (msg.what) {
                case 0:
                    // 保存场景 - 错误
                    mContext.sceneSaveError((String) msg.obj);
                    break;
                case 1:
                    // 保存场景 - 成功
                    mContext.sceneSaveSuccess();
                    break;
            }
        }
    }

    /**
     * Ends the interstitial loop now that ads are removed; the empty lambda is the listener given
     * to getInstance.
     */
    private void sceneSaveSuccess() {
        AdChaPingAppLooperUtils.getInstance(() -> {
        }).destroyAD();
    }

    private void sceneSaveError(String msg) {
        // The failure message is shown as a long toast, then the floating review page is closed,
        // as on success.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        // 关闭页面
        LiveEventBus.get("closeFloat").post("");
    }

    @Override
    protected void onDestroy() {
        // Clears the "review showing" flag so it does not stay set after the activity is gone.
        SPUtils.getInstance().setMarketCommentShowing(false);

        // Unregistering before super.onDestroy pairs with the registrations in onCreate and stops
        // events and broadcasts reaching a destroyed activity.
        EventBus.getDefault().unregister(MainActivity.this);
        unregisterReceiver(homeKeyReceiver);
        unregisterReceiver(wallpaperChangedReceiver);
        super.onDestroy();
        // A custom-action broadcast is sent after teardown so that any registered receiver learns
        // this activity was destroyed.
        Intent intent = new Intent("com.example.BROADCAST_ACTION");
        sendBroadcast(intent);
    }

    public static ActivityResultLauncher launcher;

    /**
     * permissionToBack is set before the check; it is reset 5 seconds after a grant or deny
     * callback.
     */
    public void fenBeiYiPermission() {
        SPUtils.getInstance().setPermissionToBack(true);
        //检查当前具体权限
        if (EasyPermissions.hasPermissions(this, fenBeiYiPerms)) {
            DecibelActivity.start(this);
        } else {
            // The custom explanation dialog is shown over the system prompt and dismissed in
            // onPermissionsGranted or onPermissionsDenied.
            permissionDialog.show();
            permissionDialog.setData("录音权限", "收录周边声音，分析声音分贝大小");
            EasyPermissions.requestPermissions(this, "录音权限", 1122, fenBeiYiPerms);
        }
    }

    public void liangJiaoQiPermission() {
        SPUtils.getInstance().setPermissionToBack(true);
        if (EasyPermissions.hasPermissions(this, liangJiaoQiPerms)) {
            AngleActivity.start(this);
        } else {
            permissionDialog.show();
            permissionDialog.setData("摄像头权限", "录入镜头画面，进行量角操作");
            EasyPermissions.requestPermissions(this, "摄像头权限", 1133, liangJiaoQiPerms);
        }
    }

    public void zhiNanZhenPermission() {
        SPUtils.getInstance().setPermissionToBack(true);
        if (EasyPermissions.hasPermissions(this, zhinanzhenPerms)) {
            CompassActivity.start(this);
        } else {
            permissionDialog.show();
            permissionDialog.setData("定位权限", "定位当前地址");
            EasyPermissions.requestPermissions(this, "定位权限", 1144, zhinanzhenPerms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //权限同意了
        permissionDialog.dismiss();
        // The request code picks the tool screen to open: 1122, 1133 and 1144 match the three
        // permission methods, and unknown codes open nothing.
        switch (requestCode) {
            case 1122:
                DecibelActivity.start(this);
                break;
            case 1133:
                AngleActivity.start(this);
                break;
            case 1144:
                CompassActivity.start(this);
                break;
            default:
                break;
        }
        // Granting and denying both schedule the flag reset, so either outcome clears
        // permissionToBack after the delay.
        lazyPermissionToBack();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //权限被拒绝了
        permissionDialog.dismiss();
        lazyPermissionToBack();
        Toast.makeText(MainActivity.this, "缺少所需权限，该功能暂时无法使用", Toast.LENGTH_SHORT).show();
    }

    //延迟5秒后重置权限返回标记
    private void lazyPermissionToBack() {
        // The wait runs on a background thread so the UI thread is not blocked; 5 * 1000 gives
        // 5000 ms. An interrupt is printed and the flag is still reset.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SPUtils.getInstance().setPermissionToBack(false);
            }
        });
        thread.start();
    }

    private void dialogInit() {
        // Creates permissionDialog with the app's dialog style. It must exist before any of the
        // three permission methods runs, or show would fail on null.
        permissionDialog = new PermissionDialog(this, R.style.dialog);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1025) {
            if (grantResults.length > 0) {
                int result = grantResults[0];
            }
        }
        // The superclass call comes first; the results are then passed to EasyPermissions, which
        // calls onPermissionsGranted or onPermissionsDenied with the same request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
