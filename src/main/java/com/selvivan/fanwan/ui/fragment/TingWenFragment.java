/*
 * Screen for asking a question: a required title, a body into which friend mentions and topic tags
 * can be inserted, and a publish action. Tapping the mention or topic icon clears that list and
 * asks the presenter for page 1. The presenter's toFriends and toTopic callbacks append each page
 * and either open a bottom-sheet picker or refresh the one already showing; its footer requests
 * further pages. Picking an item inserts colored text and records an AitSpan on the body, which
 * getUploadFormatText later swaps for the span's replacement. A one-shot location fix taken in
 * initData fills the place fields sent on publish, and a successful publish opens the new question
 * and closes this screen.
 */
package com.selvivan.fanwan.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.FriendsRecycleAdapter;
import com.selvivan.fanwan.adapter.TopicRecycleAdapter;
import com.selvivan.fanwan.model.ArticleDraftBean;
import com.selvivan.fanwan.model.CollectedCourseBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.PublishBean;
import com.selvivan.fanwan.model.TopicBean;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.model.VideoDraftBean;
import com.selvivan.fanwan.ui.activity.WenDaSecondLevelActivity;
import com.selvivan.fanwan.widget.ait.AitEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.BaseFragment;
import lib.app.core.presenter.VideoPublishPresenter;
import app.util.ToastHelper;
import lib.app.core.view.VideoPublishView;
import lib.app.core.widget.mention.InsertableItem;
import lib.app.core.widget.mention.item.AitSpan;
import lib.app.core.widget.mention.item.FriendMentionItem;
import lib.app.core.widget.mention.item.TopicTextItem;

/**
 * 提问
 */
@NBSInstrumented
public class TingWenFragment extends BaseFragment implements VideoPublishView, View.OnClickListener {

