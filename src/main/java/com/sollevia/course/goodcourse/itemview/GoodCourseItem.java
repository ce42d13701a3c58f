/*
 * Shows one learning news record as a course card, with its first thumbnail image, its title and a
 * read count. ButterKnife binds the five view fields when inflation finishes. onAttachData then
 * passes each BXLLearningNewsInfo to bindNewsInfo, which fills the views from the record.
 */
package com.sollevia.course.goodcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class GoodCourseItem extends ListItem<BXLLearningNewsInfo> {
    @BindView(R2.id.imv_course)
    ImageView imvCourse;

    @BindView(R2.id.tv_course_title)
    TextView tvCourseTitle;

    @BindView(R2.id.tv_read_num)
    TextView tvReadNum;

    @BindView(R2.id.tv_play_time)
    TextView tvPlayTime;

    @BindView(R2.id.tv_tag)
    TextView tvTag;

    /**
     * Kept from the constructor for the image loader call.
     */
    private Context context;

    public GoodCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    @Override
    protected void onAttachData(BXLLearningNewsInfo bxlLearningNewsInfo) {
        this.bindNewsInfo(bxlLearningNewsInfo);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_good_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

    }

    protected void bindNewsInfo(BXLLearningNewsInfo pojo) {
        String title = pojo.getTitle();
        String readCount = pojo.getReadCount();
        List<String> thumbnailsList = pojo.getThumbnails();
        // Only the first thumbnail is shown. For example, a list of [a, b] loads a. A null or
        // empty list leaves the URL as an empty string, which is still handed to the loader.
        String thumbnails = "";
        if(thumbnailsList != null && thumbnailsList.size() > 0){
            thumbnails = thumbnailsList.get(0);
        }
        // Uses the OPTION_SKU image options and no corner rounding.
        WYImageLoader.getInstance().display(context, thumbnails, imvCourse, WYImageOptions.OPTION_SKU);
        // The read count arrives as a String and is shown as given, with no number formatting.
        tvReadNum.setText(readCount);
        tvCourseTitle.setText(title);
    }

}
