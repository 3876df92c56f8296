/*
 * Shows the home screen's paged list of nearby stores, loaded from the server by the device's
 * coordinates, and raises update, advertising and evaluation prompts around it. Each request is
 * built as a JsonBuilder plus a caret-joined sign string and handed to getP(). Results come back
 * through the MainContract.NearbyStoreView methods implemented here, such as loadStoreSuccess,
 * advertisingSuccess and onFail. Coordinates start from the values cached in SharedPreferences, or
 * 1.1 each, and are replaced when the Baidu location listener fires, which also resets pageIndex
 * to 1 and reloads the list. pageIndex is shared state: the request builder sends it, and the
 * success callback reads it to decide between replacing and appending rows.
 */
package com.evvezo.massage.client.ui.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseFragment;
import com.evvezo.massage.client.bean.Citys;
import com.evvezo.massage.client.bean.SuccessInfoBean500;
import com.evvezo.massage.client.bean.SuccessInfoBean505;
import com.evvezo.massage.client.bean.SuccessInfoBean515;
import com.evvezo.massage.client.bean.SuccessInfoBean516;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.objects.BusEvent;
import com.evvezo.massage.client.presenter.PresenterNearby505;
import com.evvezo.massage.client.ui.account.InviteFriendsActivity;
import com.evvezo.massage.client.ui.account.OrdersEvaluateActivity;
import com.evvezo.massage.client.ui.account.RechargeActivity;
import com.evvezo.massage.client.ui.account.VouchersActivity;
import com.evvezo.massage.client.ui.adapter.MyViewPagerAdapter;
import com.evvezo.massage.client.ui.adapter.StoreListAdapter;
import com.evvezo.massage.client.ui.setting.X5WebActivity;
import com.evvezo.massage.client.utils.DeviceUtil;
import com.evvezo.massage.client.utils.GsonHelper;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.LogUtils;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.utils.TipsToast;
import com.evvezo.massage.client.view.CitysPopView;
import com.evvezo.massage.client.view.IndicatorView;
import com.evvezo.massage.client.view.RecyclerView.XPullRecyclerView;
import com.evvezo.massage.client.view.RecyclerView.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页 主页
 */

