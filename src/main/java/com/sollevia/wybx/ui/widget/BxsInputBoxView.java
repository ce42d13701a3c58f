/*
 * Builds a comment input bar from an EditText and a send label, configured from XML attributes or
 * from setInitializeParams. The constructor reads the attributes and inflates the layout.
 * onFinishInflate then calls initializeView, which applies the stored text, hint and limit and
 * wires the send click and the length watcher. The watcher cuts over-long input and enables the
 * send label only while the text has non-blank content. A click passes the trimmed text to
 * onBtnClickListener, or shows a toast when it is blank. show and hide switch visibility together
 * with the soft keyboard, and hide also empties the field.
 */
package com.sollevia.wybx.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.module.aop.annotation.SingleClick;
import com.sollevia.utils.InputMethodUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.wybx.R;

import java.util.Locale;

/**
 * 功能：带输入框的View
 */

public class BxsInputBoxView extends RelativeLayout {
    @BindView(R.id.edt_comment)
    EditText edtComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    private String doneBtnText;
    private int lengthLimit;
    private String content;
    private String hint;

    private Context mContext;

    private TextWatcher commentWatcher;

    public OnBtnClickListener onBtnClickListener;

    public BxsInputBoxView(Context context) {
        this(context, null);
    }

    public BxsInputBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BxsInputBoxView);
        doneBtnText = a.getString(0);
        // The default 0 means no limit.
        lengthLimit = a.getInt(3, 0);
        content = a.getString(1);
        hint = a.getString(2);
        // Values are read before recycle because the TypedArray must not be used afterwards.
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_bxs_input_box, this);
        // Binding comes after inflation so that edt_comment and tv_comment exist as children of
        // this layout.
        ButterKnife.bind(this);
    }

    /**
     * Runs on XML inflation and again on each setInitializeParams call. Every run replaces the
     * TextWatcher on edtComment.
     */
    private void initializeView() {

        // A null or empty label text becomes an empty string.
        tvComment.setText(TextUtils.isEmpty(doneBtnText) ? "" : doneBtnText);
        tvComment.setOnClickListener(new OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                String text = edtComment.getText().toString().trim();
                // Text that is only whitespace trims to empty and gets the toast instead of
                // reaching the listener.
                if (!TextUtils.isEmpty(text) && text.length() > 0) {
                    if (onBtnClickListener != null) {
                        onBtnClickListener.onCommentClick(text);
                    }
                } else {
                    BxsToastUtils.showShortToast(getContext().getString(R.string.input_content_not_null));
                }
            }
        });
        // Without removing the old watcher, each setInitializeParams call would add another one,
        // and each would cut the text and toast on its own.
        if (commentWatcher != null) {
            edtComment.removeTextChangedListener(commentWatcher);
        }
        edtComment.addTextChangedListener(commentWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // With limit 10 and 12 typed characters, newlen is -2, so the text is cut to the
                // first 10. The setText call re-enters this method with 10 characters, newlen 0,
                // so the cutting stops there.
                int newlen = lengthLimit - text.length();
                if (lengthLimit > 0 && newlen < 0) {
                    edtComment.setText(StringUtils.getSubString(0, lengthLimit, s.toString()));
                    // setText moves the caret, so it is put back at the end of the cut text.
                    edtComment.setSelection(edtComment.length());
                    BxsToastUtils.showShortToast(String.format(Locale.getDefault(), getContext().getString(R.string.input_content_max_limit), lengthLimit));
                }
                // Whitespace-only text disables the send label just like empty text.
                if (text.trim().length() > 0) {
                    setCanPost(true);
                } else {
                    setCanPost(false);
                }
            }
        });
        // Setting the text here fires the new watcher, so the send label's enabled state and
        // colour match the initial content. Content longer than the limit is cut at once.
        if (!TextUtils.isEmpty(content)) {
            edtComment.setText(content);
            edtComment.setSelection(edtComment.length());
        } else {
            edtComment.setText("");
        }
        if (!TextUtils.isEmpty(hint)) {
            edtComment.setHint(hint);
        } else {
            edtComment.setHint("");
        }
    }

    public void clearEdt() {
        edtComment.setText("");
    }

    public void forceHideKeyboard() {
        InputMethodUtils.hideIME(mContext, edtComment);
    }

    public void forceShowKeyboard() {
        KeyboardUtils.showSoftInput(edtComment);
    }

    public String getComment() {
        // Returns an empty string when the field is not bound.
        return edtComment != null ? edtComment.getText().toString() : "";
    }

    public void hide() {
        this.setVisibility(GONE);
        KeyboardUtil.hideKeyboard(edtComment);
        // Clearing fires the watcher, which leaves the send label disabled for the next show.
        clearEdt();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initializeView();
    }

    public void setCanPost(boolean canPost) {
        if (canPost) {
            // Clickable state and colour change together so that the disabled look matches the
            // ignored taps.
            tvComment.setClickable(true);
            tvComment.setTextColor(mContext.getResources().getColor(R.color.text_blue));
        } else {
            tvComment.setClickable(false);
            tvComment.setTextColor(mContext.getResources().getColor(R.color.text_c2c2c2));
        }
    }

    public void setFocus(boolean focus) {
        if (focus) {
            edtComment.requestFocus();
        } else {
            edtComment.clearFocus();
        }
    }

    /**
     * All four values are replaced. A null content or hint clears the field text or hint, and a
     * limit of 0 or less removes the length cap.
     */
    public void setInitializeParams(int lengthLimit, String doneBtnText, String content, String hint) {
        this.doneBtnText = doneBtnText;
        this.lengthLimit = lengthLimit;
        this.content = content;
        this.hint = hint;
        initializeView();
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public void show() {
        this.setVisibility(VISIBLE);
        edtComment.requestFocus();
        KeyboardUtil.showKeyboard(edtComment);
    }

    public interface OnBtnClickListener {
        void onCommentClick(String text);
    }
}
