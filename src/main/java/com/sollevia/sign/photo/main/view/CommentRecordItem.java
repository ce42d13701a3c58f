/*
 * Shows one comment record in a list row: ListItem hands the bound data to onAttachData, which
 * casts it to BXCommunityComment and fills the row. ButterKnife wires the views in
 * onFinishInflate, so data must not arrive before inflation finishes. The news type decides the
 * cover image and the video marker. Author name, avatar, text, time and like count are filled
 * whenever the comment is not null.
 */
package com.sollevia.sign.photo.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;

public class CommentRecordItem extends ListItem {
    @BindView(R2.id.iv_comment_record_head)
    ImageView ivHead;
    @BindView(R2.id.tv_comment_record_name)
    TextView tvName;
    @BindView(R2.id.iv_comment_record_cover)
    ImageView ivImg;
    @BindView(R2.id.tv_comment_record_content)
    TextView tvContent;
    @BindView(R2.id.tv_comment_record_time)
    TextView tvTime;
    @BindView(R2.id.tv_comment_record_praise)
    TextView tvPraiseNum;
    @BindView(R2.id.iv_comment_record_video)
    ImageView ivVideo;

    /**
     * News type codes compared with getNewsType(); calling equals on these constants means a null
     * type matches neither instead of throwing.
     */
    private static final Integer TYPE_IMAGE = 1;
    private static final Integer TYPE_VIDEO = 2;

    public CommentRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onAttachData(Object data) {
        fillComment((BXCommunityComment) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * If the type is neither 1 nor 2, no branch runs, so the video marker and cover keep their
     * previous state; a null comment leaves the whole row untouched.
     */
    protected void fillComment(BXCommunityComment bxCommunityComment) {
        if (bxCommunityComment != null) {
            if (TYPE_IMAGE.equals(bxCommunityComment.getNewsType())) {
                ivVideo.setVisibility(View.GONE);
                WYImageLoader.getInstance().display(getContext(), bxCommunityComment.getNewsImgUrl(), ivImg);
            } else if (TYPE_VIDEO.equals(bxCommunityComment.getNewsType())) {
                ivVideo.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), bxCommunityComment.getNewsVideoImgUrl(), ivImg);
            }
            tvContent.setText(bxCommunityComment.getCommentContent());
            tvName.setText(bxCommunityComment.getUserName());
            tvTime.setText(bxCommunityComment.getShowTime());
            // The like count is followed by a fixed suffix character, e.g. 12 becomes "12赞".
            String praiseNum = bxCommunityComment.getSupportCount() + "赞";
            tvPraiseNum.setText(praiseNum);
            WYImageLoader.getInstance().display(getContext(), bxCommunityComment.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        }
    }
}
