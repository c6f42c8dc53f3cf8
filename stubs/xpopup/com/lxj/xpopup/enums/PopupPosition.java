// Stand-in for the XPopup library: where an attached or drawer popup opens relative to its anchor.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
