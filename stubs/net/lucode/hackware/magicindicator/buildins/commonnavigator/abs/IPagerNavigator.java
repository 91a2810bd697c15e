// Stand-in for MagicIndicator (…commonnavigator.abs.IPagerNavigator): what a MagicIndicator hands
// the pager's events to.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
