// Stand-in for the XPopup library: called with the row chosen in a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
