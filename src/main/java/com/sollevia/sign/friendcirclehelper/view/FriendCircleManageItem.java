/*
 * Fills a list item from a subject card, leaving the item's size to its layout. ButterKnife binds
 * the child views in onFinishInflate, and onAttachData then hands the data object to bindCard.
 * bindCard loads a rounded cover image, shows the update badge from the card's flag and prefixes
 * the title with an inline icon. It toggles the count and tag labels, giving the count label a
 * different background and margin depending on whether a tag is shown.
 */
package com.sollevia.sign.friendcirclehelper.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistSubjectCard;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class FriendCircleManageItem extends ListItem {

    /**
     * The bound fields are null until ButterKnife.bind in onFinishInflate.
     */
    @BindView(R2.id.iv_manage_bg)
    ImageView ivBg;
    @BindView(R2.id.tv_manage_title)
    TextView tvTitle;
    @BindView(R2.id.tv_manage_tag)
    TextView tvTag;
    @BindView(R2.id.tv_manage_num)
    TextView tvNum;

    @BindView(R2.id.iv_manage_update)
    ImageView ivUpdate;

    public FriendCircleManageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A non-card object throws ClassCastException; null is ignored by bindCard.
     */
    @Override
    protected void onAttachData(Object data) {
        bindCard((BXFriendCircleAssistSubjectCard) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindCard(BXFriendCircleAssistSubjectCard card) {
        if (card != null) {
            // The cover is loaded with a 6dp corner radius and a 0 margin.
            WYImageLoader.getInstance().display(getContext(), card.getCoverPic(), ivBg,
                    WYImageOptions.NONE, new RoundedCornersTransformation(SizeUtils.dp2px(6), 0));

            ivUpdate.setVisibility(card.getUpdated() ? View.VISIBLE : View.GONE);
            // The leading character is only a placeholder replaced by the icon span over range
            // [0,1). A null title renders as "null".
            String data = "图 " + card.getTitle();
            SpannableString spannableString = new SpannableString(data);
            ImageSpan imgSpan = new ImageSpan(getContext(), R.mipmap.sign_icon_friend_circle_manage);
            spannableString.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
            // Null or empty count text hides the count label.
            if (TextUtils.isEmpty(card.getCountStr())) {
                tvNum.setVisibility(GONE);
            } else {
                tvNum.setVisibility(VISIBLE);
                tvNum.setText(card.getCountStr());
            }
            // These are the count label's existing params, changed in place; the cast assumes its
            // parent is a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) tvNum.getLayoutParams();
            // With no tag, the count label gets a rounded background and a 15dp left margin,
            // moving into the tag's spot. With a tag, its left margin is 0 and it uses the plain
            // count background.
            if (TextUtils.isEmpty(card.getTagStr())) {
                tvTag.setVisibility(GONE);
                tvNum.setBackgroundResource(R.drawable.sign_friendcirle_manage_tag_num_round);
                layoutParams.setMargins(SizeUtils.dp2px(15), 0, 0, SizeUtils.dp2px(9));
            } else {
                tvTag.setVisibility(VISIBLE);
                tvTag.setText(card.getTagStr());
                if (card.getTag() == 1) { // 热
                    tvTag.setBackgroundResource(R.drawable.sign_friendcirle_manage_tag_hot);
                } else if (card.getTag() == 2) { //荐
                    tvTag.setBackgroundResource(R.drawable.sign_friendcirle_manage_tag_recommend);
                } else if (card.getTag() == 3) { //新
                    tvTag.setBackgroundResource(R.drawable.sign_friendcirle_manage_tag_newest);
                } else {
                    tvTag.setBackgroundResource(R.drawable.sign_friendcirle_manage_tag_recommend);
                }
                tvNum.setBackgroundResource(R.drawable.sign_friendcirle_manage_tag_num);
                layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(9));
            }
        }
    }
}
