// Stand-in for MagicIndicator (hackware1993, forked): the mark the navigator draws under its titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The title views' bounds, in the indicator's coordinates, in tab order. */
    void onPositionDataProvide(List<Rect> positions);
}
