/*
 * Renders one topic chip in a horizontal RecyclerView of topics. onAttachData casts the row data
 * to CategoryItem and bindTopic applies margins by position, then sets the selected or normal
 * style and the topic name. The chip's TextView must already be bound in onFinishInflate before
 * data is attached.
 */
package com.sollevia.moment.main;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.moment.R;
import com.sollevia.view.listitem.ListItem;

public class MomentMainTopTopicItem extends ListItem {

    @BindView(R.id.tv_moment_main_top_topic)
    TextView tvTopic;

    public MomentMainTopTopicItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected int onAttachView() {
        return R.layout.moment_item_main_top_topic;
    }

    @Override
    protected void onAttachData(Object obj) {
        // Data of any type other than CategoryItem throws ClassCastException here.
        bindTopic((CategoryItem) obj);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindTopic(CategoryItem categoryItem) {
        // A null item leaves the row with whatever margins, style and text it had before.
        if (categoryItem == null) {
            return;
        }
        // The cast requires this view's parent to be a RecyclerView; the margins are set on its
        // existing params.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getLayoutParams();
        // The outer edges get 15dp and the gaps between chips get 6dp on each side. A lone chip,
        // which is both first and last, takes this first branch and so gets 15dp left and only 6dp
        // right.
        if (getIsFirst()) {
            layoutParams.setMargins(SizeUtils.dp2px(15.0f), 0, SizeUtils.dp2px(6.0f), 0);
        } else if (getIsLast()) {
            layoutParams.setMargins(SizeUtils.dp2px(6.0f), 0, SizeUtils.dp2px(15.0f), 0);
        } else {
            layoutParams.setMargins(SizeUtils.dp2px(6.0f), 0, SizeUtils.dp2px(6.0f), 0);
        }
        // Both branches set the background and the text color, so a recycled chip never keeps the
        // style of its previous topic.
        if (categoryItem.isSelect()) {
            this.tvTopic.setBackgroundResource(R.drawable.moment_bg_main_item_topic_select);
            this.tvTopic.setTextColor(Color.parseColor("#508cee"));
        } else {
            this.tvTopic.setTextColor(Color.parseColor("#333333"));
            this.tvTopic.setBackgroundResource(R.drawable.moment_bg_main_item_topic_normal);
        }
        // A missing subject category shows an empty name rather than throwing.
        this.tvTopic.setText(categoryItem.getBxCommunityNewsSubjectCategory() != null ? categoryItem.getBxCommunityNewsSubjectCategory().getName() : "");
    }
}
