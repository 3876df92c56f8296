/*
 * Drives the booking flow: picking a time on wheels, choosing services, choosing technicians by
 * price and wait, continuing an order with a second service, confirming, and opening a shop page.
 * Screens are built with open, which also drains the main looper, and most get the shop through
 * extras. drag moves wheels with synthetic touch events. Intents one screen starts are read with
 * getNextStartedActivity and fed to the next. Some tests run under a changed seed through
 * withSeed, stop and restart the server, or change the default time zone and put it back in
 * finally.
 */
package com.evvezo.massage.client.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evvezo.massage.client.AppTestBase;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.bean.Product510;
import com.evvezo.massage.client.ui.account.StoreNaviActivity;
import com.evvezo.massage.client.ui.setting.LoginActivity;
import com.evvezo.massage.client.utils.GsonHelper;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BookingTest extends AppTestBase {

    private static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // idle runs everything already posted to the main looper, so views set by posted work are
        // current when read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent extras(Class<?> cls) {
        // Every screen built from this gets shop id 1 and its name under these keys.
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls)
                .putExtra("StoreId", 1).putExtra("StoreName", "福田旗舰店");
    }

    /** Drags a wheel up by some rows and lets go. */
    private static void drag(View wheel, int rows) {
        // A wheel row is 36 dp in pixels; at density 2 that is 72 px.
        float row = 36 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // All events share one timestamp; the touch starts at (10, 200) in the wheel's
        // coordinates.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        for (int i = 1; i <= rows; i++) {
            // Each move goes one row higher plus one pixel; with 72 px rows and rows 2, the moves
            // reach y 127 and 55.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 200 - i * row - 1, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 200 - rows * row - 1, 0));
        // Idling afterwards lets posted callbacks run before any field is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theTimeFieldsFollowTheWheelsAndConfirmGoesOnToTheServices() throws Exception {
        StoreTimeActivity time = open(StoreTimeActivity.class, extras(StoreTimeActivity.class));
        String day = text(time, R.id.storetime_textview_day);
        // Dragging the day wheel by two rows must change the shown day.
        drag(time.findViewById(R.id.year_pv), 2);
        assertNotEquals(day, text(time, R.id.storetime_textview_day));
        drag(time.findViewById(R.id.hour_pv), 3);
        String hour = text(time, R.id.storetime_textview_hour);
        time.findViewById(R.id.storetime_textview_determine).performClick();
        Intent next = shadowOf(time).getNextStartedActivity();
        assertEquals(ChoiceServiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("StoreId", 0));
        Calendar reserve = Calendar.getInstance();
        reserve.setTimeInMillis(next.getLongExtra("ReserveTime", 0));
        // ReserveTime is epoch milliseconds; read in the default time zone, its hour and day must
        // match the fields.
        assertEquals(Integer.parseInt(hour), reserve.get(Calendar.HOUR_OF_DAY));
        assertEquals(Integer.parseInt(text(time, R.id.storetime_textview_day)), reserve.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void theShopsServicesLoadAndAServiceIsBookedByAMemberOnly() throws Exception {
        final ChoiceServiceActivity services = open(ChoiceServiceActivity.class,
                extras(ChoiceServiceActivity.class).putExtra("ReserveTime", dayAt(5, 14)));
        final RecyclerView products = (RecyclerView) services.findViewById(R.id.rv_service_xq);
        // The first kind of service has two services at this shop; the wait covers loading them.
        waitFor(() -> products.getChildCount() == 2);
        assertEquals("中式推拿", ((TextView) products.getChildAt(0).findViewById(R.id.tv_service_zzmc)).getText().toString());

        products.getChildAt(0).findViewById(R.id.iv_imgmain).performClick();
        Intent detail = shadowOf(services).getNextStartedActivity();
        ServiceDetailActivity serviceDetail = open(ServiceDetailActivity.class, detail);
        // The detail screen is opened with the intent the tap started, whose ServiceDetail extra
        // is a string.
        assertTrue(text(serviceDetail, R.id.tv_person_syrq).contains("肩颈不适人群"));
        assertEquals("调理方法", ((TextView) ((android.view.ViewGroup) serviceDetail.findViewById(R.id.ll_tlff)).getChildAt(0)).getText().toString());
        // A service with no text for a section hides the section, its text with it.
        detail.putExtra("ServiceDetail", detail.getStringExtra("ServiceDetail").replace("肩颈不适人群", ""));
        // With that section's text removed from the extra, the rebuilt screen must hide that text
        // view.
        assertFalse(open(ServiceDetailActivity.class, detail).findViewById(R.id.tv_person_syrq).isShown());

        products.getChildAt(0).findViewById(R.id.tv_service_fwsc).performClick();
        // Not signed in, confirming the dialog must lead to the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(services).getNextStartedActivity().getComponent().getClassName());

        signIn("13800000031");
        products.getChildAt(0).findViewById(R.id.tv_service_fwsc).performClick();
        Intent next = shadowOf(services).getNextStartedActivity();
        assertEquals(ChoiceTechinicianActivity.class.getName(), next.getComponent().getClassName());
        // Signed in, the tap goes to technician choice with product id 21 and its 90-minute
        // duration in the intent.
        assertEquals(21, next.getIntExtra("ProductID", 0));
        assertEquals(90, next.getIntExtra("ServiceTime", 0));
    }

    @Test
    public void aServiceWithNoPictureKeepsNoneFromTheServiceShownBefore() throws Exception {
        withSeed(seed -> seed.getAsJsonArray("projects").get(1).getAsJsonObject().addProperty("url", PICTURE), () -> {
            final ChoiceServiceActivity services = open(ChoiceServiceActivity.class, extras(ChoiceServiceActivity.class));
            final RecyclerView products = (RecyclerView) services.findViewById(R.id.rv_service_xq);
            // Waiting for the first row's picture makes sure that holder has shown a drawable
            // before the list changes.
            waitFor(() -> products.getChildCount() == 2
                    && ((android.widget.ImageView) products.getChildAt(0).findViewById(R.id.iv_imgmain)).getDrawable() != null);
            // The other kind of service, whose one service has no picture.
            ((RecyclerView) services.findViewById(R.id.rv_service_xm)).getChildAt(0).performClick();
            waitFor(() -> products.getChildCount() == 1);
            // The reused row must clear its image rather than keep the previous service's picture.
            assertEquals(null, ((android.widget.ImageView) products.getChildAt(0).findViewById(R.id.iv_imgmain)).getDrawable());
        });
    }

    @Test
    public void aTechnicianWithNoPictureKeepsNoneFromTheOneARowShowedBefore() throws Exception {
        // 李师傅 has a picture; chosen for 经典足疗, he is left out of the next service's list.
        withSeed(seed -> seed.getAsJsonArray("technicians").get(0).getAsJsonObject().addProperty("img", PICTURE), () -> {
            signIn("13800000036");
            ActivityController<ChoiceTechinicianActivity> controller = Robolectric.buildActivity(ChoiceTechinicianActivity.class,
                    extras(ChoiceTechinicianActivity.class).putExtra("ReserveTime", dayAt(5, 12)).putExtra("ProductID", 11)
                            .putExtra("ProductName", "经典足疗").putExtra("ServiceTime", 60)).setup();
            final ChoiceTechinicianActivity technicians = controller.get();
            final RecyclerView list = (RecyclerView) technicians.findViewById(R.id.choicetechnician_recycle);
            final android.widget.ImageView head = (android.widget.ImageView) list.getChildAt(0).findViewById(R.id.technician_imgmain);
            // A one-element array lets the lambda keep the drawable it saw.
            final android.graphics.drawable.Drawable[] picture = new android.graphics.drawable.Drawable[1];
            // Loading shows the default picture first, then his own.
            waitFor(() -> list.getChildCount() == 2 && head.getDrawable() != null
                    && (picture[0] = head.getDrawable()).getIntrinsicWidth() != technicians.getResources().getDrawable(R.mipmap.iv_default).getIntrinsicWidth());
            list.getChildAt(0).findViewById(R.id.technicianitem_textview_choice).performClick();
            technicians.findViewById(R.id.tv_choice_jxxd).performClick();
            Intent more = shadowOf(technicians).getNextStartedActivity();
            // The activity is stopped before the result arrives, as on a real return; the result
            // carries the second service's id, name and 40-minute duration.
            controller.pause().stop();
            shadowOf(technicians).receiveResult(more, 1, new Intent().putExtra("ProductID", 22)
                    .putExtra("ProductName", "肩颈调理").putExtra("ServiceTime", 40));
            controller.restart().resume();
            waitFor(() -> list.getChildCount() == 1
                    && "王师傅".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_technician_name)).getText().toString()));
            // The remaining row must not keep the first technician's drawable.
            assertNotSame(picture[0], ((android.widget.ImageView) list.getChildAt(0).findViewById(R.id.technician_imgmain)).getDrawable());
        });
    }

    @Test
    public void aFailedServicesLoadShowsRetryAndRetryReloads() throws Exception {
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/.*", "$1"));
        server.stop();
        final ChoiceServiceActivity services;
        try {
            services = open(ChoiceServiceActivity.class, extras(ChoiceServiceActivity.class));
            waitFor(() -> services.findViewById(R.id.layout_reload_fail).isShown());
        } finally {
            // Restarting in finally brings the server back even when the wait above fails.
            server.start(port);
        }
        // Retry must load both services now that the server answers.
        services.findViewById(R.id.tv_reload).performClick();
        waitFor(() -> ((RecyclerView) services.findViewById(R.id.rv_service_xq)).getChildCount() == 2);
    }

    @Test
    public void techniciansComeWithPricesAndWaitsAndTwoServicesMakeOneOrder() throws Exception {
        long reserve = dayAt(5, 15);
        // Another member holds technician 103 from 15:00 for two hours, so he can't be chosen then.
        String other = signIn("13800000033");
        // Two back-to-back one-hour bookings keep technician 103 busy for two hours from the
        // reserve time.
        bookAt(other, 103, 11, reserve);
        bookAt(other, 103, 11, reserve + 60 * 60_000L);
        signIn("13800000032");

        ActivityController<ChoiceTechinicianActivity> controller = Robolectric.buildActivity(ChoiceTechinicianActivity.class,
                extras(ChoiceTechinicianActivity.class).putExtra("ReserveTime", reserve).putExtra("ProductID", 11)
                        .putExtra("ProductName", "经典足疗").putExtra("ServiceTime", 60)).setup();
        final ChoiceTechinicianActivity technicians = controller.get();
        final RecyclerView list = (RecyclerView) technicians.findViewById(R.id.choicetechnician_recycle);
        // With 103 busy, two technicians are listed.
        waitFor(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("李师傅", ((TextView) first.findViewById(R.id.tv_technician_name)).getText().toString());
        // The price is shown per minute with one decimal.
        assertEquals("2.5 元/ 分钟", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());

        first.findViewById(R.id.rel_content).performClick();
        TechnicianDetailActivity profile = open(TechnicianDetailActivity.class, shadowOf(technicians).getNextStartedActivity());
        assertEquals("李师傅", text(profile, R.id.techniciandetail_textview_name));

        second.findViewById(R.id.technicianitem_textview_choice).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        // Choosing the second technician is refused with the tips_jsym message.
        assertEquals(technicians.getString(R.string.tips_jsym), ((TextView) refused.findViewById(R.id.tv_fillet_message)).getText().toString());

        first.findViewById(R.id.technicianitem_textview_choice).performClick();
        technicians.findViewById(R.id.tv_choice_jxxd).performClick();
        Intent more = shadowOf(technicians).getNextStartedActivity();
        // The intent that continues the order carries Flag 1.
        assertEquals(1, more.getIntExtra("Flag", 0));
        // Giving up the continued order goes back to the time screen of the same shop.
        ChoiceServiceActivity services = open(ChoiceServiceActivity.class, more);
        // The back key asks whether to give up; confirming goes to the time screen for the same
        // shop.
        services.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_fillet_positive).performClick();
        Intent time = shadowOf(services).getNextStartedActivity();
        assertEquals(1, time.getIntExtra("StoreId", 0));
        assertEquals("福田旗舰店", time.getStringExtra("StoreName"));
        controller.pause().stop();
        shadowOf(technicians).receiveResult(more, 1, new Intent().putExtra("ProductID", 22)
                .putExtra("ProductName", "肩颈调理").putExtra("ServiceTime", 40));
        controller.restart().resume();
        // For the second service only one technician is free.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("王师傅", ((TextView) list.getChildAt(0).findViewById(R.id.tv_technician_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.technicianitem_textview_choice).performClick();

        technicians.findViewById(R.id.tv_choice_ljxd).performClick();
        Intent confirm = shadowOf(technicians).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The Product extra is a JSON list of order lines, one per chosen service and technician,
        // in the order they were chosen.
        List<Product510> lines = GsonHelper.JSONToObj(confirm.getStringExtra("Product"), new TypeToken<List<Product510>>() {}.getType());
        assertEquals(2, lines.size());
        assertEquals(101, lines.get(0).getWorkID());
        assertEquals(102, lines.get(1).getWorkID());
        assertEquals(22, lines.get(1).getMassageProductID());
        // Back from the order, ordering again sends the same two lines.
        technicians.findViewById(R.id.tv_choice_ljxd).performClick();
        assertEquals(2, GsonHelper.<List<Product510>>JSONToObj(shadowOf(technicians).getNextStartedActivity().getStringExtra("Product"),
                new TypeToken<List<Product510>>() {}.getType()).size());
    }

    @Test
    public void theShopPageShowsTheShopThatWasTapped() throws Exception {
        final StoreNaviActivity navi = open(StoreNaviActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), StoreNaviActivity.class).putExtra("StoreID", "2"));
        waitFor(() -> text(navi, R.id.tv_store_mz).length() > 0);
        assertEquals("南山科技园店", text(navi, R.id.tv_store_mz));
        assertEquals("0755-86002002", text(navi, R.id.tv_store_dh));
        // A shop with no logo keeps the default picture.
        assertTrue(((android.widget.ImageView) navi.findViewById(R.id.img_store)).getDrawable() != null);
    }

    @Test
    public void choosingATechnicianWhoNeedsAWaitMovesTheStartAndGoesToTheOrder() throws Exception {
        long reserve = dayAt(5, 19);
        // Another member takes technician 101 for service 11, 60 minutes, half an hour before the
        // reserve time, so he is busy for its first 30 minutes.
        bookAt(signIn("13800000034"), 101, 11, reserve - 30 * 60_000L);
        signIn("13800000035");
        final ChoiceTechinicianActivity technicians = open(ChoiceTechinicianActivity.class, extras(ChoiceTechinicianActivity.class)
                .putExtra("ReserveTime", reserve).putExtra("ProductID", 11).putExtra("ProductName", "经典足疗").putExtra("ServiceTime", 60));
        final RecyclerView list = (RecyclerView) technicians.findViewById(R.id.choicetechnician_recycle);
        waitFor(() -> list.getChildCount() == 2);
        // Reviews move a technician's score, and so his place among the free; he is found by name.
        View waiting = list.getChildAt(0);
        if (!"李师傅".equals(((TextView) waiting.findViewById(R.id.tv_technician_name)).getText().toString())) {
            waiting = list.getChildAt(1);
        }
        assertEquals("等待时长:30分钟", ((TextView) waiting.findViewById(R.id.tv_dengdai_time)).getText().toString());
        waiting.findViewById(R.id.technicianitem_textview_choice).performClick();
        // Accepting the wait in the dialog goes straight on to the order.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_fillet_positive).performClick();
        Intent confirm = shadowOf(technicians).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        List<Product510> lines = GsonHelper.JSONToObj(confirm.getStringExtra("Product"), new TypeToken<List<Product510>>() {}.getType());
        // The line's start moves by the wait: a 19:00 reserve time becomes 19:30.
        assertEquals(reserve + 30 * 60_000L, lines.get(0).getReserveTime());
        // Back from the order, ordering again sends the one line.
        technicians.findViewById(R.id.tv_choice_ljxd).performClick();
        assertEquals(1, GsonHelper.<List<Product510>>JSONToObj(shadowOf(technicians).getNextStartedActivity().getStringExtra("Product"),
                new TypeToken<List<Product510>>() {}.getType()).size());
    }

    /** Opens the time screen with the clock of a place where it is now that time of the evening. */
    private static StoreTimeActivity openTheTimeScreenAt(int hour, int minute) throws Exception {
        Calendar utc = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        // The offset in minutes is the wanted local time minus the current UTC time; at 22:10 UTC,
        // asking for 23:15 gives 65.
        int offset = hour * 60 + minute - (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE));
        // SimpleTimeZone takes the offset in milliseconds and has no daylight saving here.
        java.util.TimeZone.setDefault(new java.util.SimpleTimeZone(offset * 60_000, "Evening"));
        return open(StoreTimeActivity.class, extras(StoreTimeActivity.class));
    }

    @Test
    public void lateInTheEveningTheTimeScreenOffersTenTomorrow() throws Exception {
        // The default zone applies to the whole JVM, so it is saved and put back in finally.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        try {
            // Before and after the half hour: the first start is at 23:xx or already after midnight.
            for (int minute : new int[]{15, 45}) {
                StoreTimeActivity time = openTheTimeScreenAt(23, minute);
                // Calendar.getInstance uses the changed default zone, so tomorrow is tomorrow in
                // that zone.
                Calendar tomorrow = Calendar.getInstance();
                tomorrow.add(Calendar.DATE, 1);
                // Fields are two digits with a leading zero; Calendar months start at zero, hence
                // the + 1.
                assertEquals(String.format("%02d", tomorrow.get(Calendar.DAY_OF_MONTH)), text(time, R.id.storetime_textview_day));
                assertEquals(String.format("%02d", tomorrow.get(Calendar.MONTH) + 1), text(time, R.id.storetime_textview_month));
                assertEquals("10", text(time, R.id.storetime_textview_hour));
                // The day wheel stands on that day too: touched and let go, it keeps it.
                drag(time.findViewById(R.id.year_pv), 0);
                assertEquals(String.format("%02d", tomorrow.get(Calendar.DAY_OF_MONTH)), text(time, R.id.storetime_textview_day));
            }
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }
}
