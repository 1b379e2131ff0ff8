// Stand-in for the Audience Network ad SDK: never loads, so there is nothing to show.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends ListenedAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Nothing is shown here, unlike the real full-screen ad.
     */
    public void show() {
    }
}
