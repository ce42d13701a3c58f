/*
 * Popup menu row showing an optional icon, a title and a divider. bindItem picks one icon source:
 * first an image (a resource id, else an image string loaded by WYImageLoader), then an icon-font
 * glyph, else none. Only the chosen view is made visible. The divider is hidden on the last item.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.model.PopupMenuModel;

public class SimplePopupMenuItem extends BaseAttachView {
    private ImageView icon;
    private IconFont iconFont;
    private TextView title;
    private View divider;

    public SimplePopupMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindItem(PopupMenuModel model) {
        // Either image field being set selects the ImageView, and a non-zero resource id takes
        // precedence over the string.
        if (model.getImageResId() != 0 || !TextUtils.isEmpty(model.getImageRes())) {
            icon.setVisibility(VISIBLE);
            if (model.getImageResId() != 0) {
                icon.setImageResource(model.getImageResId());
            } else if (!TextUtils.isEmpty(model.getImageRes())) {
                WYImageLoader.getInstance().display(getContext(), model.getImageRes(), icon);
            }
            iconFont.setVisibility(GONE);
        } else if (model.getIconFontResId() != 0 && model.getIconFontColorId() != 0) {
            iconFont.setVisibility(VISIBLE);
            iconFont.setTextColor(getResources().getColor(model.getIconFontColorId()));
            iconFont.setText(model.getIconFontResId());
            icon.setVisibility(GONE);
        } else {
            iconFont.setVisibility(GONE);
            icon.setVisibility(GONE);
        }

        title.setText(model.getTextRes());

        // getIsLast() drops the separator after the final row.
        if (getIsLast()) {
            divider.setVisibility(GONE);
        } else {
            divider.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindItem((PopupMenuModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_simple_popup_menu;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Child lookups happen once after inflation, and bindItem relies on them.
        icon = (ImageView) findViewById(R.id.iv_icon);
        iconFont = (IconFont) findViewById(R.id.if_icon);
        title = (TextView) findViewById(R.id.tv_title);
        divider = (View) findViewById(R.id.view_line);
    }
}
