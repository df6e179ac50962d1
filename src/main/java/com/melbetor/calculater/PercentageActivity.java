/*
 * Lets the user edit eight numbers, saves them as floats in the default shared preferences, and
 * then opens MainActivity with the same values as text extras. On startup each field shows its
 * stored value, or a built-in default, formatted to at most two decimals. Tapping a row focuses
 * its field and toggles the soft keyboard. One shared TextWatcher cleans what is typed in any
 * field. The save button parses all eight fields first and stores nothing unless every one parses.
 */
package com.melbetor.calculater;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class PercentageActivity extends AppCompatActivity {

    private ImageView iv_dot;
    private TextView tv_save;
    private EditText et_num1, et_num2, et_num3, et_num4, et_num5, et_num6, et_num7, et_num8;
    /**
     * Only the first row's click listener writes this field; the other row listeners and the save
     * listener each declare a local variable of the same name instead.
     */
    InputMethodManager inputMethodManager;
    /**
     * Re-entry guard for the watcher, because replacing the Editable's content inside
     * afterTextChanged fires afterTextChanged again on the same field.
     */
    private boolean isEdiging;
    /**
     * One watcher instance serves all eight fields; it works only on the Editable it is handed, so
     * it keeps no per-field state apart from the guard flag.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Returns at once on the nested call caused by the replace below, which prevents
            // endless recursion.
            if (isEdiging) return;
            isEdiging = true;

            // Strips every space, including the leading space that formatDecimal puts in front of
            // each initial value. For example, " 1.25" with a typed "5" becomes "1.255".
            String text = s.toString().replaceAll(" ", "");
            // A field holding only "." becomes "0.", so the text keeps a digit before the point.
            if (text.equalsIgnoreCase(".")) {
                s.replace(0, s.length(), "0.");
            } else {
                // The whole content is rewritten even when nothing changed; the guard flag keeps
                // this from looping.
                s.replace(0, s.length(), text);
            }
            isEdiging = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every view id looked up in initView, or the lookups return null
        // and the listener setup fails.
        setContentView(R.layout.activity_percentage);
        initView();
    }

    /**
     * The steps run in a fixed order: listeners, then stored values, then watchers. The watchers
     * are added after setText, so the initial formatted text (with its leading space) is not
     * rewritten until the user edits a field.
     */
    private void initView() {
        //初始化控件
        iv_dot = findViewById(R.id.iv_dot);
        tv_save = findViewById(R.id.tv_save);
        et_num1 = findViewById(R.id.et_num1);
        et_num2 = findViewById(R.id.et_num2);
        et_num3 = findViewById(R.id.et_num3);
        et_num4 = findViewById(R.id.et_num4);
        et_num5 = findViewById(R.id.et_num5);
        et_num6 = findViewById(R.id.et_num6);
        et_num7 = findViewById(R.id.et_num7);
        et_num8 = findViewById(R.id.et_num8);
        final LinearLayout ly_first = findViewById(R.id.ly_first);
        final LinearLayout ly_second = findViewById(R.id.ly_second);
        final LinearLayout ly_thrid = findViewById(R.id.ly_thrid);
        final LinearLayout ly_four = findViewById(R.id.ly_four);
        final LinearLayout ly_five = findViewById(R.id.ly_five);
        final LinearLayout ly_six = findViewById(R.id.ly_six);
        final LinearLayout ly_seven = findViewById(R.id.ly_seven);
        final LinearLayout ly_eight = findViewById(R.id.ly_eight);

        // Tapping anywhere on a row acts as a tap on that row's field. The seven listeners below
        // repeat this for the other rows and fields.
        ly_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取EditText焦点
                et_num1.requestFocus();
                //将光标移动序列尾部
                et_num1.setSelection(et_num1.length());
                inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // This toggles the keyboard rather than only showing it, so tapping a row while
                // the keyboard is up can hide it again.
                inputMethodManager.toggleSoftInputFromWindow(ly_first.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        ly_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取EditText焦点
                et_num2.requestFocus();
                //将光标移动序列尾部
                et_num2.setSelection(et_num2.length());
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInputFromWindow(ly_second.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        ly_thrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取EditText焦点
                et_num3.requestFocus();
                //将光标移动序列尾部
                et_num3.setSelection(et_num3.length());
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInputFromWindow(ly_thrid.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        ly_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取EditText焦点
                et_num4.requestFocus();
                //将光标移动序列尾部
                et_num4.setSelection(et_num4.length());
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInputFromWindow(ly_four.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        ly_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取EditText焦点
                et_num5.requestFocus();
                //将光标移动序列尾部
                et_num5.setSelection(et_num5.length());
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInputFromWindow(ly_five.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        ly_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取EditText焦点
                et_num6.requestFocus();
                //将光标移动序列尾部
                et_num6.setSelection(et_num6.length());
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInputFromWindow(ly_six.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        ly_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取EditText焦点
                et_num7.requestFocus();
                //将光标移动序列尾部
                et_num7.setSelection(et_num7.length());
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInputFromWindow(ly_seven.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        ly_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取EditText焦点
                et_num8.requestFocus();
                //将光标移动序列尾部
                et_num8.setSelection(et_num8.length());
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInputFromWindow(ly_eight.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });
        //初始化系统存储的数据
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Each key falls back to its default while nothing has been saved yet, so a first run
        // shows 1, 1.25, 1.5, 1.75, 2, 2.5, 3 and 4.
        float et1value = sp.getFloat("et1", 1);
        float et2value = sp.getFloat("et2", 1.25f);
        float et3value = sp.getFloat("et3", 1.5f);
        float et4value = sp.getFloat("et4", 1.75f);
        float et5value = sp.getFloat("et5", 2);
        float et6value = sp.getFloat("et6", 2.5f);
        float et7value = sp.getFloat("et7", 3);
        float et8value = sp.getFloat("et8", 4);

        // The float becomes a decimal string (1.25f gives "1.25") and is then reformatted, for
        // example to " 1.25", or to " 1" for 1.0f.
        et_num1.setText(formatDecimal(et1value + ""));
        et_num2.setText(formatDecimal(et2value + ""));
        et_num3.setText(formatDecimal(et3value + ""));
        et_num4.setText(formatDecimal(et4value + ""));
        et_num5.setText(formatDecimal(et5value + ""));
        et_num6.setText(formatDecimal(et6value + ""));
        et_num7.setText(formatDecimal(et7value + ""));
        et_num8.setText(formatDecimal(et8value + ""));
        et_num1.addTextChangedListener(textWatcher);
        et_num2.addTextChangedListener(textWatcher);
        et_num3.addTextChangedListener(textWatcher);
        et_num4.addTextChangedListener(textWatcher);
        et_num5.addTextChangedListener(textWatcher);
        et_num6.addTextChangedListener(textWatcher);
        et_num7.addTextChangedListener(textWatcher);
        et_num8.addTextChangedListener(textWatcher);
        // Saving hides the keyboard, parses and stores all eight values, and then starts
        // MainActivity.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Unlike the row taps, save only hides the keyboard, so it never opens one.
                inputMethodManager.hideSoftInputFromWindow(ly_first.getApplicationWindowToken(), 0);
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(PercentageActivity.this);
                // Commas are removed before parsing, so a value typed as "1,000" is read as 1000.
                String text1 = et_num1.getText().toString().replaceAll(",", "");
                String text2 = et_num2.getText().toString().replaceAll(",", "");
                String text3 = et_num3.getText().toString().replaceAll(",", "");
                String text4 = et_num4.getText().toString().replaceAll(",", "");
                String text5 = et_num5.getText().toString().replaceAll(",", "");
                String text6 = et_num6.getText().toString().replaceAll(",", "");
                String text7 = et_num7.getText().toString().replaceAll(",", "");
                String text8 = et_num8.getText().toString().replaceAll(",", "");

                SharedPreferences.Editor editor = sp.edit();
                // A field that is empty or holds no number stops the save before anything is
                // stored, and the screen stays open.
                try {
                    // Float.parseFloat ignores leading and trailing whitespace, so a field still
                    // showing its formatted leading space, such as " 1.5", parses as 1.5.
                    editor.putFloat("et1", Float.parseFloat(text1));
                    editor.putFloat("et2", Float.parseFloat(text2));
                    editor.putFloat("et3", Float.parseFloat(text3));
                    editor.putFloat("et4", Float.parseFloat(text4));
                    editor.putFloat("et5", Float.parseFloat(text5));
                    editor.putFloat("et6", Float.parseFloat(text6));
                    editor.putFloat("et7", Float.parseFloat(text7));
                    editor.putFloat("et8", Float.parseFloat(text8));
                } catch (NumberFormatException e) {
                    // The message is attached to the tapped save view, and the editor is dropped
                    // without apply, so the stored values stay as they were.
                    Snackbar.make(v, "enter a number in every field", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // apply writes the eight floats in the background, so the new activity may start
                // before the write reaches storage.
                editor.apply();
                Intent intent = new Intent(PercentageActivity.this, MainActivity.class);
                // The extras carry the comma-free field text, not the parsed floats, so a value
                // such as " 2" keeps its leading space; the receiving activity reads the keys
                // TEXT1 to TEXT8.
                intent.putExtra("TEXT1", text1);
                intent.putExtra("TEXT2", text2);
                intent.putExtra("TEXT3", text3);
                intent.putExtra("TEXT4", text4);
                intent.putExtra("TEXT5", text5);
                intent.putExtra("TEXT6", text6);
                intent.putExtra("TEXT7", text7);
                intent.putExtra("TEXT8", text8);
                // This activity is not finished here, so it stays on the back stack beneath
                // MainActivity.
                startActivity(intent);
            }
        });
    }

    // 按 " #####.##" 格式化数字（最多两位小数）
    private String formatDecimal(String number) {
        // The input must be a number once commas are removed, otherwise parseDouble throws. The
        // callers here pass Float.toString output such as "1.75".
        double num = Double.parseDouble(number.replaceAll(",", ""));
        // An English locale fixes the decimal separator as "." whatever the device locale is,
        // which matches what parseFloat in the save handler expects.
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        ((DecimalFormat) nf).applyPattern(" #####.##");
        // The pattern prints at most two fraction digits and drops trailing zeros, so 1.75 gives "
        // 1.75" and 2.0 gives " 2". Longer fractions are rounded to two places with
        // DecimalFormat's default half-even rounding.
        String result = nf.format(num);
        return result;
    }
}
