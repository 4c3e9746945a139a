/*
 * Checks the 我的 tab of MainActivity and the screens its rows start against what StubServer serves.
 * The test asks the stub server itself over OkHttp for the page and document URLs, then checks
 * that the app's screens load those URLs or hold those bytes. openMyTab stores the built activity
 * in main, from which click reads started intents, so it must run before click in each test. PDF
 * screens render through ShadowPdfRenderer, whose shared opened list is cleared before every test.
 */
package com.privoria.xchsp.my;

import static com.privoria.xchsp.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.privoria.xchsp.MyApplication;
import com.privoria.xchsp.R;
import com.privoria.xchsp.activity.AboutActivity;
import com.privoria.xchsp.activity.MainActivity;
import com.privoria.xchsp.activity.PdfActivity;
import com.privoria.xchsp.activity.PdfResourcesActivity;
import com.privoria.xchsp.activity.VideoPlayActivity;
import com.privoria.xchsp.activity.WebActivity;
import com.privoria.xchsp.fragment.MyFragment;
import com.privoria.xchsp.util.pdfview.PDFView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import cn.jzvd.JzvdStd;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** The "我的" tab and the about, policy, help, PDF and video screens it leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class MyTabTest {
    private static final String SERVER = "http://127.0.0.1:18080";
    // The unclosed start of a request body; callers append the remaining fields and the closing
    // brace, so pageUrl(5) posts {"packAgeName":"com.privoria.xchsp","type":5}.
    private static final String PACKAGE = "{\"packAgeName\":\"com.privoria.xchsp\"";
    private MainActivity main;

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    @Before
    public void clearOpenedPages() {
        ShadowPdfRenderer.opened.clear();
    }

    private static Response call(Request.Builder request) throws IOException {
        // Runs the call synchronously on a new client; callers close the response.
        return new OkHttpClient().newCall(request.build()).execute();
    }

    // Posts the JSON to the server path and returns the data member of the object it answers with.
    private static JsonElement serverData(String path, String json) throws IOException {
        try (Response response = call(new Request.Builder().url(SERVER + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))))) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
        }
    }

    private static String pageUrl(int type) throws IOException {
        // The page URL the server gives for this type; the data member is a plain string here.
        return serverData("/renren-api/api/getAppProductBase", PACKAGE + ",\"type\":" + type + "}").getAsString();
    }

    private static String docUrl(String name) throws IOException {
        // The document list is an array of objects with name and url; the first matching name
        // wins, and a missing one fails the test.
        for (JsonElement doc : serverData("/renren-api/api/getSysPdf", PACKAGE + "}").getAsJsonArray()) {
            if (name.equals(doc.getAsJsonObject().get("name").getAsString())) {
                return doc.getAsJsonObject().get("url").getAsString();
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** Starts MainActivity, taps the "我的" tab and returns the tab's view. */
    private View openMyTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 1 of the bottom bar's tab layout is the 我的 tab.
        main.viewBinding.btBar.getTabLayout().getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("the 我的 tab is not shown");
    }

    private Intent click(View tab, int row, Class<?> expectedScreen) {
        tab.findViewById(row).performClick();
        // Reads the queue of main, so openMyTab must have run; the returned intent lets the caller
        // build the started screen as the app would.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(expectedScreen.getName(), started.getComponent().getClassName());
        return started;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void versionIsShownOnTheTabAndOnTheAboutPage() {
        View tab = openMyTab();
        // The tab and the about page show the same version text, and the back icon finishes the
        // page.
        assertEquals("版本：v1.0.0", ((TextView) tab.findViewById(R.id.version_name)).getText().toString());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, click(tab, R.id.ll_about, AboutActivity.class)).setup().get();
        assertEquals("版本：v1.0.0", text(about, R.id.tv_version));
        about.findViewById(R.id.ic_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void eachPolicyRowOpensTheServersPageInAWebView() throws IOException {
        View tab = openMyTab();
        // rows, urls and the getters below share one order: privacy, user, personal info, SDK, for
        // types 1, 2, 5 and 6.
        int[] rows = {R.id.ll_ys, R.id.ll_user, R.id.ll_get_personinfo, R.id.ll_sdk};
        String[] urls = {pageUrl(1), pageUrl(2), pageUrl(5), pageUrl(6)};
        MyApplication app = MyApplication.getInstance();
        // MyApplication fetches types 1 and 2 at start, MyFragment types 5 and 6 when it opens.
        waitUntil(() -> Arrays.equals(urls, new String[]{app.getmPrivacyUrl(), app.getmUserUrl(), app.getmPersonInfoUrl(), app.getmSdkUrl()}));
        for (int i = 0; i < rows.length; i++) {
            WebActivity web = Robolectric.buildActivity(WebActivity.class, click(tab, rows[i], WebActivity.class)).setup().get();
            // Each row's WebActivity loads the URL the server gave for its type.
            assertEquals(urls[i], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
            web.findViewById(R.id.ic_back).performClick();
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void helpHandsTheServersPdfToPdfView() throws IOException {
        View tab = openMyTab();
        PdfResourcesActivity help = Robolectric.buildActivity(PdfResourcesActivity.class, click(tab, R.id.ll_help, PdfResourcesActivity.class)).setup().get();
        PDFView pdfView = help.findViewById(R.id.pd_view);
        // A child in PDFView means the downloaded document has been laid out.
        waitUntil(() -> pdfView.getChildCount() > 0);
        byte[] served;
        try (Response response = call(new Request.Builder().url(docUrl("帮助中心")))) {
            served = response.body().bytes();
        }
        // The download is cached as pdfview.pdf and must match the served bytes exactly.
        assertArrayEquals(served, Files.readAllBytes(new File(help.getCacheDir(), "pdfview.pdf").toPath()));
        // One page view per page of the document, in a scrolling strip.
        ViewGroup strip = (ViewGroup) ((ViewGroup) pdfView.getChildAt(0)).getChildAt(0);
        // countPages is the same counter the shadow renderer uses, so one page view per counted
        // page object is expected; the next check keeps an empty document from passing.
        assertEquals(ShadowPdfRenderer.countPages(served), strip.getChildCount());
        assertTrue(strip.getChildCount() > 0);
    }

    private PdfActivity openPdf(String type, String asset) throws IOException {
        // The PDF type is set before the activity starts, since it chooses which asset the screen
        // copies into the cache and shows.
        MyApplication.getInstance().setPdfType(type);
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class).setup().get();
        try (InputStream in = pdf.getAssets().open(asset)) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(pdf.getCacheDir(), asset).toPath()));
        }
        return pdf;
    }

    @Test
    public void pdfPageButtonsStayWithinTheDocument() throws IOException {
        PdfActivity pdf = openPdf("permission", "permission.pdf");
        View up = pdf.findViewById(R.id.bt_top);
        View down = pdf.findViewById(R.id.bt_down);
        // Trace: start opens page 0; up stays on 0; down opens 1 and then 2; the third down stays
        // on 2; up opens 1.
        for (View button : new View[]{up, down, down, down, up}) {
            button.performClick();
        }
        // permission.pdf has three pages: up on the first and down on the last do nothing.
        assertEquals(Arrays.asList(0, 1, 2, 1), ShadowPdfRenderer.opened);
        ShadowPdfRenderer.opened.clear();
        openPdf("problem", "problem.pdf");
        // problem.pdf opens only its first page on start.
        assertEquals(Arrays.asList(0), ShadowPdfRenderer.opened);
    }

    @Test
    public void videoScreenSetsUpTheServersTutorial() throws IOException {
        VideoPlayActivity video = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
        JzvdStd player = video.findViewById(R.id.jz_video);
        // The data source is set only after the server list arrives, so the test waits for it
        // before comparing.
        waitUntil(() -> player.jzDataSource != null);
        assertEquals(docUrl("视频教程"), player.jzDataSource.getCurrentUrl());
        // The title shown is the document's name from the server list.
        assertEquals("视频教程", player.titleTextView.getText().toString());
    }
}
