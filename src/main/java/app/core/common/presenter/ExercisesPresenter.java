/*
 * Loads the exercises of one course period by id and submits an answer for them, both on the same
 * endpoint path. A GET with the id fetches them, and a POST with the id and the answer submits.
 * Results go to the view through getData and toSubmit, and failures through toError.
 */
package app.core.common.presenter;

import com.selvivan.fanwan.model.ExercisesBean;
import com.selvivan.fanwan.model.SubmitExercisesBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.core.common.view.ExercisesView;
import okhttp3.Call;

public class ExercisesPresenter {
	private ExercisesView view;

	public ExercisesPresenter(ExercisesView view) {
		this.view = view;
	}

	/**
	 * 课后练习
	 */
	public void getExercises(String id) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		OkHttp3Utils.doGetParameter("http://app.example/api/course/courseperiod/exercises", params, new GsonObjectCallback<ExercisesBean>() {
			@Override
			public void onUi(ExercisesBean exercisesBean) {
				view.getData(exercisesBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					// Only a non-null exception is reported, so a failure without one makes no
					// callback.
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 提交练习
	 */
	public void submitExercises(String id, String answer) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		params.put("answer", answer);
		// Same path as getExercises. Only the POST method and the added answer parameter differ.
		OkHttp3Utils.doPost("http://app.example/api/course/courseperiod/exercises", params, new GsonObjectCallback<SubmitExercisesBean>() {
			@Override
			public void onUi(SubmitExercisesBean submitExercisesBean) {
				view.toSubmit(submitExercisesBean);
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
