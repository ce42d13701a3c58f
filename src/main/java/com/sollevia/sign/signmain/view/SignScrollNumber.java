/*
 * Four-digit rolling counter built from ScrollNumber views for thousands, hundreds, tens and
 * units. initNumber passes each digit as both the first and second argument. setNumber passes the
 * previously stored digit first and the new one second, then stores the new digits. Stored digits
 * start at zero, so calling setNumber before initNumber passes zeros as the old digits.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sollevia.sign.R;
import com.sollevia.view.scrollnumber.ScrollNumber;

/**
 * 滚动数字
 */
public class SignScrollNumber extends LinearLayout {

    private Context context;

    private ScrollNumber thousandView;
    private ScrollNumber hundredView;
    private ScrollNumber tenView;
    private ScrollNumber unitView;

    /**
     * Old digits handed to the views by the next setNumber.
     */
    private int thousandDigit;
    private int hundredDigit;
    private int tenDigit;
    private int unitDigit;

    public SignScrollNumber(Context context) {
        this(context, null);
    }

    public SignScrollNumber(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignScrollNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        View view = LayoutInflater.from(this.context).inflate(R.layout.sign_view_scroll_number, this);
        thousandView = view.findViewById(R.id.sn_sign_number_thousand);
        hundredView = view.findViewById(R.id.sn_sign_number_hundred);
        tenView = view.findViewById(R.id.sn_sign_number_ten);
        unitView = view.findViewById(R.id.sn_sign_number);

    }

    /**
     * 初始化数字
     *
     * @param number 显示数字
     */
    public void initNumber(int number) {
        // Example: 1234 gives 1, 2, 3, 4; a number of 10000 or more leaves a thousands value above
        // 9 (12345 gives 12).
        thousandDigit = number / 1000;
        hundredDigit = number % 1000 / 100;
        tenDigit = number % 100 / 10;
        unitDigit = number % 10;

        thousandView.setNumber(thousandDigit, thousandDigit, 300);
        hundredView.setNumber(hundredDigit, hundredDigit, 300);
        tenView.setNumber(tenDigit, tenDigit, 300);
        unitView.setNumber(unitDigit, unitDigit, 300);
    }

    /**
     * 变化数字
     *
     * @param number 变化数字
     */
    public void setNumber(int number) {
        int curThousandDigit = number / 1000;
        int curHundredDigit = number % 1000 / 100;
        int curTenDigit = number % 100 / 10;
        int curUnitDigit = number % 10;

        // Example: from 1299 to 1300 the views get 1→1, 2→3, 9→0 and 9→0.
        thousandView.setNumber(thousandDigit, curThousandDigit, 300);
        hundredView.setNumber(hundredDigit, curHundredDigit, 300);
        tenView.setNumber(tenDigit, curTenDigit, 300);
        unitView.setNumber(unitDigit, curUnitDigit, 300);

        // Updated only after the calls above, which still need the old digits.
        thousandDigit = curThousandDigit;
        hundredDigit = curHundredDigit;
        tenDigit = curTenDigit;
        unitDigit = curUnitDigit;
    }
}
