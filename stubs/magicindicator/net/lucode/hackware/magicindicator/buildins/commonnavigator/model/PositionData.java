// Stand-in for the MagicIndicator library: where one title sits in the navigator, and where its text sits.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left, top, right, bottom;
    public int contentLeft, contentRight;

    public int width() {
        return right - left;
    }

    public int horizontalCenter() {
        return left + width() / 2;
    }
}