public class MenuFragment extends BaseFragment<PresenterNearby505> implements MainContract.NearbyStoreView, XRecyclerView.OnRefreshAndLoadMoreListener {
    /**
     * Permission groups and their request codes; onRequestPermissionsResult compares the returned
     * code against authBaseRequestCode and authComRequestCode.
     */
    private static final String[] authComArr = {"android.permission.READ_PHONE_STATE"};
    private static final int authComRequestCode = 2;
    private static final String[] authBaseArr = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"};
    private static final int authBaseRequestCode = 1;
    private View mContentView;
    private ImageView mMenu;
    private TextView tvCityName;
    private LinearLayout mCitysLinear;
    private CitysPopView mCitysPop;
    private List<Citys> mCitys;
    private XPullRecyclerView mRecycle;
    private StoreListAdapter mAdapter;
    private LinearLayout mLLEmpty;
    private List<SuccessInfoBean505.ResultBean> mList = new ArrayList<>();
    /**
     * One-based page number. It is written by onRefresh, onLoadMore and the location listener, and
     * read again in loadStoreSuccess, so it must still hold the requested page when the response
     * arrives.
     */
    private int pageIndex = 1;
    /**
     * Public and static, so the last known coordinates are shared across instances and readable
     * from other classes; 1.1 is used until a cache value or a location fix replaces it.
     */
    public static double mLatiude = 1.1;
    public static double mLongitude = 1.1;
    public static String mCity, mDistrict, mProvince;
    private LocationClient mLocationClient;
    /**
     * The listener is created once with the fragment so that onDestroy can unregister the same
     * instance that getAddresss registered.
     */
    private MyLoacationListener myLocationListener = new MyLoacationListener();
    private int GPS_REQUEST_CODE = 10;
    private int memberId;
    private Dialog mDialog, commentDialog;
    private TextView tv_version_finash, tv_version_update, tv_version_update_log, tv_fenge_line;
    private View feedback, loadingView;
    /**
     * Update status taken from the version response; checkVersionSuccess reads it to decide
     * whether and how the update dialog is shown.
     */
    private int mUpdateStatus = 0;
    private String mUpdateUrl = "", mUpdateLog = "", orderID;
    private List<SuccessInfoBean515.ResultBean> mAdvertisingList;
    private ViewPager advertistingViewPager;
    private Dialog advertisingDialog;
    private IndicatorView indicatorView;
    private String tokenStr;
    private AnimationDrawable animationDrawable;
    private ImageView animationIv;
    private TextView tvReLoading,tvLoading;
    private RelativeLayout rlFail;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Order matters below: initView looks up the views that initData and initListen later
        // touch (tvCityName, mMenu, mCitysLinear), so it has to run first.
        mContentView = inflater.inflate(R.layout.fragment_storelist, container, false);
        initView();
        initLoading();
        initData();
        initListen();
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First page request, using whatever coordinates initData restored from the cache before
        // any location fix arrives.
        loadNearbyStore();//门店
    }

    private void initListen() {
        mMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu button does not open anything itself; it posts an event with code 100
                // on the default EventBus for another subscriber to handle.
                EventBus.getDefault().post(new BusEvent(100));//显示主页菜单
            }
        });

        mCitysLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityPop();
            }
        });
    }

    private void initData() {
        // A missing ID reads as 0, and that value is still sent with undone-order requests.
        memberId = (int) SharedPreferencesUtil.getData("MemberID", 0);//取出ID
        // The listener caches the coordinates as strings, so they are read back as strings and
        // parsed; the default "1.1" parses to 1.1.
        mLatiude = Double.valueOf((String) SharedPreferencesUtil.getData("SP_MLATIUDE","1.1"));//上次缓存的位置
        mLongitude = Double.valueOf((String) SharedPreferencesUtil.getData("SP_MLONGTIUDE","1.1"));//上次缓存的位置

        mCitys = new ArrayList<>();
        //城市列表
        mCitys.add(new Citys("深圳"));
        // Only one city is in the list, so index 0 is the label shown at start.
        tvCityName.setText(mCitys.get(0).getCityName());//首选展示城
    }

    //每次打开页面显示评论和广告
    public void getOrderAds () {
        //获取刷新完评论页面状态
        tokenStr = ""+SharedPreferencesUtil.getData("Token","");

        // The undone-order check runs when the saved flag is anything other than "1" and a token
        // exists. The flag is set back to "2" in both branches, so a stored "1" suppresses the
        // check for one call only.
        if (!(""+SharedPreferencesUtil.getData("OrdersEvaluateFinish","2")).equals("1")
                && !TextUtils.isEmpty(tokenStr)){
            //检查是否有未评价单
            getUndoneOrder();
            //保存评论状态
            SharedPreferencesUtil.saveData("OrdersEvaluateFinish","2");

        }else{
            //保存评论状态
            SharedPreferencesUtil.saveData("OrdersEvaluateFinish","2");
        }
        //广告页
        if (BaseApplication.offerIns == 0 && !TextUtils.isEmpty(tokenStr)){
            //只能显示第一次
            getAdvertisingList();
        }
    }

    private void initLoading() {
        loadingView = mContentView.findViewById(R.id.layout_dialog);
        tvReLoading = (TextView) mContentView.findViewById(R.id.tv_reload);
        animationIv = (ImageView) mContentView.findViewById(R.id.animation_iv);
        // The drawable set here must be an AnimationDrawable, because the cast further down relies
        // on it.
        animationIv.setImageResource(R.drawable.loading_bg);

        rlFail = (RelativeLayout) mContentView.findViewById(R.id.layout_reload_fail);
        tvLoading = (TextView) mContentView.findViewById(R.id.tv_loadingmsg);

        animationDrawable = (AnimationDrawable) animationIv.getDrawable();

        tvReLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry simply repeats the store request with the current pageIndex and
                // coordinates.
                reloadingRqe();
            }
        });
    }

    private void reloadingRqe() {
        loadNearbyStore();//门店
    }

    /**
     * Spinning state: the overlay, the animation and the loading text are shown, and the retry
     * panel is hidden.
     */
    protected void letLoading() {
        loadingView.setVisibility(View.VISIBLE);
        animationIv.setVisibility(View.VISIBLE);
        tvLoading.setVisibility(View.VISIBLE);
        rlFail.setVisibility(View.GONE);
        animationDrawable.start();
    }

    /**
     * Failed state: the overlay stays visible but swaps the spinner and text for the retry panel.
     * The animation is stopped first only if it is running.
     */
    protected void loadingFail() {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        loadingView.setVisibility(View.VISIBLE);
        animationIv.setVisibility(View.GONE);
        tvLoading.setVisibility(View.GONE);
        rlFail.setVisibility(View.VISIBLE);
    }

    protected void loadingDismiss() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts from page 1, which makes loadStoreSuccess replace the
        // list instead of appending.
        Log.e("Bill", "onRefresh");
        pageIndex = 1;
        this.loadNearbyStore();
        // The refresh indicator is cleared right after the request is sent, not when the response
        // arrives.
        this.mRecycle.refreshState(false);
    }

    @Override
    public void onLoadMore(int page) {
        Log.e("Bill", "下拉加载" + page);
        // The recycler supplies the page number to fetch, and it is stored so that
        // loadStoreSuccess appends rather than replaces.
        pageIndex = page;
        this.loadNearbyStore();
    }

    public void loadNearbyStore() {
        Log.e("Bill", "经度：" + mLatiude + "经度：" + mLongitude + "城市：" + mCity + "mDistrict：" + mDistrict + "mProvince：" + mProvince);

        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Latitude", "" + mLatiude);
        jsonBuilder.addParam("Longitude", "" + mLongitude);
        jsonBuilder.addParam("PageIndex", pageIndex);
        jsonBuilder.addParam("PageSize", Constant.PAGE_SIZE);
        // The sign joins the same four values with '^' in parameter order; for example, with the
        // default coordinates and page 1 it reads "1.1^1.1^1^" followed by PAGE_SIZE.
        String sign = mLatiude + "^" + mLongitude + "^" + pageIndex + "^" + Constant.PAGE_SIZE;


        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
        getP().loadStore(Constant.GET_METHOD_505, json);
    }

    private void getAdvertisingList() {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Token",tokenStr);
        // For this request the sign is the token itself, because the token is the only parameter.
        String sign = tokenStr;
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
        getP().loadAdvertising(Constant.GET_METHOD_515,json);
    }

    private void getUndoneOrder() {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID",memberId);
        // The first page of undone orders, whatever page the shop list is on.
        jsonBuilder.addParam("PageIndex", 1);
        jsonBuilder.addParam("PageSize", 100);
        String sign = memberId + "^" +  1 + "^" + 100;
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
        LogUtils.e("UndoneOrderJson", json);
        getP().loadUndoneOrder(Constant.GET_METHOD_520,json);
    }

    private void initView() {
        //请求存储权限和定位权限
        requestPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 16);
        requestPermission(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 17);

        mRecycle = (XPullRecyclerView) mContentView.findViewById(R.id.recyclelist);
        mCitysLinear = (LinearLayout) mContentView.findViewById(R.id.linear_menu_citys);
        mAdapter = new StoreListAdapter(mList, getActivity());

        // The recycler reports both refresh and load-more back to this fragment; item animation is
        // turned off and "已加载全部" is used as the end-of-list text.
        mRecycle.getRecyclerView().useDefLoadMoreView();
        mRecycle.getRecyclerView().setOnRefreshAndLoadMoreListener(this);

        mRecycle.getRecyclerView().setItemAnimator(null);
        mRecycle.getRecyclerView().loadMoreError("已加载全部"); //自定义加载所有数据
        mRecycle.getRecyclerView().verticalLayoutManager(getActivity()).setAdapter(mAdapter);

        //Toolbar提示信息
        mMenu = (ImageView) mContentView.findViewById(R.id.store_menu);
        tvCityName = (TextView) mContentView.findViewById(R.id.tv_menu_cityname);
        //空信息页
        mLLEmpty = (LinearLayout) mContentView.findViewById(R.id.ll_store_zwmd);

        // The version check is started here, while the views are being set up, so it runs each
        // time the view is created, subject to the interval in checkNewVersion.
        checkNewVersion();
    }

    //点击事件 开启城市选择
    public void showCityPop() {
        // A new popup is built on every tap from the current mCitys list.
        mCitysPop = new CitysPopView(getActivity(), mCitys);
        int[] location = new int[2];
        mCitysLinear.getLocationOnScreen(location);
        mCitysPop.showAtDropDownCenter(mCitysLinear);
        mCitysPop.setStateChangeListener(new CitysPopView.OnStateChangeListener() {
            @Override
            public void onItemChanged(String city) {
                // Choosing a city only changes the label; it neither reloads the stores nor
                // changes the coordinates.
                tvCityName.setText(city);
            }
        });
    }

    /* 响应界面 */
    @Override
    public void showLoading() {
        letLoading();
    }

    @Override
    public void loadStoreSuccess(SuccessInfoBean505 resuitList505) {
        loadingDismiss();
        // A non-empty page replaces the list when pageIndex is 1 and is appended otherwise, so
        // page 1 after a refresh drops stale rows.
        if (resuitList505.getResult() != null && resuitList505.getResult().size() > 0) {
            // 加载列表数据逻辑
            if (pageIndex == 1) {
                mList.clear();
                mList.addAll(resuitList505.getResult());
            } else {
                mList.addAll(resuitList505.getResult());
            }
            mAdapter.notifyDataSetChanged();
            // If the server's total fits in one page, load-more is closed at once; otherwise the
            // recycler receives the current page and the total. For example, with a page size of
            // 10 and 35 rows, setPage(1, 35) lets it request later pages.
            if (resuitList505.getTotalRows() <= Constant.PAGE_SIZE) {
                mRecycle.getRecyclerView().loadCompleted();
            } else
                mRecycle.getRecyclerView().setPage(pageIndex, resuitList505.getTotalRows());
        } else {
            // An empty result clears the list only on page 1; an empty later page leaves the rows
            // already loaded and just ends load-more.
            if (pageIndex == 1) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
            mRecycle.getRecyclerView().loadCompleted();
        }

        // The empty-state view replaces the recycler whenever no rows remain, whichever branch
        // above ran.
        if (mList.size() == 0) {//空页面
            mRecycle.setVisibility(View.GONE);
            mLLEmpty.setVisibility(View.VISIBLE);
        } else {
            mRecycle.setVisibility(View.VISIBLE);
            mLLEmpty.setVisibility(View.GONE);
        }
    }

    @Override  //获取未评价单列表
    public void loadUndoneOrderSuccess(SuccessInfoBean500 undoneOrderList) {
        loadingDismiss();
        // The static flag is set as soon as this response arrives, before any evaluation screen
        // opens.
        BaseApplication.undoneOrder = 1;
        // Every detail of every returned order opens its own evaluation screen, so several undone
        // details start several activities one after another.
        for (SuccessInfoBean500.ResultBean rb : undoneOrderList.getResult()) {
            String storeName = rb.getClubName();
            for(SuccessInfoBean500.ResultBean.UserOrdersDetailBean ub : rb.getUserOrdersDetail()){
                LogUtils.e("Name",storeName+":"+ub.getTechnicianName()+ub.getDiscussTime());
                intentToEvaluate(storeName,ub);
            }
        }
    }

    private void intentToEvaluate(String storeName,SuccessInfoBean500.ResultBean.UserOrdersDetailBean ub) {
        Intent i = new Intent(getActivity(), OrdersEvaluateActivity.class);
        // The detail is passed as JSON text under "OrderBean", with the store name alongside, for
        // the evaluation screen to read.
        i.putExtra("OrderBean", GsonHelper.toJson(ub));
        i.putExtra("StoreName", storeName);
        getActivity().startActivity(i);
    }

    @Override//获取广告列表
    public void advertisingSuccess(List<SuccessInfoBean515.ResultBean> resultList515) {
        BaseApplication.offerIns =1;
        mAdvertisingList = resultList515;
        // The dialog opens only while a token is present and the list is non-empty; offerIns is
        // set to 1 even when nothing is shown.
        if (!TextUtils.isEmpty(tokenStr)){
            if (mAdvertisingList.size() > 0){
                showAdvertisingDialog(mAdvertisingList);
            }
        }

    }

    @Override
    public void onFail(String failMsg) {
        // For the codes "102" and "113" the overlay and empty view are hidden without offering a
        // retry; every other failure shows the retry panel.
        if (failMsg.equals("102") || failMsg.equals("113")) {
            loadingDismiss();
            mLLEmpty.setVisibility(View.GONE);
            return;
        }
        mLLEmpty.setVisibility(View.GONE);
        loadingFail();
    }

    @Override
    protected PresenterNearby505 createPresent() {
        return new PresenterNearby505();
    }

    /**
     * 请求权限回调
     *
     * @requestCode 请求的权限码
     * @permissions 请求的权限
     * @grantResults 允许/禁止 0允许
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission (a non-zero result) shows a toast and returns, so location is
        // started only when every permission in the request was granted.
        if (requestCode == authBaseRequestCode) {
            for (int ret : grantResults) {
                if (ret != 0) {
                    Toast.makeText(getActivity(), "缺少定位权限!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }


            getAddresss();

        } else if (requestCode == authComRequestCode) {
            for (int ret : grantResults) {
            }
        }
    }

    //获取地址位置
    public void getAddresss() {
        //1、创建定位客户端
        mLocationClient = new LocationClient(getActivity());
        //2、注册定位监听
        mLocationClient.registerLocationListener(myLocationListener);
        //3、设置定位参数
        LocationClientOption mOption = new LocationClientOption();
        // High-accuracy mode with GPS enabled, BD-09 latitude/longitude coordinates and address
        // lookup, so the listener can read city, district and province. A scan span of 0 asks for
        // a single fix instead of periodic updates.
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mOption.setCoorType("bd09ll");
        mOption.setIsNeedAddress(true);
        mOption.setOpenGps(true);
        mOption.setScanSpan(0);
        mLocationClient.setLocOption(mOption);
        // The guard avoids calling start on a client that is already running.
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }

    /**
     * 判断GPS是否打开
     */
    public boolean checkGPSIsOpen() {
        boolean isOpen;
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network-based location being on does not count as
        // open.
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    /**
     * 开启GPS
     */
    public void openGPSSettings() {
        // With GPS already on, location starts immediately; otherwise the user is sent to the
        // system location settings.
        if (checkGPSIsOpen()) {
            getAddresss();
        } else {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.notifyTitle)
                    .setMessage(R.string.gpsNotifyMsg)
                    .setNegativeButton(R.string.cancels,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                }
                            })
                    .setPositiveButton(R.string.setting,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // 转到手机设置界面，用户设置GPS
                                    Intent intent = new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    // Started for a result so that onActivityResult, matching
                                    // GPS_REQUEST_CODE, can recheck GPS when the user returns.
                                    startActivityForResult(intent, GPS_REQUEST_CODE);
                                }
                            }).setCancelable(false).show();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen gives no useful result code, so the provider state is checked again
        // directly and location starts only if GPS is now on.
        if (requestCode == GPS_REQUEST_CODE) {
            // 此为设置完成后的回调
            if (checkGPSIsOpen()) {
                getAddresss();
            }
        }

    }

    /**
     * 定位SDK监听函数
     */
    private class MyLoacationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //保存定位结果并刷新门店列表
            mLatiude = bdLocation.getLatitude();
            mLongitude = bdLocation.getLongitude();
            SharedPreferencesUtil.saveData("SP_MLATIUDE",String.valueOf(mLatiude));//缓存经纬度
            SharedPreferencesUtil.saveData("SP_MLONGTIUDE",String.valueOf(mLongitude));//缓存经纬度
            mCity = bdLocation.getCity();
            mDistrict = bdLocation.getDistrict();
            mProvince = bdLocation.getProvince();
            Log.e("Bill", "定位监听");
            pageIndex = 1;
            loadNearbyStore();
        }
    }

    @Override
    public void onDestroy() {
        // The client exists only if getAddresss ran, so both are checked before unregistering and
        // stopping.
        if (mLocationClient != null && myLocationListener != null) {
            //退出时销毁定位
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
        // The overlay is hidden only when the animation was still running; the drawable is then
        // dropped.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
            animationDrawable = null;
            loadingDismiss();
        }
        super.onDestroy();
    }

    //显示评论弹窗
    public void showCommentDialog() {
        commentDialog = new Dialog(getActivity(), R.style.dialog);
        commentDialog.setContentView(R.layout.dialog_comment);
        // Neither back nor an outside tap closes this dialog; only the close icon or the comment
        // area does.
        commentDialog.setCancelable(false);
        commentDialog.setCanceledOnTouchOutside(false);
        commentDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        commentDialog.show();
        commentDialog.findViewById(R.id.iv_comment_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.dismiss();
            }
        });

        commentDialog.findViewById(R.id.comment_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), OrdersEvaluateActivity.class);
                // The evaluation screen is opened with the orderID field as "OrderId", and the
                // dialog closes after the screen is started.
                intent.putExtra("OrderId", orderID);
                startActivity(intent);
                commentDialog.dismiss();
            }
        });
    }

    //显示广告弹窗
    public void showAdvertisingDialog(final List<SuccessInfoBean515.ResultBean> mResultList) {
        advertisingDialog = new Dialog(getActivity(), R.style.dialog);
        advertisingDialog.setContentView(R.layout.dialog_advertising);
        advertisingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        advertisingDialog.show();
        // As with the comment dialog, back and outside taps are disabled, so the close icon or a
        // page tap must be used.
        advertisingDialog.setCancelable(false);
        advertisingDialog.setCanceledOnTouchOutside(false);

        advertisingDialog.findViewById(R.id.iv_advertising_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advertisingDialog.dismiss();
            }
        });

        advertistingViewPager = (ViewPager) advertisingDialog.findViewById(R.id.pager_view);
        indicatorView = (IndicatorView) advertisingDialog.findViewById(R.id.indicator_view);

        // The pager adapter is built from the mAdvertisingList field, which advertisingSuccess set
        // just before calling this method.
        MyViewPagerAdapter mAdapter = new MyViewPagerAdapter(getActivity(),mAdvertisingList);
        advertistingViewPager.setAdapter(mAdapter);
        // The offscreen limit equals the page count, so every ad page stays alive while swiping.
        advertistingViewPager.setOffscreenPageLimit(mAdapter.getCount());
        indicatorView.setUpWithViewPager(advertistingViewPager);

        mAdapter.setOnPageClickListener(new MyViewPagerAdapter.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                if (mAdvertisingList.size() > 0){
                    // Link type 2 opens the ad URL in the in-app web page with the token and OS=3
                    // appended; link type 1 maps the Android URL to a local screen; any other type
                    // only closes the dialog.
                    if (mAdvertisingList.get(position).getLinkType() == 2){//外链
                        String token = ""+SharedPreferencesUtil.getData("Token","");
                        // The separator depends on whether the URL already has a query:
                        // "page?id=5" becomes "page?id=5&Token=abc&OS=3", while "page" becomes
                        // "page?Token=abc&OS=3".
                        if (mAdvertisingList.get(position).getAdvertiseUrl().toString().contains("?")){
                            Intent intent = new Intent();
                            intent.putExtra("HOMEURL", mAdvertisingList.get(position).getAdvertiseUrl()+"&Token="+token+"&OS=3");
                            intent.setClass(getActivity(), X5WebActivity.class);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent();
                            intent.putExtra("HOMEURL", mAdvertisingList.get(position).getAdvertiseUrl()+"?Token="+token+"&OS=3");
                            intent.setClass(getActivity(), X5WebActivity.class);
                            startActivity(intent);
                        }
                    }else if (mAdvertisingList.get(position).getLinkType() == 1){//内链
                        // The targets are matched by substring in this order, and the first match
                        // wins; VouchersActivity is opened with VouchersType 2.
                        if (mAdvertisingList.get(position).getAndroidUrl().toString().contains("VouchersActivity")){//挑转抵扣卷页
                            Intent intent = new Intent();
                            intent.putExtra("VouchersType", 2);
                            intent.setClass(getActivity(), VouchersActivity.class);
                            startActivity(intent);
                        }else if (mAdvertisingList.get(position).getAndroidUrl().toString().contains("RechargeActivity")){
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), RechargeActivity.class);
                            startActivity(intent);
                        }else if (mAdvertisingList.get(position).getAndroidUrl().toString().contains("InviteFriendsActivity")){
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), InviteFriendsActivity.class);
                            startActivity(intent);
                        }else{
                            TipsToast.show("未定义跳转,操作无效");
                        }
                    }
                }
                // The dialog closes after any page tap, including the case where no target
                // matched.
                advertisingDialog.dismiss();
            }
        });

        advertistingViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    //检测升级-516
    private void checkNewVersion() {
        //间隔检测时间
        long data = (long) SharedPreferencesUtil.getData("CHECK_UPDATE_TIP_TIME", (long) 0);
        //检测间隔小时数
        int hours = (int) SharedPreferencesUtil.getData("CHECK_UPDATE_TIP_HOUR", 0);
        Log.d("Bill", "时间间隔：" + (System.currentTimeMillis() - data) + "间隔大小" + (3600000 * hours));
        // The request is sent once at least `hours` hours have passed since the last time the
        // dialog was closed. For example, with 24 hours stored and a close at time T, nothing is
        // sent until T plus 86,400,000 ms; with both defaults at 0 the check always passes.
        if (System.currentTimeMillis() - data >= 3600000L * hours) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            String versionCode = "" + DeviceUtil.getLocalVersionCode();
            jsonBuilder.addParam("VersionNo", versionCode);
            jsonBuilder.addParam("VersionType", "1");
            String sign = versionCode + "^" + "1";
            String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
            getP().checkVersion(Constant.GET_METHOD_516, json);
        }
    }


    @Override
    public void checkVersionSuccess(final SuccessInfoBean516.ResultBean bean) {
        // The Handler is bound to the looper of the thread that delivered this callback, and the
        // dialog is built 2000 ms later on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The screen may have been left in the meantime; then there is no dialog to show.
                if (getActivity() == null) {
                    return;
                }
                mUpdateStatus = bean.getStatus();
                mUpdateUrl = bean.getUploadAddress();
                mUpdateLog = bean.getUpdateLog();

                feedback = getActivity().getLayoutInflater().inflate(R.layout.dialog_version_update, null);
                tv_version_finash = (TextView) feedback.findViewById(R.id.tv_version_finash);
                tv_version_update = (TextView) feedback.findViewById(R.id.tv_version_update);
                tv_version_update_log = (TextView) feedback.findViewById(R.id.tv_version_update_log);
                tv_version_update_log.setText(mUpdateLog);//升级说明
                tv_fenge_line = (TextView) feedback.findViewById(R.id.tv_fenge_line);
                mDialog = new Dialog(getActivity(), R.style.dialog);
                mDialog.setContentView(feedback);
                mDialog.setCancelable(false);
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Status 0 builds the dialog but never shows it, and the stored interval and close
                // time stay as they were.
                if (mUpdateStatus != 0) {
                    //status 0：最新  1：升级  2：强制升级
                    if (mUpdateStatus == 1) {
                        // Status 1 shows the close button and its divider, so the user may
                        // postpone; status 2 hides them, and the non-cancelable dialog then offers
                        // only the update button.
                        tv_version_finash.setVisibility(View.VISIBLE);
                        tv_fenge_line.setVisibility(View.VISIBLE);
                    }
                    if (mUpdateStatus == 2) {
                        tv_version_finash.setVisibility(View.GONE);
                        tv_fenge_line.setVisibility(View.GONE);
                    }
                    // The not-focusable and alt-IME flags are cleared so the window can take
                    // focus, and the soft keyboard is kept hidden when it opens.
                    mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                    tv_version_finash.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //保存用户最后一次关闭升级提示的时间
                            SharedPreferencesUtil.saveData("CHECK_UPDATE_TIP_TIME", System.currentTimeMillis());
                            mDialog.dismiss();
                        }
                    });
                    Log.d("Bill","服务器设置的间隔-----"+bean.getIntervalTime());
                    // The server's interval in hours is saved only when a dialog is shown, and
                    // checkNewVersion multiplies it by 3,600,000 ms on the next check.
                    SharedPreferencesUtil.saveData("CHECK_UPDATE_TIP_HOUR", bean.getIntervalTime());//保存间隔时间
                    tv_version_update.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //升级
                            if (TextUtils.isEmpty(mUpdateUrl)) {
                                TipsToast.show("请后台配置下载URL");
                            } else {
                                // The download address is opened with ACTION_VIEW by whichever app
                                // handles the URI. The dialog is not dismissed here, so in the
                                // forced case it stays up after returning.
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(mUpdateUrl));
                                startActivity(intent);
                            }
                        }
                    });
                    mDialog.show();
                }
            }
        }, 2000);//延时控制
    }
}
