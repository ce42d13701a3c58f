/*
 * Shows one course group: a title, a rounded banner, a vertical list of course rows and a "more"
 * area, each of which opens a scheme link through BxsScheme. bindPage reads a
 * BXPayCourseIndexPage570 and rebuilds the rows. For each course it inflates a fresh
 * ExcellentCourseItem and hands it the course through attachData. Banner and "more" clicks go to
 * URLs read from the page at bind time, and each row's click reads its course's URL when tapped.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseIndexPage570;
import com.sollevia.course.R2;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.course.R;

public class ExcellentCourseListInnerItem extends ListItem {
    /**
     * Kept from the constructor for image loading, row inflation and scheme jumps.
     */
    private Context context;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.imv_banner)
    ImageView imvBanner;
    @BindView(R2.id.ll_course_list_container)
    LinearLayout llCourseListContainer;
    @BindView(R2.id.cl_course_more)
    ConstraintLayout clCourseMore;

    public ExcellentCourseListInnerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The banner and "more" handlers both pass their URL unchanged to the scheme router.
     */
    private void onBannerClick(String url, View view) {
        BxsScheme.bxsSchemeJump(context, url);
    }

    private void onMoreClick(String url, View view) {
        BxsScheme.bxsSchemeJump(context, url);
    }

    @Override
    protected void onAttachData(Object data) {
        bindPage((BXPayCourseIndexPage570) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_inner_list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the view fields once inflation finishes; bindPage relies on them being non-null.
        ButterKnife.bind(this);
    }

    protected void bindPage(BXPayCourseIndexPage570 item) {
        String banner = item.getBanner();
        String bannerJumpUrl = item.getBannerJumpUrl();
        String jumpUrl = item.getJumpUrl();
        String title = item.getTitle();
        List<BXExcellentCoursePayCourse> payCourseIndexList = item.getPayCourseIndexList();

        tvTitle.setText(title);
        // Banner corners are rounded with a 6dp radius and zero margin, converted to pixels for
        // the current screen density.
        WYImageLoader.getInstance().display(context, banner, imvBanner, WYImageOptions.OPTION_BANNER, new RoundedCornersTransformation(SizeUtils.dp2px(6F), 0));
        imvBanner.setOnClickListener(v -> onBannerClick(bannerJumpUrl, v));
        // Clearing first makes a rebind replace the rows: binding a page with 3 courses and then
        // one with 2 leaves 2 rows, not 5.
        llCourseListContainer.removeAllViews();
        // A null or empty list leaves the container empty.
        for (int i = 0; payCourseIndexList != null && i < payCourseIndexList.size(); i++) {
            BXExcellentCoursePayCourse payCourse = payCourseIndexList.get(i);
            ExcellentCourseItem excellentCourseItem = (ExcellentCourseItem) LayoutInflater.from(context).inflate(R.layout.item_excellent_course, null);
            excellentCourseItem.attachData(payCourse);
            // Each listener captures its own loop-local payCourse, so a tap on row i opens that
            // course's detail URL, read at click time.
            excellentCourseItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    BxsScheme.bxsSchemeJump(context, payCourse.getCourseDetailUrl());
                }
            });
            llCourseListContainer.addView(excellentCourseItem);
        }
        // Set on every bind, replacing the previous listener, so "more" follows the latest page's
        // jumpUrl.
        clCourseMore.setOnClickListener(v -> onMoreClick(jumpUrl, v));
    }
}
