/*
 * One row of a popup menu, showing an optional icon, a title and a bottom divider for a
 * MenuItemRes. Views are found by id in onFinishInflate, and bindMenuItem relies on that having
 * run. The icon slot takes one source in a fixed order: a drawable resource id, then an image
 * string loaded through WYImageLoader, then an icon-font glyph with its color. The image view and
 * the font icon are never both visible.
 */
package com.sollevia.crm.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.crm.R;
import com.sollevia.crm.model.MenuItemRes;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

public class CrmPopupMenuItem extends ListItem {
    private ImageView iconImage;
    private IconFont iconFont;
    private TextView titleText;
    private View lineView;

    public CrmPopupMenuItem(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_popup_menu;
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
        // The data must be a non-null MenuItemRes; the cast is unchecked, and bindMenuItem reads
        // it without a null check.
        bindMenuItem((MenuItemRes) data);
    }

    protected void bindMenuItem(MenuItemRes menuItem) {
        // A non-zero resource id wins over the image string; for example, with both set, only the
        // resource is shown and the string is never loaded.
        if (menuItem.getImageResId() != 0 || !TextUtils.isEmpty(menuItem.getImageRes())) {
            iconImage.setVisibility(View.VISIBLE);
            if (menuItem.getImageResId() != 0) {
                iconImage.setImageResource(menuItem.getImageResId());
            } else if (!TextUtils.isEmpty(menuItem.getImageRes())) {
                WYImageLoader.getInstance().display(getContext(), menuItem.getImageRes(), iconImage);
            }
            iconFont.setVisibility(View.GONE);
        } else if (menuItem.getIconFontResId() != 0 && menuItem.getIconFontColorId() != 0) {
            // The font icon is used only when both its glyph id and its color id are non-zero.
            iconFont.setVisibility(View.VISIBLE);
            iconFont.setTextColor(getResources().getColor(menuItem.getIconFontColorId()));
            iconFont.setText(menuItem.getIconFontResId());
            iconImage.setVisibility(View.GONE);
        } else {
            // Reached when no image is given and the font icon lacks either its glyph or its
            // color; for example, a glyph with color 0 hides both icons.
            iconImage.setVisibility(View.GONE);
            iconFont.setVisibility(View.GONE);
        }
        titleText.setText(menuItem.getTextRes());

        // On the last row the divider is removed with GONE, so that row is shorter by the
        // divider's height.
        if (getIsLast()) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
    }

}
