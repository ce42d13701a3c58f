/*
 * List item that shows a BXBanner's image. Child views are bound once inflation finishes, and each
 * attached data object is cast to BXBanner and its image URL loaded into the ImageView.
 */
package com.sollevia.bigcontent.moneycourse;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

public class MoneyCourseBannerItem extends ListItem {

    @BindView(R2.id.image)
    ImageView imageView;

    public MoneyCourseBannerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        loadBanner((BXBanner) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Bound after super so the inflated children already exist.
        ButterKnife.bind(this);
    }

    protected void loadBanner(BXBanner banner) {
        // A null banner or an empty URL returns without loading, leaving whatever the ImageView
        // already shows.
        if (banner == null) {
            return;
        }
        if (StringUtils.isEmpty(banner.getImageUrl())) {
            return;
        }
        WYImageLoader.getInstance().display(getContext(), banner.getImageUrl(), imageView, WYImageOptions.NONE);
    }
}
