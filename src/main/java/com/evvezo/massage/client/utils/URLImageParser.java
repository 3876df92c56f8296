/*
 * Supplies images for Html-parsed text in a TextView. getDrawable returns a placeholder at once,
 * and a background task downloads the image with Picasso and rescales it against the screen width.
 * The task then puts the image into the placeholder and sets the TextView's text again so the
 * layout takes the new size. Finished images are held per key behind soft references, so a later
 * request can reuse them until memory pressure clears them. The constructor casts the TextView's
 * context to Activity to read display metrics, so the TextView must belong to an Activity.
 */
package com.evvezo.massage.client.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class URLImageParser implements Html.ImageGetter {
    private Context context;
    private TextView container;
    /**
     * Soft references let the garbage collector reclaim cached images, so a lookup can return a
     * cleared entry and trigger a new download.
     */
    private Map<String, SoftReference<Drawable>> drawables;
    private DisplayMetrics metrics;

    public URLImageParser(TextView t) {
        this.container = t;
        this.context = t.getContext();
        metrics = new DisplayMetrics();
        drawables = new HashMap<>();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable d = null;
        SoftReference<Drawable> softD = drawables.get(source);
        if (softD != null) {
            d = softD.get();
        }
        // Sources that start with "http" or end in gif, png or jpg are fetched. Any other source
        // with no cached image makes the method return null.
        if (d == null && (source.startsWith("http") || source.endsWith("gif") ||
                source.endsWith("png") || source.endsWith("jpg"))) {
            URLDrawable userDrawable = new URLDrawable();
            // Async Task to download the image
            ImageGetterAsyncTask asyncTask = new ImageGetterAsyncTask(userDrawable, source);
            asyncTask.execute();
            // The placeholder has empty bounds until onPostExecute sizes it, so it takes no space
            // in the first layout.
            d = userDrawable;
        }
        return d;
    }

    public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
        private URLDrawable mURLDrawable;
        private String urlString;

        public ImageGetterAsyncTask(URLDrawable uDrawable, String urlString) {
            this.mURLDrawable = uDrawable;
            this.urlString = urlString;
        }

        @Override
        protected void onPostExecute(Drawable result) {
            // A failed download returns null and leaves the placeholder empty and zero-sized.
            if (result != null) {
                drawables.put(urlString, new SoftReference<>(result));
                // The placeholder takes the downloaded image's intrinsic size, which the image
                // span uses when the text is laid out again.
                mURLDrawable.setBounds(0 , 0, 0
                        + result.getIntrinsicWidth(), 0
                        + result.getIntrinsicHeight());
                mURLDrawable.drawable = result;
                URLImageParser.this.container.invalidate();
                ViewGroup.LayoutParams relLp = container.getLayoutParams();
                relLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                container.setLayoutParams(relLp);
                container.setEllipsize(null);
                CharSequence strContent = container.getText();
                if (strContent instanceof Spanned) {
                    // Setting the same Spanned again makes the TextView measure anew with the
                    // placeholder's new bounds; invalidate alone only redraws.
                    container.setText((Spanned) strContent);
                }
            }
        }

        @Override
        protected Drawable doInBackground(String... params) {
            if(!urlString.startsWith("http")) {
                if(urlString.startsWith("//")) {
                    urlString = "http:"+urlString;
                }else {
                    urlString = "http://"+urlString;
                }
            }
            return fetchDrawable(urlString);
        }

        /**
         * download the image and scale it to the screen width
         *
         * @param urlString
         * @return
         */
        public Drawable fetchDrawable(String urlString) {
            BitmapDrawable drawable = null;
            try {
                // A malformed string throws here and the method returns null, leaving the
                // placeholder empty.
                URL url = new URL(urlString);
                final int width = metrics.widthPixels * 8 / 10;
                Bitmap mBitmap = null;
                try {
                    // Picasso's get() loads synchronously, which this code can do because it runs
                    // in doInBackground, off the main thread.
                    mBitmap = Picasso.with(context)
                            .load(urlString)
                            .get();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (mBitmap != null) {
                    int mWidth = mBitmap.getWidth();
                    int mHeight = mBitmap.getHeight();
                    float scaleWidth = 1f;
                    float scaleHeight = 1f;
                    if (mWidth > metrics.widthPixels) {
                        scaleWidth = metrics.widthPixels / mWidth;
                        scaleHeight = scaleWidth;

                        // 创建操作图片用的矩阵对象
                        Matrix matrix = new Matrix();
                        // 缩放图片动作
                        matrix.postScale(scaleWidth, scaleHeight);


                        matrix.reset();

                        // 创建新的图片
                        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mWidth, mHeight, matrix, true);

                    }
                    /**二次缩放*/
                    mWidth = mBitmap.getWidth();
                    mHeight = mBitmap.getHeight();
                    // Images over 100 px on both sides are scaled so that their width becomes 80%
                    // of the screen width. This enlarges small images and shrinks large ones; for
                    // example, on a 1080 px screen a 432 px-wide image gets a scale of 864 / 432 =
                    // 2.0.
                    if (mWidth > 100 && mHeight > 100) {
                        float scale = metrics.widthPixels * 8 / 10f / mWidth;
                        scaleWidth = scale;
                        scaleHeight = scale;
                        Matrix matrix = new Matrix();
                        // 缩放图片动作
                        matrix.postScale(scaleWidth, scaleHeight);
                        // If the scaled copy cannot be allocated, the unscaled bitmap is kept and
                        // used.
                        try {
                            mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mWidth, mHeight, matrix, true);
                        } catch (OutOfMemoryError e) {
                        }
                        matrix.reset();
                    }

                    drawable = new BitmapDrawable(context.getResources(), mBitmap);
                    // Bounds match the final bitmap's pixel size.
                    drawable.setBounds(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
                }

            } catch (MalformedURLException e) {

            }
            return drawable;
        }
    }

    public class URLDrawable extends BitmapDrawable {
        /**
         * Stays null until onPostExecute assigns the downloaded image, so draw paints nothing
         * before then.
         */
        protected Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // draws the downloaded drawable once it is loaded
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
