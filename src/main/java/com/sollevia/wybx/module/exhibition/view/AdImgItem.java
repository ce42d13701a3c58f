/*
 * A list item that shows one ad image sized to about a third of the screen width at a 23:30
 * width-to-height ratio. Binding content loads the image and sets a click that records a stat and
 * opens the content's jump URL.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.user.BXSunContent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class AdImgItem extends ListItem<BXSunContent> {

    @BindView(R.id.iv_ad)
    ImageView ivAd;

    public AdImgItem(Context context) {
        this(context, null);
    }

    public AdImgItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_exhibition_ad_img;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must happen before adjustImageSize, which reads ivAd's layout params.
        ButterKnife.bind(this);
        adjustImageSize();
    }

    @Override
    protected void onAttachData(BXSunContent bxSunContent) {
        bindContent(bxSunContent);
    }

    // 三分之一屏幕宽度
    private void adjustImageSize(){
        // The subtraction and division use ints and truncate before the float conversion. With a
        // 1080-px screen at density 3, (1080 - 90) / 3 = 330 wide and 330 × 30 / 23 ≈ 430 high.
        float imageWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 3;
        float imgWidth = 23;
        float imgHeight = 30;
        float imageHeight = imageWidth * imgHeight / imgWidth;
        ViewGroup.LayoutParams layoutParams = ivAd.getLayoutParams();
        layoutParams.width = (int) imageWidth;
        layoutParams.height = (int) imageHeight;
        ivAd.setLayoutParams(layoutParams);

    }

    /**
     * Null content leaves the image and listener from any earlier binding in place.
     */
    protected void bindContent(BXSunContent bxSunContent) {
        if (bxSunContent != null) {
            WYImageLoader.getInstance().display(getContext(), bxSunContent.getImgUrl(), ivAd);
            // The listener captures this content, and each later binding replaces it.
            ivAd.setOnClickListener(view -> {onAdClick(bxSunContent, view);});
        }
    }

    private void onAdClick(BXSunContent bxSunContent, View view) {
        // The stats event fires on each tap. Position is reported 1-based.
        BxsStatsUtils.recordClickEvent("ZY", "cxtgw", String.valueOf(bxSunContent.getId()), getPosition() + 1);
        BxsScheme.bxsSchemeJump(getContext(), bxSunContent.getJumpUrl());
    }
}
