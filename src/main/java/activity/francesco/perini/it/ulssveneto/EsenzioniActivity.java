/*
 * Shows the regional ticket-exemption web page inside the app, with in-page navigation and back
 * handling.
 */
package activity.francesco.perini.it.ulssveneto;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class EsenzioniActivity extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esenzioni);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, tapped links would open in an outside browser; with it they
        // load in this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://salute.regione.veneto.it/servizi/esenzioni");
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's page history first and closes the screen only when no
        // history remains.
        if(webView.canGoBack()){
            webView.goBack();
        }else{
            super.onBackPressed();
        }
    }
}
