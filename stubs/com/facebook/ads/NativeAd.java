// Stand-in for the Audience Network ad SDK: never loads.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends ListenedAd<NativeAdListener> {
    public NativeAd(Context context, String placementId) {
    }
}
