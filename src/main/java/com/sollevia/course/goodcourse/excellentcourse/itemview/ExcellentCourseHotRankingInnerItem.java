/*
 * Renders one group of a hot course ranking as a stack of course rows. Each bind clears the
 * container and inflates a fresh ExcellentCourseItem per course, marking it as a ranked row with
 * its place in the whole ranking. Each row's click opens the course detail link and records a
 * click event with the course id and ranking index.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseRankInfo;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.util.List;

public class ExcellentCourseHotRankingInnerItem extends EcListItem {

    @BindView(R2.id.ll_course_rank_container)
    LinearLayout llCourseRankContainer;
    private Context context;

    public ExcellentCourseHotRankingInnerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        bindRankData((ExcellentCourseRankInfo) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_hot_ranking_inner;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindRankData(ExcellentCourseRankInfo data){
        int rankIndex = data.getRankIndex();
        List<BXExcellentCoursePayCourse> bxExcellentCoursePayCourseList = data.getRankList();
        // Clearing first stops rows from an earlier bind from piling up when the item is bound
        // again.
        llCourseRankContainer.removeAllViews();
        for(int i=0 ;i<bxExcellentCoursePayCourseList.size();i++){
            // 每组 3 条，计算在整个榜单中的名次下标
            int index = rankIndex * 3 + i;
            BXExcellentCoursePayCourse course =bxExcellentCoursePayCourseList.get(i);
            // Inflated without a parent, so the row's layout params come from addView rather than
            // from the XML root attributes.
            ExcellentCourseItem excellentCourseItem = (ExcellentCourseItem) LayoutInflater.from(context).inflate(R.layout.item_excellent_course,null);
            excellentCourseItem.setBackgroundColor(getResources().getColor(R.color.transparent));
            excellentCourseItem.setType(2);
            excellentCourseItem.setRankingShow(true);
            // The displayed rank is one-based. For example, group 1, third course gives index
            // 1*3+2 = 5 and shows rank 6.
            excellentCourseItem.setPosition(index+1);
            excellentCourseItem.attachData(course);
            excellentCourseItem.setOnClickListener((v) -> onRankingCourseClick(course,index,v));
            llCourseRankContainer.addView(excellentCourseItem);
        }
    }

    private void onRankingCourseClick(BXExcellentCoursePayCourse bxExcellentCoursePayCourse, int index, View v){
        String courseDetailUrl = bxExcellentCoursePayCourse.getCourseDetailUrl();
        BxsScheme.bxsSchemeJump(context,courseDetailUrl);
        // The zero-based index is logged here, unlike the one-based rank shown on the row.
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment","list_rmkcb",String.valueOf(bxExcellentCoursePayCourse.getPayCourseId()),index);
    }

}
