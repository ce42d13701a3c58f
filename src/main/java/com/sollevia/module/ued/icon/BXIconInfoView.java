/*
 * Renders one icon entry as an image, a title and a badge. For a normal 5-per-row item it shifts
 * the icon and widens the title to suit the smaller icon size. setSpanCount has to be called
 * before onAttachData for the row width to take effect. The badge is created in onFinishInflate,
 * so binding before inflation finishes fails.
 */
package com.sollevia.module.ued.icon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.module.utils.BXIconInfoUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.badgeview.Badge;
import com.sollevia.view.badgeview.WyBadgeView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class BXIconInfoView extends ListItem {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.fl_red_point)
    FrameLayout flRedPoint;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;

    private Badge badgeView;

    /**
     * Defaults to 4 per row in normal mode until setSpanCount is called.
     */
    private int spanCount = 4;
    private boolean special;

    public BXIconInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindInfo(BXIconInfo iconInfo) {

        // 非特殊模式且一行5个时，按小图标尺寸调整间距和文字宽度
        if (!special && spanCount == 5) {
            int itemSize = getResources().getDimensionPixelSize(R.dimen.bxs_icon_small_size);
            // For example, an itemSize of 40px and an offset of 8px put the icon 8px from the left
            // and make the title 40 + 2*8 = 56px wide.
            int spaceOffset = BXIconInfoUtils.getSpaceOffset(spanCount, itemSize);

            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) ivIcon.getLayoutParams();
            flp.leftMargin = spaceOffset;
            ivIcon.setLayoutParams(flp);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvName.getLayoutParams();
            lp.width = itemSize + spaceOffset * 2;
            tvName.setLayoutParams(lp);
        }

        WYImageLoader.getInstance().display(getContext(), iconInfo.getIconUrl(), ivIcon, WYImageOptions.OPTION_ENTRANCE_ICON);
        tvName.setText(iconInfo.getTitle());
        boolean showTag = BXIconInfoUtils.isRedDotTagVisible(iconInfo);

        Integer numRedDot = iconInfo.getNumRedDot();
        // A non-zero count takes priority over the tag text. Otherwise a visible tag is shown as
        // text, and in every other case the number is reset to 0.
        if (numRedDot != null && numRedDot != 0) {
            badgeView.setBadgeNumber(numRedDot);
        } else if (showTag) {
            badgeView.setBadgeText(iconInfo.getRedDotTag());
        } else {
            badgeView.setBadgeNumber(0);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        BXIconInfo iconInfo = (BXIconInfo) data;
        bindInfo(iconInfo);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // The badge is attached to flRedPoint, so it must be created after the views are bound.
        badgeView = new WyBadgeView(getContext()).bindTarget(flRedPoint);
    }

    /**
     * 用于区分不同单行中的不同宽度的显示
     */
    public void setSpanCount(int spanCount) {
        setSpanCount(spanCount, false);
    }

    /**
     * 用于区分不同单行中的不同宽度的显示
     */
    public void setSpanCount(int spanCount, boolean special) {
        this.spanCount = spanCount;

        // 不是正常模式
        this.special = special;
    }
}
