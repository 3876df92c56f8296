/*
 * Shows one technician's details. initView sets the title bar text and a back button that closes
 * the screen, then calls initData. initData parses the JSON string in the launching intent's
 * "TechicianDetail" extra with GsonHelper into a SuccessInfoBean508.ResultBean, and attachView
 * copies its fields into the bound views. onResume and onPause forward to MobclickAgent so each
 * visit to the screen is counted as a session.
 */
package com.evvezo.massage.client.ui.main;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.example.common.image.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivityNoPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean508;
import com.evvezo.massage.client.databinding.ActivityTechniciandetailBinding;
import com.evvezo.massage.client.utils.GsonHelper;
import com.evvezo.massage.client.view.TitleBar;

public class TechnicianDetailActivity extends BaseActivityNoPresenter<ActivityTechniciandetailBinding> {

    /**
     * Parsed technician record; initData sets it once and attachView reads it.
     */
    private SuccessInfoBean508.ResultBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_techniciandetail;
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setTitle(getResources().getString(R.string.techniciandetail_text_log));
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initData();
    }

    /**
     * attachView reads the bean without a null check, so the extra must hold JSON that GsonHelper
     * can turn into a ResultBean.
     */
    private void initData() {
        String techicianDetail = getIntent().getStringExtra("TechicianDetail");
         bean = GsonHelper.JSONToObj(techicianDetail, SuccessInfoBean508.ResultBean.class);
         attachView(bean);

    }

    private void attachView(SuccessInfoBean508.ResultBean bean) {
        // A null or empty image URL shows the default drawable at once; otherwise ImageLoader
        // loads the URL and uses that drawable as the placeholder.
        if(!TextUtils.isEmpty(bean.getImgurl())){
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_default);
            ImageLoader.getInstance().load(this, bean.getImgurl(), mViewBinding.techniciandetailImageviewHeadimg, options);
        }else {
            mViewBinding.techniciandetailImageviewHeadimg.setImageDrawable(getResources().getDrawable(R.mipmap.iv_default));
        }

        // TextUtils.isEmpty is true for both null and "", so either case leaves an empty label.
        mViewBinding.techniciandetailTextviewName.setText(TextUtils.isEmpty(bean.getTechnicianName()) ?
                "" : bean.getTechnicianName());

        // Numbers are joined to their unit text; for example, a unit price of 2 shows as "2元/分钟",
        // and a score of 4 shows as "4分".
        mViewBinding.tehniciandetailTextviewPrice.setText(bean.getUnitPrice() + "元/分钟");
        mViewBinding.techniciandetailTextviewEvaluation.setText(bean.getScore()+"分");
        mViewBinding.techniciandetailTextviewOrderccounts.setText(bean.getOrderCount()+"单");

        mViewBinding.technicianTextviewGoodat.setText(TextUtils.isEmpty(bean.getServeFlag()) ?
                        "" : bean.getServeFlag());

        mViewBinding.technicianTextviewIntroduction.setText(TextUtils.isEmpty(bean.getPersonalDetail()) ?
                        "" : bean.getPersonalDetail());

        // The waiting time shows only when the minutes are nonzero and isChoosable equals 1. In
        // every other case the view is GONE, so it takes no space in the layout.
        if (bean.getPersonalMinutes() != 0 && bean.getIsChoosable() == 1) {
            mViewBinding.techniciandetailTextviewTime.setVisibility(View.VISIBLE);
            mViewBinding.techniciandetailTextviewTime.setText("等待时长:"+ bean.getPersonalMinutes() +"分钟");
        }else {
            mViewBinding.techniciandetailTextviewTime.setVisibility(View.GONE);
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause below; both calls are needed to close each session.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
