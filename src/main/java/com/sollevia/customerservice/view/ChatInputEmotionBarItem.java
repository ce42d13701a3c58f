/*
 * A list row for the emotion bar: when data is attached it casts it to an IconItem and shows that
 * item's drawable in the bound image view on a light grey background. ivEmoji is bound only in
 * onFinishInflate, so bindData relies on inflation having finished first.
 */
package com.sollevia.customerservice.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.model.IconItem;
import com.sollevia.view.listitem.ListItem;

/**
 * 表情栏
 */
public class ChatInputEmotionBarItem extends ListItem {

    @BindView(R2.id.iv_emoji)
    ImageView ivEmoji;

    public ChatInputEmotionBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // data must be a IconItem; any other type fails here with
        // ClassCastException.
        IconItem item = (IconItem) data;
        bindData(item);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindData(IconItem item) {
        // getIconUrl supplies a drawable resource id here, which goes straight to
        // setImageResource.
        ivEmoji.setImageResource(item.getIconUrl());
        // The background is the same rgb(248, 248, 248) on every bind; the item's select flag does
        // not affect it in this method.
        setBackgroundColor(Color.rgb(248, 248, 248));
    }

}
