/*
 * Shows the signed-in member's vouchers in a paged list and, when opened from an order (IntentFlag
 * 1), lets the user pick up to Counts vouchers or tick a "no voucher" option, then returns the
 * choice to the caller. initData reads the intent extras, builds the adapter whose click and
 * cancel callbacks keep listPositions and listCash in step, and wires the toggle and confirm
 * button. onStart, refresh and load-more all go through getVouvhersList, whose response lands in
 * loadVoucherSuccess or onFail. The selection state (listPositions, listCash, isFree, isSelect) is
 * shared by all these callbacks and sent back with result code 1 on confirm.
 */
package com.evvezo.massage.client.ui.account;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean503;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.FragmentVouchersBinding;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.objects.CashObj;
import com.evvezo.massage.client.presenter.PresenterVoucher503;
import com.evvezo.massage.client.ui.adapter.VoucherAdapter;
import com.evvezo.massage.client.ui.main.OrderConfirmActivity;
import com.evvezo.massage.client.utils.DialogUtil;
import com.evvezo.massage.client.utils.GsonHelper;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.LinearLayoutManager;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.utils.TipsToast;
import com.evvezo.massage.client.view.RecyclerView.XRecyclerView;
import com.evvezo.massage.client.view.TitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VouchersActivity extends BaseActivity<PresenterVoucher503, FragmentVouchersBinding> implements XRecyclerView.OnRefreshAndLoadMoreListener, MainContract.VoucherView {

    private VoucherAdapter mAdapter;
    //优惠券集合类
    private List<SuccessInfoBean503.ResultBean> mVoulchers;
    /**
     * Vouchers picked so far; created and filled from the "CashObj" extra only in order mode, and
     * always serialized to JSON on confirm.
     */
    private List<CashObj> listCash;
    private TextView tv_voucher_tips;
    private int memberId;
    //启动页面标识
    private int intentFlag = 0;

    /**
     * True while the "no voucher" row is ticked; every change is mirrored by swapping the ivNormal
     * image.
     */
    private boolean isSelect = false;
    /**
     * Page sent with the request; 1 means the response replaces the list instead of extending it.
     */
    private int pageIndex = 1;
    //原始传递过来的数据
    private String originalAmount = "0";

    //存储优惠券id与优惠券的抵用金额
    private double tempAmount = 0;
    private int tempId = 0;
    //存储当前位置
    private int position = 0;
    private View mfootView;

    /**
     * Sent as IsFree in the request and returned to the caller; set from FreeFlag, from the tapped
     * row, or to 0 on cancel or toggle.
     */
    private int isFree = 1;
    /**
     * Maximum number of vouchers the order may use; 1 switches the picker into replace-on-tap
     * mode.
     */
    private int counts = 1;
    private int orderTime = 0;
    //新选中的代金券存储
    private ArrayList<Integer> listPositions = new ArrayList<>();
    /**
     * Passed to the adapter; the value 2 also turns off the load-more footer.
     */
    private int vouchersType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vouchers;
    }

    @Override
    protected PresenterVoucher503 createPresent() {
        return new PresenterVoucher503();
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setTitle("代金券");
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        //获取登录用户的id
        memberId = (int) SharedPreferencesUtil.getData("MemberID", 0);
        //获取启动页面标识
        intentFlag = getIntent().getIntExtra("IntentFlag", 0);
        originalAmount = getIntent().getStringExtra("OrderAmount");
        //获取上次选中的代金券的位置
        listPositions = getIntent().getIntegerArrayListExtra("Position");

        orderTime = getIntent().getIntExtra("orderTime", 0);
        //       获取订单的数量
        counts = getIntent().getIntExtra("Counts", 1);
        vouchersType = getIntent().getIntExtra("VouchersType", 1);

        mVoulchers = new ArrayList<>();

        mAdapter = new VoucherAdapter(mVoulchers, this, intentFlag, vouchersType);

        /**
         * 功能描述：点击item选择代金券
         *
         */
        mAdapter.setOnItemClickListener(new VoucherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CashObj cash, int tempposition) {
                // Taps only change the selection in order mode; in plain browsing they do nothing
                // here.
                if (intentFlag == 1) {
                    // Single-voucher orders replace the pick: tapping row 3 after row 1 leaves
                    // listPositions [3] and listCash holding only that voucher.
                    if (counts == 1) {
                        listPositions.clear();
                        listPositions.add(tempposition);

                        listCash.clear();
                        listCash.add(cash);

                        mAdapter.notifyItemChanged(tempposition);
                    } else {
                        // The limit is checked before adding, so with Counts 2 and two rows picked
                        // a third tap only shows the toast and changes nothing.
                        if (listPositions.size() >= counts) {
                            TipsToast.show("该订单最多只可选择" + counts + "张优惠券");
                            return;
                        }
                        mAdapter.notifyItemChanged(tempposition);
                        // A row already picked is not added again, and listCash is separately
                        // checked by cash id so the same voucher never appears twice.
                        if (listPositions.indexOf(tempposition) == -1) {
                            listPositions.add(tempposition);
                            boolean isEmpty = true;//查看是存在
                            for (CashObj cs : listCash) {
                                if (cs.getCashId() == cash.getCashId()) { //判断listCash数据源中是否重复，重复数据不添加
                                    isEmpty = false;
                                }
                            }
                            if (isEmpty) {
                                listCash.add(cash);//将CashObj数据添加进去
                            }
                        }
                    }
                    // Picking any voucher unticks the "no voucher" option.
                    mViewBinding.ivNormal.setImageDrawable(getResources().getDrawable(R.mipmap.icon_voucher_normal));
                    isSelect = false;
                    // The tapped row's free flag becomes the request and result flag, and its
                    // index is kept for the amount lookup after the next load.
                    isFree = mVoulchers.get(tempposition).getIsFree();
                    position = tempposition;
                }
            }

            /**
             * 功能描述：移除
             *
             * 参       数：position：移除的集合位置
             */
            @Override
            public void onCancel(CashObj cash, int position) {
                // Only a row that is currently picked is removed; its voucher is found in listCash
                // by cash id.
                if (listPositions.indexOf(position) != -1) {
                    //这里获取到上次移除的位置
                    int tem = listPositions.indexOf(position);
                    // The two lists need not be in the same order, nor of the same length, so the
                    // voucher is dropped from listCash by its id.
                    listPositions.remove(tem);
                    for (int i = 0; i < listCash.size(); i++) {
                        if (listCash.get(i).getCashId() == cash.getCashId()) {
                            listCash.remove(i);
                            break;
                        }
                    }
                    isFree = 0;
                }
                // For single-voucher orders, removing the pick leaves nothing chosen, so the "no
                // voucher" option is ticked.
                if (counts == 1) {
                    isSelect = true;
                    mViewBinding.ivNormal.setImageDrawable(getResources().getDrawable(R.mipmap.icon_voucher_selected));
                }
            }
        });
        //        获取是哪个界面进入的代金券界面
        if (intentFlag == 1) {
            //获取是否免费
            isFree = getIntent().getIntExtra("FreeFlag", 1);
            //获取订单的数量
            counts = getIntent().getIntExtra("Counts", 1);
            //用来接受集合数据
            listCash = new ArrayList<>();

            // A TypeToken keeps the generic List<CashObj> type so Gson can rebuild the list from
            // the JSON extra.
            Type type = new TypeToken<List<CashObj>>() {
            }.getType();
            List<CashObj> tempList = GsonHelper.JSONToObj(getIntent().getStringExtra("CashObj"), type);
            listCash.addAll(tempList);
            // Pull-to-refresh is turned off in order mode; only load-more fetches further pages.
            mViewBinding.vouchersRecycle.refreshEnabled(false);
            //获取当前集合选中的位置
            if (listPositions.isEmpty()) {

                // No earlier picks means the screen opens with "no voucher" ticked.
                isSelect = true;
                mViewBinding.ivNormal.setImageDrawable(getResources().getDrawable(R.mipmap.icon_voucher_selected));
            } else {
                mViewBinding.ivNormal.setImageDrawable(getResources().getDrawable(R.mipmap.icon_voucher_normal));
            }
            //将上次选中的位置信息传递过去
            mAdapter.setPosition(listPositions);
            mAdapter.setCounts(counts);

        } else {
            // Browsing mode always requests with IsFree 1.
            isFree = 1;
        }
        // Either direction of the toggle drops all picks and sets isFree to 0, and the adapter is
        // handed the emptied position list.
        mViewBinding.rlVouvhersZbsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSelect = !isSelect;

                if (isSelect) {
                    mViewBinding.ivNormal.setImageDrawable(getResources().getDrawable(R.mipmap.icon_voucher_selected));
                } else {
                    mViewBinding.ivNormal.setImageDrawable(getResources().getDrawable(R.mipmap.icon_voucher_normal));
                }
                listCash.clear();
                isFree = 0;
                listPositions.clear();
                mAdapter.setPosition(listPositions);
            }
        });

        // Confirm hands back result code 1 with the picks as JSON, the free flag and the position
        // list, then closes.
        mViewBinding.btnVoucherQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(VouchersActivity.this, OrderConfirmActivity.class);
                i.putExtra("CashObj", GsonHelper.toJson(listCash));
                i.putExtra("IsFree", isFree);
                i.putIntegerArrayListExtra("Position", listPositions);
                setResult(1, i);
                finish();

            }
        });

        mViewBinding.vouchersRecycle.getRecyclerView().setLayoutManager(new LinearLayoutManager(VouchersActivity.this));
        mViewBinding.vouchersRecycle.getRecyclerView().setAdapter(mAdapter);
        // Load-more footer: off for voucher type 2, otherwise on only when Counts is above zero.
        if (vouchersType == 2) {
            mViewBinding.vouchersRecycle.getRecyclerView().useDefLoadMoreView(false);
        } else {
            if (counts > 0) {
                mViewBinding.vouchersRecycle.getRecyclerView().useDefLoadMoreView(true);
            } else {
                mViewBinding.vouchersRecycle.getRecyclerView().useDefLoadMoreView(false);
            }
        }
        mViewBinding.vouchersRecycle.getRecyclerView().loadMoreError("已加载全部");
        // Refresh and load-more events come back to onRefresh and onLoadMore below.
        mViewBinding.vouchersRecycle.getRecyclerView().setOnRefreshAndLoadMoreListener(this);
        mViewBinding.vouchersRecycle.getRecyclerView().setItemAnimator(null);//解决notifyItemChanged的时候item闪动的问题
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list is requested from page 1 on every start, so returning to the screen reloads it.
        pageIndex = 1;
        getVouvhersList();
    }

    //获取选中个数
    public int getChoiceCounts() {

        // Null-safe, so it returns 0 when the intent carried no "Position" list.
        return listPositions == null ? 0 : listPositions.size();
    }

    /**
     * 获取优惠券列表
     */
    private void getVouvhersList() {

        JsonBuilder jsonBuilder = JsonBuilder.create();
        //签名串，各参数按顺序以^拼接
        String md5Value;
        jsonBuilder.addParam("IsFree", isFree);
        if (intentFlag == 1) {
            jsonBuilder.addParam("IsShopping", 1);
            jsonBuilder.addParam("MemberID", String.valueOf(memberId));
            jsonBuilder.addParam("OrderAmount", originalAmount);
            jsonBuilder.addParam("OrderCount", counts);
            jsonBuilder.addParam("ServiceTime", orderTime);
            // The signature string must list the same values in the same order as the request
            // fields, joined by ^.
            md5Value = isFree + "^1^" + String.valueOf(memberId) + "^" + originalAmount + "^" + counts + "^" + String.valueOf(pageIndex) + "^" + Constant.PAGE_SIZE + "^" + orderTime;
        } else {
            jsonBuilder.addParam("IsShopping", 0);
            jsonBuilder.addParam("MemberID", String.valueOf(memberId));
            jsonBuilder.addParam("OrderCount", counts);
            // Browsing omits amount and time: isFree 1, member 42, counts 1, page 3 gives
            // "1^0^42^1^3^" + PAGE_SIZE.
            md5Value = isFree + "^0^" + String.valueOf(memberId) + "^" + counts + "^" + String.valueOf(pageIndex) + "^" + Constant.PAGE_SIZE;
        }
        jsonBuilder.addParam("PageIndex", String.valueOf(pageIndex));
        jsonBuilder.addParam("PageSize", Constant.PAGE_SIZE);
        String param = GsonUtils.getParameterGson(VouchersActivity.this, jsonBuilder, md5Value);

        // The presenter reports back through loadVoucherSuccess or onFail.
        getP().loadVoucher(Constant.GET_METHOD_503, param);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getVouvhersList();
        // The refresh indicator is cleared right after the request is sent, not when the response
        // arrives.
        mViewBinding.vouchersRecycle.refreshState(false);
    }

    @Override
    public void onLoadMore(int page) {
        // The page number comes from the recycler view, and the response is appended because it is
        // not page 1.
        pageIndex = page;
        getVouvhersList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking is paired with the onPause call below.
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
    public void loadVoucherSuccess(SuccessInfoBean503 bean) {
        // Runs once per request; the page it answers is whatever pageIndex holds when it arrives.
        loadingDismiss();
        // An empty later page ends paging without touching rows already shown; an empty first
        // page empties the list.
        if (bean.getResult().size() != 0) {
            if (pageIndex == 1) {

                mVoulchers.clear();
                mVoulchers.addAll(bean.getResult());
            } else { //添加数据
                mVoulchers.addAll(bean.getResult());
            }
            mAdapter.notifyDataSetChanged();
            // If every row fits in one page the footer is closed; otherwise the recycler is told
            // the current page and total so it can offer more.
            if (bean.getTotalRows() <= Constant.PAGE_SIZE) {
                mViewBinding.vouchersRecycle.getRecyclerView().loadCompleted();
            } else {
                mViewBinding.vouchersRecycle.getRecyclerView().setPage(pageIndex, bean.getTotalRows());
            }
        } else {
            if (pageIndex == 1) {
                mVoulchers.clear();
                mAdapter.notifyDataSetChanged();
            }
            mViewBinding.vouchersRecycle.getRecyclerView().loadCompleted();
        }
        //控制优惠的界面显示
        if (mVoulchers.size() == 0) {
            mViewBinding.llNovouchers.setVisibility(View.VISIBLE);
            mViewBinding.llContentAll.setBackgroundColor(getResources().getColor(R.color.white));
            mViewBinding.vouchersRecycle.setVisibility(View.GONE);
        } else {
            mViewBinding.llContentAll.setBackgroundColor(getResources().getColor(R.color.color_val_F5FAF5));

            mViewBinding.llNovouchers.setVisibility(View.GONE);
            mViewBinding.vouchersRecycle.setVisibility(View.VISIBLE);

            // Only order mode shows the confirm button and the "no voucher" row.
            if (intentFlag == 1) {
                //              显示内容界面
                mViewBinding.btnVoucherQd.setVisibility(View.VISIBLE);
                mViewBinding.rlVouvhersZbsy.setVisibility(View.VISIBLE);
                //                获取选中的位置
                tempAmount = mVoulchers.get(position == -1 ? 0 : position).getAmount();
                tempId = mVoulchers.get(position != -1 ? position : 0).getCouponId();
            }
        }
    }

    @Override
    public void onFail(String failMsg) {
        // Either of these two failure codes opens the not-logged-in dialog before the error state
        // is shown.
        if (failMsg.equals("102") || failMsg.equals("113"))
            DialogUtil.showNoLoginDialog(this, true);
        mViewBinding.llNovouchers.setVisibility(View.GONE);
        mViewBinding.vouchersRecycle.setVisibility(View.GONE);
        loadingFail();
    }

    @Override
    protected void reloadingRqe() {
        // A retry re-sends the request for the current pageIndex.
        super.reloadingRqe();
        getVouvhersList();
    }


}
