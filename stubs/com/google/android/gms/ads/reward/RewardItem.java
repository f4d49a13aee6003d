// Stand-in for Google Mobile Ads (not served here): RewardItem.
package com.google.android.gms.ads.reward;

/**
 * Declares nothing here; the SDK's RewardItem has getType and getAmount.
 */
public interface RewardItem {
}
