/*
 * Lets the user pick a reservation time for a store. The store id and name come from intent
 * extras, and five text views hold the year, month, day, hour and minute, first set to 30 minutes
 * from now and then replaced by values carried in bus time events, while a TimePickerFragmentTest
 * sits in the fragment_timepicker container. The confirm button joins the five texts, parses them
 * to milliseconds and starts ChoiceServiceActivity with the store id, store name and that time.
 * MobclickAgent is told when the screen resumes and pauses.
 */
package com.evvezo.massage.client.ui.main;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivityNoPresenter;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.databinding.FragmentChoicestoretimeBinding;
import com.evvezo.massage.client.objects.BusEvent;
import com.evvezo.massage.client.utils.DateUtil;
import com.evvezo.massage.client.view.TitleBar;

import java.util.Date;

public class StoreTimeActivity extends BaseActivityNoPresenter<FragmentChoicestoretimeBinding>{

    /**
     * Created in initView after initData has filled the date fields, then placed by addFragment.
     */
    private Fragment mFrag;
    private String storeName;//门店名称
    private int storeId;//门店ID
    /**
     * Captured when the activity object is built. getReserveTime falls back to it when parsing
     * fails, so the result is then the creation time, not the default half-hour-later value.
     */
    private long defaultTime = System.currentTimeMillis();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_choicestoretime;
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setTitle(getResources().getString(R.string.storetime_text_log));
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initData();
        mFrag = new TimePickerFragmentTest();
        addFragment("TAG",false);
        initListener();
    }

    private void initData() {
        // The store id is 0 when the extra is absent.
        storeId = getIntent().getIntExtra("StoreId", 0);
        storeName = getIntent().getStringExtra("StoreName");
        mViewBinding.storetimeTextviewStore.setText("服务门店：" + storeName);
        // default reservation time is 30 minutes from now
        Date date = DateUtil.parseDate(DateUtil.longToString(DateUtil.dateToLong(new Date()) + 1800000L, "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm");
        // The date was formatted as "yyyy-MM-dd HH:mm" and parsed back, which drops seconds, so a
        // current time of 14:05:40 shows 14:35.
        mViewBinding.storetimeTextviewYear.setText(DateUtil.getyaer(date));
        mViewBinding.storetimeTextviewMonth.setText(DateUtil.getMonthIn(date));
        mViewBinding.storetimeTextviewDay.setText(DateUtil.getDayIn(date));
        mViewBinding.storetimeTextviewHour.setText(DateUtil.getHour(date));
        mViewBinding.storetimeTextviewMin.setText(DateUtil.getMin(date));
    }

    /**
     * Joins the five texts into the form year-month-day hour:minute and parses it with DateUtil.
     * If parsing throws, for instance because a field is empty, defaultTime is returned instead.
     */
    private long getReserveTime(){
        StringBuffer buffer = new StringBuffer();
        buffer.append(mViewBinding.storetimeTextviewYear.getText().toString());
        buffer.append("-");
        buffer.append(mViewBinding.storetimeTextviewMonth.getText().toString());
        buffer.append("-");
        buffer.append(mViewBinding.storetimeTextviewDay.getText().toString());
        buffer.append(" ");
        buffer.append(mViewBinding.storetimeTextviewHour.getText().toString());
        buffer.append(":");
        buffer.append(mViewBinding.storetimeTextviewMin.getText().toString());
        long reserveTime = defaultTime;
        try {
            reserveTime = DateUtil.stringTolongtime(buffer.toString());
        } catch (Exception e){
            e.printStackTrace();
        }
        return reserveTime;
    }

    @Override
    public void onEventMainThread(BusEvent event){
        // The base handler runs first. Each recognized time code then overwrites one field with
        // the event data, and any other code changes nothing.
        super.onEventMainThread(event);
        switch (event.getCODE()){
            case Constant.TIME_MONTH:
                mViewBinding.storetimeTextviewMonth.setText("");
                mViewBinding.storetimeTextviewMonth.setText(event.getDATA());
                break;
            case Constant.TIME_DAY:
                mViewBinding.storetimeTextviewDay.setText("");
                mViewBinding.storetimeTextviewDay.setText(event.getDATA());
                break;
            case Constant.TIME_HOUR:
                mViewBinding.storetimeTextviewHour.setText("");
                mViewBinding.storetimeTextviewHour.setText(event.getDATA());
                break;
            case Constant.TIME_MINUTE:
                mViewBinding.storetimeTextviewMin.setText("");
                mViewBinding.storetimeTextviewMin.setText(event.getDATA());
                break;
            case Constant.TIME_YEAR:
                mViewBinding.storetimeTextviewYear.setText("");
                mViewBinding.storetimeTextviewYear.setText(event.getDATA());
                break;
        }
    }

    private void initListener(){
        mViewBinding.storetimeTextviewDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ReserveTime is passed as a long in milliseconds and StoreId as an int.
                Intent i = new Intent(StoreTimeActivity.this, ChoiceServiceActivity.class);
                i.putExtra("StoreId",storeId);
                i.putExtra("StoreName",storeName);
                i.putExtra("ReserveTime",getReserveTime());
                startActivity(i);
            }
        });
    }

    /**
     * Replaces the picker container with mFrag and adds to the back stack only when back is true;
     * the one call passes false. executePendingTransactions runs the commit at once, so the picker
     * is attached before initListener runs.
     */
    private void addFragment(String Tag, boolean back) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        fragmentTransaction.replace(R.id.fragment_timepicker, mFrag, Tag);
        if (back) {
            fragmentTransaction.addToBackStack(Tag);
        }
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
        fragmentManager.executePendingTransactions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent's resume and pause calls are paired across the two lifecycle methods.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
