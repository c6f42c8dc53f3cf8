// Stand-in for the XPopup library: the built-in show/dismiss animations of a popup's content.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation, ScaleAlphaFromCenter, TranslateFromBottom, TranslateFromTop, TranslateFromLeft, TranslateFromRight
}
