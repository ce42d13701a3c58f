/*
 * Fills and clears FeedbackHistoryImageItem's single image field. The constructor looks up
 * iv_feedback_image under the root view and requires it to be an ImageView. unbind nulls both the
 * field and the stored target and throws if called twice.
 */
package com.sollevia.wybx.module.message.feedbackhistory;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class FeedbackHistoryImageItem_ViewBinding implements Unbinder {
    private FeedbackHistoryImageItem target;

    public FeedbackHistoryImageItem_ViewBinding(FeedbackHistoryImageItem target) {
        // The item itself is the root view searched for the image.
        this(target, target);
    }

    public FeedbackHistoryImageItem_ViewBinding(FeedbackHistoryImageItem target, View source) {
        this.target = target;

        target.ivFeedbackImage = Utils.findRequiredViewAsType(source, R.id.iv_feedback_image, "field 'ivFeedbackImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        FeedbackHistoryImageItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFeedbackImage = null;
    }
}
