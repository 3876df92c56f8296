/*
 * Shows one order's details and collects a 1–5 star rating, optional text and, for low ratings, a
 * list of dissatisfaction reasons, then submits them. Order data arrives as JSON in the launching
 * intent; the reason choices are fetched from the server when the screen loads. Star taps set the
 * shared `stars` string and the selected reasons build up in `mList` through the adapter
 * callbacks. Submitting sends both through the presenter, whose callbacks close the screen or show
 * an error. Leaving by either back path first stores a finish flag in shared preferences.
 */
package com.evvezo.massage.client.ui.account;

import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.example.common.image.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean500;
import com.evvezo.massage.client.bean.SuccessInfoBean511;
import com.evvezo.massage.client.bean.SuccessInfoBean517;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.ActivityOrderevaluateBinding;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.objects.BusEvent;
import com.evvezo.massage.client.presenter.PresenterEvaluate511;
import com.evvezo.massage.client.ui.adapter.EvalutionReasonAdapter;
import com.evvezo.massage.client.utils.DateUtil;
import com.evvezo.massage.client.utils.DialogUtil;
import com.evvezo.massage.client.utils.DoubleCalculation;
import com.evvezo.massage.client.utils.GsonHelper;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.utils.TipsToast;
import com.evvezo.massage.client.view.FilletDialog;
import com.evvezo.massage.client.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrdersEvaluateActivity extends BaseActivity<PresenterEvaluate511, ActivityOrderevaluateBinding> implements MainContract.EvaluateView511 {

    /**
     * Parsed order passed in the intent, or null when the JSON extra is missing or unparsable, in
     * which case the detail panel is never made visible.
     */
    private SuccessInfoBean500.ResultBean.UserOrdersDetailBean bean;
    /**
     * Starts as the "OrderId" extra and is replaced by the parsed order's ID when one is
     * available, so the bean wins if both are present.
     */
    private int orderId;
    /**
     * Always one of "0" to "5"; "0" means no star chosen yet and keeps the submit button disabled
     * via setSubmitButtonUI.
     */
    private String stars = "0";
    /**
     * Reason strings currently selected, kept free of duplicates by the adapter callbacks and
     * emptied whenever 4 or 5 stars are chosen.
     */
    private List<String> mList;
    private int memberId;
    private EvalutionReasonAdapter mAdapter;
    /**
     * Reason choices shown in the grid; the same list object is handed to the adapter and later
     * refilled in place.
     */
    private List<SuccessInfoBean517.ResultBean> mReasons;
    private String storeName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderevaluate;
    }

    @Override
    protected PresenterEvaluate511 createPresent() {
        return new PresenterEvaluate511();
    }

    /**
     * Enables the button and then lets setSubmitButtonUI decide, which disables it again while
     * stars is still "0".
     */
    @Override
    public void initView() {
        //标记按钮状态
        mViewBinding.button.setEnabled(true);
        mViewBinding.titebar.setTitle("感谢您的评价");
        mViewBinding.titebar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the same flag as onBackPressed, so leaving by the title bar and by the
                // system back key have the same effect.
                SharedPreferencesUtil.saveData("OrdersEvaluateFinish", "1");
                finish();
            }
        });
        mViewBinding.tvEvaluateMiaoshu.setText("");
        setSubmitButtonUI();
    }

    /**
     * Fills the order panel; the image is taken from the bean field, which is the same object as
     * orderBean in the only call from initData.
     */
    private void attachOrderInfo(SuccessInfoBean500.ResultBean.UserOrdersDetailBean orderBean) {
        mViewBinding.tvNameYymd.setText(storeName);
        mViewBinding.tvTimeKssj.setText(DateUtil.longToString(orderBean.getReserveTime(), "yyyy/M/d/HH:mm"));
        mViewBinding.tvProductFwxm.setText(orderBean.getMassageProductName());
        mViewBinding.tvNamepriceMzhdj.setText(orderBean.getTechnicianName() + "\n" + DoubleCalculation.doubleCaculat(Double.valueOf(orderBean.getTechnicianPrice()).doubleValue()) + "元/分钟");
        mViewBinding.tvCostSf.setText(DoubleCalculation.doubleCaculat(orderBean.getSuitPrice()) + "元");
        mViewBinding.tvStateZt.setText(orderBean.getOrderCondition());

        RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_default);
        ImageLoader.getInstance().load(OrdersEvaluateActivity.this,bean.getImgUrl(),mViewBinding.menuleftImghead,options);
    }

    @Override
    protected void initData() {
        // Zero is the fallback when the extra is absent; it is overwritten below if the order JSON
        // parses.
        orderId = getIntent().getIntExtra("OrderId", 0);
        String orderJson = getIntent().getStringExtra("OrderBean");
        storeName = getIntent().getStringExtra("StoreName");
        if (!TextUtils.isEmpty(orderJson))
            bean = (SuccessInfoBean500.ResultBean.UserOrdersDetailBean) GsonHelper.JSONToObj(orderJson, SuccessInfoBean500.ResultBean.UserOrdersDetailBean.class);
        if (bean != null) {
            mViewBinding.llOrderdetail.setVisibility(View.VISIBLE);
            attachOrderInfo(bean);
            orderId = bean.getID();
        } else {
            TipsToast.show("获取订单信息失败");
        }
        // Member ID read from preferences, with 0 as the fallback; it is sent with the reason
        // request in loadingEvalution.
        memberId = (int) SharedPreferencesUtil.getData("MemberID", 0);
        mReasons = new ArrayList<>();
        mList = new ArrayList<>();
        // Must run before the star listeners can fire, because the 4- and 5-star handlers call
        // mAdapter.cleanChoice().
        initHorizontal();

        //评价提交
        mViewBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mViewBinding.etContentPjnr.getText().toString().trim();
                // Ratings of 1 to 3 need at least one reason, so with none selected a dialog is
                // shown instead of submitting. For example, 2 stars with mList empty opens the
                // dialog, while 4 stars with mList empty submits.
                if (Integer.valueOf(stars) <= 3 && mList.size() < 1) {
                    new FilletDialog(OrdersEvaluateActivity.this, R.style.dialog, "请选择不满意理由！", new FilletDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    }).setTitle("温馨提示").setPositiveButton("确认").setNegativeVisiable(false).show();
                } else {
                    commitEvaluate(content);
                }
            }
        });

        // The five star handlers follow one pattern: stars up to the tapped one get the chosen
        // icon, the label and stars value are set, and the button state is refreshed.
        mViewBinding.ivEvaluae1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.ivEvaluae1.setBackgroundResource(R.mipmap.icon_evaluate_star_choose);
                mViewBinding.ivEvaluae2.setBackgroundResource(R.mipmap.icon_evaluate_star_normal);
                mViewBinding.ivEvaluae3.setBackgroundResource(R.mipmap.icon_evaluate_star_normal);
                mViewBinding.ivEvaluae4.setBackgroundResource(R.mipmap.icon_evaluate_star_normal);
                mViewBinding.ivEvaluae5.setBackgroundResource(R.mipmap.icon_evaluate_star_normal);
                mViewBinding.tvEvaluateMiaoshu.setText("不满意");
                stars = "1";
                mViewBinding.rvEvalutionYy.setVisibility(View.VISIBLE);
                setSubmitButtonUI();
            }
        });

        mViewBinding.ivEvaluae2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.ivEvaluae1.setBackgroundResource(R.mipmap.icon_evaluate_star_choose);
                mViewBinding.ivEvaluae2.setBackgroundResource(R.mipmap.icon_evaluate_star_choose);
                mViewBinding.ivEvaluae3.setBackgroundResource(R.mipmap.icon_evaluate_star_normal);
                mViewBinding.ivEvaluae4.setBackgroundResource(R.mipmap.icon_evaluate_star_normal);
                mViewBinding.ivEvaluae5.setBackgroundResource(R.mipmap.icon_evaluate_star_normal);
                mViewBinding.tvEvaluateMiaoshu.setText("一般");
                stars = "2";
                mViewBinding.rvEvalutionYy.setVisibility(View.VISIBLE);
                setSubmitButtonUI();
            }
        });

        mViewBinding.ivEvaluae3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.ivEvaluae1.setBackgroundResource(R.mipmap.icon_evaluate_star_choose);
                mViewBinding.ivEvaluae2.setBackgroundResource(R.mipmap.icon_evaluate_star_choose);
                mViewBinding.ivEvaluae3.setBackgroundResource(R.mipmap.icon_evaluate_star_choose);
                mViewBinding.ivEvaluae4.setBackgroundResource(R.mipmap.icon_evaluate_star_normal);
                mViewBinding.ivEvaluae5.setBackgroundResource(R.mipmap.icon_evaluate_star_normal);
                mViewBinding.tvEvaluateMiaoshu.setText("好");
                stars = "3";
                mViewBinding.rvEvalutionYy.setVisibility(View.VISIBLE);
                setSubmitButtonUI();
            }
        });

        mViewBinding.ivEvaluae4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.ivEvaluae1.setBackgroundResource(R.mipmap.icon_evaluate_star_choose);
                mViewBinding.ivEvaluae2.setBackgroundResource(R.mipmap.icon_evaluate_star_choose);
                mViewBinding.ivEvaluae3.setBackgroundResource(R.mipmap.icon_evaluate_star_choose);
                mViewBinding.ivEvaluae4.setBackgroundResource(R.mipmap.icon_evaluate_star_choose);
                mViewBinding.ivEvaluae5.setBackgroundResource(R.mipmap.icon_evaluate_star_normal);
                mViewBinding.tvEvaluateMiaoshu.setText("满意");
                stars = "4";
                // At 4 or 5 stars the reason grid is hidden and both mList and the adapter's
                // selection are cleared, so reasons picked at a lower rating are not submitted.
                mViewBinding.rvEvalutionYy.setVisibility(View.GONE);
                mList.clear();
                mAdapter.cleanChoice();
                setSubmitButtonUI();
            }
        });

        mViewBinding.ivEvaluae5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.ivEvaluae1.setBackgroundResource(R.mipmap.icon_evaluate_star_choose);
                mViewBinding.ivEvaluae2.setBackgroundResource(R.mipmap.icon_evaluate_star_choose);
                mViewBinding.ivEvaluae3.setBackgroundResource(R.mipmap.icon_evaluate_star_choose);
                mViewBinding.ivEvaluae4.setBackgroundResource(R.mipmap.icon_evaluate_star_choose);
                mViewBinding.ivEvaluae5.setBackgroundResource(R.mipmap.icon_evaluate_star_choose);
                mViewBinding.tvEvaluateMiaoshu.setText("非常满意");
                stars = "5";
                mViewBinding.rvEvalutionYy.setVisibility(View.GONE);
                mList.clear();
                mAdapter.cleanChoice();
                setSubmitButtonUI();
            }
        });
        // Requests the reason list once; loadingReasonSuccess fills the grid when the presenter
        // replies.
        loadingEvalution();
    }

    private void initHorizontal() {
        // A three-column grid; the declared type is LinearLayoutManager because GridLayoutManager
        // extends it.
        LinearLayoutManager serviceManager = new GridLayoutManager(this, 3);
        mViewBinding.rvEvalutionYy.setLayoutManager(serviceManager);
        mAdapter = new EvalutionReasonAdapter(this, mReasons);
        // With no item animator, toggling a reason redraws the item without an animation.
        mViewBinding.rvEvalutionYy.setItemAnimator(null);
        mViewBinding.rvEvalutionYy.setAdapter(mAdapter);
        mAdapter.setOnItemChoice(new EvalutionReasonAdapter.OnItemChoice() {
            @Override
            public void onChoice(String value) {
                // The contains checks keep mList free of duplicates and make a repeated choice or
                // cancel of the same value a no-op.
                if (!mList.contains(value))
                    mList.add(value);
            }
            @Override
            public void onCancel(String value) {
                if (mList.contains(value))
                    mList.remove(value);
            }
        });
    }
    /**
     * 根据选中的理由来拼成字符串
     */
    private String getReason(List<String> list) {
        // Each reason is followed by a comma, including the last one. For example, ["a","b"] gives
        // "a,b," and an empty list gives "".
        StringBuffer sb = new StringBuffer();
        if (list.size() > 0) {
            for (String s : list) {
                sb.append(s).append(",");
            }
        } else {
            sb.append("");
        }
        return sb.toString();
    }

    /**
     * 提交评论
     */
    private void commitEvaluate(String content) {
        // The request carries four fields, and the sign string below joins the same values with
        // "^" in the same order.
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Content", content);
        jsonBuilder.addParam("OrderID", orderId);
        jsonBuilder.addParam("OrderTag", getReason(mList));
        jsonBuilder.addParam("Score", stars);

        // For example, content "good", orderId 12, no reasons and stars "5" give "good^12^^5". An
        // empty field still keeps its separator.
        String sign = content + "^" + orderId + "^" + getReason(mList) + "^" + stars;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        getP().evaluate(Constant.GET_METHOD_511, json);
    }

    /**
     * 加载页面评论理由list
     */
    private void loadingEvalution() {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("PageIndex", 0);
        // The page index 0 appears again as a literal in the sign. If you change it here, change
        // it there as well.
        jsonBuilder.addParam("PageSize", Constant.PAGE_SIZE);
        // The literal 0 matches the PageIndex parameter above, so only PageSize varies with the
        // constant.
        String sign = memberId + "^" + 0 + "^" + Constant.PAGE_SIZE;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        // Only one page of reasons is requested.
        getP().loadingReason(Constant.GET_METHOD_517, json);
    }

    /**
     * 设置Button的UI变化
     */
    public void setSubmitButtonUI() {
        // Hiding the reason grid here also covers the initial state, before any star has been
        // tapped.
        if (stars.equals("0")) {
            mViewBinding.rvEvalutionYy.setVisibility(View.GONE);
            mViewBinding.button.setBackgroundResource(R.drawable.login_determine_shape1);
            mViewBinding.button.setEnabled(false);
        } else {
            mViewBinding.button.setBackgroundResource(R.drawable.login_determine_shape);
            mViewBinding.button.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed(), so the flag is written even though the base call has
        // already started closing the activity.
        SharedPreferencesUtil.saveData("OrdersEvaluateFinish","1");
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics resume and pause are paired in onResume and onPause so the page's active time
        // can be measured.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void showLoading() {
        letLoading();
    }

    @Override
    public void evaluateSuccess(SuccessInfoBean511 bean) {
        // Both presenter outcomes dismiss the loading indicator and re-enable the button, so a
        // failed submit can be retried.
        loadingDismiss();
        mViewBinding.button.setEnabled(true);
        Log.d("Bill", "511评论成功" + bean.getBasis().getMsg());
        new FilletDialog(this, R.style.dialog, "评价成功！", new FilletDialog.OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only the confirm path posts the evaluation event and clears the "PINGJIAID"
                // preference. The activity finishes either way.
                if (confirm) {
                    EventBus.getDefault().post(new BusEvent(Constant.CODE_EVALUTE, ""));
                    SharedPreferencesUtil.saveData("PINGJIAID","");
                }
                finish();
            }
        }).setTitle("温馨提示").setPositiveButton("确认").setNegativeVisiable(false).show();
    }

    @Override
    public void onFail(String failMsg) {
        loadingDismiss();
        mViewBinding.button.setEnabled(true);
        Log.d("Bill", "511评论失败" + failMsg);
        // Codes 102 and 113 open the login dialog and keep the screen open; 311 shows that the
        // order already has a review and closes the screen; any other message gets a generic
        // failure toast.
        switch (failMsg) {
            case "102":
            case "113":
                DialogUtil.showNoLoginDialog(this,true);
                break;
            case "311":
                TipsToast.show("当前订单已添加评论");
                finish();
                break;
            default:
                TipsToast.show("评论失败");
                break;
        }
    }

    @Override
    public void loadingReasonSuccess(SuccessInfoBean517 bean) {
        // Clears and refills the same list the adapter was built with, then notifies it, so the
        // grid shows the server's reasons in their server order.
        mReasons.clear();
        mReasons.addAll(bean.getResult());
        mAdapter.notifyDataSetChanged();
    }
}
