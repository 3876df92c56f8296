/*
 * Shows the details of one service project that arrives as JSON in the "ServiceDetail" extra.
 * initView sets up the title bar's back button and then initData parses the JSON into a
 * ProductListBean, puts its name in the title, fills four text sections and loads its detail image
 * with a placeholder. A missing or empty extra only raises a toast and leaves the layout as
 * inflated. MobclickAgent is told when the screen resumes and pauses.
 */
package com.evvezo.massage.client.ui.main;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.example.common.image.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivityNoPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean507;
import com.evvezo.massage.client.databinding.ActivitServicedetailBinding;
import com.evvezo.massage.client.utils.GsonHelper;
import com.evvezo.massage.client.utils.TipsToast;
import com.evvezo.massage.client.view.TitleBar;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 服务项目详情
 */
public class ServiceDetailActivity extends BaseActivityNoPresenter<ActivitServicedetailBinding> {

    /**
     * Stays null when the extra is missing, since it is only set in initData's non-empty branch.
     */
    private SuccessInfoBean507.ResultBean.ProductListBean mBean;

    @Override
    public int getLayoutId() {
        return R.layout.activit_servicedetail;
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initData();
        initListener();
    }

    private void initData() {
        String jsonBean = getIntent().getStringExtra("ServiceDetail");
        // Both a missing extra and an empty string count as failure here.
        if (TextUtils.isEmpty(jsonBean)){
            TipsToast.show("获取详情失败");
        }else {
            mBean = GsonHelper.JSONToObj(jsonBean, SuccessInfoBean507.ResultBean.ProductListBean.class);
            mViewBinding.titleBar.setTitle(mBean.getProjectName());
            // The same rule applies to all four sections: an empty field hides its whole row
            // container, otherwise the text is shown.
            if (TextUtils.isEmpty(mBean.getSuitPeople())){
                mViewBinding.llSyrq.setVisibility(View.GONE);
            }else {
                mViewBinding.tvPersonSyrq.setText(mBean.getSuitPeople());
            }
            if (TextUtils.isEmpty(mBean.getRegulateProcess())){
                mViewBinding.llTllc.setVisibility(View.GONE);
            }else {
                mViewBinding.tvProcessTllc.setText(mBean.getRegulateProcess());
            }
            if (TextUtils.isEmpty(mBean.getMaintenanceMethod())){
                mViewBinding.llByff.setVisibility(View.GONE);
            }else {
                mViewBinding.tvSuggestByff.setText(mBean.getMaintenanceMethod());
            }
            if (TextUtils.isEmpty(mBean.getRegulateMethods())){
                mViewBinding.llTlff.setVisibility(View.GONE);
            }else {
                mViewBinding.tvWayTlff.setText(mBean.getRegulateMethods());
            }
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_detail_moren);
            // The placeholder image stays in place while the detail image loads.
            ImageLoader.getInstance().load(this, mBean.getProjectDetailImg(), mViewBinding.ivServiceBg,options);
        }
    }


    private void initListener() {

    }


    //得到网络图片
    private Drawable getImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        URL myFileUrl = null;
        try {
            myFileUrl = new URL(imageUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();

            InputStream is = conn.getInputStream();
            drawable = Drawable.createFromStream(is, null);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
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
