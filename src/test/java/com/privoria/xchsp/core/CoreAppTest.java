/*
 * Checks MyApplication's HTTP calls against the local stub server, together with the comment-time
 * rule in SPUtils. One test covers the policy URLs fetched at start-up, getADConfigInfo writing
 * app fields and SPUtils scene values, and getIsDelay. The next points the private url field at a
 * 404 path and then at a closed port, and checks that both calls end in onError. Each test runs
 * between two newDevice calls, so scenes saved on the shared server under one ANDROID_ID reach no
 * other test. Results cross from the HTTP callbacks through AtomicReferences, which waitUntil
 * polls until they are non-null.
 */
package com.privoria.xchsp.core;

import static com.privoria.xchsp.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.adUtil.ADConfigInfoEntity;
import com.privoria.xchsp.adUtil.SPUtils;
import com.privoria.xchsp.marketUtil.IsDelayEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/** MyApplication's server calls and the comment-time rule of SPUtils. */
@RunWith(RobolectricTestRunner.class)
public class CoreAppTest {

    @BeforeClass
    public static void server() throws Exception {
        // Also makes one blocking warm-up request, so the HTTP classes are loaded before any
        // test's waits start.
        CoreSupport.startServer();
    }

    /**
     * Runs before and after every test, so each test starts with, and leaves behind, an id no
     * other test has used.
     */
    @Before
    @After
    public void newDevice() {
        CoreSupport.newDevice();
    }

    @Test
    public void adConfigAndIsDelayComeFromTheServer() {
        MyApplication app = MyApplication.getInstance();
        // the start-up requests of onCreate: the policy page URLs
        waitUntil(() -> app.getmPrivacyUrl() != null && app.getmUserUrl() != null);
        // The privacy page must be served from the stub server's pages path, and the two policy
        // URLs must differ.
        assertTrue(app.getmPrivacyUrl(), app.getmPrivacyUrl().startsWith("http://127.0.0.1:18080/pages/"));
        assertNotEquals(app.getmPrivacyUrl(), app.getmUserUrl());

        // Both fields are zeroed first, so the asserted 3 and 60 can only come from this config
        // response.
        app.switchTimes5 = 0;
        app.appLooperSeconds = 0;
        AtomicReference<Object> config = new AtomicReference<>();
        app.getADConfigInfo(app, null, listener(config));
        waitUntil(() -> config.get() != null);
        assertTrue(config.get() instanceof ADConfigInfoEntity);
        assertEquals(3, app.switchTimes5);
        assertEquals(60, app.appLooperSeconds);
        assertFalse(app.ad_boo_exit);
        assertEquals("", app.showAdIdExit);
        SPUtils sp = SPUtils.getInstance();
        // Scene values that getADConfigInfo stores in SPUtils: config id 1, float status 1,
        // benefit 24 and a non-empty praise text.
        assertEquals(1, sp.getAdSceneConfigId());
        assertEquals(1, sp.getAdSceneFloatStatus());
        assertEquals(24, sp.getMarketCommentBenefit());
        assertFalse(sp.getMarketCommentPraise().isEmpty());

        AtomicReference<Object> delay = new AtomicReference<>();
        app.getIsDelay(app, delayListener(delay));
        waitUntil(() -> delay.get() != null);
        // This device has saved no scene, so the server's answer is false; after a saved scene,
        // MarketCommentTest gets true.
        assertFalse(((IsDelayEntity) delay.get()).getData());
    }

    @Test
    public void serverErrorsReachOnError() throws Exception {
        MyApplication app = MyApplication.getInstance();
        // url is a private field and the base of both calls, so overwriting it by reflection sends
        // them to another server.
        Field url = MyApplication.class.getDeclaredField("url");
        url.setAccessible(true);
        // a path the server answers with 404
        url.set(app, "http://127.0.0.1:18080/nothing");
        AtomicReference<Object> config = new AtomicReference<>();
        app.getADConfigInfo(app, null, listener(config));
        waitUntil(() -> config.get() != null);
        assertTrue(config.get() instanceof Throwable);
        // The 404 status must reach onError in the exception's message.
        assertTrue(((Throwable) config.get()).getMessage().contains("404"));
        // a closed port
        url.set(app, "http://127.0.0.1:1");
        AtomicReference<Object> delay = new AtomicReference<>();
        app.getIsDelay(app, delayListener(delay));
        waitUntil(() -> delay.get() != null);
        assertTrue(delay.get() instanceof Throwable);
    }

    @Test
    public void commentTimeNeedsTheConfiguredWaitSinceTheJump() {
        SPUtils sp = SPUtils.getInstance();
        // The last argument, 10, is the wait in seconds: a jump 9 s ago is still too early, and
        // one at least 10 s ago is enough.
        sp.setAdSceneConfig(1, 1, 1, 0, 24, "good", 10);
        // Until a jump time has been recorded, the rule always answers false.
        assertFalse("no jump recorded", sp.getMarketCommentTime());
        sp.setMarketCommentJumpTime(System.currentTimeMillis() - 9_000);
        assertFalse(sp.getMarketCommentTime());
        sp.setMarketCommentJumpTime(System.currentTimeMillis() - 10_000);
        assertTrue(sp.getMarketCommentTime());
    }

    private static MyApplication.OnHttpListener listener(AtomicReference<Object> got) {
        // Success and error both store into the same reference, so one wait on non-null covers
        // either outcome; a null success result fails the assert at once.
        return new MyApplication.OnHttpListener() {
            @Override
            public void onSuccess(ADConfigInfoEntity result) {
                assertNotNull(result);
                got.set(result);
            }

            @Override
            public void onError(Throwable ex) {
                got.set(ex);
            }
        };
    }

    private static MyApplication.OnADListener delayListener(AtomicReference<Object> got) {
        return new MyApplication.OnADListener() {
            @Override
            public void onSuccess(IsDelayEntity result) {
                got.set(result);
            }

            @Override
            public void onError(Throwable ex) {
                got.set(ex);
            }
        };
    }
}
