/*
 * Shows one course-sharing entry. The course size and the left and received counts are formatted
 * into string resources, and the share button's enabled state and the off marker follow the info's
 * flags. onAttachData casts the bound object and hands it to showShareInfo. The share button posts
 * event 4097 through obtainEvent when clicked.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveShareInfo;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class LiveGiveCourseItem extends ListItem {

    @BindView(R.id.tv_item_live_give_course_num) TextView tvCourseNum;
    @BindView(R.id.tv_item_live_give_course_name) TextView tvCourseName;
    @BindView(R.id.tv_item_live_give_course_buy_num) TextView tvBuyNum;
    @BindView(R.id.tv_item_live_give_course_receive_num) TextView tvReceiveNum;
    @BindView(R.id.btn_item_live_give_course_share) Button btnShare;
    @BindView(R.id.iv_item_live_give_course_off) ImageView ivOff;

    private Context context;

    public LiveGiveCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void showShareInfo(BXVideoLiveShareInfo shareInfo) {

        // With null info the views keep what they showed before, but the click listener below is
        // still set.
        if (shareInfo != null) {
            // Each count is converted to a String before formatting, so the resource pattern must
            // accept a string argument. For example, a size of 3 is passed in as "3".
            tvCourseNum.setText(String.format(context.getString(R.string.live_give_course_course_num), String.valueOf(shareInfo.getCourseSize())));
            tvCourseName.setText(shareInfo.getCourseName());
            tvBuyNum.setText(String.format(context.getString(R.string.live_give_course_left), String.valueOf(shareInfo.getLeftCount())));
            tvReceiveNum.setText(String.format(context.getString(R.string.live_give_course_receive), String.valueOf(shareInfo.getHasGetCount())));

            // The out flag takes precedence: it disables sharing and shows ivOff. Otherwise
            // sharing is enabled only while getLeftCount is not 0, so 0 left disables it and 2
            // left enables it, and ivOff is hidden.
            if (shareInfo.getIsOut()) {
                btnShare.setEnabled(false);
                ivOff.setVisibility(VISIBLE);
            } else {
                if (shareInfo.getLeftCount().equals(0)) {
                    btnShare.setEnabled(false);
                } else {
                    btnShare.setEnabled(true);
                }

                ivOff.setVisibility(GONE);
            }

        }

        // The listener is reassigned on each call, replacing the previous one. A disabled button
        // does not deliver the click, so the event fires only while sharing is enabled.
        btnShare.setOnClickListener(v -> obtainEvent(4097).sendToTarget());
    }

    @Override
    protected void onAttachData(Object data) {
        showShareInfo((BXVideoLiveShareInfo) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_live_give_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
