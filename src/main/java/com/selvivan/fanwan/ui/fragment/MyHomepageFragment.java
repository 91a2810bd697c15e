/*
 * Shows one user's profile page: a header with nickname, gender, follow, fan and like counts and a
 * follow button, above a paged list of that user's dynamic entries. onViewCreated runs initEvents,
 * which reads the target userId and activityType from the host activity's intent and the logged-in
 * user from preferences. It then sets which controls are visible, creates both presenters,
 * requests page 1 and wires the list and refresh layout. onResume then shows the dialog and
 * reloads the profile. Results come back through the view callbacks, which share page, loadingMore
 * and mList for paging and data for the click handlers.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.MyDynamicBean;
import com.selvivan.fanwan.model.MyInformationBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.txim.ChatActivity;
import com.selvivan.fanwan.ui.activity.VerifyLoginActivity;
import com.selvivan.fanwan.ui.activity.BadgeActivity;
import com.selvivan.fanwan.ui.activity.DynamicDetailsActivity;
import com.selvivan.fanwan.ui.activity.MyAttentionActivity;
import com.selvivan.fanwan.ui.activity.PersonalInformationActivity;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.comment.DynamicAdapter;
import app.chat.ChatCacheUtils;
import app.chat.UserSigUtils;
import app.net.api.DynamicApi;
import app.net.api.MyHomepagePresenter;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.MyDynamicView;
import app.view.MyHomepageView;
import app.ui.widget.GridSpaceItemDecoration;

public class MyHomepageFragment extends PictureSelectorFragment implements View.OnClickListener, MyHomepageView, MyDynamicView {
    /**
     * Created in initEvents, shown in onResume and dismissed by getMyInformationData or toError,
     * so initEvents must run before the first onResume.
     */
    private SweetAlertDialog dialog;
    @BindView(R.id.tv_dongtai)
    public TextView tvDongTai;
    @BindView(R.id.recyclerView)
    public RecyclerView rvListView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;


    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.img_head)
    public RoundedImageView imgHead;
    @BindView(R.id.tv_nickName)
    public TextView tvNickName;
    @BindView(R.id.tv_badge)
    public TextView tvBadge;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.img_sex)
    public ImageView imgSex;
    @BindView(R.id.tv_attention_num)
    public TextView tvAttentionNum;
    @BindView(R.id.tv_fans_num)
    public TextView tvFansNum;
    @BindView(R.id.tv_get_praise)
    public TextView tvGetPraise;
    @BindView(R.id.layout_badge)
    public LinearLayout layoutBadge;
    @BindView(R.id.layout_attention)
    public LinearLayout layoutAttention;

    @BindView(R.id.layout_attention_1)
    public LinearLayout layoutAttention1;

    @BindView(R.id.layout_fans)
    public LinearLayout layoutFans;
    @BindView(R.id.tv_chat)
    public TextView tvChat;
    @BindView(R.id.tv_attention)
    public TextView tvAttention;
    @BindView(R.id.img_attention)
    public ImageView imgAttention;

    @BindView(R.id.tv_attention_text)
    public TextView tvAttentionText;

    @BindView(R.id.tv_fans_text)
    public TextView tvFansText;



    /**
     * Loads the profile, toggles following and updates the avatar, reporting back through the
     * callbacks this fragment implements.
     */
    private MyHomepagePresenter presenter;
    /**
     * True when the profile says the viewer does not yet follow this user (status 2 or any
     * unlisted status); a tap on the follow layout then sends "1" instead of "0".
     */
    private boolean isAttention;
    private int count;
    /**
     * Takes no arguments because userId and activityType are read from the host activity's intent,
     * not from fragment arguments.
     */
    public static MyHomepageFragment newInstance() {
        return new MyHomepageFragment();
    }


    /**
     * Id of the profile being shown, from the intent extra "userId"; it is used for every fetch,
     * for the list extras and as the chat peer id.
     */
    private String userId;

    /**
     * Last successfully loaded profile; null until getMyInformationData succeeds, which is why the
     * click handlers check it.
     */
    private MyInformationBean.DataBean data;

    /**
     * The intent extra defaults to -1; a value of 1 hides chat, enables the badge entry and
     * bypasses the fan and follow list privacy checks.
     */
    private int activityType;

    /**
     * The logged-in user read from preferences under "loginData"; the click handlers check it for
     * null before use.
     */
    private RegisterBean.DataBean.UserinfoBean bean;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_homepage, container, false);
        // Binding must happen here so the annotated view fields are set before onViewCreated calls
        // initEvents.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEvents();
    }

    /**
     * Fetches pages of dynamic entries; its results arrive in getMyDynamicData.
     */
    private DynamicApi myDynamicPresenter;

    // 动态
    private DynamicAdapter myDynamicRecycleAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, so edits made in other screens appear after the
        // profile reloads.
        dialog.show();
        presenter.loadInformation(userId);
    }
    /**
     * Holds every page loaded so far and is handed to the adapter; item clicks index into it, and
     * a pull-to-refresh clears it.
     */
    private List<MyDynamicBean.DataBean> mList=new ArrayList<>();


    @Override
    public void getMyDynamicData(MyDynamicBean myDynamicBean) {
            // A code of 1 means success: the page is appended and the empty layout shows only when
            // the whole list is still empty. On failure during a load-more, page is rolled back,
            // so if page 3 fails it returns to 2 and the next load-more asks for 3 again.
            if(myDynamicBean.getCode()==1){
                loadingMore=false;
                dynamicBeanData = myDynamicBean.getData();
                mList.addAll(dynamicBeanData);
                if(mList.size()>0){
                    layoutEmpty.setVisibility(View.GONE);
                }else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
                myDynamicRecycleAdapter.setItems(mList);
            }else {
                if(loadingMore){
                    loadingMore=false;
                    page--;
                }
                ToastHelper.showToastCentered(myDynamicBean.getMsg());
            }
    }

    public void initEvents(){
        imgBack.setOnClickListener(this);

        layoutBadge.setOnClickListener(this);

        layoutAttention.setOnClickListener(this);

        layoutAttention1.setOnClickListener(this);

        layoutFans.setOnClickListener(this);

        tvChat.setOnClickListener(this);

        imgHead.setOnClickListener(this);


        // Badge entry starts disabled and is enabled only on the own-profile or activityType 1
        // branch below.
        layoutBadge.setEnabled(false);

        dialog = new SweetAlertDialog(getActivity());

        userId = getActivity().getIntent().getStringExtra("userId");

        activityType=getActivity().getIntent().getIntExtra("activityType",-1);

        bean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(getActivity(), "loginData");

        // A non-empty stored token means a user is logged in; otherwise only the labels are set
        // and chat and follow keep their layout defaults.
        if(!TextUtils.isEmpty(PrefsHelper.getString(MyApplication.appContext, "token",""))){
            // Ids are compared as strings, so a logged-in id of 42 becomes "42" and matches a
            // userId extra of "42".
            if(activityType==1||userId.equals(""+bean.getId())){
                tvChat.setVisibility(View.GONE);
                layoutBadge.setEnabled(true);
                layoutAttention.setVisibility(View.GONE);
                if(userId.equals(""+bean.getId())){
                    tvAttentionText.setText("我关注的人");
                    tvFansText.setText("我的粉丝");
                }else {
                    tvAttentionText.setText("TA关注的人");
                    tvFansText.setText("TA的粉丝");
                }
            }else {
                layoutBadge.setEnabled(false);
                layoutAttention.setVisibility(View.VISIBLE);
                // Clears the nickname's compound drawables when viewing someone else's profile.
                tvNickName.setCompoundDrawables(null,null,null,null);
                if(userId.equals(""+bean.getId())){
                    tvAttentionText.setText("我关注的人");
                    tvFansText.setText("我的粉丝");
                }else {
                    tvAttentionText.setText("TA关注的人");
                    tvFansText.setText("TA的粉丝");
                }
            }
        }else {
            tvAttentionText.setText("TA关注的人");
            tvFansText.setText("TA的粉丝");
        }


        presenter = new MyHomepagePresenter(this);


        myDynamicPresenter=new DynamicApi(this);


        // The adapter is created right after this request; getMyDynamicData relies on it existing
        // when the response arrives.
        myDynamicPresenter.fetchDynamic(""+page,userId);

        showDynamic();


        initRefreshLayout();

    }

    /**
     * Most recent page received, before it is appended to mList.
     */
    private List<MyDynamicBean.DataBean> dynamicBeanData;
    // 显示动态
    private void showDynamic() {

        myDynamicRecycleAdapter = new DynamicAdapter(getActivity());

        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Guard keeps the decoration from being added a second time if showDynamic runs again on
        // the same RecyclerView.
        if (rvListView.getItemDecorationCount() == 0) {
            rvListView.addItemDecoration(new GridSpaceItemDecoration(2, 10, 10));
        }

        rvListView.setAdapter(myDynamicRecycleAdapter);
        // The clicked position indexes mList, the same list given to the adapter, and the entry's
        // id is passed to the details screen.
        myDynamicRecycleAdapter.setOnItemClickListener(new DynamicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int positions) {
                Intent intent = new Intent(getContext(), DynamicDetailsActivity.class);
                intent.putExtra("id", mList.get(positions).getId());
                startActivity(intent);
            }
        });
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.img_back:
                getActivity().finish();
                break;
            case R.id.img_head:
                // The profile editor opens only when the logged-in user_id equals the user_id in
                // the loaded profile's statistics.
                if(bean!=null&&data!=null&&bean.getUser_id()==data.getStatistics().getUser_id()){
                    intent=new Intent(getActivity(), PersonalInformationActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.layout_fans:
                // Fans open when the profile's fans_set is 1 or activityType is 1, with
                // activityType 2 passed on; the follow case below passes 1.
                if((data!=null&&data.getFans_set()==1)||activityType==1){
                    intent=new Intent(getActivity(), MyAttentionActivity.class);
                    intent.putExtra("userId",userId);
                    intent.putExtra("activityType",2);
                    startActivity(intent);
                }else {
                    ToastHelper.showToastCentered("由于该用户隐私设置,粉丝列表不可见");
                }
                break;
            case R.id.layout_attention_1:
                if((data!=null&&data.getFollow_set()==1)||activityType==1){
                    intent=new Intent(getActivity(), MyAttentionActivity.class);
                    intent.putExtra("userId",userId);
                    intent.putExtra("activityType",1);
                    startActivity(intent);
                }else {
                    ToastHelper.showToastCentered("由于该用户隐私设置,关注列表不可见");
                }
                break;
            case R.id.layout_attention:
                // isAttention was set by showData from the last loaded attention status.
                if(isAttention){
                    presenter.toggleAttention("user", userId, "1","user","0");
                }else {
                    presenter.toggleAttention("user", userId, "0","user","0");
                }

                break;
            case R.id.layout_badge:
                intent=new Intent(getActivity(), BadgeActivity.class);
                intent.putExtra("data",data);
                startActivity(intent);
                break;
            case R.id.tv_chat:
                // With no stored login, chat sends the user to the login screen instead.
                if (bean == null) {
                    startActivity(new Intent(getActivity(), VerifyLoginActivity.class));
                    break;
                }
                // A signature is generated for the logged-in user's own id and used to log in to
                // the chat SDK. On success the chat cache is cleared, the peer id is saved and a
                // single chat of type 1 opens. It starts from the application context, which
                // requires FLAG_ACTIVITY_NEW_TASK.
                String userSign = UserSigUtils.genUserSig(bean.getUser_id()+"");
                TUIKit.login(bean.getUser_id()+"", userSign, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        ChatCacheUtils.clear();
                        ChatCacheUtils.saveChatId(userId);
                        Log.i("TAG---","登录成功");
                        ChatInfo contactInfo = new ChatInfo();
                        // single chat
                        contactInfo.setType(1);
                        contactInfo.setId(userId);
                        // Falls back to the raw userId as the title when the profile has not
                        // loaded.
                        contactInfo.setChatName(data != null ? data.getNickname() : userId);
                        Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                        intent.putExtra("chatInfo",contactInfo);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getInstance().startActivity(intent);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Log.i("TAG", "errCode:" + errCode + " errMsg:" + errMsg);
                        ToastHelper.showToastCentered("聊天登录失败，请稍后再试");
                    }
                });
                break;
            case R.id.tv_switchover:
                selectPicture();
                break;
        }
    }

    @Override
    public void getMyInformationData(MyInformationBean myInformationBean) {
        // Dismissed whatever the result code, so a failed load does not leave the dialog up.
        dialog.dismiss();
        if (myInformationBean.getCode() == 1) {
            MyInformationBean.DataBean data1 = myInformationBean.getData();
            this.data = data1;
            // The field is updated even when the payload is null, but the header is redrawn only
            // for a non-null payload.
            if(data1!=null)showData(data1);
        }else {
            ToastHelper.showToastCentered(myInformationBean.getMsg());
        }
    }
   @Override
    public void toAttention(AttentionBean attentionBean) {
        if(attentionBean.getCode()==1){
            // On success the profile is reloaded so the counts and button reflect the new follow
            // state.
            presenter.loadInformation(userId);
        }

    }

    @Override
    public void toError(String err) {
        dialog.dismiss();
        if(loadingMore){
            loadingMore=false;
            page--;
        }
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }



    /**
     * Counts are turned into text by concatenating with an empty string. Gender 1 shows male and
     * any other value female. Attention status 1 shows "followed", 2 "follow back", 3 "mutual" and
     * anything else "follow".
     */
    private void showData(MyInformationBean.DataBean dataBean){
        tvNickName.setText(dataBean.getNickname());
        tvAttentionNum.setText(dataBean.getFllow()+"");
        tvFansNum.setText(dataBean.getFans_num()+"");
        tvBadge.setText(dataBean.getBadge()+"");
        tvGetPraise.setText(dataBean.getAll_like_num()+"");
        // The avatar value from the server is appended to a fixed host prefix to form the image
        // URL.
        Glide.with(MyApplication.appContext).load("http://images.example"+dataBean.getAvatar()).into(imgHead);
        if(dataBean.getGender()==1){
            tvSex.setText("男");
            imgSex.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_man));
        }else {
            tvSex.setText("女");
            imgSex.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_woman));
        }


        count=dataBean.getAttention_status();
        if(dataBean.getAttention_status()==1){
            isAttention=false;
            imgAttention.setImageResource(R.mipmap.ic_my_white_guanzhu);
            tvAttention.setText("已关注");
        }else if(dataBean.getAttention_status()==2){
            isAttention=true;
            tvAttention.setText("回关");
            imgAttention.setImageResource(R.mipmap.ic_my_white_huiguan);
        }else if(dataBean.getAttention_status()==3){
            isAttention=false;
            tvAttention.setText("互关");
            imgAttention.setImageResource(R.mipmap.ic_my_white_huguan);
        }else {
            isAttention=true;
            imgAttention.setImageResource(R.mipmap.ic_my_white_24);
            tvAttention.setText("关注");
        }

    }



    @Override
    public void alterBg(CommonBean commonBean) {
        if(commonBean.getCode()==1){
            ToastHelper.showToastCentered("修改成功");
        }else {
            ToastHelper.showToastCentered(commonBean.getMsg());
        }
    }

    /**
     * On a successful upload the returned URL is sent to the presenter as the new avatar.
     */
    @Override
    public void uploadPictures(UploadPictureBean uploadPictureBean) {
        if(uploadPictureBean.getCode()==1){
            String url = uploadPictureBean.getData().getUrl();
            presenter.updateAvatar(url);
        }else {
            ToastHelper.showToastCentered(uploadPictureBean.getMsg());
        }
    }






    /**
     * One-based page number, sent to the API as a string.
     */
    private int page=1;
    /**
     * True from a load-more request until its response, so a failure knows to undo page++.
     */
    private boolean loadingMore;

    public void initRefreshLayout(){

        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        mRefreshLayout.setEnableRefresh(true);

        // Refresh resets to page 1, empties the list and adapter, then refetches; finishRefresh is
        // called right away instead of waiting for the response.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener(){

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                loadingMore=false;
                mList.clear();
                myDynamicRecycleAdapter.setItems(mList);
                myDynamicPresenter.fetchDynamic(""+page,userId);

                refreshLayout.finishRefresh(true);
            }
        });
        // Load-more advances the page (1 becomes 2) and marks loadingMore before fetching; the
        // footer is finished at once.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener(){

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadingMore=true;
                myDynamicPresenter.fetchDynamic(""+page,userId);
                refreshLayout.finishLoadMore(true);
            }
        });


    }

}
