/*
 * Custom ConstraintLayout card that shows one user's share-read detail: a circular head image,
 * name, description, read time and a red dot when unread share info exists. ButterKnife binds the
 * child views once inflation finishes, so attachData may only be called after onFinishInflate.
 * attachData hides the whole card when the item or its share-read detail is null. Otherwise it
 * fills the views and sets a click listener that opens the detail's jump URL through BxsScheme and
 * clears the item's unread flag.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

public class HomePageShareCard extends ConstraintLayout {

    @BindView(R2.id.iv_share_head)
    ImageView ivShareHead;
    @BindView(R2.id.iv_red_dot)
    ImageView ivRedDot;
    @BindView(R2.id.tv_share_name)
    TextView tvShareName;
    @BindView(R2.id.tv_share_desc)
    TextView tvShareDesc;
    @BindView(R2.id.tv_share_time)
    TextView tvShareTime;

    public HomePageShareCard(Context context) {
        super(context);
    }

    public HomePageShareCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePageShareCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("all")
    private int getLayoutId() {
        return R.layout.fragment_homepage_section_share;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here and not in a constructor because the children with these ids exist
        // only after inflation; until then the @BindView fields are null.
        ButterKnife.bind(this);
    }


    private void onShareCardClick(BXCommunityUserInfo item, View view) {
        BxsScheme.bxsSchemeJump(getContext(), item.getShareReadDetail().getJumpUrl());
        // Only the model flag changes here; the red dot and the text color follow it on the next
        // attachData call.
        item.setIsExistsUnreadShareInfo(false);
    }

    public void attachData(final BXCommunityUserInfo item) {
        if (item == null || item.getShareReadDetail() == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        WYImageLoader.getInstance().display(getContext(), item.getShareReadDetail().getLogoImgUrl(), ivShareHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        tvShareName.setText(item.getShareReadDetail().getName());
        tvShareDesc.setText(item.getShareReadDetail().getDescription());
        tvShareTime.setText(item.getShareReadDetail().getReadTime());
        // Unread share info shows the dot and draws the description in the primary dark color;
        // otherwise the dot is hidden and the secondary color is used.
        if (item.getIsExistsUnreadShareInfo()) {
            ivRedDot.setVisibility(VISIBLE);
            tvShareDesc.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
        } else {
            ivRedDot.setVisibility(GONE);
            tvShareDesc.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
        }
        ivRedDot.setVisibility(item.getIsExistsUnreadShareInfo() ? VISIBLE : GONE);
        setOnClickListener(v -> onShareCardClick(item, v));
    }
}
