/*
 * Declares presenter and view interface pairs for an MVP split. A presenter interface's calls
 * mostly take a token and one string argument. The matching view, usually extending IView,
 * receives either a typed success result or a failure message, and exposes showLoading. Result
 * types are SuccessInfoBean classes or their nested ResultBean or BasisBean, and the numbers in
 * many interface names match those beans and the method codes in Constant. No state is held here;
 * the interfaces only fix the shape of calls between presenters and views.
 */
package com.evvezo.massage.client.contract;

import com.evvezo.massage.client.bean.SuccessInfoBean100;
import com.evvezo.massage.client.bean.SuccessInfoBean101;
import com.evvezo.massage.client.bean.SuccessInfoBean102;
import com.evvezo.massage.client.bean.SuccessInfoBean500;
import com.evvezo.massage.client.bean.SuccessInfoBean502;
import com.evvezo.massage.client.bean.SuccessInfoBean503;
import com.evvezo.massage.client.bean.SuccessInfoBean504;
import com.evvezo.massage.client.bean.SuccessInfoBean505;
import com.evvezo.massage.client.bean.SuccessInfoBean506;
import com.evvezo.massage.client.bean.SuccessInfoBean507;
import com.evvezo.massage.client.bean.SuccessInfoBean508;
import com.evvezo.massage.client.bean.SuccessInfoBean509;
import com.evvezo.massage.client.bean.SuccessInfoBean510;
import com.evvezo.massage.client.bean.SuccessInfoBean511;
import com.evvezo.massage.client.bean.SuccessInfoBean512;
import com.evvezo.massage.client.bean.SuccessInfoBean513;
import com.evvezo.massage.client.bean.SuccessInfoBean514;
import com.evvezo.massage.client.bean.SuccessInfoBean515;
import com.evvezo.massage.client.bean.SuccessInfoBean516;
import com.evvezo.massage.client.bean.SuccessInfoBean517;
import com.evvezo.massage.client.bean.SuccessInfoBean521;
import com.evvezo.massage.client.bean.SuccessInfoBean613;
import com.evvezo.massage.client.bean.SuccessInfoBean624;
import com.evvezo.massage.client.imvp.IView;

import java.util.List;

/**
 * 主页面契约类
 */
public class MainContract {
    /**
     * Generic callback for any result type T; failure arrives only as a message string, with no
     * code or exception.
     */
    public interface DataListener<T> extends IView {
        void successInfo(T successInfo);

        void failInfo(String failInfo);
    }

    /**
     * Receives the bean numbered 102, matching GET_METHOD_102 in Constant.
     */
    public interface SplashView extends IView {
        void successInfo(SuccessInfoBean102 successInfoBean);

        void failInfo(String error);

        void showLoading();
    }

    /**
     * Its one call takes a version and an app id but no token, unlike the other presenters here.
     */
    public interface SplashPresent {
        void tokenverify(String version, String appid);
    }

    /**
     * Two success paths, for beans 100 and 101, share the single loginFail callback.
     */
    public interface MainView extends IView {
        void loginFail(String error);

        void verificationSuccess(SuccessInfoBean100 successInfoBean100);

        void loginSuccess(SuccessInfoBean101 successInfoBean101);

        void showLoading();
    }

    public interface MainPresenter {
        void index(String token, String version);

        void code(String token, String appid);
    }

    /**
     * Reuses beans 100 and 101, which MainView also receives, so changing either bean's fields
     * affects both views.
     */
    public interface MenuView extends IView {

        void loadStoreSuccess(SuccessInfoBean101 successInfoBean101);

        void loadcitySuccess(SuccessInfoBean100 successInfoBean100);

        void onFail(String error);

        void showLoading();

    }

    public interface MenuPresenter {
        void store(String token, String commibox);

        void city(String token, String provincetid);
    }

    /**
     * Each success callback carries a different shape: a list of bean 504 results, a raw paycode
     * string, and the nested results of beans 613 and 509.
     */
    public interface RechargeView extends IView {

        void loadOfferSuccess(List<SuccessInfoBean504.ResultBean> list);

        void asyncSuccess(String paycode);

        void onFail(String error);

        void showLoading();

        void verifyOrderSuccess(SuccessInfoBean613.ResultBean resultBean);

        void noticeSuccess(SuccessInfoBean509.ResultBean resultBean);

    }

    /**
     * offer is keyed by a business id, while the other three calls are all keyed by an order id.
     */
    public interface RechargePresenter {
        void offer(String token, String businessid);

        void asyncService(String token, String orderid);

        void verifyOrder(String token, String orderid);

        void noticeService(String token, String orderid);

    }

    /**
     * Same shape as ExpenseRecordView, and both receive bean 502, so one change to that bean
     * touches both views.
     */
    public interface RechargeRecordView extends IView {

        void loadRecordSuccess(SuccessInfoBean502 successInfoBean502);

        void onFail(String error);

        void showLoading();
    }

    public interface RechargeRecordPresenter {
        void loadRecord(String token, String membernumber);
    }

    /**
     * Orders load as the whole bean 500, while the collect and charge-back results arrive as the
     * nested BasisBean of beans 512 and 624, not as ResultBean.
     */
    public interface OrderView extends IView {

        void loadOrderSuccess(SuccessInfoBean500 successInfoBean500);
        void collectBackSuccess(SuccessInfoBean512.BasisBean basisBean);
        void chargeBackSuccess(SuccessInfoBean624.BasisBean basisBean);
        void onFail(String error);

        void showLoading();

    }

    public interface OrderPresenter {
        void loadOrder(String token, String index);
        void orderCollect(String token, String orderid);
        /**
         * Takes one data string instead of an order id, so any request details must already be
         * packed into it.
         */
        void chargeBack(String token, String data);
    }

