/*
 * Drives the calculator screen through its own views under Robolectric. Each test clicks keys by
 * id, then reads back the display, the two summary rows, view visibilities, the clipboard or the
 * list of rate rows. A fresh activity is built before every test, so no test sees another's key
 * presses. The shared helpers run the main looper after each click, and read rows only after
 * laying out the list.
 */
package com.melbetor.calculater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The calculator screen's jobs, driven through its own views as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume and makes it visible, so
        // findViewById and clicks behave as on a shown screen.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks each id in order and idles the main looper after each one, so any work a click posts
     * to the main thread has run before the next key or an assertion.
     */
    private void press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Casts to TextView, so only ids of text views may be passed; any other view throws
     * ClassCastException.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * tv_edittext holds the grouped, formatted number, while et_text holds the raw entry: after
     * "." alone they read "0" and "0.".
     */
    private String display() {
        return text(R.id.tv_edittext);
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Reads the first item of the primary clip; with nothing copied yet the clip is null and this
     * throws, so call it only after a copy button.
     */
    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * At the default rates of 1% and 1.25%, the rows then read 2 and 2.5, since 200 × 1.25 / 100 =
     * 2.5.
     */
    private void type200() {
        press(R.id.tv_two, R.id.tv_zero, R.id.tv_zero);
    }

    @Test
    public void typingGroupsTheNumberAndFillsTheRowsAtTheDefaultRates() {
        assertEquals("1% = 0", text(R.id.tv_text1));
        assertEquals("1.25% = 0", text(R.id.tv_text2));
        type200();
        assertEquals("200", display());
        assertEquals("1% = 2", text(R.id.tv_text1));
        assertEquals("1.25% = 2.5", text(R.id.tv_text2));
        // After 2, 0, 0 the zero key's tv_zero1 is visible while the two key's tv_two1 is gone, so
        // only the last key pressed shows it.
        assertEquals(View.VISIBLE, visibility(R.id.tv_zero1));
        assertEquals(View.GONE, visibility(R.id.tv_two1));
        press(R.id.tv_zero);
        // A fourth digit brings the thousands separator: 2000 is shown as 2,000.
        assertEquals("2,000", display());
    }

    @Test
    public void backspaceDropsTheLastDigitAndClearsAShortDisplay() {
        press(R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four);
        assertEquals("1,234", display());
        // Backspace works on the number, not on the grouped text: 1,234 becomes 123, with the
        // comma gone.
        press(R.id.back_arrow);
        assertEquals("123", display());
        press(R.id.back_arrow);
        assertEquals("12", display());
        // From two digits a backspace clears everything instead of leaving "1", and the raw field
        // et_text is emptied too.
        press(R.id.back_arrow);
        assertEquals("", display());
        assertEquals("", text(R.id.et_text));
    }

    @Test
    public void clearResetsTotalFieldAndKeys() {
        press(R.id.tv_five, R.id.tv_add, R.id.tv_three);
        // With 5 + 3 pending, tv_add1 marks the add key. AC hides tv_add1, restores tv_add and
        // hides tv_three1.
        assertEquals(View.VISIBLE, visibility(R.id.tv_add1));
        press(R.id.tv_ac);
        assertEquals("", display());
        assertEquals(View.GONE, visibility(R.id.tv_add1));
        assertEquals(View.VISIBLE, visibility(R.id.tv_add));
        assertEquals(View.GONE, visibility(R.id.tv_three1));
        // The rows are back to zero results, so a copy after show more and show less finds one.
        press(R.id.tv_showMore, R.id.tv_showLess, R.id.iv_copy1);
        assertEquals("0", clipboard());
        // A fresh 4 + 1 = gives 5, so nothing of the cleared 5 + 3 survives.
        press(R.id.tv_four, R.id.tv_add, R.id.tv_one, R.id.tv_equal);
        assertEquals("5", display());
    }

    @Test
    public void operatorsChainLeftToRight() {
        press(R.id.tv_five, R.id.tv_add);
        assertEquals("5", display());
        press(R.id.tv_three);
        // 1% of 5 is 0.05, while 1% of the typed 3 would be 0.03, so the rows follow the pending
        // total and not the typed number.
        assertEquals("1% = 0.05", text(R.id.tv_text1));
        press(R.id.tv_mul, R.id.tv_two, R.id.tv_equal);
        // (5 + 3) × 2 = 16 shows left-to-right evaluation; precedence would give 11.
        assertEquals("16", display());
        assertEquals(View.VISIBLE, visibility(R.id.tv_mul));
        // 7 − 10 = −3 keeps the minus sign on a negative result.
        press(R.id.tv_ac, R.id.tv_seven, R.id.tv_sub, R.id.tv_one, R.id.tv_zero, R.id.tv_equal);
        assertEquals("-3", display());
    }

    @Test
    public void operatorBranches() {
        // A number typed after "=" starts a new calculation.
        press(R.id.tv_five, R.id.tv_add, R.id.tv_two, R.id.tv_equal, R.id.tv_four, R.id.tv_add,
                R.id.tv_one, R.id.tv_equal);
        // 4 + 1 = gives 5, so the earlier result 7 was not carried into the new entry.
        assertEquals("5", display());
        // An operator on an empty field only changes the operator.
        press(R.id.tv_ac, R.id.tv_five, R.id.tv_add, R.id.tv_mul, R.id.tv_two, R.id.tv_equal);
        // 5 × 2 = 10: the later × replaced the + rather than applying 5 + 5 first.
        assertEquals("10", display());
        // Division by zero.
        press(R.id.tv_ac, R.id.tv_eight, R.id.tv_div, R.id.tv_zero, R.id.tv_equal);
        assertEquals("∞", display());
    }

    @Test
    public void percentKeyTakesAShareOfThePendingTotal() {
        type200();
        press(R.id.tv_add, R.id.tv_one, R.id.tv_five, R.id.tv_percentage);
        // 15% of the pending 200 is 30. The rows keep using 200, so 1% = 2, and = then adds 200 +
        // 30 = 230.
        assertEquals("30", display());
        assertEquals("1% = 2", text(R.id.tv_text1));
        press(R.id.tv_showMore);
        // Eighth row of the full list: 4% of 200 is 8.
        assertEquals("4% = 8", rows().get(7));
        press(R.id.tv_showLess, R.id.tv_equal);
        assertEquals("230", display());
    }

    @Test
    public void entryBranches() {
        // Without a total, "%" divides by 100 (the host's DecimalFormat may write a leading 0).
        press(R.id.tv_one, R.id.tv_five, R.id.tv_percentage);
        // Compared as a number with zero tolerance, so either "0.15" or ".15" passes.
        assertEquals(0.15, Double.parseDouble(display()), 0);
        // "%" on an empty field leaves the display as it was.
        press(R.id.tv_ac, R.id.tv_percentage);
        assertEquals("", display());
        press(R.id.tv_one, R.id.tv_five, R.id.tv_add, R.id.tv_percentage);
        // After 15 +, the field is empty, so % changes nothing and the pending 15 stays on the
        // display.
        assertEquals("15", display());
        // "." on an empty field makes "0."; a second "." is not added.
        press(R.id.tv_ac, R.id.tv_dout);
        assertEquals("0.", text(R.id.et_text));
        assertEquals("0", display());
        press(R.id.tv_dout1, R.id.tv_five);
        assertEquals("0.5", text(R.id.et_text));
    }

    @Test
    public void copyButtonsPutRowResultsOnTheClipboard() {
        type200();
        press(R.id.iv_copy1);
        assertEquals("2", clipboard());
        press(R.id.iv_copy2);
        assertEquals("2.5", clipboard());
        // The snackbar is shown inside the activity's view tree, so the Material library's text id
        // finds it through the activity.
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(snackbar);
        assertEquals("copy to clipbard", snackbar.getText().toString());
    }

    /** Lays out the list so its rows exist, and returns their texts. */
    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.rv_percentage);
        // RecyclerView creates children only during layout, so the list is measured and laid out
        // at a fixed 1080 × 1920 that holds all eight rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        // Only laid-out children are read, so a row that did not fit the height would be missing
        // from the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_text)).getText().toString());
        }
        return texts;
    }

    @Test
    public void showMoreListsAllEightRowsAndShowLessBringsTheKeypadBack() {
        type200();
        press(R.id.tv_showMore);
        assertEquals(View.VISIBLE, visibility(R.id.rv_percentage));
        assertEquals(View.GONE, visibility(R.id.ll_number));
        // Show more replaces both the keypad and the main_per block with the list.
        assertEquals(View.GONE, visibility(R.id.main_per));
        List<String> rows = rows();
        assertEquals(8, rows.size());
        assertEquals("1% = 2", rows.get(0));
        assertEquals("3% = 6", rows.get(6));
        assertEquals("4% = 8", rows.get(7));
        ViewGroup second = (ViewGroup) ((RecyclerView) activity.findViewById(R.id.rv_percentage)).getChildAt(1);
        // Clicks the copy icon inside the second row directly; it copies 2.5, the same value as
        // iv_copy2 on the main screen.
        second.findViewById(R.id.iv_copy).performClick();
        assertEquals("2.5", clipboard());
        press(R.id.tv_showLess);
        assertEquals(View.VISIBLE, visibility(R.id.ll_number));
        assertEquals(View.VISIBLE, visibility(R.id.main_per));
        assertEquals(View.GONE, visibility(R.id.rv_percentage));
    }

    @Test
    public void settingsButtonOpensTheRatesScreen() {
        press(R.id.iv_Setting);
        // Under Robolectric the click only records the started intent and the rates screen is not
        // created, so the test checks the intent's target class.
        assertEquals(PercentageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
