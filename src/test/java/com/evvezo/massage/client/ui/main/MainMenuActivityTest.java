/*
 * Drives MainMenuActivity under Robolectric against the test server to check the side menu, the
 * shop list's paging and location handling, the failure and empty states, the adverts and review
 * screens, the update dialog, a permission result and the back key. Each test builds the activity,
 * through open() or Robolectric directly, then acts through clicks, broadcasts or lifecycle calls.
 * It reads what was started from the shadow's queue of started intents. The helpers share the
 * fields main and controller, so the activity must exist before nextStarted, reviewsStarted or any
 * view lookup. Some tests change the seeded data with withSeed, or save a position with
 * SharedPreferencesUtil, before opening.
 */
package com.evvezo.massage.client.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.evvezo.massage.client.AppTestBase;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.ui.account.AccountActivity;
import com.evvezo.massage.client.ui.account.InviteFriendsActivity;
import com.evvezo.massage.client.ui.account.MyOrdersActivity;
import com.evvezo.massage.client.ui.account.OrdersEvaluateActivity;
import com.evvezo.massage.client.ui.setting.LoginActivity;
import com.evvezo.massage.client.ui.setting.SettingActivity;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.view.RecyclerView.XPullRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainMenuActivityTest extends AppTestBase {
    /**
     * Activity under test, set by open() or directly by a test; every helper reads whichever was
     * set last.
     */
    private MainMenuActivity main;
    /**
     * Only open() sets this, so lifecycle calls through it belong in tests that opened with
     * open().
     */
    private ActivityController<MainMenuActivity> controller;

    private void open() throws Exception {
        // setup() takes the activity through create, start and resume before it is returned.
        controller = Robolectric.buildActivity(MainMenuActivity.class).setup();
        main = controller.get();
        // Returns once a view with id tv_storename is in the hierarchy; shop rows carry that id,
        // so tests start with the first list content laid out.
        waitFor(() -> main.findViewById(R.id.tv_storename) != null);
    }

    private Class<?> nextStarted() {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Pops one queued intent and returns null both when the queue is empty and when the intent
        // has no component, so an implicit start uses up its slot yet reads as nothing started.
        return next == null ? null : next.getComponent() == null ? null : classOf(next);
    }

    /** Collects the review screens started so far and counts them. */
    private int reviewsStarted(java.util.List<Intent> reviews) {
        // Drains the whole queue, so starts of other screens are discarded; the list passed in
        // keeps growing across calls, which makes the returned count cumulative.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && classOf(next) == OrdersEvaluateActivity.class) {
                reviews.add(next);
            }
        }
        return reviews.size();
    }

    /**
     * Loads the class named by the component; a name that cannot be loaded fails the test with an
     * AssertionError instead of giving null.
     */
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
        // No one is signed in here, so the orders entry is expected to raise a dialog whose submit
        // button leads to LoginActivity.
        main.findViewById(R.id.store_menu).performClick();
        // Runs the main thread's queued work so the opened menu's views are shown before isShown
        // is asserted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.line_oders).isShown());
        main.findViewById(R.id.line_oders).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.submit).performClick();
        assertEquals(LoginActivity.class, nextStarted());
    }

    @Test
    public void aMemberOpensTheSideMenuScreens() throws Exception {
        signIn("13800000021");
        open();
        // entries and screens are parallel arrays: clicking entries[i] must start screens[i], and
        // each nextStarted call pops exactly the intent that click queued.
        int[] entries = {R.id.slidingleft_linear_setting, R.id.slidingleft_linear_account, R.id.line_oders, R.id.layout_invite_friends};
        Class<?>[] screens = {SettingActivity.class, AccountActivity.class, MyOrdersActivity.class, InviteFriendsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i], nextStarted());
        }
        // This entry opens a dialog rather than a screen, so its message text is checked instead
        // of the started-intent queue.
        main.findViewById(R.id.layout_zxian_kf).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("4008001234", ((TextView) call.findViewById(R.id.tv_fillet_message)).getText().toString());
    }

    /** Opens the main screen where the last position kept is the flagship shop. */
    private RecyclerView openAtTheFlagship() throws Exception {
        // The position is saved before open() so that it is already stored when the activity
        // starts loading shops; the keys are used exactly as spelled.
        SharedPreferencesUtil.saveData("SP_MLATIUDE", "22.549065");
        SharedPreferencesUtil.saveData("SP_MLONGTIUDE", "114.064797");
        open();
        // Tests scroll and count the inner RecyclerView, not the XPullRecyclerView wrapper.
        return ((XPullRecyclerView) main.findViewById(R.id.recyclelist)).getRecyclerView();
    }

    /** Scrolls past the last shop and waits for the second page: 12 shops and the footer. */
    private static void loadPageTwo(final RecyclerView list) throws Exception {
        // Scrolling to the last adapter position and then 100 px further asks for the next page;
        // the counts include one footer, so the first page is 10 + 1 = 11 items and the second
        // page brings it to 12 + 1 = 13.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.scrollBy(0, 100);
        waitFor(() -> list.getAdapter().getItemCount() == 12 + 1);
    }

    @Test
    public void storesComeNearestFirstAndMoreOnScrolling() throws Exception {
        RecyclerView list = openAtTheFlagship();
        assertEquals("福田旗舰店", ((TextView) main.findViewById(R.id.tv_storename)).getText().toString());
        assertEquals(10 + 1, list.getAdapter().getItemCount());
        loadPageTwo(list);
    }

    @Test
    public void aShopWithNoLogoKeepsNoneFromTheShopARowShowedBefore() throws Exception {
        // Only the first store gets logoImage; every other store keeps the data it was seeded
        // with.
        withSeed(seed -> seed.getAsJsonArray("stores").get(0).getAsJsonObject().addProperty("logoImage", PICTURE), () -> {
            final RecyclerView list = openAtTheFlagship();
            // Waits until the first row has drawn its logo, so a drawable exists that a recycled
            // row could carry over.
            waitFor(() -> ((android.widget.ImageView) list.getChildAt(0).findViewById(R.id.iv_imgMain)).getDrawable() != null);
            // Thirty steps of 100 px move the list 3000 px, enough for rows to be rebound to other
            // shops.
            for (int i = 0; i < 30; i++) {
                list.scrollBy(0, 100);
            }
            // Only rows that are children now are checked, and each one must have no drawable in
            // iv_imgMain.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row.findViewById(R.id.iv_imgMain) != null) {
                    assertEquals(null, ((android.widget.ImageView) row.findViewById(R.id.iv_imgMain)).getDrawable());
                }
            }
        });
    }

    /** Gives the app its location permissions and the device a last known fix there. */
    private static void deviceAt(double latitude, double longitude) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Storage permission is granted along with both location permissions.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fix carries the current time.
        fix.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void aDeviceThatKnowsWhereItIsListsTheShopsNearestThereAndAMoveReloadsFromTheTop() throws Exception {
        deviceAt(22.5400, 113.9550);
        open();
        // The nearest shop to this fix is expected first, shown at 760m.
        waitFor(() -> "南山科技园店".equals(((TextView) main.findViewById(R.id.tv_storename)).getText().toString()));
        // Two seconds on the main looper, a real half-second pause for work off the main thread,
        // then another idle; the name and distance must still hold after that.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("南山科技园店", ((TextView) main.findViewById(R.id.tv_storename)).getText().toString());
        assertEquals("760m", ((TextView) main.findViewById(R.id.tv_disdance_jl)).getText().toString());

        final RecyclerView list = ((XPullRecyclerView) main.findViewById(R.id.recyclelist)).getRecyclerView();
        // With page two loaded the adapter holds 13 items; after the move the count must drop back
        // to 11, so the move reloads the first page instead of adding to the list.
        loadPageTwo(list);
        deviceAt(22.549065, 114.064797);
        // The broadcast is what tells the activity the location changed; deviceAt alone only sets
        // the last known fix.
        main.sendBroadcast(new Intent("android.location.PROVIDERS_CHANGED"));
        waitFor(() -> list.getAdapter().getItemCount() != 12 + 1);
        assertEquals(10 + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void aMoveToWhereNoShopIsFoundEmptiesTheList() throws Exception {
        // The first load uses the unchanged seed, so the list has shops before the seed is emptied
        // for the reload.
        openAtTheFlagship();
        withSeed(seed -> seed.add("stores", new com.google.gson.JsonArray()), () -> {
            deviceAt(22.5400, 113.9550);
            main.sendBroadcast(new Intent("android.location.PROVIDERS_CHANGED"));
            // ll_store_zwmd is the view that appears when the reload returns no shops, while
            // recyclelist is hidden.
            waitFor(() -> main.findViewById(R.id.ll_store_zwmd).isShown());
            assertFalse(main.findViewById(R.id.recyclelist).isShown());
        });
    }

    @Test
    public void aClosedShopOpensNothingAfterScrolling() throws Exception {
        RecyclerView list = openAtTheFlagship();
        // Scrolling to the end and back, idling after each step, makes the rows get bound again
        // before the closed shop is looked for.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View closed = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.tv_storename);
            if (name != null && "罗湖东门店".equals(name.getText().toString())) {
                closed = list.getChildAt(i);
            }
        }
        // If no row with that name is a child, closed is still null and this call throws, which
        // fails the test.
        closed.performClick();
        closed.findViewById(R.id.iv_home_nav).performClick();
        closed.findViewById(R.id.layout_home_nav).performClick();
        // Every intent started by the three clicks must have no component; an explicit start of
        // any screen fails the test.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertEquals(null, next.getComponent());
        }
    }

    @Test
    public void aFailedLoadShowsRetryAndRetryReloads() throws Exception {
        // The greedy pattern keeps the digits between the last colon and the slash after them, so
        // "host:8080/path" gives 8080.
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/.*", "$1"));
        // With the server stopped, the first load must fail and show layout_reload_fail.
        server.stop();
        try {
            main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
            waitFor(() -> main.findViewById(R.id.layout_reload_fail).isShown());
        } finally {
            // The finally restarts the server on the same port, so the base URL stays valid even
            // if the wait above fails.
            server.start(port);
        }
        main.findViewById(R.id.tv_reload).performClick();
        waitFor(() -> main.findViewById(R.id.tv_storename) != null);
        assertFalse(main.findViewById(R.id.layout_dialog).isShown());
    }

    @Test
    public void aMemberSeesTheAdvertsOnceAndAReviewScreenForEachFinishedService() throws Exception {
        String token = signIn("13800000022");
        bookAndPay(token, 101, 11);
        finishServices(token);
        open();
        java.util.List<Intent> reviews = new java.util.ArrayList<>();
        // BaseApplication.offerIns must reach exactly 1 while one review screen has been started;
        // reviewsStarted drains the queue on each check.
        waitFor(() -> BaseApplication.offerIns == 1 && reviewsStarted(reviews) == 1);
        Dialog adverts = ShadowDialog.getLatestDialog();
        assertTrue(adverts.isShowing() && adverts.findViewById(R.id.pager_view) != null);
        assertEquals("福田旗舰店", reviews.get(0).getStringExtra("StoreName"));
        adverts.dismiss();
        // A pause and resume must start one more review screen, bringing the cumulative count to
        // 2, while no new adverts dialog appears.
        controller.pause().resume();
        waitFor(() -> reviewsStarted(reviews) == 2);
        assertEquals(adverts, ShadowDialog.getLatestDialog());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // real text widths
    public void aNewerVersionBringsTheUpdateDialog() throws Exception {
        open();
        // Idles three seconds of main-looper time so work posted with a delay, such as the update
        // dialog, has run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("1. 新增门店导航\n2. 修复已知问题", ((TextView) update.findViewById(R.id.tv_version_update_log)).getText().toString());
        // Inflated with no parent, the dialog still leaves both buttons room for their words.
        for (int button : new int[]{R.id.tv_version_finash, R.id.tv_version_update}) {
            TextView word = (TextView) update.findViewById(button);
            // getDesiredWidth is the width the text needs on one line; it must be less than the
            // width each button was laid out with.
            assertTrue(android.text.Layout.getDesiredWidth(word.getText(), word.getPaint()) < word.getWidth());
        }
    }

    @Test
    public void leavingBeforeTheUpdateDialogShowsLeavesQuietly() throws Exception {
        open();
        // The activity is destroyed before the three seconds pass; the test passes if the delayed
        // work that then runs throws nothing.
        controller.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    @Test
    public void theShopListHearsTheAnswerToItsLocationRequest() throws Exception {
        open();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = null;
        for (org.robolectric.shadows.ShadowActivity.IntentForResult next;
             (next = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            // Only the last queued request with code 17 is kept; other requests for a result are
            // dropped.
            if (next.requestCode == 17) {
                asked = next;
            }
        }
        assertTrue(asked != null);
        // The result uses the extras of a platform permission request, reporting fine location as
        // denied.
        shadowOf(main).receiveResult(asked.intent, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{android.content.pm.PackageManager.PERMISSION_DENIED}));
        boolean heard = false;
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("MPermissions")) {
            // The |= keeps heard true once any log item under MPermissions has that message.
            heard |= item.msg.equals("获取权限失败=17");
        }
        assertTrue(heard);
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        open();
        // The first back press must leave the activity running; only a second one finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aShopListWithNoShopsShowsTheEmptyView() throws Exception {
        // The seed is emptied before the activity is built, so here the very first load finds no
        // shops.
        withSeed(seed -> seed.add("stores", new com.google.gson.JsonArray()), () -> {
            main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
            waitFor(() -> main.findViewById(R.id.ll_store_zwmd).isShown());
            assertFalse(main.findViewById(R.id.recyclelist).isShown());
        });
    }
}
