/*
 * A list row for a featured topic: onAttachData casts the bound object to
 * BXBigContentSpecialTopic, and bindTopic shows its title and an image with 2dp rounded corners.
 * Spacer views at the start and end appear only on the first and last rows. Clicks go through a
 * listener set in bindTopic, which sends event code 86. The onClick override does nothing.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentSpecialTopic;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudyDiscoveryExcellentTopicItem extends ListItem implements View.OnClickListener {

    @BindView(R2.id.view_blank_head)
    View viewBlankHead;
    @BindView(R2.id.view_blank_end)
    View viewBlankEnd;
    @BindView(R2.id.tv_study_discovery_excellent_topic)
    TextView tvTitle;
    @BindView(R2.id.iv_study_discovery_excellent_topic)
    ImageView ivImage;

    public StudyDiscoveryExcellentTopicItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        BXBigContentSpecialTopic topic = (BXBigContentSpecialTopic) data;
        bindTopic(topic);
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindTopic(BXBigContentSpecialTopic topic) {
        // The spacers are set before the null check, so a null topic still gets the correct edge
        // spacing.
        viewBlankHead.setVisibility(this.getIsFirst() ? View.VISIBLE : View.GONE);
        viewBlankEnd.setVisibility(this.getIsLast() ? View.VISIBLE : View.GONE);
        if (topic == null) {
            // A null topic clears the listener, so an empty row does not send the event.
            setOnClickListener(null);
            return;
        }
        tvTitle.setText(topic.getTitle());
        WYImageLoader.getInstance().display(getContext(), topic.getImageUrl(), ivImage, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(SizeUtils.dp2px(2), 0));
        // The listener is set again on each bind, so a row that was earlier bound to null gets its
        // click back.
        setOnClickListener(view -> onTopicClick(view));
    }

    private void onTopicClick(View view) {
        EventBuilder message=obtainEvent(86);
        message.sendToTarget();
    }
}
