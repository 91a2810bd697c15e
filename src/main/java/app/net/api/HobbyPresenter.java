/*
 * Loads the hobby list through a GET with page fixed to 1, delivering a HobbyDataBean to
 * HobbyView.getHobbyData or the failure text to HobbyView.Error; the public view field is read
 * only when the callback fires.
 */
package app.net.api;

import com.selvivan.fanwan.beans.HobbyDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import app.view.HobbyView;
import okhttp3.Call;

public class HobbyPresenter {
    public HobbyView view;
    public HobbyPresenter(HobbyView view)
    {
        this.view = view;
    }
    public void loadHobbies() {
        HashMap<String, String> params = new HashMap<>();
        // Only the first page is ever requested, because no paging argument is taken.
        params.put("page", "1");
        OkHttp3Utils.doGetParameter("https://api.example/api/common/hobby", params, new GsonObjectCallback<HobbyDataBean>() {
            @Override
            public void onUi(HobbyDataBean hobbyDataBean) {
                view.getHobbyData(hobbyDataBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null) {
                    view.Error(e.toString());
                }
            }
        });
    }
}
