/*
 * Inflates each of the three binding classes with an inflater from a running calculator activity.
 * For each one it checks that a binding field is the very view that findViewById returns from that
 * binding's root.
 */
package com.melbetor.calculator.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import com.melbetor.calculater.MainActivity;
import com.melbetor.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three binding classes bind the views of their own layouts. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void eachBindingHoldsItsLayoutsViews() {
        // Uses an activity context rather than the bare application, so inflation uses the
        // activity's theme.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(MainActivity.class).setup().get());

        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        assertSame(main.getRoot().findViewById(R.id.tv_edittext), main.tvEdittext);
        assertSame(main.getRoot().findViewById(R.id.tv_zero1), main.tvZero1);

        ActivityPercentageBinding rates = ActivityPercentageBinding.inflate(inflater);
        assertSame(rates.getRoot().findViewById(R.id.et_num8), rates.etNum8);
        assertSame(rates.getRoot().findViewById(R.id.tv_save), rates.tvSave);

        PercentageListBinding row = PercentageListBinding.inflate(inflater);
        // assertSame compares identity, so a field pointing at a separate copy of a view with the
        // same id would fail.
        assertSame(row.getRoot().findViewById(R.id.iv_copy), row.ivCopy);
    }
}
