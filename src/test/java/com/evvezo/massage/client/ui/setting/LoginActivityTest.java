/*
 * Robolectric tests of LoginActivity's sign-in by SMS code against the test server. Asking for a
 * code needs a phone number, and signing in succeeds only with the code the server issued, after
 * which the member's details are in shared preferences. Each test calls open first to get a fresh
 * activity, then fills fields with type.
 */
package com.evvezo.massage.client.ui.setting;

import android.widget.EditText;
import android.widget.TextView;

import com.evvezo.massage.client.AppTestBase;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTestBase {
    /**
     * Set by open; type and the tests read it, so open must run before them.
     */
    private LoginActivity login;

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void open() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void asksForACodeOnlyForAPhoneNumber() throws Exception {
        open();
        final TextView getCode = (TextView) login.findViewById(R.id.tv_login_getcode);
        getCode.performClick();
        // With the phone field empty, the click only shows a toast.
        assertEquals(login.getString(R.string.login_phone_empty), ShadowToast.getTextOfLatestToast());

        type(R.id.et_login_phone, "13800000011");
        getCode.performClick();
        // The button is disabled and shows a countdown ending in "s" once a code has been
        // requested.
        waitFor(() -> !getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("s"));
        // The server formats the code with %06d, so it keeps six digits even with leading zeros.
        assertEquals(6, server.smsCode("13800000011").length());
    }

    @Test
    public void signsInWithTheRightCodeOnlyAndStoresTheMember() throws Exception {
        open();
        type(R.id.et_login_phone, "13800000012");
        login.findViewById(R.id.tv_login_getcode).performClick();
        waitFor(() -> !login.findViewById(R.id.tv_login_getcode).isEnabled());
        String code = server.smsCode("13800000012");

        // Types a code that surely differs from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        type(R.id.et_login_code, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> login.getString(R.string.login_code_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", SharedPreferencesUtil.getData("Token", ""));

        type(R.id.et_login_code, code);
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> login.isFinishing());
        assertNotEquals("", SharedPreferencesUtil.getData("Token", ""));
        assertTrue((int) SharedPreferencesUtil.getData("MemberID", 0) > 0);
        // These values come from the login reply: the service phone is taken from the server's
        // seed data, and a new member's balance is formatted as "0.00".
        assertEquals("4008001234", SharedPreferencesUtil.getData("SERVICE_PHONE", ""));
        assertEquals("0.00", SharedPreferencesUtil.getData("MEMBER_YUE", "0"));
        // The server removes a code once it has been used to sign in, so it cannot be used again.
        assertNull(server.smsCode("13800000012"));
    }
}
