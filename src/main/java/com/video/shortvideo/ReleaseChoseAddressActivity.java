/*
 * Lets the user pick a place and sends it back over EventBus. On create it records privacy consent
 * and asks for location permission; once granted, it requests one high-accuracy fix. When that fix
 * arrives, the map is configured, a camera listener is attached, and the city, district and
 * province are stored. After each camera move ends, a POI search runs around the map centre.
 * Pressing the keyboard's search action requests input tips for the stored city. Both result paths
 * rebuild the shared addBeans list shown by the adapter, and tapping an entry posts it and closes
 * the page.
 */
package com.video.shortvideo;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.utils.permission.PermissionTool;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shortvideo.R;
import com.example.shortvideo.databinding.ActivityReleasechoseaddressBinding;
import com.video.shortvideo.adapter.MyPosAdapter;
import com.video.shortvideo.bean.AddBean;
import com.video.shortvideo.presenter.ReleaseChosePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 地址选择页面
 */
public class ReleaseChoseAddressActivity extends BaseBindingActivity<ReleaseChosePresenter, ActivityReleasechoseaddressBinding> {

    /**
     * Set only inside the location listener. getMapCenterPoint reads it and is reached only
     * through the camera listener attached in that same callback, so it is set before any use.
     */
    private AMap aMap;
    private MyPosAdapter myAdapter;
    private PoiSearch poiSearch;
    /**
     * Not changed anywhere in this class, so each POI search asks for page 1.
     */
    private int page = 1;

