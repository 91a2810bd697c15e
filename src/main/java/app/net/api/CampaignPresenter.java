/*
 * Fetches and searches exercise items and submits a campaign for an ExerciseView. loadExercises
 * and searchExercises call the same search endpoint: the first sends no parameters through doGet,
 * and the second sends a search key through doGetParameter. Their ExerciseBean replies go to
 * different view methods, getExerciseData and getSearchData, so the view can tell a full list from
 * a search result. submitCampaign posts one campaign string to a separate endpoint and hands the
 * CommonBean reply to view.setData. Non-null failures reach view.toError.
 */
package app.net.api;

import app.view.ExerciseView;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.ExerciseBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CampaignPresenter {
    private ExerciseView view;

    public CampaignPresenter(ExerciseView view) {
        this.view = view;
    }

    /**
     * 加载锻炼项目
     */
    public void loadExercises(){
        OkHttp3Utils.doGet("http://app-server.example/api/v2/campaign/campaign/search", new GsonObjectCallback<ExerciseBean>() {
            @Override
            public void onUi(ExerciseBean bean) {
                view.getExerciseData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * 搜索锻炼项目
     */
    public void searchExercises(String search){
        Map<String, String> params = new HashMap<String, String>();
        params.put("search", search);   // 搜索参数
        // Same URL as loadExercises; only the added search parameter separates a search from the
        // full list.
        OkHttp3Utils.doGetParameter("http://app-server.example/api/v2/campaign/campaign/search", params, new GsonObjectCallback<ExerciseBean>() {
            @Override
            public void onUi(ExerciseBean bean) {
                view.getSearchData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * 提交课程
     */
    public void submitCampaign(String campaign){
        Map<String, String> params = new HashMap<String, String>();
        // The whole submission travels as the single string campaign. Any structure inside it is
        // built by the caller, not here.
        params.put("campaign", campaign);   // 要提交的数据
        OkHttp3Utils.doPost("http://app-server.example/api/v2/campaign/campaign/campaign", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean bean) {
                view.setData(bean);
            }
            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }
}
