/*
 * Renders one tool entry: icon, title, description and, for the client tool, a new-client red dot.
 * onAttachView returns item_tools as the row's layout, and views are bound after inflation. Each
 * attached model is cast and passed to bindTools, which also decides whether the whole row shows.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXSalesUserCommonTools;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.personal.personalcenter.PersonalCenterState;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class ToolsItem extends ListItem {
    @BindView(R.id.imv_icon) ImageView imvIcon;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.red_dot) TextView redDot;
    /**
     * Kept for the image loader, which takes a context on each display call.
     */
    private Context context;

    public ToolsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object model) {
        bindTools((BXSalesUserCommonTools)model);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_tools;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindTools(BXSalesUserCommonTools tool) {
        // getConstant must not return null, because both the equals call and the string switch
        // below would throw.
        String constant = tool.getConstant();
        String icon = tool.getImgUrl();
        String title = tool.getTitle();
        String desc = tool.getDescInfo();
        String jumpUrl = tool.getJumpUrl();

        WYImageLoader.getInstance().display(context, icon, imvIcon, WYImageOptions.NONE);

        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("");
        }

        if (!StringUtils.isEmpty(desc)) {
            tvDescription.setText(desc);
        } else {
            tvDescription.setText("");
        }

        // The dot shows only for the client tool while the personal-center state reports a new
        // client; every other tool hides it.
        if (constant.equals("client") && PersonalCenterState.getInstance().getHasNewClient()) {
            redDot.setVisibility(VISIBLE);
        } else {
            redDot.setVisibility(GONE);
        }

        // The client, community and favourite tools keep whatever visibility they already have.
        // Any other tool is hidden when it has no jump URL and shown when it has one.
        switch (constant) {
            case "client":
            case "community":
            case "favourite":
                break;
            default:
                if (!StringUtils.isEmpty(jumpUrl)) {
                    this.setVisibility(VISIBLE);
                } else {
                    this.setVisibility(GONE);
                }
                break;
        }
    }
}
