/*
 * Uploads one image file for a PictureUploadView through OkHttp3Utils.postFile under the form key
 * file. The UploadPictureBean reply goes to view.uploadPictures, or a non-null failure goes to
 * view.toError.
 */
package app.net.api;

import app.view.PictureUploadView;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

public class UploadPresenter {
    private PictureUploadView view;

    public UploadPresenter(PictureUploadView view) {
        this.view = view;
    }

    /**
     * 上传图片
     * @param file 要上传的图片
     */
    public void uploadPicture(File file){
        HashMap<String, File> params = new HashMap<String, File>();
        params.put("file", file);
        OkHttp3Utils.postFile("http://app-server.example/api/common/upload", params, new GsonObjectCallback<UploadPictureBean>() {
            @Override
            public void onUi(UploadPictureBean bean) {
                // Stamps the local path of the uploaded file onto the reply before the view sees
                // it, so the view can match the server response to the local file. The anonymous
                // callback captures file, so file must stay effectively final.
                bean.setPath(file.getPath());
                view.uploadPictures(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }
}
