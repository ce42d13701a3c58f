/*
 * Builds the ranking section from the model's BXPayCourseTop as two lists, one of paid courses and
 * one of paid books. Each bindData call first empties both containers. It then inflates one
 * ranking-cell row per entry, gives the row its index so it picks the right rank marker, and hands
 * it the entry. Each row's click opens the entry's jump URL and records a stats event. The two
 * "all" buttons are wired once, after view binding, and open the full course or book ranking
 * screens.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseTop;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.course.ranking.BookRankingListActivity;
import com.sollevia.course.ranking.HotCourseRankingListActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.List;

public class ExcellentCourseRankingItem extends EcListItem {

    @BindView(R2.id.nsv_ranking)
    HorizontalScrollView nsvRanking;
    @BindView(R2.id.ll_course_rank_container)
    LinearLayout llCourseRankContainer;
    @BindView(R2.id.ll_book_rank_container)
    LinearLayout llBookRankContainer;
    @BindView(R2.id.btn_all_hot_course)
    BxsCommonButton btnAllHotCourse;
    @BindView(R2.id.btn_all_book)
    BxsCommonButton btnAllBook;

    /**
     * Kept from the constructor to launch activities, run scheme jumps and inflate rows.
     */
    private Context context;

    public ExcellentCourseRankingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_ranking;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // These listeners do not depend on the data, so they are set once here rather than on
        // every bind.
        btnAllBook.setOnClickListener(this::onBookRankingClick);
        btnAllHotCourse.setOnClickListener(this::onHotCourseClick);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((ExcellentCourseModel) data);
    }

    private void onHotCourseClick(View view) {
        // HotCourseRankingListActivity.intent builds the launch intent from this context. The
        // stats event is recorded after the activity starts.
        context.startActivity(HotCourseRankingListActivity.intent(context));
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "bt_rmkc");
    }

    private void onBookRankingClick(View view) {
        context.startActivity(BookRankingListActivity.intent(context));
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "bt_ts");
    }

    private void onCourseItemClick(String jumpUrl, Long id, View view) {
        BxsScheme.bxsSchemeJump(context, jumpUrl);
        // A null id is logged here as an empty string, unlike the "0" the my-course card uses.
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "list_kcb", id == null ? "" : String.valueOf(id));
    }

    private void onBookItemClick(String jumpUrl, Long id, View view) {
        BxsScheme.bxsSchemeJump(context, jumpUrl);
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "list_tsb", id == null ? "" : String.valueOf(id));
    }

    protected void bindData(ExcellentCourseModel excellentCourseModels) {
        // Clearing first stops rows from piling up when the same item is bound again. Without it,
        // each rebind would append a further set of rows.
        llCourseRankContainer.removeAllViews();
        llBookRankContainer.removeAllViews();
        BXPayCourseTop rankingInfo = excellentCourseModels.getRankingInfo();
        // When there is no ranking data, both lists stay empty.
        if (rankingInfo == null) return;
        List<BXJumpInfo> bxJumpInfoList = rankingInfo.getPayBookTop5List();
        List<BXJumpInfo> courseInfoList = rankingInfo.getPayCourseTop5List();
        if (courseInfoList != null) {
            for (int i = 0; i < courseInfoList.size(); i++) {
                // The cast relies on the layout's root being an ExcellentCourseRankingCellItem.
                // With a null parent, the root's layout_ attributes are not applied, and addView
                // supplies default layout params.
                ExcellentCourseRankingCellItem ecListItem = (ExcellentCourseRankingCellItem) LayoutInflater.from(context).
                        inflate(R.layout.item_excellent_course_ranking_cell, null);
                // The position must be set before attachData, because the row reads it while
                // binding to choose its medal or number.
                ecListItem.setPosition(i);
                ecListItem.attachData(courseInfoList.get(i));
                // The URL and id are read into locals so the lambda captures this entry's values.
                String jumpUrl = courseInfoList.get(i).getJumpUrl();
                Long id = courseInfoList.get(i).getId();
                ecListItem.setOnClickListener(view -> onCourseItemClick(jumpUrl, id, view));
                llCourseRankContainer.addView(ecListItem);
            }
        }
        if (bxJumpInfoList != null) {
            for (int i = 0; i < bxJumpInfoList.size(); i++) {
                ExcellentCourseRankingCellItem ecListItem = (ExcellentCourseRankingCellItem) LayoutInflater.from(context).
                        inflate(R.layout.item_excellent_course_ranking_cell, null);
                // Book rows start again at index 0, so each list has its own ranks one to five.
                ecListItem.setPosition(i);
                ecListItem.attachData(bxJumpInfoList.get(i));
                String jumpUrl = bxJumpInfoList.get(i).getJumpUrl();
                Long id = bxJumpInfoList.get(i).getId();
                ecListItem.setOnClickListener(view -> onBookItemClick(jumpUrl,id,view));
                llBookRankContainer.addView(ecListItem);
            }
        }
    }
}
