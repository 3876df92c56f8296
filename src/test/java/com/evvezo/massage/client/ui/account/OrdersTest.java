/*
 * Checks the order list and the screens it leads to. These are newest-first order and detail
 * navigation, favouriting a technician, reviewing a finished service, leaving the review screen,
 * and an order of several lines. Tests create data through signIn, bookAndPay, finishServices and
 * call, and open MyOrdersActivity with openOrders. They then tap views in its rows and assert the
 * started intents or the server's own records. detail searches server.orders for one order line by
 * id.
 */
package com.evvezo.massage.client.ui.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvezo.massage.client.AppTestBase;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends AppTestBase {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static MyOrdersActivity openOrders() throws Exception {
        final MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        // openOrders returns once at least one row is laid out, so it suits members who have
        // orders; the empty case is opened directly in the first test.
        waitFor(() -> list(orders).getChildCount() > 0);
        return orders;
    }

    private static RecyclerView list(Activity activity) {
        return ((com.evvezo.massage.client.view.RecyclerView.XPullRecyclerView) activity.findViewById(R.id.x_list)).getRecyclerView();
    }

    private static StubServer.Detail detail(int id) {
        // Linear search through every order's lines; null when no line has that id.
        for (StubServer.Order o : server.orders.values()) {
            for (StubServer.Detail d : o.details) {
                if (d.id == id) {
                    return d;
                }
            }
        }
        return null;
    }

    @Test
    public void ordersComeNewestFirstAndOpenTheirDetails() throws Exception {
        String token = signIn("13800000061");
        final MyOrdersActivity none = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        waitFor(() -> none.findViewById(R.id.rl_noorders).isShown());
        // The empty view's first child holds the text, which must be the record_none string.
        TextView empty = (TextView) ((ViewGroup) none.findViewById(R.id.rl_noorders)).getChildAt(0);
        assertEquals(none.getString(R.string.record_none), empty.getText().toString());

        bookAndPay(token, 101, 11);
        bookAndPay(token, 102, 22);
        MyOrdersActivity orders = openOrders();
        View newest = list(orders).getChildAt(0);
        // The service 22 booking was made last, so it must be the top row.
        assertEquals("肩颈调理", text(newest, R.id.tv_orders_project));
        // Minus one for the adapter's extra item, leaving the two orders.
        assertEquals(2, list(orders).getAdapter().getItemCount() - 1);

        tap(newest.findViewById(R.id.layout_relative));
        // Both the row body and its dot area must open the detail screen; the second intent is
        // kept to build that screen.
        assertEquals(OrderdetailActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        tap(newest.findViewById(R.id.layout_orders_dian));
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderdetailActivity.class.getName(), detail.getComponent().getClassName());
        final OrderdetailActivity screen = Robolectric.buildActivity(OrderdetailActivity.class, detail).setup().get();
        assertEquals("肩颈调理", text(screen.getWindow().getDecorView(), R.id.tv_product_fwxm));
        screen.findViewById(R.id.tv_navi_gostore).performClick();
        // The navigation action passes the shop id as a string extra, "1" for the shop of this
        // order.
        assertEquals("1", shadowOf(screen).getNextStartedActivity().getStringExtra("StoreID"));
    }

    @Test
    public void aFavouriteTechnicianTogglesOnTheStandIn() throws Exception {
        String token = signIn("13800000062");
        bookAndPay(token, 102, 22);
        MyOrdersActivity orders = openOrders();
        // The member record is found by the id the app saved in preferences at sign-in.
        final StubServer.Member member = server.members.get((int) SharedPreferencesUtil.getData("MemberID", 0));
        tap(list(orders).getChildAt(0).findViewById(R.id.ll_collect_sc));
        // The toggle is checked on the server's favourites set; 102 is the technician of the
        // booking.
        waitFor(() -> member.favourites.contains(102));
        // The row's label switches to the favourited text once the reply is back.
        assertEquals("已收藏", text(list(orders).getChildAt(0), R.id.tv_collect_sc));
        tap(list(orders).getChildAt(0).findViewById(R.id.ll_collect_sc));
        waitFor(() -> !member.favourites.contains(102));
    }

    @Test
    public void aFinishedServiceIsReviewedOnceWithAReasonForALowScore() throws Exception {
        String token = signIn("13800000063");
        bookAndPay(token, 101, 11);
        finishServices(token);
        MyOrdersActivity orders = openOrders();
        // First line of the first order, inside its orders_more_layout container.
        View line = ((ViewGroup) list(orders).getChildAt(0).findViewById(R.id.orders_more_layout)).getChildAt(0);
        assertTrue(line.findViewById(R.id.btn_orders).isShown());
        tap(line.findViewById(R.id.btn_orders));
        Intent reviewIntent = shadowOf(orders).getNextStartedActivity();
        // The OrderId extra is the order line id under which the review will be stored.
        final int detailId = reviewIntent.getIntExtra("OrderId", 0);

        final OrdersEvaluateActivity review = Robolectric.buildActivity(OrdersEvaluateActivity.class, reviewIntent).setup().get();
        // Tapping the second star gives score 2, a low score that shows five reasons.
        review.findViewById(R.id.iv_evaluae2).performClick();
        final RecyclerView reasons = (RecyclerView) review.findViewById(R.id.rv_evalution_yy);
        waitFor(() -> reasons.getChildCount() == 5);
        // A reason ticked under one score is unticked once another low score shows the reasons again.
        reasons.getChildAt(1).findViewById(R.id.tv_itemevalution_yyms).performClick();
        // Score 5 hides the reasons; tapping score 2 again shows them anew.
        review.findViewById(R.id.iv_evaluae5).performClick();
        review.findViewById(R.id.iv_evaluae2).performClick();
        // idleFor runs main-looper tasks due within the next 100 ms, so the list rebinds before
        // the boxes are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        for (int i = 0; i < reasons.getChildCount(); i++) {
            assertFalse(((android.widget.CheckBox) reasons.getChildAt(i).findViewById(R.id.tv_itemevalution_yyms)).isChecked());
        }
        // A low score with no ticked reason is refused with a dialog, and nothing is stored.
        review.findViewById(R.id.button).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("请选择不满意理由！", text(refused.getWindow().getDecorView(), R.id.tv_fillet_message));
        assertEquals(null, detail(detailId).score);

        reasons.getChildAt(1).findViewById(R.id.tv_itemevalution_yyms).performClick();
        ((EditText) review.findViewById(R.id.et_content_pjnr)).setText("时间有点短");
        review.findViewById(R.id.button).performClick();
        waitFor(() -> detail(detailId).score != null);
        assertEquals(2, (int) detail(detailId).score);
        // Tags are stored as each ticked reason's text followed by a comma; one reason gives one
        // trailing comma.
        assertEquals("时间短,", detail(detailId).tags);
        assertEquals("时间有点短", detail(detailId).content);

        // A second review screen for the same line; sending again must finish it with a toast
        // saying the order already has a review.
        final OrdersEvaluateActivity again = Robolectric.buildActivity(OrdersEvaluateActivity.class, reviewIntent).setup().get();
        again.findViewById(R.id.iv_evaluae5).performClick();
        again.findViewById(R.id.button).performClick();
        waitFor(() -> again.isFinishing());
        assertEquals("当前订单已添加评论", ShadowToast.getTextOfLatestToast());

        MyOrdersActivity reloaded = openOrders();
        View reviewed = ((ViewGroup) list(reloaded).getChildAt(0).findViewById(R.id.orders_more_layout)).getChildAt(0);
        // Once reviewed, the line's review button is hidden after the list reloads.
        assertFalse(reviewed.findViewById(R.id.btn_orders).isShown());
    }

    @Test
    public void leavingTheReviewWithoutSendingStopsTheMainScreenAskingUntilNextTime() throws Exception {
        signIn("13800000064");
        // Built with no extras and closed by its back arrow; the app must store "1", read with
        // default "2" so a missing value fails.
        OrdersEvaluateActivity review = Robolectric.buildActivity(OrdersEvaluateActivity.class).setup().get();
        review.findViewById(R.id.iv_top_return).performClick();
        assertTrue(review.isFinishing());
        assertEquals("1", SharedPreferencesUtil.getData("OrdersEvaluateFinish", "2"));
    }

    @Test
    public void anOrderOfSeveralLinesOpensTheListOfItsLines() throws Exception {
        String token = signIn("13800000065");
        bookAndPay(token, 101, 11);
        java.util.List<java.util.Map<String, Object>> products = new java.util.ArrayList<>();
        // Four hours times two technicians give eight lines, all for service 22 on the same day.
        for (int hour : new int[]{12, 14, 16, 20}) {
            for (int technician : new int[]{101, 102}) {
                java.util.Map<String, Object> product = new java.util.HashMap<>();
                product.put("MassageProductID", 22);
                product.put("WorkID", technician);
                product.put("ReserveTime", dayAt(7, hour));
                products.add(product);
            }
        }
        java.util.Map<String, Object> order = new java.util.HashMap<>();
        order.put("StoreID", 1);
        order.put("PayType", 3);
        order.put("OrderProductslist", products);
        JsonObject made = call("510", token, order).getAsJsonObject("Result");
        String code = made.get("OrderCode").getAsString();
        topUp(token);
        topUp(token);
        // The order is paid with call 625 using the code from the 510 result, after two top-ups.
        call("625", token, java.util.Collections.singletonMap("OrderCode", code));
        // All eight given, the last four already reviewed.
        finishServices(token);
        // ChildOrderID is a comma-separated list of line ids; indices 4 to 7 are the last four
        // lines, which get score 5 here.
        String[] lineIds = made.get("ChildOrderID").getAsString().split(",");
        for (int i = 4; i < 8; i++) {
            java.util.Map<String, Object> review = new java.util.HashMap<>();
            review.put("OrderID", Integer.parseInt(lineIds[i]));
            review.put("Score", 5);
            call("511", token, review);
        }

        MyOrdersActivity orders = openOrders();
        // With several lines, the dot area must open OrderMoreActivity rather than the detail
        // screen.
        tap(list(orders).getChildAt(0).findViewById(R.id.layout_orders_dian));
        Intent more = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderMoreActivity.class.getName(), more.getComponent().getClassName());
        final OrderMoreActivity lines = Robolectric.buildActivity(OrderMoreActivity.class, more).setup().get();
        final RecyclerView rows = (RecyclerView) lines.findViewById(R.id.rv_order_more);
        // All eight lines are rows; unlike the order list, this adapter has no extra item.
        assertEquals(8, rows.getAdapter().getItemCount());
        // Scrolled to the end, rows reused from the reviewable top show no 评价 for a reviewed line.
        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_orders).isShown());
        // Forty scrolls of 100 px reach the end, so the bottom rows reuse holders that showed the
        // review button at the top.
        for (int i = 0; i < 40; i++) {
            rows.scrollBy(0, 100);
        }
        assertFalse(rows.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.btn_orders).isShown());
        // The reluctant prefix and the group strip everything before the code: "No: M123" becomes
        // "M123".
        assertEquals(code, text(lines.getWindow().getDecorView(), R.id.tv_order_ddh).replaceAll(".*?(M\\d+)", "$1"));
    }
}
