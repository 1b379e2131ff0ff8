// Stand-in for the Audience Network ad SDK: an ad request with a listener. There is no ad server,
// so loadAd() always answers onError, posted to the main thread as a network answer would be. A
// destroyed ad answers nothing.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class ListenedAd<L extends AdListener> implements Ad {
    private L listener;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(ListenedAd.this, new AdError("No ad available: there is no ad server"));
                }
            }
        });
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
