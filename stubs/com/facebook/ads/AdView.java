// Stand-in for the Audience Network ad SDK: a plain banner view that stays empty (so it takes no
// room); with no ad server and no listener, loading it does nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * loadAd does nothing here, whereas the real banner requests and shows an ad.
     */
    @Override
    public void loadAd() {
    }

    @Override
    public void destroy() {
    }
}
