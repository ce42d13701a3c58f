/*
 * Shows the live-course row as a marquee that cycles through one child per live course. After
 * inflation the view binds its fields and installs 500 ms slide animations on the marquee. Each
 * data attach passes the model's course list to refreshLiveModule. That method rebuilds the
 * marquee children, hides the row for an empty list, and flips only when there is more than one
 * entry. Tapping any entry opens the live study screen and records a click event.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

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
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.module.study.view.MarqueeView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.easycourse.model.EasyCourseModel;

import java.util.List;
import java.util.Locale;

public class EasyCourseLiveView extends ListItem {

    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.mv_live_module)
    MarqueeView mvLiveModule;
    @BindView(R.id.rl_live_module)
    EasyCourseLiveView rlLiveModule;

    private Context context;

    public EasyCourseLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_live;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Animations are set here, after binding, because mvLiveModule is null until
        // ButterKnife.bind has run; the resources' own durations are overridden to 500 ms.
        initAnimations();
    }

    @Override
    protected void onAttachData(Object data) {
        bindLiveModel((EasyCourseModel) data);
    }

    private void initAnimations() {
        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in_marquee);
        in.setDuration(500);
        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.slide_top_out_marquee);
        out.setDuration(500);
        mvLiveModule.setInAnimation(in);
        mvLiveModule.setOutAnimation(out);
    }

    protected void bindLiveModel(EasyCourseModel model) {
        List<BXVideoLiveCourseInfo> bxVideoLiveCourseInfoList = model.getBxVideoLiveCourseInfoList();
        refreshLiveModule(bxVideoLiveCourseInfoList);
    }

    /**
     * 更新直播模块
     */
    public void refreshLiveModule(List<BXVideoLiveCourseInfo> videoLiveCourseInfoList) {
        // Null and empty lists both hide the whole row and return early, leaving any earlier
        // marquee children untouched.
        if(videoLiveCourseInfoList == null || videoLiveCourseInfoList.size() == 0){
            rlLiveModule.setVisibility(GONE);
            return;
        }
        rlLiveModule.setVisibility(VISIBLE);
        // Old children are dropped first, so each refresh shows exactly the entries of the new
        // list instead of appending to the previous ones.
        if (mvLiveModule.getChildCount() > 0) mvLiveModule.removeAllViews();
        for (int i = 0; i < videoLiveCourseInfoList.size(); i++) {
            BXVideoLiveCourseInfo item = videoLiveCourseInfoList.get(i);
            String hostNames = item.getHostNames();
            String courseName = item.getCourseName();
            String courseStatusStr = item.getCourseStatusStr();
            // For example, host names "A" and course "B" give "A：B" with a full-width colon; a
            // null field is printed by String.format as "null".
            String content = String.format(Locale.getDefault(),"%s：%s",hostNames,courseName);
            // Inflated against the marquee with attachToRoot false so the marquee's layout params
            // apply, then added explicitly below.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_live_module_marquee, mvLiveModule,false);
            TextView textLivingTag = view.findViewById(R.id.tv_live_tag);
            TextView textLivingDetail = view.findViewById(R.id.tv_live_description);

            textLivingTag.setText(TextUtils.isEmpty(courseStatusStr)?"":courseStatusStr);
            textLivingDetail.setText(TextUtils.isEmpty(content)?"":content);

            view.setOnClickListener(v -> {
                StudyLiveActivity.jumpTo(context);
                BxsStatsUtils.recordClickEvent("EasyCourseFragment", "zb");
            });
            mvLiveModule.addView(view);
        }
        // With one entry there is nothing to cycle to, so flipping is stopped; this also halts
        // flipping left running by an earlier, longer list.
        if (videoLiveCourseInfoList.size() > 1) {
            mvLiveModule.startFlipping();
        }else {
            mvLiveModule.stopFlipping();
        }
    }

}
