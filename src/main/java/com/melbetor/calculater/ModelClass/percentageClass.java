package com.melbetor.calculater.ModelClass;

/**
 * One percentage row: value is the result that the copy buttons put on the clipboard, ans the
 * text shown for the row, such as "1.25% = 2.5".
 */
public class percentageClass {

    private final String value;
    private final String ans;

    public percentageClass(String value, String ans) {
        this.value = value;
        this.ans = ans;
    }

    public String getValue() {
        return value;
    }

    public String getAns() {
        return ans;
    }
}
