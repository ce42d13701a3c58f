/*
 * Shows one image URL as a fixed-size thumbnail row. After inflation the image view is bound, and
 * each data object is cast to String. The view's width is set to half of the screen width left
 * after a fixed dp margin, and its height is derived from that width with a 1.6 factor. The URL is
 * then handed to the shared image loader.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

public class WorkOrderDetailFooterImageItem extends ListItem{

    @BindView(R2.id.iv_footer_work_order_img)
    ImageView ivImg;
    public WorkOrderDetailFooterImageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        loadImage((String) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_work_order_detail_footer_img;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    protected void loadImage(String url){
        // A null URL leaves the view's size and current image untouched.
        if (url == null){
            return;
        }

        // Uses integer division. For example, a 1080px screen where SizeUtils.dp2px(151) returns 453
        // gives (1080 - 453) / 2 = 313px.
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(151)) / 2;
        int height = ViewUtils.adjustHeight4specificWidth(width, 1.6f);
        // The cast needs the image view's parent in the layout to be a RelativeLayout; the params
        // object is changed in place.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImg.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        WYImageLoader.getInstance().display(getContext(), url, ivImg);
    }

}
