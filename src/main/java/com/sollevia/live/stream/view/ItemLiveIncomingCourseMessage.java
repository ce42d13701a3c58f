/*
 * Renders an incoming chat row for a paid course message, showing the sender name, sender avatar
 * and a course card, and forwards taps on the card to the chat list's handler. ButterKnife fills
 * the fields when inflation finishes, and attachData relies on that.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.common.danmu.CourseMessage;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

public class ItemLiveIncomingCourseMessage extends BaseLiveChatItem {

    @BindView(R2.id.imv_header) ImageView imvHeader;
    @BindView(R2.id.tv_name) TextView tvName;
    @BindView(R2.id.baseLiveCourseMessage) BaseLiveCourseMessage baseLiveCourseMessage;

    public ItemLiveIncomingCourseMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(ChatMessage chatMessage) {
        // Only CourseMessage is handled; other message types leave the row's views unchanged.
        if (chatMessage instanceof CourseMessage) {
            CourseMessage courseMessage = (CourseMessage) chatMessage;
            final BXExcellentCoursePayCourse course = courseMessage.getCourse();
            String from = courseMessage.getFrom();
            String fromLogoImg = courseMessage.getFromLogoImg();
            tvName.setText(from);
            // The literal "local_img" means the bundled manager avatar is used instead of loading
            // fromLogoImg as an image source.
            if ("local_img".equals(fromLogoImg)) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), fromLogoImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }
            baseLiveCourseMessage.setCourse(course);
            // The course is captured at bind time, so a later rebind with another message replaces
            // both the card and the click target.
            baseLiveCourseMessage.setOnClickListener(v -> onCourseClick(course, v));
        }
    }

    private void onCourseClick(BXExcellentCoursePayCourse course, View v) {
        // Code 100004 carries the course as the message object, for the receiver to cast back to
        // BXExcellentCoursePayCourse.
        Message msg = getHandler().obtainMessage(100004, course);
        notifyHandler(msg);
    }

}
