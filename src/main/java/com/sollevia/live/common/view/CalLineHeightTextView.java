/*
 * A TextView that draws its own horizontally centred lines and sets its height to fit them. onDraw
 * breaks the text at newlines and wherever the next character would pass lineWidth, then draws
 * each line centred, adding 20px between baselines. onMeasure forces the width to lineWidth and
 * takes the height from measureHeight, which estimates the line count from the measured width of
 * each newline-separated part. The context must be an Activity, because the default width and the
 * fallback width both come from its display.
 */
package com.sollevia.live.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sollevia.live.R;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CalLineHeightTextView extends androidx.appcompat.widget.AppCompatTextView {

	/**
	 * Read from the text_color attribute, defaulting to opaque black, and set on the paint at
	 * every draw.
	 */
	private final int textColor;

	/**
	 * 每一行的宽度
	 */
	private int lineWidth = 0;

	private Context context;

	/**
	 * Emptied and rebuilt on each onDraw, with one string per drawn line.
	 */
	private List<String> lines = new ArrayList<>();
	private StringBuffer lineBuffer = new StringBuffer();

	public CalLineHeightTextView(Context context) {
		this(context, null);
	}

	public CalLineHeightTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChangeLineTextView);
		// When changeLineWidth is not set, the default display width in pixels is used.
		lineWidth = a.getLayoutDimension(R.styleable.ChangeLineTextView_changeLineWidth, ((Activity) context).getWindowManager().getDefaultDisplay().getWidth());
		textColor = a.getColor(R.styleable.ChangeLineTextView_text_color, 0xff000000);
		a.recycle();
	}


	private float measureHeight(String str) {
		float h = 0;
		// The parent must be a LinearLayout, or these casts throw ClassCastException.
		float paddingLeft = ((LinearLayout) getParent()).getPaddingLeft();
		float paddingRight = ((LinearLayout) getParent()).getPaddingRight();
		// A width of zero falls back to the display width at measure time.
		if (lineWidth == 0) {
			lineWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();

		}
		// Example: text 500px wide, lineWidth 360 and paddings 20+20 give ceil(500/320) = 2 lines.
		// Each newline-separated part counts at least one line, as in onDraw.
		int line = 0;
		for (String part : str.split("\n", -1)) {
			line += Math.max(1, (int) Math.ceil(getPaint().measureText(part) / (lineWidth - paddingLeft - paddingRight)));
		}
		LogUtils.d("CalLineHeightTextView", "line: " + line);
		if (line == 0) {
			line = 1;
		}
		// Height matches onDraw: the last baseline at textSize*line + 20*(line-1), plus the
		// descent.
		h = getTextSize() * line + 20 * (line - 1) + getPaint().getFontMetrics().descent;
		return h;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		String str = getText().toString();
		float v = getTextSize();
		getPaint().setColor(textColor);
		char[] textChar = str.toCharArray();
		// The shared buffer and list are cleared so that each draw starts again from the current
		// text.
		lineBuffer.delete(0, lineBuffer.length());
		lines.clear();
		float len = 0;
		// len holds the width already used on the current line and resets whenever a new line
		// starts.
		for (int i = 0; i < textChar.length; i++) {
			float temp = getPaint().measureText(textChar, i, 1);//获得第i个字的宽度
			// A newline ends the current line, and the newline character itself begins the next
			// line's buffer; a newline at the very end adds that buffer as a final line.
			if (textChar[i] == '\n') {
				lines.add(lineBuffer.toString());
				lineBuffer.delete(0, lineBuffer.length());
				lineBuffer.append(textChar[i]);
				if (i == textChar.length - 1) {
					lines.add(lineBuffer.toString());
				}
				len = 0;
			} else if (lineWidth - len < temp) {//如果剩下的宽度小于字符的宽度就增加行
				lines.add(lineBuffer.toString());
				lineBuffer.delete(0, lineBuffer.length());
				lineBuffer.append(textChar[i]);
				if (i == textChar.length - 1) {
					lines.add(lineBuffer.toString());
				}
				len = 0;
				len += temp;
			} else {
				lineBuffer.append(textChar[i]);
				if (i == textChar.length - 1) {
					lines.add(lineBuffer.toString());
				}
				len += temp;
			}
		}

		for (int i = 0; i < lines.size(); i++) {
			LogUtils.d("CalLineHeightTextView", "lineStr: " + lines.get(i));
			float v1 = getPaint().measureText(lines.get(i));
			// x centres the line within lineWidth, and line i has its baseline at textSize*(i+1) +
			// 20*i; for example, textSize 30 gives baselines at 30, 80 and 130.
			canvas.drawText(lines.get(i), (lineWidth - v1) / 2, v * (i + 1) + 20 * i, getPaint());
		}
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Without a layout, the superclass's measurement is kept.
		if (getLayout() == null) {
			return;
		}
		float v = measureHeight(getText().toString());
		int h_needed = (int) Math.ceil(v) + getCompoundPaddingTop() + getCompoundPaddingBottom();
		// The width ignores the measure spec and is always lineWidth, while the height adds the
		// top and bottom compound paddings to the computed text height.
		setMeasuredDimension(lineWidth, h_needed);
	}
}
