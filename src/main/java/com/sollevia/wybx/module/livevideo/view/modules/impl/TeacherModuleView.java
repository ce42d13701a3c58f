/*
 * Lecturer section module built like the course module, but listing hosts. The header shows the
 * section name with an all-teachers button, and the content list is filled from the section's host
 * list. The header button sends the attached section as code 3. An item click sends the host as
 * code 4, with its one-based rank.
 */
package com.sollevia.wybx.module.livevideo.view.modules.impl;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.wybx.R;

/**
 * 讲师模块
 * Message Code：
 * 3：默认消息码（指向全部老师）
 * 4：讲师点击事件码
 */
public class TeacherModuleView extends BaseCourseModuleView<BXVideoLiveCourseSection> {
    private BaseListAdapter teacherAdapter;

    private TextView tvHeaderName;
    private TextView tvHeaderMore;

    public TeacherModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXVideoLiveCourseSection courseSection) {
        super.attachData(courseSection);

        tvHeaderName.setText(courseSection.getSectionName());
        teacherAdapter.addAllAndNotifyChanged(courseSection.getHostInfoList(), true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // 头部
        setHeaderViewLayout(R.layout.list_item_live_course_header);
        tvHeaderName = (TextView) findViewById(R.id.tv_header_name);
        tvHeaderMore = (TextView) findViewById(R.id.tv_header_more);
        // The shared header layout's more button text is replaced with the all-teachers label.
        tvHeaderMore.setText(R.string.live_course_all_teachers);
        tvHeaderMore.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                notifyHandler(getHandler().obtainMessage(3, getData()));
            }
        });

        // 主题内容
        setContentViewLayout(R.layout.list_item_live_teacher_content);
        LinearListView llvTeachers = (LinearListView) findViewById(R.id.llv_teachers);
        teacherAdapter = new BaseListAdapter<>(getContext(), getHandler(), R.layout.list_item_live_teacher);
        llvTeachers.setAdapter(teacherAdapter);
        llvTeachers.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(final LinearListView parent, final View view, int position, long id) {
                // The cast requires the adapter to hold BXVideoLiveHostInfo objects, as attachData
                // supplies them from getHostInfoList.
                BXVideoLiveHostInfo data = (BXVideoLiveHostInfo) parent.getAdapter().getItem(position);
                // Unlike the course module, the position goes in arg1 as a one-based rank (the
                // first item gives 1), arg2 is 0, and obj carries the host.
                Message message = getHandler().obtainMessage(4, position + 1, 0, data);
                notifyHandler(message);
            }
        });

        showHeader(true);
        showMoreButton(true);
    }

    /**
     * Works only after onFinishInflate, because tvHeaderMore is assigned there.
     */
    public void showMoreButton(boolean show) {
        tvHeaderMore.setVisibility(show ? VISIBLE : GONE);
    }
}
