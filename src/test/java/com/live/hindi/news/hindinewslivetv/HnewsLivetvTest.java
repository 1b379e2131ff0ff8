/*
 * Starts Hnews_Livetv with the same "Name" and "Urls" extras the channel list sends, then checks
 * it through a shadowed WebView. The tests cover what it loads and with which settings, the
 * offline path, the home and back icons, and hardware back walking page history. They also cover
 * full-screen video through the chrome client and downloads. Each test builds a fresh activity
 * through start(), since finishing one ends its use.
 */
package com.live.hindi.news.hindinewslivetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HnewsLivetvTest {
    /**
     * The channel page passed in, and a second page used as a link followed inside it, as a
     * history entry and as a download.
     */
    private static final String URL = "https://wwitv.com/tv_channels/33.htm";
    private static final String LINK = "https://wwitv.com/tv_channels/34.htm";

    private Hnews_Livetv start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Hnews_Livetv.class)
                .putExtra("Name", "DD News").putExtra("Urls", URL);
        return Robolectric.buildActivity(Hnews_Livetv.class, intent).setup().get();
    }

    @Test
    public void showsTheChannelPageWithLoadingDialogAndKeepsLinksInside() {
        Hnews_Livetv activity = start();
        WebView web = activity.webView_hl;
        ShadowWebView shadow = shadowOf(web);
        WebSettings settings = web.getSettings();

        assertEquals("DD News", activity.tv_hl.getText().toString());
        assertEquals(URL, shadow.getLastLoadedUrl());
        assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled()
                && settings.getBuiltInZoomControls() && settings.getUseWideViewPort());
        assertTrue(activity.pd.isShowing());
        // The shadow WebView fetches nothing, so the page-finished callback is fired by hand; it
        // must close pd.
        shadow.getWebViewClient().onPageFinished(web, URL);
        assertFalse(activity.pd.isShowing());

        // Returning true means the WebView handles the link itself, which the test confirms by
        // finding it as the last URL loaded.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, LINK));
        assertEquals(LINK, shadow.getLastLoadedUrl());
    }

    @Test
    public void offlineLoadsTheErrorPageAndToastsWithoutIconHandlers() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the activity takes its offline path at start.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Hnews_Livetv activity = start();

        assertEquals("file:///android_asset/error.html", shadowOf(activity.webView_hl).getLastLoadedUrl());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // Offline, neither icon gets a listener at all, so the check is on hasOnClickListeners
        // rather than on a click.
        assertFalse(activity.iv_back_hl.hasOnClickListeners() || activity.iv_home_hl.hasOnClickListeners());
        // Reads the bundled asset to confirm that the offline message is also on the page being
        // loaded.
        try (InputStream page = activity.getAssets().open("error.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("No Internet Connection"));
        }
    }

    @Test
    public void homeIconRestartsTheTaskAtTheStartAndBackWalksHistoryBeforeLeaving() {
        Hnews_Livetv activity = start();
        activity.iv_home_hl.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Hnews_Starts.class.getName(), home.getComponent().getClassName());
        // Compared with equals, not as a mask, so no other flag may be set on the home intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());

        ShadowWebView shadow = shadowOf(activity.webView_hl);
        // Two entries make going back possible exactly once. The first back key goes back in the
        // page and is consumed. The second finds no history and finishes the activity.
        shadow.pushEntryToHistory(URL);
        shadow.pushEntryToHistory(LINK);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());

        Hnews_Livetv other = start();
        other.iv_back_hl.performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void fullScreenVideoCoversTheDecorViewAndASecondShowRestoresIt() {
        Hnews_Livetv activity = start();
        WebChromeClient chrome = shadowOf(activity.webView_hl).getWebChromeClient();
        View decor = activity.getWindow().getDecorView();
        // Saved before any video so the second show can be checked to restore these exact flags.
        int flags = decor.getSystemUiVisibility();
        // Portrait is set before the show and landscape after it, proving the restore puts back
        // the orientation saved at show time.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int[] hidden = {0};
        // Counts how often the activity tells the WebView that the custom view is gone.
        WebChromeClient.CustomViewCallback callback = () -> hidden[0]++;
        View video = new View(activity);
        assertNull(chrome.getDefaultVideoPoster());

        // The video view is attached straight to the decor view and the system UI flags switch to
        // the asserted value.
        chrome.onShowCustomView(video, callback);
        assertSame(decor, video.getParent());
        assertEquals(3846, decor.getSystemUiVisibility());
        assertNotNull(chrome.getDefaultVideoPoster());

        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // A second show while one is up acts as a hide: the first view is detached, flags and
        // orientation revert, the callback runs once and the poster is dropped.
        chrome.onShowCustomView(new View(activity), callback);
        assertNull(video.getParent());
        assertEquals(flags, decor.getSystemUiVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(1, hidden[0]);
        assertNull(chrome.getDefaultVideoPoster());
    }

    @Test
    public void downloadIsHandedOnAsAViewIntent() {
        Hnews_Livetv activity = start();
        // The listener receives URL, user agent, content disposition, MIME type and length. The
        // test checks only the action and that the URL becomes the intent's data.
        shadowOf(activity.webView_hl).getDownloadListener()
                .onDownloadStart(LINK, "agent", "attachment", "text/html", 10);

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(LINK), view.getData());
    }
}
