package com.sollevia.wybx.ui.live;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * TextView that breaks its text per character into lines no wider than mChangeLineWidth and draws
 * each line centred. Its height follows the same line breaks and spacing as the drawing.
 */
public class CalLineHeightTextView extends TextView {
	private static final String TAG = "CalLineHeightTextView";

	private int mChangeLineWidth = 0;// 每行最大的宽度
	private final int mTextColor;// 文字颜色
	private Context context;

	public CalLineHeightTextView(Context context) {
		this(context, null);
	}

	public CalLineHeightTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ChangeLineTextView);
		// Attribute index 0 is the line width, and it defaults to the display width. The context
		// must be an Activity, or the cast throws.
		mChangeLineWidth = a.getLayoutDimension(0,
				((Activity) context).getWindowManager().getDefaultDisplay()
						.getWidth());
		// Attribute index 1 is the text colour, and it defaults to opaque black.
		mTextColor = a.getColor(1, 0xff000000);
		a.recycle();
	}

	/**
	 * The line count is that of the breaks drawn in onDraw, and n lines take
	 * n*textSize + 20*(n-1) px plus the font descent. Empty text counts as one line.
	 */
	private float getMaxLineHeight(String text) {
		if (mChangeLineWidth==0){
			mChangeLineWidth=((Activity) context).getWindowManager().getDefaultDisplay().getWidth();;
		}
		int max = breakLines(text).size();
		LogUtils.d(TAG,"line: " + max);
		return (max ==0 ? 1:max ) * (getTextSize() + 20) - 20 + getPaint().getFontMetrics().descent;
	}

	/**
	 * Breaks content per character into the lines that onDraw draws, no wider than
	 * mChangeLineWidth.
	 */
	private List<String> breakLines(String content) {
		char[] textChar = content.toCharArray();
		List<String> lineStrList = new ArrayList<>();

		float lineWidth = 0;
		StringBuffer lineStr = new StringBuffer();
		lineStrList.clear();
		for (int i = 0; i < textChar.length; i++) {
			int start = i;

			int count = 1;
			float textCharWidth = getPaint().measureText(textChar, start,
					count);

			// A newline closes the current line and starts the next with the newline character
			// itself.
			if (textChar[i] == '\n') {
				lineStrList.add(lineStr.toString());
				lineStr.delete(0, lineStr.length());
				lineWidth = 0;

				lineStr.append(textChar[i]);
				if (i == textChar.length - 1) {// 最后一行
					lineStrList.add(lineStr.toString());
				}
				continue;
			}

			// A character that does not fit in the remaining width starts a new line.
			if ((mChangeLineWidth - lineWidth) < textCharWidth) {
				// 如果添加汉字已大于屏幕宽度，则结束本次行,另起一行。
				lineStrList.add(lineStr.toString());
				lineStr.delete(0, lineStr.length());
				lineWidth = 0;

				lineStr.append(textChar[i]);
				if (i == textChar.length - 1) {// 最后一行
					lineStrList.add(lineStr.toString());
				}
				lineWidth += textCharWidth;
				continue;
			}

			lineStr.append(textChar[i]);// 否者继续添加显示字符
			lineWidth += textCharWidth;

			// The last character must flush the pending line, or it would never be drawn.
			if (i == textChar.length - 1) {// 最后一行
				lineStrList.add(lineStr.toString());
			}
		}
		return lineStrList;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		String content = this.getText().toString();
		float textSize=this.getTextSize();
		getPaint().setColor(mTextColor);
		
		if (content != null) {
			List<String> lineStrList = breakLines(content);

			for (int i = 0; i < lineStrList.size(); i++) {
				LogUtils.d(TAG, "lineStr: " + lineStrList.get(i));
				float forCenterWidth = getPaint().measureText(lineStrList.get(i));
				// Lines are centred within mChangeLineWidth. Line i has its baseline at
				// (i+1)*textSize + 20*i; textSize 30 gives 30, 80, 130.
				canvas.drawText(lineStrList.get(i), (mChangeLineWidth-forCenterWidth)/2,
						((i+1)* textSize + 20*i), getPaint());

			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size is replaced only once a Layout exists, and the width is always
		// mChangeLineWidth.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		Layout layout = getLayout();
		if (layout != null) {

			int height = (int) Math.ceil(getMaxLineHeight(this.getText().toString()))
					+ getCompoundPaddingTop() + getCompoundPaddingBottom();

			setMeasuredDimension(mChangeLineWidth, height);
		}
	}

	/**
	 * Only redraws. The measured size follows on the next measure pass.
	 */
	public void setChangeLineWidth(int width) {
		this.mChangeLineWidth = width;
		invalidate();
		return;
	}
}
