/*
 * Assembles the JSON request bodies the client sends. Each holds a "BaseData" object carrying a
 * signature, the stored login token, the client OS constant and the device's local IP, and the
 * signed overloads also add a "Query" object from the caller's builder. The three-argument
 * overloads sign by hashing the caller's sign string plus a fixed suffix with uppercase MD5, while
 * the one-argument version sends an empty signature and no query. The Activity and Context
 * overloads produce the same output.
 */
package com.evvezo.massage.client.utils;

import android.app.Activity;
import android.content.Context;

import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.gson.JsonBuilder;

import org.json.JSONObject;

public class GsonUtils {

    public static String getParameterGson(Activity content) {
        JsonBuilder globalJsonBuilder = JsonBuilder.create();
        globalJsonBuilder.addParam("Sign", "");
        // The token is read fresh on each call, so after DialogUtil clears it, requests carry an
        // empty Token.
        globalJsonBuilder.addParam("Token", SharedPreferencesUtil.getData("Token", ""));
        globalJsonBuilder.addParam("OS", Constant.ANDROID_CLIENT_OS);
        globalJsonBuilder.addParam("IP", CommonUtils.getLocalIpAddress(content));
        JSONObject global = globalJsonBuilder.toObject();

        String json = JsonBuilder.create()
                .addParam("BaseData", global)
                .build();
        return json;
    }

    public static String getParameterGson(Activity content, JsonBuilder queryJsonBuilder, String signStr) {

        JSONObject query = queryJsonBuilder.toObject();
        JsonBuilder globalJsonBuilder = JsonBuilder.create();
        // The signature is computed from signStr and the suffix alone; the query object's content
        // does not enter it unless the caller put it into signStr.
        globalJsonBuilder.addParam("Sign", MD5Util.Md5UpperCase(signStr + "YOUR_SIGN_KEY", "UTF-8"));
        globalJsonBuilder.addParam("Token", SharedPreferencesUtil.getData("Token", ""));
        globalJsonBuilder.addParam("OS", Constant.ANDROID_CLIENT_OS);
        globalJsonBuilder.addParam("IP", CommonUtils.getLocalIpAddress(content));
        JSONObject global = globalJsonBuilder.toObject();

        String json = JsonBuilder.create()
                .addParam("Query", query)
                .addParam("BaseData", global)
                .build();
        return json;
    }

    public static String getParameterGson(Context content, JsonBuilder queryJsonBuilder, String signStr) {

        JSONObject query = queryJsonBuilder.toObject();
        JsonBuilder globalJsonBuilder = JsonBuilder.create();
        globalJsonBuilder.addParam("Sign", MD5Util.Md5UpperCase(signStr + "YOUR_SIGN_KEY", "UTF-8"));
        globalJsonBuilder.addParam("Token", SharedPreferencesUtil.getData("Token", ""));
        globalJsonBuilder.addParam("OS", Constant.ANDROID_CLIENT_OS);
        globalJsonBuilder.addParam("IP", CommonUtils.getLocalIpAddress(content));
        JSONObject global = globalJsonBuilder.toObject();

        String json = JsonBuilder.create()
                .addParam("Query", query)
                .addParam("BaseData", global)
                .build();
        return json;
    }
}
