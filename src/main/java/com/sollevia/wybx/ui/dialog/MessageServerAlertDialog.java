/*
 * Shows a one-button alert whose message, always in the content view, makes the first "客服"
 * tappable to open the dialer with R.string.special_tel. The title view is shown only when a title
 * was passed, and hidden otherwise. Views are bound in onCreate before setClickableText writes to
 * tv_content. Tapping OK calls refreshPriorityUI(true) on the listener, and every click that
 * reaches onClick then dismisses the dialog.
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

/**
 * 添加客服提示的dialog
 */
@Deprecated
public class MessageServerAlertDialog extends Dialog implements View.OnClickListener {
	private static final String TAG = MessageServerAlertDialog.class
	.getCanonicalName();
	
	TextView tv_content;
	private TextView tvTitle;

	Button btn_ok;
	Context mContext;
	private String mMessage;
	private PriorityListener listener;
	private String title;

	public MessageServerAlertDialog(Context context, String message,
							  PriorityListener listener) {
		super(context, R.style.lv_dialog);
		this.mContext = context;
		this.mMessage = message;
		this.listener = listener;
	}

	public MessageServerAlertDialog(Context context, String title, String message,
							  PriorityListener listener) {
		super(context, R.style.lv_dialog);
		this.mContext = context;
		this.mMessage = message;
		this.listener = listener;
		this.title = title;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_content_alert);
		// Cancelling by an outside tap skips onClick, so refreshPriorityUI is not called then.
		setCanceledOnTouchOutside(true);
		tv_content = (TextView) findViewById(R.id.tv_content);
		tvTitle = (TextView) findViewById(R.id.title);
		btn_ok = (Button) findViewById(R.id.button_ok);
		// mMessage must be non-null; setClickableText calls contains on it directly.
		setClickableText(mMessage);
		
		if (!StringUtils.isEmpty(title)) {
			tvTitle.setText(title);
			tvTitle.setVisibility(View.VISIBLE);
		} else {
			// The title view is hidden so that only the message and the button remain.
			tvTitle.setVisibility(View.GONE);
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
		// SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the span; the end index
		// is exclusive.
		texts.setSpan(new Clickable(clickListener), keyword, length, Spanned
				.SPAN_EXCLUSIVE_EXCLUSIVE);
		return texts;
	}

	private void setClickableText(String str) {
		if (str.contains("客服")) {
			int keyword = str.indexOf("客服");
			if (keyword != -1) {
				// For "联系客服" the keyword index is 2, so the span covers indices 2 to 4.
				int length = keyword + 2;
						tv_content.setText(getClickableSpan(str, keyword, length));
						// LinkMovementMethod is what routes taps to the Clickable span.
						tv_content.setMovementMethod(LinkMovementMethod.getInstance());
			}
		} else {
						tv_content.setText(str);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_ok:
				// The listener must be non-null, as it is dereferenced without a check.
				listener.refreshPriorityUI(true);
				break;
		}
		dismiss();
	}
}
