/*
 * Fetches the funny-evaluation categories in one GET without parameters and forwards the
 * FunnyDataBean to EvaluationView.getFunnyData. On failure the exception text goes to Error, but
 * only when an exception object is present.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.FunnyDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;

import app.common.core.view.EvaluationView;
import okhttp3.Call;

public class EvaluationPresenter {
	private EvaluationView view;

	public EvaluationPresenter(EvaluationView view) {
		this.view = view;
	}

	/**
	 * 趣味测评分类
	 */
	public void loadData() {
		OkHttp3Utils.doGet("http://app.example/api/evaluation/funny", new GsonObjectCallback<FunnyDataBean>() {
			@Override
			public void onUi(FunnyDataBean funnyDataBean) {
				view.getFunnyData(funnyDataBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					view.Error(e.toString());
				}
			}
		});
	}
}
