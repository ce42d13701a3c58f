/*
 * Shows one tool entry as a list cell with an icon, a title and a divider. Views are found by id
 * after inflation. Each attach of a PersonalToolData picks at most one of three icon sources and
 * hides the divider on the last item.
 */
package com.sollevia.wybx.module.me.mvp.personalcenter.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.mvp.personalcenter.PersonalToolData;

/**
 * Views are looked up with findViewById rather than ButterKnife, so a missing id leaves its field
 * null instead of throwing.
 */
public class PersonalCommonToolsItem extends ListItem {
    private ImageView iconImage;
    private IconFont iconFont;
    private TextView titleText;
    private View lineView;

    public PersonalCommonToolsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_personal_common_tools;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iconImage = findViewById(R.id.iv_icon);
        iconFont = findViewById(R.id.if_icon);
        titleText = findViewById(R.id.tv_title);
        lineView = findViewById(R.id.view_line);
    }

    @Override
    protected void onAttachData(Object data) {
        bindItem((PersonalToolData) data);
    }

    protected void bindItem(PersonalToolData personalTool) {
        // Image sources win over the icon font: the font is tried only when there is neither a
        // drawable id nor an image string.
        if (personalTool.getImageResId() == 0 && TextUtils.isEmpty(personalTool.getImageRes())) {
            // Both the glyph id and the color value must be non-zero; if either is 0, both icon
            // views are hidden and only the title shows.
            if (personalTool.getIconFontResId() != 0 && personalTool.getIconFontColorId() != 0) {
                iconFont.setVisibility(VISIBLE);
                iconFont.setTextColor(personalTool.getIconFontColorId());
                // An int passed to setText is treated as a string resource id.
                iconFont.setText(personalTool.getIconFontResId());
                iconImage.setVisibility(GONE);
            } else {
                iconFont.setVisibility(GONE);
                iconImage.setVisibility(GONE);
            }
        } else {
            iconImage.setVisibility(VISIBLE);
            // When both are set, the drawable id takes precedence and the image string is ignored.
            if (personalTool.getImageResId() != 0) {
                iconImage.setImageResource(personalTool.getImageResId());
            } else if (!TextUtils.isEmpty(personalTool.getImageRes())) {
                WYImageLoader.getInstance().display(getContext(), personalTool.getImageRes(), iconImage);
            }
            iconFont.setVisibility(GONE);
        }
        titleText.setText(personalTool.getTextRes());
        // getIsLast comes from ListItem. The divider shows on every item except the last, and it
        // is set in both branches so the result never depends on an earlier bind.
        if (getIsLast()) {
            lineView.setVisibility(GONE);
        } else {
            lineView.setVisibility(VISIBLE);
        }
    }
}
