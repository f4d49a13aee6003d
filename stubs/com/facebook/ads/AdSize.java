// Stand-in for Facebook Audience Network (not served here): banner sizes.
package com.facebook.ads;

/**
 * Only one size; Audience Network also has BANNER_HEIGHT_90 and RECTANGLE_HEIGHT_250.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