    private Inputtips inputTips;
    private InputtipsQuery inputquery;
    /**
     * Both the client and its options stay null until the permission callback in Location() builds
     * them.
     */
    AMapLocationClient mLocationClient;
    AMapLocationClientOption mLocationOption;
    /**
     * 定位样式
     */
    private MyLocationStyle myLocationStyle;
    /**
     * Result list shared by the tip listener, the POI listener and item clicks. Each listener
     * clears it and refills it in place, so adapter row positions match its indices.
     */
    private ArrayList<AddBean> addBeans = new ArrayList<>();
    private AddBean bean;
    /**
     * When true, the next finished camera move resets it and skips that move's POI search.
     */
    private boolean isClick = false;
    /* 记录位置信息 */
    private String locationProvinceName = "";
    /**
     * Filled from the location fix. search() also passes it as the city for input tips.
     */
    private String locationCityName = "";
    private String locationZoneName = "";
    private String locationAddressName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Location() only starts the permission request here; all map configuration happens later
        // in mLocationListener.
        Location();
        mBinding.mapView.onCreate(savedInstanceState);
        mBinding.edtSearch.setOnEditorActionListener(new MyOnEditorActionListener());
    }

    /**
     * Runs when the client delivers a fix. With setOnceLocation(true) this happens once per
     * startLocation(). The error code and info are only logged: map setup and the address fields
     * run either way.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            LogUtils.e(location.getErrorCode(), location.getErrorInfo());
            aMap = mBinding.mapView.getMap();
            aMap.setTrafficEnabled(true);
            // 设置地图类型
            aMap.setMapType(1);
            UiSettings settings = aMap.getUiSettings();

            settings.setZoomControlsEnabled(false);
            //设置显示定位按钮 并且可以点击
            settings.setMyLocationButtonEnabled(true);

            myLocationStyle = new MyLocationStyle();
            //定位间隔2000毫秒
            myLocationStyle.interval(2000);
            //设置定位样式
            aMap.setMyLocationStyle(myLocationStyle);
            //设置可触发定位并显示当前位置
            aMap.setMyLocationEnabled(true);
            // Sets the camera to zoom level 18.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
            //设置定位蓝点模式
            myLocationStyle.myLocationType(2);

            // Attached only here, so camera-driven POI searches begin after the first fix has been
            // handled.
            aMap.setOnCameraChangeListener(new MyOnCameraChangeListener());

            locationCityName = location.getCity();
            locationZoneName = location.getDistrict();
            locationProvinceName = location.getProvince();
        }
    };
    @Override
    public ReleaseChosePresenter setPresenter() {
        return new ReleaseChosePresenter();
    }

    @Override
    protected int onLayoutId () {
        return R.layout.activity_releasechoseaddress;
    }

    @Override
    protected void onInitView () {
        initTitle("选择地址");
        myAdapter = new MyPosAdapter();
        mBinding.rvPos.setAdapter(myAdapter);
    }

    @Override
    protected void onEvent () {

        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears the check flag on every loaded entry before one is chosen.
                for (AddBean bean : addBeans) {
                    bean.setCheck(false);
                }

                // position indexes addBeans, which is the same list handed to the adapter, so both
                // must stay in step. The chosen entry is posted as event type PUBLISH_ADDRESS and the page
                // closes.
                bean = addBeans.get(position);
                EventBus.getDefault().post(new MessageEvent<>(MessageEvent.PUBLISH_ADDRESS, bean));
                finish();
            }
        });
    }


    /**
     * 申请权限后开始定位
     */
    private void Location() {
        // Both privacy calls are made before the client is constructed inside the permission
        // callback.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // The lambda runs once location permission is granted. Constructing the client can throw,
        // so the whole setup is wrapped in try/catch.
        PermissionTool.getInstance().requestLocationPermission(this, () -> {
            try {
                //初始化client
                mLocationClient = new AMapLocationClient(this);
                //设置定位监听
                mLocationClient.setLocationListener(mLocationListener);
                mLocationOption = new AMapLocationClientOption();
                // 设置定位模式为高精度模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置是否只定位一次
                mLocationOption.setOnceLocation(true);
                // 设置是否获取最近的精确定位结果
                mLocationOption.setOnceLocationLatest(true);
                // 设置是否返回地址信息
                mLocationOption.setNeedAddress(true);
                // 设置联网超时时间
                mLocationOption.setHttpTimeOut(20000);
                // With caching off, the fix is requested fresh rather than reused.
                mLocationOption.setLocationCacheEnable(false);
                // 给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.startLocation();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    /**
     * 发起输入提示查询
     */
    private void search(String key) {
        // Scopes the tip query to the city from the last fix. key is the trimmed text of the
        // search box.
        inputquery = new InputtipsQuery(key, locationCityName);
        inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(new MyInputtipsListener());
        inputTips.requestInputtipsAsyn();
    }

    private class MyInputtipsListener implements Inputtips.InputtipsListener {
        @Override
        public void onGetInputtips(List<Tip> list, int rCode) {
            // An empty reply leaves the previous entries in place. A non-empty reply where no tip
            // has an address clears the list and adds nothing. For example, 3 tips with 1 address
            // produce a one-entry list.
            if (list.size() > 0) {
                addBeans.clear();
            }
            for (Tip poi : list) {
                AddBean bean = new AddBean();

                // Only tips with an address are kept, in the city searched. Tips without a point keep
                // the bean's default coordinates.
                if (!TextUtils.isEmpty(poi.getAddress())) {
                    bean.setAdName(poi.getDistrict());
                    bean.setCityName(locationCityName);
                    bean.setSnippet(poi.getAddress());
                    bean.setTitle(poi.getName());
                    LatLonPoint point = poi.getPoint();
                    if (point != null) {
                        double latitude = point.getLatitude();
                        double longitude = point.getLongitude();
                        bean.setLatitude(latitude);
                        bean.setLongitude(longitude);
                    }
                    addBeans.add(bean);
                }
            }
            // Hands the same shared list back to the adapter after it has been refilled.
            myAdapter.addNewData(addBeans);
        }
    }

    private class MyOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Only the search action is consumed. Other actions return false so the editor keeps
            // its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mBinding.edtSearch);
                search(mBinding.edtSearch.getText().toString().trim());
                return true;
            }
            return false;
        }
    }

    /**
     * 地图相机监听事件
     */
    private class MyOnCameraChangeListener implements AMap.OnCameraChangeListener {
        @Override
        public void onCameraChange(CameraPosition position) {
        }

        @Override
        public void onCameraChangeFinish(CameraPosition position) {
            // Uses up the isClick flag for exactly one camera stop.
            if (isClick) {
                isClick = false;
                return;
            }
            // Keyword, type and city are all empty, so the search is limited only by the circle
            // set below, with up to 500 items on the current page.
            PoiSearch.Query query = new PoiSearch.Query("", "", "");
            query.setPageSize(500);// 设置每页最多返回多少条poiitem
            query.setPageNum(page);//设置查询页码

            LatLng latLng = getMapCenterPoint();

            try {
                poiSearch = new PoiSearch(ReleaseChoseAddressActivity.this, query);
                // A circle of 50000 metres around the LatLng under the map view's centre.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 50000));
                poiSearch.setOnPoiSearchListener(new MyOnPoiSearchListener());
                poiSearch.searchPOIAsyn();
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    private class MyOnPoiSearchListener implements PoiSearch.OnPoiSearchListener {
        @Override
        public void onPoiSearched(PoiResult poiResult, int rCode) {
            // Same rule as the tips: an empty result keeps the old list. Unlike tips, every
            // returned item is kept, with its distance and province.
            ArrayList<PoiItem> pois = poiResult.getPois();
            if (pois.size() > 0) {
                addBeans.clear();
            }
            for (PoiItem item : pois) {
                AddBean bean = new AddBean();
                bean.setAdName(item.getAdName());
                bean.setCityName(item.getCityName());
                bean.setProvinceName(item.getProvinceName());
                bean.setDistance(item.getDistance());
                bean.setSnippet(item.getSnippet());
                bean.setTitle(item.getTitle());
                LatLonPoint latLonPoint = item.getLatLonPoint();
                double latitude = latLonPoint.getLatitude();
                double longitude = latLonPoint.getLongitude();
                bean.setLatitude(latitude);
                bean.setLongitude(longitude);
                addBeans.add(bean);
            }
            myAdapter.addNewData(addBeans);
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int rCode) {

        }
    }

    /**
     * The point is half the map view's size, in the map view's own coordinates. For example, a
     * 1080×1600 view gives (540, 800). Integer division drops odd half-pixels.
     */
    private LatLng getMapCenterPoint() {
        // These are positions in the parent, but only their differences are used, so where the map
        // sits in the layout does not change the result.
        int left = mBinding.mapView.getLeft();
        int top = mBinding.mapView.getTop();
        int right = mBinding.mapView.getRight();
        int bottom = mBinding.mapView.getBottom();

        // 获得地图的中心点位置
        int centerX = (right - left) / 2;
        int centerY = (bottom - top) / 2;
        return aMap.getProjection().fromScreenLocation(new Point(centerX, centerY));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards destroy to the map view so it can release its resources.
        if (mBinding.mapView != null) {
            mBinding.mapView.onDestroy();
        }
    }

    /**
     * The map view needs the activity's resume, pause and save-state calls forwarded, as the
     * methods below do.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }
}
