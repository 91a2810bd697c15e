/*
 * Callbacks that a list item reports through: a click, and checkbox changes, each carried as a
 * selected flag, a status int and the view.
 */
package app.ui.widget;

import android.view.View;

public interface ItemActionListener {

    void onItemClick(View view);

    void onItemChecked(boolean isSelected, int checkbox_status, View view);

    void onItemStateChanged(int checkbox_status, boolean isSelect, View view);
}
