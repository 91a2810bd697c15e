/*
 * Callback that receives the clicked view and the position of its page item.
 */
package k.pager.view;

import android.view.View;

public interface OnPageItemClickListener {
    void onPageItemClick(View v, int position);
}
