package com.evvezo.massage.client;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.evvezo.massage.client.config.UrlHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the app context and the open activities, and the flags that the main
 * screen shares with its fragment.
 */
public class BaseApplication extends Application {
    /**
     * A system property that points the app at another server than UrlHelper.BASE_URL.
     */
    public static final String BASE_URL_PROPERTY = "massage.baseUrl";

    public static Context mContext;
    public static BaseApplication instance;
    public static int undoneOrder;
    public static int offerIns;

    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        instance = this;
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        // An empty value is ignored as well as a missing one, so BASE_URL keeps its built-in
        // server unless the property names a real address. This runs in onCreate, so the override
        // is in place before any activity starts.
        if (baseUrl != null && !baseUrl.isEmpty()) {
            UrlHelper.BASE_URL = baseUrl;
        }
    }

    public static Context getContext() {
        return mContext;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Closes every open activity.
     */
    public void deleteAllActivity() {
        // The loop runs over a copy, so the list can change during it without breaking the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Each finished activity reaches removeActivity later, in its onDestroy; by then the list
        // is already empty, and the removal does nothing.
        activities.clear();
    }
}
