/*
 * Robolectric tests of four client features, run against the in-process server that AppTestBase
 * provides: the invite campaign screen, the settings screen, the advert shown over the main
 * screen, and the handling of an opened push notification. The first three tests call signIn with
 * a phone number of their own, so each gets a separate member on the server, and the last test
 * runs without signing in. Work that finishes in the background is awaited by polling a condition
 * with waitFor. Activities that a screen starts are read back one at a time from Robolectric's
 * queue of started intents with getNextStartedActivity.
 */
package com.evvezo.massage.client.ui.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.evvezo.massage.client.AppTestBase;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.jpushdemo.MyReceiver;
import com.evvezo.massage.client.ui.account.InviteFriendsActivity;
import com.evvezo.massage.client.ui.account.OrdersEvaluateActivity;
import com.evvezo.massage.client.ui.main.MainMenuActivity;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InviteSettingPushTest extends AppTestBase {

    /**
     * Reads the text of a view inside a dialog. The id must name a TextView in that dialog's
     * layout, or the lookup gives null or the cast fails.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theInviteCampaignLoadsAndEachShareIsCounted() throws Exception {
        signIn("13800000071");
        // Fetches the server's own record for the signed-in member, keyed by the MemberID that
        // sign-in stored, so the waits below can watch its fields change. The int cast expects
        // getData to return the stored Integer.
        final StubServer.Member member = server.members.get((int) SharedPreferencesUtil.getData("MemberID", 0));
        final InviteFriendsActivity invite = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        // Opening the screen requests the campaign, and on the server that first request gives the
        // member an invite code.
        waitFor(() -> member.inviteCode != null);
        // Once the code exists, the test busy-waits 300 ms more, so the clicks below come after
        // the screen has had time to take in the campaign reply.
        final long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
        invite.findViewById(R.id.linear_tochart).performClick();
        // Each share must be reported to the server exactly once. Waiting for a count of 1 and
        // then 2 would not see that order if a click were reported twice or not at all.
        waitFor(() -> member.shareCount == 1);
        invite.findViewById(R.id.linear_tofrends).performClick();
        waitFor(() -> member.shareCount == 2);
    }

    @Test
    public void settingsShowTheVersionOfferTheUpdateAndSignOut() throws Exception {
        signIn("13800000072");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("V1.0.0", ((TextView) setting.findViewById(R.id.tv_setting_versionName)).getText().toString());
        setting.findViewById(R.id.tv_checkversion).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The expected text is the update log that the server returns with the version check, and
        // the dialog shows it unchanged.
        assertEquals("1. 新增门店导航\n2. 修复已知问题", text(ShadowDialog.getLatestDialog(), R.id.tv_fillet_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_fillet_positive).performClick();
        // The positive button starts an activity whose data is the download address from the same
        // reply.
        Intent update = shadowOf(setting).getNextStartedActivity();
        assertEquals("http://127.0.0.1/app/massage-client.apk", update.getDataString());

        setting.findViewById(R.id.setting_textview_logout).performClick();
        // Signing out has three visible effects: the stored token is cleared, JPush is stopped and
        // the screen finishes.
        assertEquals("", SharedPreferencesUtil.getData("Token", ""));
        assertTrue(JPushInterface.isPushStopped(setting));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void anAdvertsLinkOpensTheWebScreenWithTheToken() throws Exception {
        String token = signIn("13800000073");
        final MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // The advert dialog has its ViewPager only after the adverts have loaded, so the test
        // waits for that view rather than just for any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pager_view) != null);
        ViewPager pager = (ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.pager_view);
        pager.getChildAt(0).performClick();
        Intent web = null;
        // Drains every started intent and keeps the last one aimed at X5WebActivity. Intents
        // without a component, or aimed at other screens, are skipped.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(X5WebActivity.class.getName())) {
                web = next;
            }
        }
        // The link given to the web screen is the advert URL with the member's token and OS=3
        // appended as query parameters.
        assertEquals("http://127.0.0.1/activity?Token=" + token + "&OS=3", web.getStringExtra("HOMEURL"));
        // Starting the web screen with that intent must load the same URL into its WebView,
        // unchanged.
        X5WebActivity page = Robolectric.buildActivity(X5WebActivity.class, web).setup().get();
        assertEquals(web.getStringExtra("HOMEURL"),
                shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void anOpenedReviewNotificationBringsTheMainScreenAndItsReviewDialog() throws Exception {
        // The main screen is already running before the notification arrives, which is the case of
        // the app being open.
        final MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        Bundle extras = new Bundle();
        // The extras imitate JPush's notification JSON. The n_url carries type=8 and orderID=4321,
        // which the receiver is expected to turn into a review request for that order.
        extras.putString("cn.jpush.android.EXTRA",
                "{\"n_content_type\":\"text\",\"n_title\":\"评价\",\"n_url\":\"http://127.0.0.1/push?type=8&orderID=4321\"}");
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtras(extras));
        Intent opened = null;
        // The receiver starts activities from the application context, so the application's queue
        // of started intents is drained here, not the activity's.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                opened = next;
            }
        }
        assertEquals(MainMenuActivity.class.getName(), opened.getComponent().getClassName());
        // The order id taken from the URL travels as a String extra named PINGJIAID.
        assertEquals("4321", opened.getStringExtra("PINGJIAID"));
        // The open main screen comes forward rather than a second one on top of it.
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, RuntimeEnvironment.getApplication()
                .getPackageManager().getActivityInfo(opened.getComponent(), 0).launchMode);
        // Runs the work posted to the main looper, so the open main screen can show its review
        // dialog before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog comment = ShadowDialog.getLatestDialog();
        assertNotNull(comment.findViewById(R.id.comment_layout));
        comment.findViewById(R.id.comment_layout).performClick();
        Intent review = null;
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                review = next;
            }
        }
        assertEquals(OrdersEvaluateActivity.class.getName(), review.getComponent().getClassName());
        // By the time it reaches the review screen, the id has become an int extra, OrderId.
        assertEquals(4321, review.getIntExtra("OrderId", 0));

        // With the app closed, the main screen that the push starts asks for the review itself.
        Robolectric.buildActivity(MainMenuActivity.class, opened).setup();
        Dialog asked = ShadowDialog.getLatestDialog();
        // A new dialog, not the one from the open screen, shows that the freshly started main
        // screen asked for the review from its own intent.
        assertTrue(asked != comment && asked.isShowing() && asked.findViewById(R.id.comment_layout) != null);
    }
}
