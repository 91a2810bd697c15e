/*
 * Loads one page of the message list for a NoticeView and passes the parsed NoticeBean to getData,
 * or the exception text to toError on failure.
 */
package app.net.api;

import com.selvivan.fanwan.model.NoticeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.NoticeView;
import okhttp3.Call;

public class InteractionPresenter {
	private NoticeView view;

	public InteractionPresenter(NoticeView view) {
		this.view = view;
	}

	/**
	 * 消息列表：type 1 互动，0 通知
	 */
	public void loadNotices(String page, String platform, String type, String time) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("platform", platform);
		params.put("type", type);
		// No value is checked or defaulted here, so a null page, platform, type or time is put
		// into the map as null.
		params.put("time", time);
		OkHttp3Utils.doGetParameter("http://app.example/api/message/list", params, new GsonObjectCallback<NoticeBean>() {
			@Override
			public void onUi(NoticeBean noticeBean) {
				view.getData(noticeBean);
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
