/*
 * Updates the user's profile and uploads a picture for a PersonalInfoView. amendProfile has
 * NetworkBridge.registerNext build the request body from the seven fields and POSTs it as JSON,
 * reporting through amendPersonalInformation. uploadPicture sends one file and reports through
 * uploadPictures. The two calls are independent and share only the toError path.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.NetworkBridge;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import app.view.PersonalInfoView;
import okhttp3.Call;

public class ProfilePresenter {
    private PersonalInfoView view;

    public ProfilePresenter(PersonalInfoView view)
    {
        this.view = view;
    }
    public void amendProfile(String name, int gender, String region, Date birthday, String mHeight, String mWeight, String mSignature) {
        // The argument order must match registerNext's parameters, and the body goes out through
        // doPostJson rather than as form fields, unlike most requests in this package.
        OkHttp3Utils.doPostJson("https://api.example/api/user/profile", NetworkBridge.registerNext( name,  gender,  region,
                birthday,  mHeight,  mWeight,  mSignature), new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                view.amendPersonalInformation(commonBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
    public void uploadPicture(File file) {
        HashMap<String,File> params = new HashMap<>();
        // The file is sent under the form key "file", and the map holds exactly one entry.
        params.put("file",file);
        OkHttp3Utils.postFile("https://api.example/api/common/upload", params, new GsonObjectCallback<UploadPictureBean>() {
            @Override
            public void onUi(UploadPictureBean uploadPictureBean) {
                view.uploadPictures(uploadPictureBean);
            }
            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
}
