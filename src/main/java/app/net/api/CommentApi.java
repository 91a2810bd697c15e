/*
 * Handles comment and social requests for one QuestionCommentView. Each method fills a fresh
 * parameter map, sends it with GET or a form post, and passes the typed reply to a view method
 * chosen for that request. Two methods hit the same comment list endpoint with identical
 * parameters and differ only in the receiving view method. This lets the view route a page to its
 * main list or to a popup list. Failures reach toError as exception text only when an exception
 * object exists.
 */
package app.net.api;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.GetCommentBean;
import com.selvivan.fanwan.model.QuestionsDetailsBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.QuestionCommentView;
import okhttp3.Call;

/**
 * 进行评论网络相关请求的类
 */
public class CommentApi {
    /**
     * Set once in the constructor and shared by every request, so each callback, on success or
     * failure, reports to this one view.
     */
    private QuestionCommentView view;

    public CommentApi(QuestionCommentView view) {
        this.view = view;
    }

    /**
     * Results go to getCommentOuterData. Its twin, getCommentPopList, sends the same request and
     * differs only in the view method that receives the data.
     */
    public void getCommentList(String type, String id, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        params.put("page", page);
        OkHttp3Utils.doGetParameter("http://app-server.example/api/comment/getlist", params, new GsonObjectCallback<GetCommentBean>() {
            @Override
            public void onUi(GetCommentBean getCommentBean) {
                view.getCommentOuterData(getCommentBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // When the exception is null nothing is reported, and the view is left waiting
                // with no callback.
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * Sends the same request as getCommentList, but the decoded page goes to getCommentPopData, so
     * it can fill a separate list in the view.
     */
    public void getCommentPopList(String type, String id, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        params.put("page", page);
        OkHttp3Utils.doGetParameter("http://app-server.example/api/comment/getlist", params, new GsonObjectCallback<GetCommentBean>() {
            @Override
            public void onUi(GetCommentBean getCommentBean) {
                view.getCommentPopData(getCommentBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }


    /**
     * Fetches one item by id with a GET and passes the decoded QuestionsDetailsBean to
     * getDetailsData.
     */
    public void getDetails(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        OkHttp3Utils.doGetParameter("http://app-server.example/api/dynamic/view", params, new GsonObjectCallback<QuestionsDetailsBean>() {
            @Override
            public void onUi(QuestionsDetailsBean questionsDetailsBean) {
                view.getDetailsData(questionsDetailsBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * Posts type and id as a form and sends the reply to noInterest.
     */
    public void markNotInterested(String type, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        OkHttp3Utils.doPost("http://app-server.example/api/user/neglect", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                view.noInterest(commonBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * All five values go out as given, and sourceID travels under the key source_id. The reply is
     * decoded as AttentionBean rather than CommonBean and reaches toAttention.
     */
    public void follow(String type, String id, String action, String source,String sourceID) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id",id);
        params.put("action", action);
        params.put("source", source);
        params.put("source_id", sourceID);
        OkHttp3Utils.doPost("http://app-server.example/api/follow/follow", params, new GsonObjectCallback<AttentionBean>() {
            @Override
            public void onUi(AttentionBean attentionBean) {
                view.toAttention(attentionBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * Six fields go out in one form post under keys that match the parameter names. None is
     * checked or left out here, so a null argument is put into the map as it is.
     */
    public void addComment(String type, String id, String content, String replay_id, String pid, String friend) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        params.put("content", content);
        params.put("replay_id", replay_id);
        params.put("pid", pid);
        params.put("friend", friend);
        OkHttp3Utils.doPost("http://app-server.example/api/comment/add", params, new GsonObjectCallback<CommentBean>() {
            @Override
            public void onUi(CommentBean commentBean) {
                view.toComment(commentBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * Deletes one comment by id through a form post, and the result reaches toCommentDel.
     */
    public void deleteComment(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        OkHttp3Utils.doPost("http://app-server.example/api/comment/del", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                view.toCommentDel(commonBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * Sent as a GET with only ids in the query, and the reply goes to toDel.
     */
    public void deleteDynamics(String ids, int i) {
        Map<String, String> params = new HashMap<>();
        params.put("ids", ids);
        OkHttp3Utils.doGetParameter("http://app-server.example/api/dynamic/dels", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                view.toDel(commonBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * No user id is sent, only the page number, and the decoded FriendsBean reaches toFriends.
     */
    public void getFriends(String page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        OkHttp3Utils.doGetParameter("http://app-server.example/api/follow/getmyfollow", params, new GsonObjectCallback<FriendsBean>() {
            @Override
            public void onUi(FriendsBean friendsBean) {
                view.toFriends(friendsBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * The type, id and action values go out unchanged in a form post, and the reply is passed to
     * toPraise.
     */
    public void praise(String type, String id, String action) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        params.put("action", action);
        OkHttp3Utils.doPost("http://app-server.example/api/like/add", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                view.toPraise(commonBean);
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
