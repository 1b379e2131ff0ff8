/*
 * Lists six channels and, when one is tapped, shows a loading overlay while a fresh interstitial
 * ad loads. When that ad is dismissed or fails, the overlay is hidden and a confirmation dialog
 * opens. The dialog's yes button starts Hnews_Livetv with the channel name and URL at the tapped
 * index. A banner ad and a native banner ad are loaded onto the screen, and a native ad is loaded
 * into the dialog when it is built. The positions field is the only state linking the row
 * listeners to the dialog, so the dialog always opens the row tapped last.
 */
package com.live.hindi.news.hindinewslivetv;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class Hnews_Choose extends AppCompatActivity {
    private Intent intent;
    TextView ll_hc1,ll_hc2,ll_hc3,ll_hc4,ll_hc5,ll_hc6;
    ImageView iv_back_hc,iv_home_hc;
    /**
     * Index into buttonName and buttonUrl, 0 to 5. Each row listener sets it, and only the
     * dialog's yes button reads it, at the moment it is clicked.
     */
    int positions;
    private ProgressBar spinner;
    TextView tv_pb_hc;
    /**
     * Replaced on every row tap by showInterstitial, so it is null until the first tap.
     */
    private InterstitialAd interstitialAd;
    LinearLayout add_nb_hc,banner_ads_hc,native_banner_container_hc,banner_ll_hc;
    /**
     * Built once in createDialog and reused for every tap, so its buttons and native ad are wired
     * up only once.
     */
    public Dialog mdialog;
    Button yes_od,no_od;
    /**
     * Together with spinner and tv_pb_hc, these form the loading overlay shown between a row tap
     * and the end of the interstitial.
     */
    LinearLayout ll_main_pd_hc,ll_pd_hc;
    private NativeAd nativeAd_od;
    LinearLayout add_ll_od;
    private AdView adView;
    private NativeBannerAd nativeBannerAd;

    /**
     * Parallel to buttonUrl: entry i labels row ll_hc(i+1). For example, tapping ll_hc3 sets
     * positions to 2 and sends buttonName[2] with buttonUrl[2].
     */
    String[] buttonName=new String[]{"ABP News","India TV News","AajTak News","India TODAY","News 18 India","DD News"};
    /**
     * Sent to Hnews_Livetv as the "Urls" extra. It must keep the same length and order as
     * buttonName, since one index reads both arrays.
     */
    String[] buttonUrl=new String[]{"https://abpnews.abplive.in/live-tv","https://www.indiatvnews.com/livetv","https://aajtak.intoday.in/livetv.html","https://www.indiatoday.in/livetv","https://hindi.news18.com/livetv/","https://wwitv.com/tv_channels/33.htm"};

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws when the
        // feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hnews__choose);
        iv_back_hc=findViewById(R.id.iv_back_hc);
        iv_home_hc=findViewById(R.id.iv_home_hc);
        ll_hc1=findViewById(R.id.ll_hc1);
        ll_hc2=findViewById(R.id.ll_hc2);
        ll_hc3=findViewById(R.id.ll_hc3);
        ll_hc4=findViewById(R.id.ll_hc4);
        ll_hc5=findViewById(R.id.ll_hc5);
        ll_hc6=findViewById(R.id.ll_hc6);
        spinner=findViewById(R.id.progressBar_hc);
        // All four overlay parts start hidden. A row tap shows them, and either interstitial
        // callback hides them again.
        spinner.setVisibility(View.INVISIBLE);
        tv_pb_hc=findViewById(R.id.tv_pb_hc);
        tv_pb_hc.setVisibility(View.INVISIBLE);
        ll_pd_hc=findViewById(R.id.ll_pd_hc);
        ll_pd_hc.setVisibility(View.INVISIBLE);
        ll_main_pd_hc=findViewById(R.id.ll_main_pd_hc);
        ll_main_pd_hc.setVisibility(View.INVISIBLE);
        add_nb_hc=findViewById(R.id.add_nb_hc);
        native_banner_container_hc=findViewById(R.id.native_banner_container_hc);
        banner_ads_hc=findViewById(R.id.banner_ads_hc);
        banner_ll_hc=findViewById(R.id.banner_ll_hc);
        // These ad loads run asynchronously, and their listeners fill the containers whenever
        // results arrive.
        showNativeBanner();
        animatedImage();
        showBanner();
        // The dialog is built here, before any row can be tapped, because both interstitial
        // callbacks call mdialog.show().
        createDialog();



        iv_back_hc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Like the back icon, the home icon only closes this screen and starts nothing.
        iv_home_hc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The six row listeners are identical except for the index they store: ll_hc1 stores 0 and
        // ll_hc6 stores 5.
        ll_hc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                positions=0;
                ll_main_pd_hc.setVisibility(View.VISIBLE);
                ll_pd_hc.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
                tv_pb_hc.setVisibility(View.VISIBLE);

                // The rest of the flow continues in the interstitial callbacks, not here.
                showInterstitial();

            }
        });


        ll_hc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                positions=1;
                ll_main_pd_hc.setVisibility(View.VISIBLE);
                ll_pd_hc.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
                tv_pb_hc.setVisibility(View.VISIBLE);

                showInterstitial();

            }
        });


        ll_hc3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                positions=2;
                ll_main_pd_hc.setVisibility(View.VISIBLE);
                ll_pd_hc.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
                tv_pb_hc.setVisibility(View.VISIBLE);

                showInterstitial();


            }
        });

        ll_hc4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                positions=3;
                ll_main_pd_hc.setVisibility(View.VISIBLE);
                ll_pd_hc.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
                tv_pb_hc.setVisibility(View.VISIBLE);
                showInterstitial();


            }
        });

        ll_hc5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                positions=4;
                ll_main_pd_hc.setVisibility(View.VISIBLE);
                ll_pd_hc.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
                tv_pb_hc.setVisibility(View.VISIBLE);

                showInterstitial();


            }
        });

        ll_hc6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                positions=5;
                ll_main_pd_hc.setVisibility(View.VISIBLE);
                ll_pd_hc.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
                tv_pb_hc.setVisibility(View.VISIBLE);

                showInterstitial();

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    protected void onDestroy() {
        // The ads hold this activity, so they are released with it.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // adView, nativeAd_od and nativeBannerAd are all assigned during onCreate, so they need no
        // null check. Only interstitialAd can still be null here.
        adView.destroy();
        nativeAd_od.destroy();
        nativeBannerAd.destroy();
        super.onDestroy();
    }


    /**
     * Each call destroys the previous InterstitialAd, makes a new one and overwrites the field. The
     * listener below refers to the field, so the ad shown is the most recently created one.
     */
    private void showInterstitial() {
        // Releases the ad from the previous tap, so each tap loads its own ad and only one is held
        // at a time.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(Hnews_Choose.this, getString(R.string.interestial_add2));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Closing the ad hides the overlay and then opens the dialog, so the choice to
                // open the channel appears after the ad.
                ll_main_pd_hc.setVisibility(View.INVISIBLE);
                ll_pd_hc.setVisibility(View.INVISIBLE);
                spinner.setVisibility(View.INVISIBLE);
                tv_pb_hc.setVisibility(View.INVISIBLE);

                mdialog.show();            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load follows the same path as a dismissal, so the dialog still opens
                // without an ad, after a toast showing the error text.
                Toast.makeText(Hnews_Choose.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                ll_main_pd_hc.setVisibility(View.INVISIBLE);
                ll_pd_hc.setVisibility(View.INVISIBLE);
                spinner.setVisibility(View.INVISIBLE);
                tv_pb_hc.setVisibility(View.INVISIBLE);

                mdialog.show();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown as soon as it loads, so the overlay covers only the loading
                // time.
                interstitialAd.show();

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });
        // The load is asynchronous; either onAdLoaded followed by onInterstitialDismissed, or
        // onError, then carries the flow on.
        interstitialAd.loadAd();

    }



    /**
     * Creates the confirmation dialog, wires its two buttons and starts loading a native ad into
     * it. This must run before any row can be tapped.
     */
    protected void createDialog() {
        mdialog = new Dialog(this);
        mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mdialog.setContentView(R.layout.openweb_dialog);
        // Tapping outside does not close the dialog, but the back key still does, because it stays
        // cancelable.
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.setCancelable(true);

        yes_od = mdialog.findViewById(R.id.yes_od);
        no_od = mdialog.findViewById(R.id.no_od);
        add_ll_od=mdialog.findViewById(R.id.add_ll_od);


        yes_od.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent=new Intent(Hnews_Choose.this,Hnews_Livetv.class);
                // positions is read at click time, so this uses the row that led to this dialog
                // showing.
                intent.putExtra("Name",buttonName[positions]);
                intent.putExtra("Urls",buttonUrl[positions]);
                startActivity(intent);
                // The dialog is dismissed after the new activity starts, so it is not still open
                // on return.
                mdialog.dismiss();


            }
        });


        no_od.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();

            }
        });

        // Loaded once per activity. The ad is rendered into the dialog's layout whether or not the
        // dialog is showing at the time.
        nativeAd_od = new NativeAd(this, getResources().getString(R.string.native_add));
        nativeAd_od.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Create native UI using the ad metadata.
                View adView = NativeAdView.render(Hnews_Choose.this, nativeAd_od, NativeAdView.Type.HEIGHT_300);

                // Add the ad view to the dialog layout
                LinearLayout adContainer = mdialog.findViewById(R.id.native_main_container_od);
                // Each successful load adds one rendered view to native_main_container_od.
                adContainer.addView(adView);
               // The border is added only once an ad has actually loaded, so an empty slot shows
               // no border.
               add_ll_od.setBackgroundResource(R.drawable.ads_border);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeAd_od.loadAd();

    }

    private void showNativeBanner() {
        // Fills native_banner_container_hc with a 100-high rendered ad once it loads. Errors leave
        // the container empty.
        nativeBannerAd = new NativeBannerAd(Hnews_Choose.this, getResources().getString(R.string.native_banner));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Create native UI using the ad metadata.
                View adView = NativeBannerAdView.render(Hnews_Choose.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);

                // Add the Ad view into the ad container.
                native_banner_container_hc.addView(adView);
                // As in the dialog, the border appears only after an ad has loaded.
                add_nb_hc.setBackgroundResource(R.drawable.ads_border);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        // Request an ad
        nativeBannerAd.loadAd();
    }

    public void showBanner() {
        // The view is added to the layout before loading, so the banner appears in place when the
        // ad arrives.
        adView = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        banner_ads_hc.addView(adView);

        // Request an ad
        adView.loadAd();
        if (adView!=null){
            // Unlike the native ads, this border is set as soon as the banner is requested, not
            // when it loads.
            banner_ll_hc.setBackgroundResource(R.drawable.ads_border);
        }
    }


    /**
     * getColor(int) on Context needs API 23, so the ripple icons are only set from API 23 (M), and
     * older devices keep the layout's icons. Resources.getDrawable(int) works on every API level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void animatedImage() {
        Drawable drawableBack = getResources().getDrawable(R.drawable.back);
        Drawable drawableHome = getResources().getDrawable(R.drawable.home);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The icons become the content of black ripples with no mask, so the touch feedback is
            // drawn over the back and home images.
            RippleDrawable rippleBack = new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)),
                    drawableBack, null);
            RippleDrawable rippleHome = new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)),
                    drawableHome, null);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                iv_back_hc.setImageDrawable(rippleBack);
                iv_home_hc.setImageDrawable(rippleHome);


            }
        }

    }


}
