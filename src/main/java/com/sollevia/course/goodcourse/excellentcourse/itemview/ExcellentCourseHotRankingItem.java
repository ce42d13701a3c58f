/*
 * Shows the model's ranked paid courses as a horizontally scrolling list whose cards each hold up
 * to three courses. After inflation the views are bound and the list, adapter and drag footer are
 * set up once. Each onAttachData call then regroups the model's ranking list and hands the groups
 * to the shared adapter. A drag on the surrounding container launches the full hot-course ranking
 * screen.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseRankInfo;
import com.sollevia.course.ranking.HotCourseRankingListActivity;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.course.R;

public class ExcellentCourseHotRankingItem extends EcListItem {
    @BindView(R2.id.rv_hot_ranking)
    RecycleViewInterceptHorizontal rvHotRanking;
    @BindView(R2.id.drag_recycler_view)
    HorizontalDragContainer dragRecyclerView;
    private final Context context;
    /**
     * Created once in initRecyclerView and reused for every bind, so it must exist before
     * bindRankingData runs.
     */
    private CommonRvAdapter<Object> rankingAdapter;

    public ExcellentCourseHotRankingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_hot_ranking;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before initRecyclerView, which uses the bound views. Doing both here
        // means they are ready before any data is attached.
        ButterKnife.bind(this);
        initRecyclerView();
    }

    @Override
    protected void onAttachData(Object data) {
        bindRankingData((ExcellentCourseModel) data);
    }


    /**
     * Chunks the flat list into consecutive groups of three, rounding the group count up so a
     * short last group is kept. Example: 7 courses give 7/3 = 2 plus 1 for the remainder, so 3
     * groups hold indexes 0–2, 3–5 and 6, with rank indexes 0, 1 and 2. Returns null for a null or
     * empty list.
     */
    private List<ExcellentCourseRankInfo> splitIntoRankGroups(List<BXExcellentCoursePayCourse> rankingList) {
        if (rankingList == null || rankingList.size() == 0) return null;
        int total = rankingList.size();
        int itemCount = total / 3;
        int remainder = total % 3;
        if (remainder > 0) {
            itemCount++;
        }
        List<ExcellentCourseRankInfo> rankGroups = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            ExcellentCourseRankInfo rankInfo = new ExcellentCourseRankInfo();
            List<BXExcellentCoursePayCourse> list = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                int index = 3 * i + j;
                // Keeps the final, partial group from reading past the end of the list.
                if (index < total) {
                    BXExcellentCoursePayCourse rank = rankingList.get(index);
                    list.add(rank);
                }
            }
            rankInfo.setRankIndex(i);
            rankInfo.setRankList(list);
            rankGroups.add(rankInfo);
        }
        return rankGroups;
    }


    private void initRecyclerView() {
        rvHotRanking.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rankingAdapter = new CommonRvAdapter<>(context, R.layout.item_excellent_course_hot_ranking_inner);
        rvHotRanking.setAdapter(rankingAdapter);
        // Gives the drag container a footer drawn with the left-pointing arrow icon at size 11.
        dragRecyclerView.setFooterDrawer(new FooterDrawer.Builder(getContext())
                .setIconDrawable(ContextCompat.getDrawable(context, R.drawable.course_icon_direction_left))
                .setIconSize(11)
                .build());
        // The drag callback leads to openRankingList, which starts the full ranking screen from
        // the constructor's context.
        dragRecyclerView.setDragListener(this::openRankingList);
    }

    private void openRankingList() {
        Intent intent = HotCourseRankingListActivity.intent(context);
        context.startActivity(intent);
    }

    protected void bindRankingData(ExcellentCourseModel excellentCourseModel) {
        // Regroups on every bind, so the adapter always receives new group objects built from the
        // model's current ranking list.
        List<ExcellentCourseRankInfo> rankings = splitIntoRankGroups(excellentCourseModel.getCourseRankingList());
        rankingAdapter.addAllAndNotifyChanged(rankings, true);
    }
}
