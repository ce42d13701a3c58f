/*
 * Builds a comment input bar from an inflated layout that holds an edit field and a send button.
 * The constructor reads the styled attributes and binds the views, and refreshViews then applies
 * those values from onFinishInflate and again on each setInitializeParams call. A click trims the
 * typed text and either passes it to the listener or shows a toast. A text watcher cuts text that
 * runs past a positive limit. show and hide toggle visibility and the soft keyboard, and hide also
 * empties the field.
 */
package com.sollevia.module.ued.inputbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.ColorUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

import java.util.Locale;

public class BxsInputBoxView extends RelativeLayout{

	/**
	 * Filled by ButterKnife.bind in initView; package-visible so the generated binding class can
	 * assign them.
	 */
	@BindView(R.id.btn_comment)		BxsCommonButton	btnComment;
	@BindView(R.id.et_comment)			EditText 		etComment;

	/**
	 * May stay null; a click then does nothing with valid input.
	 */
	public OnCommentClickListener 	listener;

	/**
	 * Zero, the attribute default, leaves the button background as it is.
	 */
	private int 	doneBtnColor;
	//editText限制的最大长度
	private int		editTextLengthLimit;
	//按钮文字及editText文字
	private String 	doneBtnText;
	private String 	editTextContent;
	private String 	editTextHint;

	private Context context;

	private TextWatcher commentWatcher;

	public BxsInputBoxView(Context context) {
		// With null attrs the styled values fall back to defaults: null strings, color 0 and limit
		// 0.
		this(context, null);
	}

