/*
 * Lays out one labeled input row: a title area sized by width type, a FormEditText wired to an
 * EditTextValidator, and optional icon, delete icon, action icon, error text and bottom line.
 * Setters store values in fields and most then call applyAll, which rewrites title, text, hint,
 * focus state, action icon and bottom line from those fields, so editContent rather than typed
 * text is what gets written back. editMode and editInput give three modes: editable, read-only,
 * and tap-to-select where taps go to the BoxClickListener. Delete, action and row clicks are
 * forwarded to listeners set through setters.
 */
package com.sollevia.view.ued.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.edittext.FormEditText;
import com.sollevia.view.ued.input.validator.EditTextValidator;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.widgets.IconFont;

/**
 * 带头像、左侧标题、单行可编辑区域以及底线的组合View
 */
public class SingleEditBox extends FrameLayout implements BottomLineAware {

    private ActionClickListener actionListener;
    private BoxClickListener boxClickListener;

    private ImageView icon;
    private LinearLayout titleContainer;
    private TextView titleText;
    private FormEditText editText;
    private ImageView deleteIcon;
    private IconFont actionIcon;

    private View bottomLine;
    private TextView errorInfoText;

    //标题、提示等文本状态
    private String title;
    private String hint;
    /**
     * Text applied by refreshContent; setTitle and showBottomLine copy the field's current text
     * here before applyAll so typed input survives.
     */
    private String editContent;

    private int titleWidthType;
    private boolean editMode;
    /**
     * Matters only outside edit mode: true gives a disabled read-only field, false keeps it
     * enabled but unfocusable and routes taps to the BoxClickListener.
     */
    private boolean editInput = true;
    private boolean bottomLineVisible;
    private String actionIconText;
    private int actionColor;
    private int actionTextSize;
    private boolean deletable;
    private BoxDeleteListener deleteListener;

    private String errorInfo;

    private EditTextValidator validator;
    /**
     * Integer.MAX_VALUE means unlimited; only values above 0 and below it install a LengthFilter.
     */
    private int maxLength = Integer.MAX_VALUE;

    public SingleEditBox(Context context) {
        super(context);
        // The validator is created before initAttr because initViews hands it to the FormEditText.
        validator = new EditTextValidator(this, context);
        initAttr(context, null, 0);
    }

