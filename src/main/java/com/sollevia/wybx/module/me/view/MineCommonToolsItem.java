/*
 * Shows one BXSalesUserCommonTools entry as an icon, a title and a badge placed over flRedPoint.
 * onFinishInflate binds the views and then creates the badge, so both must run before attachTools.
 * attachTools then picks the badge content from the tool's red-dot fields on every call.
 */
package com.sollevia.wybx.module.me.view;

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
import com.sollevia.util.StringUtils;
import com.sollevia.view.badgeview.Badge;
import com.sollevia.view.badgeview.WyBadgeView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class MineCommonToolsItem extends ListItem {

    @BindView(R.id.fl_red_point)
    FrameLayout flRedPoint;
    @BindView(R.id.imv_mine_common_tool)
    ImageView imvMineCommonTool;
    @BindView(R.id.tv_mine_common_tool)
    TextView tvMineCommonTool;

    private Context context;
    private Badge badgeView;

    public MineCommonToolsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object o) {
        BXSalesUserCommonTools tool = (BXSalesUserCommonTools) o;
        attachTools(tool);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_mine_common_tools;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Needs flRedPoint already bound, which is why it follows ButterKnife.bind.
        badgeView = new WyBadgeView(context).bindTarget(flRedPoint);
    }
    protected void attachTools(BXSalesUserCommonTools tool){
        String image = tool.getImgUrl();
        String title = tool.getTitle();
        String redDotText = tool.getRedDotText();
        Long redDotNum = tool.getRedDotNum();
        boolean hasRedDot = tool.getHasRedDot();
        WYImageLoader.getInstance().display(context,image, imvMineCommonTool, WYImageOptions.NONE);

        tvMineCommonTool.setText(!StringUtils.isEmpty(title)?title:"");

        // Non-empty badge text wins over any number.
        if(!TextUtils.isEmpty(redDotText)){
            badgeView.setBadgeText(redDotText);
        }else {
            // Otherwise a positive redDotNum becomes the count, so 5 shows 5. A null redDotNum
            // with hasRedDot true gives -1. Zero, negatives, and a null redDotNum without
            // hasRedDot all give 0.
            int number = 0;
            if (redDotNum != null) {
                if (redDotNum > 0) {
                    try {
                        // A value above Integer.MAX_VALUE, such as 3000000000, makes parseInt
                        // throw; the exception is caught and number stays 0.
                        number = Integer.parseInt(String.valueOf(redDotNum));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (hasRedDot) {
                number = -1;
            }

            badgeView.setBadgeNumber(number);
        }
    }

}
