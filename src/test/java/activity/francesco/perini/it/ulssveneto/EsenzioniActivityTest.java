/*
 * Robolectric tests for the screen opened from home row 23, which hosts a WebView. One test checks
 * that JavaScript is enabled, that a WebViewClient is set so pages open inside the view, and which
 * page was loaded first. The other checks that back goes through the WebView's history first and
 * finishes the activity only when no earlier page is left.
 */
package activity.francesco.perini.it.ulssveneto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EsenzioniActivityTest {

    @Test
    public void loadsTheExemptionsPageInAnInAppWebView() {
        EsenzioniActivity screen = HomeActivityTest.openFromHome(EsenzioniActivity.class, 23);
        WebView webView = screen.findViewById(R.id.webview);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(webView).getWebViewClient());
        assertEquals("https://salute.regione.veneto.it/servizi/esenzioni", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backWalksThePageHistoryThenClosesTheScreen() {
        EsenzioniActivity screen = HomeActivityTest.openFromHome(EsenzioniActivity.class, 23);
        WebView webView = screen.findViewById(R.id.webview);
        // The stand-in WebView keeps no history of its own: record the loaded page and a link tapped on it.
        shadowOf(webView).pushEntryToHistory(shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).pushEntryToHistory("https://salute.regione.veneto.it/servizi/esenzioni/moduli");
        assertTrue(webView.canGoBack());

        // With two entries recorded, the first press must call goBack exactly once and keep the
        // activity open.
        screen.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(webView.canGoBack());
        assertFalse(screen.isFinishing());

        // With no earlier page left, the press falls through to the default back handling, which
        // finishes the activity.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
