/*
 * Loads the whole course category tree with a GET that has no parameters and passes the
 * PostTreeDataBean to getPostTreeData. A failure with an exception reaches Error as the
 * exception's text, while one with a null exception is ignored.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.PostTreeDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;

import app.common.core.view.AllCourseView;
import okhttp3.Call;

public class CoursePresenter {
	private AllCourseView view;

	public CoursePresenter(AllCourseView view) {
		this.view = view;
	}

	/**
	 * 全部课程分类
	 */
	public void loadData() {
		OkHttp3Utils.doGet("http://app.example/api/course/post/tree", new GsonObjectCallback<PostTreeDataBean>() {
			@Override
			public void onUi(PostTreeDataBean postTreeDataBean) {
				view.getPostTreeData(postTreeDataBean);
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
