/*
 * Renders one popup menu entry as an icon, a title and a divider. Views are found by id after
 * inflation. Each bind picks the icon source in priority order: an image resource id, then an
 * image URL, then an icon-font glyph with a color. At most one of the image and the glyph is
 * shown. The divider is hidden for the last entry.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.bigcontent.study.model.IconTextRes;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.bigcontent.R;

/**
 * 简单弹框菜单项
 */
public class SimplePopupMenuItem extends ListItem {
    private ImageView iconView;
    private IconFont iconFont;
    private TextView titleView;
    private View lineView;

    public SimplePopupMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindMenuItem((IconTextRes) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_simple_popup_menu;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        iconView = (ImageView) findViewById(R.id.iv_icon);
        iconFont = (IconFont) findViewById(R.id.if_icon);
        titleView = (TextView) findViewById(R.id.tv_title);
        // These lookups must run after inflation; before it, bindMenuItem would find null views.
        lineView = findViewById(R.id.view_line);
    }

    protected void bindMenuItem(IconTextRes menuItem) {
        // Example: an entry with no image id but a URL shows the image view loaded from that URL
        // and hides the glyph.
        if (menuItem.getImageResId() != 0 || !TextUtils.isEmpty(menuItem.getImageRes())) {
            iconView.setVisibility(View.VISIBLE);
            if (menuItem.getImageResId() != 0) {
                iconView.setImageResource(menuItem.getImageResId());
            } else if (!TextUtils.isEmpty(menuItem.getImageRes())) {
                WYImageLoader.getInstance().display(getContext(), menuItem.getImageRes(), iconView);
            }
            iconFont.setVisibility(View.GONE);
        } else {
            // The glyph needs both a glyph id and a color id; if either is zero, neither icon is
            // shown.
            if (menuItem.getIconFontResId() != 0 && menuItem.getIconFontColorId() != 0) {
                iconFont.setVisibility(View.VISIBLE);
                iconFont.setTextColor(getResources().getColor(menuItem.getIconFontColorId()));
                iconFont.setText(menuItem.getIconFontResId());
            } else {
                iconFont.setVisibility(View.GONE);
            }
            iconView.setVisibility(View.GONE);
        }

        titleView.setText(menuItem.getTextRes());
        // getIsLast comes from the base item; only the entry it flags as last has no divider.
        if (getIsLast()) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(VISIBLE);
        }
    }
}
