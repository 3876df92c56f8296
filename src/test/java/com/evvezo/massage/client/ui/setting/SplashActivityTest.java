/*
 * Tests that SplashActivity goes on to MainMenuActivity in both cases, keeping a token the server
 * accepts and clearing one it refuses. startSplash builds the splash, waits until it finishes and
 * returns the first activity it started.
 */
package com.evvezo.massage.client.ui.setting;

import android.content.Intent;

import com.evvezo.massage.client.AppTestBase;
import com.evvezo.massage.client.ui.main.MainMenuActivity;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestBase {

    private Intent startSplash() throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void keepsAValidTokenAndGoesToTheMainScreen() throws Exception {
        String token = signIn("13800000001");
        Intent next = startSplash();
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(token, SharedPreferencesUtil.getData("Token", ""));
    }

    @Test
    public void clearsATokenThatTheServerRefuses() throws Exception {
        // This token was never issued by the server, so the token check answers "not signed in".
        SharedPreferencesUtil.saveData("Token", "stale-token");
        Intent next = startSplash();
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", SharedPreferencesUtil.getData("Token", ""));
    }
}
