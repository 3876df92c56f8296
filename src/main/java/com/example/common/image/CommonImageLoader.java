/*
 * Holds one shared loader that asks Glide for the picture at a URL decoded as a Bitmap and reports
 * the bitmap or the failure to a callback.
 */
package com.example.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads a picture by URL as a bitmap and hands it to a listener.
 */
public class CommonImageLoader {
    private static final CommonImageLoader INSTANCE = new CommonImageLoader();

    public interface getImageListener {
        void onSuccess(Bitmap bitmap);

        void onError(Drawable drawable);
    }

    public static CommonImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, String url, final getImageListener listener) {
        // Glide ties the request to the context's lifecycle and calls the target on the main
        // thread; the listener must not be null.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // errorDrawable is null unless an error placeholder was set, and none is set here.
                listener.onError(errorDrawable);
            }
        });
    }
}
