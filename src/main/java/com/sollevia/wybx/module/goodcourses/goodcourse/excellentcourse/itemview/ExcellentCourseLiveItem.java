/*
 * Shows a list item that rotates through one row per live course in a marquee, and hides its
 * section when there is no live data. After inflation the views are bound and the slide animations
 * are attached. Each data bind casts the object to ExcellentCourseData and rebuilds the marquee
 * rows from scratch from its live course list. Every row opens the study live screen and records a
 * click stat, and flipping runs only when there are two or more rows.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.live.activity.StudyLiveActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.module.study.view.MarqueeView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseData;

import java.util.List;
import java.util.Locale;

public class ExcellentCourseLiveItem extends EcListItem {
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.mv_live_module)
    MarqueeView mvLiveModule;
    @BindView(R.id.rl_live_module)
    ExcellentCourseLiveItem rlLiveModule;
    /**
     * Kept from the constructor so that click listeners created later can start the live screen
     * with it.
     */
    private Context context;

    public ExcellentCourseLiveItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 设置跑马灯进出动画
     */
    private void setupMarqueeAnimations() {
        // Both animations are forced to 500 ms, replacing whatever duration the animation
        // resources declare.
        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in_marquee);
        in.setDuration(500);
        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.slide_top_out_marquee);
        out.setDuration(500);
        mvLiveModule.setInAnimation(in);
        mvLiveModule.setOutAnimation(out);
    }


    /**
     * 绑定直播跑马灯内容
     *
     * @param excellentCourseData 列表项数据
     */
    protected void bindLiveData(final ExcellentCourseData excellentCourseData) {
        refreshLiveModule(excellentCourseData.getBxVideoLiveCourseInfo());
    }

    @Override
    protected void onAttachData(Object data) {
        bindLiveData((ExcellentCourseData) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_live;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Must follow bind, because mvLiveModule is still null before it.
        setupMarqueeAnimations();
    }

    /**
     * 刷新直播列表
     *
     * @param liveList 直播数据
     */
    public void refreshLiveModule(List<BXVideoLiveCourseInfo> liveList) {
        if (liveList != null && liveList.size() != 0) {
            rlLiveModule.setVisibility(View.VISIBLE);
            // 每次更新数据需要移除子控件
            if (mvLiveModule.getChildCount() > 0) {
                mvLiveModule.removeAllViews();
            }
            for (int i = 0; i < liveList.size(); i++) {
                BXVideoLiveCourseInfo bxVideoLiveCourseInfo = liveList.get(i);
                String liveHostNames = bxVideoLiveCourseInfo.getHostNames();
                String liveCourseName = bxVideoLiveCourseInfo.getCourseName();
                String courseStatusStr = bxVideoLiveCourseInfo.getCourseStatusStr();

                // Example: hosts "A" and course "B" give "A：B", joined by a full-width colon.
                String description = String.format(Locale.getDefault(), "%s：%s", liveHostNames, liveCourseName);
                final View marqueeView = LayoutInflater.from(getContext())
                        .inflate(R.layout.item_live_module_marquee, mvLiveModule, false);
                TextView tvLiveTag = marqueeView.findViewById(R.id.tv_live_tag);
                TextView tvLiveDescription = marqueeView.findViewById(R.id.tv_live_description);
                tvLiveTag.setText(TextUtils.isEmpty(courseStatusStr) ? "" : courseStatusStr);
                tvLiveDescription.setText(TextUtils.isEmpty(description) ? "" : description);

                // Every row gets the same action whichever course it shows; the course itself is
                // not passed to the live screen.
                marqueeView.setOnClickListener(v -> {
                    StudyLiveActivity.jumpTo(context);
                    BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "zbkp");
                });
                mvLiveModule.addView(marqueeView);
            }
            // Example: 3 courses give 3 rows and flipping starts. 1 course gives a single still
            // row, and stopping also halts flipping left over from an earlier bind of a longer
            // list.
            if (liveList.size() > 1) {
                mvLiveModule.startFlipping();
            } else {
                mvLiveModule.stopFlipping();
            }
        } else {
            // Null and empty lists both hide the container; old marquee rows stay in place but are
            // not visible.
            rlLiveModule.setVisibility(View.GONE);
        }
    }
}
