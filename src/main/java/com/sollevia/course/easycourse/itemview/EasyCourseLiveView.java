/*
 * Shows the easy-learning home page's live strip as a vertically flipping marquee. onAttachData
 * casts the item to EasyCourseModel and passes its live course list to refreshLiveModule.
 * refreshLiveModule hides the container for a null or empty list; otherwise it rebuilds one
 * marquee row per course. The slide animations are set once after inflation. Every row opens the
 * live main screen and records a click statistic.
 */
package com.sollevia.course.easycourse.itemview;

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
import com.sollevia.course.easycourse.model.EasyCourseModel;
import com.sollevia.course.R2;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.module.study.view.MarqueeView;

import java.util.List;
import java.util.Locale;
import com.sollevia.course.R;

/**
 * 易学首页直播
 */
public class EasyCourseLiveView extends ListItem {

    @BindView(R2.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R2.id.mv_live_module)
    MarqueeView mvLiveModule;
    @BindView(R2.id.rl_live_module)
    EasyCourseLiveView rlLiveModule;

    private Context context;

    public EasyCourseLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Both transitions are forced to 500 ms, whatever duration the animation resources declare, so
     * incoming and outgoing rows move in step.
     */
    private void setupAnimations() {
        Animation translateIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in_marquee);
        translateIn.setDuration(500);

        Animation translateOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_top_out_marquee);
        translateOut.setDuration(500);

        mvLiveModule.setInAnimation(translateIn);
        mvLiveModule.setOutAnimation(translateOut);
    }

    /**
     * Every row shares this handler, so a tap goes to the same screen whichever course is showing.
     * The click is logged under EasyCourseFragment with the zb key.
     */
    private void onLiveClick(View view) {
        LiveRouter.LiveMain.postcard().navigation(context);
        BxsStatsUtils.recordClickEvent("EasyCourseFragment", "zb");
    }

    @Override
    protected void onAttachData(Object data) {
        EasyCourseModel easyCourseModel = (EasyCourseModel) data;
        bindModel(easyCourseModel);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_live;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The animations need the bound marquee, so they are set only after binding.
        setupAnimations();
    }

    public void refreshLiveModule(List<BXVideoLiveCourseInfo> infoList) {
        if (infoList == null || infoList.size() == 0) {
            rlLiveModule.setVisibility(View.GONE);
        } else {
            rlLiveModule.setVisibility(View.VISIBLE);
            // Old rows are removed first so that repeated refreshes do not append to earlier ones.
            if (mvLiveModule.getChildCount() > 0) {
                mvLiveModule.removeAllViews();
            }
            for (int i = 0; i < infoList.size(); i++) {
                BXVideoLiveCourseInfo bxVideoLiveCourseInfo = infoList.get(i);
                String hostNames = bxVideoLiveCourseInfo.getHostNames();
                String courseName = bxVideoLiveCourseInfo.getCourseName();
                String courseStatusStr = bxVideoLiveCourseInfo.getCourseStatusStr();
                // Joins host names and course name with a full-width colon. A null part appears as
                // the text null.
                String desc = String.format(Locale.getDefault(), "%s：%s", hostNames, courseName);

                // Inflated against the marquee without attaching, so the row gets the marquee's
                // layout params; addView attaches it below.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_live_module_marquee, mvLiveModule, false);
                TextView tvLiveTag = (TextView) view.findViewById(R.id.tv_live_tag);
                TextView tvLiveDescription = (TextView) view.findViewById(R.id.tv_live_description);
                tvLiveTag.setText(TextUtils.isEmpty(courseStatusStr) ? "" : courseStatusStr);
                tvLiveDescription.setText(TextUtils.isEmpty(desc) ? "" : desc);
                view.setOnClickListener(this::onLiveClick);

                mvLiveModule.addView(view);
            }
            // Flipping starts only with two or more rows. A single row stops it, so a refresh
            // after a longer list does not keep cycling.
            if (infoList.size() > 1) {
                mvLiveModule.startFlipping();
            } else {
                mvLiveModule.stopFlipping();
            }
        }
    }

    protected void bindModel(EasyCourseModel model) {
        refreshLiveModule(model.getBxVideoLiveCourseInfoList());
    }
}
