// Stand-in for the Audience Network ad SDK, which is not served: there is no ad server here.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
