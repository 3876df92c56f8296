/*
 * Drives OrderConfirmActivity with two service lines built in the test against the stub server,
 * checking prices, voucher discounts, the balance, balance, WeChat and Alipay payment, cancelling
 * an unpaid order on leaving, and the voucher picker round trip. openWithTwoLines puts the lines
 * into the launch intent as JSON and waits for the balance text; tests then click through the
 * screen and read server-side orders through lastOrder. The picker is driven by hand: pickVouchers
 * builds VouchersActivity from the intent the screen queued and keeps it in pick, and
 * backFromPicker hands the picker's result back to confirm, so they must be called in that order.
 */
package com.evvezo.massage.client.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvezo.massage.client.AppTestBase;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.bean.Product510;
import com.evvezo.massage.client.ui.account.VouchersActivity;
import com.evvezo.massage.client.utils.GsonHelper;
import com.evvezo.massage.client.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderConfirmTest extends AppTestBase {
    /**
     * Replaced on each openWithTwoLines call; text() and the picker helpers always read the latest
     * screen.
     */
    private OrderConfirmActivity confirm;

    private static Product510 line(int technicianId, String name, float unitPrice, int projectId, String project, int minutes, long reserve) {
        Product510 p = new Product510();
        p.setWorkID(technicianId);
        p.setWorkName(name);
        p.setUnitPrice(unitPrice);
        p.setMassageProductID(projectId);
        p.setMassageProductName(project);
        p.setPorjectServiceTime(minutes);
        // The suit price is the unit price times the minutes: 3.0 × 40 = 120 and 2.5 × 90 = 225.
        p.setSuitPrice(unitPrice * minutes);
        p.setReserveTime(reserve);
        return p;
    }

    /** Opens the order screen with two lines at that hour tomorrow: 225 and 120 yuan. */
    private void openWithTwoLines(int hour) throws Exception {
        List<Product510> lines = new ArrayList<>();
        // The 120 line is added first, yet the test that checks rows expects the 225 row at child
        // 0.
        lines.add(line(102, "王师傅", 3.0f, 22, "肩颈调理", 40, dayAt(6, hour)));
        lines.add(line(101, "李师傅", 2.5f, 21, "中式推拿", 90, dayAt(6, hour)));
        // The screen gets the lines as a JSON string under Product, along with StoreId and
        // StoreName.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("Product", GsonHelper.toJson(lines)).putExtra("StoreId", 1).putExtra("StoreName", "福田旗舰店");
        confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        // The balance and the vouchers load at once; both replies are in once the second is.
        waitFor(() -> text(R.id.tv_orderconfirm_hyye).length() > 0);
        // After the balance shows, at least 500 ms of wall-clock time must pass before the test
        // reads any total.
        final long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
    }

    private String text(int id) {
        return ((TextView) confirm.findViewById(id)).getText().toString();
    }

    private StubServer.Order lastOrder() {
        StubServer.Order last = null;
        // The server's orders are read under its lock, since its replies may change the map while
        // the test reads it.
        synchronized (server) {
            for (StubServer.Order o : server.orders.values()) {
                if (!o.recharge) {
                    // Recharges are skipped, and the last order the map's iteration yields wins;
                    // with no such order the result is null.
                    last = o;
                }
            }
        }
        return last;
    }

    @Test
    public void twoLinesShowWithTheirPricesTheVouchersAppliedAndTheBalance() throws Exception {
        signIn("13800000041");
        openWithTwoLines(12);
        LinearLayout lines = (LinearLayout) confirm.findViewById(R.id.ll_content_cp);
        assertEquals(2, lines.getChildCount());
        assertEquals("\t225.00元", ((TextView) lines.getChildAt(0).findViewById(R.id.tv_orderconfirm_sf)).getText().toString());
        assertEquals("\t120.00元", ((TextView) lines.getChildAt(1).findViewById(R.id.tv_orderconfirm_sf)).getText().toString());
        // 225 + 120 = 345 before vouchers, 345 − 30 = 315 to pay.
        assertEquals("345.00元", text(R.id.orderconfirm_textview_cost));
        assertEquals("-\t30.00", text(R.id.orderconfirm_textview_vouchers));
        assertEquals("315.00元", text(R.id.orderconfirm_textview_total));
        assertEquals("可用余额：0.00元", text(R.id.tv_orderconfirm_hyye));

        // Deleting the 120 line leaves 225 − 20 = 205, so only a 20 discount remains.
        lines.getChildAt(1).findViewById(R.id.rl_delet).performClick();
        waitFor(() -> text(R.id.orderconfirm_textview_total).equals("205.00元"));
        assertEquals(1, lines.getChildCount());
    }

    @Test
    public void aShortBalanceIsRefusedAndEnoughBalancePaysTheOrder() throws Exception {
        String token = signIn("13800000042");
        openWithTwoLines(13);
        // btn_yezf_xz chooses the balance; with a balance of 0.00 the order is refused in a
        // dialog.
        confirm.findViewById(R.id.btn_yezf_xz).performClick();
        confirm.findViewById(R.id.tv_orderconfirm_gobill).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("余额不足，请选择其他支付方式", ((TextView) refused.findViewById(R.id.tv_fillet_message)).getText().toString());

        topUp(token);
        // A new screen is opened after topUp, so the new balance is loaded.
        openWithTwoLines(14);
        confirm.findViewById(R.id.btn_yezf_xz).performClick();
        confirm.findViewById(R.id.tv_orderconfirm_gobill).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_fillet_message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_fillet_message)).getText().toString().startsWith("您将花费"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_fillet_positive).performClick();
        waitFor(() -> "PAID".equals(lastOrder().state));
        // The reply to 514 must read 35.00 after 315 is paid, so the balance held 350 before
        // paying.
        assertEquals("35.00", call("514", token, new JsonObject()).get("Result").getAsString());
        assertEquals(315.0, call("501", token, Collections.singletonMap("PageIndex", 1))
                .getAsJsonArray("Result").get(0).getAsJsonObject().get("Amount").getAsDouble(), 0.001);
        waitFor(() -> "订单支付完成，请按时消费".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_fillet_message)).getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_fillet_positive).performClick();
        // Confirming the final dialog must start MainMenuActivity.
        assertEquals(MainMenuActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWeChatOrderStaysUnpaidUntilWeChatsResultAndLeavingAnUnpaidOrderReleasesIt() throws Exception {
        final String token = signIn("13800000043");
        openWithTwoLines(17);
        // A WeChat recharge from the order screen (立即充值) first, paid through WeChat's result.
        confirm.findViewById(R.id.btn_yecz_lkcz).performClick();
        // The recharge screen is built from the intent the order screen queued and is paid through
        // rechargeByWeChat.
        rechargeByWeChat(Robolectric.buildActivity(com.evvezo.massage.client.ui.account.RechargeActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get(), token);
        PayResp recharged = new PayResp();
        // errCode 0 is the WeChat SDK's success code; the entry activity is built with this result
        // as if WeChat had returned it.
        recharged.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(recharged)).setup();
        waitFor(() -> hasWeChatRecharge(token, "PAID"));

        confirm.findViewById(R.id.tv_orderconfirm_gobill).performClick();
        // The order and its WeChat request are made once the reply to 613 has come back.
        waitFor(() -> lastOrder() != null && lastOrder().payType == 2 && confirm.findViewById(R.id.ll_content_all).isShown());
        final StubServer.Order order = lastOrder();
        assertEquals("UNPAID", order.state);

        PayResp resp = new PayResp();
        resp.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(resp)).setup();
        waitFor(() -> "PAID".equals(order.state));

        openWithTwoLines(20);
        confirm.findViewById(R.id.tv_orderconfirm_gobill).performClick();
        // Waits for an order other than the paid one and an enabled pay button before leaving, so
        // there is an unpaid order to release.
        waitFor(() -> lastOrder() != order && confirm.findViewById(R.id.tv_orderconfirm_gobill).isEnabled());
        final StubServer.Order unpaid = lastOrder();
        confirm.findViewById(R.id.iv_top_return).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_fillet_positive).performClick();
        waitFor(() -> "CANCELLED".equals(unpaid.state));
        final Intent[] started = new Intent[1];
        // One started intent is read on each poll and kept in the array, which the lambda can
        // assign; starts of other screens are consumed and skipped.
        waitFor(() -> (started[0] = shadowOf(confirm).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(MainMenuActivity.class.getName()));
        Intent home = started[0];
        assertEquals(MainMenuActivity.class.getName(), home.getComponent().getClassName());
        // The home screen is started with FLAG_ACTIVITY_CLEAR_TASK set.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void vouchersChosenByHandComeBackToTheOrder() throws Exception {
        signIn("13800000044");
        openWithTwoLines(12);
        VouchersActivity vouchers = pickVouchers();
        // pick is the intent from pickVouchers, and its Counts extra must be 2.
        assertEquals(2, pick.getIntExtra("Counts", 0));
        // Clearing every voucher brings the discount to 0.00 and the total back to 345.
        vouchers.findViewById(R.id.rl_vouvhers_zbsy).performClick();
        backFromPicker(vouchers);
        assertTrue(vouchers.isFinishing());
        assertEquals("345.00元", text(R.id.orderconfirm_textview_total));
        assertEquals("-\t0.00", text(R.id.orderconfirm_textview_vouchers));
    }

    @Test
    public void vouchersTakeOffNoMoreThanTheLinesTheyGoTo() throws Exception {
        signIn("13800000046");
        // Each call adds a voucher of 200 on top of whatever the account already holds.
        giveCoupon(200);
        giveCoupon(200);
        openWithTwoLines(15);
        // The 225 line takes 200 off, the 120 line no more than its 120.
        assertEquals("-\t320.00", text(R.id.orderconfirm_textview_vouchers));
        // 345 − 320 = 25.
        assertEquals("25.00元", text(R.id.orderconfirm_textview_total));
    }

    @Test
    public void aVoucherTakenOffInThePickerIsTheOneTakenOff() throws Exception {
        signIn("13800000047");
        openWithTwoLines(18);
        // Both welcome vouchers are on; in the picker the 20 goes off and on again, so it is picked last.
        VouchersActivity vouchers = pickVouchers();
        voucherRow(vouchers, 0).performClick();
        voucherRow(vouchers, 0).performClick();
        backFromPicker(vouchers);
        // With both on again the total stays 345 − 30 = 315.
        assertEquals("315.00元", text(R.id.orderconfirm_textview_total));
        // Taking the 10 off leaves the 20 on.
        vouchers = pickVouchers();
        voucherRow(vouchers, 1).performClick();
        backFromPicker(vouchers);
        // With only the 20 on, 345 − 20 = 325.
        assertEquals("325.00元", text(R.id.orderconfirm_textview_total));
    }

    /**
     * The intent the order screen started for the picker; backFromPicker returns the result
     * against it, so it must come from the latest pickVouchers.
     */
    private Intent pick;

    private VouchersActivity pickVouchers() throws Exception {
        confirm.findViewById(R.id.orderconfirm_textview_vouchers).performClick();
        pick = shadowOf(confirm).getNextStartedActivity();
        final VouchersActivity vouchers = Robolectric.buildActivity(VouchersActivity.class, pick).setup().get();
        // Returns only when at least two voucher rows and the confirm button are shown, so
        // voucherRow can reach rows 0 and 1.
        waitFor(() -> voucherList(vouchers).getChildCount() >= 2 && vouchers.findViewById(R.id.btn_voucher_qd).isShown());
        return vouchers;
    }

    private static android.support.v7.widget.RecyclerView voucherList(VouchersActivity vouchers) {
        return ((com.evvezo.massage.client.view.RecyclerView.XPullRecyclerView) vouchers.findViewById(R.id.vouchers_recycle)).getRecyclerView();
    }

    private static android.view.View voucherRow(VouchersActivity vouchers, int position) {
        // Fifty milliseconds on the main looper let clicks rebind rows; a position with no bound
        // holder makes findViewHolderForAdapterPosition return null and the lookup throw.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return voucherList(vouchers).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_voucher);
    }

    private void backFromPicker(VouchersActivity vouchers) {
        vouchers.findViewById(R.id.btn_voucher_qd).performClick();
        // The picker's result is not routed by Robolectric, so its code and intent are delivered
        // to confirm by hand against pick.
        shadowOf(confirm).receiveResult(pick, shadowOf(vouchers).getResultCode(), shadowOf(vouchers).getResultIntent());
    }

    @Test
    public void anAlipayOrderStaysUnpaid() throws Exception {
        signIn("13800000045");
        openWithTwoLines(22);
        // recharge_textview_paybyali chooses Alipay, which the server records as payType 1.
        confirm.findViewById(R.id.recharge_textview_paybyali).performClick();
        confirm.findViewById(R.id.tv_orderconfirm_gobill).performClick();
        // The order is made, the latest toast reads 支付失败, and the order must still be UNPAID.
        waitFor(() -> lastOrder() != null && lastOrder().payType == 1 && "支付失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("UNPAID", lastOrder().state);
    }
}
