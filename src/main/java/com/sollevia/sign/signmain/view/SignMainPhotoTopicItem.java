/*
 * Shows a topic's entrance image as a list row: when data is attached it sets the row's margins by
 * its place in the list, then loads the topic's image URL into the bound ImageView with the banner
 * option.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.community.BXCommunityNewsTopic;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R;
import com.sollevia.view.listitem.ListItem;

public class SignMainPhotoTopicItem extends ListItem {
    @BindView(R.id.iv_sign_photo_topic_item) ImageView ivTopic;

    public SignMainPhotoTopicItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any other data type fails this cast; a null passes it and bindTopic leaves the row
        // unchanged.
        BXCommunityNewsTopic topic = (BXCommunityNewsTopic) data;
        bindTopic(topic);
    }

    protected void bindTopic(BXCommunityNewsTopic topic) {
        if (topic != null) {
            // The cast needs the row to sit directly in a RecyclerView; any other parent's params
            // type throws ClassCastException. The margins change this params object in place.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getLayoutParams();
            // The first row gets a 15dp left margin, the last gets 9dp left and 15dp right, and
            // the rest get 9dp left only. Three rows thus get 15dp at both outer edges and 9dp
            // gaps between them. A row that is both first and last takes only the first branch, so
            // it gets no right margin.
            if (getIsFirst()) {
                layoutParams.setMargins(SizeUtils.dp2px(15.0F), 0, 0, 0);
            } else if (getIsLast()) {
                layoutParams.setMargins(SizeUtils.dp2px(9.0F), 0, SizeUtils.dp2px(15.0F), 0);
            } else {
                layoutParams.setMargins(SizeUtils.dp2px(9.0F), 0, 0, 0);
            }
            WYImageLoader.getInstance().display(getContext(),topic.getEntranceImgUrl(),ivTopic, WYImageOptions.OPTION_BANNER);
        }
    }
}
