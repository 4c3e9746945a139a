/*
 * Robolectric tests for the feedback form, run against the stub server. They check results in the
 * server's store: the lines of feedback.jsonl and the uploaded files under files/. Helpers write
 * dummy screenshots to the cache dir and drive the picker by resetting PictureSelector's click
 * throttle and calling its result callback directly. Sending means clicking the send button and
 * waiting for the next started activity. The tests never clear the store, so each test tags its
 * texts and file names with a nanoTime nonce to find its own records among those of earlier runs.
 */
package com.privoria.xchsp.advice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.privoria.xchsp.R;
import com.privoria.xchsp.TestSupport;
import com.privoria.xchsp.activity.AdviceActivity;
import com.privoria.xchsp.activity.AdviceSuccActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The feedback form, its screenshots and its checks, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AdviceActivityTest {
    /**
     * The directory comes from the stub.store system property, or target/stub-store when that is
     * unset; it has to be the directory the server writes to.
     */
    private static final File STORE = new File(System.getProperty("stub.store", "target/stub-store"));

    @BeforeClass
    public static void startServer() {
        stubserver.StubServer.ensureStarted();
    }

    /**
     * Each line of feedback.jsonl is one JSON record; a missing file reads as no records, so a
     * count taken before the first send is 0.
     */
    private static List<String> feedback() throws IOException {
        File f = new File(STORE, "feedback.jsonl");
        return f.exists() ? Files.readAllLines(f.toPath()) : Collections.emptyList();
    }

    /**
     * Runs whatever is queued on the main looper for the current time, without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Child 0 is the add slot and each picked image adds a child after it, so picking two images
     * gives 3 children.
     */
    private static RecyclerView strip(AdviceActivity a) {
        return a.findViewById(R.id.recyc_pic);
    }

    /** Two small image files in the app's cache dir. */
    private static File[] shots(AdviceActivity a, String nonce) throws IOException {
        // The contents are text naming the file rather than image data; the sending test compares
        // the uploaded files against these texts.
        File[] files = {new File(a.getCacheDir(), "one-" + nonce + ".png"), new File(a.getCacheDir(), "two-" + nonce + ".png")};
        for (File f : files) {
            Files.write(f.toPath(), ("pixels of " + f.getName()).getBytes(StandardCharsets.UTF_8));
        }
        return files;
    }

    /** Taps the add slot with the permission granted and hands PictureSelector's result back. */
    private static void pick(AdviceActivity a, File... files) throws ReflectiveOperationException {
        // With the permission granted, the add slot opens the picker at once instead of the
        // permission tips dialog that the last test sees.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // PictureSelector ignores an open within 600 ms of its last one, timed on Robolectric's
        // clock, which starts again at 100 ms in each test: forget the last one and move on.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        // Advancing the main looper's clock by a second puts it well past the 600 ms window as
        // well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        strip(a).getChildAt(0).performClick();
        // getNextStartedActivity takes the intent off the list, so later checks only see
        // activities started after this one.
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        // Builds the picker's result as it would come back: one LocalMedia per file, with path and
        // real path both set to the file.
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            result.add(m);
        }
        // Calling the configured callback stands in for the user confirming the selection in the
        // picker.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Runs the main-looper work the result triggers, such as the strip's update.
        idle();
    }

    /**
     * Picks two images, chooses the second type chip, fills in detail and contact, and sends. It
     * checks that the success screen opens, that the stored record and its uploaded files match
     * the input, and that back to home closes both screens.
     */
    @Test
    public void sendWithTwoImagesStoresEverythingAndOpensSuccess() throws Exception {
        AdviceActivity a = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        idle();
        String nonce = Long.toString(System.nanoTime());
        File[] files = shots(a, nonce);
        pick(a, files);
        // Two images plus the add slot.
        assertEquals(3, strip(a).getChildCount());

        TextView chip1 = a.findViewById(R.id.an_style1);
        TextView chip2 = a.findViewById(R.id.an_style2);
        // The clicked chip turns white and the other one stays main_black, so only one type is
        // selected at a time.
        chip2.performClick();
        assertEquals(a.getColor(R.color.white), chip2.getCurrentTextColor());
        assertEquals(a.getColor(R.color.main_black), chip1.getCurrentTextColor());
        String text = "按钮没有反应 " + nonce;
        ((EditText) a.findViewById(R.id.et_detail)).setText(text);
        // The counter shows the detail's length in chars over the 500 limit; with a 15-digit nonce
        // the text is 7 + 15 = 22 chars, shown as 22/500.
        assertEquals(text.length() + "/500", ((TextView) a.findViewById(R.id.wz_problem_num)).getText().toString());
        ((EditText) a.findViewById(R.id.et_lianxi_info)).setText("user@mail.example");
        a.findViewById(R.id.an_pull).performClick();

        // The send finishes asynchronously, so the main looper is idled until the success activity
        // starts; peek leaves the intent for the next line to take.
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AdviceSuccActivity.class.getName(), next.getComponent().getClassName());

        JsonObject record = null;
        // There is no break, so if several lines contain the nonce, the last one is used.
        for (String line : feedback()) {
            if (line.contains(nonce)) {
                record = JsonParser.parseString(line).getAsJsonObject();
            }
        }
        assertNotNull(record);
        assertEquals("com.privoria.xchsp", record.get("packageName").getAsString());
        // Both values are taken from the same Robolectric environment the app ran in, so they
        // match what the form sent.
        assertEquals(DeviceUtils.getUniqueDeviceId(), record.get("deviceId").getAsString());
        assertEquals(Build.VERSION.SDK_INT, record.get("deviceVersion").getAsInt());
        assertEquals(text, record.get("feedbackContennt").getAsString());
        assertEquals("user@mail.example", record.get("contactInformation").getAsString());
        assertEquals("体验问题", record.get("type").getAsString());
        // Only the presence of agentId and fileId is checked, not their values.
        assertTrue(record.has("agentId") && record.has("fileId"));
        // picUrl joins the uploaded images' URLs with commas; the part after the last slash is the
        // file's name in the store's files directory.
        String[] urls = record.get("picUrl").getAsString().split(",");
        assertEquals(2, urls.length);
        List<String> stored = new ArrayList<>();
        for (String url : urls) {
            File f = new File(new File(STORE, "files"), url.substring(url.lastIndexOf('/') + 1));
            stored.add(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        }
        // Sorting makes the comparison independent of the order of the URLs.
        Collections.sort(stored);
        assertArrayEquals(new String[]{"pixels of " + files[0].getName(), "pixels of " + files[1].getName()}, stored.toArray());

        // "back to home" on the success screen closes it and the form
        AdviceSuccActivity succ = Robolectric.buildActivity(AdviceSuccActivity.class, next).setup().get();
        succ.findViewById(R.id.zs_tv_tomain).performClick();
        assertTrue(succ.isFinishing() && a.isFinishing());
    }

    /** Sends the form with the given detail and returns the stored record's picture URLs. */
    private static String send(AdviceActivity a, String detail) throws Exception {
        ((EditText) a.findViewById(R.id.et_detail)).setText(detail);
        ((EditText) a.findViewById(R.id.et_lianxi_info)).setText("user@mail.example");
        a.findViewById(R.id.an_pull).performClick();
        // Unlike peek, getNextStartedActivity consumes the intent inside the wait, so a second
        // send on the same form waits for a new start instead of seeing the first one.
        TestSupport.waitUntil(() -> shadowOf(a).getNextStartedActivity() != null);
        // The detail text is unique per send, so the first line containing it is this send's
        // record.
        for (String line : feedback()) {
            if (line.contains(detail)) {
                return JsonParser.parseString(line).getAsJsonObject().get("picUrl").getAsString();
            }
        }
        throw new AssertionError("not stored: " + detail);
    }

    /**
     * One of the two files is deleted before picking, yet the send still stores exactly one URL.
     * After the strip's third child is removed, a second send also stores exactly one URL.
     */
    @Test
    public void aVanishedImageAndAResendAfterRemovingOneStillSend() throws Exception {
        AdviceActivity a = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        idle();
        String nonce = Long.toString(System.nanoTime());
        File[] files = shots(a, nonce);
        assertTrue(files[1].delete());
        pick(a, files);
        String first = send(a, "第一次反馈 " + nonce);
        // A single URL with no comma shows that the missing file was left out and the rest was
        // still sent.
        assertTrue(first, first.startsWith("http") && !first.contains(","));
        strip(a).getChildAt(2).findViewById(R.id.tv_delete).performClick();
        idle();
        String second = send(a, "第二次反馈 " + nonce);
        assertTrue(second, second.startsWith("http") && !second.contains(","));
    }

    /**
     * The checks run in order: empty detail, detail under 5 chars ("abcd" has 4), then empty
     * contact. Each one shows its toast, and the store gains no line.
     */
    @Test
    public void refusedEntriesShowTheirMessageAndSendNothing() throws Exception {
        AdviceActivity a = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        int before = feedback().size();
        EditText detail = a.findViewById(R.id.et_detail);
        ((EditText) a.findViewById(R.id.et_lianxi_info)).setText("");

        a.findViewById(R.id.an_pull).performClick();
        assertEquals("请填写问题说明", ShadowToast.getTextOfLatestToast());
        detail.setText("abcd");
        a.findViewById(R.id.an_pull).performClick();
        assertEquals("问题说明字数不得少于5个", ShadowToast.getTextOfLatestToast());
        detail.setText("abcde");
        a.findViewById(R.id.an_pull).performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());

        idle();
        assertNull(ShadowDialog.getLatestDialog()); // the wait dialog of a send never opened
        // An unchanged line count shows that none of the three clicks reached the server.
        assertEquals(before, feedback().size());
    }

    /**
     * Without the permission, the add slot shows the tips dialog and not the picker. After a pick
     * with the permission granted, deleting one of the two images leaves one image plus the add
     * slot.
     */
    @Test
    public void addAsksForPermissionAndRemovingAnImageRemovesItFromTheStrip() throws Exception {
        AdviceActivity a = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        idle();
        strip(a).getChildAt(0).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("相册权限", ((TextView) tips.findViewById(R.id.permission_title)).getText().toString());
        // The next intent may be missing or have no component; the assertion only rules out the
        // picker.
        Intent asked = shadowOf(a).getNextStartedActivity(); // the system's request, not the picker
        assertTrue(asked == null || asked.getComponent() == null
                || !asked.getComponent().getClassName().equals(PictureSelectorSupporterActivity.class.getName()));

        pick(a, shots(a, Long.toString(System.nanoTime())));
        assertEquals(3, strip(a).getChildCount());
        strip(a).getChildAt(1).findViewById(R.id.tv_delete).performClick();
        idle();
        // Both the adapter count and the laid-out children must drop, so the removal has to reach
        // the RecyclerView as well as its data.
        assertEquals(2, strip(a).getAdapter().getItemCount());
        assertEquals(2, strip(a).getChildCount());
    }
}
