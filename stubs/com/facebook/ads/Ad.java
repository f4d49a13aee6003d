// Stand-in for Facebook Audience Network (not served here): an ad.
package com.facebook.ads;

/**
 * Empty here; the Audience Network Ad interface declares methods such as destroy and
 * getPlacementId.
 */
public interface Ad {
}
