/*
 * Shows one daily recommendation row: an icon image, the title text, and a date header that
 * appears only where the day changes. The caller passes the preceding row through setPreData, then
 * the list calls onAttachData, which routes to bindRecommend. bindRecommend compares dates with
 * that previous row and, when there is none or the day differs, fills the header through
 * formatDateTitle. For position 0 the divider above the header is hidden.
 */
package com.sollevia.wybx.module.goodcourses;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.util.DateUtils;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseDailyRecommend;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class DailyRecommendItem extends RvListItem {
    @BindView(R.id.if_recommend_icon)
    IconFont ifRecommendIcon;
    @BindView(R.id.tv_recommend_content)
    TextView tvRecommendContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imv_recommend_icon)
    ImageView imvRecommendIcon;
    @BindView(R.id.line_daily_recommend)
    View lineDailyRecommend;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    private Context context;
    /**
     * Row bound before this one; null means there is no previous row, so a header is shown. It
     * must be set before binding to have any effect.
     */
    private BXExcellentCourseDailyRecommend preData;

    public DailyRecommendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Today and yesterday get fixed labels; any other date is printed as yyyy-MM-dd. A null would
     * be formatted as 0 milliseconds, but bindRecommend passes only non-null values.
     */
    private String formatDateTitle(Long dateMills) {
        String formatTime = TimeUtils.millis2String(dateMills == null ? 0 : dateMills, "yyyy-MM-dd");
        if (dateMills != null && DateUtils.isToday(dateMills)) {
            formatTime = "今日推荐";
        } else if (dateMills != null && DateUtils.isYesterday(dateMills)) {
            formatTime = "昨日推荐";
        }
        return formatTime;
    }


    protected void bindRecommend(BXExcellentCourseDailyRecommend recommend) {
        super.onAttachData(recommend);

        String dateTitle = "";
        Long recommendDate = recommend.getRecommendDate();
        // A null recommendDate leaves dateTitle empty, so the header is hidden.
        if (recommendDate != null) {
            // Example: if this row and the previous one fall on the same day, dateTitle stays
            // empty and the header is hidden below; a different day produces a header.
            if (preData == null || !DateUtils.isSameDay(recommendDate, preData.getRecommendDate())) {
                dateTitle = formatDateTitle(recommendDate);
            }
        }
        String title = recommend.getTitle();
        String iconUrl = recommend.getIconUrl();

        if (!TextUtils.isEmpty(dateTitle)) {
            llTitle.setVisibility(VISIBLE);
            // The first row gets no divider line above its header.
            if (getPosition() == 0) {
                lineDailyRecommend.setVisibility(GONE);
            } else {
                lineDailyRecommend.setVisibility(VISIBLE);
            }
            tvTitle.setText(dateTitle);
        } else {
            llTitle.setVisibility(GONE);
        }
        WYImageLoader.getInstance().display(context, iconUrl, imvRecommendIcon, WYImageOptions.NONE);
        tvRecommendContent.setText(title);
    }


    @Override
    protected void onAttachData(Object data) {
        BXExcellentCourseDailyRecommend recommend = (BXExcellentCourseDailyRecommend) data;
        bindRecommend(recommend);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_dialy_recommend;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setPreData(BXExcellentCourseDailyRecommend preData) {
        this.preData = preData;
    }

    /**
     * Sets the header row's visibility directly, overriding what bindRecommend chose until the
     * next bind.
     */
    public void setTitleVisibility(int v) {
        llTitle.setVisibility(v);
    }
}
