/*
 * Backs a CommunityView with network calls for course periods and their social features: badges,
 * recommended recipes, comments, course detail, dynamics, quit reasons and messages, statistics,
 * study progress, collecting and liking. Each method fills a fresh HashMap with its parameters and
 * issues one GET or POST through OkHttp3Utils, using a GsonObjectCallback typed to the expected
 * bean. The reply goes to a single CommunityView method, and a non-null IOException goes to
 * view.toError as a string. Parameterless reads use doGet, other reads use doGetParameter, and
 * comment, collect, like and quit-message writes use doPost. reportStatistics and
 * submitStudyProgress also go through doGetParameter. The view set at construction is the only
 * shared state, and no call depends on another having run first.
 */
package app.net.api;

import app.view.CommunityView;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DynamicBean;
import com.selvivan.fanwan.model.GetCommentBean;
import com.selvivan.fanwan.model.HomeRecipeBean;
import com.selvivan.fanwan.model.HourDetailsBean;
import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.model.QuitDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CoursePresenter {
    /**
     * Every callback below writes to this view, and no shown code reassigns it, so one presenter
     * serves one CommunityView for its lifetime.
     */
    private CommunityView view;

    public CoursePresenter(CommunityView view) {
        this.view = view;
    }

    public void loadBadge(){
        // Sends no parameters at all; the LookBadgeBean reply is the only one routed to
        // view.getBadge.
        OkHttp3Utils.doGet("http://app-server.example/api/user/getBadgeNew", new GsonObjectCallback<LookBadgeBean>() {
            @Override
            public void onUi(LookBadgeBean bean) {
                view.getBadge(bean);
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
     * 加载所有课程(获取更多菜谱)
     * @param source 来源
     * @param page 第几页
     * @param outIds 要排除的ID
     */
    public void loadAllRecipes(String source, String page, String outIds){
        Map<String, String> params = new HashMap<String, String>();
        params.put("source", source);  // 来源
        params.put("page", page);    // 分页
        params.put("out_ids", outIds);   // 要排除的ID
        // The same outIds value is sent twice, under out_ids and under recommend_ids. A caller
        // passing the string 12,15 therefore produces out_ids=12,15 and recommend_ids=12,15 in one
        // request.
        params.put("recommend_ids", outIds);
        // Shares the recommend endpoint with HomeRecipePresenter.loadRecommendRecipes, which sends
        // category filters instead of exclusion IDs. Replies from here go to
        // view.getAllRecipeData.
        OkHttp3Utils.doGetParameter("http://app-server.example/api/v2/course/period/recommend", params, new GsonObjectCallback<HomeRecipeBean>() {
            @Override
            public void onUi(HomeRecipeBean bean) {
                view.getAllRecipeData(bean);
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
     * 加载评论列表
     */
    public void loadComments(String id, String page){
        Map<String, String> params = new HashMap<String, String>();
        // type is fixed to coursePeriod, so this method can only list comments on course periods.
        // The id passed in must be a course-period ID for the pair to match.
        params.put("type", "coursePeriod");    // 类型，课程时间表(固定)
        params.put("id", id);   // 课程时间表ID
        params.put("page", page);   // 第几页
        OkHttp3Utils.doGetParameter("http://app-server.example/api/comment/getlist", params, new GsonObjectCallback<GetCommentBean>() {
            @Override
            public void onUi(GetCommentBean bean) {
                // Listing replies go to getCommentOuterData, while the reply to a new comment from
                // addComment goes to toComment. Keep these two paths separate when changing the
                // view.
                view.getCommentOuterData(bean);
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
     * 加载课程详情
     * @param id 课程ID
     */
    public void loadCourseDetail(String id){
        Map<String, String> params = new HashMap<>();
        params.put("id", id);   // 课程ID
        OkHttp3Utils.doGetParameter("http://app-server.example/api/course/courseperiod/detail", params, new GsonObjectCallback<HourDetailsBean>() {
            @Override
            public void onUi(HourDetailsBean bean) {
                view.getDetailsData(bean);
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
     * 加载动态列表
     * @param tagId 标签ID
     * @param page 第几页
     * @param periodId 课程时间表ID
     */
    public void loadDynamics(String tagId, String page, String periodId){
        // All three keys are put on every call, even when a caller passes null, since HashMap
        // accepts null values. How a null value is then sent is up to OkHttp3Utils.
        Map<String, String> params = new HashMap<>();
        params.put("tag_id", tagId);    // 标签ID
        params.put("page", page);   // 第几页
        params.put("period_id", periodId);  // 课时ID
        OkHttp3Utils.doGetParameter("http://app-server.example/api/dynamic/list", params, new GsonObjectCallback<DynamicBean>() {
            @Override
            public void onUi(DynamicBean bean) {
                view.getDynamicData(bean);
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
     * 发送退出消息
     * @param type 类型
     */
    public void sendQuitMessage(String type, String typeId, String messages){
        Map<String, String> params = new HashMap<String, String>();
        // The three values are forwarded unchanged. loadQuitReasons fills view.getQuitData with
        // reason keywords, while this post reports through a different view method, view.getQuit.
        params.put("type", type);
        params.put("type_id", typeId);
        params.put("messages", messages);
        OkHttp3Utils.doPost("http://app-server.example/api/Outmessages/setMessages ", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean bean) {
                view.getQuit(bean);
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
     * 获取退出理由
     */
    public void loadQuitReasons(){
        // Parameterless GET; its QuitDataBean reply is the only one routed to view.getQuitData.
        OkHttp3Utils.doGet("http://app-server.example/api/course/courseperiod/getReasonKeywords", new GsonObjectCallback<QuitDataBean>() {
            @Override
            public void onUi(QuitDataBean bean) {
                view.getQuitData(bean);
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
     * 上报数据统计
     * @param type 类型
     * @param value 类型值
     */
    public void reportStatistics(String type, String value){
        // Although this reports data to the server, it goes out through doGetParameter rather than
        // doPost, as does submitStudyProgress below.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);   // 类型
        params.put("value", value); // 值
        OkHttp3Utils.doGetParameter("http://app-server.example/api/userstatistics/setStatistics", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean bean) {
                view.setStatistics(bean);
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
     * 课时提交学习进度
     * @param coursePeriodId 课时ID
     * @param isEnd 结束标志
     * @param lastTime 时间
     * @param courseId 课程ID
     * @param peopleNumber 人数
     */
    public void submitStudyProgress(String coursePeriodId, String isEnd,
                                    String lastTime, String courseId, String peopleNumber){
        // Every value is a string and is forwarded as given. A caller must therefore turn the end
        // flag, elapsed time and people count into text before calling.
        HashMap<String, String> params = new HashMap<>();
        params.put("course_period_id", coursePeriodId); // 课时ID
        params.put("is_end", isEnd);   // 结束标记
        params.put("last_time", lastTime);    // 时长
        params.put("course_id", courseId);   // 课程ID
        params.put("people_number", peopleNumber); // 人数
        OkHttp3Utils.doGetParameter("http://app-server.example/api/course/courseperiod/setLearning", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean bean) {
                // The CommonBean reply goes to view.setStudy, apart from the reply of
                // reportStatistics, which goes to view.setStatistics.
                view.setStudy(bean);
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
     * 收藏
     * @param type 类型
     * @param id the collect aim id.
     * @param action the collect action.
     */
    public void collect(String type, String id, String action){
        // The presenter does not check action. Every value the caller passes goes to the same
        // collect endpoint, and the CommonBean reply reaches view.toCollect in every case.
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        params.put("id", id);
        params.put("action", action);

        OkHttp3Utils.doPost("http://app-server.example/api/collect/add", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean bean) {
                view.toCollect(bean);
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
     * 添加评论
     * @param type 类型
     * @param id ID
     * @param content 评论内容
     */
    public void addComment(String type, String id, String content, String replayId, String pid, String friend){
        // All six keys are put on every call. A top-level comment still sends replay_id, pid and
        // friend with whatever the caller passes for them, so the caller decides whether this is a
        // reply.
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);   // 类型
        params.put("id", id);   // ID
        params.put("content", content); // 评论内容
        params.put("replay_id", replayId);  // 回复的评论回复ID
        params.put("pid", pid); // 回复的评论ID
        params.put("friend", friend);   // 回复的用户ID
        OkHttp3Utils.doPost("http://app-server.example/api/comment/add", params, new GsonObjectCallback<CommentBean>() {
            @Override
            public void onUi(CommentBean bean) {
                view.toComment(bean);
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
     * 删除评论
     * @param id 评论ID
     */
    public void deleteComment(String id){
        // Only the comment id is sent, with no type, unlike addComment, which needs type and id to
        // name what is being commented on.
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        OkHttp3Utils.doPost("http://app-server.example/api/comment/del", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean bean) {
                view.toDel(bean);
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
     * 赞
     * @param type 类型
     * @param id ID
     * @param action 操作
     */
    public void praise(String type, String id, String action){
        // Mirrors collect: the same type, id and action keys, posted instead to the like endpoint,
        // with the reply going to view.toPraise.
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);   // 类型
        params.put("id", id);   // id
        params.put("action", action);
        OkHttp3Utils.doPost("http://app-server.example/api/like/add", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean bean) {
                view.toPraise(bean);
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
