/*
 * Builds the view for each banner carousel page. For the requested index it creates a new
 * ImageView from the fragment's bannerList entry, shows a fixed drawable first and stretches the
 * image to fill its bounds. When the banner has an image URL, the image is loaded asynchronously
 * through Universal Image Loader, and only then is a click listener attached.
 */
package com.sollevia.wybx.fragment.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.commonlib.ui.convenientbanner.CBPageItemUpdateListener;

class DisplayFragmentV13$BannerPageUpdate implements CBPageItemUpdateListener {
    /**
     * Used to build the page views, and passed to the click listener for starting activities.
     */
    Context context;
    final DisplayFragmentV13 fragment;
    
    DisplayFragmentV13$BannerPageUpdate(final DisplayFragmentV13 fragment, final Context context) {
        super();
        this.fragment = fragment;
        this.context = context;
    }
    
    @Override
    public Object pageItemUpdate(final ViewGroup viewGroup, final int index) {
        // The index must be inside bannerList, or get throws; elements are cast to BXBanner here,
        // not when the list is filled.
        final BXBanner bannerData = (BXBanner) fragment.bannerList.get(index);
        final ImageView imageView = new ImageView(this.context);
        // placeholder image until the banner is loaded
        imageView.setImageResource(2130903159);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (bannerData != null && bannerData.getImageUrl() != null) {
            ImageLoader.getInstance().displayImage(bannerData.getImageUrl(), imageView);
            imageView.setOnClickListener(new DisplayFragmentV13$BannerPageUpdate$1(this, bannerData));
        }
        return imageView;
    }
}
