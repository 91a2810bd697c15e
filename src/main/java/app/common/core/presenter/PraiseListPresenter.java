/*
 * Loads one page of the content a user has liked, choosing the response type by the type argument.
 * Both branches send the same GET with page, user_id and type. Type "2" is read as
 * MyPraiseVideoBean for getMyPraiseVideoData; any other value is read as MyCollectArticleBean for
 * getMyPraiseArticleData.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.MyCollectArticleBean;
import com.selvivan.fanwan.model.MyPraiseVideoBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.core.view.PraiseListView;
import okhttp3.Call;

public class PraiseListPresenter {
	private PraiseListView view;

	public PraiseListPresenter(PraiseListView view) {
		this.view = view;
	}

	/**
	 * 赞过的内容：type 2 视频，3 文章
	 */
	public void loadPraiseList(String page, String user_id, String type) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("user_id", user_id);
		params.put("type", type);
		// Only the exact string "2" picks the video branch; "3", null or any other value falls
		// through to the article branch.
		if ("2".equals(type)) {
			OkHttp3Utils.doGetParameter("http://app.example/api/mine/like", params, new GsonObjectCallback<MyPraiseVideoBean>() {
				@Override
				public void onUi(MyPraiseVideoBean myPraiseVideoBean) {
					view.getMyPraiseVideoData(myPraiseVideoBean);
				}

				@Override
				public void onFailed(Call call, IOException e) {
					if (e != null) {
						view.toError(e.toString());
					}
				}
			});
			// Returning here keeps the article request from also being sent.
			return;
		}
		OkHttp3Utils.doGetParameter("http://app.example/api/mine/like", params, new GsonObjectCallback<MyCollectArticleBean>() {
			@Override
			public void onUi(MyCollectArticleBean myCollectArticleBean) {
				view.getMyPraiseArticleData(myCollectArticleBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
