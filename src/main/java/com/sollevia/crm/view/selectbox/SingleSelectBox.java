/*
 * Compound row widget showing a title, a selected value with a hint, a right arrow and an optional
 * bottom divider, inflated from crm_view_single_select_box. XML attributes supply the title width
 * type, title and hint, and setters change the rest. Each setter stores its field and then calls
 * refreshText, which re-applies every text, the divider and refreshEditState, so the views match
 * the fields whatever order the setters run in.
 */
package com.sollevia.crm.view.selectbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.ued.input.BottomLineAware;
import com.sollevia.view.widgets.IconFont;

public class SingleSelectBox extends RelativeLayout implements BottomLineAware {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.icon_font_arrow_right)
    IconFont iconFontArrowRight;
    @BindView(R2.id.tv_description)
    TextView tvDescription;
    @BindView(R2.id.view_divider_bottom)
    View viewDividerBottom;

    // 标题宽度类型（有三种宽度类型用于传入）
    private int titleWidthType;
    // 标题描述
    private String titleText;
    // hint
    private String hint;
    // 下拉框描述
    private String desc;
    // 值选择的最大行数
    private int maxLine;
    // 是否显示底部分割线
    private boolean bottomLineVisible;
    // 是否可编辑 可编辑、无值、不可编辑
    private Boolean editMode;

    public SingleSelectBox(Context context) {
        this(context, null);
    }

    public SingleSelectBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleSelectBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults are set before attributes are read: editable, one line of value text, divider
        // shown; desc stays null, so the value starts empty.
        this.editMode = true;
        this.maxLine = 1;
        this.bottomLineVisible = true;

        // Only the title width type (default 0), the title and the hint come from XML; a title or
        // hint that is not given stays null.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SingleSelectBox, defStyleAttr, 0);
        titleWidthType = typedArray.getInt(R.styleable.SingleSelectBox_ssbTitleWidthType, 0);
        titleText = typedArray.getString(R.styleable.SingleSelectBox_ssbTitle);
        hint = typedArray.getString(R.styleable.SingleSelectBox_ssbHint);
        typedArray.recycle();

        initView();
    }

    /**
     * Maps the width type to pixels through DensityUtils.dp2px: 1 gives 140dp, 2 gives 180dp, and
     * 0 or any other value falls back to 100dp, so type 2 gives 180dp.
     */
    private int titleWidthForType(int type) {
        switch (type) {
            case 1:
                return DensityUtils.dp2px(getContext(), 140f);
            case 2:
                return DensityUtils.dp2px(getContext(), 180f);
            default:
                return DensityUtils.dp2px(getContext(), 100f);
        }
    }

    private void initView() {
        inflate(getContext(), R.layout.crm_view_single_select_box, this);
        // Binding has to follow inflation, because the fields are found among the inflated
        // children, and refreshText below dereferences them.
        ButterKnife.bind(this);

        int titleWidth = titleWidthForType(titleWidthType);
        ViewGroup.LayoutParams layoutParams = tvTitle.getLayoutParams();
        layoutParams.width = titleWidth;
        tvTitle.setLayoutParams(layoutParams);

        refreshText();
    }

    // 刷新文本
    private void refreshText() {
        tvTitle.setText(titleText == null ? "" : titleText);

        tvDescription.setText(TextUtils.isEmpty(desc) ? "" : desc);

        viewDividerBottom.setVisibility(bottomLineVisible ? View.VISIBLE : View.GONE);

        refreshEditState();
    }

    private void refreshEditState() {
        // editMode has three states: true enables the row with the arrow, the configured hint and
        // maxLine; false and null both disable it, hide the arrow and lift the line limit. Null
        // also blanks the no-value hint and is the only state drawn in the secondary color.
        if (editMode == null || !editMode) {
            iconFontArrowRight.setVisibility(View.GONE);
            tvDescription.setMaxLines(Integer.MAX_VALUE);
            tvDescription.setHint(getResources().getString(R.string.customer_edit_no_value));
            setEnabled(false);
            if (editMode == null) tvDescription.setHint("");
        } else {
            iconFontArrowRight.setVisibility(View.VISIBLE);
            tvDescription.setMaxLines(maxLine);
            tvDescription.setHint(hint != null ? hint : "");
            setEnabled(true);
        }
        if (editMode == null) {
            tvTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvDescription.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvDescription.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        }
    }

    /**
     * Returns the value last passed to setDesc, or null if none was set.
     */
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        refreshText();
    }

    public void setEditMode(Boolean editMode) {
        this.editMode = editMode;
        refreshText();
    }

    public void setHint(String hint) {
        this.hint = hint;
        refreshText();
    }

    /**
     * Takes effect only while editMode is true; otherwise the value line count is unlimited.
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        refreshText();
    }

    public void setTitleStr(String titleStr) {
        this.titleText = titleStr;
        refreshText();
    }

    /**
     * True shows the divider; false sets it GONE, so it takes no space.
     */
    @Override
    public void showBottomLine(boolean visible) {
        this.bottomLineVisible = visible;
        refreshText();
    }
}
