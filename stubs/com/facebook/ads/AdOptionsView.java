// Stand-in for Facebook Audience Network (not served here): the ad choices view, a plain view.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    /**
     * Ignores nativeAd and layout, unlike Audience Network, which draws the ad's AdChoices icon
     * from them.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout layout) {
        super(context);
    }
}
