/*
 * Shows a live-stream banner that switches between a running look and an upcoming look based on
 * the status in the model's BXVideoLiveRollInfo. bindData sets the texts, colors, visibility and
 * background for the chosen state. A click on the whole item records a stats event and then opens
 * the announcement's jump URL.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXVideoLiveRollInfo;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.course.R;

public class ExcellentCourseLiveAnnounceItem extends EcListItem {
    private Context context;
    @BindView(R2.id.tv_quick_see)
    TextView tvQuickSee;
    @BindView(R2.id.ll_quick_see)
    LinearLayout llQuickSee;
    @BindView(R2.id.tv_live_start_time)
    TextView tvLiveStartTime;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_description)
    TextView tvDescription;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;

    public ExcellentCourseLiveAnnounceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The stats event is recorded before the jump, under a fixed page key. The event name is
     * chosen by whether status equals 1.
     */
    private void onAnnounceClick(int status, String url, View view) {
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", status == 1 ? "zbz_ljgk" : "zbyg");
        BxsScheme.bxsSchemeJump(context, url);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((ExcellentCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_live_announce;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindData(ExcellentCourseModel item) {
        // Expects a non-null live announcement on the model.
        BXVideoLiveRollInfo liveAnnounce = item.getLiveAnnounce();
        String jumpUrl = liveAnnounce.getJumpUrl();
        int status = liveAnnounce.getStatus();
        String statusStr = liveAnnounce.getStatusStr();
        String suffix = liveAnnounce.getSuffix();
        String title = liveAnnounce.getTitle();
        // The status text goes in the title slot, and the announcement title goes in the
        // description slot.
        tvTitle.setText(statusStr);
        tvDescription.setText(title);
        // Status 1 means the live is running; otherwise it is an upcoming announcement
        if (status == 1) {
            tvTitle.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            llQuickSee.setVisibility(View.VISIBLE);
            tvLiveStartTime.setVisibility(View.GONE);
            // suffix fills whichever of the two slots is visible; while live, that is the
            // quick-see link.
            tvQuickSee.setText(suffix);
            llContainer.setBackgroundResource(R.drawable.course_bg_live);

        } else {
            // Any status other than 1, such as 0 or 2, takes this branch: suffix moves to the
            // start-time text and the meeting-style background is used.
            tvTitle.setTextColor(getResources().getColor(R.color.bxs_color_metting_text));
            llQuickSee.setVisibility(View.GONE);
            tvLiveStartTime.setVisibility(View.VISIBLE);
            tvLiveStartTime.setText(suffix);
            llContainer.setBackgroundResource(R.drawable.course_bg_metting);
        }
        // Status and URL are captured at bind time. A rebind replaces this listener, so a tap
        // reflects the latest data.
        setOnClickListener(v -> onAnnounceClick(status, jumpUrl, v));
    }
}
