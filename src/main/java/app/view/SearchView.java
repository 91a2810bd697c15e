/*
 * getFuzzySearch takes NewHomeHotRecommendBean, getHot takes SeekHotBean, and toError takes a
 * message string.
 */
package app.view;

import com.selvivan.fanwan.model.NewHomeHotRecommendBean;
import com.selvivan.fanwan.model.SeekHotBean;

public interface SearchView {
    void getFuzzySearch(NewHomeHotRecommendBean bean);

    void getHot(SeekHotBean bean);

    void toError(String msg);
}