    public interface ExpenseRecordView extends IView {

        void loadRecordSuccess(SuccessInfoBean502 successInfoBean502);

        void onFail(String error);

        void showLoading();
    }

    public interface ExpenseRecordPresenter {
        void loadRecord(String token, String membernumber);
    }

    public interface VoucherView extends IView {

        void loadVoucherSuccess(SuccessInfoBean503 successInfoBean503);

        void onFail(String error);

        void showLoading();
    }

    public interface VoucherPresenter {
        void loadVoucher(String token, String membernumber);
    }

    /**
     * Four success callbacks share one onFail, so a caller that needs to know which request failed
     * has to track that itself.
     */
    public interface NearbyStoreView extends IView {

        void loadStoreSuccess(SuccessInfoBean505 successInfoBean505);

        void advertisingSuccess(List<SuccessInfoBean515.ResultBean> resultBean);

        void checkVersionSuccess(SuccessInfoBean516.ResultBean resultBean);

        /**
         * Uses bean 500, the same type OrderView receives for its order list.
         */
        void loadUndoneOrderSuccess(SuccessInfoBean500 successInfoBean500);

        void onFail(String error);

        void showLoading();
    }

    public interface NearByStorePresenter {
        void loadStore(String token, String index);
        void loadAdvertising(String token, String index);
        void checkVersion(String token, String commibox);
        void loadUndoneOrder(String token, String index);
    }

    /**
     * Has the same checkVersion parameter types as NearByStorePresenter, so one class could
     * implement both.
     */
    public interface CheckVersionPresenter {
        void checkVersion(String token, String membernumber);
    }

    /**
     * Does not extend IView and has no failure or loading callback, so only a successful check
     * reaches it.
     */
    public interface CheckVersionView {

        void checkVersionSuccess(SuccessInfoBean516.ResultBean resultBean);
    }

    /**
     * The widest view here. Besides voucher, commit and verify results, it has no-argument
     * callbacks for payment and for freeing a technician, and three callbacks that each pass back
     * an order id string.
     */
    public interface OrderConfirmView510 extends IView {

        void loadVoucherSuccess(List<SuccessInfoBean503.ResultBean> list);

        void commitSuccess(SuccessInfoBean510.ResultBean resultBean);

        void verifySuccess(SuccessInfoBean613.ResultBean resultBean);

        void topaySuccess();

        void freedTechicianSuccess();

        void freedTechicianFail();

        void asyncSuccess(String orderid);

        void yeAsyncSuccess(String orderid);

        void yeNotifySuccess(String orderid);

        void onFail(String error);

        void showLoading();

    }

    /**
     * orderToPay522 carries the number 522 while the interface is numbered 510. It takes the same
     * token and order info strings as commitOrder.
     */
    public interface OrderConfirmPresenter510 {
        void loadVoucher(String token, String membernumber);

        void verifyOrder(String token, String orderid);

        void commitOrder(String token, String orderinfo);

        void orderToPay522(String token, String orderinfo);

        void freedTechnician(String token, String technicianid);

        void asyncOrder(String token, String orderid);

        void asyncOrderByYE(String token, String orderid);

        void notifyYE(String token, String orderid);


    }

    public interface TimeView507 extends IView {

        void loadTimeSuccess(List<SuccessInfoBean507.ResultBean> list);

        void onFail(String error);

        void showLoading();
    }

    public interface TimePresenter507 {
        void loadTime(String token, String storeid);
    }

    public interface TechinicianView508 extends IView {

        void loadTechinicianSuccess(List<SuccessInfoBean508.ResultBean> list);

        void onFail(String error);

        void showLoading();
    }

    public interface TechinicianPresenter508 {
        /**
         * Technicians are requested by a date string, whereas service times are requested by a
         * store id.
         */
        void loadTechinician(String token, String date);
    }

    public interface OrderDetailView506 extends IView {

        void getStoreInfoSuccess(SuccessInfoBean506.ResultBean resultBean);

        void onFail(String error);

        void showLoading();
    }

    public interface OrderDetailPresenter506 {
        void loadSotreInfo(String token, String id);
    }

    /**
     * Carries two results under one onFail: bean 511 for the evaluation and bean 517 for the
     * loaded reasons.
     */
    public interface EvaluateView511 extends IView {

        void evaluateSuccess(SuccessInfoBean511 successInfoBean511);
        void loadingReasonSuccess(SuccessInfoBean517 successInfoBean517);

        void onFail(String error);

        void showLoading();
    }

    public interface EvaluatePresenter511 {
        void evaluate(String token, String orderinfo);
        void loadingReason(String token, String membernumber);
    }

    /**
     * Mixes a nested ResultBean from bean 513 with a BasisBean from bean 521.
     */
    public interface InviteView513 extends IView {

        void inviteSuccess(SuccessInfoBean513.ResultBean resultBean);
        void sharingStatisticsSuccess(SuccessInfoBean521.BasisBean basisBean);

        void onFail(String error);

        void showLoading();
    }

    public interface InvitePresenter513 {
        void inviteFrends(String token, String membernumber);
        void sharingStatistics(String token, String index);

    }

    public interface notifyView514 extends IView {

        /**
         * Receives the whole bean 514, even though the parameter is named basisBean.
         */
        void notifySuccess(SuccessInfoBean514 basisBean);

        void onFail(String error);

        void showLoading();
    }

    public interface NotifyPresenter514 {
        void notifyYuE(String token, String membernumber);

    }
    /**
     * Stands alone with no paired view interface; NearbyStoreView's advertisingSuccess is what
     * takes bean 515 results.
     */
    public interface AdvertisingList515{
        void advertisingList(String token, String index);
    }

}