	public BxsInputBoxView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;

		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BxsInputBoxView);
		doneBtnText = a.getString(R.styleable.BxsInputBoxView_doneBtnText);
		doneBtnColor = a.getColor(R.styleable.BxsInputBoxView_doneBtnColor, 0);
		editTextLengthLimit = a.getInt(R.styleable.BxsInputBoxView_editTextLengthLimit, 0);
		editTextContent = a.getString(R.styleable.BxsInputBoxView_editTextContent);
		editTextHint = a.getString(R.styleable.BxsInputBoxView_editTextHint);
		a.recycle();

		// Inflation and binding happen here, so refreshViews, which touches both views, must run
		// later.
		initView(context);
	}

	/**
	 * ColorStateList uses the first matching state set, so pressed and focused get the shaded
	 * color before the disabled check, and the empty set last matches every other state with the
	 * plain color.
	 */
	private ColorStateList createTextColor(int doneBtnColor){
		int color = ColorUtils.compositeColors(
				ResourcesCompat.getColor(getResources(), R.color.bxs_color_shade_10, null),
				doneBtnColor);
		int colors[] = new int[] {color,
				color,
				ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null),
				doneBtnColor};
		int states[][] = new int[][] {new int[] {android.R.attr.state_pressed},
				new int[] {android.R.attr.state_focused},
				new int[] {-android.R.attr.state_enabled},
				new int[] {}};

		return new ColorStateList(states, colors);
	}

	private void refreshViews() {
		btnComment.setText(TextUtils.isEmpty(doneBtnText) ? getResources().getString(R.string.input_btn_default_value) : doneBtnText);
		if (doneBtnColor != 0 && btnComment.getBackground() instanceof ButtonBackground) {
			((ButtonBackground) btnComment.getBackground())
					.setBgData(createTextColor(doneBtnColor));
		}
		// Each refresh replaces the previous click listener rather than adding one.
		btnComment.setOnClickListener(new View.OnClickListener() {
			@SingleClick
			@Override
			public void onClick(View view) {
				// Input of only spaces trims to empty and shows the empty-content toast.
				String commentUserInput = etComment.getText().toString()
						//删除空格
						.trim();
				if (!TextUtils.isEmpty(commentUserInput)  && commentUserInput.length() > 0) {
					if (listener != null) {
						listener.onCommentClick(commentUserInput);
					}
				} else {
					BxsToastUtils.showShortToast(R.string.input_content_not_null);
				}
			}
		});

		// refreshViews runs again on setInitializeParams; replace the watcher.
		if (commentWatcher != null) {
			// Without removal, every refresh would stack another watcher, and each would cut and
			// toast on its own.
			etComment.removeTextChangedListener(commentWatcher);
		}
		etComment.addTextChangedListener(commentWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String text = s.toString();
				// Text longer than a positive limit is cut back via getSubString(0, limit). For
				// example, with a limit of 10 and 12 characters, the toast reports 10.
				if (editTextLengthLimit > 0 && editTextLengthLimit - text.length() < 0) {
					// This setText fires afterTextChanged again, but the text now equals the
					// limit, so the second pass stops.
					etComment.setText(StringUtils.getSubString(0, editTextLengthLimit, s.toString()));
					// setText moves the cursor to the start, so it is put back at the end.
					etComment.setSelection(etComment.length());
					BxsToastUtils.showShortToast(String.format(Locale.getDefault(),
							getContext().getString(R.string.input_content_max_limit), editTextLengthLimit));
				}
			}
		});

		// The watcher is already attached here, so initial content over the limit is cut and
		// toasted too.
		if (!TextUtils.isEmpty(editTextContent)) {
			etComment.setText(editTextContent);
			etComment.setSelection(etComment.length());
		} else {
			// Empty content wipes any text the user has typed when parameters are set again.
			etComment.setText("");
		}

		if (!TextUtils.isEmpty(editTextHint)) {
			etComment.setHint(editTextHint);
		} else {
			etComment.setHint("");
		}
	}

	private void initView(Context context) {
		// Passing this as root attaches the layout's children to this RelativeLayout, which bind
		// then searches.
		LayoutInflater.from(context).inflate(R.layout.view_bxs_input_box, this);
		ButterKnife.bind(this);
	}

	/**
	 * 清空输入框
	 */
	public void clearEdt() {
		etComment.setText("");
	}

	/**
	 * 强制隐藏键盘
	 */
	public void forceHideKeyboard() {
		KeyboardUtils.hideSoftInput(etComment);
	}

	/**
	 * 强制显示键盘
	 */
	public void forceShowKeyboard() {
		KeyboardUtils.showSoftInput(etComment);
	}

	/**
	 * 获取用户输入
	 */
	public String getComment() {
		// Guards against a null field, as after the binding's unbind.
		return etComment != null ? etComment.getText().toString() : "";
	}

	/**
	 * 隐藏整个控件
	 */
	public void hide() {
		setVisibility(GONE);
		KeyboardUtil.hideKeyboard(etComment);
		clearEdt();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Runs after the constructor has bound the views, so refreshViews can use them.
		refreshViews();
	}

	/**
	 * 设置对象初始化参数
	 */
	public void setInitializeParams(int editTextLengthLimit, String doneBtnText, String editTextContent, String editTextHint) {
		// Null strings here give the default button text, empty content and empty hint; the button
		// color keeps its attribute value.
		this.doneBtnText = doneBtnText;
		this.editTextLengthLimit = editTextLengthLimit;
		this.editTextContent = editTextContent;
		this.editTextHint = editTextHint;
		refreshViews();
	}

	/**
	 * 设置输入框Hint文字
	 */
	public void setInputHint(String inputHint) {
		// Stored so a later refreshViews keeps this hint.
		this.editTextHint = inputHint;
		etComment.setHint(TextUtils.isEmpty(inputHint) ? "" : inputHint);
	}

	public void setOnBtnClickListener(OnCommentClickListener listener) {
		this.listener = listener;
	}

	/**
	 * 显示整个控件
	 */
	public void show() {
		setVisibility(VISIBLE);
		// Focus comes first so the keyboard opens for this field.
		etComment.requestFocus();
		KeyboardUtil.showKeyboard(etComment);
	}

	public interface OnCommentClickListener {
		/**
		 * Receives the trimmed, non-empty text.
		 */
		void onCommentClick(String userInputContent);
	}
}
