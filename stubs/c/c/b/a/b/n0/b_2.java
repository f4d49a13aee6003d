// Stand-in for Google Mobile Ads (not served here), under the shrunk name the app calls: RewardItem.
package c.c.b.a.b.n0;

public interface b_2 {
}
