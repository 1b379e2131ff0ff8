// Stand-in for the Audience Network ad SDK: never loads.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends ListenedAd<NativeAdListener> {
    public NativeBannerAd(Context context, String placementId) {
    }
}
