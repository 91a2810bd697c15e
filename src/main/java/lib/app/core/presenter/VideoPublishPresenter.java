/*
 * Supports publishing videos, articles and questions. It fetches mention friends and topics,
 * uploads pictures, loads a saved video or article draft, and sends the finished post. Every reply
 * goes to one VideoPublishView callback and every failure with an exception goes to toError;
 * nothing is kept between calls. Drafts and posts differ only in their parameters. Type "2" or "3"
 * selects a video or article draft, status chooses between saving and publishing, and the type
 * field separates an article from a question on the shared add request.
 */
package lib.app.core.presenter;

import com.selvivan.fanwan.model.ArticleDraftBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.PublishBean;
import com.selvivan.fanwan.model.TopicBean;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.model.VideoDraftBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import lib.app.core.view.VideoPublishView;
import okhttp3.Call;

public class VideoPublishPresenter {
	private VideoPublishView view;

	public VideoPublishPresenter(VideoPublishView view) {
		this.view = view;
	}

	/**
	 * @好友列表
	 */
	public void getFriends(String page) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		// This is the same followed-users request as PublishPresenter.getFriendList, reported
		// through toFriends.
		OkHttp3Utils.doGetParameter("http://app.example/api/follow/getmyfollow", params, new GsonObjectCallback<FriendsBean>() {
			@Override
			public void onUi(FriendsBean friendsBean) {
				view.toFriends(friendsBean);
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
	 * 话题列表
	 */
	public void getTopics(String page) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		// Unlike TopicPresenter.requestTopicList, no type is sent, and the reply is read as
		// TopicBean rather than TopicHotBean.
		OkHttp3Utils.doGetParameter("http://app.example/api/topic/list", params, new GsonObjectCallback<TopicBean>() {
			@Override
			public void onUi(TopicBean topicBean) {
				view.toTopic(topicBean);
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
		HashMap<String, File> map = new HashMap<>();
		map.put("file", file);
		// This is the same upload request and callback as PublishPresenter.uploadPicture.
		OkHttp3Utils.postFile("http://app.example/api/common/upload", map, new GsonObjectCallback<UploadPictureBean>() {
			@Override
			public void onUi(UploadPictureBean uploadPictureBean) {
				view.uploadPictures(uploadPictureBean);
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
	 * 视频草稿
	 */
	public void loadVideoDraft(String id) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		// Type "2" selects a video draft and type "3" an article draft. Both use the same
		// draft-detail request and differ only in this value and in the bean type the reply is
		// read as.
		params.put("type", "2");
		OkHttp3Utils.doGetParameter("http://app.example/api/draft/detail", params, new GsonObjectCallback<VideoDraftBean>() {
			@Override
			public void onUi(VideoDraftBean videoDraftBean) {
				view.getVideoDraft(videoDraftBean);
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
	 * 文章草稿
	 */
	public void loadArticleDraft(String id) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		params.put("type", "3");
		OkHttp3Utils.doGetParameter("http://app.example/api/draft/detail", params, new GsonObjectCallback<ArticleDraftBean>() {
			@Override
			public void onUi(ArticleDraftBean articleDraftBean) {
				view.getArticleDraft(articleDraftBean);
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
	 * 发布视频，status 为 0 存草稿
	 */
	public void publishVideo(String topic_id, String video_id, String status, String content, String image, String url, String addrname, String address, String city, String longitude, String latitude) {
		Map<String, String> params = new HashMap<>();
		params.put("topic_id", topic_id);
		params.put("video_id", video_id);
		// status is forwarded unchanged, so a draft save and a published video use the same
		// request and the same toPublish callback.
		params.put("status", status);
		params.put("content", content);
		params.put("image", image);
		params.put("url", url);
		params.put("addrname", addrname);
		params.put("address", address);
		params.put("city", city);
		// Longitude and latitude go under the short keys long and lat; null or empty values are
		// put into the map as they are.
		params.put("long", longitude);
		params.put("lat", latitude);
		OkHttp3Utils.doPost("http://app.example/api/video/add", params, new GsonObjectCallback<PublishBean>() {
			@Override
			public void onUi(PublishBean publishBean) {
				view.toPublish(publishBean);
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
	 * 发布文章，status 为 0 存草稿
	 */
	public void publishArticle(String status, String title, String content, String addrname, String address, String city, String longitude, String latitude) {
		Map<String, String> params = new HashMap<>();
		// publishArticle and publish share the add request. They differ in this type value
		// ("artice" here, "question" below) and in the status that only articles send.
		params.put("type", "artice");
		params.put("status", status);
		params.put("title", title);
		params.put("content", content);
		params.put("addrname", addrname);
		params.put("address", address);
		params.put("city", city);
		params.put("long", longitude);
		params.put("lat", latitude);
		OkHttp3Utils.doPost("http://app.example/api/questions/add", params, new GsonObjectCallback<PublishBean>() {
			@Override
			public void onUi(PublishBean publishBean) {
				view.toPublish(publishBean);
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
	 * 发布问题
	 */
	public void publish(String title, String content, String addrname, String address, String city, String longitude, String latitude) {
		Map<String, String> params = new HashMap<>();
		// Questions send no status, so this presenter has no draft path for them.
		params.put("type", "question");
		params.put("title", title);
		params.put("content", content);
		params.put("addrname", addrname);
		params.put("address", address);
		params.put("city", city);
		params.put("long", longitude);
		params.put("lat", latitude);
		OkHttp3Utils.doPost("http://app.example/api/questions/add", params, new GsonObjectCallback<PublishBean>() {
			@Override
			public void onUi(PublishBean publishBean) {
				view.toPublish(publishBean);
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
