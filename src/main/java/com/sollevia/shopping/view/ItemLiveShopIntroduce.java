/*
 * Renders a list row that shows a live show's introduction text. onFinishInflate binds the text
 * view. onAttachData casts the data and sets the text only when the data is non-null.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class ItemLiveShopIntroduce extends ListItem {
    @BindView(R.id.live_introduce)
    TextView liveIntroduce;

    public ItemLiveShopIntroduce(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // A null cast succeeds, so null data reaches renderIntroduce and leaves the text
        // unchanged.
        renderIntroduce(((BXVideoLiveInfoInteractionInfo)data));
    }

    protected void renderIntroduce(BXVideoLiveInfoInteractionInfo item) {
        if (item != null) {
            liveIntroduce.setText(item.getLiveIntroduce());
        }
    }

}
