package app.shared.core.view;

import com.selvivan.fanwan.model.RecommendBean;
import com.selvivan.fanwan.model.WenDaBean;

import app.view.QuestionSearchView;

/**
 * Callbacks of WenDaNextFragment; follow results arrive as they do for QuestionRequest, failures
 * as text through toError.
 */
public interface WenDaNextView extends QuestionSearchView {
    void getWenDaData(WenDaBean bean);

    /** The list is not a search. */
    @Override
    default void getQuestionSearchData(RecommendBean bean) {
    }
}
