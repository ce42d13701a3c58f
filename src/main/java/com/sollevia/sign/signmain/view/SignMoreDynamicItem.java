/*
 * Renders one entry of a feed of sign-in events inside a RecyclerView. onAttachData casts the
 * bound object to a BXPublicWelfareSignEvent and hands it to bindEvent, which styles the row by
 * its place in the list and fills in the avatar, text, time and like button. The views are bound
 * by ButterKnife in onFinishInflate, so bindEvent relies on inflation having finished first. A tap
 * on the like button becomes event 2001 carrying the row position, for whatever handles ListItem
 * events.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignEvent;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.sign.R;

public class SignMoreDynamicItem extends ListItem {
    @BindView(R2.id.iv_sign_dynamic_header)
    ImageView ivHeader;
    @BindView(R2.id.tv_sign_dynamic_content)
    TextView tvContent;
    @BindView(R2.id.ll_sign_dynamic_like)
    LinearLayout llLike;
    @BindView(R2.id.ll_sign_dynamic_like_bg)
    LinearLayout llLikeBg;
    @BindView(R2.id.tv_sign_dynamic_like)
    TextView tvLike;
    @BindView(R2.id.tv_sign_dynamic_time)
    TextView tvTime;


    public SignMoreDynamicItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        BXPublicWelfareSignEvent signEvent = (BXPublicWelfareSignEvent) data;
        bindEvent(signEvent);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindEvent(BXPublicWelfareSignEvent signEvent) {
        if (signEvent != null) {
            // The cast assumes the item's parent is a RecyclerView. A null event skips everything,
            // so the row keeps showing whatever it showed before.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getLayoutParams();
            // A row that is both first and last takes this branch, so it gets the top shape, not
            // the bottom one.
            if (getIsFirst()) {
                layoutParams.setMargins(0, SizeUtils.dp2px(15), 0, 0);
                setBackgroundResource(R.drawable.sign_shape_more_dynamic_top_item_bg);
            } else {
                boolean isLast = getIsLast();
                // Margins are reset explicitly because a recycled row may still carry the 15dp top
                // margin from when it sat first.
                layoutParams.setMargins(0, 0, 0, 0);
                if (!isLast) {
                    setBackgroundColor(Color.WHITE);
                } else {
                    setBackgroundResource(R.drawable.sign_shape_more_dynamic_bottom_item_bg);
                }
            }
            WYImageLoader.getInstance().display(getContext(), signEvent.getLogoImg(), ivHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvContent.setText(signEvent.getEvent());
            tvTime.setText(signEvent.getTime());
            // The like area is hidden when the event cannot be liked, but its background, text and
            // listener are still set below.
            llLike.setVisibility(signEvent.getCanThumbUp() ? VISIBLE : GONE);
            if (signEvent.getThumbUp()) {
                llLikeBg.setBackgroundResource(R.drawable.sign_shape_dynamic_like_select_bg);
                tvLike.setText("已赞");
                // Clearing the listener makes taps on an already-liked row do nothing, which
                // matters because a recycled row may still hold the listener from an unliked
                // event.
                llLike.setOnClickListener(null);
            } else {
                llLikeBg.setBackgroundResource(R.drawable.sign_shape_dynamic_like_normal_bg);
                tvLike.setText("点个赞");
                llLike.setOnClickListener(v -> onLikeClicked(v));
            }
        }
    }

    private void onLikeClicked(View view) {
        // Sends event code 2001 with the position as arg1. The position is read at click time, not
        // at bind time.
        obtainEvent(2001).arg1(getPosition()).sendToTarget();
    }
}
