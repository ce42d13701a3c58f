/*
 * Shows one banner image as a cell in a three-per-row grid and reports taps on it to the list's
 * event handler. After inflation ButterKnife binds the image view; each data attach casts the
 * object to a BXBanner, sizes the image from the screen width, loads it with rounded corners and
 * installs a click listener. A tap builds message code 83 carrying the banner and a one-based
 * position, and sends it only when an event handler is set.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudyGridImageItem extends ListItem{
    @BindView(R2.id.iv_grid_image)
    ImageView ivImg;
    public StudyGridImageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast requires the attached data to be a BXBanner, and any other type throws
        // ClassCastException; null passes the cast and is ignored by bindBanner.
        bindBanner((BXBanner) data);
    }

    protected void bindBanner(final BXBanner banner) {
        if(banner==null){
            return;
        }

        // three images per row
        int imgWidth = (ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.margin_large)*2 -
                getResources().getDimensionPixelSize(R.dimen.space_6)*2)/3;
        // imgWidth takes two margin_large margins and two space_6 gutters off the screen width and
        // splits the rest by three, so with a 1080 px screen, 45 px margins and 18 px gutters it
        // is (1080 - 90 - 36) / 3 = 318 px; the height is then derived from that width with the
        // fixed 1.4933333 factor.
        int imgHeight = ViewUtils.adjustHeight4specificWidth(imgWidth,1.4933333F);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImg.getLayoutParams();
        layoutParams.width = imgWidth;
        layoutParams.height = imgHeight;
        WYImageLoader.getInstance().display(getContext(), banner.getImageUrl(), ivImg, WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.radius_6), 0));
        ivImg.setOnClickListener(v->onBannerClick(banner,v));
    }

    private void onBannerClick(BXBanner banner, View view) {
        // arg1 carries getPosition()+1, so the first item reports 1; the message is obtained even
        // when no event handler exists, and in that case it is not sent.
        Message msg = getHandler().obtainMessage(83,banner);
        msg.arg1 = getPosition()+1;
        if (getEventHandler()!=null){
            getEventHandler().sendMessage(msg);
        }
    }
}
