/*
 * A list item that shows a record's image and name; the base class passes it data through
 * onAttachData, which casts that data to RecordModel and binds it.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.util.StringExUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.ui.commonrecycler.item.RvListItem;
import com.sollevia.wybx.module.livevideo.model.RecordModel;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

public class LiveRecordItem extends RvListItem {
    @InjectView(R.id.iv_item_live_record_img)
    ImageView ivLiveRecordImg;
    @InjectView(R.id.tv_item_live_record_content)
    TextView tvLiveRecordContent;
    /**
     * Kept for the image loader call in bindRecord.
     */
    private Context context;
    public LiveRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    /**
     * Loads the image only for a non-empty URL. Otherwise the image view is cleared.
     */
    protected void bindRecord(RecordModel record) {
        // Calls the base onAttachData directly, because calling the overridden one would re-enter
        // bindRecord.
        super.onAttachData(record);
        if (!StringExUtils.isEmpty(record.getImgUrl())){
            WYImageLoader.getInstance().display(context, record.getImgUrl(), ivLiveRecordImg, WYImageOptions.SMALL_IMAGE);
        } else {
            ivLiveRecordImg.setImageDrawable(null);
        }
        tvLiveRecordContent.setText(record.getName());
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data that is not a RecordModel throws ClassCastException here.
        this.bindRecord((RecordModel) data);
    }

    @Override
    protected int onAttachView() {
        return super.onAttachView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The annotated fields stay null until this runs after inflation, and bindRecord relies on
        // them.
        ButterKnife.inject(this);
    }
}
