/*
 * List row that shows one CollectStudyInfoItem as a text label whose color and background follow
 * its selected flag. tvContent is bound in onFinishInflate, and bindItem writes to it, so data
 * must only be attached after inflation has finished. Attached data arrives as Object and is cast
 * before binding.
 */
package com.sollevia.bigcontent.study.activity.collectinfo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.view.listitem.ListItem;

public class CollectInfoVerticalItem extends ListItem {

    @BindView(R2.id.tv_collect_info_content) TextView tvContent;

    public CollectInfoVerticalItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any other type throws ClassCastException; a null passes the cast and bindItem then
        // ignores it.
        bindItem((CollectStudyInfoItem) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

    }
    /*
     *  加载data的一般声明
     *
     *param  data   bean实体

     * */
    protected void bindItem(CollectStudyInfoItem data) {
        // Null data leaves the row exactly as it was.
        if (data != null) {
            if (data.isSelectFlag()) {
                tvContent.setTextColor(Color.parseColor("#508cee"));
                tvContent.setBackgroundResource(R.drawable.shape_study_collect_info_item_select_bg);
            } else {
                tvContent.setTextColor(Color.parseColor("#333333"));
                tvContent.setBackgroundResource(R.drawable.shape_study_collect_info_item_normal_bg);
            }

            // Without portrait data the text is not cleared, so whatever an earlier binding set
            // stays visible.
            if (data.getBxLearningPortraitData() != null) {
                tvContent.setText(data.getBxLearningPortraitData().getName());
            }
        }
    }
}
