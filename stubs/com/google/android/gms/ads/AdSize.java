// Stand-in for Google Mobile Ads (not served here): AdSize.
package com.google.android.gms.ads;

public class AdSize {
    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);

    /**
     * Public fields; the SDK's AdSize exposes getWidth and getHeight instead.
     */
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
