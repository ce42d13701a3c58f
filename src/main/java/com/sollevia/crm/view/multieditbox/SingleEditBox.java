/*
 * A single labelled input row built on FormEditText, with an optional delete icon, an optional
 * icon action and a bottom line. Display state lives in fields, and refreshAll reapplies title,
 * content, edit state, action and line from them, so most setters change a field and then call it.
 * Delete clicks go to a BoxDeleteListener, which in this package is MultiEditBox, and icon clicks
 * go to an ActionClickListener. Validation is handled by the field's TypedEditTextValidator, using
 * messages built from the title at the time of the call.
 */
package com.sollevia.crm.view.multieditbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R2;
import com.sollevia.view.edittext.EditTextValidator;
import com.sollevia.view.edittext.FormEditText;
import com.sollevia.view.edittext.TypedEditTextValidator;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.crm.R;

/**
 * 单个编辑框，由此构造成多值编辑
 */
public class SingleEditBox extends FrameLayout implements BottomLineAware {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.fet_content)
    FormEditText fetContent;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    @BindView(R2.id.view_line)
    View viewLine;
    @BindView(R2.id.if_action)
    IconFont ifAction;

    private String title;
    private String hint;
    /**
     * The text that refreshContent writes into the field. setTitle and showBottomLine first copy
     * the field's current text back into it, so that what the user typed survives their refresh.
     */
    private String content;
    /**
     * Defaults to Integer.MAX_VALUE; within this class it only caps the cursor position in
     * refreshContent.
     */
    private int maxLength;
    private boolean editMode;
    /**
     * Read only at construction. When false, the delete icon gets no click listener and
     * refreshEditState keeps it hidden.
     */
    private boolean deletable;
    private String actionIcon;
    private int actionColor;
    private boolean lineVisible;
    private BoxDeleteListener deleteListener;
    private ActionClickListener actionClickListener;

    public SingleEditBox(Context context) {
        this(context, null);
    }

    public SingleEditBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the same MultiEditBox styleable as the container. Defaults: not editable, deletable,
     * line visible, and an opaque ARGB action colour.
     */
    public SingleEditBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // parse the attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiEditBox, defStyleAttr, 0);

        // value of the attributes
        title = typedArray.getString(R.styleable.MultiEditBox_mebTitle);
        hint = typedArray.getString(R.styleable.MultiEditBox_mebHint);
        editMode = typedArray.getBoolean(R.styleable.MultiEditBox_mebEditMode, false);
        maxLength = typedArray.getInt(R.styleable.MultiEditBox_mebMaxLength, Integer.MAX_VALUE);
        deletable = typedArray.getBoolean(R.styleable.MultiEditBox_mebDeletable, true);
        actionIcon = typedArray.getString(R.styleable.MultiEditBox_mebActionIcon);
        actionColor = typedArray.getColor(R.styleable.MultiEditBox_mebActionColor, 0xff508cee);
        lineVisible = typedArray.getBoolean(R.styleable.MultiEditBox_mebLine, true);

        typedArray.recycle();

        // initialize view
        initView();
    }

    /**
     * 初始化界面：绑定点击事件
     */
    private void initView() {
        inflate(getContext(), R.layout.crm_view_single_edit_box, this);
        ButterKnife.bind(this);
        // Passes this row so that the listener can find and remove it from its container.
        if (deletable)
            ivDelete.setOnClickListener((view) -> {
                if (deleteListener != null)
                    deleteListener.deleteBox(this);
            });

        refreshAll();
    }

    /**
     * Does nothing unless the field's validator is a TypedEditTextValidator; the messages are set
     * before the type is set.
     */
    private void applyValidator(int validatorType, boolean emptyAllowed, String emptyStr, String errorStr) {
        EditTextValidator validator = fetContent.getEditTextValidator();

        if (validator instanceof TypedEditTextValidator) {
            TypedEditTextValidator textValidator = (TypedEditTextValidator) validator;
            textValidator.setEmptyAndIllegalErrorString(emptyStr, errorStr);
            textValidator.setValidatorType(validatorType, emptyAllowed, getContext());
        }
    }

    /**
     * Order matters: refreshEditState runs after refreshContent, so its hint replaces the one
     * refreshContent set.
     */
    private void refreshAll() {
        refreshTitle();
        refreshContent();
        refreshEditState();
        refreshAction();
        refreshLine();
    }

    private void refreshTitle() {
        tvTitle.setText(title != null ? title : "");
    }

    /**
     * The cursor goes to the end of the text, capped by maxLength: text of length 12 with
     * maxLength 10 puts it at 10, and with the default maximum it goes to 12. A row with content
     * is always shown; an empty row shows only in edit mode.
     */
    private void refreshContent() {
        if (!TextUtils.isEmpty(content)) {
            fetContent.setText(content);
            int contentLength = content.length();
            int selectstart = maxLength > 0 && contentLength >= maxLength ? maxLength : contentLength;
            fetContent.setSelection(selectstart);
            setVisibility(VISIBLE);
        } else {
            fetContent.setText("");
            setVisibility(editMode ? VISIBLE : GONE);
        }
        fetContent.setHint(hint != null ? hint : "");
    }

    private void refreshEditState() {
        if (editMode) {
            fetContent.setFocusable(true);
            fetContent.setEnabled(true);
            fetContent.setFocusableInTouchMode(true);
            fetContent.setHint(hint);
            if (deletable)
                ivDelete.setVisibility(VISIBLE);
            else
                ivDelete.setVisibility(GONE);
        } else {
            fetContent.setFocusable(false);
            fetContent.setEnabled(false);
            fetContent.setFocusableInTouchMode(false);
            // In read mode the hint becomes a placeholder string resource instead of the
            // configured hint.
            fetContent.setHint(getResources().getString(R.string.customer_edit_no_value));
            ivDelete.setVisibility(GONE);
        }

    }

    /**
     * A null or empty icon hides the action; otherwise the icon text and colour are applied and
     * the click listener is set again on each refresh.
     */
    private void refreshAction() {
        if (!TextUtils.isEmpty(actionIcon)) {
            ifAction.setVisibility(VISIBLE);
            ifAction.setText(actionIcon);
            ifAction.setTextColor(actionColor);
            ifAction.setOnClickListener((view) -> {
                if (actionClickListener != null)
                    actionClickListener.onActionClick();
            });
        } else
            ifAction.setVisibility(GONE);
    }

    private void refreshLine() {
        if (lineVisible) {
            viewLine.setVisibility(VISIBLE);
        } else {
            viewLine.setVisibility(GONE);
        }
    }

    public void addEditTextWatcher(TextWatcher watcher) {
        fetContent.addTextChangedListener(watcher);
    }

    /**
     * Blank text, after trimming, passes without running the validator when the validator allows
     * empty input; for example "  " with emptyAllowed true gives true. Any other text goes to
     * FormEditText.checkValidity.
     */
    public boolean checkValidity() {
        if (TextUtils.isEmpty(fetContent.getText().toString().trim()) && fetContent.getEditTextValidator().isEmptyAllowed())
            return true;
        else
            return fetContent.checkValidity();
    }

    /**
     * Returns the trimmed text, so whitespace-only input reads as empty.
     */
    public String getEditContent() {
        return fetContent.getText().toString().trim();
    }

    public EditText getEditTextView() {
        return fetContent;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setDeleteInterface(BoxDeleteListener listener) {
        deleteListener = listener;
    }

    public void setEditContent(String string) {
        content = string;
        refreshAll();
    }

    public void setEditMode(boolean isEditMode) {
        this.editMode = isEditMode;
        refreshAll();
    }

    public void setHintStr(String hint) {
        this.hint = hint;
        refreshAll();
    }

    public void setInputType(int inputType) {
        fetContent.setInputType(inputType);
    }

    /**
     * DigitsKeyListener limits the accepted characters to those in the given string.
     */
    public void setKeyListener(String characters) {
        fetContent.setKeyListener(DigitsKeyListener.getInstance(characters));
    }

    public void setOnActionClickListener(ActionClickListener listener) {
        this.actionClickListener = listener;
    }

    public void setSingleLine() {
        fetContent.setSingleLine();
    }

    public void setTitle(String newTitle) {
        title = newTitle;
        content = fetContent.getText().toString();
        refreshAll();
    }

    public void setValidatorType(int validatorType) {
        setValidatorType(validatorType, false);
    }

    public void setValidatorType(int validatorType, boolean emptyAllowed) {
        // The title is put into the message format, and a null or empty title inserts nothing. The
        // messages are fixed at this call, so call setTitle first, as createBox does.
        String emptyStr = String.format("%1$s不能为空", !TextUtils.isEmpty(title) ? title : "");
        String errorStr = String.format("%1$s输入有误", !TextUtils.isEmpty(title) ? title : "");
        applyValidator(validatorType, emptyAllowed, emptyStr, errorStr);
    }

    /**
     * Uses a different pair of message formats from setValidatorType and always passes
     * emptyAllowed as false.
     */
    public void setValidatorTypeForNew(int validatorType) {
        String emptyStr = String.format("请输入%1$s", !TextUtils.isEmpty(title) ? title : "");
        String errorStr = String.format("请输入正确%1$s", !TextUtils.isEmpty(title) ? title : "");
        applyValidator(validatorType, false, emptyStr, errorStr);
    }

    @Override
    public void showBottomLine(boolean isShow) {
        lineVisible = isShow;
        content = fetContent.getText().toString();
        refreshAll();
    }

    /**
     * INVISIBLE hides the title but keeps its space, so the input column stays aligned.
     */
    public void showTitleOrNot(boolean show) {
        tvTitle.setVisibility(show ? VISIBLE : INVISIBLE);
    }
}
