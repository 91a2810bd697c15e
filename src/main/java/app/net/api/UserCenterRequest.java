/*
 * Serves the user center screen through one PublishView: it lists a user's learned courses, lists
 * followed users, uploads a picture file and publishes a dynamic post. Each method starts an
 * independent call and hands its bean to a distinct view method, so the view must match results by
 * method rather than by order of arrival. Failures from all four share toError. uploadFile is the
 * one that mixes in local state, copying the file's path onto the server's answer.
 */
package app.net.api;

import com.selvivan.fanwan.model.CollectedCourseBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.PublishBean;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.PublishView;
import okhttp3.Call;

public class UserCenterRequest {

    private PublishView userCenterView;

    public UserCenterRequest(PublishView userCenterView) {
        this.userCenterView = userCenterView;
    }

    public static PublishView getUserCenterView(UserCenterRequest userCenterRequest) {
        return userCenterRequest.userCenterView;
    }

    /**
     * The third argument is sent under the key limit; page and limit go out as the strings given,
     * unchecked.
     */
    public void getLearnedCourses(String user_id, String page, String liimit) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("page", page);
        params.put("limit", liimit);

        OkHttp3Utils.doGetParameter("http://app.example/api/mine/userStudyCoursePeriod", params, new GsonObjectCallback<CollectedCourseBean>() {
            @Override
            public void onUi(CollectedCourseBean collectedCourseBean) {
                getUserCenterView(UserCenterRequest.this).getLearnedData(collectedCourseBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null)
                    getUserCenterView(UserCenterRequest.this).toError(e.toString());
            }
        });
    }

    /**
     * All eight fields go out unchanged as strings. images is passed as a single string, and how
     * several images are joined into it is left to the caller.
     */
    public void publishDynamic(String title, String images, String addrname, String address, String position, String aLong, String lat, String period_id) {
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("images", images);
        params.put("addrname", addrname);
        params.put("address", address);
        params.put("position", position);
        // The server key is long; the Java name aLong is needed because long is a reserved word.
        params.put("long", aLong);
        params.put("lat", lat);
        params.put("period_id", period_id);

        OkHttp3Utils.doPost("http://app.example/api/dynamic/add", params, new GsonObjectCallback<PublishBean>() {
            @Override
            public void onUi(PublishBean publishBean) {
                getUserCenterView(UserCenterRequest.this).toPublish(publishBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null)
                    getUserCenterView(UserCenterRequest.this).toError(e.toString());
            }
        });
    }

    public void getFollowedUsers(String page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);

        OkHttp3Utils.doGetParameter("http://app.example/api/follow/getmyfollow", params, new GsonObjectCallback<FriendsBean>() {
            @Override
            public void onUi(FriendsBean friendsBean) {
                getUserCenterView(UserCenterRequest.this).toFriends(friendsBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null)
                    getUserCenterView(UserCenterRequest.this).toError(e.toString());
            }
        });
    }

    public void uploadFile(File file) {
        // postFile takes a map of field name to File, here with a single entry under file.
        HashMap<String, File> params = new HashMap<>();
        params.put("file", file);

        OkHttp3Utils.postFile("http://app.example/api/common/upload", params, new GsonObjectCallback<UploadPictureBean>() {
            @Override
            public void onUi(UploadPictureBean uploadPictureBean) {
                // Copies the local path onto the bean before the view sees it, so the view can
                // link the server's answer to the file it picked. The anonymous class can read
                // file because that parameter is effectively final.
                uploadPictureBean.setPath(file.getPath());
                getUserCenterView(UserCenterRequest.this).uploadPictures(uploadPictureBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null)
                    getUserCenterView(UserCenterRequest.this).toError(e.toString());
            }
        });
    }
}
