/*
 * Loads weight diagram data with a plain GET. The parsed SketchMapBean goes to
 * SketchMapView.getData, or the failure's exception text goes to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.SketchMapBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;

import app.view.SketchMapView;
import okhttp3.Call;

public class PlanChartApi {
	private SketchMapView view;

	public PlanChartApi(SketchMapView view) {
		this.view = view;
	}


	/**
	 * 获取体重示意图数据
	 */
	public void fetchWeightDiagram() {
		OkHttp3Utils.doGet("http://app.example/api/plan/plan3/weight_diagram", new GsonObjectCallback<SketchMapBean>() {
			@Override
			public void onUi(SketchMapBean data) {
				view.getData(data);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// Failures without an exception object are not reported to the view.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
