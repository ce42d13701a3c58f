/*
 * Pasting from the text context menu is intercepted: the clipboard text is turned into emotion
 * content and written into the editable text. Every other menu action goes to the standard
 * EditText handling.
 */
package com.sollevia.customerservice.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.sollevia.customerservice.chat.EmotionSpanBuilder;

public class EmotionEditText extends EditText {

    public EmotionEditText(Context context) {
        super(context);
    }

    public EmotionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            // 获取剪切板管理器
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService
                    (Context.CLIPBOARD_SERVICE);
            String text = cmb.getText().toString();
            Editable out = getEditableText();
            //在光标处插入转换表情后的文本
            int start = getSelectionStart();
            // Start can be after end when the user selected backwards, so min and max are used
            // below. With no selection, both equal the cursor and nothing is removed.
            int end = getSelectionEnd();
            // Clipboard text is converted by EmotionSpanBuilder before it is inserted at the
            // cursor, replacing any selected text.
            out.replace(Math.min(start, end), Math.max(start, end),
                    EmotionSpanBuilder.getEmotionContent(getContext(), text));
            // Returning true marks the paste as handled, so the framework's own paste never runs
            // and the text is not inserted twice.
            return true;
        }
        return super.onTextContextMenuItem(id);
    }
}
