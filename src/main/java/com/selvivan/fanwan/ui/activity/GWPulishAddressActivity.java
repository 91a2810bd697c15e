/*
 * Lets the user search for places by keyword and return the chosen one as this activity's result.
 * initView creates the TencentSearch client and a PoiInfo list that SearchPoiAdapter shows by
 * reference. It then runs an unkeyed search and hooks the keyboard search action to a keyword
 * search bounded to "北京". Each successful response goes through updateSearchPoiList, which
 * rewrites that shared list and notifies the adapter. A tapped row's view holder calls the
 * adapter's onItemClick, which puts the place into the launching intent, sets RESULT_OK and
 * finishes, while the other lifecycle overrides wrap their base calls in NBS tracing calls.
 */
package com.selvivan.fanwan.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.util.ToastHelper;

import pub.devrel.easypermissions.EasyPermissions;

@NBSInstrumented
public class GWPulishAddressActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.address_search_edit)
    public ClearEditText addressSearchEdit;
    @BindView(R.id.tv_search_cancel)
    public TextView addressClose;
    @BindView(R.id.layout_recycle_container)
    public RecyclerView mRecyclerView;
    /**
     * Single backing list: the same instance is handed to the adapter through submitList, so the
     * in-place edits in updateSearchPoiList and clearList are what the rows show once
     * notifyDataSetChanged runs.
     */
    private List<PoiInfo> mPoiInfos;

    private SearchPoiAdapter mSearchPoiAdapter;
    private TencentSearch mTencentSearch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gwpulish_address;
    }

    /**
     * Empties the shown results and redraws; returns true only if there was something to remove,
     * so an already-empty list causes no redraw.
     */
    private boolean clearList() {
        if (!mPoiInfos.isEmpty()) {
            mPoiInfos.clear();
            mSearchPoiAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /**
     * Asks for the location and phone-state permissions after the base creation step; this
     * two-argument variant is a separate lifecycle entry from the one-argument onCreate further
     * down.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        requestDynamicPermisson();
    }

    // 判断权限集合
    private void requestDynamicPermisson() {
        // 判断定位权限
        String[] perms = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
        };
        // If all three are already granted, only a log line is written; otherwise EasyPermissions
        // shows the rationale text and requests them with request code 0.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 已经申请过权限，做想做的事
            Log.i("location", "已获取权限");

        } else {
            // 没有申请过权限，现在去申请
            EasyPermissions.requestPermissions(this, "必要的权限", 0, perms);
        }
    }


    /**
     * Turns each search hit into a PoiInfo tagged SOURCE_SEARCH, replacing the previous contents;
     * e.g. a response with 3 hits leaves exactly 3 rows. An empty response goes through clearList
     * instead, so stale rows disappear. The callers check only the response object, not its data
     * list, before calling this.
     */
    private void updateSearchPoiList(List<SearchResultObject.SearchResultData> poiSearchResultData) {
        if (!poiSearchResultData.isEmpty()) {
            mPoiInfos.clear();
            for (SearchResultObject.SearchResultData poi : poiSearchResultData) {
                PoiInfo item = new PoiInfo();
                item.id = poi.id;
                item.name = poi.title;
                item.address = poi.address;
                item.latLng = poi.latLng;
                item.source = PoiInfo.SOURCE_SEARCH;
                mPoiInfos.add(item);
            }
            mSearchPoiAdapter.notifyDataSetChanged();
        } else {
            clearList();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The search client and the list must exist before the adapter and the listeners below use
        // them.
        mTencentSearch = new TencentSearch(this);
        mPoiInfos = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mSearchPoiAdapter = new SearchPoiAdapter(this);
        // submitList receives the live list rather than a copy, so later in-place edits followed
        // by notifyDataSetChanged refresh the rows without any diff being run.
        mSearchPoiAdapter.submitList(mPoiInfos);
        mRecyclerView.setAdapter(mSearchPoiAdapter);
        // A search with no keyword or boundary runs as soon as the view is set up; failure hides
        // the list, and success fills it the same way a keyword search does.
        SearchParam searchParam = new SearchParam();
        mTencentSearch.search(searchParam, new HttpResponseListener<SearchResultObject>() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                mRecyclerView.setVisibility(View.INVISIBLE);
                Log.e("tencent-map-sample1--", responseString, throwable);
            }

            @Override
            public void onSuccess(int statusCode, SearchResultObject object) {
                if (object != null) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    updateSearchPoiList(object.data);
                    Log.e("tencent-map-sample1--", "成功");
                }
            }
        });


        // Only the IME search action starts a search; returning true consumes it, while any other
        // action returns false and keeps its default handling.
        addressSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //这里是判断当点击输入法界面的搜索按钮时，获得相应的动作，然后调用相应的搜索方法进行搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是软键盘的“搜索”
                    // 搜索功能的代码
                    Log.e("", "点击了软键盘的搜索按钮");
                    SearchParam searchParam = new SearchParam();
                    // The trimmed text becomes the keyword and the search is confined to the
                    // region named "北京"; e.g. "  cafe " is sent as "cafe".
                    searchParam.keyword(addressSearchEdit.getText().toString().trim()).boundary(new SearchParam.Region("北京"));
                    mTencentSearch.search(searchParam, new HttpResponseListener<SearchResultObject>() {
                        @Override
                        public void onFailure(int statusCode, String responseString, Throwable throwable) {
                            // On failure the list is hidden and the response text is shown in a
                            // toast as well as logged.
                            mRecyclerView.setVisibility(View.INVISIBLE);
                            ToastHelper.show(responseString);
                            Log.e("tencent-map-sample--", responseString, throwable);
                        }

                        @Override
                        public void onSuccess(int statusCode, SearchResultObject object) {
                            Log.e("tencent-map-sample--", "成功");

                            // A null response is ignored, leaving the visibility and the rows as
                            // they were.
                            if (object != null) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                updateSearchPoiList(object.data);
                            }
                        }
                    });
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick(R.id.tv_search_cancel)
    public void onViewClicked() {
        finish();

    }

    /**
     * Row model for one place; source holds SOURCE_SUG or SOURCE_SEARCH and also serves as the
     * adapter's view type. The private constructor still lets the enclosing activity create
     * instances.
     */
    public class PoiInfo {
        public static final int SOURCE_SUG = 0;
        public static final int SOURCE_SEARCH = 1;

        public String id;
        public String address; // 具体位置
        public String city; // 城市名
        public String name; // 地点名称
        public LatLng latLng;
        public int source; // 搜索结果项数据类型

        private PoiInfo() {
        }
    }

    /**
     * Shows the PoiInfo list and turns a row tap into the activity's result.
     */
    public class SearchPoiAdapter extends ListAdapter<PoiInfo, SearchPoiItemViewHolder> {

        public Context mContext;

        public SearchPoiAdapter(Context context) {
            // Items count as the same place when their ids match, so a null id would throw here;
            // contents compare by reference, because PoiInfo does not override equals. These
            // callbacks only matter when a new list is submitted, not for the notifyDataSetChanged
            // refreshes used in this class.
            super(new DiffUtil.ItemCallback<PoiInfo>() {
                @Override
                public boolean areItemsTheSame(@NonNull PoiInfo oldItem, @NonNull PoiInfo newItem) {
                    return oldItem.id.equals(newItem.id);
                }

                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(@NonNull PoiInfo oldItem, @NonNull PoiInfo newItem) {
                    return oldItem.equals(newItem);
                }
            });
            this.mContext = context;
        }

        @NonNull
        @Override
        public SearchPoiItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SearchPoiItemViewHolder(this, parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull SearchPoiItemViewHolder holder, int position) {
            PoiInfo item = getItem(position);
            holder.bindView(item);
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the item's source value, 0 or 1, which is passed on to
            // SearchPoiItemViewHolder, whose layout choice does not depend on it.
            return getItem(position).source;
        }

        /**
         * Reuses the intent that launched this activity to carry the result, adds name, address,
         * latitude, longitude and an empty city under fixed keys, then returns RESULT_OK and
         * closes. Both the log line and the bundle read latLng, so every item needs coordinates.
         */
        public void onItemClick(PoiInfo poiInfo) {
            Log.e("点击事件", poiInfo.address + "---" + poiInfo.name + "----" + poiInfo.latLng.latitude + "----" + poiInfo.latLng.longitude);
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("name", poiInfo.name);
            bundle.putString("address", poiInfo.address);
            bundle.putDouble("latitude", poiInfo.latLng.latitude);
            bundle.putDouble("longitude", poiInfo.latLng.longitude);
            bundle.putString("city", "");

            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Static holder, so it reaches the adapter and its context only through the adapter reference
     * passed to its constructor.
     */
    public static class SearchPoiItemViewHolder extends RecyclerView.ViewHolder {

        private SearchPoiAdapter mAdapter;
        private TextView mTitle;
        private TextView mSubTitle;

        public SearchPoiItemViewHolder(SearchPoiAdapter adapter, ViewGroup parent, int viewType) {
            super(LayoutInflater.from(adapter.mContext).inflate(getItemLayoutId(viewType), parent, false));
            this.mAdapter = adapter;
            mTitle = (TextView) this.itemView.findViewById(R.id.locationpois_name);
            mSubTitle = (TextView) this.itemView.findViewById(R.id.locationpois_address);
        }

        /**
         * Every view type inflates the same row layout.
         */
        private static @LayoutRes
        int getItemLayoutId(int viewType) {
            return R.layout.locationpois_item;
        }


        public void bindView(PoiInfo poiInfo) {
            mTitle.setText(poiInfo.name);
            // The subtitle is hidden when the address is null or empty, so a place with only a
            // name takes a single line.
            if (mSubTitle != null) {
                mSubTitle.setText(poiInfo.address);
                mSubTitle.setVisibility(TextUtils.isEmpty(poiInfo.address) ? View.GONE : View.VISIBLE);
            }

            // The listener is replaced on every bind so that a recycled row reports the item it
            // now shows, not the one it showed before.
            itemView.setOnClickListener((view) -> onRowClick(poiInfo, view));
        }

        private void onRowClick(PoiInfo entry, View view) {
            mAdapter.onItemClick(entry);
        }

    }

    /**
     * Binds the annotated views to this activity after the base creation step, between the tracing
     * start and end calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());

        return super.onKeyDown(keyCode, event);
    }

    /**
     * This and the following lifecycle overrides only report to the tracing hooks before and after
     * the base call; onStart and onStop also tell the state monitor that the activity started or
     * stopped.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }


}
