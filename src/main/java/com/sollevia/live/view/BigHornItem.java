/*
 * A list item that shows a horn message in an embedded BigHornView. onAttachData hands each
 * attached ChatEntity to the horn view to fill its text and avatar. onFinishInflate binds the
 * views, makes the horn visible with the right-aligned style, and wires the close button to post
 * an event.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.module.livevideo.model.ChatEntity;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

/**
 * 播放喇叭消息的item
 */
public class BigHornItem extends ListItem {

    @BindView(R.id.bhv_live_horn)
    BigHornView bhvLiveHorn;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public BigHornItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void setHornData(ChatEntity chatMessage) {
        // This only fills the content; it does not start the horn's flip animation or its timer.
        bhvLiveHorn.setNameAndContent(chatMessage);
    }

    @Override
    protected void onAttachData(Object data) {
        // data must be a ChatEntity; any other type throws ClassCastException.
        setHornData((ChatEntity) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.list_item_big_horn;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the calls below, which use the bound fields. The close click
        // posts event 1 from obtainEvent.
        ButterKnife.bind(this);
        //大喇叭
        bhvLiveHorn.setVisibility(View.VISIBLE);
        //靠右出现的样式
        bhvLiveHorn.setHornStyle(0);
        //点击关闭大喇叭
        ivClose.setOnClickListener(v -> obtainEvent(1).sendToTarget());
    }
}
