/*
 * End-to-end checks of the account screens against the shared server field. They cover the balance
 * and its navigation, expense and recharge records, and paging with a reload on return. They also
 * cover the sign-in prompt on a bad token, the member rules text and a recharge paid through
 * WeChat. Tests create data with signIn, bookAndPay, giveCoupon and call, open activities through
 * Robolectric, and poll with waitFor until asynchronous replies reach the views. list unwraps the
 * RecyclerView inside an XPullRecyclerView.
 */
package com.evvezo.massage.client.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evvezo.massage.client.AppTestBase;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {

    private static <T extends Activity> T open(Class<T> cls) {
        // setup drives the activity through create, start, resume and becoming visible, so it has
        // already begun its requests when it is returned.
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity activity, int id) {
        // The id must name an XPullRecyclerView, or the cast fails.
        return ((com.evvezo.massage.client.view.RecyclerView.XPullRecyclerView) activity.findViewById(id)).getRecyclerView();
    }

    @Test
    public void theAccountShowsTheBalanceAndOpensItsScreens() throws Exception {
        // Each test signs in with its own number, which keeps each member's records apart on the
        // shared server.
        String token = signIn("13800000051");
        bookAndPay(token, 102, 22);
        final AccountActivity account = open(AccountActivity.class);
        // The balance comes from a network reply after setup, so the test polls until the text
        // matches.
        waitFor(() -> text(account, R.id.account_textview_balance).equals("¥230.00"));
        // The two arrays are parallel: clicking the i-th entry must start the i-th screen.
        int[] entries = {R.id.account_rela_expensesrecord, R.id.account_rela_rechargerecord, R.id.account_textview_memberrule,
                R.id.account_linear_recharge, R.id.account_rela_vouchers};
        Class<?>[] screens = {ExpenseRecordActivity.class, RechargeRecordActivity.class, MemberHandBookActivity.class,
                RechargeActivity.class, VouchersActivity.class};
        for (int i = 0; i < entries.length; i++) {
            account.findViewById(entries[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each click is checked
            // against the intent it alone started.
            assertEquals(screens[i].getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theRecordsListPaymentsAndRechargesAndAnEmptyListShowsItsEmptyView() throws Exception {
        signIn("13800000052");
        final ExpenseRecordActivity none = open(ExpenseRecordActivity.class);
        // The first member has booked nothing, so the records screen must switch to its empty
        // view.
        waitFor(() -> none.findViewById(R.id.rl_norecord).isShown());

        String token = signIn("13800000053");
        bookAndPay(token, 102, 22);
        final ExpenseRecordActivity expenses = open(ExpenseRecordActivity.class);
        waitFor(() -> list(expenses, R.id.expenserrecord_recycle).getChildCount() > 0);
        View paid = list(expenses, R.id.expenserrecord_recycle).getChildAt(0);
        // The paid booking shows as a negative amount with two decimals, followed by the
        // balance-payment label.
        assertEquals("-120.00元", ((TextView) paid.findViewById(R.id.tv_exitem_coast)).getText().toString());
        assertEquals("余额支付", ((TextView) paid.findViewById(R.id.tv_exitem_paywith)).getText().toString());

        final RechargeRecordActivity recharges = open(RechargeRecordActivity.class);
        waitFor(() -> list(recharges, R.id.rechargerecord_recycle).getChildCount() > 0);
        View recharge = list(recharges, R.id.rechargerecord_recycle).getChildAt(0);
        // Recharge amounts are shown with one decimal place, unlike expenses.
        assertEquals("+300.0元", ((TextView) recharge.findViewById(R.id.tv_reitem_czje)).getText().toString());
    }

    /** Opens the list, scrolls to its second page of one row, and comes back to it from another screen. */
    private static <T extends Activity> ActivityController<T> loadPageTwoAndReturn(Class<T> cls, int id) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        final RecyclerView rows = list(controller.get(), id);
        // The adapter holds one item more than the rows, so 10 + 1 means a full first page of ten
        // rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 10 + 1);
        rows.scrollToPosition(10);
        // Scrolling to the last row and then further is expected to load the second page, which
        // holds the eleventh row.
        rows.scrollBy(0, 100);
        waitFor(() -> rows.getAdapter().getItemCount() == 11 + 1);
        // Pause, stop, restart and resume act out leaving for another screen and coming back.
        controller.pause().stop().restart().resume();
        // Back on the screen the list starts again from its first page, with no row twice.
        waitFor(() -> rows.getAdapter().getItemCount() == 10 + 1);
        return controller;
    }

    @Test
    public void aListLoadedPastItsFirstPageHasNoRowTwiceOnReturnAndAnEmptyReloadEmptiesIt() throws Exception {
        String token = signIn("13800000056");
        // Eleven bookings give one row more than a page of ten; giveCoupon runs only in the first
        // nine rounds.
        for (int i = 0; i < 11; i++) {
            bookAndPay(token, 101, 11);
            if (i < 9) {
                giveCoupon(5);
            }
        }
        loadPageTwoAndReturn(ExpenseRecordActivity.class, R.id.expenserrecord_recycle);
        loadPageTwoAndReturn(RechargeRecordActivity.class, R.id.rechargerecord_recycle);
        loadPageTwoAndReturn(MyOrdersActivity.class, R.id.x_list);
        ActivityController<VouchersActivity> vouchers = loadPageTwoAndReturn(VouchersActivity.class, R.id.vouchers_recycle);

        // Every voucher used up: the next reload shows the empty view.
        synchronized (server) {
            for (stubserver.StubServer.Coupon coupon : server.coupons.values()) {
                coupon.used = true;
            }
        }
        // The reload on return now finds no usable voucher, and the list must show its empty view.
        vouchers.pause().stop().restart().resume();
        final VouchersActivity none = vouchers.get();
        waitFor(() -> none.findViewById(R.id.ll_novouchers).isShown());
    }

    @Test
    public void eachSignInPromptClosesItself() throws Exception {
        // A token the server does not know makes the records request fail with a sign-in prompt.
        com.evvezo.massage.client.utils.SharedPreferencesUtil.saveData("Token", "expired");
        ActivityController<ExpenseRecordActivity> controller = Robolectric.buildActivity(ExpenseRecordActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        final android.app.Dialog first = ShadowDialog.getLatestDialog();
        // Back on the screen before the prompt is answered: the reload is refused too.
        controller.pause().stop().restart().resume();
        // The second resume raises a second prompt; the wait is for a dialog other than the first.
        waitFor(() -> ShadowDialog.getLatestDialog() != first);
        // Cancelling the first prompt closes only that one; the newer prompt must still be
        // showing.
        first.findViewById(R.id.cancel).performClick();
        assertFalse(first.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theMemberRulesShowTheServicePhone() {
        signIn("13800000054");
        MemberHandBookActivity rules = open(MemberHandBookActivity.class);
        // The third rule's text must carry the service phone number.
        assertTrue(text(rules, R.id.member_threecontent).contains("4008001234"));
        int[] points = {R.id.member_onecontent, R.id.member_twocontent, R.id.member_three, R.id.member_threecontent};
        for (int i = 0; i < points.length; i++) {
            // Each text starts with its number: index 0 with "1. ", index 3 with "4. ".
            assertTrue(text(rules, points[i]).startsWith((i + 1) + ". "));
        }
    }

    @Test
    public void aRechargeIsCreditedOnlyWhenWeChatReportsItPaid() throws Exception {
        String token = signIn("13800000055");
        final RechargeActivity recharge = open(RechargeActivity.class);
        rechargeByWeChat(recharge, token);
        // Call 514 returns the balance as a string; it stays 0.00 until WeChat reports the
        // payment.
        assertEquals("0.00", call("514", token, new JsonObject()).get("Result").getAsString());

        PayResp resp = new PayResp();
        // errCode 0 is the WeChat SDK's success code.
        resp.errCode = 0;
        // The payment entry activity receives the response in its intent and must get the server
        // to credit the recharge.
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(resp)).setup();
        waitFor(() -> "110.00".equals(call("514", token, new JsonObject()).get("Result").getAsString()));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirming the success dialog must take the recharge screen on to the account screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_fillet_positive).performClick();
        Intent next = shadowOf(recharge).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        final AccountActivity account = Robolectric.buildActivity(AccountActivity.class, next).setup().get();
        waitFor(() -> text(account, R.id.account_textview_balance).equals("¥110.00"));
    }
}
