/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): not served on Maven Central;
 * only the members this app calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
