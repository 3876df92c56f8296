/*
 * Lazily builds the RxRestService that the app's requests go through, and keeps it for the rest of
 * the process. The service uses an OkHttpClient with 15-second connect and read timeouts and
 * UrlHelper.BASE_URL as its base. The scalars converter turns String and primitive bodies into
 * request and reply bodies, and the RxJava2 adapter lets service methods return Rx types.
 */
package com.evvezo.massage.client.http;

import com.example.bin.rx.RxRestService;
import com.evvezo.massage.client.config.UrlHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the one Retrofit service of the app on UrlHelper.BASE_URL.
 */
public class HttpHolder {
    private static RxRestService sRxRestService;

    /**
     * Synchronized so that two threads calling at the same moment on first use cannot each build a
     * service. Later calls return the cached instance.
     */
    public static synchronized RxRestService getRxRestService() {
        if (sRxRestService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
            sRxRestService = new Retrofit.Builder()
                    .baseUrl(UrlHelper.BASE_URL)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RxRestService.class);
        }
        return sRxRestService;
    }
}
