/*
 * Builds two modal prompts on a given Activity: one offers to call the customer-service number
 * kept in shared preferences, and one reports an invalid login, clearing the stored token and
 * stopping push delivery before offering the login screen. Both use R.style.dialog over a
 * transparent window background, and their button listeners close over the dialog built in the
 * same call.
 */
package com.evvezo.massage.client.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.ui.setting.LoginActivity;

public class DialogUtil {

    /**
     * 拨打客服电话提示
     */
    public static void showBtnDialog(final Activity activity) {
        // Each dialog is its own, so its buttons dismiss it even when another one opened since.
        final Dialog progressDialog = new Dialog(activity, R.style.dialog);
        progressDialog.setContentView(R.layout.dialog_me_customer);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
        progressDialog.findViewById(R.id.btn_queding_bd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns the stored value into a String for the emptiness
                // check.
                String servicePhone = "" + SharedPreferencesUtil.getData("SERVICE_PHONE", "");
                if(!TextUtils.isEmpty(servicePhone)) {
                    PhoneUtil.callPhones(activity,servicePhone);
                    // The dialog is dismissed only after a call is started; when no number is
                    // stored it stays open and a toast explains the failure.
                    progressDialog.dismiss();
                }else {
                    TipsToast.show("获取客服电话失败！");
                }

            }
        });

        progressDialog.findViewById(R.id.btn_liji_qx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
            }
        });
    }


    /**
     * 没有登录 token失效
     */
    public static void showNoLoginDialog(final Activity activity, boolean isCancel) {
        // The token is cleared before the dialog appears. Requests that GsonUtils builds
        // afterwards therefore carry an empty Token even if the user only cancels.
        SharedPreferencesUtil.saveData("Token","");
        JPushInterface.stopPush(activity);
        final Dialog progressDialog = new Dialog(activity, R.style.dialog);
        progressDialog.setContentView(R.layout.dialog_no_login);
        TextView btncancel = (TextView) progressDialog.findViewById(R.id.cancel);
        // isCancel decides whether the cancel button is shown. Because setCancelable(false) blocks
        // the back key and outside taps, with isCancel false the only way out is the submit button
        // that opens LoginActivity.
        if(isCancel){
            btncancel.setVisibility(View.VISIBLE);
        }else {
            btncancel.setVisibility(View.GONE);
        }
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
        progressDialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity,LoginActivity.class);
                activity.startActivity(intent);
                // Dismissed after the login screen is started, so the prompt does not remain
                // behind it.
                progressDialog.dismiss();
            }
        });
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
            }
        });
    }
}
