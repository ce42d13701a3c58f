/*
 * Renders one tip row in the bottom sheet: the inflated layout supplies a title, a dot and a body
 * view, and each bound TipsItem shows or hides and fills them. onFinishInflate looks the child
 * views up, so it must run before bindItem uses them. Title and body are parsed as HTML. An empty
 * title hides the dot along with it, and the last row gets extra bottom padding.
 */
package com.sollevia.view.tipsview;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.utils.DensityUtils;

/**
 * 类名: WYTipsBottomListItem
 * 描述: WYTipsBottomSheet item
 */
public class WYTipsBottomListItem extends ListItem {
    private TextView titleView;
    private TextView contentView;
    private ImageView dotView;

    /**
     * Field initializers run after the super constructor returns, so getContext() is already
     * available here; the 15dp top padding applies to every row.
     */
    private final int topPadding = DensityUtils.dp2px(getContext(), 15.0F);
    private final int bottomPadding = DensityUtils.dp2px(getContext(), 30.0F);

    public WYTipsBottomListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data that is not a TipsItem throws ClassCastException here; a null passes the cast and
        // bindItem ignores it.
        TipsItem tipsItem = (TipsItem) data;
        bindItem(tipsItem);
    }

    @Override
    protected int onAttachView() {
        return R.layout.wytipsview_item_bottom_sheet;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.tv_content_title);
        contentView = findViewById(R.id.tv_content);
        dotView = findViewById(R.id.iv_dot);
    }

    protected void bindItem(TipsItem tipsItem) {
        if (tipsItem == null) return;

        if (TextUtils.isEmpty(tipsItem.getContentTitle())) {
            titleView.setVisibility(View.GONE);
            dotView.setVisibility(View.GONE);
        } else {
            dotView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(Html.fromHtml(tipsItem.getContentTitle()));
        }

        if (TextUtils.isEmpty(tipsItem.getContent())) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            // Html.fromHtml collapses plain newlines into spaces, so they are turned into <br/>
            // tags to keep the body's line breaks.
            String content = tipsItem.getContent().replace("\n", "<br/>");
            contentView.setText(Html.fromHtml(content));
        }

        if (getIsLast()) {
            setPadding(0, topPadding, 0, bottomPadding);
        } else {
            setPadding(0, topPadding, 0, 0);
        }

    }
}
