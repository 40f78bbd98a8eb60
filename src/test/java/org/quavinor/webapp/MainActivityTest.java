/*
 * Runs MainActivity under Robolectric and checks its WebView's start URL, JavaScript setting,
 * in-place link loading and back-key handling.
 */
package org.quavinor.webapp;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    WebView web = activity.mContent;

    /**
     * Sends only a key-down back event and reports whether the activity started finishing.
     */
    boolean back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return activity.isFinishing();
    }

    @Test
    public void start() {
        assertEquals(BuildConfig.COMPANY_URL, web.getUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void linkLoadsInPlace() {
        // A true return means the client handled the link itself by loading it in this WebView.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "http://a/"));
        assertEquals("http://a/", web.getUrl());
    }

    @Test
    public void backGoesBack() {
        Shadows.shadowOf(web).setCanGoBack(true);
        back();
        assertEquals(1, Shadows.shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void secondBackExits() {
        // With no history, the first press only shows a toast and the second one finishes.
        assertFalse(back());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(back());
    }
}