    public SingleEditBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        validator = new EditTextValidator(this, attrs, context);
        initAttr(context, attrs, 0);
    }

    public SingleEditBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        validator = new EditTextValidator(this, attrs, context);
        initAttr(context, attrs, defStyle);
    }

    private void initAttr(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiEditBox, defStyle, 0);
        // Shares the MultiEditBox attribute set; width type defaults to 0 (the 100 width) here but
        // to 1 in MultiEditBox.
        titleWidthType = a.getInt(R.styleable.MultiEditBox_mebTitleWidthType, 0);
        title = a.getString(R.styleable.MultiEditBox_mebTitle);
        hint = a.getString(R.styleable.MultiEditBox_mebHint);
        editMode = a.getBoolean(R.styleable.MultiEditBox_mebEditMode, false);
        editInput = a.getBoolean(R.styleable.MultiEditBox_mebIsEditInput, true);
        maxLength = a.getInt(R.styleable.MultiEditBox_mebMaxLength, Integer.MAX_VALUE);
        deletable = a.getBoolean(R.styleable.MultiEditBox_mebDeletable, true);
        actionIconText = a.getString(R.styleable.MultiEditBox_mebActionIcon);
        actionColor = a.getColor(R.styleable.MultiEditBox_mebActionColor, 0xFF508CEE);
        // Falls back to the library's large text dimension, in pixels.
        actionTextSize = a.getDimensionPixelSize(R.styleable.MultiEditBox_mebActionTextSize, getResources().getDimensionPixelSize(R.dimen.bxs_text_size_large_1));
        bottomLineVisible = a.getBoolean(R.styleable.MultiEditBox_mebLine, true);
        a.recycle();
        initViews();
    }

    /**
     * 标题宽度类型：0短，1中，2长，其他按短处理
     */
    private int titleWidthPx(int titleWidthType) {
        // Passes 100, 140 or 180 through DensityUtils.dp2px for types 0, 1 and 2; any other type,
        // negative ones included, uses 100.
        int widthDp = 100;
        switch (titleWidthType) {
            case 0: widthDp = DensityUtils.dp2px(getContext(), 100f);break;
            case 1: widthDp = DensityUtils.dp2px(getContext(), 140f);break;
            case 2: widthDp = DensityUtils.dp2px(getContext(), 180f);break;
            default: widthDp = DensityUtils.dp2px(getContext(), 100f);break;
        }
        return widthDp;
    }

    private int pxToDp(float px) {
        final float scale = getResources().getDisplayMetrics().density;
        // Divides by display density and rounds half up; e.g., 50 px at density 3.0 gives 16.67 +
        // 0.5, truncated to 17.
        return (int) (px / scale + 0.5f);
    }

    private void initViews() {
        View view = inflate(getContext(), R.layout.ued_input_single_edit_box, this);
        titleContainer = (LinearLayout) view.findViewById(R.id.ll_seb_title);
        // Width is fixed at inflate time from the attribute; setTitleWidthType can resize it
        // later.
        int width = titleWidthPx(titleWidthType);
        ViewGroup.LayoutParams params = titleContainer.getLayoutParams();
        params.width = width;
        titleContainer.setLayoutParams(params);

        deleteIcon = (ImageView) view.findViewById(R.id.iv_delete);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        bottomLine = view.findViewById(R.id.view_line);
        icon = (ImageView) view.findViewById(R.id.iv_icon);
        editText = (FormEditText) view.findViewById(R.id.fet_content);
        editText.setBxsEditTextValidator(validator);
        actionIcon = (IconFont) view.findViewById(R.id.if_action);
        // setTextSize(float) takes scaled units, so the pixel dimension is converted back before
        // it is applied.
        actionIcon.setTextSize(pxToDp(actionTextSize));
        errorInfoText = (TextView) view.findViewById(R.id.tv_error_info);
        // The delete click handler is attached only if deletable at construction; the icon's
        // visibility is handled in refreshEditState.
        if (deletable) {
            deleteIcon.setOnClickListener(SingleEditBox.this::onDeleteClick);
        }
        if (maxLength > 0 && maxLength < Integer.MAX_VALUE) {
            // setFilters replaces any filters already on the field with this one limit; e.g.,
            // mebMaxLength 11 caps input at 11 characters.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        applyAll();
    }

    /**
     * Rebuilds the row from stored fields; the error text is left out and changes only through
     * showErrorInfo and hideErrorInfo.
     */
    private void applyAll() {
        refreshTitle();
        refreshContent();
        refreshEditState();
        refreshActionIcon();
        refreshBottomLine();
    }

    private void refreshTitle() {
        titleText.setText(title == null ? "" : title);
    }

    private void refreshContent() {
        if (!TextUtils.isEmpty(editContent)) {
            editText.setText(editContent);
            int length = editContent.length();
            if (maxLength > 0 && length >= maxLength) {
                length = maxLength;
            }
            // The cursor goes to the end, capped at maxLength because the LengthFilter may have
            // cut the text; e.g., 15 characters with maxLength 11 selects 11.
            editText.setSelection(length);
            this.setVisibility(VISIBLE);
        } else if (!editInput || editMode) {
            editText.setText("");
            this.setVisibility(VISIBLE);
        } else {
            // Empty content in read-only view mode hides the whole row.
            this.setVisibility(GONE);
        }
        editText.setHint(hint == null ? "" : hint);
    }

    private void refreshEditState() {
        if (editMode) {
            editText.setFocusable(true);
            editText.setEnabled(true);
            editText.setFocusableInTouchMode(true);
            // Removes the field tap handler set by tap-to-select mode so typing works normally.
            editText.setOnClickListener(null);
            editText.setHint(hint);
            if (deletable) {
                deleteIcon.setVisibility(VISIBLE);
            } else {
                deleteIcon.setVisibility(GONE);
            }
        } else {
            if (editInput) {
                editText.setEnabled(false);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            } else {
                editText.setEnabled(true);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setOnClickListener(SingleEditBox.this::onEditClick);
                // Taps on the field and on the rest of the row both reach the BoxClickListener.
                setOnClickListener(SingleEditBox.this::onBoxClick);
            }
            editText.setHint(hint);
            // In both view modes the delete icon is hidden, whatever deletable says.
            deleteIcon.setVisibility(GONE);
        }
    }

    private void refreshActionIcon() {
        if (!TextUtils.isEmpty(actionIconText)) {
            actionIcon.setVisibility(VISIBLE);
            actionIcon.setText(actionIconText);
            actionIcon.setTextColor(actionColor);
            actionIcon.setOnClickListener(SingleEditBox.this::onActionClick);
        } else {
            actionIcon.setVisibility(GONE);
        }
    }

    private void refreshBottomLine() {
        bottomLine.setVisibility(bottomLineVisible ? VISIBLE : GONE);
    }

    private void refreshErrorInfo() {
        // Errors show in edit mode and tap-to-select mode; in read-only view mode they stay
        // hidden.
        if (editMode) {
            if (!TextUtils.isEmpty(errorInfo)) {
                errorInfoText.setVisibility(VISIBLE);
                errorInfoText.setText(errorInfo);
            } else {
                errorInfoText.setVisibility(GONE);
                errorInfoText.setText("");
            }
            return;
        }

        if (editInput) {
            errorInfoText.setVisibility(GONE);
        } else {
            if (!TextUtils.isEmpty(errorInfo)) {
                errorInfoText.setVisibility(VISIBLE);
                errorInfoText.setText(errorInfo);
            } else {
                errorInfoText.setVisibility(GONE);
                errorInfoText.setText("");
            }
        }
    }

    /**
     * 为输入框增加自定义文字变化监听器，根据需求实现TextWatcher接口
     */
    public void addEditTextWatcher(TextWatcher watcher){
        editText.addTextChangedListener(watcher);
    }

    /**
     * 检查有效性，如果不满足校验器规则，返回false，并显示错误提示
     */
    public boolean checkValidity() {
        return checkValidity(true);
    }

    /**
     * 检查有效性，如果不满足校验器规则，返回false，showError为true时显示错误提示
     */
    public boolean checkValidity(boolean showError) {
        // Trimmed text is checked, so whitespace-only input counts as empty.
        String text = editText.getText().toString().trim();
        // Empty input passes without consulting FormEditText only when the validator allows empty;
        // otherwise FormEditText decides, receiving showError.
        if(TextUtils.isEmpty(text)&&validator.isEmptyAllowed()){
            //如果为空，且允许为空，允许通过校验
            return true;
        }else {
            return editText.checkValidity(showError);
        }
    }

    public String getEditContent() {
        // Returns trimmed text, or "" when the field holds no Editable.
        return editText.getText() != null ? editText.getText().toString().trim() : "";
    }

    public EditText getEditTextView(){
        return editText;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void hideErrorInfo() {
        // An empty message makes refreshErrorInfo hide the error text in every mode.
        this.errorInfo = "";
        refreshErrorInfo();
    }

    public void hideIcon() {
        icon.setVisibility(GONE);
    }

    private void onActionClick(View view) {
        if (actionListener != null) actionListener.onActionClick();
    }

    private void onBoxClick(View view) {
        if (boxClickListener != null) boxClickListener.onBoxClick();
    }

    private void onDeleteClick(View view) {
        if (deleteListener != null) deleteListener.deleteBox(this);
    }

    private void onEditClick(View view) {
        if (boxClickListener != null) boxClickListener.onBoxClick();
    }

    public void setDeleteInterface(BoxDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setEditContent(String content) {
        this.editContent = content;
        // Rewrites the whole row; non-empty content also makes a hidden row visible.
        applyAll();
    }

    /**
     * 设置是否可编辑，默认不可编辑时不可输入
     */
    public void setEditMode(boolean mode) {
        // Forces editInput true, so leaving edit mode this way gives the read-only field, not
        // tap-to-select.
        setEditMode(mode, true);
    }

    /**
     * 设置是否可编辑，并设置不可编辑时是否可输入
     */
    public void setEditMode(boolean editMode, boolean editInput) {
        this.editMode = editMode;
        this.editInput = editInput;
        applyAll();
    }

    public void setHintStr(String hint) {
        this.hint = hint;
        applyAll();
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    /**
     * 设置限定字符输入，传入允许输入的字符串
     */
    public void setKeyListener(String listenerStr) {
        // Only characters in the given string are accepted, and the field's input type is taken
        // from the DigitsKeyListener.
        editText.setKeyListener(DigitsKeyListener.getInstance(listenerStr));
    }

    public void setOnActionClickListener(ActionClickListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnBoxClickListener(BoxClickListener boxClickListener) {
        this.boxClickListener = boxClickListener;
    }

    public void setSingleLine(){
        editText.setSingleLine();
    }

    public void setTitle(String title) {
        this.title = title;
        // Typed text is saved first because applyAll writes editContent back into the field; error
        // messages built earlier keep the old title until setValidatorType is called again.
        this.editContent = editText.getText().toString();
        applyAll();
    }

    public void setTitleWidthType(int titleWidthType) {
        // Only resizes the title area; the titleWidthType field keeps the value read from
        // attributes.
        int width = titleWidthPx(titleWidthType);
        ViewGroup.LayoutParams params = titleContainer.getLayoutParams();
        params.width = width;
        titleContainer.setLayoutParams(params);
    }

    /**
     * 设置校验类型，使用默认的错误提示
     */
    public void setValidatorType(int validatorType) {
        setValidatorType(validatorType, false);
    }

    /**
     * 设置校验类型，使用默认的错误提示，并说明是否允许为空
     */
    public void setValidatorType(int validatorType, boolean isEmptyAllowed) {
        // Messages use the title at call time; with a null or empty title only the fixed text
        // remains.
        String emptyError = String.format("%1$s不能为空", !TextUtils.isEmpty(this.title) ? this.title : "");
        String illegalError = String.format("请输入正确的%1$s", !TextUtils.isEmpty(this.title) ? this.title : "");
        setValidatorType(validatorType, isEmptyAllowed, emptyError, illegalError);
    }

    /**
     * 设置校验器规则，isEmptyAllowed说明是否允许为空，emptyError说明为空时的错误提示，illegalError说明不符合时的提示
     */
    public void setValidatorType(int validatorType, boolean isEmptyAllowed, String emptyError, String illegalError) {
        validator.setEmptyAndIllegalErrorString(emptyError, illegalError);
        validator.setValidatorType(validatorType, isEmptyAllowed, getContext());
    }

    /**
     * 新建时，校验如果为空，使用"请输入[输入框名]"，而非修改时的"[输入框名]不能为空"
     */
    public void setValidatorTypeForNew(int validatorType){
        // Like the two-argument form with empty not allowed, but the empty message asks for input
        // instead of saying the field cannot be empty.
        String emptyError = String.format("请输入%1$s", !TextUtils.isEmpty(this.title) ? this.title : "");
        String illegalError = String.format("请输入正确的%1$s", !TextUtils.isEmpty(this.title) ? this.title : "");
        setValidatorType(validatorType,false,emptyError,illegalError);
    }

    /**
     * 实现BottomLineAware接口，通过visible参数控制底部线的显示和隐藏
     */
    @Override
    public void showBottomLine(boolean visible) {
        bottomLineVisible = visible;
        // Saves typed text for the same reason as setTitle.
        this.editContent = editText.getText().toString();
        applyAll();
    }

    public void showErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
        refreshErrorInfo();
    }

    /**
     * 显示头像，并返回头像View，可通过返回的View加载图片
     */
    public ImageView showIcon() {
        icon.setVisibility(VISIBLE);
        return icon;
    }

    /**
     * show为true时显示标题，否则隐藏标题但保留占位
     */
    public void showTitleOrNot(boolean show) {
        // INVISIBLE keeps the title's width so untitled rows stay aligned with titled ones.
        titleText.setVisibility(show ? VISIBLE : INVISIBLE);
    }
}
