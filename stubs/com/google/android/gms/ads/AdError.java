// Stand-in for Google Mobile Ads (not served here): AdError.
package com.google.android.gms.ads;

public class AdError {
    /** The SDK's code for "no fill": the request succeeded but no ad was available. */
    public static final int NO_FILL = 3;

    private final int code;
    private final String message;

    /**
     * Takes no domain, unlike the SDK's constructor (code, message, domain).
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
