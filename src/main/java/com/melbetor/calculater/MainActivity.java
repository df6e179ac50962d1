/*
 * Runs a calculator screen that keeps a running total and, for the number in play, lists eight
 * percentage rows whose rates come from default shared preferences. Keys write into et_text. A
 * TextWatcher on it mirrors each change into the formatted display tv_edittext and resets the
 * rows, and the key handlers then call calPercentage to rebuild them. Operator keys fold the typed
 * number into input1 through computeCalculation and store the operator in CURRENT_ACTION. Equals
 * sets CURRENT_ACTION to '0', so the next typed digit clears input1 and starts a new total. The
 * flags isEdigingAnswer, isEdiging and isEdigingONTEXT decide which watcher and row passes run.
 */
package com.melbetor.calculater;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.melbetor.calculater.Adapter.PercentageAdapter;
import com.melbetor.calculater.ModelClass.percentageClass;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds all calculator state in fields shared by the anonymous listeners. Everything runs on the
 * main thread, so each handler runs its steps to completion before the next key, including the
 * watcher passes that its setText calls trigger.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Operator codes compared in computeCalculation. CURRENT_ACTION can also hold '0' after
     * equals, or the char value 0 before any operator. Neither matches these codes, so a compute
     * in those states leaves input1 as it was.
     */
    private static final char ADDITION = '+';
    private static final char SUBTRACTION = '-';
    private static final char MULTIPLICATION = '*';
    private static final char DIVISION = '/';
    private static final String prefix = "";

    /**
     * Each digit, dot, operator and equals key has a base view and a twin whose name ends in 1.
     * Handlers show the twin of the key just pressed and hide the other digit twins. Operator keys
     * swap base and twin, so only the chosen operator's twin is shown. tv_edittext is the
     * formatted display that the watcher fills.
     */
    private TextView tv_ac, tv_percentage, tv_text1, tv_text2, tv_add, tv_add1, tv_zero, tv_zero1,
            tv_doublezero, tv_doublezero1, tv_dout, tv_dout1, tv_one, tv_one1, tv_two, tv_two1, tv_three,
            tv_three1, tv_four, tv_four1, tv_five, tv_five1, tv_six, tv_six1, tv_seven, tv_seven1, tv_eight
            , tv_eight1, tv_nine, tv_nine1, tv_equal, tv_equal1, tv_showMore, tv_showLess, tv_edittext;
    private ImageView iv_Copy1, iv_Copy2, iv_Setting;
    private FrameLayout back_arrow, tv_div, tv_mul, tv_sub, tv_div1, tv_mul1, tv_sub1;
    private EditText et_text;
    /**
     * Show more hides ll_number and main_per and shows rv_percentage; show less reverses that.
     * setZeroPercentageList and calPercentage also make main_per visible each time they rebuild
     * the rows.
     */
    private LinearLayout ll_number, main_per;
    private RecyclerView rv_percentage;
    /**
     * Eight rows, rebuilt in place with clear and add by setZeroPercentageList, calPercentage and
     * the percent key. The adapter is built once with this same reference and later given it again
     * through rvAdapter. The copy icons read indexes 0 and 1, which exist once initView has filled
     * the list.
     */
    List<percentageClass> list = new ArrayList<>();
    public PercentageAdapter percentageAdapter;
    /**
     * Default preferences, read by setZeroPercentageList. calPercentage and the percent key look
     * up the same store again on each call, so rates saved under et1 to et8 appear the next time
     * the rows are rebuilt.
     */
    SharedPreferences sharedPref;
    /**
     * NaN means there is no running total. The first operator or equals stores the typed number
     * here. Later ones combine it with the typed number into the new total. Equals keeps the
     * result here, so a following operator can chain on it.
     */
    double input1 = Double.NaN;
    /**
     * Last second operand parsed by computeCalculation; only that method reads it.
     */
    double input2 = Double.NaN;
    /**
     * per is d percent of dd. d is the typed number, and dd is the base the rows use: the running
     * total when there is one, otherwise the typed number.
     */
    double per;
    /**
     * Pending operator. After equals it is '0', which calPercentage reads as the sign to drop
     * input1 once a new number is typed.
     */
    private char CURRENT_ACTION;
    double d;
    double dd;
    /**
     * isEdiging blocks a nested watcher pass and isEdigingONTEXT blocks a nested calPercentage
     * pass. Each is set at the start of its pass and cleared near the end.
     */
    private boolean isEdiging, isEdigingONTEXT, decimal;
    /**
     * When false, the next onTextChanged only sets it back to true and returns. Handlers set it
     * just before et_text.setText(null), so emptying the input leaves the display showing the last
     * number.
     */
    private boolean isEdigingAnswer = true;
    /**
     * Set by equals and by each watcher pass that shows a number. calPercentage reads it together
     * with CURRENT_ACTION == '0' to drop input1, then sets it false on every pass that has text.
     */
    private boolean isEqaul = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before initView, because every findViewById there needs the inflated
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must be assigned before initView, whose setZeroPercentageList call reads it.
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        list.clear();

        initView();

    }

    /**
     * Binds every view, fills the rows with zero results, then attaches the watcher and the key
     * listeners. No key responds until this has run.
     */
    private void initView() {

        iv_Setting = findViewById(R.id.iv_Setting);
        ll_number = findViewById(R.id.ll_number);
        ll_number.setVisibility(View.VISIBLE);
        tv_percentage = findViewById(R.id.tv_percentage);
        et_text = findViewById(R.id.et_text);
        tv_edittext = findViewById(R.id.tv_edittext);
        rv_percentage = findViewById(R.id.rv_percentage);
        main_per = findViewById(R.id.main_per);
        tv_text1 = findViewById(R.id.tv_text1);
        back_arrow = findViewById(R.id.back_arrow);
        tv_ac = findViewById(R.id.tv_ac);
        tv_text2 = findViewById(R.id.tv_text2);
        iv_Copy1 = findViewById(R.id.iv_copy1);
        iv_Copy2 = findViewById(R.id.iv_copy2);
        tv_zero = findViewById(R.id.tv_zero);
        tv_zero1 = findViewById(R.id.tv_zero1);
        tv_doublezero = findViewById(R.id.tv_doublezero);
        tv_doublezero1 = findViewById(R.id.tv_doublezero1);
        tv_dout = findViewById(R.id.tv_dout);
        tv_dout1 = findViewById(R.id.tv_dout1);
        tv_one = findViewById(R.id.tv_one);
        tv_one1 = findViewById(R.id.tv_one1);
        tv_two = findViewById(R.id.tv_two);
        tv_two1 = findViewById(R.id.tv_two1);
        tv_three = findViewById(R.id.tv_three);
        tv_three1 = findViewById(R.id.tv_three1);
        tv_four = findViewById(R.id.tv_four);
        tv_four1 = findViewById(R.id.tv_four1);
        tv_five = findViewById(R.id.tv_five);
        tv_five1 = findViewById(R.id.tv_five1);
        tv_six = findViewById(R.id.tv_six);
        tv_six1 = findViewById(R.id.tv_six1);
        tv_seven = findViewById(R.id.tv_seven);
        tv_seven1 = findViewById(R.id.tv_seven1);
        tv_eight = findViewById(R.id.tv_eight);
        tv_eight1 = findViewById(R.id.tv_eight1);
        tv_nine = findViewById(R.id.tv_nine);
        tv_nine1 = findViewById(R.id.tv_nine1);
        tv_add = findViewById(R.id.tv_add);
        tv_add1 = findViewById(R.id.tv_add1);
        tv_sub = findViewById(R.id.tv_sub);
        tv_sub1 = findViewById(R.id.tv_sub1);
        tv_mul = findViewById(R.id.tv_mul);
        tv_mul1 = findViewById(R.id.tv_mul1);
        tv_div = findViewById(R.id.tv_div);
        tv_div1 = findViewById(R.id.tv_div1);
        tv_equal = findViewById(R.id.tv_equal);
        tv_equal1 = findViewById(R.id.tv_equal1);
        tv_showMore = findViewById(R.id.tv_showMore);
        tv_showLess = findViewById(R.id.tv_showLess);

        // Starts in the compact state, with show more offered and show less hidden.
        tv_showLess.setVisibility(View.GONE);
        tv_showMore.setVisibility(View.VISIBLE);

        setZeroPercentageList();


        // Keyboard input is limited to digits, dot and comma. The key buttons write with setText
        // and bypass this listener, and commas are removed before every parse.
        DigitsKeyListener digitsKeyListener = DigitsKeyListener.getInstance("0123456789.,");
        et_text.setKeyListener(digitsKeyListener);
        // TextView applies input filters in setText too, so a key that appends past 24 characters
        // has the extra text cut off.
        et_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        // Every setText on et_text, including those from the key handlers, reaches this watcher
        // synchronously before setText returns.
        et_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One-shot skip armed by the handlers before they empty et_text: the flag is
                // re-armed and the display keeps its text and the rows.
                if (!isEdigingAnswer) {
                    isEdigingAnswer = true;
                } else {
                    // A lone dot or an empty field has no number to show, so the display is
                    // blanked and the rows go back to zero results.
                    if (et_text.getText().length() == 0 || s.toString().equalsIgnoreCase(".")) {
                        tv_edittext.setText("");
                        calPercentage();
                        setZeroPercentageList();
                    } else {
                        // Returns if a pass is already running in this watcher; isEdiging is
                        // cleared once the rows are rebuilt.
                        if (isEdiging) {
                            return;
                        }
                        isEdiging = true;
                        // Commas are stripped first. The display keeps at most two decimals: 2.125
                        // is shown as 2.12 under the default half-even rounding, and 3.0 is shown
                        // as 3.
                        double parsed = Double.parseDouble(s.toString().replaceAll(",", ""));
                        // Locale.ENGLISH fixes the dot as the decimal sign whatever the device
                        // locale, which matches the dot the keys insert and the parse above.
                        NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
                        ((DecimalFormat) formatter).applyPattern("#,##,##,###.##");
                        String formatted = formatter.format(parsed);
                        // parseDouble returns NaN only for NaN text. That text arrives when an
                        // operator writes input1 while it is still NaN, and the display is then
                        // blanked.
                        if (!Double.isNaN(parsed)) {
                            tv_edittext.setText(formatted);
                            // Marks a freshly shown number. The calPercentage call below reads it
                            // to drop input1 after equals, so typing 5 after a result of 230
                            // starts a new total.
                            isEqaul = true;
                        } else {
                            tv_edittext.setText("");
                        }
                        // The pass always ends with zero rows. Handlers that call calPercentage
                        // after their setText refill the rows from the new text, so those calls
                        // must stay after the setText.
                        calPercentage();
                        setZeroPercentageList();
                        isEdiging = false;
                    }
                    setZeroPercentageList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Adds a decimal point only once. Empty input becomes 0., and text that already holds a
        // dot is left alone. The watcher shows 12. as 12 until a digit follows.
        tv_dout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_text.getText().length() == 0) {
                    et_text.setText("0.");
                    // Shows tv_dout1 in place of tv_dout and hides every digit twin.
                    tv_dout1.setVisibility(View.VISIBLE);
                    tv_dout.setVisibility(View.GONE);
                    tv_doublezero1.setVisibility(View.GONE);
                    tv_zero1.setVisibility(View.GONE);
                    tv_one1.setVisibility(View.GONE);
                    tv_two1.setVisibility(View.GONE);
                    tv_three1.setVisibility(View.GONE);
                    tv_four1.setVisibility(View.GONE);
                    tv_five1.setVisibility(View.GONE);
                    tv_six1.setVisibility(View.GONE);
                    tv_seven1.setVisibility(View.GONE);
                    tv_eight1.setVisibility(View.GONE);
                    tv_nine1.setVisibility(View.GONE);
                    calPercentage();
                } else if (et_text.getText().length() != 0 && !et_text.getText().toString().contains(".")) {
                    et_text.setText(et_text.getText() + ".");
                    tv_dout1.setVisibility(View.VISIBLE);
                    tv_dout.setVisibility(View.GONE);
                    tv_doublezero1.setVisibility(View.GONE);
                    tv_zero1.setVisibility(View.GONE);
                    tv_one1.setVisibility(View.GONE);
                    tv_two1.setVisibility(View.GONE);
                    tv_three1.setVisibility(View.GONE);
                    tv_four1.setVisibility(View.GONE);
                    tv_five1.setVisibility(View.GONE);
                    tv_six1.setVisibility(View.GONE);
                    tv_seven1.setVisibility(View.GONE);
                    tv_eight1.setVisibility(View.GONE);
                    tv_nine1.setVisibility(View.GONE);
                    calPercentage();
                }
            }
        });

        // Twin of the dot key with the same input rule. It swaps tv_dout back in place of
        // tv_dout1.
        tv_dout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_text.getText().length() == 0) {
                    et_text.setText("0.");
                    tv_dout1.setVisibility(View.GONE);
                    tv_dout.setVisibility(View.VISIBLE);
                    tv_doublezero1.setVisibility(View.GONE);
                    tv_zero1.setVisibility(View.GONE);
                    tv_one1.setVisibility(View.GONE);
                    tv_two1.setVisibility(View.GONE);
                    tv_three1.setVisibility(View.GONE);
                    tv_four1.setVisibility(View.GONE);
                    tv_five1.setVisibility(View.GONE);
                    tv_six1.setVisibility(View.GONE);
                    tv_seven1.setVisibility(View.GONE);
                    tv_eight1.setVisibility(View.GONE);
                    tv_nine1.setVisibility(View.GONE);
                    calPercentage();
                } else if (et_text.getText().length() != 0 && !et_text.getText().toString().contains(".")) {
                    et_text.setText(et_text.getText() + ".");
                    tv_dout1.setVisibility(View.GONE);
                    tv_dout.setVisibility(View.VISIBLE);
                    tv_doublezero1.setVisibility(View.GONE);
                    tv_zero1.setVisibility(View.GONE);
                    tv_one1.setVisibility(View.GONE);
                    tv_two1.setVisibility(View.GONE);
                    tv_three1.setVisibility(View.GONE);
                    tv_four1.setVisibility(View.GONE);
                    tv_five1.setVisibility(View.GONE);
                    tv_six1.setVisibility(View.GONE);
                    tv_seven1.setVisibility(View.GONE);
                    tv_eight1.setVisibility(View.GONE);
                    tv_nine1.setVisibility(View.GONE);
                    calPercentage();
                }
            }
        });

        // Each digit key appends its digit with setText, which runs the watcher. It then shows its
        // own twin, hides the other digit twins and the dot twin, and rebuilds the rows with
        // calPercentage. Leading zeros stay in the field but not in the display: 0 then 5 gives
        // 05, shown as 5.
        tv_zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_text.setText(et_text.getText() + "0");
                tv_dout1.setVisibility(View.GONE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.VISIBLE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        // Appends two zeros in one press, so 12 becomes 1200.
        tv_doublezero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_text.setText(et_text.getText() + "00");
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.VISIBLE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        tv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_text.setText(et_text.getText() + "1");
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.VISIBLE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        tv_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_text.setText(et_text.getText() + "2");
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.VISIBLE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        tv_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_text.setText(et_text.getText() + "3");
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.VISIBLE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        tv_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_text.setText(et_text.getText() + "4");
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.VISIBLE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        tv_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_text.setText(et_text.getText() + "5");
                tv_dout1.setVisibility(View.GONE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.VISIBLE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        tv_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_text.setText(et_text.getText() + "6");
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.GONE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.VISIBLE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        tv_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_text.setText(et_text.getText() + "7");
                tv_dout.setVisibility(View.VISIBLE);
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.VISIBLE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        tv_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_text.setText(et_text.getText() + "8");
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.VISIBLE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        tv_nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_text.setText(et_text.getText() + "9");
                tv_dout1.setVisibility(View.GONE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.VISIBLE);
                calPercentage();
            }
        });

        // Edits the display, not et_text. It drops the last character of tv_edittext and writes
        // the rest back to et_text, so after equals it edits the shown result. A display of 123
        // becomes 12. A display of two characters or fewer, such as 12 or 5, clears the input
        // instead.
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String backspace = tv_edittext.getText().toString();
                if (backspace.length() > 2) {
                    String newspace = backspace.substring(0, backspace.length() - 1);
                    et_text.setText(newspace);
                    tv_add.setVisibility(View.VISIBLE);
                    calPercentage();
                } else {
                    et_text.setText("");
                    // Hidden after the setText above, because that setText's watcher pass calls
                    // setZeroPercentageList, which makes main_per visible again.
                    main_per.setVisibility(View.GONE);
                }
            }
        });

        // Resets both operands to NaN so the next operator starts a new calculation, sets the rows
        // back to zero results, and returns every operator and digit key to its base view.
        tv_ac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CURRENT_ACTION keeps its last value. With input1 NaN, the next
                // computeCalculation only stores the typed number, so the old operator has no
                // effect.
                input1 = Double.NaN;
                input2 = Double.NaN;
                // The watcher sees empty text, blanks the display and zeroes the rows.
                et_text.setText("");
                setZeroPercentageList();
                // Hidden after setZeroPercentageList, which makes main_per visible.
                main_per.setVisibility(View.GONE);
                rv_percentage.setVisibility(View.GONE);
                tv_add1.setVisibility(View.GONE);
                tv_add.setVisibility(View.VISIBLE);
                tv_sub1.setVisibility(View.GONE);
                tv_sub.setVisibility(View.VISIBLE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_div1.setVisibility(View.GONE);
                tv_div.setVisibility(View.VISIBLE);
                tv_mul1.setVisibility(View.GONE);
                tv_mul.setVisibility(View.VISIBLE);
                tv_equal1.setVisibility(View.GONE);
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
            }
        });

        // Copies the first row's value to the clipboard. initView has already filled list with
        // eight rows, so index 0 exists.
        iv_Copy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipData clip = ClipData.newPlainText("Source Text", list.get(0).getValue());
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(clip);
                Snackbar
                        .make(v, "copy to clipbard", Snackbar.LENGTH_LONG)
                        .show();
            }
        });

        iv_Copy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the first copy icon, for the second row at index 1.
                ClipData clip = ClipData.newPlainText("Source Text", list.get(1).getValue());
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(clip);
                Snackbar
                        .make(v, "copy to clipbard", Snackbar.LENGTH_LONG)
                        .show();

            }
        });


        // Shows the full list and hides the keypad, the summary and the show more label, then
        // plays the down animation on the list.
        tv_showMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rv_percentage.setVisibility(View.VISIBLE);
                main_per.setVisibility(View.GONE);
                tv_showLess.setVisibility(View.VISIBLE);
                ll_number.setVisibility(View.GONE);
                tv_showMore.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.down);
                rv_percentage.startAnimation(animation);
            }
        });

        // Restores the keypad, the summary and show more, and hides the full list.
        tv_showLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rv_percentage.setVisibility(View.GONE);
                main_per.setVisibility(View.VISIBLE);
                tv_showMore.setVisibility(View.VISIBLE);
                tv_showLess.setVisibility(View.GONE);
                ll_number.setVisibility(View.VISIBLE);

                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up);

            }
        });

        // Opens PercentageActivity. Rates saved under et1 to et8 take effect the next time the
        // rows are rebuilt, because each rebuild reads the preferences again.
        iv_Setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, PercentageActivity.class));
            }
        });

        // With a first operand, the typed number is taken as a percentage of it: input1 = 200 with
        // 15 typed gives 30, and 200 + 15 % = gives 230. Without one, the typed number is divided
        // by 100, so 15 gives 0.15. CURRENT_ACTION is left unchanged.
        tv_percentage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On empty input the operands are not touched, but the adapter setup and key
                // resets below still run.
                if (et_text.getText().length() != 0) {
                    if (!Double.isNaN(input1)) {
                        // d is the typed number and dd the running total; per is d percent of dd.
                        d = Double.parseDouble(et_text.getText().toString().replaceAll(",", ""));
                        dd = input1;
                        per = (d * dd) / 100;
                        // The watcher runs here with isEdigingAnswer still true, so the display
                        // shows per before it is folded into the total.
                        et_text.setText(formatdecimal(per + ""));
                        // The result is the second operand: it is folded into the total with the
                        // stored operator while the display keeps showing it.
                        isEdigingAnswer = false;
                        computeCalculation();
                    } else {
                        // Without a total, the result is only shown. et_text is emptied below and
                        // input1 stays NaN, so the next operator finds empty input and stores no
                        // operand.
                        d = 0.0f;
                        dd = Double.parseDouble(et_text.getText().toString().replaceAll(",", ""));
                        double result = dd / 100;
                        et_text.setText(formatdecimal(result + ""));
                    }
                    // Arms the one-shot skip, so emptying et_text keeps the percent result in the
                    // display.
                    isEdigingAnswer = false;
                    et_text.setText(null);

                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                    list.clear();
                    decimal = false;
                    main_per.setVisibility(View.VISIBLE);
                    // The rows are rebuilt from dd, which is the running total from before the
                    // percent when there is one and otherwise the typed number.
                    float et_one = prefs.getFloat("et1", 1f);
                    float et_two = prefs.getFloat("et2", 1.25f);
                    float et_three = prefs.getFloat("et3", 1.5f);
                    float et_four = prefs.getFloat("et4", 1.75f);
                    float et_five = prefs.getFloat("et5", 2f);
                    float et_six = prefs.getFloat("et6", 2.5f);
                    float et_seven = prefs.getFloat("et7", 3f);
                    float et_eigth = prefs.getFloat("et8", 4f);

                    // Same value and label format as calPercentage, applied to dd with the current
                    // rates.
                    String per_text_one = formatdecimal((float) (dd * et_one / 100) + "");
                    String per_text_two = formatdecimal((float) (dd * et_two / 100) + "");
                    String per_text_three = formatdecimal((float) (dd * et_three / 100) + "");
                    String per_text_four = formatdecimal((float) (dd * et_four / 100) + "");
                    String per_text_five = formatdecimal((float) (dd * et_five / 100) + "");
                    String per_text_six = formatdecimal((float) (dd * et_six / 100) + "");
                    String per_text_seven = formatdecimal((float) (dd * et_seven / 100) + "");
                    String per_text_eight = formatdecimal((float) (dd * et_eigth / 100) + "");

                    String pn1 = formatdecimal(et_one + "") + "% = " + per_text_one;
                    String pn2 = formatdecimal(et_two + "") + "% = " + per_text_two;
                    String pn3 = formatdecimal(et_three + "") + "% = " + per_text_three;
                    String pn4 = formatdecimal(et_four + "") + "% = " + per_text_four;
                    String pn5 = formatdecimal(et_five + "") + "% = " + per_text_five;
                    String pn6 = formatdecimal(et_six + "") + "% = " + per_text_six;
                    String pn7 = formatdecimal(et_seven + "") + "% = " + per_text_seven;
                    String pn8 = formatdecimal(et_eigth + "") + "% = " + per_text_eight;

                    list.add(new percentageClass(per_text_one, pn1));
                    list.add(new percentageClass(per_text_two, pn2));
                    list.add(new percentageClass(per_text_three, pn3));
                    list.add(new percentageClass(per_text_four, pn4));
                    list.add(new percentageClass(per_text_five, pn5));
                    list.add(new percentageClass(per_text_six, pn6));
                    list.add(new percentageClass(per_text_seven, pn7));
                    list.add(new percentageClass(per_text_eight, pn8));

                    tv_text1.setText(pn1);
                    tv_text2.setText(pn2);
                }

                // Runs even when the input was empty. The adapter is created on first use and
                // afterwards given the same list again.
                if (percentageAdapter == null) {
                    rv_percentage.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                    percentageAdapter = new PercentageAdapter(MainActivity.this, list);
                    rv_percentage.setAdapter(percentageAdapter);
                } else {
                    percentageAdapter.rvAdapter(list);
                }

                // Returns every operator and digit key to its base view, so no operator twin is
                // shown, while CURRENT_ACTION keeps the pending operator.
                tv_dout.setVisibility(View.VISIBLE);
                tv_add1.setVisibility(View.GONE);
                tv_add.setVisibility(View.VISIBLE);
                tv_sub1.setVisibility(View.GONE);
                tv_div1.setVisibility(View.GONE);
                tv_mul.setVisibility(View.VISIBLE);
                tv_sub.setVisibility(View.VISIBLE);
                tv_div.setVisibility(View.VISIBLE);
                tv_mul1.setVisibility(View.GONE);
                tv_equal1.setVisibility(View.GONE);
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
            }
        });

        // Folds any typed number into input1, then makes addition pending. computeCalculation
        // applies the operator that was already pending: with 200 - stored and 15 typed, pressing
        // add sets input1 to 185 before addition is stored.
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With empty input, pressing an operator only replaces the pending one.
                if (et_text.getText().toString().length() != 0) {
                    computeCalculation();
                }
                CURRENT_ACTION = ADDITION;
                // Writing the total to et_text runs the watcher, which shows it in the display,
                // with 185.0 shown as 185. The next two statements then empty et_text without
                // touching the display, ready for the second operand.
                et_text.setText(formatDecimal(input1 + ""));
                isEdigingAnswer = false;
                et_text.setText(null);
                // The summary is shown only when the display holds a number.
                if (!tv_edittext.getText().toString().equals("")) {
                    main_per.setVisibility(View.VISIBLE);
                }
                // Shows tv_add1 in place of tv_add and resets the other operators to their base
                // views.
                tv_add1.setVisibility(View.VISIBLE);
                tv_add.setVisibility(View.GONE);
                tv_sub1.setVisibility(View.GONE);
                tv_mul1.setVisibility(View.GONE);
                tv_div1.setVisibility(View.GONE);
                tv_div.setVisibility(View.VISIBLE);
                tv_equal1.setVisibility(View.GONE);
                tv_dout1.setVisibility(View.GONE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_mul.setVisibility(View.VISIBLE);
                tv_sub.setVisibility(View.VISIBLE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                // et_text is empty here, so calPercentage returns at once, and the rows keep the
                // zero results left by the watcher pass.
                calPercentage();
            }
        });


        // Pressing the shown add twin repeats the add logic and swaps tv_add back. Addition stays
        // pending while the twin is hidden again.
        tv_add1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_text.getText().toString().length() != 0) {
                    computeCalculation();
                }
                CURRENT_ACTION = ADDITION;
                et_text.setText(formatDecimal(input1 + ""));
                isEdigingAnswer = false;
                et_text.setText(null);
                tv_dout.setVisibility(View.VISIBLE);
                if (!tv_edittext.getText().toString().equals("")) {
                    main_per.setVisibility(View.VISIBLE);
                }
                tv_add1.setVisibility(View.GONE);
                tv_add.setVisibility(View.VISIBLE);
                tv_sub1.setVisibility(View.GONE);
                tv_mul1.setVisibility(View.GONE);
                tv_div1.setVisibility(View.GONE);
                tv_div.setVisibility(View.VISIBLE);
                tv_equal1.setVisibility(View.GONE);
                tv_dout1.setVisibility(View.GONE);
                tv_mul.setVisibility(View.VISIBLE);
                tv_sub.setVisibility(View.VISIBLE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });


        // Same flow as add, with SUBTRACTION: 50 - 8 = gives 42.
        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_text.getText().toString().length() != 0) {
                    computeCalculation();
                }
                CURRENT_ACTION = SUBTRACTION;
                et_text.setText(formatDecimal(input1 + ""));
                isEdigingAnswer = false;
                et_text.setText(null);
                if (!tv_edittext.getText().toString().equals("")) {
                    main_per.setVisibility(View.VISIBLE);
                }
                tv_add.setVisibility(View.VISIBLE);
                tv_add1.setVisibility(View.GONE);
                tv_sub1.setVisibility(View.VISIBLE);
                tv_sub.setVisibility(View.GONE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_mul1.setVisibility(View.GONE);
                tv_div1.setVisibility(View.GONE);
                tv_div.setVisibility(View.VISIBLE);
                tv_equal1.setVisibility(View.GONE);
                tv_mul.setVisibility(View.VISIBLE);
                tv_sub.setVisibility(View.GONE);
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        // Same flow, with MULTIPLICATION. A second operator chains on the total, so 6 * 7 + leaves
        // 42 in input1 with addition pending.
        tv_mul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_text.getText().toString().length() != 0) {
                    computeCalculation();
                }
                CURRENT_ACTION = MULTIPLICATION;
                et_text.setText(formatDecimal(input1 + ""));
                isEdigingAnswer = false;
                et_text.setText(null);
                if (!tv_edittext.getText().toString().equals("")) {
                    main_per.setVisibility(View.VISIBLE);
                }
                tv_add.setVisibility(View.VISIBLE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_add1.setVisibility(View.GONE);
                tv_sub1.setVisibility(View.GONE);
                tv_div1.setVisibility(View.GONE);
                tv_mul1.setVisibility(View.VISIBLE);
                tv_mul.setVisibility(View.GONE);
                tv_sub.setVisibility(View.VISIBLE);
                tv_div.setVisibility(View.VISIBLE);
                tv_equal1.setVisibility(View.GONE);
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        // Same flow, with DIVISION. Division follows double arithmetic, so 5 / 0 = gives Infinity
        // rather than an exception, and 0 / 0 gives NaN.
        tv_div.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_text.getText().toString().length() != 0) {
                    computeCalculation();
                }
                CURRENT_ACTION = DIVISION;
                et_text.setText(formatDecimal(input1 + ""));
                isEdigingAnswer = false;
                et_text.setText(null);
                if (!tv_edittext.getText().toString().equals("")) {
                    main_per.setVisibility(View.VISIBLE);
                }
                tv_add.setVisibility(View.VISIBLE);
                tv_add1.setVisibility(View.GONE);
                tv_mul.setVisibility(View.VISIBLE);
                tv_sub.setVisibility(View.VISIBLE);
                tv_sub1.setVisibility(View.GONE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_mul1.setVisibility(View.GONE);
                tv_div1.setVisibility(View.VISIBLE);
                tv_div.setVisibility(View.GONE);
                tv_equal1.setVisibility(View.GONE);
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        // Twin of the subtract key with the same logic. Unlike tv_add1, it keeps its twin shown
        // and tv_sub hidden.
        tv_sub1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_text.getText().toString().length() != 0) {
                    computeCalculation();
                }
                CURRENT_ACTION = SUBTRACTION;
                et_text.setText(formatDecimal(input1 + ""));
                isEdigingAnswer = false;
                et_text.setText(null);
                if (!tv_edittext.getText().toString().equals("")) {
                    main_per.setVisibility(View.VISIBLE);
                }
                tv_dout.setVisibility(View.VISIBLE);
                tv_add.setVisibility(View.VISIBLE);
                tv_add1.setVisibility(View.GONE);
                tv_sub1.setVisibility(View.VISIBLE);
                tv_mul1.setVisibility(View.GONE);
                tv_div1.setVisibility(View.GONE);
                tv_div.setVisibility(View.VISIBLE);
                tv_equal1.setVisibility(View.GONE);
                tv_mul.setVisibility(View.VISIBLE);
                tv_sub.setVisibility(View.GONE);
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        // Twin of the multiply key, keeping tv_mul1 shown. Here the display check runs before the
        // total is written, so it tests the display as computeCalculation left it.
        tv_mul1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_text.getText().toString().length() != 0) {
                    computeCalculation();
                }
                CURRENT_ACTION = MULTIPLICATION;
                if (!tv_edittext.getText().toString().equals("")) {
                    main_per.setVisibility(View.VISIBLE);
                }
                et_text.setText(formatDecimal(input1 + ""));
                isEdigingAnswer = false;
                et_text.setText(null);
                tv_add.setVisibility(View.VISIBLE);
                tv_add1.setVisibility(View.GONE);
                tv_sub1.setVisibility(View.GONE);
                tv_mul1.setVisibility(View.VISIBLE);
                tv_div1.setVisibility(View.GONE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_mul.setVisibility(View.GONE);
                tv_sub.setVisibility(View.VISIBLE);
                tv_div.setVisibility(View.VISIBLE);
                tv_equal1.setVisibility(View.GONE);
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        // Twin of the divide key, keeping tv_div1 shown and tv_div hidden.
        tv_div1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_text.getText().toString().length() != 0) {
                    computeCalculation();
                }
                CURRENT_ACTION = DIVISION;
                et_text.setText(formatDecimal(input1 + ""));
                isEdigingAnswer = false;
                et_text.setText(null);
                if (!tv_edittext.getText().toString().equals("")) {
                    main_per.setVisibility(View.VISIBLE);
                }
                tv_add1.setVisibility(View.GONE);
                tv_mul.setVisibility(View.VISIBLE);
                tv_add.setVisibility(View.VISIBLE);
                tv_sub.setVisibility(View.VISIBLE);
                tv_sub1.setVisibility(View.GONE);
                tv_mul1.setVisibility(View.GONE);
                tv_dout.setVisibility(View.VISIBLE);
                tv_div1.setVisibility(View.VISIBLE);
                tv_div.setVisibility(View.GONE);
                tv_equal1.setVisibility(View.GONE);
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
                calPercentage();
            }
        });

        // Finishes the pending operation and shows the result. The result stays in input1 for
        // chaining, while CURRENT_ACTION becomes '0'.
        tv_equal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEqaul = true;
                // With nothing typed, the stored total is shown as it is: 200 + = shows 200 and
                // keeps input1 at 200.
                if (et_text.getText().length() == 0) {
                    // formatdecimal rounds here, so the field receives 200 rather than 200.0.
                    et_text.setText(formatdecimal(input1 + ""));
                    tv_edittext.setText(formatdecimal(input1 + ""));
                    // With no total either, the input stays empty and the display shows 0.
                    if (Double.isNaN(input1)) {
                        et_text.setText("");
                        tv_edittext.setText("0");
                        calPercentage();
                    }
                } else {
                    // computeCalculation applies the pending operator, so 200 + 15 = sets input1
                    // to 215.
                    computeCalculation();
                    et_text.setText(null);
                    // et_text was just emptied, so this test passes. The raw total is written
                    // back, and the watcher shows 215.0 as 215.
                    if (!(et_text.getText().toString().equalsIgnoreCase("."))) {
                        et_text.setText(formatDecimal(input1 + ""));
                    }
                }
                // Runs while CURRENT_ACTION still holds the operator, so input1 is kept and the
                // rows are built from the total. With 215, the first default row reads 1% = 2.15.
                calPercentage();
                // Marks the result as final. The next typed number clears input1 through
                // calPercentage, while an operator continues from the result.
                CURRENT_ACTION = '0';
                et_text.setSelection(et_text.getText().length());
                isEdigingAnswer = false;
                et_text.setText(null);
                tv_add1.setVisibility(View.GONE);
                tv_sub1.setVisibility(View.GONE);
                tv_add.setVisibility(View.VISIBLE);
                tv_div1.setVisibility(View.GONE);
                tv_div.setVisibility(View.VISIBLE);
                tv_mul1.setVisibility(View.GONE);
                tv_mul.setVisibility(View.VISIBLE);
                tv_sub.setVisibility(View.VISIBLE);
                tv_dout.setVisibility(View.VISIBLE);
                // Shows tv_equal1 and hides every operator twin.
                tv_equal1.setVisibility(View.VISIBLE);
                tv_dout1.setVisibility(View.GONE);
                tv_doublezero1.setVisibility(View.GONE);
                tv_zero1.setVisibility(View.GONE);
                tv_one1.setVisibility(View.GONE);
                tv_two1.setVisibility(View.GONE);
                tv_three1.setVisibility(View.GONE);
                tv_four1.setVisibility(View.GONE);
                tv_five1.setVisibility(View.GONE);
                tv_six1.setVisibility(View.GONE);
                tv_seven1.setVisibility(View.GONE);
                tv_eight1.setVisibility(View.GONE);
                tv_nine1.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rebuilds the eight rows from the current et_text and input1, and returns at once when
     * et_text is empty. It also ends a finished result: once equals has run and a new number
     * arrives, input1 is dropped so that number starts its own total.
     */
    private void calPercentage() {
        if (et_text.getText().length() != 0) {
            // All three conditions are needed: a stored total, CURRENT_ACTION set to '0' by
            // equals, and isEqaul set by the watcher pass that showed new text. Typing 5 after 230
            // = meets them, so input1 becomes NaN and the rows use 5.
            if (!Double.isNaN(input1) && CURRENT_ACTION == '0' && isEqaul) {
                input1 = Double.NaN;
            }
            // Cleared on every pass with text, whether or not input1 was dropped.
            isEqaul = false;
            // Guards against a nested call while the rows are rebuilt; the flag is cleared before
            // the adapter update.
            if (isEdigingONTEXT) {
                return;
            }
            isEdigingONTEXT = true;
            // With a total, the rows use it as the base, and the typed number only feeds d and
            // per. After 200 +, typing 15 gives rows of 200, so the first row reads 1% = 2.
            if (!Double.isNaN(input1)) {
                d = Double.parseDouble(et_text.getText().toString().replaceAll(",", ""));
                dd = input1;
                per = (d * dd) / 100;
            } else {
                // Without a total, the typed number is the base, so typing 15 gives 1% = 0.15.
                d = 0.0f;
                dd = Double.parseDouble(et_text.getText().toString().replaceAll(",", ""));
            }
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
            list.clear();
            decimal = false;
            main_per.setVisibility(View.VISIBLE);
            // Missing rates fall back to 1, 1.25, 1.5, 1.75, 2, 2.5, 3 and 4 percent, the same
            // defaults as setZeroPercentageList and the percent key.
            float et_one = prefs.getFloat("et1", 1f);
            float et_two = prefs.getFloat("et2", 1.25f);
            float et_three = prefs.getFloat("et3", 1.5f);
            float et_four = prefs.getFloat("et4", 1.75f);
            float et_five = prefs.getFloat("et5", 2f);
            float et_six = prefs.getFloat("et6", 2.5f);
            float et_seven = prefs.getFloat("et7", 3f);
            float et_eigth = prefs.getFloat("et8", 4f);

            // Each value is computed in double, cast to float, turned into text, then parsed again
            // by formatdecimal. The float keeps about seven significant digits, and a value from
            // ten million up prints in exponent form such as 1.0E7, which parseDouble still reads.
            // With dd 200 and rate 1.25, the value is 2.5.
            String per_text_one = formatdecimal((float) (dd * et_one / 100) + "");
            String per_text_two = formatdecimal((float) (dd * et_two / 100) + "");
            String per_text_three = formatdecimal((float) (dd * et_three / 100) + "");
            String per_text_four = formatdecimal((float) (dd * et_four / 100) + "");
            String per_text_five = formatdecimal((float) (dd * et_five / 100) + "");
            String per_text_six = formatdecimal((float) (dd * et_six / 100) + "");
            String per_text_seven = formatdecimal((float) (dd * et_seven / 100) + "");
            String per_text_eight = formatdecimal((float) (dd * et_eigth / 100) + "");

            // Labels pair the formatted rate with its value, for example 1.25% = 2.5. The value
            // alone is passed as the first argument of each row.
            String pn1 = formatdecimal(et_one + "") + "% = " + per_text_one;
            String pn2 = formatdecimal(et_two + "") + "% = " + per_text_two;
            String pn3 = formatdecimal(et_three + "") + "% = " + per_text_three;
            String pn4 = formatdecimal(et_four + "") + "% = " + per_text_four;
            String pn5 = formatdecimal(et_five + "") + "% = " + per_text_five;
            String pn6 = formatdecimal(et_six + "") + "% = " + per_text_six;
            String pn7 = formatdecimal(et_seven + "") + "% = " + per_text_seven;
            String pn8 = formatdecimal(et_eigth + "") + "% = " + per_text_eight;

            list.add(new percentageClass(per_text_one, pn1));
            list.add(new percentageClass(per_text_two, pn2));
            list.add(new percentageClass(per_text_three, pn3));
            list.add(new percentageClass(per_text_four, pn4));
            list.add(new percentageClass(per_text_five, pn5));
            list.add(new percentageClass(per_text_six, pn6));
            list.add(new percentageClass(per_text_seven, pn7));
            list.add(new percentageClass(per_text_eight, pn8));

            // The first two rows also go to the two summary texts.
            tv_text1.setText(pn1);
            tv_text2.setText(pn2);
            isEdigingONTEXT = false;
            // Creates the adapter on first use, then passes the same list through rvAdapter. list
            // is cleared and refilled in place, never replaced.
            if (percentageAdapter == null) {
                rv_percentage.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                percentageAdapter = new PercentageAdapter(MainActivity.this, list);
                rv_percentage.setAdapter(percentageAdapter);
            } else {
                percentageAdapter.rvAdapter(list);
            }

        }
    }

    /**
     * Fills the eight rows with the stored rates and a result of "0". Missing rates take the same
     * defaults as calPercentage, so with nothing stored the first row reads "1% = 0". It needs
     * sharedPref and the bound views, which is why initView calls it only after the findViewById
     * calls.
     */
    private void setZeroPercentageList() {
        list.clear();
        decimal = false;
        main_per.setVisibility(View.VISIBLE);
        float et_one = sharedPref.getFloat("et1", 1f);
        float et_two = sharedPref.getFloat("et2", 1.25f);
        float et_three = sharedPref.getFloat("et3", 1.5f);
        float et_four = sharedPref.getFloat("et4", 1.75f);
        float et_five = sharedPref.getFloat("et5", 2f);
        float et_six = sharedPref.getFloat("et6", 2.5f);
        float et_seven = sharedPref.getFloat("et7", 3f);
        float et_eigth = sharedPref.getFloat("et8", 4f);

        // Results are the literal text 0, so no formatting is applied to them.
        String per_text_one = 0 + "";
        String per_text_two = 0 + "";
        String per_text_three = 0 + "";
        String per_text_four = 0 + "";
        String per_text_five = 0 + "";
        String per_text_six = 0 + "";
        String per_text_seven = 0 + "";
        String per_text_eight = 0 + "";

        String pn1 = formatdecimal(et_one + "") + "% = " + per_text_one;
        String pn2 = formatdecimal(et_two + "") + "% = " + per_text_two;
        String pn3 = formatdecimal(et_three + "") + "% = " + per_text_three;
        String pn4 = formatdecimal(et_four + "") + "% = " + per_text_four;
        String pn5 = formatdecimal(et_five + "") + "% = " + per_text_five;
        String pn6 = formatdecimal(et_six + "") + "% = " + per_text_six;
        String pn7 = formatdecimal(et_seven + "") + "% = " + per_text_seven;
        String pn8 = formatdecimal(et_eigth + "") + "% = " + per_text_eight;

        list.add(new percentageClass(per_text_one, pn1));
        list.add(new percentageClass(per_text_two, pn2));
        list.add(new percentageClass(per_text_three, pn3));
        list.add(new percentageClass(per_text_four, pn4));
        list.add(new percentageClass(per_text_five, pn5));
        list.add(new percentageClass(per_text_six, pn6));
        list.add(new percentageClass(per_text_seven, pn7));
        list.add(new percentageClass(per_text_eight, pn8));

        tv_text1.setText(pn1);
        tv_text2.setText(pn2);
        isEdigingONTEXT = false;
        if (percentageAdapter == null) {
            rv_percentage.setLayoutManager(new LinearLayoutManager(MainActivity.this));
            percentageAdapter = new PercentageAdapter(MainActivity.this, list);
            rv_percentage.setAdapter(percentageAdapter);
        } else {
            percentageAdapter.rvAdapter(list);
        }
    }

    /**
     * Folds the text in et_text into input1. With no total, the text becomes the total. Otherwise
     * it is parsed into input2, et_text is emptied, and CURRENT_ACTION decides how input2 combines
     * with input1. Every caller reaches here with non-empty text.
     */
    private void computeCalculation() {
        if (!Double.isNaN(input1)) {
            // Commas are stripped before parsing; formatDecimal hands the text back unchanged.
            input2 = Double.parseDouble(formatDecimal(et_text.getText().toString().replaceAll(",", "")));
            // Emptying et_text runs the watcher. Unless the skip is armed, as the percent key arms
            // it, that pass blanks the display and zeroes the rows, and callers write the total
            // back afterwards.
            et_text.setText(null);
            // A CURRENT_ACTION that matches none of the four operators, such as '0' after equals,
            // leaves input1 as it was and drops input2.
            if (CURRENT_ACTION == ADDITION) {
                input1 = input1 + input2;
            } else if (CURRENT_ACTION == SUBTRACTION) {
                input1 = input1 - input2;
            } else if (CURRENT_ACTION == MULTIPLICATION) {
                input1 = input1 * input2;
            } else if (CURRENT_ACTION == DIVISION) {
                input1 = input1 / input2;
            }
        } else {
            // Text that fails to parse leaves input1 NaN, so the next number typed is taken as the
            // first operand.
            try {
                input1 = Double.parseDouble(formatDecimal(et_text.getText().toString().replaceAll(",", "")));
            } catch (Exception e) {
            }
        }

    }

    /**
     * Returns its argument: the dot case gives the same text as the general case. It does not
     * round; formatdecimal below is the rounding variant.
     */
    private String formatDecimal(String value) {
        if (value.equals("."))
            return ".";
        return value;

    }

    /**
     * Parses the text with commas stripped and formats it with at most two decimals, no grouping
     * and no trailing zeros. 2.125 becomes 2.12 under half-even rounding, and 1.0 becomes 1. Text
     * that is not a number makes parseDouble throw NumberFormatException.
     */
    private String formatdecimal(String value) {
        double parsed = Double.parseDouble(value.replaceAll(",", ""));
        // Locale.ENGLISH keeps the dot as the decimal sign, so the output can be parsed again by
        // parseDouble in later calls.
        NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
        ((DecimalFormat) formatter).applyPattern("#####.##");
        String formatted = formatter.format(parsed);
        return formatted;
    }

}
