/*
 * Row view for one ranking entry: ButterKnife binds its child views once inflation finishes, and
 * attaching data casts the object to a rank and fills the row. Rows for other users show a medal
 * icon for the top positions and the rank text otherwise, while the current user's row, flagged
 * through setIsSelf, gets its own colours and text size and always shows the rank text.
 */
package com.sollevia.course.easycourse.ranking;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingRank;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.course.R;

public class EasyCourseRankingItem extends ListItem {
    @BindView(R2.id.tv_ranking_number)
    TextView tvRankingNumber;
    @BindView(R2.id.imv_ranking_icon)
    ImageView imvRankingIcon;
    @BindView(R2.id.imv_header)
    ImageView imvHeader;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_location)
    TextView tvLocation;
    /**
     * Must be set before attachData, since bindRank reads it on every bind.
     */
    boolean isSelf;
    private Context context;

    public EasyCourseRankingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object object) {
        // Any object other than a BXMeetingTrainingRank throws ClassCastException here.
        bindRank((BXMeetingTrainingRank) object);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_ranking;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setIsSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    protected void bindRank(BXMeetingTrainingRank rank) {

        // Both branches set background, number size and total-time colour, so a row reused for a
        // different entry never keeps the previous entry's styling. Sizes are in sp, the default
        // unit of setTextSize(float).
        if (isSelf) {
            setBackgroundColor(getResources().getColor(R.color.color_F8F8F8));
            tvRankingNumber.setTextSize(13.0F);
            tvTotalTime.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
        } else {
            setBackgroundColor(getResources().getColor(R.color.bxs_color_white));
            tvRankingNumber.setTextSize(15.0F);
            tvTotalTime.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        }

        String logoImg = rank.getLogoImg();
        String name = rank.getName();
        String ranking = rank.getRanking();
        String monthStudyTime = rank.getMonthStudyTime();
        String totalTime = rank.getTotalTime();
        String department = rank.getDepartment();

        tvName.setText(name);
        tvLocation.setText(department);

        // TextUtils.isEmpty treats null and "" alike, so either hides the view instead of showing
        // blank text.
        if (!TextUtils.isEmpty(monthStudyTime)) {
            tvTime.setText(monthStudyTime);
            tvTime.setVisibility(VISIBLE);
        } else {
            tvTime.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(totalTime)) {
            tvTotalTime.setText(totalTime);
            tvTotalTime.setVisibility(VISIBLE);
        } else {
            tvTotalTime.setVisibility(GONE);
        }

        WYImageLoader.getInstance().display(context, logoImg, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);

        int p = getPosition();


        // For another user at position 2 the second medal icon is shown and the number hidden; at
        // position 5, or for the self row at any position, the rank text from the server is shown
        // and the icon hidden.
        if (!isSelf && p < 4) {
            if (p == 1) {
                imvRankingIcon.setImageResource(R.mipmap.icon_hot_news_ranking_1);
            } else if (p == 2) {
                imvRankingIcon.setImageResource(R.mipmap.icon_hot_news_ranking_2);
            } else if (p == 3) {
                imvRankingIcon.setImageResource(R.mipmap.icon_hot_news_ranking_3);
            }
            tvRankingNumber.setVisibility(GONE);
            imvRankingIcon.setVisibility(VISIBLE);
        } else {
            tvRankingNumber.setVisibility(VISIBLE);
            imvRankingIcon.setVisibility(GONE);
            tvRankingNumber.setText(ranking);
        }
    }
}
