/*
 * City picker that returns the chosen city name to its caller under "city" with result code 221.
 * onCreate requests the city list through CityApi. getCityData flattens the nested result into
 * cityList and only then starts Tencent location updates. The first fix that includes a city
 * stores it in address, stops the updates and calls initMap, which fills CitySelectView and
 * attaches its listeners. So the list appears only after both the network reply and a location fix
 * with a city have arrived. onStart and onStop resume and pause the updates while no city is
 * known.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CityBean;
import com.selvivan.fanwan.ui.view.citySelect.callback.OnCitySelectListener;
import com.selvivan.fanwan.ui.view.citySelect.callback.OnLocationListener;
import com.selvivan.fanwan.ui.view.citySelect.model.CityModel;
import com.selvivan.fanwan.ui.view.citySelect.view.CitySelectView;

import java.util.ArrayList;
import java.util.List;

import app.net.api.CityApi;
import app.util.DeviceUtil;
import app.util.ToastHelper;
import app.view.CityView;

public class CitySelectActivity extends AppCompatActivity implements CityView, TencentLocationListener {

    private CitySelectView citySelectView;
    private CityApi presenter;
    private ArrayList<CityModel> cityList = new ArrayList<>();
    private TabLayout tab;
    /**
     * Stays null until getCityData runs, which is why every lifecycle method checks it first.
     */
    private TencentLocationManager instance;
    private TencentLocationRequest request;
    private ArrayList<String> citys;
    /**
     * Null until a fix reports a city; onStart uses this to decide whether updates are still
     * needed.
     */
    private String address;

    private void initDingWei() {
        instance = TencentLocationManager.getInstance(this);
        request = TencentLocationRequest.create();
        // A fix is requested every 1000 ms until a city is found.
        request.setInterval(1000);
        request.setRequestLevel(3);
        request.setAllowGPS(true);
        request.setAllowDirection(true);
        request.setIndoorLocationMode(true);
        instance.requestLocationUpdates(request, this);
    }

    @Override
    public void getCityData(CityBean bean) {
        List<List<CityBean.ResultDTO>> result = bean.getResult();
        // Keeps the order of the nested lists: [[A, B], [C]] adds A, B, C.
        for (int i = 0; i < result.size(); i++) {
            for (int j = 0; j < result.get(i).size(); j++) {
                CityBean.ResultDTO resultDTO = result.get(i).get(j);
                cityList.add(new CityModel(resultDTO.getFullname(),resultDTO.getId()));
            }
        }
        // Location starts only after cityList is filled, so initMap never binds an empty list.
        initDingWei();
    }

    @Override
    public void getCityChilder(CityBean bean) {

    }

    public void initMap(){
        List<CityModel> hotCityList = new ArrayList<>();
        hotCityList.add(new CityModel("深圳", "10000000"));
        hotCityList.add(new CityModel("广州", "10000001"));
        hotCityList.add(new CityModel("北京", "10000002"));
        ArrayList<CityModel> locationCityList = new ArrayList<>();
        locationCityList.add(new CityModel("天津", "33"));
        locationCityList.add(new CityModel("上海", "333"));
        locationCityList.add(new CityModel("重庆", "33333"));
        // The city reported by location is shown as the default location entry.
        CityModel defaultLocationCity = new CityModel(address, "10000000");
        citySelectView.bindData(cityList, hotCityList, defaultLocationCity, locationCityList);

        //城市点击监听
        citySelectView.setOnCitySelectListener(new OnCitySelectListener() {
            @Override
            public void onCitySelect(CityModel city) {
                Intent intent = new Intent();
                intent.putExtra("city",""+city.getCityName());
                // Both the list and the location listener return the name the same way, so the
                // caller gets one kind of result.
                setResult(221,intent);
                finish();
            }

            //取消监听
            @Override
            public void onSelectCancel() {
                // Cancelling sets no result, so the caller receives only the default result.
                finish();
            }
        });
        //定位监听
        citySelectView.setOnLocationListener(new OnLocationListener() {
            @Override
            public void onLocation(String l) {
                Intent intent = new Intent();
                intent.putExtra("city",""+l);
                setResult(221,intent);
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_city_select);
        DeviceUtil.setStatusBarColor(this, R.color.white);

        citySelectView = (CitySelectView) findViewById(R.id.city_view);
        citySelectView.setSearchTips("输入城市名或拼音查询");

        // The reply comes back in getCityData, or in toError on failure.
        presenter = new CityApi(this);
        //获取城市
        presenter.getCityList("YOUR_TENCENT_MAP_KEY");


        List<CityModel> mCity = new ArrayList<>();
        mCity.add(new CityModel("中国", "1"));
        mCity.add(new CityModel("美国", "2"));
        mCity.add(new CityModel("英国", "3"));
        mCity.add(new CityModel("日本", "4"));
        mCity.add(new CityModel("韩国", "5"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // location updates only start once the city list has arrived
        if (instance != null) {
            instance.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        Log.e("tag", "" + tencentLocation.getAddress());
        // Fixes without a city are skipped and updates continue until one has a city.
        if (tencentLocation.getCity() != null) {
            address = tencentLocation.getCity();
            // Stops the updates before initMap, so the view is filled only once.
            instance.removeUpdates(this);
            initMap();
        }

    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Updates resume only while no city is known; once address is set they stay off.
        if (instance != null && address == null) {
            instance.requestLocationUpdates(request, this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops updates while the screen is in the background; onStart starts them again if they
        // are still needed.
        if (instance != null) {
            instance.removeUpdates(this);
        }
    }

    @Override
    public void toError(String message) {
        // The error text from CityApi is replaced with a fixed network-error message.
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
