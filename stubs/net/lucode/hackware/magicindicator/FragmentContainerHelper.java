// Stand-in for MagicIndicator's FragmentContainerHelper: drives indicators from plain index changes (no ViewPager).
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int lastSelectedIndex = -1;

    public FragmentContainerHelper() {}

    public FragmentContainerHelper(MagicIndicator magicIndicator) { attachMagicIndicator(magicIndicator); }

    public void attachMagicIndicator(MagicIndicator magicIndicator) { indicators.add(magicIndicator); }

    public void handlePageSelected(int selectedIndex) { handlePageSelected(selectedIndex, true); }

    /** Moves every attached indicator to selectedIndex at once (smooth is accepted, the move is immediate). */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        // Unlike MagicIndicator's own helper, which runs a short scroll animation when smooth is
        // true, this makes the same four calls on each indicator at once whatever smooth is.
        if (lastSelectedIndex == selectedIndex) return;
        lastSelectedIndex = selectedIndex;
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrollStateChanged(2);
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
            indicator.onPageScrollStateChanged(0);
        }
    }

    /** The position of index; outside the list it is extended by whole widths of the nearest end. */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index <= positionDataList.size() - 1) return positionDataList.get(index);
        PositionData result = new PositionData();
        PositionData reference;
        int offset;
        if (index < 0) {
            offset = index;
            reference = positionDataList.get(0);
        } else {
            offset = index - positionDataList.size() + 1;
            reference = positionDataList.get(positionDataList.size() - 1);
        }
        int shift = offset * reference.width();
        result.mLeft = reference.mLeft + shift;
        result.mTop = reference.mTop;
        result.mRight = reference.mRight + shift;
        result.mBottom = reference.mBottom;
        result.mContentLeft = reference.mContentLeft + shift;
        result.mContentTop = reference.mContentTop;
        result.mContentRight = reference.mContentRight + shift;
        result.mContentBottom = reference.mContentBottom;
        return result;
    }
}
