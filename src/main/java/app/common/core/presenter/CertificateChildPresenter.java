/*
 * Fetches certificate categories for a parent id and hands them to a LayoutView. Both methods send
 * the same GET to the same endpoint with only the pid parameter. They differ only in which view
 * callback receives the CertificateBean, so the method the caller picks decides whether the answer
 * fills the top level or the child level.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.CertificateBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.core.view.LayoutView;
import okhttp3.Call;

public class CertificateChildPresenter {
	private LayoutView view;

	public CertificateChildPresenter(LayoutView view) {
		this.view = view;
	}

	/**
	 * 证书分类
	 */
	public void loadCertificateData(String pid) {
		Map<String, String> params = new HashMap<>();
		params.put("pid", pid);
		OkHttp3Utils.doGetParameter("http://app.example/api/certificate/list", params, new GsonObjectCallback<CertificateBean>() {
			@Override
			public void onUi(CertificateBean certificateBean) {
				view.getCertificateData(certificateBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A failure that carries no exception object reaches the view not at all;
				// otherwise its toString text goes to Error.
				if (e != null) {
					view.Error(e.toString());
				}
			}
		});
	}

	/**
	 * 证书子分类
	 */
	public void loadCertificateChildData(String pid) {
		Map<String, String> params = new HashMap<>();
		params.put("pid", pid);
		OkHttp3Utils.doGetParameter("http://app.example/api/certificate/list", params, new GsonObjectCallback<CertificateBean>() {
			@Override
			public void onUi(CertificateBean certificateBean) {
				// Same request and bean type as loadCertificateData, so only this callback target
				// separates child results from top-level ones.
				view.getCertificateChilderData(certificateBean);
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
