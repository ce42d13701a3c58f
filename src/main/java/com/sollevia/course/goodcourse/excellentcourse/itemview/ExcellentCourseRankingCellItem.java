/*
 * Renders one row of a top-five ranking. The position, which the parent sets before data arrives,
 * chooses the marker: a medal image for ranks one to three or a plain number for ranks four and
 * five. The entry's title is shown beside the marker.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.course.R;
import com.sollevia.course.R2;

public class ExcellentCourseRankingCellItem extends EcListItem {
    @BindView(R2.id.imv_index)
    ImageView imvIndex;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_ranking_number)
    TextView tvRankingNumber;

    public ExcellentCourseRankingCellItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_ranking_cell;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindInfo((BXJumpInfo) data);
    }

    protected void bindInfo(BXJumpInfo bxJumpInfo) {
        // Position is zero-based: position 0 is rank 1, and position 3 shows the text "4".
        int position = getPosition();
        // The top three ranks show an icon, ranks four and five a number
        if (position == 0) {
            // Every branch sets both views, so the row's look depends only on its current position
            // and not on what it showed before.
            tvRankingNumber.setVisibility(GONE);
            imvIndex.setVisibility(VISIBLE);
            imvIndex.setImageResource(R.drawable.course_icon_ranking_1);
        } else if (position == 1) {
            tvRankingNumber.setVisibility(GONE);
            imvIndex.setVisibility(VISIBLE);
            imvIndex.setImageResource(R.drawable.course_icon_ranking_2);
        } else if (position == 2) {
            tvRankingNumber.setVisibility(GONE);
            imvIndex.setVisibility(VISIBLE);
            imvIndex.setImageResource(R.drawable.course_icon_ranking_3);
        } else if (position == 3) {
            tvRankingNumber.setText("4");
            tvRankingNumber.setVisibility(VISIBLE);
            imvIndex.setVisibility(GONE);
        } else if (position == 4) {
            tvRankingNumber.setText("5");
            tvRankingNumber.setVisibility(VISIBLE);
            imvIndex.setVisibility(GONE);
        }
        // The title is set whatever the position is.
        tvTitle.setText(bxJumpInfo.getTitle());
    }
}
