/*
 * Shows a full-screen WebView that opens the build's configured start URL and keeps every link
 * inside that view. The Back key first steps back through the WebView history. Once no history is
 * left, two presses within 1.5 seconds exit the app through AppManager, which is also given this
 * activity on creation.
 */
package org.quavinor.webapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.content)
    WebView mContent;
    /**
     * Time in milliseconds of the last warning press. It is 0 until the first one.
     */
    private long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the call throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView so that mContent is found in the inflated layout.
        ButterKnife.bind(this);
        WebSettings ws = mContent.getSettings();
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A cached copy is used whenever one exists, even if stale. The network is used only on a
        // miss.
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        mContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation out of any external
                // browser.
                view.loadUrl(url);
                return true;
            }
        });
        mContent.loadUrl(BuildConfig.COMPANY_URL);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mContent.canGoBack()) {
                mContent.goBack();
                return true;
            } else {
                // Because lastClickTime starts at 0, the first press always warns. A second press
                // 1000 ms later reaches exitApp.
                if (System.currentTimeMillis() - lastClickTime > 1500) {
                    lastClickTime = System.currentTimeMillis();
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    // First press only warns; the key is not passed on
                    return false;
                } else {
                    AppManager.getAppManager().exitApp();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
