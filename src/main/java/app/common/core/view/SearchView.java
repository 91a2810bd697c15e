/*
 * Receives SearchPresenter's course search results, or the failure text through toError.
 */
package app.common.core.view;

import com.selvivan.fanwan.model.SearchDataBean;

/**
 * Callbacks of AllCourseActivity.
 */
public interface SearchView {
    void getSearchData(SearchDataBean bean);
    void toError(String msg);
}
