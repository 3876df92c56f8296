package com.evvezo.massage.client.ui.main;

import android.app.Dialog;
import android.content.Intent;

import com.evvezo.massage.client.AppTestBase;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.ui.account.AccountActivity;
import com.evvezo.massage.client.ui.account.InviteFriendsActivity;
import com.evvezo.massage.client.ui.account.MyOrdersActivity;
import com.evvezo.massage.client.ui.setting.LoginActivity;
import com.evvezo.massage.client.ui.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainMenuActivityTest extends AppTestBase {
    private MainMenuActivity main;

    private void open() throws Exception {
        main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.tv_storename) != null);
    }

    private Class<?> nextStarted() {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aGuestIsSentFromTheSideMenuToSignIn() throws Exception {
        open();
        main.findViewById(R.id.store_menu).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.line_oders).isShown());
        main.findViewById(R.id.line_oders).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.submit).performClick();
        assertEquals(LoginActivity.class, nextStarted());
    }
}
