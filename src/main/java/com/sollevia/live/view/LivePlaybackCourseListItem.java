/*
 * Shows an optional section header above an embedded LiveCourseNewListItem running in course mode.
 * attachData supplies a CourseSection: its course info goes to the inner row, and its id and name
 * decide whether the header appears. Taps on the header's more area are reported through
 * notifyHandler with code 1.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.model.CourseSection;
import com.sollevia.view.listitem.BaseAttachView;

public class LivePlaybackCourseListItem extends BaseAttachView implements View.OnClickListener {

    @BindView(R2.id.tv_header_name)
    TextView tvHeaderName;

    @BindView(R2.id.ll_header_more)
    LinearLayout llHeaderMore;

    @BindView(R2.id.header_view)
    RelativeLayout headerView;

    @BindView(R2.id.list_item_view)
    LiveCourseNewListItem listItem;

    public LivePlaybackCourseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.live_playback_course_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Registered once after binding; onClick filters by id, so only the more area triggers the
        // report.
        llHeaderMore.setOnClickListener(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast is unchecked, so any other data type throws ClassCastException.
        bindSectionData((CourseSection) data);
    }

    protected void bindSectionData(CourseSection courseSection) {
        // A null section or null course info leaves both the header and the inner row as the
        // previous bind left them.
        if (courseSection != null) {
            BXVideoLiveCourseInfo courseInfo = courseSection.getCourseInfo();
            if (courseInfo != null) {
                Long sectionId = courseSection.getSectionId();
                String sectionName = courseSection.getSectionName();
                // The header needs both a section id and a non-empty name. For example, a section
                // with id 3 but an empty name shows only the course row.
                if (sectionId == null || TextUtils.isEmpty(sectionName)) {
                    headerView.setVisibility(GONE);
                } else {
                    headerView.setVisibility(VISIBLE);
                    tvHeaderName.setText(sectionName);
                }

                // Course mode is set before attachData because bindCourseInfo reads it. The inner
                // row receives this view's event handler.
                listItem.setCourse(true);
                listItem.setHandler(getEventHandler());
                listItem.attachData(courseInfo);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_header_more) {
            notifyHandler(1);
        }
    }
}
