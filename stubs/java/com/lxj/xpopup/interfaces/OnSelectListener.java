// Stand-in for OnSelectListener (com.lxj.xpopup): only the members this app calls.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
