/*
 * Shows one BXSalesUserCommonTools entry as a list row with a URL icon, a title, a divider and a
 * badge. onFinishInflate binds the views and attaches the badge. After that, each data attach runs
 * bindTools, so binding before inflation would hit null views. The divider depends on whether the
 * row is last.
 */
package com.sollevia.personal.personalcenter.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXSalesUserCommonTools;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.personal.R;
import com.sollevia.view.badgeview.Badge;
import com.sollevia.view.badgeview.WyBadgeView;
import com.sollevia.view.listitem.ListItem;

public class MineCustomModuleItem extends ListItem {
    @BindView(R.id.imv_icon)
    ImageView imvIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_red_point)
    FrameLayout flRedPoint;
    @BindView(R.id.line)
    View line;

    private Context context;
    private Badge redPointBadge;

    public MineCustomModuleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        bindTools((BXSalesUserCommonTools) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_mine_custom_module;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because flRedPoint is null until then.
        redPointBadge = new WyBadgeView(context).bindTarget(flRedPoint);
    }

    protected void bindTools(BXSalesUserCommonTools bxSalesUserCommonTools){
        String imgUrl = bxSalesUserCommonTools.getImgUrl();
        String title = bxSalesUserCommonTools.getTitle();

        tvTitle.setText(title);
        WYImageLoader.getInstance().display(context, imgUrl, imvIcon, WYImageOptions.NONE);

        boolean isLast = getIsLast();
        // GONE rather than INVISIBLE, so the last row keeps no space for the divider.
        line.setVisibility(isLast ? View.GONE : View.VISIBLE);

        String redDotText = bxSalesUserCommonTools.getRedDotText();
        // Both branches write the badge on every bind, so a row bound again with new data always
        // refreshes it. Non-empty text takes priority. Otherwise the badge is set to number 0.
        if (!TextUtils.isEmpty(redDotText)) {
            redPointBadge.setBadgeText(redDotText);
        } else {
            redPointBadge.setBadgeNumber(0);
        }
    }

}
