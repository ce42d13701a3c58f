/*
 * A list item that shows a course share offer: the course count, the course name, the left and
 * received counts, and a share button. If the offer is out, the button is disabled and the off
 * mark is shown. If it is not out, the button is disabled only when the left count is 0, and the
 * off mark is hidden. A share click sends event 4097.
 */
package com.sollevia.live.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveShareInfo;
import com.sollevia.live.R;
import com.sollevia.view.listitem.ListItem;

public class LiveGiveCourseItem extends ListItem {
    private Context context;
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
    public LiveGiveCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_live_give_course;
    }

    @Override
    protected void onAttachData(Object data) {
        bindShareInfo((BXVideoLiveShareInfo) data);
    }

    protected void bindShareInfo(BXVideoLiveShareInfo shareInfo){
        if (shareInfo != null) {
            // Each count is turned into a string and placed into a format string resource, so a
            // left count of 5 fills its template with "5".
            tvCourseNum.setText(String.format(context.getString(R.string.live_give_course_course_num), String.valueOf(shareInfo.getCourseSize())));
            tvCourseName.setText(shareInfo.getCourseName());
            tvBuyNum.setText(String.format(context.getString(R.string.live_give_course_left), String.valueOf(shareInfo.getLeftCount())));
            tvReceiveNum.setText(String.format(context.getString(R.string.live_give_course_receive), String.valueOf(shareInfo.getHasGetCount())));
            if (shareInfo.getIsOut()){
                btnShare.setEnabled(false);
                ivOff.setVisibility(View.VISIBLE);
            } else {
                // getLeftCount is compared with equals against the boxed int 0.
                if (shareInfo.getLeftCount().equals(0)) {
                    btnShare.setEnabled(false);
                } else {
                    btnShare.setEnabled(true);
                }
                ivOff.setVisibility(View.GONE);
            }

        }
        // The listener is set even when shareInfo is null, and in that case the button keeps
        // whatever enabled state it had.
        btnShare.setOnClickListener(this::onShareClick);
    }

    private void onShareClick(View view) {
        obtainEvent(4097).sendToTarget();
    }
}
