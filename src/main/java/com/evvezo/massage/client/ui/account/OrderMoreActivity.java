/*
 * Shows every detail line of one order, all taken from the launching intent; no request is sent
 * from this screen. initData parses the "ListOrderDetail" JSON into detail beans and reads the
 * order number, store name and store id. It builds the adapter with these values. attachViewData
 * then puts the number in the header and installs the adapter on the RecyclerView.
 */
package com.evvezo.massage.client.ui.account;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean500;
import com.evvezo.massage.client.databinding.OrdersMore;
import com.evvezo.massage.client.presenter.PresenterStoreDetail506;
import com.evvezo.massage.client.ui.adapter.OrderMoreAdapter;
import com.evvezo.massage.client.utils.GsonHelper;
import com.evvezo.massage.client.utils.LinearLayoutManager;
import com.evvezo.massage.client.view.TitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrderMoreActivity extends BaseActivity<PresenterStoreDetail506, OrdersMore> {
    private OrderMoreAdapter mMoreAdapter;
    /**
     * Filled once from the intent in initData and handed to the adapter; the store id is kept as a
     * String here.
     */
    private List<SuccessInfoBean500.ResultBean.UserOrdersDetailBean> mList;
    private String number;
    private String storeName;
    private String storeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_more;
    }

    @Override
    protected PresenterStoreDetail506 createPresent() {
        return new PresenterStoreDetail506();
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setTitle("订单详情");
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds UserOrdersDetailBean objects for the list.
        Type type = new TypeToken<List<SuccessInfoBean500.ResultBean.UserOrdersDetailBean>>() {
        }.getType();
        List<SuccessInfoBean500.ResultBean.UserOrdersDetailBean> tempList = GsonHelper.JSONToObj(getIntent().getStringExtra("ListOrderDetail"), type);
        mList.addAll(tempList);
        number = getIntent().getStringExtra("OrderNumber");
        storeName = getIntent().getStringExtra("StoreName");
        storeId = getIntent().getStringExtra("StoreId");
        mMoreAdapter = new OrderMoreAdapter(mList,OrderMoreActivity.this,storeName,storeId);
        // Must come after the adapter is created, since attachViewData installs mMoreAdapter on
        // the list.
        attachViewData();



    }

    private void attachViewData() {
        mViewBinding.tvOrderDdh.setText(number);
        mViewBinding.rvOrderMore.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvOrderMore.setAdapter(mMoreAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
