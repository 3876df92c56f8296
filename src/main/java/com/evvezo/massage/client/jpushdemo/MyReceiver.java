/*
 * Handles push broadcasts by their action. Every broadcast's extras are logged through
 * printBundle. Custom messages are forwarded to the main screen by a local broadcast, but only
 * while that screen is in front. An opened notification whose link carries type 8 and an order ID
 * opens the main screen with that ID, and getValueByName pulls those values out of the link's
 * query. The whole dispatch runs in one try block with an empty catch, so any exception, such as a
 * missing bundle or a failed JSON read, ends the broadcast silently.
 */
package com.evvezo.massage.client.jpushdemo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.objects.BusEvent;
import com.evvezo.massage.client.ui.main.MainMenuActivity;
import com.evvezo.massage.client.utils.LogUtils;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    /**
     * Filled from the extra JSON when a notification is opened. url is read right after, so if
     * parsing fails it keeps whatever value it held before.
     */
    private String types;
    private String title;
    private String url;

    @Override
    public void onReceive(Context context, Intent intent) {
            try {
                Bundle bundle = intent.getExtras();
                // printBundle runs before the action check, so the extras of every broadcast are
                // logged.
                LogUtils.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
                if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                    String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                    LogUtils.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);

                } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                    LogUtils.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                    processCustomMessage(context, bundle);

                } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                    LogUtils.e(TAG, "[MyReceiver] 接收到推送下来的通知");
                    int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                    LogUtils.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

                } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                    LogUtils.e(TAG, "[MyReceiver] 用户点击打开了通知");

                    String push_extra = bundle.getString("cn.jpush.android.EXTRA");
                    try {
                        // getString throws when a key is absent, so a missing n_title stops
                        // parsing before n_url is read, and url stays as it was.
                        JSONObject jsonobject = new JSONObject(push_extra);
                        types = jsonobject.getString("n_content_type");
                        title = jsonobject.getString("n_title");
                        url = jsonobject.getString("n_url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Both parameter names must appear somewhere in the link before it is split.
                    if (url.contains("type") && url.contains("orderID")) {
                        String type = getValueByName(url, "type");
                        String orderid = getValueByName(url, "orderID");

                        // Only type "8" acts. Any other type does nothing, and so does an empty
                        // result when no pair matches.
                        if (type.equals("8")) {
                            Intent i = new Intent(context, MainMenuActivity.class);
                            // A receiver has no task of its own to start the screen in.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.putExtra("PINGJIAID", orderid);
                            // The ID is put on the intent and also saved in shared preferences,
                            // and it is posted on the event bus after the start call.
                            SharedPreferencesUtil.saveData("PINGJIAID", orderid);
                            context.startActivity(i);
                            EventBus.getDefault().post(new BusEvent(Constant.CODE_GOEVALUTE, orderid));

                        }
                    }

                } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                    LogUtils.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

                } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                    boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                    LogUtils.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
                } else {
                    LogUtils.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
                }
            } catch (Exception e) {

            }

    }
    /**
     * Splits the text after the first "?" on "&" and returns the first pair that contains name,
     * with "name=" removed. With no "?", indexOf gives -1 and the whole url is split. For
     * "x?type=8&orderID=12", name "type" gives "8" and "orderID" gives "12". Matching is by
     * substring, so a pair like "subtype=3" would also match "type". When nothing matches, the
     * result is "".
     */
    public static String getValueByName(String url, String name) {
        String result = "";
        int index = url.indexOf("?");
        String temp = url.substring(index + 1);
        String[] keyValue = temp.split("&");
        for (String str : keyValue) {
            if (str.contains(name)) {
                result = str.replace(name + "=", "");
                break;
            }
        }
        return result;
    }
    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Reads each key with the getter for its known type: the notification ID as int, the
        // connection change as boolean, the extra JSON expanded to one line per JSON key, and any
        // other key as a string.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra is logged and left out of the output.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.e(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    LogUtils.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    // send msg to MainActivity
    private void processCustomMessage(Context context, Bundle bundle) {
        // Nothing is sent unless the main screen reports itself in front; otherwise the message is
        // dropped.
        if (MainMenuActivity.isForeground) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            // Extras are attached only when they parse to a JSON object with at least one key, so
            // "{}" or invalid JSON sends the message alone.
            if (!TextUtils.isEmpty(extras)) {
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }

            }
            // A local broadcast stays within this app's process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}
