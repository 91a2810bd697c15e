/*
 * getQuestionSearchData takes RecommendBean, toAttention takes AttentionBean, and toError takes a
 * message string.
 */
package app.view;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.RecommendBean;

public interface QuestionSearchView {
    void getQuestionSearchData(RecommendBean bean);
    void toAttention(AttentionBean bean);
    void toError(String msg);
}
