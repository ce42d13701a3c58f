/*
 * A form row view that inflates a title, a FormEditText, a clear button and a divider line, and
 * configures them from XML attributes. The constructor copies the attributes into fields, then
 * initViews applies them. updateEditState and fillContents are reused by setEditEnable and
 * setEditContent, so changes made after construction take effect. A TextWatcher keeps the clear
 * button in step with the text and the enabled state. Validation goes to the edit text's
 * validator, whose error messages are built from the title.
 */
package com.sollevia.view.inputformlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.edittext.EditTextValidator;
import com.sollevia.view.edittext.FormEditText;
import com.sollevia.view.edittext.FormEditTextValidator;
import com.sollevia.view.utils.DensityUtils;

import java.util.Arrays;

public class InputFormLayout extends FrameLayout {

    private int titleWidthType;
    private boolean isLastForm;
    private String title;
    private String contents;
    private String hint;
    private ImageView clearButton;
    private FormEditText editText;
    private boolean editEnable;
    private int maxLines;
    private int maxLength;
    private int contentColor;

    public InputFormLayout(Context context) {
        this(context, null);
    }

    public InputFormLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputFormLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // maxLines and maxLength default to 0, which means no limit, because initViews applies
        // each only when it is above 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputFormLayout, defStyleAttr, 0);
        titleWidthType = a.getInt(R.styleable.InputFormLayout_titleWidthType, 0);
        isLastForm = a.getBoolean(R.styleable.InputFormLayout_isLastForm, false);
        title = a.getString(R.styleable.InputFormLayout_title);
        contents = a.getString(R.styleable.InputFormLayout_contents);
        hint = a.getString(R.styleable.InputFormLayout_hint);
        editEnable = a.getBoolean(R.styleable.InputFormLayout_editEnable, true);
        maxLines = a.getInteger(R.styleable.InputFormLayout_maxLines, 0);
        maxLength = a.getInteger(R.styleable.InputFormLayout_maxLength, 0);
        contentColor = a.getInteger(R.styleable.InputFormLayout_contentColor, getResources().getColor(R.color.bxs_color_text_primary_dark));
        // Every value is already copied into a field, so the array can be recycled before
        // initViews runs.
        a.recycle();

        initViews();
    }

    /**
     * Width types 0, 1 and 2 map to 90, 140 and 180 dp. Any other value falls back to 90 dp.
     */
    private int titleWidthPx(int widthType) {
        switch (widthType) {
            case 0:
                return DensityUtils.dp2px(getContext(), 90);
            case 1:
                return DensityUtils.dp2px(getContext(), 140);
            case 2:
                return DensityUtils.dp2px(getContext(), 180);
        }
        return DensityUtils.dp2px(getContext(), 90);
    }

    private void initViews() {
        // attachToRoot is true, so the inflated children join this FrameLayout and the
        // findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.inputform_layout, this,  true);
        TextView tvTitle = (TextView) findViewById(R.id.tv_input_title);
        editText = (FormEditText) findViewById(R.id.fet_input_content);
        clearButton = (ImageView) findViewById(R.id.iv_clear);
        View lineView = findViewById(R.id.view_input_line);

        int tvTitleWidth = titleWidthPx(titleWidthType);
        ViewGroup.LayoutParams layoutParams = tvTitle.getLayoutParams();
        layoutParams.width = tvTitleWidth;
        tvTitle.setLayoutParams(layoutParams);

        tvTitle.setText(!TextUtils.isEmpty(title) ? title : "");
        editText.setHint(!TextUtils.isEmpty(hint) ? hint : "");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button shows only while editing is enabled and there is text. INVISIBLE
                // keeps the button's space, so the row does not shift.
                clearButton.setVisibility(editEnable && editText.length() > 0 ? VISIBLE : INVISIBLE);
            }
        });
        if (maxLines > 0) {
            editText.setMaxLines(maxLines);
        }
        if (maxLength > 0) {
            // The existing filters are copied and the length filter is appended, so filters
            // already on the view are kept. Example: one existing filter gives an array of two,
            // with the LengthFilter last.
            InputFilter[] filters = Arrays.copyOf(editText.getFilters(), editText.getFilters().length + 1);
            filters[filters.length - 1] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(filters);
        }

        // set 清除按钮
        clearButton.setVisibility(INVISIBLE);
        // Clearing the text fires afterTextChanged, which hides the button again.
        clearButton.setOnClickListener(view -> editText.setText(""));

        // set 分隔线
        lineView.setVisibility(isLastForm ? GONE : VISIBLE);

        editText.setTextColor(contentColor);
        updateEditState();
        fillContents();
    }

    private void updateEditState() {
        if (editEnable) {
            editText.setFocusableInTouchMode(true);
            editText.setFocusable(true);
            editText.setEnabled(true);
            // The stored hint is restored on re-enable, because the disabled branch blanks it.
            editText.setHint(hint);
        } else {
            editText.setFocusableInTouchMode(false);
            editText.setFocusable(false);
            editText.setEnabled(false);
            editText.setHint("");
            // The button is hidden here as well, because the watcher only reacts to later text
            // changes.
            clearButton.setVisibility(INVISIBLE);
        }
    }

    private void fillContents() {
        // Null contents leave the current text as it is.
        if (contents != null) {
            editText.setText(contents);

            int contentLength = contents.length();
            // The caret goes to the end, capped at maxLength, because the length filter truncates
            // longer text during setText. Example: 12 characters with maxLength 10 gives selection
            // 10.
            int editSelection = maxLength > 0 && contentLength >= maxLength ? maxLength : contentLength;
            editText.setSelection(editSelection);
        }
    }

    public void addEditTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public boolean checkValidity() {
        return editText.checkValidity();
    }

    public String getEditContent() {
        // The result is trimmed, so leading and trailing spaces never reach callers.
        return editText.getText().toString().trim();
    }

    public FormEditText getEditText() {
        return editText;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setEditContent(String contents) {
        // The value is stored so that fillContents, which reads the field, shows it.
        this.contents = contents;
        fillContents();
    }

    public void setEditEnable(boolean editEnable) {
        this.editEnable = editEnable;
        updateEditState();
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setValidatorType(int validatorType) {
        // Required-field display defaults to off.
        setValidatorType(validatorType, false);
    }

    public void setValidatorType(int validatorType, boolean showRequired) {
        // Both messages embed the title, or an empty string when no title was set.
        String emptyString = getContext().getString(R.string.inputform_field_must_not_be_empty, !TextUtils.isEmpty(title) ? title : "");
        String illegalString = getContext().getString(R.string.inputform_field_not_valid, !TextUtils.isEmpty(title) ? title : "");
        EditTextValidator validator = editText.getEditTextValidator();
        // Only a FormEditTextValidator receives the messages and type. Any other validator is left
        // unchanged, without an error.
        if (validator instanceof FormEditTextValidator) {
            FormEditTextValidator formEditTextValidator = (FormEditTextValidator) validator;
            formEditTextValidator.setEmptyAndIllegalErrorString(emptyString, illegalString);
            formEditTextValidator.setValidatorType(validatorType, showRequired, getContext());
        }
    }
}
