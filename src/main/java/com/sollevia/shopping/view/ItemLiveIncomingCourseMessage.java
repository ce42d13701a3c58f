/*
 * Shows an incoming chat row that carries a paid course. ButterKnife binds the avatar, sender name
 * and course card once inflation finishes, and attachData fills them from a CourseMessage. Any
 * other ChatMessage type leaves the row unchanged. Tapping the course card builds handler message
 * 100004 with the course as its object and passes it to sendHandlerMessage.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.shopping.b.ChatMessage;
import com.sollevia.shopping.b.CourseMessage;
import com.sollevia.wybx.R;

public class ItemLiveIncomingCourseMessage extends BaseLiveChatItem {

    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.baseLiveCourseMessage)
    BaseLiveCourseMessage baseLiveCourseMessage;

    public ItemLiveIncomingCourseMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(ChatMessage data) {
        if (data instanceof CourseMessage) {
            // The course is final so that the click lambda below sends the course from this bind.
            // Each call replaces the listener with one that holds the new course.
            final BXExcellentCoursePayCourse course = ((CourseMessage) data).getCourse();
            String from = data.getFrom();
            String fromLogoImg = data.getFromLogoImg();
            tvName.setText(from);
            // "local_img" selects the built-in avatar instead of a remote image
            if ("local_img".equals(fromLogoImg)) {
                imvHeader.setImageResource(R.drawable.live_msg_manager_head_icon);
            } else {
                WYImageLoader.getInstance().display(getContext(), fromLogoImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            }
            baseLiveCourseMessage.setCourse(course);
            // getHandler() is read when the click happens, from the window this view is attached
            // to at that moment.
            baseLiveCourseMessage.setOnClickListener(v -> sendHandlerMessage(getHandler().obtainMessage(100004, course)));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields stay null until this runs, so attachData must be called only after
        // the layout has finished inflating.
        ButterKnife.bind(this);
    }
}
