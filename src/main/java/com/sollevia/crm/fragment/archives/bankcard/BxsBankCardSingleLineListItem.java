/*
 * Single-line form row with a fixed-width title, a content text, an optional bank icon and a
 * bottom divider, set up from the XML attributes declared for InputFormLayout. The constructors
 * read those attributes into fields, initViews inflates the layout and applies them, and the
 * public methods read or replace the content text and the icon at run time.
 */
package com.sollevia.crm.fragment.archives.bankcard;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.crm.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;

public class BxsBankCardSingleLineListItem extends FrameLayout {
    /**
     * Chooses the title width in widthForType; the default is 0.
     */
    private int titleWidthType;//title 宽度类型 0 短 1 中 2 长
    private boolean isLastForm;
    private String title;
    private String contents;
    private String hint;
    private int maxLines;
    private int contentColor;
    private TextView contentView;
    private ImageView iconView;

    private int maxLength;

    public BxsBankCardSingleLineListItem(Context context) {
        this(context, null);
    }

    public BxsBankCardSingleLineListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxsBankCardSingleLineListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reuses the attribute set of InputFormLayout, so rows are configured in XML with that
        // component's attribute names.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.sollevia.view.R.styleable.InputFormLayout, defStyleAttr, 0);
        titleWidthType = typedArray.getInt(com.sollevia.view.R.styleable.InputFormLayout_titleWidthType, 0);
        isLastForm = typedArray.getBoolean(com.sollevia.view.R.styleable.InputFormLayout_isLastForm, false);
        title = typedArray.getString(com.sollevia.view.R.styleable.InputFormLayout_title);
        contents = typedArray.getString(com.sollevia.view.R.styleable.InputFormLayout_contents);
        hint = typedArray.getString(com.sollevia.view.R.styleable.InputFormLayout_hint);
        maxLines = typedArray.getInteger(com.sollevia.view.R.styleable.InputFormLayout_maxLines, 0);
        maxLength = typedArray.getInteger(com.sollevia.view.R.styleable.InputFormLayout_maxLength, 0);
        // The content color defaults to the library's primary dark text color.
        contentColor = typedArray.getInteger(com.sollevia.view.R.styleable.InputFormLayout_contentColor, getResources().getColor(com.sollevia.view.R.color.bxs_color_text_primary_dark));
        // The array is recycled after reading; initViews runs afterwards because it relies on the
        // fields set here.
        typedArray.recycle();
        initViews();
    }

    private int widthForType(int widthType) {
        // Type 1 gives 140dp and type 2 gives 180dp; 0 and any other value give 90dp, converted to
        // pixels for the screen density.
        switch (widthType) {
            case 0:
                return DensityUtils.dp2px(getContext(), 90.0F);
            case 1:
                return DensityUtils.dp2px(getContext(), 140.0F);
            case 2:
                return DensityUtils.dp2px(getContext(), 180.0F);
            default:
                return DensityUtils.dp2px(getContext(), 90.0F);
        }
    }

    private void initViews() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.crm_fragment_bank_card_edit_item, this, true);
        TextView tvTitle = root.findViewById(R.id.tv_input_title);
        contentView = root.findViewById(R.id.tv_content);
        View bottomLine = root.findViewById(R.id.view_input_line);
        iconView = root.findViewById(R.id.iv_icon_view);

        int width = widthForType(titleWidthType);
        ViewGroup.LayoutParams layoutParams = tvTitle.getLayoutParams();
        layoutParams.width = width;
        tvTitle.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("");
        }
        contentView.setHint(hint);
        contentView.setText(contents);
        // With the default of 0, the text view keeps its own line limit.
        if (maxLines > 0) {
            contentView.setMaxLines(maxLines);
        }

        //是否添加分割线
        int visibility = isLastForm ? View.GONE : View.VISIBLE;

        bottomLine.setVisibility(visibility);
        contentView.setTextColor(contentColor);
    }

    public String getEditContent() {
        // The text is trimmed, so surrounding spaces never reach callers such as the bank name
        // stored on save.
        return contentView.getText().toString().trim();
    }

    public void setEditContent(String contents) {
        // Keeps the contents field in step with the shown text.
        this.contents = contents;
        contentView.setText(contents);
    }

    public void updateIvIconView(Context context, String url) {

        // The icon is visible only for a non-empty URL; the loader is called with the URL in both
        // cases.
        if (!TextUtils.isEmpty(url)) {
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
        WYImageLoader.getInstance().display(context, url, iconView);
    }
}
