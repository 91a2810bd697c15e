/*
 * Lets the user compose a post with text, @-mentions of followed users, up to nine pictures
 * uploaded as soon as they are picked, the device location and a period id, then sends it all
 * through publishDynamic. Requests go out through a UserCenterRequest built with this fragment as
 * its PublishView. Answers come back in uploadPictures, toFriends, getLearnedData, toPublish or
 * toError. The picture tiles in list and the URL slots in imgUrlList share indices, and getImgUrl
 * rebuilds imgUrl after each change. Mentions are inserted as coloured spans, and their ranges are
 * stored on the edit text so that getUploadFormatText can swap each one for a user id when the
 * post is sent.
 */
package com.selvivan.fanwan.ui.fragment;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.yanzhenjie.album.AlbumFile;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.FriendsRecycleAdapter;
import com.selvivan.fanwan.adapter.LearnedRecycleAdapter;
import com.selvivan.fanwan.adapter.PickPictureAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CollectedCourseBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.ImageInfo;
import com.selvivan.fanwan.model.PublishBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.ui.activity.DynamicDetailsActivity;
import com.selvivan.fanwan.widget.ait.AitEditText;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.net.api.UserCenterRequest;
import app.base.BaseFragment;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.PublishView;
import app.ui.widget.GridSpaceItemDecoration;
import ait.mention.Mentionable;
import ait.mention.model.MentionRange;
import ait.mention.model.UserMention;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DongTaiFragment extends BaseFragment implements PublishView, View.OnClickListener {


    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.et_content)
    public AitEditText etContent;

    @BindView(R.id.tv_aite)
    public TextView tvAite;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private PickPictureAdapter myAdapter;
    /**
     * Grid tiles: picture tiles hold a file path String, and the add tile holds an Integer
     * resource.
     */
    private List<ImageInfo> list = new ArrayList<>();
    /**
     * One slot per picture tile, at the same index, holding its uploaded URL or null while the
     * upload is pending.
     */
    private List<String> imgUrlList = new ArrayList<>();
    private List<FriendsBean.DataBean> data;
    private BottomSheetDialog friendDialog;
    private BottomSheetDialog courseDialog;
    private FriendsRecycleAdapter friendsAdapter;
    private LearnedRecycleAdapter learnedRecycleAdapter;
    private UserCenterRequest presenter;
    private List<FriendsBean.DataBean> mFriendList = new ArrayList<>();
    private List<CollectedCourseBean.DataBean> mCourseList = new ArrayList<>();
    private int size;
    /**
     * Picks still allowed, out of nine. Picking lowers it and closing a picture raises it, and it
     * caps the album picker.
     */
    private int count = 9;
    private int friendPage = 1;
    /**
     * True only between a friend load-more request and its answer, so failure handlers know
     * whether to lower friendPage.
     */
    private boolean loadingMoreFriends;
    private int page = 1;
    private int period_id;

    /**
     * Comma-joined uploaded URLs, rebuilt by getImgUrl and sent as the post's pictures.
     */
    private String imgUrl = "";
    private String address = "";
    private String name = "";
    private String city = "";
    private double longitude;
    private double latitude;
    private RegisterBean.DataBean.UserinfoBean userinfoBean;

    @Override
    public void initView(View view) {
        imgBack.setOnClickListener(this);
        tvAite.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        // With no "period_id" argument this is 0; picking a course in the course sheet replaces
        // it.
        period_id = getArguments().getInt("period_id");
        // The saved login user, read here only for its user id in course requests.
        userinfoBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(MyApplication.appContext, "loginData");
        presenter = new UserCenterRequest(this);
        showPhoto();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                getActivity().finish();
                break;
            case R.id.tv_aite:
                // Each tap on the @ control starts again from the first page with an empty list,
                // so the sheet never shows an earlier session's friends.
                mFriendList.clear();
                friendPage = 1;
                loadingMoreFriends = false;
                presenter.getFollowedUsers(friendPage + "");
                break;
            case R.id.tv_next:
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastHelper.showToastCentered("请输入发布内容");
                    return;
                }
                // The location callback may store null in these fields; isEmpty is true for null,
                // so they are sent as "" instead.
                if (TextUtils.isEmpty(city)) {
                    city = "";
                }
                if (TextUtils.isEmpty(name)) {
                    name = "";
                }
                if (TextUtils.isEmpty(address)) {
                    address = "";
                }

                // Longitude and latitude stay 0.0 when no location has arrived, and are then sent
                // as "0.0".
                presenter.publishDynamic(getUploadFormatText(), imgUrl, name, address, city, longitude + "", latitude + "", period_id + "");

                break;


        }

    }

    private void getImgUrl(List<String> urlList) {

        StringBuilder stringBuilder = new StringBuilder();
        // Joins with commas, skipping slots whose upload has not answered, and leaves no trailing
        // separator: [a, b] gives "a,b", and an empty list gives "".
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.get(i) == null) {
                continue;
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(urlList.get(i));
        }
        imgUrl = stringBuilder.toString();

    }

    @Override
    public void initData(Context context) {
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(3);
        TencentLocationManager manager = TencentLocationManager.getInstance(getActivity());
        // Asks for one fresh fix. Passing the main Looper makes the listener run on the main
        // thread, the same thread that reads these fields in onClick.
        manager.requestSingleFreshLocation(request, new TencentLocationListener() {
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

    @Override
    public void toError(String msg) {
        // Only a failed friend load-more lowers the page; any other failure just shows the network
        // toast.
        if (loadingMoreFriends) {
            loadingMoreFriends = false;
            friendPage--;
        }
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    @Override
    public void uploadPictures(UploadPictureBean uploadPictureBean) {
        // Each successful upload puts its URL in the slot of the tile that shows its file; a tile
        // closed before the answer has no slot left. A failed upload only shows the message.
        if (uploadPictureBean.getCode() == 1) {
            String url = uploadPictureBean.getData().getUrl();
            for (int i = 0; i < list.size(); i++) {
                // Tiles are matched by local path, so if the same file was picked twice, every
                // matching slot gets the URL.
                if (uploadPictureBean.getPath().equals(list.get(i).getImagePathOrResId())) {
                    imgUrlList.set(i, url);
                }
            }
            getImgUrl(imgUrlList);
            Log.d("-----", imgUrl);


        } else {
            ToastHelper.showToastCentered(uploadPictureBean.getMsg());
        }
    }

    @Override
    public void toPublish(PublishBean publishBean) {
        // On success, opens the new post's details with the "publish" extra set to 1, then closes
        // the host activity.
        if (publishBean.getCode() == 1) {
            ToastHelper.showToastCentered("发布成功请等待审核");
            Intent intent = new Intent(getContext(), DynamicDetailsActivity.class);
            intent.putExtra("id", publishBean.getData().getId());
            intent.putExtra("publish", 1);
            startActivity(intent);

            getActivity().finish();

        } else {
            ToastHelper.showToastCentered(publishBean.getMsg());
        }
    }

    @Override
    public void toFriends(FriendsBean friendsBean) {
        // Pages are appended to mFriendList, and the whole list is handed to the sheet each time.
        if (friendsBean.getCode() == 1) {
            data = friendsBean.getData();
            mFriendList.addAll(data);
            showFriendDialog(mFriendList);
        } else {
            if (loadingMoreFriends) {
                friendPage--;
            }
            ToastHelper.showToastCentered(friendsBean.getMsg());
        }
        // Cleared on both outcomes, so a later failure is not taken for a load-more.
        loadingMoreFriends = false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dongtai;
    }

    private void showFriendDialog(List<FriendsBean.DataBean> data) {
        // When the sheet is already open this is a load-more answer, and only the adapter's data
        // is replaced. Otherwise a new sheet is built.
        if (friendDialog != null && friendDialog.isShowing()) {
            friendsAdapter.setData(data);
        } else {
            friendDialog = new BottomSheetDialog(getActivity(), R.style.DialogTheme);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.friend_dialog_layout, null);
            RecyclerView rv_friend = view.findViewById(R.id.rv_friend);
            SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
            friendDialog.setContentView(view);

            initFriendRefreshLayout(refreshLayout);

            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
            // Unspecified specs, so the measured height is the content's natural height.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Peeking at the full content height makes the sheet open showing all of its content
            // at once.
            behavior.setPeekHeight(view.getMeasuredHeight());


            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_friend.setLayoutManager(manager);
            friendsAdapter = new FriendsRecycleAdapter(getActivity());
            friendsAdapter.setData(data);
            rv_friend.setAdapter(friendsAdapter);

            friendsAdapter.setOnItemClickListener(new FriendsRecycleAdapter.FriendsOnItemClickListener() {
                @Override
                public void onItemClick(FriendsBean.DataBean dataBean) {

                    // The check looks for the nickname anywhere in the text, so a nickname "Li" is
                    // not inserted when the text already contains "Lin".
                    if (etContent.getText().toString().indexOf(dataBean.getNickname()) == -1) {
                        UserMention userMention = new UserMention();
                        userMention.setUserId(dataBean.getId() + "");
                        userMention.setUserName(dataBean.getNickname());
                        insertText(userMention);
                    }
                    // The sheet closes on any tap, whether or not a mention was inserted.
                    friendDialog.dismiss();
                }
            });

            friendDialog.show();

        }
    }

    public void initFriendRefreshLayout(SmartRefreshLayout refreshLayout) {
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pull-to-refresh is off; only load-more is wired, and it sets the flag the failure
        // handlers check.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshController) {
                friendPage++;
                loadingMoreFriends = true;
                presenter.getFollowedUsers(friendPage + "");
                // The footer is closed at once; the page arrives later through toFriends.
                refreshController.finishLoadMore(true);

            }
        });

    }

    public void initCourseRefreshLayout(SmartRefreshLayout refreshLayout) {
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshController) {
                page++;
                // Sends the user id, the page and an empty third value. The course page is only
                // ever raised here.
                presenter.getLearnedCourses(userinfoBean.getUser_id() + "", page + "", "");
                refreshController.finishLoadMore(true);

            }
        });

    }

    private void showLearnedCourseDialog(List<CollectedCourseBean.DataBean> data) {
        // Same pattern as the friend sheet: an open sheet just gets the grown list, and otherwise
        // a new one is built.
        if (courseDialog != null && courseDialog.isShowing()) {
            learnedRecycleAdapter.setCourses(data);
        } else {
            courseDialog = new BottomSheetDialog(getActivity(), R.style.DialogTheme);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.course_dialog_layout, null);
            RecyclerView rv_course = view.findViewById(R.id.rv_course);
            SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
            courseDialog.setContentView(view);

            initCourseRefreshLayout(refreshLayout);

            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            behavior.setPeekHeight(view.getMeasuredHeight());

            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_course.setLayoutManager(manager);
            learnedRecycleAdapter = new LearnedRecycleAdapter(getActivity());
            learnedRecycleAdapter.setCourses(data);
            rv_course.setAdapter(learnedRecycleAdapter);

            learnedRecycleAdapter.setListener(new LearnedRecycleAdapter.LearnedItemClickListener() {
                @Override
                public void onItemClick(String course, int coursePeriodId) {
                    // The picked course's period id replaces the one from the arguments and is
                    // what the next publish sends.
                    period_id = coursePeriodId;
                    courseDialog.dismiss();

                }
            });

            courseDialog.show();

        }

    }

    @Override
    public void getLearnedData(CollectedCourseBean collectedCourseBean) {
        if (collectedCourseBean.getCode() == 1) {
            List<CollectedCourseBean.DataBean> data = collectedCourseBean.getData();
            // Each page is appended, so the sheet shows every page loaded so far.
            mCourseList.addAll(data);
            showLearnedCourseDialog(mCourseList);
        } else {
            ToastHelper.showToastCentered(collectedCourseBean.getMsg());
        }

    }


    private void showPhoto() {
        // The grid starts with just the add tile.
        list.add(new ImageInfo(R.mipmap.ic_photo_add));
        myAdapter = new PickPictureAdapter(R.layout.item_publish_image, list);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        // The check keeps spacing from stacking if a decoration is already present.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, 10, 10));
        }
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(myAdapter);


        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_close:
                        if (list.size() > 0) {
                            // Only picture tiles are removed, together with their URL slot at the
                            // same index; the add tile is ignored. Index alignment holds because
                            // picture tiles always come before the add tile.
                            if (list.get(position).getImagePathOrResId() instanceof String) {

                                myAdapter.remove(position);
                                imgUrlList.remove(position);
                                getImgUrl(imgUrlList);
                                Log.d("-----*", imgUrl);
                                count++;
                            }
                            //如果点添加的时候图片数量为8个,点击删除，添加

                            if (list.size() == 8) {
                                if (list.get(7).getImagePathOrResId() instanceof String) {
                                    list.add(new ImageInfo(R.mipmap.ic_publish_add));
                                    myAdapter.notifyItemInserted(list.size() - 1);
                                }
                            }

                        }
                        break;
                    case R.id.imageItem:
                        if (list.size() > 0) {
                            // Only the add tile opens the picker; a tap on a picture returns here.
                            if (list.size() >= 10) {
                                return;
                            } else if (list.get(position).getImagePathOrResId() instanceof String) {
                                return;
                            }
                        }

                        Album.image(getActivity()).multipleChoice()
                                .camera(true)
                                .columnCount(3)
                                .selectCount(count)
                                .onResult(new Action<ArrayList<AlbumFile>>() {
                                    @Override
                                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                        size = result.size();
                                        count -= size;
                                        if (size > 0) {

                                            // Each file is uploaded as soon as it is picked, and
                                            // its tile gets a null URL slot that uploadPictures
                                            // fills later.
                                            for (int i = 0; i < size; i++) {
                                                File file = new File(result.get(i).getPath());
                                                presenter.uploadFile(file);
                                                list.add(new ImageInfo(result.get(i).getPath()));
                                                imgUrlList.add(null);
                                            }

                                            // The add tile is dropped and, below nine pictures,
                                            // appended again, so it stays last: [add] plus two
                                            // picks becomes [p1, p2, add], and p1 and p2 keep
                                            // slots 0 and 1.
                                            for (int i = 0; i < list.size(); i++) {
                                                if (list.get(i).getImagePathOrResId() instanceof Integer) {
                                                    list.remove(i);
                                                }
                                            }
                                            //小于9时添加，等于9不添加
                                            if (list.size() < 9) {
                                                list.add(new ImageInfo(R.mipmap.ic_publish_add));
                                            }

                                            myAdapter.notifyDataSetChanged();

                                        }

                                    }
                                }).start();
                        break;


                }

            }
        });
    }

    /**
     * Rebuilds the text with each mention span replaced by its range's getUserId value. Ranges are
     * sorted by start so the pieces come in order, and each start must be at or after the previous
     * end and inside the text for substring to work. For "hi Bob!" with a range 3 to 6 whose id is
     * "12", the result is "hi 12!".
     */
    private String getUploadFormatText() {
        String content = etContent.getText().toString();
        Collections.sort(etContent.mentionRanges);
        int lastIndex = 0;

        StringBuilder builder = new StringBuilder("");
        for (MentionRange range : etContent.mentionRanges) {
            builder.append(content.substring(lastIndex, range.getStart()));
            builder.append(range.getUserId());

            lastIndex = range.getEnd();
        }
        builder.append(content.substring(lastIndex));
        Log.d("-----上传", builder.toString() + "");
        return builder.toString();
    }

    private void insertText(Mentionable mentionable) {
        if (mentionable == null) return;
        String name = mentionable.getMentionText();
        String token = mentionable.toTokenString();
        int color = mentionable.getColor();

        Editable editable = etContent.getText();
        // The mention goes in at the cursor, and the range covers exactly the inserted characters.
        int start = etContent.getSelectionStart();
        int end = start + name.length();
        editable.insert(start, name);
        // Exclusive-exclusive bounds keep text typed at either edge of the mention out of the
        // coloured span.
        editable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // save the mention range.
        MentionRange mentionRange = new MentionRange(start, end);
        mentionRange.setTokenString(token);
        etContent.mentionRanges.add(mentionRange);
    }


}
