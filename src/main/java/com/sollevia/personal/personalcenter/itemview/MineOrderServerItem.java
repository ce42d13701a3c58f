/*
 * Shows one BXSalesUserCommonTools entry as an icon, a title and a badge over flRedPoint.
 * onFinishInflate binds the views and attaches the badge, and each data attach then calls
 * bindTools. The badge is chosen by priority: non-empty text first, then a count from redDotNum,
 * then hasRedDot alone.
 */
package com.sollevia.personal.personalcenter.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXSalesUserCommonTools;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.personal.R;
import com.sollevia.util.StringUtils;
import com.sollevia.view.badgeview.Badge;
import com.sollevia.view.badgeview.WyBadgeView;
import com.sollevia.view.listitem.ListItem;

public class MineOrderServerItem extends ListItem {
    @BindView(R.id.imv_mine_common_tool)
    ImageView imvMineCommonTool;
    @BindView(R.id.fl_red_point)
    FrameLayout flRedPoint;
    @BindView(R.id.tv_mine_common_tool)
    TextView tvMineCommonTool;

    private Context context;
    private Badge redPointBadge;

    public MineOrderServerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        bindTools((BXSalesUserCommonTools) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_mine_order_server;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
        redPointBadge = new WyBadgeView(context).bindTarget(flRedPoint);
    }

    protected void bindTools(BXSalesUserCommonTools tools){
        String imgUrl = tools.getImgUrl();
        String title = tools.getTitle();
        String redDotText = tools.getRedDotText();
        Long redDotNum = tools.getRedDotNum();
        boolean hasRedDot = tools.getHasRedDot();

        WYImageLoader.getInstance().display(context, imgUrl, imvMineCommonTool, WYImageOptions.NONE);
        // A null or empty title is replaced by an empty string.
        tvMineCommonTool.setText((!StringUtils.isEmpty(title)) ? title : "");

        if (!TextUtils.isEmpty(redDotText)) {
            redPointBadge.setBadgeText(redDotText);
        } else {
            int redDotNumber;
            // A non-null count overrides hasRedDot entirely. Counts of zero or below end as 0.
            if (redDotNum != null) {
                redDotNumber = 0;
                if (redDotNum > 0) {
                    try {
                        // The long goes through its decimal string to an int. A value above
                        // Integer.MAX_VALUE, such as 3000000000, makes parseInt throw and leaves
                        // redDotNumber at 0.
                        redDotNumber = Integer.parseInt(String.valueOf(redDotNum));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                redPointBadge.setBadgeNumber(redDotNumber);
            } else {
                // With no count, -1 is passed when hasRedDot is true and 0 when it is false.
                redPointBadge.setBadgeNumber(hasRedDot ? -1 : 0);
            }
        }
    }
}