    @BindView(R.id.img_back)
    public ImageView imgBack;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.et_title)
    public EditText etTitle;

    @BindView(R.id.et_content)
    public AitEditText etContent;

    @BindView(R.id.img_aite)
    public ImageView imgAite;

    @BindView(R.id.img_topic)
    public ImageView imgTopic;

    /**
     * Created in initView; every request in this class goes through it, so clicks and load-mores
     * depend on initView having run first.
     */
    private VideoPublishPresenter presenter;
    private BottomSheetDialog friendDialog;
    private BottomSheetDialog topicDialog;
    private FriendsRecycleAdapter friendsAdapter;
    private TopicRecycleAdapter topicRecycleAdapter;
    /**
     * Only the most recent page; the lists shown in the dialogs are mFriendList and mTopicList.
     */
    private List<FriendsBean.DataBean> data;
    private List<TopicBean.DataBean.DataBeanItem> topicData;
    /**
     * 1-based page numbers for the friend and topic lists. Each is raised before a load-more
     * request and lowered again if that request fails.
     */
    private int friendPage=1;
    private int page=1;
    /**
     * True only while a load-more request is pending, so the failure paths know whether to roll
     * the page back. A failed first-page request leaves the page at 1.
     */
    private boolean loadingMoreFriends;
    private boolean loadingMoreTopics;
    private String imgUrl = "";
    /**
     * Filled by the location callback. They keep "" and 0.0 if no fix has arrived before publish.
     */
    private String address = "";
    private String name = "";
    private String city = "";
    private double longitude;
    private double latitude;
    /**
     * Pages accumulated since the picker's icon was last tapped; onClick clears them before asking
     * for page 1.
     */
    private List<FriendsBean.DataBean> mFriendList=new ArrayList<>();
    private List<TopicBean.DataBean.DataBeanItem> mTopicList=new ArrayList<>();

    @Override
    public void toError(String msg) {
        // Undoes any pending load-more so the next scroll asks for the same page again, e.g.
        // friendPage 3 fails, drops to 2, and the next load-more requests 3.
        if (loadingMoreFriends) {
            loadingMoreFriends = false;
            friendPage--;
        }
        if (loadingMoreTopics) {
            loadingMoreTopics = false;
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void toFriends(FriendsBean bean) {
        // Code 1 means success: the page is appended and the whole accumulated list goes to
        // showFriendDialog, which opens the sheet or, if it is showing, only updates its adapter.
        if (bean.getCode() == 1) {
            loadingMoreFriends = false;
            this.data = bean.getData();
            mFriendList.addAll(data);
            showFriendDialog(mFriendList);
        } else {
            if (loadingMoreFriends) {
                loadingMoreFriends = false;
                friendPage--;
            }
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void toTopic(TopicBean bean) {
        if (bean.getCode() == 1) {
            loadingMoreTopics = false;
            // Topic pages are nested one level deeper than friend pages, under data.data.
            this.topicData = bean.getData().getData();
            mTopicList.addAll(topicData);
            showTopicDialog(mTopicList);
        } else {
            if (loadingMoreTopics) {
                loadingMoreTopics = false;
                page--;
            }
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void uploadVideo(UploadPictureBean bean) {

    }

    @Override
    public void getVideoDraft(VideoDraftBean bean) {

    }

    @Override
    public void getArticleDraft(ArticleDraftBean bean) {

    }



    /**
     * 整理格式之后的文字用于发布
     */
    private String getUploadFormatText() {
        Editable editable = etContent.getText();

        String raw = editable.toString();
        // Spans are walked in sorted order and must not overlap. For each span the raw text from
        // the end of the previous span up to its start is copied, then the span's replacement.
        // E.g. raw "hi @Tom ok" with one span 3..7 gives "hi " + replacement + " ok". A span that
        // starts before the previous one ends makes substring throw.
        Collections.sort(etContent.spans);
        StringBuilder sb = new StringBuilder("");
        int start = 0;

        for (AitSpan span : etContent.spans) {
            String target;
            sb.append(raw.substring(start, span.getStart()));
            target = span.getReplacement();
            sb.append(target);
            start = span.getEnd();

        }
        // Tail after the last span; with no spans this is the whole text unchanged.
        sb.append(raw.substring(start));
        Log.d("-----上传",""+sb.toString());
        return sb.toString();
    }

    private void insertText(InsertableItem item) {
        if (item == null) {
            return;
        }
        String content = item.getText();
        String id = item.getId();
        int color = item.getColor();

        final Editable getEdit = etContent.getText();

        // Inserts at the cursor. E.g. cursor 4 and text "@Tom " (5 chars) give range 4..9, which
        // is colored and stored as an AitSpan carrying the item's id for getUploadFormatText.
        int start = etContent.getSelectionStart();
        int end = start + content.length();
        getEdit.insert(start, content);
        // EXCLUSIVE_EXCLUSIVE keeps text typed just before or after the mention from taking its
        // color.
        getEdit.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AitSpan span = new AitSpan(start, end);
        span.setId(id);
        etContent.spans.add(span);
    }

    private void showFriendDialog(List<FriendsBean.DataBean> data) {
        // A showing dialog means a later page has arrived, so only the adapter gets the grown
        // list.
        if (friendDialog != null && friendDialog.isShowing()) {
            friendsAdapter.setFriends(data);
            return;
        }
        friendDialog = new BottomSheetDialog(getActivity(),R.style.DialogTheme);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.friend_dialog_layout, null);
        RecyclerView rv_friend = (RecyclerView) view.findViewById(R.id.rv_friend);
        SmartRefreshLayout mRefreshLayout=view.findViewById(R.id.refreshLayout);

        // setContentView must come before BottomSheetBehavior.from. Only then is the view's parent
        // the sheet container that carries the behavior, and from throws otherwise.
        friendDialog.setContentView(view);

        initFriendRefreshLayout(mRefreshLayout);

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
        // Unspecified on both axes, so the view reports its natural height.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Peek height is the whole layout's height, so the collapsed sheet already shows all of
        // it.
        behavior.setPeekHeight(view.getMeasuredHeight());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_friend.setLayoutManager(manager);

        friendsAdapter = new FriendsRecycleAdapter(getActivity());
        friendsAdapter.setFriends(data);
        rv_friend.setAdapter(friendsAdapter);

        // Choosing a friend inserts the mention and closes the sheet. The next icon tap reloads
        // page 1 and builds a fresh dialog, because the old one is no longer showing.
        friendsAdapter.setOnItemClickListener(new FriendsRecycleAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String id, String content) {

                FriendMentionItem item = new FriendMentionItem();
                item.setId(id);
                item.setText(content);
                insertText(item);
                friendDialog.dismiss();

            }
        });

        friendDialog.show();


    }

    /**
     * Gives the field focus and sets the activity's window to always show the soft keyboard.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    private void showTopicDialog(List<TopicBean.DataBean.DataBeanItem> data) {
        // Follows the same steps and order as showFriendDialog, with the topic layout and an extra
        // cancel button.
        if (topicDialog != null && topicDialog.isShowing()) {
            topicRecycleAdapter.setItems(data);
            return;
        }
        topicDialog = new BottomSheetDialog(getActivity(),R.style.DialogTheme);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.topic_dialog_layout, null);
        RecyclerView rv_topic = (RecyclerView) view.findViewById(R.id.rv_topic);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        SmartRefreshLayout mRefreshLayout=view.findViewById(R.id.refreshLayout);

        topicDialog.setContentView(view);

        initTopicRefreshLayout(mRefreshLayout);

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        behavior.setPeekHeight(view.getMeasuredHeight());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_topic.setLayoutManager(manager);

        topicRecycleAdapter = new TopicRecycleAdapter(getActivity());
        topicRecycleAdapter.setItems(data);
        rv_topic.setAdapter(topicRecycleAdapter);

        topicRecycleAdapter.setOnItemClickListener(new TopicRecycleAdapter.TopicItemClickListener() {
            @Override
            public void onItemClick(String content, String id) {

                TopicTextItem item = new TopicTextItem();
                item.setId(id);
                item.setText(content);
                insertText(item);
                topicDialog.dismiss();

            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the click for instrumentation and must stay
                // paired.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                topicDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        topicDialog.show();

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_ting_wen;
    }

    @Override
    public void initData(Context context) {

        TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(3);

        // The single fix is delivered on the main looper, so these fields are written on the same
        // UI thread that onClick reads them from when publishing.
        TencentLocationManager.getInstance(getActivity()).requestSingleFreshLocation(request,
                new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {

                        address = tencentLocation.getAddress();
                        name = tencentLocation.getName();
                        longitude = tencentLocation.getLongitude();
                        latitude = tencentLocation.getLatitude();
                        city = tencentLocation.getCity();
                    }
                    @Override
                    public void onStatusUpdate(String s, int i, String s1) {

                    }
                }, Looper.getMainLooper());
    }


    public void initFriendRefreshLayout(SmartRefreshLayout mRefreshLayout) {
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        mRefreshLayout.setRefreshFooter(classicsFooter);
        // Pull-down refresh is off; only the footer's load-more pages the list.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page and flag are set before the request, so toError or a failed toFriends
                // can undo the increment.
                friendPage += 1;
                loadingMoreFriends = true;
                presenter.getFriends(friendPage + "");
                // The footer animation ends at once; the new page arrives later through toFriends.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    public void initTopicRefreshLayout(SmartRefreshLayout mRefreshLayout) {
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        mRefreshLayout.setRefreshFooter(classicsFooter);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                loadingMoreTopics = true;
                // The same pattern for topics; toError or a failed toTopic rolls back page.
                presenter.getTopics(page + "");
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void initView(View view) {
        imgBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);

        imgAite.setOnClickListener(this);
        imgTopic.setOnClickListener(this);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发布");
        // The presenter is created after the listeners are set, but the listeners only use it when
        // clicked.
        presenter=new VideoPublishPresenter(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()){
            case  R.id.img_back:
                getActivity().finish();
                break;
            case R.id.img_aite:

                // Each open starts over: clearing the list and page keeps pages from an earlier
                // open from being appended again.
                mFriendList.clear();
                friendPage=1;
                loadingMoreFriends=false;
                presenter.getFriends(friendPage+"");

                break;
            case R.id.img_topic:

                mTopicList.clear();
                page=1;
                loadingMoreTopics=false;
                presenter.getTopics(page+"");
                break;
            case R.id.tv_right:
                // A title is required. The early return still calls onClickEventExit so the
                // instrumentation bracket stays closed.
                if (TextUtils.isEmpty(etTitle.getText().toString())){
                    ToastHelper.show("请输入问题");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // TextUtils.isEmpty is also true for null, so a null from the location result
                // becomes "" before publishing.
                if (TextUtils.isEmpty(city)){
                    city="";
                }
                if (TextUtils.isEmpty(name)){
                    name="";
                }
                if (TextUtils.isEmpty(address)){
                    address="";
                }
                // The body is sent with mention spans replaced. The coordinates go out as strings,
                // e.g. "0.0" if no fix arrived.
                presenter.publish(etTitle.getText().toString(),getUploadFormatText(),name,address,city,longitude+"",latitude+"");
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void getLearnedData(CollectedCourseBean bean) {

    }

    @Override
    public void uploadPictures(UploadPictureBean bean) {

    }

    @Override
    public void toPublish(PublishBean bean) {
        // On code 1 the new question's id and a publish flag of 1 go to the detail screen. This
        // screen is then finished, so back does not return to the filled form.
        if (bean.getCode()==1){

            Intent intent=new Intent(getContext(), WenDaSecondLevelActivity.class);
            intent.putExtra("id",bean.getData().getId());
            intent.putExtra("publish",1);
            startActivity(intent);
            getActivity().finish();
        }else {
            ToastHelper.show(bean.getMsg());
        }
    }
}
