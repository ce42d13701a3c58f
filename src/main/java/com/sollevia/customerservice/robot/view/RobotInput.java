/*
 * Chat input bar made of an emotion edit text, an add button that also sends, and a collapsible
 * panel with three option rows. The send icon's visibility follows whether there is text, and
 * onClick uses it to choose between sending the text and toggling the panel. Text longer than 200
 * characters is cut back, with a toast. Opening the panel turns the add icon to 135 degrees, and
 * closing it turns the icon back to 0. Each option row reports a type code and a title to
 * OnMoreClickListener and then closes the panel and the keyboard.
 */
package com.sollevia.customerservice.robot.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.view.EmotionEditText;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

public class RobotInput extends RelativeLayout implements View.OnClickListener {
	/**
	 * Kept so that onClick can resolve the titles of the option rows.
	 */
	private final Context context;
	private ImageView addView;
	private EmotionEditText editText;
	private ImageView sendIcon;
	private RelativeLayout addButton;
	private RelativeLayout needsView;
	private RelativeLayout courseView;
	private RelativeLayout threadView;
	private OnScrollListener scrollListener;
	private OnSendTextListener sendListener;
	private OnMoreClickListener moreClickListener;
	private KPSwitchPanelLinearLayout moreLayout;

	public RobotInput(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.cs_view_robot_input, this);
		initViews();

	}

	/**
	 * getContext() is cast to Activity, so this view must be inflated with an Activity context or
	 * the call throws ClassCastException.
	 */
	public void hideBottomMoreView() {
		moreLayout.setVisibility(GONE);
		editText.clearFocus();
		addView.animate().rotation(0).setDuration(300).start();
		KeyboardUtils.hideSoftInput((Activity) getContext());
	}

	public void showSoftKeyBoard() {
		// Hands both the panel and the edit text to KPSwitchConflictUtil, so the library switches
		// from the panel to the keyboard.
		KPSwitchConflictUtil.showKeyboard(moreLayout, editText);
	}

	public ImageView getAddView() {
		return addView;
	}

	public void setScrollEvent(OnScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	// Returns up to count characters (at least one) of text from start, both clamped to its bounds
	private String substringClamped(int start, int count, String text) {
		if (text == null) {
			return "";
		}
		int length = text.length();
		if (start < 0) {
			start = 0;
		}
		if (start > length) {
			start = length;
		}
		if (count < 0) {
			// A negative count becomes 1, so a non-empty text still yields at least one character.
			count = 1;
		}
		// count becomes the end index. For example, start 5 and count 10 on an 8-character text
		// gives 15, which is clamped to 8 and returns 3 characters.
		count += start;
		if (count > length) {
			count = length;
		}
		return text.substring(start, count);
	}

	private void initViews() {
		moreLayout = findViewById(R.id.ll_input_more);
		addView = findViewById(R.id.iv_add);
		addButton = findViewById(R.id.rl_add);
		// The starting state matches empty text: the add button is shown and the send icon is
		// hidden.
		addButton.setVisibility(View.VISIBLE);
		addButton.setOnClickListener(this);
		sendIcon = findViewById(R.id.iv_send);
		sendIcon.setVisibility(View.GONE);

		//输入需求
		needsView = findViewById(R.id.rl_robot_input_more_needs);
		needsView.setOnClickListener(this);
		//课堂内容
		courseView = findViewById(R.id.rl_robot_input_more_course);
		courseView.setOnClickListener(this);
		//话题内容
		threadView = findViewById(R.id.rl_robot_input_more_thread);
		threadView.setOnClickListener(this);
		editText = findViewById(R.id.input);
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String content = s.toString();
				// Empty text brings back the add icon at 0 degrees. Any text hides it and shows
				// the send icon, which onClick reads as the send state.
				if (content.length() == 0) {
					addView.setVisibility(View.VISIBLE);
					addView.animate().rotation(0).setDuration(300).start();
					sendIcon.setVisibility(View.GONE);
				} else {
					addView.setVisibility(View.GONE);
					sendIcon.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				String editeContent = s.toString();
				final int most_num = 200;
				if (editeContent.length() > most_num) {
					String content = substringClamped(0, most_num, editeContent);
					// setText fires afterTextChanged again, but the text is now exactly 200
					// characters, so this branch does not run a second time.
					editText.setText(content);
					// 200 equals the new length, so the cursor lands at the end.
					editText.setSelection(most_num);
					BxsToastUtils.showLongToast(R.string.cs_robot_most_input_num);
				}
			}
		});
	}

	public EditText getEditText() {
		return editText;
	}

	public Editable getText() {
		return editText.getText();
	}

	public void setText(String text) {
		editText.setText(text);
	}

	public KPSwitchPanelLinearLayout getKpsLayout() {
		return moreLayout;
	}

	public void setMoreClickEnable(Boolean flag) {
	}

	private void toggleMorePanel() {
		// Any state other than VISIBLE counts as closed, so the first tap opens the panel.
		if (moreLayout.getVisibility() != VISIBLE) {
			addView.animate().rotation(135).setDuration(300).start();
			KPSwitchConflictUtil.showPanel(moreLayout);
			editText.clearFocus();
		} else {
			addView.animate().rotation(0).setDuration(300).start();
			KPSwitchConflictUtil.hidePanelAndKeyboard(moreLayout);
		}

		// The scroll listener is notified after both opening and closing.
		if (scrollListener != null) {
			scrollListener.onScroll();
		}
	}

	@Override
	public void onClick(View v) {
		int buttonId = v.getId();

		if (buttonId == R.id.rl_add) {
			if (sendIcon.getVisibility() == VISIBLE) {
				if (sendListener != null) {
					// The current text is handed over as it is; it is not cleared here.
					sendListener.onSendText(editText.getText().toString());
				}
			} else {
				toggleMorePanel();
			}
		} else if (buttonId == R.id.rl_robot_input_more_needs) {
			if (moreClickListener != null) {
				// The option rows map to type codes: needs to 102, course to 103, thread to 101.
				// Each title comes from its string resource.
				moreClickListener.onMoreClick(102, context.getString(R.string.cs_robot_input_more_needs));
			}
			hideBottomMoreView();
		} else if (buttonId == R.id.rl_robot_input_more_course) {
			if (moreClickListener != null) {
				moreClickListener.onMoreClick(103, context.getString(R.string.cs_robot_input_more_course));
			}
			hideBottomMoreView();
		} else if (buttonId == R.id.rl_robot_input_more_thread) {
			if (moreClickListener != null) {
				moreClickListener.onMoreClick(101, context.getString(R.string.cs_robot_input_more_thread));
			}
			hideBottomMoreView();
		}
	}

	public void setOnSendTextEvent(RobotInput.OnSendTextListener listener) {
		this.sendListener = listener;
	}

	public void setOnMoreClickListener(OnMoreClickListener listener) {
		this.moreClickListener = listener;
	}

	public void resetRotation() {
		if (addView != null) {
			addView.animate().rotation(0).setDuration(300).start();
		}
	}

	public interface OnSendTextListener {
		void onSendText(String text);
	}

	public interface OnMoreClickListener {
		void onMoreClick(int type, String title);
	}

	public interface OnScrollListener {
		void onScroll();
	}
}
