/*
 * Shows a one-button alert whose message makes the first "客服" tappable, opening the dialer with
 * the number in R.string.special_tel. The constructors only store values, and onCreate binds the
 * views before setClickableText writes to them. With a title, the message goes into the content
 * view below it; without one, the content view is hidden and the message takes the title view's
 * place. Tapping OK calls refreshPriorityUI(true) on the listener, and every click that reaches
 * onClick then dismisses the dialog.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sollevia.wybx.R;
import com.sollevia.wybx.fragment.ui.Clickable;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;

public class MessageAlertDialog extends Dialog implements View.OnClickListener {
	private static final String TAG = MessageAlertDialog.class
	.getCanonicalName();

	TextView tv_content, tvTitle;
	Button btn_ok;
	Context mContext;
	private String mMessage;
	private PriorityListener listener;
	private String title;
	/**
	 * Flags passed to setClickableText to pick the view that receives the message: TITLE means
	 * tvTitle, CONTENT means tv_content.
	 */
	private static final int TITLE = 0X00001;
	private static final int CONTENT = 0X00002;

	public MessageAlertDialog(Context context, String message,
							  com.sollevia.wybx.ui.dialog.PriorityListener listener) {
		super(context, R.style.lv_dialog);
		this.mContext = context;
		this.mMessage = message;
		this.listener = listener;
	}

	public MessageAlertDialog(Context context, String title, String message,
							  com.sollevia.wybx.ui.dialog.PriorityListener listener) {
		super(context, R.style.lv_dialog);
		this.mContext = context;
		this.mMessage = message;
		this.listener = listener;
		this.title = title;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_content_no_title);
		// A tap outside cancels the dialog without going through onClick, so the listener is not
		// told in that case.
		setCanceledOnTouchOutside(true);
		tv_content = (TextView) findViewById(R.id.tv_content);
		tvTitle = (TextView) findViewById(R.id.title);
		btn_ok = (Button) findViewById(R.id.button_ok);
		if (!StringUtils.isEmpty(title)) {
			tvTitle.setText(title);
			tvTitle.setVisibility(View.VISIBLE);
			setClickableText(mMessage, CONTENT);
		} else {
			// With no title, the content view is hidden and the message is shown in the title view
			// instead.
			tv_content.setVisibility(View.GONE);
			tvTitle.setVisibility(View.VISIBLE);
			setClickableText(mMessage, TITLE);
		}
		btn_ok.setOnClickListener(this);
	}

	/**
	 * 获取可点击的SpannableString，点击后拨打客服电话
	 *
	 * @param text    全部文本
	 * @param keyword 可点击字段的起始位置
	 * @param length  可点击字段的结束位置
	 */
	private SpannableString getClickableSpan(String text, int keyword, int length) {
		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View widget) {
				TDevice.openDial(mContext, mContext.getString(R.string.special_tel));
			}
		};
		SpannableString texts = new SpannableString(text);
		// The span's end is exclusive, so it covers exactly the two characters starting at
		// keyword.
		texts.setSpan(new Clickable(clickListener), keyword, length, Spanned
				.SPAN_EXCLUSIVE_EXCLUSIVE);
		return texts;
	}

	private void setClickableText(String str, int type) {
		// The message must be non-null, since contains dereferences it.
		if (str.contains("客服")) {
			int keyword = str.indexOf("客服");
			if (keyword != -1) {
				// The end index is keyword + 2, the length of "客服"; for "请联系客服" the keyword index
				// is 3 and the span covers 3 to 5.
				int length = keyword + 2;
				switch (type) {
					case TITLE:
						tvTitle.setText(getClickableSpan(str, keyword, length));
						// Without LinkMovementMethod the TextView would not pass taps on to the
						// Clickable span.
						tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
						break;
					case CONTENT:
						tv_content.setText(getClickableSpan(str, keyword, length));
						tv_content.setMovementMethod(LinkMovementMethod.getInstance());
						break;
				}
			}
		} else {
			switch (type) {
				case TITLE:
					tvTitle.setText(str);
					break;
				case CONTENT:
					tv_content.setText(str);
					break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_ok:
				// The listener must be non-null, because it is called without a check.
				listener.refreshPriorityUI(true);
				break;
		}
		// Dismissal happens for any view id, not only the OK button.
		dismiss();
	}
}
