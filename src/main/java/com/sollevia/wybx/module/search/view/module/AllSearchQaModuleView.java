/*
 * Binds a Q&A search row by filling the QuestionSearchListItem in its first child with the ask
 * result. It then makes this whole row the click target and reports a click to the module handler
 * with the item and module positions.
 */
package com.sollevia.wybx.module.search.view.module;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.wybx.module.study.view.QuestionSearchListItem;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.wybx.module.search.model.AllSearchItemModel;

public class AllSearchQaModuleView extends RelativeLayoutModuleView<AllSearchItemModel> implements View.OnClickListener {

    public AllSearchQaModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(AllSearchItemModel data) {
        super.attachData(data);
        if (data != null) {
            View view = getChildAt(0);
            if (view instanceof QuestionSearchListItem) {
                QuestionSearchListItem questionSearchListItem = (QuestionSearchListItem) view;
                questionSearchListItem.setPosition(getPosition());
                questionSearchListItem.attachData(data.getAskSearchResult());
                questionSearchListItem.setHandler(getModuleHandler());
                // Making the child non-clickable lets touches fall through to this row, so the
                // click listener set below handles them rather than the child.
                questionSearchListItem.setClickable(false);
            }
            setOnClickListener(this);
        }
    }

    /**
     * Sends message code 45 carrying the ask result, with arg1 set to the 1-based item index and
     * arg2 to the module index as set by AllSearchModules.convertToModule.
     */
    @Override
    public void onClick(View v) {
        Message message = getHandler().obtainMessage(45, getData().getAskSearchResult());
        message.arg1 = getData().getItemIndex();
        message.arg2 = getData().getModuleIndex();
        notifyHandler(message);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
