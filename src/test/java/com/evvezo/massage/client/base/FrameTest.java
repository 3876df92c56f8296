/*
 * Robolectric unit checks for shared app plumbing, with no server or sign-in involved. They cover
 * data-binding inflation of two layouts and the error mapping of BaseObserver. They also cover
 * type-keeping reads and writes through SharedPreferencesUtil and the decimal money helpers in
 * DoubleCalculation. Each test stands alone.
 */
package com.evvezo.massage.client.base;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.example.bin.exception.ApiException;
import com.example.bin.observer.BaseObserver;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.databinding.ExpenseRecordDatebing;
import com.evvezo.massage.client.databinding.FragmentExpensesrecordBinding;
import com.evvezo.massage.client.utils.DoubleCalculation;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    @Test
    public void aBoundLayoutInflatesThroughDataBindingUtilWithItsViewsInTheirSlots() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // A null parent with attachToParent false inflates a detached row; the assertSame checks
        // require the generated fields to be the very views findViewById returns.
        ExpenseRecordDatebing row = DataBindingUtil.inflate(inflater, R.layout.item_expenserecord, null, false);
        assertSame(row.getRoot().findViewById(R.id.tv_exitem_coast), row.tvExitemCoast);
        assertSame(row.getRoot().findViewById(R.id.date_layout), row.dateLayout);
        // A view bound by its binding_N tag, and the same binding again for an already bound root.
        FragmentExpensesrecordBinding screen = DataBindingUtil.inflate(inflater, R.layout.fragment_expensesrecord, null, false);
        // Binding a root that already has a binding must hand back that same binding, not a new
        // one.
        assertSame(row, DataBindingUtil.bind(row.getRoot()));
        // In this layout the root view itself is the field llContentAll.
        assertSame(screen.getRoot(), screen.llContentAll);
    }

    @Test
    public void anObserverTurnsEveryErrorIntoAnApiExceptionWithItsCode() {
        // A one-element array lets the anonymous observer write back the code, since a captured
        // local must be effectively final.
        final int[] code = new int[1];
        BaseObserver<String> observer = new BaseObserver<String>() {
            @Override
            protected void onError(ApiException e) {
                code[0] = e.code;
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
            }
        };
        // An HTTP error response with status 502 must reach onError(ApiException) with code 502.
        observer.onError(new HttpException(Response.error(502, ResponseBody.create(MediaType.parse("text/plain"), ""))));
        assertEquals(502, code[0]);
        // A connection failure has no HTTP status and must map to ApiException.ERROR.
        observer.onError(new java.net.ConnectException());
        assertEquals(ApiException.ERROR, code[0]);
    }

    @Test
    public void preferencesKeepTheTypeOfTheirDefault() {
        // An int and a long are stored; each read passes a default of the matching type, hence the
        // (long) 0 cast on the second read.
        SharedPreferencesUtil.saveData("MemberID", 7);
        SharedPreferencesUtil.saveData("CHECK_UPDATE_TIP_TIME", 5L);
        assertEquals(7, (int) SharedPreferencesUtil.getData("MemberID", 0));
        assertEquals(5L, (long) SharedPreferencesUtil.getData("CHECK_UPDATE_TIP_TIME", (long) 0));
        // A key that was never written returns the given default.
        assertEquals("1.1", SharedPreferencesUtil.getData("SP_MLATIUDE", "1.1"));
    }

    @Test
    public void moneyIsComputedInDecimalsAndShownWithTwoPlaces() {
        // Plain double addition gives 0.30000000000000004 here; the zero delta demands exactly
        // 0.3, so add must work in decimals.
        assertEquals(0.3, DoubleCalculation.add(0.1, 0.2), 0);
        assertEquals(150.0, DoubleCalculation.mul(2.5, 60), 0);
        // Rounding to two places must give 2.35 for 2.345, i.e. the half goes up.
        assertEquals(2.35, DoubleCalculation.round(2.345, 2), 0);
        // The display form always has two decimal places: 240 becomes "240.00".
        assertEquals("240.00", DoubleCalculation.doubleCaculat(240));
    }
}
