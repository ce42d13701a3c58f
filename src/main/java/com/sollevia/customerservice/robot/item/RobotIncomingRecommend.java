/*
 * Renders one recommendation card in a horizontal strip. RecyclerItem inflates the layout named by
 * onAttachView, ButterKnife binds the icon and two text views, and onAttachData hands each item to
 * showContent. showContent sets the edge margins, writes the string into both text views, and
 * loads a fixed image URL through WYImageLoader with a circular crop.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.customerservice.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.item.RecyclerItem;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import com.sollevia.customerservice.R;

public class RobotIncomingRecommend extends RecyclerItem {
    @BindView(R2.id.iv_robot_recommend_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_robot_item_recommend_title)
    TextView tvTitle;
    @BindView(R2.id.tv_robot_item_recommend_desc)
    TextView tvDesc;

    public RobotIncomingRecommend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        // Layout resource the base class inflates for this card.
        return R.layout.robot_item_recommend;
    }

    protected void showContent(String data){
        // The first card gets a 54 dp left and 9 dp right margin, and every other card is reset to
        // zero, so a recycled view that was once first does not keep the offset. The cast throws
        // ClassCastException unless the layout params are RecyclerView.LayoutParams.
        if(getIsFirst()){
            ((RecyclerView.LayoutParams)getLayoutParams()).setMargins(SizeUtils.dp2px(54),0, SizeUtils.dp2px(9),0);
        } else {
            ((RecyclerView.LayoutParams)getLayoutParams()).setMargins(0,0,0,0);
        }
        // Title and description both show the same string.
        tvTitle.setText(data);
        tvDesc.setText(data);
        // Loads into ivIcon with WYImageOptions.NONE and a CropCircleTransformation, so the icon
        // appears as a circle.
        WYImageLoader.getInstance().display(getContext(),"https://timgsa.baidu" +
                ".com/timg?image&quality=80&size=b9999_10000&sec=1544671490&di=732c29cfa67b789219d514f9cd2562a0&imgtype=jpg&er=1&src=http%3A%2F%2Fwww.17qq.com%2Fimg_qqtouxiang%2F60865259.jpeg",ivIcon, WYImageOptions.NONE,new CropCircleTransformation());
    }

    @Override
    protected void onAttachData(Object data) {
        // Any item that is not a String throws ClassCastException here; null passes the cast and
        // reaches setText.
        showContent((String) data);
    }
}
