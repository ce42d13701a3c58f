/*
 * Collects banner settings through chained setters and applies them to a Banner in build().
 * Default values mean "not set": the layout is applied only if positive, the item layout falls
 * back to item_banner_common, and listeners are applied only when non-null. Without a custom
 * ViewHolderFactory, build installs one that loads each banner's image url into R.id.image with
 * WYImageLoader. That factory uses the default drawable as a placeholder, or alone for empty urls,
 * and fixes the image to the width:height ratio. The indicator is shown only when there is more
 * than one banner.
 */
package com.sollevia.module.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.banner.Banner.OnItemClickListener;
import com.sollevia.view.banner.Banner.OnPageChangeListener;
import com.sollevia.view.banner.Banner.ViewHolderFactory;

import java.util.List;
import com.sollevia.module.R;

/**
 * A builder set for banner. the last, call build() to apply settings to {@link Banner} instance
 */

public class BannerBuilder {
    private final Banner mBanner;
    /**
     * -1 means no ratio. Both mWidth and mHeight must be positive for a ratio to be applied.
     */
    private int mWidth = -1;
    private int mHeight = -1;
    private int mCurrentIndex = 0;
    private int mItemRes = 0;
    private int mLayoutId = 0;
    /**
     * 0 means no default drawable: empty urls then clear the image, and loading urls show nothing
     * until the image arrives.
     */
    private int mDrawableRes = 0;
    private ViewHolderFactory<BXBanner> mViewHolderBinder;
    private OnItemClickListener mOnItemClickListener;
    private OnPageChangeListener mOnPageChangeListener;
    private List<BXBanner> mData;

    public BannerBuilder(Banner banner) {
        this.mBanner = banner;
    }

    public BannerBuilder binder(ViewHolderFactory<BXBanner> binder) {
        this.mViewHolderBinder = binder;
        return this;
    }

    public BannerBuilder setRatio(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        return this;
    }

    public BannerBuilder setCurrentIndicator(int currentIndex) {
        this.mCurrentIndex = currentIndex;
        return this;
    }

    public BannerBuilder setDefaultResource(int defaultResource) {
        this.mDrawableRes = defaultResource;
        return this;
    }

    public BannerBuilder setPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.mOnPageChangeListener = onPageChangeListener;
        return this;
    }

    public BannerBuilder setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Sets the layout of each page item, while setLayout sets the Banner's own container layout.
     */
    public BannerBuilder register(int itemLayoutRes) {
        this.mItemRes = itemLayoutRes;
        return this;
    }

    public BannerBuilder setLayout(int layoutRes) {
        this.mLayoutId = layoutRes;
        return this;
    }

    public BannerBuilder setData(List<BXBanner> data) {
        this.mData = data;
        return this;
    }

    /**
     * Values are passed to the Banner only in this method, but the default factory reads
     * mDrawableRes, mWidth and mHeight later, when it binds and creates items. Changing those
     * fields after build still affects items created or bound afterwards.
     */
    public void build() {
        if (mBanner == null) {
            return;
        }

        if (mLayoutId > 0) {
            mBanner.setLayout(mLayoutId);
        }

        int itemRes = mItemRes == 0 ? R.layout.item_banner_common : mItemRes;
        if (mOnPageChangeListener != null) {
            mBanner.setPageChangeListener(mOnPageChangeListener);
        }

        if (mOnItemClickListener != null) {
            mBanner.setOnItemClickListener(mOnItemClickListener);
        }

        // Null data, an empty list and a single banner all hide the indicator.
        boolean showIndicator = mData != null && 1 < mData.size();
        mBanner.register(itemRes, mViewHolderBinder == null ? new ViewHolderFactory<BXBanner>() {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, BXBanner banner, int pos) {
                // For an empty url, the placeholder is set or the image is cleared, so a recycled
                // item does not keep the previous banner's picture.
                if (StringUtils.isEmpty(banner.getImageUrl())) {
                    ImageView emptyIV = holder.itemView.findViewById(R.id.image);
                    if (emptyIV != null) {
                        if (mDrawableRes > 0) {
                            emptyIV.setImageResource(mDrawableRes);
                        } else {
                            emptyIV.setImageDrawable(null);
                        }
                    }
                    return;
                }

                ImageView bannerIV = holder.itemView.findViewById(R.id.image);

                if (bannerIV != null) {
                    // The placeholder stays visible until WYImageLoader replaces it with the
                    // loaded image.
                    if (mDrawableRes > 0) {
                        bannerIV.setImageResource(mDrawableRes);
                    }
                    WYImageLoader.getInstance().display(bannerIV.getContext(), banner.getImageUrl(), bannerIV);
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(View itemView, int itemRes) {
                if (mWidth > 0 && mHeight > 0) {
                    ImageView image = itemView.findViewById(R.id.image);
                    if (image != null) {
                        // The image must sit directly in a ConstraintLayout, because its params
                        // are cast to ConstraintLayout.LayoutParams.
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) image.getLayoutParams();
                        // "h," makes the height follow the width. Example: a ratio of 750:300 on a
                        // 375 dp wide image gives 150 dp.
                        layoutParams.dimensionRatio = "h," + mWidth + ":" + mHeight;
                        image.setLayoutParams(layoutParams);
                    }
                }

                // A plain holder with no cached views: binding looks up R.id.image each time.
                return new RecyclerView.ViewHolder(itemView) {
                };
            }
        } : mViewHolderBinder).setCurrentIndicator(mCurrentIndex).setShowIndicator(showIndicator).setData(mData);
    }
}
