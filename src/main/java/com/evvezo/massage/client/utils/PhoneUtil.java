/*
 * Starts a phone intent with a tel: URI built from the number as given.
 */
package com.evvezo.massage.client.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

public class PhoneUtil {
    /**
     * Calls the number when CALL_PHONE is granted, otherwise opens the dialer with it.
     */
    public static void callPhones(Context context, String number) {
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        // ACTION_CALL without the permission would throw SecurityException. ACTION_DIAL needs no
        // permission and lets the user confirm the call.
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        context.startActivity(intent);
    }
}
