/*
 * A list row for a horn chat message. After inflation it binds its views, shows the BigHornView in
 * style 0 and wires the close icon to notifyHandler. Each attached data object is cast to
 * ChatEntity and passed to BigHornView.setNameAndContent, and onAttachView names the row layout.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.livevideo.model.ChatEntity;
import com.sollevia.wybx.ui.live.BigHornView;

public class BigHornItem extends AttachableItemView {

    @BindView(R.id.bhv_live_horn)
    BigHornView bhvLiveHorn;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public BigHornItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindData(ChatEntity chatMessage) {
        // Formatting of the name and content is left entirely to BigHornView.
        bhvLiveHorn.setNameAndContent(chatMessage);
    }

    @Override
    protected void onAttachData(Object o) {
        // The cast assumes the attached data is a ChatEntity.
        ChatEntity chatMessage = (ChatEntity) o;
        bindData(chatMessage);
    }

    @Override
    protected int onAttachView() {
        return R.layout.list_item_big_horn;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must happen here, before the lines below touch bhvLiveHorn and ivClose.
        ButterKnife.bind(this);

        // Set on every inflation, so the horn is visible and in style 0 whatever the layout
        // declares.
        bhvLiveHorn.setVisibility(VISIBLE);
        bhvLiveHorn.setHornStyle(0);

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // 1: close the horn item
                notifyHandler(1);
            }
        });
    }
}
