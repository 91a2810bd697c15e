/*
 * Submits the user's ability answers: the caller's HashMap is posted unchanged as the request
 * parameters, and the PersonPostBean answer goes to PersonView.postPersonData. A failure carrying
 * an exception is shown through Error. The map is neither checked nor copied here.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.PersonPostBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import app.common.core.view.PersonView;
import okhttp3.Call;

public class PersonPresenter {
	private PersonView view;

	public PersonPresenter(PersonView view) {
		this.view = view;
	}

	/**
	 * 提交个人能力信息
	 */
	public void submit(HashMap<String, String> params) {
		OkHttp3Utils.doPost("http://app.example/api/evaluation/person", params, new GsonObjectCallback<PersonPostBean>() {
			@Override
			public void onUi(PersonPostBean personPostBean) {
				view.postPersonData(personPostBean);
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
