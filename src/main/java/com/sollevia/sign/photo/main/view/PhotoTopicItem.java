/*
 * Renders one topic row: onAttachData casts its data to BXCommunityNewsTopic, then fillTopic sets
 * the title, sizes the cover to the screen and loads its image. ButterKnife binds the fields in
 * onFinishInflate, which must run before data is attached.
 */
package com.sollevia.sign.photo.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.community.BXCommunityNewsTopic;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

public class PhotoTopicItem extends ListItem {
    @BindView(R2.id.tv_photo_topic_title)
    TextView tvTitle;
    @BindView(R2.id.iv_photo_topic_image)
    ImageView ivImg;

    public PhotoTopicItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        fillTopic((BXCommunityNewsTopic) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void fillTopic(BXCommunityNewsTopic topic) {
        if (topic != null) {
            tvTitle.setText(topic.getTitle());
            // The cover spans the screen width less 60dp; e.g. a 1080px screen at density 3 gives
            // 1080 - 180 = 900px wide, and the helper derives the height from that width with a
            // ratio of about 1.67.
            int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
            int height = ViewUtils.adjustHeight4specificWidth(width, 1.66666666667f);
            // The cast requires the image's parent to be a RelativeLayout; the params object is
            // changed in place before the image loads.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImg.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            WYImageLoader.getInstance().display(getContext(), topic.getImgUrl(), ivImg);

        }
    }
}
