/*
 * Makes the whole module clickable after each data bind. A tap sends a what-98 message with no
 * object, whose arg1 is the position returned by getPosition.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class UpdateModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> {
    public UpdateModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void postUpdateClick(View v) {
        Message message = getHandler().obtainMessage(98);
        message.arg1 = getPosition();
        notifyHandler(message);
    }
    @Override
    public void attachData(BXBigContentRecommendInfo bxBigContentRecommendInfo) {
        super.attachData(bxBigContentRecommendInfo);
        // The listener is set again on every attachData, null data included, and after the base
        // class has stored the data.
        setOnClickListener(this::postUpdateClick);
    }

}
