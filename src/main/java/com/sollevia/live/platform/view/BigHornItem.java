/*
 * A list row that shows one GiftChatMessage in a right-aligned BigHornView with a close button.
 * onFinishInflate binds and sets up the views, onAttachData fills in the horn, and a close click
 * sends event 1 through obtainEvent.
 */
package com.sollevia.live.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.live.R;
import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.view.listitem.ListItem;

public class BigHornItem extends ListItem {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.bhv_live_horn)
    BigHornView bhvLiveHorn;

    public BigHornItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a GiftChatMessage or the cast throws; null passes through and leaves
        // the horn unchanged.
        showHorn((GiftChatMessage) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.list_item_big_horn;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);

        // BigHornView hides itself when created, so the row has to make it visible; style 0 aligns
        // it to the right.
        bhvLiveHorn.setVisibility(VISIBLE);
        bhvLiveHorn.setHornStyle(0);
        ivClose.setOnClickListener(this::onCloseClicked);
    }

    protected void showHorn(GiftChatMessage data) {
        bhvLiveHorn.setNameAndContent(data);
    }

    private void onCloseClicked(View v) {
        obtainEvent(1).sendToTarget();
    }
}
