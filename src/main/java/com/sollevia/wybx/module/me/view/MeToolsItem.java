/*
 * Renders one BXSalesUserCommonTools entry as a row with an icon, title, description, red dot and
 * bottom divider. The list framework hands data to onAttachData, which casts it and calls
 * attachTools. The bound fields are only usable after onFinishInflate has run ButterKnife.bind.
 * attachTools sets the title, description, divider and dot on every call, so a reused row shows
 * the current tool's values.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

public class MeToolsItem extends ListItem {
    @BindView(R.id.imv_icon)
    ImageView imvIcon;
    @BindView(R.id.tv_title)TextView tvTitle;
    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.red_dot)
    TextView redDot;
    @BindView(R.id.bottom_line)
    View bottomLine;
    private Context context;
    public MeToolsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object o) {
        // Any object that is not a BXSalesUserCommonTools fails here with a ClassCastException.
        BXSalesUserCommonTools tool = (BXSalesUserCommonTools) o;
        attachTools(tool);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_me_tools;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields from the inflated children; before this they are null.
        ButterKnife.bind(this);
    }
    protected void attachTools(BXSalesUserCommonTools tool){
        String constant=tool.getConstant();
        String image=tool.getImgUrl();
        String title=tool.getTitle();
        String description=tool.getDescInfo();
        String jump=tool.getJumpUrl();
        WYImageLoader.getInstance().display(context,image,imvIcon , WYImageOptions.NONE);
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }else{
            tvTitle.setText("");
        }
        if (bLast) {
            bottomLine.setVisibility(GONE);
        }else {
            bottomLine.setVisibility(VISIBLE);
        }
        if(!StringUtils.isEmpty(description)){
            tvDescription.setText(description);
        }else{
            tvDescription.setText("");
        }
        // The dot appears only for the client tool and only while PersonalCenterState reports a
        // new client; every other constant hides it.
        if(constant.equals("client") && PersonalCenterState.getInstance().getHasNewClient()) {
            redDot.setVisibility(View.VISIBLE);
        }else{
            redDot.setVisibility(View.GONE);
        }
        // The listed constants leave the row's own visibility as it already is. Any other constant
        // is shown only when its jump URL is non-empty, so an unlisted tool with an empty jump URL
        // hides the whole row.
        switch (constant){
            case "community":
            case "client":
            case "favourite":
            case "free_insure":
            case "ask":
            case "video_live":
                break;

            default:
                if(!StringUtils.isEmpty(jump)){
                    setVisibility(View.VISIBLE);
                }else{
                    setVisibility(View.GONE);
                }
                break;
        }

    }
}
