/*
 * Searches questions and follows users for a QuestionSearchView. searchQuestions GETs pages of
 * results and tags each call with the current search generation, so that only answers to the
 * latest search reach getQuestionSearchData or toError. followUser POSTs a follow action and
 * passes the AttentionBean to toAttention. searchCount is the state shared between a search call
 * and its callback.
 */
package app.net.api;

import android.util.Log;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.RecommendBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.QuestionSearchView;
import okhttp3.Call;

public class QuestionRequest {

    private QuestionSearchView questionView;
    /**
     * Counts the searches that start again at page 1. An answer to an earlier one is dropped, so
     * it cannot be added to the rows of the newer search.
     */
    private int searchCount;

    public QuestionRequest(QuestionSearchView questionView) {
        this.questionView = questionView;
    }

    public static QuestionSearchView getQuestionView(QuestionRequest questionRequest) {
        return questionRequest.questionView;
    }

    public void searchQuestions(String content, String order, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("order", order);
        params.put("page", page);
        // Page "1" starts a new generation, and later pages join the current one. Example: a
        // page-1 search sets searchCount to 1, and its page 2 also carries 1. A new page-1 search
        // raises the count to 2, so a late answer tagged 1 fails the check in onUi and is dropped.
        // A null page is not equal to "1" and counts as a further page.
        final int search = "1".equals(page) ? ++searchCount : searchCount;

        OkHttp3Utils.doGetParameter("http://app.example/api/questions/search", params, new GsonObjectCallback<RecommendBean>() {
            @Override
            public void onUi(RecommendBean recommendBean) {
                if (search != searchCount) return;
                getQuestionView(QuestionRequest.this).getQuestionSearchData(recommendBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null && search == searchCount)
                    getQuestionView(QuestionRequest.this).toError(e.toString());
            }
        });
    }

    public void followUser(String type, String id, String action) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        params.put("action", action);

        OkHttp3Utils.doPost("http://app.example/api/follow/follow", params, new GsonObjectCallback<AttentionBean>() {
            @Override
            public void onUi(AttentionBean attentionBean) {
                getQuestionView(QuestionRequest.this).toAttention(attentionBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Follow failures are logged before they are shown, and unlike search failures
                // they are never filtered by generation.
                if (e!=null) {
                    Log.i("DETAILS_ATTENTION:", e.toString());
                    getQuestionView(QuestionRequest.this).toError(e.toString());
                }
            }
        });
    }
}
