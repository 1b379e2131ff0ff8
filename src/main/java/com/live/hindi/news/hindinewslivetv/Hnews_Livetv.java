/*
 * Shows one live TV page in a full-screen WebView, with the title and URL taken from the "Name"
 * and "Urls" extras. It first checks for an active network and loads either that URL or a bundled
 * error page. WebViewClientDemo keeps links inside the WebView and hides a loading dialog once a
 * page finishes. MyChromeFS moves HTML5 fullscreen video into the window's decor view, and
 * WebDownloadListener passes downloads to other apps. The back key steps back through the WebView
 * history before leaving the screen.
 */
package com.live.hindi.news.hindinewslivetv;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Hnews_Livetv extends AppCompatActivity {
    WebView webView_hl;
    String urls,texts;
    ImageView iv_back_hl,iv_home_hl;
    ProgressDialog pd;
    TextView tv_hl;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hnews__livetv);
        iv_back_hl=findViewById(R.id.iv_back_hl);
        iv_home_hl=findViewById(R.id.iv_home_hl);
        tv_hl=findViewById(R.id.tv_head_hl);
        webView_hl=findViewById(R.id.webView_hl);
        Intent intent = getIntent();
        // The keys match those set by Hnews_Choose. A missing extra gives null, so the title is
        // left empty.
        texts = intent.getStringExtra("Name");
        urls = intent.getStringExtra("Urls");
        tv_hl.setText(texts);
        animatedImage();


        // The WebViewClientDemo constructor shows this dialog, so it stays visible from setup
        // until the first page finishes.
        pd = new ProgressDialog(this);
        pd.setMessage("loading......");

        // Clearing the cache and history makes each opening fetch the page again and start with no
        // back history.
        webView_hl.clearCache(true);
        webView_hl.clearHistory();
        webView_hl.setWebViewClient(new WebViewClientDemo(pd));
        webView_hl.setWebChromeClient(new WebChromeClientDemo());
        // MyChromeFS handles requests from page video players to enter and leave fullscreen.
        webView_hl.setWebChromeClient(new MyChromeFS());
        // JavaScript and DOM storage are turned on because pages with players and scripts need
        // them to run.
        webView_hl.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = webView_hl.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(true);
        // With a wide viewport and overview mode, the page is laid out at its own width and zoomed
        // out to fit the screen.
        webView_hl.getSettings().setUseWideViewPort(true);
        webView_hl.getSettings().setLoadWithOverviewMode(true);
        webView_hl.setDownloadListener(new WebDownloadListener());


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no network, so that is checked before
        // isConnected.
        if (networkInfo != null && networkInfo.isConnected()){

            webView_hl.loadUrl(urls);

            iv_back_hl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });


            iv_home_hl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Hnews_Livetv.this,Hnews_Starts.class);
                    // Together these flags clear the whole task, leaving Hnews_Starts as its only
                    // activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                }
            });
        }else{
            // A bundled asset page needs no network, so it can be shown offline.
            webView_hl.loadUrl("file:///android_asset/error.html");
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down event is handled. Returning true stops the system's own back handling
        // for it.
        if(event.getAction() == KeyEvent.ACTION_DOWN){
            switch (keyCode){


                case KeyEvent.KEYCODE_BACK:
                    // For example, after following two links, the first two back presses step
                    // through the page history and the third leaves the screen.
                    if (webView_hl.canGoBack()){
                        webView_hl.goBack();
                    }
                    else {
                        this.onBackPressed();
                    }return true;
            }}
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }


    private class WebChromeClientDemo extends WebChromeClient {

    }


    private class WebViewClientDemo extends WebViewClient {
        ProgressDialog pd;

        /**
         * Showing the dialog here means it appears as soon as the client is installed, before any
         * load starts.
         */
        private WebViewClientDemo(ProgressDialog pd) {
            this.pd = pd;
            pd.show();

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView, and returning true keeps the system from
            // handing it to another app.
            webView_hl.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onPageFinished fires for every page, so the check makes later pages skip the dismiss
            // once the dialog is gone.
            if (pd.isShowing()) {
                pd.dismiss();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }



    }

    private class MyChromeFS extends WebChromeClient {

        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;


        MyChromeFS() {}

        /**
         * The poster bitmap is returned only while a fullscreen view is active; otherwise null is
         * returned.
         */
        public Bitmap getDefaultVideoPoster()
        {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.poster);
        }

        /**
         * Undoes onShowCustomView in reverse: it removes the view, restores the saved UI flags and
         * orientation, then tells the WebView fullscreen has ended.
         */
        public void onHideCustomView()
        {
            ((FrameLayout)getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            Hnews_Livetv.this.setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            // Clearing both fields marks fullscreen as off, so the next onShowCustomView call
            // shows the new view.
            this.mCustomViewCallback = null;
        }

        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback)
        {
            // If a fullscreen view is already shown, a new request closes it instead of stacking a
            // second view.
            if (this.mCustomView != null)
            {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // The current UI flags and orientation are saved before anything changes, so
            // onHideCustomView can put them back.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = Hnews_Livetv.this.getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout)getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // These flags hide the status and navigation bars and let the video fill the screen,
            // in immersive mode.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Downloads are not handled in the WebView. The URL is passed to any app that can view it,
     * and a toast says so when none can.
     */
    class WebDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(Hnews_Livetv.this, "No app can open this download", Toast.LENGTH_LONG).show();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void animatedImage() {
        // Does the same as in Hnews_Choose: the ripple icons are set only from API 23, where
        // Context.getColor exists.
        Drawable drawableBack = getResources().getDrawable(R.drawable.back);
        Drawable drawableHome = getResources().getDrawable(R.drawable.home);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RippleDrawable rippleBack = new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)),
                    drawableBack, null);
            RippleDrawable rippleHome = new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)),
                    drawableHome, null);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                iv_back_hl.setImageDrawable(rippleBack);
                iv_home_hl.setImageDrawable(rippleHome);


            }
        }

    }

}
