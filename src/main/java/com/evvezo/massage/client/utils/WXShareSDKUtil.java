/*
 * Builds WeChat Open SDK share requests for a web link, an image or plain text, each returned as a
 * SendMessageToWX.Req for the caller to send. Every builder wraps its content object in a
 * WXMediaMessage, tags the request with a transaction string from buildTransaction, and picks the
 * scene from the boolean flag: true targets the Timeline scene, false the chat Session scene. The
 * link builder takes its thumbnail from a bundled drawable. The image builder scales its thumbnail
 * from the given bitmap and then recycles that bitmap.
 */
package com.evvezo.massage.client.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.bean.SuccessInfoBean513;

public class WXShareSDKUtil {
    /**
     * Default edge, in pixels, of the square thumbnail that the two-argument image builder
     * produces.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Link, title and description come from the result bean, and the thumbnail is decoded from the
     * app's share icon resource.
     */
    public static SendMessageToWX.Req senUrlReq(boolean mTf, Context mContext, SuccessInfoBean513.ResultBean mResultBean, Bitmap bm) {

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //分享链接
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mResultBean.getTipsUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = mResultBean.getActiveTitle();
        msg.description = mResultBean.getActiveDes();
        Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.iv_weixinshare_log);
        msg.thumbData = FileUtil.bmpToByteArray(thumb, true);
        //构造一个Req

        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = mTf ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return req;
    }

    public static SendMessageToWX.Req getImgReq(boolean mTf, Bitmap mBitmap) {
        return getImgReq(mTf, mBitmap, THUMB_SIZE);
    }

    public static SendMessageToWX.Req getImgReq(boolean mTf, Bitmap mBitmap, int thumNum) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //用WXImageObject对象初始化一个WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject(mBitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(mBitmap, thumNum, thumNum, true);
        // The source bitmap is recycled once the thumbnail exists, so callers must not draw or
        // reuse mBitmap after this call.
        mBitmap.recycle();
        msg.thumbData = FileUtil.bmpToByteArray(thumbBmp, true);
        //构造一个Req
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = mTf ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return req;
    }

    public static SendMessageToWX.Req getTxetReq(boolean mTf, String txetcontent) {
        //初始化一个WXTextObject对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        WXTextObject textObj = new WXTextObject();
        textObj.text = txetcontent;

        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        //发送文本类型的消息时，title字段不起作用
        msg.title = "Will be ignored";
        msg.description = txetcontent;
        //构造一个Req

        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = mTf ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return req;
    }

    private static String buildTransaction(final String type) {
        // Appends the current time in milliseconds so that consecutive requests get distinct tags;
        // for example "text" at 12345 ms gives "text12345", and a null type yields just the
        // digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
