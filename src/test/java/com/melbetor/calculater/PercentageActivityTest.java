/*
 * Exercises the rates screen as the app reaches it: openRates builds a calculator, clicks its
 * settings button, and builds the rates activity from the intent that click started, with window
 * focus given. Rates live in the default shared preferences under keys such as et1. A save starts
 * the calculator with the field texts as extras such as TEXT1. The last test feeds that intent
 * into a new calculator and checks that its rows use the saved rates.
 */
package com.melbetor.calculater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rates screen's jobs, started as the app starts it: from the calculator's settings button. */
@RunWith(RobolectricTestRunner.class)
public class PercentageActivityTest {

    /**
     * Rows and fields share one order, so tapping ROWS[i] is expected to focus FIELDS[i].
     */
    private static final int[] ROWS = {R.id.ly_first, R.id.ly_second, R.id.ly_thrid, R.id.ly_four,
            R.id.ly_five, R.id.ly_six, R.id.ly_seven, R.id.ly_eight};
    private static final int[] FIELDS = {R.id.et_num1, R.id.et_num2, R.id.et_num3, R.id.et_num4,
            R.id.et_num5, R.id.et_num6, R.id.et_num7, R.id.et_num8};

    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private MainActivity calculator(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Opens the rates screen from the calculator's settings button, its window focused as when shown. */
    private PercentageActivity openRates() {
        MainActivity calculator = calculator(null);
        calculator.findViewById(R.id.iv_Setting).performClick();
        Intent intent = shadowOf(calculator).getNextStartedActivity();
        PercentageActivity rates = Robolectric.buildActivity(PercentageActivity.class, intent)
                .setup().windowFocusChanged(true).get();
        // Runs work the rates screen posted while being created or focused, so the fields are
        // final before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return rates;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fieldsShowTheStoredRatesOrTheDefaults() {
        prefs.edit().putFloat("et3", 5.5f).apply();
        PercentageActivity rates = openRates();
        // Only et3 was stored, so the third field shows 5.5 and the rest their defaults; each
        // value is shown after a leading space.
        String[] shown = {" 1", " 1.25", " 5.5", " 1.75", " 2", " 2.5", " 3", " 4"};
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(shown[i], text(rates, FIELDS[i]));
        }
    }

    @Test
    public void tappingARowFocusesItsFieldAndTogglesTheKeyboard() {
        PercentageActivity rates = openRates();
        InputMethodManager keyboard = (InputMethodManager) rates.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean shown = false;
        for (int i = 0; i < ROWS.length; i++) {
            rates.findViewById(ROWS[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each tap toggles the keyboard, so over the eight taps it alternates shown, hidden,
            // and so on, starting shown; the expected state flips in step.
            shown = !shown;
            EditText field = rates.findViewById(FIELDS[i]);
            assertTrue(field.hasFocus());
            // The cursor is expected at the end of the text.
            assertEquals(field.length(), field.getSelectionStart());
            assertEquals(shown, shadowOf(keyboard).isSoftInputVisible());
        }
    }

    @Test
    public void editingStripsSpacesAndCompletesALonePoint() {
        PercentageActivity rates = openRates();
        for (int id : FIELDS) {
            EditText field = rates.findViewById(id);
            field.setText(" 7 5");
            // The rewrite happens as the text is set, with no save or focus change needed.
            assertEquals("75", field.getText().toString());
            field.setText(".");
            assertEquals("0.", field.getText().toString());
        }
    }

    @Test
    public void saveStoresTheRatesAndTheCalculatorUsesThem() {
        PercentageActivity rates = openRates();
        // A cleared field stops the save: nothing is stored and the screen stays.
        ((EditText) rates.findViewById(R.id.et_num1)).setText("");
        rates.findViewById(R.id.tv_save).performClick();
        assertFalse(prefs.contains("et1"));
        // No started activity means the save did not go back to the calculator.
        assertNull(shadowOf(rates).getNextStartedActivity());
        ((EditText) rates.findViewById(R.id.et_num1)).setText("2");
        ((EditText) rates.findViewById(R.id.et_num2)).setText("10");
        rates.findViewById(R.id.tv_save).performClick();

        assertEquals(2f, prefs.getFloat("et1", 0), 0);
        assertEquals(10f, prefs.getFloat("et2", 0), 0);
        // A field left as loaded keeps formatDecimal's leading space and saves the value it shows.
        assertEquals(1.75f, prefs.getFloat("et4", 0), 0);
        Intent intent = shadowOf(rates).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("TEXT1"));
        assertEquals("10", intent.getStringExtra("TEXT2"));
        // Extras carry the field text as typed, so the untouched fourth field passes " 1.75" with
        // its space, while the stored float is 1.75.
        assertEquals(" 1.75", intent.getStringExtra("TEXT4"));

        MainActivity calculator = calculator(intent);
        // The first row already shows the 2% from TEXT1 before any digit is typed.
        assertEquals("2% = 0", text(calculator, R.id.tv_text1));
        for (int id : new int[]{R.id.tv_two, R.id.tv_zero, R.id.tv_zero}) {
            calculator.findViewById(id).performClick();
        }
        // 200 at 2% gives 4, and at 10% gives 20.
        assertEquals("2% = 4", text(calculator, R.id.tv_text1));
        assertEquals("10% = 20", text(calculator, R.id.tv_text2));
    }
}
