/*
 * A text view that does its own line wrapping. onDraw splits the text character by character
 * against lineWidth and draws each line centred, with a 20px gap between lines. onMeasure sizes
 * the view from the total text width so that the box fits roughly that many lines. Both rely on
 * lineWidth, which comes from the changeLineWidth attribute or else the display width. The
 * text_color attribute color is set on the paint on every draw.
 */
package com.sollevia.live.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.live.R;

public class CalLineHeightTextView extends AppCompatTextView {
    private Context context;
    /**
     * Width in pixels used for wrapping, for centring and as the measured width; 0 is replaced by
     * the display width the first time the height is calculated.
     */
    private int lineWidth = 0;
    /**
     * Reused on every draw; onDraw clears both lines and lineBuffer before it splits the text
     * again.
     */
    private List<String> lines = new ArrayList<>();
    private StringBuffer lineBuffer = new StringBuffer();

    private final int textColor;

    public CalLineHeightTextView(Context context) {
        this(context, null);
    }

    public CalLineHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChangeLineTextView);
        // getLayoutDimension falls back to the display width when the attribute is absent; the
        // cast means the context must be an Activity.
        lineWidth = typedArray.getLayoutDimension(R.styleable.ChangeLineTextView_changeLineWidth, ((Activity) context).getWindowManager().getDefaultDisplay().getWidth());
        textColor = typedArray.getColor(R.styleable.ChangeLineTextView_text_color, Color.BLACK);

        typedArray.recycle();
    }

    private float calculateTextHeight(String content){
        float paddingLeft = ((LinearLayout)getParent()).getPaddingLeft();
        float paddingRight = ((LinearLayout)getParent()).getPaddingRight();
        if (lineWidth == 0){
            lineWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }
        // Example: text measuring 500px with lineWidth 320 and parent padding 10 + 10 gives
        // ceil(500 / 300) = 2 lines.
        int line = (int) Math.ceil((getPaint().measureText(content) / (lineWidth - paddingLeft - paddingRight)));
        LogUtils.d("CalLineHeightTextView","line: "+line);
        // Empty text measures 0 and so gives 0 lines; clamping to 1 keeps one line of height.
        line = line == 0 ? 1 : line;
        // Per-line height is descent + leading − ascent (ascent is negative) plus the 20px of spacing
        // that onDraw puts between lines.
        return line * (getPaint().getFontMetrics().descent + getPaint().getFontMetrics().leading - getPaint().getFontMetrics().ascent + 20);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String content = this.getText().toString();
        float textSize = getTextSize();
        getPaint().setColor(textColor);
        char[] stringChars = content.toCharArray();
        float width = 0;
        lineBuffer.delete(0,lineBuffer.length());
        lines.clear();

        // Greedy wrap: widths are summed per character, and a character that no longer fits starts
        // a new line with itself as its first character.
        for (int i = 0; i < stringChars.length; i++) {
            float charWidth = getPaint().measureText(stringChars, i, 1);
            // A newline closes the current line, and the newline character itself starts the next
            // buffer.
            if (stringChars[i] == '\n'){
                lines.add(lineBuffer.toString());
                lineBuffer.delete(0,lineBuffer.length());
                lineBuffer.append(stringChars[i]);
                width = 0;
                if (i == stringChars.length-1) {
                    lines.add(lineBuffer.toString());
                }
            } else {
                // Example: lineWidth 100, width 95, charWidth 10 gives 5 < 10, so the line breaks
                // here and width ends at 10 after the add below.
                if (lineWidth - width < charWidth) {
                    lines.add(lineBuffer.toString());
                    lineBuffer.delete(0,lineBuffer.length());
                    lineBuffer.append(stringChars[i]);
                    width = 0;
                    if (i == stringChars.length-1) {
                        lines.add(lineBuffer.toString());
                    }
                } else {
                    lineBuffer.append(stringChars[i]);
                    // Nothing after the loop flushes the buffer, so the last character must add
                    // the final line here.
                    if (i == stringChars.length-1) {
                        lines.add(lineBuffer.toString());
                    }
                }
                width += charWidth;
            }
        }

        for (int i = 0; i < lines.size(); i++){
            LogUtils.d("CalLineHeightTextView","lineStr: "+lines.get(i));
            float len = getPaint().measureText(lines.get(i));
            canvas.drawText(lines.get(i),(lineWidth - len)/2,textSize * (1+i) + 20 * i,getPaint());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With no layout yet, the size that super just set is kept.
        if (this.getLayout() == null) {
            return;
        }

        String str = this.getText().toString();

        float height = calculateTextHeight(str);
        int h = (int) Math.ceil(height) + getCompoundPaddingTop() + getCompoundPaddingBottom();
        // The width is forced to lineWidth whatever the width spec asks for.
        setMeasuredDimension(lineWidth,h);
    }
}
