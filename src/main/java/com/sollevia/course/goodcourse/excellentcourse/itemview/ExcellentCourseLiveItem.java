/*
 * Shows a list item with a flipping marquee of live courses, one entry per course in the model,
 * and opens the live section when an entry is tapped. When inflation finishes, the views are bound
 * and the marquee animations are set. Data then arrives through onAttachData, which casts it to
 * ExcellentCourseModel and rebuilds the marquee children. The container view is hidden when the
 * course list is null or empty.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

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
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.module.study.view.MarqueeView;

import java.util.List;
import java.util.Locale;

public class ExcellentCourseLiveItem extends EcListItem {
    @BindView(R2.id.tv_live_title)
    TextView tvLiveTitle;

    @BindView(R2.id.mv_live_module)
    MarqueeView mvLiveModule;

    @BindView(R2.id.rl_live_module)
    ExcellentCourseLiveItem rlLiveModule;

    public ExcellentCourseLiveItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept for navigation in onLiveClick.
        this.context = context;
    }

    private Context context;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because initMarqueeAnimation uses mvLiveModule.
        ButterKnife.bind(this);

        initMarqueeAnimation();
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_live;
    }

    @Override
    protected void onAttachData(Object itemData) {
        // Any item data that is not an ExcellentCourseModel fails at this cast.
        bindData((ExcellentCourseModel) itemData);
    }

    private void initMarqueeAnimation() {
        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in_marquee);
        // Both animations are forced to 500 ms, whatever duration the animation resources declare.
        in.setDuration(500);
        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.slide_top_out_marquee);
        out.setDuration(500);

        mvLiveModule.setInAnimation(in);
        mvLiveModule.setOutAnimation(out);
    }

    protected void bindData(ExcellentCourseModel excellentCourseModel) {
        List<BXVideoLiveCourseInfo> bxVideoLiveCourseInfo = excellentCourseModel.getBxVideoLiveCourseInfo();
        refreshLiveModule(bxVideoLiveCourseInfo);
    }

    /**
     * Rebuilds the marquee from scratch on every call, so binding the same view again shows only
     * the new list.
     */
    public void refreshLiveModule(List<BXVideoLiveCourseInfo> list) {
        if (list == null || list.size() == 0) {
            rlLiveModule.setVisibility(GONE);
            return;
        }

        rlLiveModule.setVisibility(VISIBLE);

        boolean isListEmpty = mvLiveModule.getChildCount() <= 0;
        // Old entries are removed first; without this, each refresh would append to the entries
        // already shown.
        if (!isListEmpty) mvLiveModule.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            BXVideoLiveCourseInfo bxVideoLiveCourseInfo = list.get(i);
            String hostNames = bxVideoLiveCourseInfo.getHostNames();
            String courseName = bxVideoLiveCourseInfo.getCourseName();
            String courseStatusStr = bxVideoLiveCourseInfo.getCourseStatusStr();
            // For example, hostNames "A" and courseName "B" give "A：B" with a full-width colon. A
            // null part is written as the text null.
            String courseDescription = String.format(Locale.getDefault(), "%s：%s", hostNames, courseName);

            // The marquee is passed as parent with attachToRoot false, so layout params come from
            // the marquee while the view is added explicitly below.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_live_module_marquee, mvLiveModule, false);
            TextView tvLiveTag = inflate.findViewById(R.id.tv_live_tag);
            TextView tvLiveDescription = inflate.findViewById(R.id.tv_live_description);

            // A null or empty status becomes an empty string.
            tvLiveTag.setText(TextUtils.isEmpty(courseStatusStr) ? "" : courseStatusStr);
            tvLiveDescription.setText(TextUtils.isEmpty(courseDescription) ? "" : courseDescription);

            // Every entry gets the same handler, and the tapped view is not used to tell entries
            // apart.
            inflate.setOnClickListener(this::onLiveClick);

            mvLiveModule.addView(inflate);
        }
        // only flip when there is more than one entry
        if (list.size() > 1) mvLiveModule.startFlipping();
        else mvLiveModule.stopFlipping();
    }

    /**
     * Navigates with the Context saved in the constructor, then records the click event.
     */
    private void onLiveClick(View view) {
        LiveRouter.LiveMain.postcard().navigation(context);
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "zbkp");
    }
}
