/*
 * Shows a ToolItem as a list row with an icon, a title and a divider. Views are looked up by id in
 * onFinishInflate. bindData picks the icon in this order: a drawable resource id, then an image
 * string loaded through WYImageLoader, then an icon-font glyph, and otherwise no icon. The divider
 * is hidden only on the last row.
 */
package com.sollevia.personal.personalcenter.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.personal.R;
import com.sollevia.personal.personalcenter.ToolItem;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

public class PersonalCommonToolsItem extends ListItem {

    private ImageView iconImage;
    private IconFont iconFont;
    private TextView titleText;
    private View lineView;

    public PersonalCommonToolsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((ToolItem) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iconImage = (ImageView) findViewById(R.id.iv_icon);
        iconFont = (IconFont) findViewById(R.id.if_icon);
        titleText = (TextView) findViewById(R.id.tv_title);
        lineView = findViewById(R.id.view_line);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_personal_common_tools;
    }

    protected void bindData(ToolItem toolItem){
        // Neither image source is set. The icon font is shown only when both its glyph id and its
        // color id are non-zero. With either one zero, both icon views are hidden.
        if (toolItem.getImageResId() == 0 && TextUtils.isEmpty(toolItem.getImageRes())) {
            if (toolItem.getIconFontResId() != 0 && toolItem.getIconFontColorId() != 0) {
                iconFont.setVisibility(View.VISIBLE);
                // The color id is resolved through getResources().getColor, so it must name a
                // color resource.
                iconFont.setTextColor(getResources().getColor(toolItem.getIconFontColorId()));
                iconFont.setText(toolItem.getIconFontResId());
            } else {
                iconFont.setVisibility(View.GONE);
            }
            iconImage.setVisibility(View.GONE);
        } else {
            iconImage.setVisibility(View.VISIBLE);
            // When both are set, the resource id wins. For example, a non-zero id with a non-empty
            // string shows the resource, and the string is ignored.
            if (toolItem.getImageResId() != 0) {
                iconImage.setImageResource(toolItem.getImageResId());
            } else if (!TextUtils.isEmpty(toolItem.getImageRes())) {
                WYImageLoader.getInstance().display(getContext(), toolItem.getImageRes(), iconImage);
            }
            iconFont.setVisibility(View.GONE);
        }

        titleText.setText(toolItem.getTextRes());

        // Both states are set explicitly, so a row that was last and is bound again elsewhere gets
        // its divider back.
        if(getIsLast()) {
            lineView.setVisibility(View.GONE);
        }else {
            lineView.setVisibility(View.VISIBLE);
        }

    }

}
