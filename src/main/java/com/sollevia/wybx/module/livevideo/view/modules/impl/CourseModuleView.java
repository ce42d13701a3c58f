/*
 * Course section module that shows a header with the section name and a more button above a list
 * of courses from a BXVideoLiveCourseSection. onFinishInflate builds the header, the content and
 * the adapter, so attachData works only after inflation. Clicks go out as messages through the
 * view's handler: the more button sends the whole attached section, and a course item sends a
 * CourseClickInfo.
 */
package com.sollevia.wybx.module.livevideo.view.modules.impl;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.wybx.R;

/**
 * 直播课程模块
 * Message Code：
 * 1：默认消息码（指向更多）
 * 2：课程点击事件码
 */
public class CourseModuleView extends BaseCourseModuleView<BXVideoLiveCourseSection> {
    private BaseListAdapter courseAdapter;
    private TextView tvHeaderName;
    private TextView tvHeaderMore;

    public CourseModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXVideoLiveCourseSection courseSection) {
        super.attachData(courseSection);

        // The header text and the list both come from the section passed in, which is also stored
        // by super.attachData for later clicks.
        tvHeaderName.setText(courseSection.getSectionName());
        courseAdapter.addAllAndNotifyChanged(courseSection.getCourseInfoList(), true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // 头部
        setHeaderViewLayout(R.layout.list_item_live_course_header);
        // Header views are looked up only after setHeaderViewLayout has inflated them into the
        // header container.
        tvHeaderName = (TextView) findViewById(R.id.tv_header_name);
        tvHeaderMore = (TextView) findViewById(R.id.tv_header_more);
        tvHeaderMore.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Code 1 carries the attached section itself as the message object.
                notifyHandler(getHandler().obtainMessage(1, getData()));
            }
        });

        // 主题内容
        setContentViewLayout(R.layout.list_item_live_course_content);
        LinearListView llvCourses = (LinearListView) findViewById(R.id.llv_courses);
        courseAdapter = new BaseListAdapter<>(getContext(), getHandler(), R.layout.list_item_live_course);
        llvCourses.setAdapter(courseAdapter);
        llvCourses.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, final View view, int position, long id) {
                // The item is read back from the adapter by position and cast, so the list must
                // hold BXVideoLiveCourseInfo objects, as attachData supplies them from
                // getCourseInfoList.
                BXVideoLiveCourseInfo data = (BXVideoLiveCourseInfo) parent.getAdapter().getItem(position);
                Long sectionId = getData().getSectionId();
                // Code 2 bundles the course, its zero-based position and the current section id.
                // getData must already be attached, or reading the section id fails.
                Message message = getHandler().obtainMessage(2, new CourseClickInfo(data, position, sectionId));
                notifyHandler(message);
            }
        });

        // The header and the more button start visible; callers can hide the button afterwards
        // with showMoreButton.
        showHeader(true);
        showMoreButton(true);
    }

    public void showMoreButton(boolean show) {
        tvHeaderMore.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Payload for message code 2. It holds the clicked course, its list position and the id of the
     * section it belongs to.
     */
    public static class CourseClickInfo{
        private BXVideoLiveCourseInfo courseInfo;
        private int position;
        private Long sectionId;

        public CourseClickInfo(BXVideoLiveCourseInfo courseInfo, int position, Long sectionId) {
            this.courseInfo = courseInfo;
            this.position = position;
            this.sectionId = sectionId;
        }

        public BXVideoLiveCourseInfo getCourseInfo() {
            return courseInfo;
        }

        public int getPosition() {
            return position;
        }

        public Long getSectionId() {
            return sectionId;
        }
    }
}
