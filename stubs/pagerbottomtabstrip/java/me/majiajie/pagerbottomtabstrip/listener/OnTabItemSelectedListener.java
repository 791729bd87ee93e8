/*
 * Stand-in for PagerBottomTabStrip (me.majiajie:pager-bottom-tab-strip is not served by Maven Central):
 * told when another tab is chosen (onSelected(new, old)) or the chosen one is tapped again (onRepeat).
 */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
