/*
 * Builds the view for one pager position from its data object.
 */
package k.pager.view;

import android.content.Context;
import android.view.View;

public interface ViewFactory {
    View createView(Context context, int position, Object data);
}
