/*
 * Shows one course picture as a list row, loading the picture into a single image view. The parent
 * class inflates the layout returned by onAttachView, onFinishInflate binds the image view, and
 * each onAttachData call casts the data to a course picture and loads its URL.
 */
package com.sollevia.wybx.module.goodcourses.trainingbattalion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCoursePic;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.ScreenWidthImageCallback;

public class TrainingCampUnpayDetailItem extends RvListItem {

    @BindView(R.id.imv_tc_unpay)
    ImageView imvTcUnpay;

    private Context context;

    public TrainingCampUnpayDetailItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    /**
     * Calls the parent's onAttachData directly, because this class's override would call bindPic
     * again and recurse.
     */
    protected void bindPic(BXTrainingCampCoursePic module) {
        super.onAttachData(module);
        String picUrl = module.getPic();
        // The width passed is the screen width minus 30dp in pixels. For example, a 1080px screen
        // at density 3 gives 1080 - 90 = 990.
        WYImageLoader.getInstance().display(context, picUrl, imvTcUnpay, WYImageOptions.NONE, new ScreenWidthImageCallback(context, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30), 0));
    }


    @Override
    protected void onAttachData(Object data) {
        // Any data that is not a BXTrainingCampCoursePic throws ClassCastException here.
        bindPic((BXTrainingCampCoursePic) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_tc_unpay_detail;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after inflation so imv_tc_unpay exists when the field is bound.
        ButterKnife.bind(TrainingCampUnpayDetailItem.this);
    }

}
