/*
 * Renders one entry of a sign-in activity feed: an avatar loaded as a circle, the event text and
 * time, a like button and a divider. Tapping the like button on an entry not yet liked sends event
 * 1001 through obtainEvent, with the item's position as arg1.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sign.BXPublicWelfareSignEvent;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;

public class SignDynamicItem extends ListItem<BXPublicWelfareSignEvent> {

    @BindView(R2.id.iv_sign_dynamic_header)
    ImageView ivHeader;
    @BindView(R2.id.tv_sign_dynamic_content)
    TextView tvContent;
    @BindView(R2.id.ll_sign_dynamic_like)
    LinearLayout llLike;
    @BindView(R2.id.tv_sign_dynamic_like)
    TextView tvLike;
    @BindView(R2.id.tv_sign_dynamic_time)
    TextView tvTime;
    @BindView(R2.id.view_sign_dynamic_divider)
    View divider;

    /**
     * Read only in bindEvent, so hideDivider takes effect on the next bind.
     */
    private boolean dividerHidden;

    public SignDynamicItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void event_like(View view) {
        obtainEvent(1001).arg1(getPosition()).sendToTarget();
    }

    public void hideDivider(boolean hide) {
        dividerHidden = hide;
    }

    @Override
    protected void onAttachData(BXPublicWelfareSignEvent data) {
        bindEvent(data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindEvent(BXPublicWelfareSignEvent signEvent) {
        if (signEvent != null) {
            WYImageLoader.getInstance().display(getContext(), signEvent.getLogoImg(), ivHeader, WYImageOptions
                    .OPTION_HEAD_CIRCLE);
            tvContent.setText(signEvent.getEvent());
            tvTime.setText(signEvent.getTime());
            // The like button shows only when the event can be liked, and both branches below
            // reset background, text and click listener, so no state from an earlier entry stays
            // behind.
            llLike.setVisibility(signEvent.getCanThumbUp() ? View.VISIBLE : View.GONE);
            if (signEvent.getThumbUp()) {
                llLike.setBackgroundResource(R.drawable.sign_shape_dynamic_like_select_bg);
                tvLike.setText("已赞");
                // An entry that is already liked loses its click listener, so it cannot send the
                // like event again.
                llLike.setOnClickListener(null);
            } else {
                llLike.setBackgroundResource(R.drawable.sign_shape_dynamic_like_normal_bg);
                tvLike.setText("点个赞");
                llLike.setOnClickListener(this::event_like);
            }
            divider.setVisibility(dividerHidden ? View.GONE : View.VISIBLE);
        }
    }
}
