/*
 * Shows one free-listen entry: its title, a play-status icon and the course it comes from. The
 * list binds through onAttachData, which reaches the public two-argument onAttachData with no
 * playing URL. Calling that method directly with the URL of the audio now playing switches the row
 * to the playing style. A tap opens detailUrl in the web view screen and records a click stat.
 */
package com.sollevia.wybx.module.goodcourses;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseFree;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

public class FreeListenItem extends RvListItem {

    @BindView(R.id.if_play_status)
    IconFont ifPlayStatus;
    @BindView(R.id.tv_free_listen_title)
    TextView tvFreeListenTitle;
    @BindView(R.id.tv_from_course)
    TextView tvFromCourse;
    private Context context;

    public FreeListenItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void bindFree(BXExcellentCoursePayCourseFree free) {
        super.onAttachData(free);
        // With null as musicUrl, audio.equals(null) is false, so a row bound this way always shows
        // the idle style.
        onAttachData(free, null);
    }

    public void onAttachData(BXExcellentCoursePayCourseFree free, String musicUrl) {
        String audio = free.getAudio();
        String courseInfo = free.getCourseInfo();
        free.getPayLessonId();
        final String detailUrl = free.getDetailUrl();
        final String sourceCourse = free.getSourceCourse();

        //设置播放状态
        tvFreeListenTitle.setText(TextUtils.isEmpty(courseInfo) ? "" : courseInfo);
        // Example: when audio equals musicUrl, the row gets the radio icon with the primary color
        // on both icon and title; otherwise it gets the play-circle icon with secondary and dark
        // text colors. A null audio never counts as playing.
        boolean currentPlaying = audio != null && audio.equals(musicUrl);
        if (currentPlaying) {
            ifPlayStatus.setText(R.string.iconfont_radio_line);
            ifPlayStatus.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            tvFreeListenTitle.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            ifPlayStatus.setText(R.string.iconfont_play_circle);
            ifPlayStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvFreeListenTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        }

        // The lambda captures detailUrl from this bind, and the next bind replaces the listener.
        setOnClickListener(v -> {
            GeneralWebViewActivity.jumpTo(context, detailUrl);
            BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "list_mfst", detailUrl);
        });

        if (!TextUtils.isEmpty(sourceCourse)) {
            tvFromCourse.setText(sourceCourse);
            tvFromCourse.setVisibility(VISIBLE);
        } else {
            // The text is cleared as well as hidden, so the view does not keep an earlier source
            // name.
            tvFromCourse.setText("");
            tvFromCourse.setVisibility(GONE);
        }

    }

    @Override
    protected void onAttachData(Object data) {
        BXExcellentCoursePayCourseFree recommend = (BXExcellentCoursePayCourseFree) data;
        bindFree(recommend);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_free_listen;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

}
