/*
 * Displays one course from a package list laid out side by side, with a rounded cover, a title and
 * a price. After inflation the cover is sized so that two covers plus the 15, 9 and 15 dp paddings
 * fill the screen width exactly. Padding is chosen by position: 15dp at the outer edges and 9dp
 * between neighbours.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.flowlayout.utils.ScreenUtils;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PackagePurchaseCourseItem extends ListItem {
    @BindView(R.id.imv_course_cover)
    ImageView imvCourseCover;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;

    private Context context;
    public PackagePurchaseCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
    }

    /**
     * 调整封面图宽高
     */
    private void adjustCoverSize(){
        int w = (int) ((ScreenUtils.getScreenWidth(context)
                -DensityUtils.dp2px(context,39.0f))/2f);
        int h = ViewUtils.adjustHeight4specificWidth(w, 1.8666667f);
        ViewGroup.LayoutParams layoutParams = imvCourseCover.getLayoutParams();
        layoutParams.width =w;
        layoutParams.height=h;
    }

    protected void bindCourse(BXExcellentCoursePayCourse data) {
        String courseName = data.getCourseName();
        String coverPic = data.getCoverPic();
        String price = data.getPrice();
        // Glide rounds the cover's corners with a 6dp radius and a margin of 0.
        WYImageLoader.getInstance().display(context,coverPic,imvCourseCover, WYImageOptions.NONE, new RoundedCornersTransformation(DensityUtils.dp2px(context,6.0f),0));
        tvCourseTitle.setText(courseName);
        tvCoursePrice.setText(price);
        // getIsFirst is checked first, so a one-item list, where the item is both first and last,
        // gets only the 15dp left padding.
        if (getIsFirst()){
            setPadding(DensityUtils.dp2px(context,15.0f),0,0,0);
        }else if (getIsLast()){
            setPadding(DensityUtils.dp2px(context,9.0f),0,DensityUtils.dp2px(context,15.0f),0);
        }else{
            setPadding(DensityUtils.dp2px(context,9.0f),0,0,0);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindCourse((BXExcellentCoursePayCourse) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because it reads imvCourseCover's layout params.
        adjustCoverSize();
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_package_purchase_course;
    }
}
