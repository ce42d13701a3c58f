/*
 * Shows one course picture as a list row: the base list item inflates item_tc_unpay_detail,
 * Butterknife binds its image view once inflation finishes, and each data object passed in is
 * loaded into that view by its URL.
 */
package com.sollevia.course.trainingbattalion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCoursePic;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

public class TrainingCampUnpayDetailItem extends ListItem{

    private Context context;

    @BindView(R2.id.imv_tc_unpay)
    ImageView imvTcUnpay;

    public TrainingCampUnpayDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_tc_unpay_detail;
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a BXTrainingCampCoursePic; any other type fails the cast with a
        // ClassCastException.
        bindPic((BXTrainingCampCoursePic) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs after super so the inflated children exist; before this point imvTcUnpay is still
        // null.
        ButterKnife.bind(this);
    }

    protected void bindPic(BXTrainingCampCoursePic data){
        String imgUrl = data.getPic();
        WYImageLoader.getInstance().display(context, imgUrl, imvTcUnpay, WYImageOptions.NONE);
    }
}
