/*
 * Shows a list row for a live-course share offer: course count, course name, how many are left and
 * how many have been received, plus a share button. After inflation, ButterKnife.bind fills the
 * @BindView fields. The list then passes a BXVideoLiveShareInfo to onAttachData, and showShareInfo
 * writes it into those views. The button is disabled and the off image shown when the offer is
 * out, disabled when none are left, and enabled otherwise. A click is passed to notifyHandler with
 * code 4097.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.videoLive.BXVideoLiveShareInfo;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;

public class LiveGiveCourseItem  extends AttachableItemView {

    @BindView(R.id.tv_item_live_give_course_num)
    TextView tvCourseNum;

    @BindView(R.id.tv_item_live_give_course_name)
    TextView tvCourseName;

    @BindView(R.id.tv_item_live_give_course_buy_num)
    TextView tvBuyNum;

    @BindView(R.id.tv_item_live_give_course_receive_num)
    TextView tvReceiveNum;

    @BindView(R.id.btn_item_live_give_course_share)
    Button btnShare;

    @BindView(R.id.iv_item_live_give_course_off)
    ImageView ivOff;

    /**
     * Kept only to read the format strings in showShareInfo.
     */
    private Context context;

    public LiveGiveCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must wait until the children are inflated; before this point every @BindView
        // field is still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data must be a BXVideoLiveShareInfo or the cast throws ClassCastException. Null passes
        // through, and showShareInfo skips the text updates for it.
        showShareInfo((BXVideoLiveShareInfo) data);
    }

    @Override
    protected int onAttachView() {
        // Every id bound above must exist in this layout, or binding throws.
        return R.layout.item_live_give_course;
    }

    protected void showShareInfo(BXVideoLiveShareInfo shareInfo) {
        if (shareInfo != null) {
            // Each count is turned into a string with + "" before formatting, so the format
            // receives a string argument. For example, a course size of 3 becomes "3".
            tvCourseNum.setText(String.format(context.getString(R.string.live_give_course_course_num), shareInfo.getCourseSize() + ""));
            tvCourseName.setText(shareInfo.getCourseName());
            tvBuyNum.setText(String.format(context.getString(R.string.live_give_course_left), shareInfo.getLeftCount() + ""));
            tvReceiveNum.setText(String.format(context.getString(R.string.live_give_course_receive), shareInfo.getHasGetCount() + ""));
            if (shareInfo.getIsOut()) {    //活动结束后
                // Once the offer is out, the button is disabled whatever the left count is.
                btnShare.setEnabled(false);
                ivOff.setVisibility(VISIBLE);
            } else {
                // While the offer is running, only a left count equal to 0 disables the button.
                // Any other count enables it, so a reused row does not keep an earlier disabled
                // state.
                if (shareInfo.getLeftCount().equals(0)) {
                    btnShare.setEnabled(false);
                } else {
                    btnShare.setEnabled(true);
                }
                ivOff.setVisibility(GONE);
            }
        }
        // The listener is set even when shareInfo is null, and it replaces any earlier listener
        // each time data is attached.
        btnShare.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The receiver of notifyHandler must check for code 4097 to act on a share click.
                notifyHandler(4097);
            }
        });
    }

}
