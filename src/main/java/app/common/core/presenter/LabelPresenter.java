/*
 * Reads and saves the user's labels through one endpoint path. getLabel and getLabelNext both GET
 * it with pid and level and differ only in the bean type of the answer and the view callback.
 * updateLabel POSTs the chosen ids to the same path. Every failure carrying an exception reaches
 * LabelView.toError.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.LabelBean;
import com.selvivan.fanwan.model.LabelNextBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.core.view.LabelView;
import okhttp3.Call;

public class LabelPresenter {
	private LabelView view;

	public LabelPresenter(LabelView view) {
		this.view = view;
	}

	/**
	 * 一级标签
	 */
	public void getLabel(String pid, String level) {
		Map<String, String> params = new HashMap<>();
		params.put("pid", pid);
		params.put("level", level);
		// The caller chooses pid and level; nothing here checks which level belongs to the first
		// or the second tier.
		OkHttp3Utils.doGetParameter("http://app.example/api/user/label", params, new GsonObjectCallback<LabelBean>() {
			@Override
			public void onUi(LabelBean labelBean) {
				view.getLabel(labelBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 二级标签
	 */
	public void getLabelNext(String pid, String level) {
		Map<String, String> params = new HashMap<>();
		params.put("pid", pid);
		params.put("level", level);
		// The answer is typed as LabelNextBean rather than LabelBean, so the two calls expect
		// differently shaped answers from the same path.
		OkHttp3Utils.doGetParameter("http://app.example/api/user/label", params, new GsonObjectCallback<LabelNextBean>() {
			@Override
			public void onUi(LabelNextBean labelNextBean) {
				view.getLabelNext(labelNextBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 保存标签
	 */
	public void updateLabel(String ids) {
		Map<String, String> params = new HashMap<>();
		params.put("ids", ids);
		// All ids travel as one string, so joining several ids is the caller's job; the CommonBean
		// result goes to updateLabel.
		OkHttp3Utils.doPost("http://app.example/api/user/label", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.updateLabel(commonBean);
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
