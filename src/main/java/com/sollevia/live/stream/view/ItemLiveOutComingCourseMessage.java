/*
 * Shows an outgoing course chat message: the sender's avatar next to a BaseLiveCourseMessage card.
 * Views are bound after inflation. attachData fills them only for a CourseMessage and makes a tap
 * on the card send the course to the owning handler.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.live.R;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.common.danmu.CourseMessage;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

public class ItemLiveOutComingCourseMessage extends BaseLiveChatItem {
    @BindView(R.id.imv_header)
    ImageView imvHeader;
    /**
     * The layout id is baseLiveProductMessage even though the view type is BaseLiveCourseMessage,
     * and the binding class looks it up by that id.
     */
    @BindView(R.id.baseLiveProductMessage)
    BaseLiveCourseMessage baseLiveCourseMessage;

    public ItemLiveOutComingCourseMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(ChatMessage chatMessage) {
        // Any other message type is ignored, and the views keep whatever they showed before.
        if (chatMessage instanceof CourseMessage) {
            CourseMessage courseMessage = (CourseMessage) chatMessage;
            final BXExcellentCoursePayCourse course = courseMessage.getCourse();
            String headUrl = chatMessage.getFromLogoImg();

            // Calling equals on the literal sends a null logo URL to the loader instead of
            // throwing NullPointerException.
            boolean isLocalImg = "local_img".equals(headUrl);

            if (isLocalImg) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), headUrl, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }

            baseLiveCourseMessage.setCourse(course);

            // The click lambda holds this message's course, so each attachData call replaces the
            // previous listener.
            baseLiveCourseMessage.setOnClickListener(view -> onCourseClick(course, view));
        }
    }

    private void onCourseClick(BXExcellentCoursePayCourse course, View view) {
        // Sends what 100004 with the course as obj. getHandler() is null while the view is not
        // attached to a window.
        notifyHandler(getHandler().obtainMessage(100004, course));
    }
}
