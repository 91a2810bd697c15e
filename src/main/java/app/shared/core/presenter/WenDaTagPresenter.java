/*
 * Fetches question tags for a WenDaView with a parameterless OkHttp3Utils.doGet, handing the
 * QuestionsTagBean to getTagsData and a failure's exception text to toError; a failure with a null
 * exception produces no callback.
 */
package app.shared.core.presenter;

import com.selvivan.fanwan.comm.QuestionsTagBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;

import app.shared.core.view.WenDaView;
import okhttp3.Call;

public class WenDaTagPresenter {
	private WenDaView view;

	public WenDaTagPresenter(WenDaView view) {
		this.view = view;
	}

	/**
	 * 问答标签
	 */
	public void loadTags() {
		OkHttp3Utils.doGet("http://app.example/api/questions/tags", new GsonObjectCallback<QuestionsTagBean>() {
			@Override
			public void onUi(QuestionsTagBean questionsTagBean) {
				view.getTagsData(questionsTagBean);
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
