/*
 * Drives LedActivity's dialogs as a user would and checks the board's background, drawn text,
 * paint and scroll, and that an added message survives a restart of the activity. Dialogs are
 * opened by clicking a view on the activity and taken as the latest dialog shown. Every click
 * idles the main looper so the dialog's posted work is done before asserting.
 */
package com.privoria.xchsp.led;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privoria.xchsp.R;
import com.privoria.xchsp.activity.LedActivity;
import com.privoria.xchsp.dialog.LedSetDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** The LED board: what the dialogs choose reaches the scrolling text and its background. */
@RunWith(RobolectricTestRunner.class)
public class LedActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.ensureStarted();
    }

    /** What the board's MarqueeView draws: its text with the paint and position used. */
    private static ShadowCanvas.TextHistoryEvent drawn(LedActivity activity) {
        View board = activity.findViewById(R.id.tv_led_text);
        // The canvas is the board's size, so the board must already be laid out with a non-zero
        // width and height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888));
        board.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        // The last recorded text is the board's final drawText in this draw.
        return shadow.getDrawnTextEvent(shadow.getTextHistoryCount() - 1);
    }

    private static Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static Dialog open(LedActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void textColourSizeAndSpeedChosenInTheDialogsReachTheBoard() {
        LedActivity activity = Robolectric.buildActivity(LedActivity.class).setup().get();

        Dialog text = open(activity, R.id.tv_edit);
        EditText input = text.findViewById(R.id.et_zimu);
        input.setText("");
        // An empty text keeps the dialog open and shows the prompt toast.
        click(text, R.id.tv_ensure);
        assertTrue(text.isShowing());
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        input.setText("你好世界");
        click(text, R.id.tv_ensure);
        assertFalse(text.isShowing());

        Dialog set = open(activity, R.id.ll_set);
        // The nth button picks index n minus one of its LedSetDialog array: bg_color3 gives
        // BG_COLORS[2], text_color4 TEXT_COLORS[3], and likewise for size and speed.
        click(set, R.id.tv_bg_color3);
        click(set, R.id.tv_text_color4);
        click(set, R.id.tv_size4);
        click(set, R.id.tv_speed4);

        assertEquals(LedSetDialog.BG_COLORS[2],
                ((ColorDrawable) activity.findViewById(R.id.rl_bg).getBackground()).getColor());
        ShadowCanvas.TextHistoryEvent before = drawn(activity);
        assertEquals("你好世界", before.text);
        assertEquals(LedSetDialog.TEXT_COLORS[3], before.paint.getColor());
        // Sizes are stored in sp and reach the paint converted to pixels through the display
        // metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, LedSetDialog.TEXT_SIZES[3],
                activity.getResources().getDisplayMetrics()), before.paint.getTextSize(), 0.01f);

        // One frame later the text has moved left by the chosen speed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // x before minus x after equals TEXT_SPEEDS[3], so the speed counts pixels per 16 ms step.
        assertEquals(LedSetDialog.TEXT_SPEEDS[3], before.x - drawn(activity).x, 0.01f);
    }

    @Test
    public void anAddedMessageIsListedAfterReopeningAndPickingItShowsIt() {
        ActivityController<LedActivity> first = Robolectric.buildActivity(LedActivity.class).setup();
        Dialog list = open(first.get(), R.id.ll_message_list);
        click(list, R.id.tv_add);
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_commontext)).setText("下班啦");
        click(create, R.id.tv_ensure);
        // Destroying the first activity means the second can only list the message from what was
        // stored.
        first.pause().stop().destroy();

        LedActivity activity = Robolectric.buildActivity(LedActivity.class).setup().get();
        Dialog reopened = open(activity, R.id.ll_message_list);
        RecyclerView rows = reopened.findViewById(R.id.recycler_view);
        // Exactly one row, the added message, since nothing else was stored before.
        assertEquals(1, rows.getChildCount());
        View row = rows.getChildAt(0);
        assertEquals("下班啦", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a row closes the list and puts its text on the board.
        assertFalse(reopened.isShowing());
        assertEquals("下班啦", drawn(activity).text);
    }
}
