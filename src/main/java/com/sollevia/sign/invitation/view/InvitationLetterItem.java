/*
 * Row view for one invitation letter. The list hands it a BXInvitationLetter as a plain object,
 * which is cast and drawn as a rounded cover image with an optional corner tag.
 */
package com.sollevia.sign.invitation.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXInvitationLetter;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.sign.R;

/**
 * 邀请函列表item
 */
public class InvitationLetterItem extends ListItem{

    @BindView(R2.id.iv_invitation_letter_cover)
    ImageView ivInvitationLetterCover;
    @BindView(R2.id.tv_invitation_letter_tag)
    TextView tvInvitationLetterTag;

    public InvitationLetterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException.
        bindLetter((BXInvitationLetter) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.sign_item_invitation_letter;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The views are bound only after inflation; bindLetter called before this would find them
        // null.
        ButterKnife.bind(this);
    }

    protected void bindLetter(BXInvitationLetter data) {
        // The corners are rounded by 9 dp, converted to pixels for the screen's density.
        WYImageLoader.getInstance().display(getContext(), data.getImgUrl(), ivInvitationLetterCover, WYImageOptions.OPTION_BRAND_BXS,
                new RoundedCornersTransformation(DensityUtils.dp2px(getContext(), 9.0F), 0));

        final String cornerMark = data.getCornerMark();
        // Visibility is set in both branches, so a view bound again for another letter never keeps
        // an earlier tag.
        if (!TextUtils.isEmpty(cornerMark)) {
            tvInvitationLetterTag.setVisibility(VISIBLE);
            tvInvitationLetterTag.setText(cornerMark);
        } else {
            tvInvitationLetterTag.setVisibility(GONE);
        }
    }
}
