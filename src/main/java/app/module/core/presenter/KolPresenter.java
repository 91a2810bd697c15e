/*
 * Issues the KolView requests. It reads the verification status for two types, submits or cancels
 * verification, and uploads pictures. Status reads use doGetParameter and submission uses doPost
 * on the same endpoint. Each result goes to its own KolView method, and any failure of these
 * requests with a non-null exception reaches toError as text.
 */
package app.module.core.presenter;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.KOLBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.net.api.FeedbackApi;
import app.module.core.view.KolView;
import okhttp3.Call;

public class KolPresenter {
	private KolView view;

	public KolPresenter(KolView view) {
		this.view = view;
	}

	/**
	 * 达人认证状态
	 */
	public void getKolData() {
		Map<String, String> params = new HashMap<>();
		// Type 3 selects this status; getStarData sends 2 to the same endpoint and reports to
		// getStarData instead.
		params.put("type", "3");
		OkHttp3Utils.doGetParameter("http://app.example/api/user/kol", params, new GsonObjectCallback<KOLBean>() {
			@Override
			public void onUi(KOLBean kOLBean) {
				view.getKolData(kOLBean);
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
	 * 明星认证状态
	 */
	public void getStarData() {
		Map<String, String> params = new HashMap<>();
		params.put("type", "2");
		OkHttp3Utils.doGetParameter("http://app.example/api/user/kol", params, new GsonObjectCallback<KOLBean>() {
			@Override
			public void onUi(KOLBean kOLBean) {
				view.getStarData(kOLBean);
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
	 * 提交认证
	 */
	public void submit(String type, String name, String phone, String front_image, String rear_image, String phone_company, String image) {
		// All seven values pass straight through. The caller picks type, so this one method can
		// submit either of the types the two getters read.
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("name", name);
		params.put("phone", phone);
		params.put("front_image", front_image);
		params.put("rear_image", rear_image);
		params.put("phone_company", phone_company);
		params.put("image", image);
		OkHttp3Utils.doPost("http://app.example/api/user/kol", params, new GsonObjectCallback<CommentBean>() {
			@Override
			public void onUi(CommentBean commentBean) {
				view.toSubmit(commentBean);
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
	 * 取消认证
	 */
	public void cancelAuth() {
		Map<String, String> params = new HashMap<>();
		// Type is fixed to 3, the value getKolData sends; nothing here sends another type to the
		// cancel endpoint.
		params.put("type", "3");
		OkHttp3Utils.doPost("http://app.example/api/user/kolCancel", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.toCancel(commonBean);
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
	 * 上传图片
	 */
	public void uploadPicture(File file) {
		// A fresh FeedbackApi bound to this view is made per call, and its upload results come
		// back through the ReportView methods that KolView inherits.
		new FeedbackApi(view).uploadImage(file);
	}
}
