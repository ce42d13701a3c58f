/*
 * Renders one course entry in a list. ButterKnife fills the view fields after inflation. Each
 * attached BXLLearningNewsInfo is first handed to RvListItem.onAttachData, and then supplies a
 * cover image, a read count and a title.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.wybx.R;

import java.util.List;

public class GoodCourseItem extends RvListItem {

    @BindView(R.id.imv_course)
    ImageView imvCourse;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.tv_tag)
    TextView tvTag;


    /**
     * Kept from the constructor and passed to the image loader.
     */
    private Context context;

    public GoodCourseItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }


    @Override
    protected void onAttachData(Object o) {
        // Unchecked cast; data of another type throws ClassCastException.
        bindInfo((BXLLearningNewsInfo) o);
    }


    protected void bindInfo(BXLLearningNewsInfo lGoodCourseVideoLesson) {
        super.onAttachData(lGoodCourseVideoLesson);
        String title = lGoodCourseVideoLesson.getTitle();
        // Read count arrives as a string and is shown unformatted.
        String readCount = lGoodCourseVideoLesson.getReadCount();
        List<String> thumbnails = lGoodCourseVideoLesson.getThumbnails();
        // Cover falls back to an empty string when the thumbnail list is null or empty; otherwise
        // only the first entry is used, e.g. ["a.jpg", "b.jpg"] gives "a.jpg".
        String coverUrl = "";
        if (thumbnails != null && thumbnails.size() > 0 ){
            coverUrl = thumbnails.get(0);
        }
        //封面
        WYImageLoader.getInstance().display(context, coverUrl, imvCourse, WYImageOptions.OPTION_SKU);
        //阅读量
        tvReadNum.setText(readCount);

        //课程名称
        tvCourseTitle.setText(title);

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
}
