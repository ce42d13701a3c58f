package com.sollevia.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.shopping.model.ChatMessage;
import com.sollevia.shopping.model.CourseMessage;
import com.sollevia.wybx.R;

/**
 * 外发精品课卡片IM消息
 */

public class ItemLiveOutComingCourseMessage extends BaseLiveChatItem {

    public ItemLiveOutComingCourseMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.baseLiveProductMessage)
    BaseLiveCourseMessage baseLiveCourseMessage;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation finishes, so the bound fields stay null until
        // here.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(ChatMessage message) {
        // Any other message type is ignored, and the card keeps the previous course.
        if (message instanceof CourseMessage) {
            BXExcellentCoursePayCourse course = ((CourseMessage) message).getCourse();
            String fromLogoImg = message.getFromLogoImg();

            // The literal "local_img" selects the bundled manager head icon; any other value goes
            // to the image loader as a URL.
            if ("local_img".equals(fromLogoImg)) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), fromLogoImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }

            baseLiveCourseMessage.setCourse(course);
            // Each bind replaces the listener, so a click posts code 100004 with the course of the
            // latest bound message.
            baseLiveCourseMessage.setOnClickListener(v -> notifyHandler(getHandler().obtainMessage(100004, course)));
        }
    }
}
