/*
 * Shows an expert or host card in the combined search list through an ExpertSearchResultItem
 * child. It feeds the child position, card data and module handler, then takes taps at the module
 * level. A tap builds message 55 carrying the card, with the item index in arg1 and the module
 * index in arg2, and passes it to notifyHandler.
 */
package com.sollevia.wybx.module.search.view.module;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.bigcontent.search.expert.ExpertSearchResultItem;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.wybx.module.search.model.AllSearchItemModel;

public class AllSearchFocusModuleView extends RelativeLayoutModuleView<AllSearchItemModel> implements View.OnClickListener {

    public AllSearchFocusModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(AllSearchItemModel data) {
        super.attachData(data);
        if (data != null){
            View item = getChildAt(0);
            if (item instanceof ExpertSearchResultItem){
                ExpertSearchResultItem expertItem = (ExpertSearchResultItem) item;
                expertItem.setPosition(getPosition());
                expertItem.attachData(data.getBxBigContentHostCard());
                expertItem.setHandler(getModuleHandler());
                // With the child not clickable, the tap is handled by this module's own listener.
                expertItem.setClickable(false);
            }
            // The listener is set only after non-null data is bound, so onClick can read
            // getData().
            setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // What 55 marks a card tap; the message object is the card itself.
        Message message = getHandler().obtainMessage(55, getData().getBxBigContentHostCard());
        message.arg1 = getData().getItemIndex();
        message.arg2 = getData().getModuleIndex();
        notifyHandler(message);
    }
}
