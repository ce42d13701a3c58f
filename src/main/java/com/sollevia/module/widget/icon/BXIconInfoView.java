/*
 * List item that shows one BXIconInfo as an icon, a title and an optional badge. After inflation
 * it binds its child views and attaches a badge to the red-point frame. Adapters set the style and
 * span count first, and onAttachData then calls bindInfo, which reads both. The style chooses the
 * background and text colours. The span count decides whether a badge can appear: only a count of
 * 2 shows a number or tag.
 */
package com.sollevia.module.widget.icon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.module.R;
import com.sollevia.module.R2;
import com.sollevia.module.utils.BXIconInfoUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.badgeview.Badge;
import com.sollevia.view.badgeview.WyBadgeView;
import com.sollevia.view.listitem.ListItem;

public class BXIconInfoView extends ListItem {

    private Badge badgeView;

    /**
     * Default used when no adapter sets a count. Because it is not 2, badges stay hidden.
     */
    private int spanCount = 4;
    private boolean spanCountFixed;

    /**
     * LIGHT is used until setBXIconStyle changes it.
     */
    private BXIconStyle style = BXIconStyle.LIGHT;

    @BindView(R2.id.ll_content) LinearLayout llContent;
    @BindView(R2.id.fl_red_point) FrameLayout flRedPoint;
    @BindView(R2.id.iv_icon) ImageView ivIcon;
    @BindView(R2.id.tv_name) TextView tvName;


    public BXIconInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        // The cast throws if the attached data is not a BXIconInfo.
        BXIconInfo iconInfo = (BXIconInfo) o;
        bindInfo(iconInfo);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding has to come first, because the next line needs flRedPoint.
        ButterKnife.bind(this);
        // The badge is anchored to flRedPoint and reused for every later bind of this recycled
        // view.
        badgeView = new WyBadgeView(getContext()).bindTarget(flRedPoint);
    }

    public void setBXIconStyle(BXIconStyle style) {
        this.style = style;
    }

    /**
     * The one-argument form always marks the count as not fixed.
     */
    public void setSpanCount(int spanCount) {
        setSpanCount(spanCount, false);
    }

    public void setSpanCount(int spanCount, boolean fixedCount) {
        this.spanCount = spanCount;
        spanCountFixed = fixedCount;
    }

    protected void bindInfo(BXIconInfo iconInfo) {
        // DARK gives a transparent background with white text. Any other value, including null,
        // gets a white background with primary text.
        if (style == BXIconStyle.DARK) {
            setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), android.R.color.transparent, null));
            tvName.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.bxs_color_white, null));
        } else {
            setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), R.color.bxs_color_white, null));
            tvName.setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.bxs_color_text_primary, null));
        }
        boolean redDotTagVisible = BXIconInfoUtils.isRedDotTagVisible(iconInfo);
        Integer numRedDot = iconInfo.getNumRedDot();
        // the badge is only shown in the two-column layout
        if (spanCount == 2) {
            // A non-null, non-zero count takes priority over the tag. For example, 3 shows "3",
            // while null or 0 falls through to the tag check. Comparing with 0 unboxes the
            // Integer, which is why the null test comes first.
            if (numRedDot != null && numRedDot != 0) {
                badgeView.setBadgeNumber(numRedDot);
            } else if (redDotTagVisible){
                badgeView.setBadgeText(iconInfo.getRedDotTag());
            } else {
                // Setting the number to 0 clears a badge left from an earlier bind of this
                // recycled view.
                badgeView.setBadgeNumber(0);
            }
        } else {
            // Any count other than 2, such as 4, clears the badge even if the data carries a
            // number or tag.
            badgeView.setBadgeNumber(0);
        }
        WYImageLoader.getInstance().display(getContext(), iconInfo.getIconUrl(), ivIcon, WYImageOptions.OPTION_ENTRANCE_ICON);
        tvName.setText(iconInfo.getTitle());
    }
}
