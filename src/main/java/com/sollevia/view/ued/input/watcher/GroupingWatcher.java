/*
 * Reformats an EditText after every edit. It strips spaces, lets the subclass regroup the digits,
 * cuts the result to maxLength, writes it back and puts the cursor after the same number of digits
 * as before. Subclasses supply format, and may override onDigits, which runs once per edit with
 * the final digits.
 */
package com.sollevia.view.ued.input.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入时按位数分组加空格（首组first位，其后每组group位），光标保持在原数字之后
 */
abstract class GroupingWatcher implements TextWatcher {

    private final EditText editText;
    private final int maxLength;
    /**
     * True while this watcher writes its own text, so the nested afterTextChanged caused by
     * setText returns at once.
     */
    private boolean selfChange;

    GroupingWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
    }

    abstract String format(String digits);

    void onDigits(String digits) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChange) {
            return;
        }
        String text = s.toString();
        String digits = text.replaceAll(" ", "");
        String formatted = format(digits);
        if (formatted.length() > maxLength) {
            // The cut can end just after a space, which trim drops: "138 1234 5678 9" cut to 13
            // gives "138 1234 5678".
            formatted = formatted.substring(0, maxLength).trim();
        }
        if (!formatted.equals(text)) {
            int cursor = editText.getSelectionEnd();
            // Counts the digits left of the old cursor. Typing "1234" with the cursor at 4 gives
            // 4, which maps to position 5 in "123 4", just after the "4".
            int digitsBefore = 0;
            for (int i = 0; i < Math.min(cursor, text.length()); i++) {
                if (text.charAt(i) != ' ') digitsBefore++;
            }
            int pos = 0;
            while (pos < formatted.length() && digitsBefore > 0) {
                if (formatted.charAt(pos) != ' ') digitsBefore--;
                pos++;
            }
            selfChange = true;
            editText.setText(formatted);
            editText.setSelection(Math.min(pos, formatted.length()));
            selfChange = false;
        }
        onDigits(formatted.replaceAll(" ", ""));
    }
}
