package com.example.bin.rx;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The one call of the REST server: url is the method number, relative to the base URL.
 */
public interface RxRestService {
    /**
     * The reply body is delivered as a String, and callers parse it themselves.
     */
    @POST
    Observable<String> get(@Url String url, @Body RequestBody body);
}
