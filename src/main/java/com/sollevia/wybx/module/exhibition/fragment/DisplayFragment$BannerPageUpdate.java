/*
 * Builds the ImageView for each page of the home banner carousel and decides where a tap on that
 * page leads. The carousel calls pageItemUpdate with a page index, and the view is filled from the
 * fragment's bannerList, which loadBanners and initData keep current. The click listener reads the
 * banner's jType and JSON params to open a category list, a product detail, the gift screen, a web
 * page or a study item. The fragment reference gives access both to the list and to the hosting
 * activity for navigation.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.constant.BannerConstant;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.ui.convenientbanner.CBPageItemUpdateListener;
import com.sollevia.wybx.module.exhibition.activity.GiftActivity;
import com.sollevia.wybx.module.exhibition.activity.InsureDetailActivity;
import com.sollevia.wybx.module.income.activity.InsuranceClassificationActivity;
import com.sollevia.wybx.module.study.utils.StudyUtils;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;

import org.json.JSONException;
import org.json.JSONObject;

class DisplayFragment$BannerPageUpdate implements CBPageItemUpdateListener {
    /**
     * Used for creating views, loading images, analytics and the web and study jumps. Product and
     * category jumps use the fragment's activity instead.
     */
    Context context;

    /**
     * Read on every call and every click, so pages follow the fragment's current bannerList rather
     * than a snapshot.
     */
    final DisplayFragment fragment;

    DisplayFragment$BannerPageUpdate(final DisplayFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * Returns the view for position. A new ImageView is created on every call and nothing here
     * reuses earlier views.
     */
    @Override
    public Object pageItemUpdate(ViewGroup container, final int position) {
        ImageView imageView;
        // An index past the end, for example position 3 when bannerList holds 3 banners, yields an
        // empty ImageView with no image and no click handling.
        if (this.fragment.bannerList.size() <= position) {
            imageView = new ImageView(context);
        } else {
            final BXBanner banner = this.fragment.bannerList.get(position);
            imageView = new ImageView(context);
            // The launcher icon shows until the remote image arrives. FIT_XY stretches the picture
            // to fill the page regardless of aspect ratio.
            imageView.setImageResource(R.mipmap.ic_launcher);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // A null banner, or one without an image URL, keeps the placeholder and gets no click
            // listener.
            if (banner != null && banner.getImageUrl() != null) {
                WYImageLoader.getInstance().display(context, banner.getImageUrl(), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        LogUtils.e(DisplayFragment.TAG, "click banner " + banner.toString());
                        // The position is reported before any navigation, so taps are counted even
                        // when the banner's data leads nowhere.
                        HomePageStatsUtils.clickHomePageBannerIndex(context, position);
                        // A banner without jType, or with one matching none of the five constants
                        // below, does nothing beyond the log and the count.
                        if (banner.getJType() != null) {
                            int jType = banner.getJType();
                            if (jType == BannerConstant.JUMP_TYPE_INSURE_CATEGORY) {
                                // An empty string is passed when the banner has no params. Null is
                                // passed when the params are not valid JSON or lack
                                // insureCategory.
                                String insureCategory = "";
                                if (banner.getParams() != null) {
                                    try {
                                        JSONObject obj = new JSONObject(banner.getParams());
                                        insureCategory = obj.getString("insureCategory");
                                    } catch (JSONException e) {
                                        LogUtils.e(e);
                                        insureCategory = null;
                                    }
                                }
                                InsuranceClassificationActivity.
                                        jumpToInsuranceClassificationActivity
                                                (fragment.getActivity(), insureCategory);
                            } else if (jType == BannerConstant.JUMP_TYPE_INSURE_PRODUCT) {
                                // With params, a product is built from all five JSON keys, and any
                                // missing or mistyped key throws, is logged and opens nothing.
                                // Without params the gift screen opens instead.
                                if (banner.getParams() != null) {
                                    try {
                                        JSONObject obj = new JSONObject(banner.getParams());
                                        long productId = obj.getLong("productId");
                                        String detailUrl = obj.getString("detailUrl");
                                        String insureUrl = obj.getString("insureUrl");
                                        double productPrice = obj.getDouble("productPrice");
                                        boolean isSoldOut = obj.getBoolean("isSoldOut");
                                        if (detailUrl != null && insureUrl != null) {
                                            BXInsureProduct insureProduct = new BXInsureProduct();
                                            insureProduct.setId(productId);
                                            insureProduct.setDetailUrl(detailUrl);
                                            insureProduct.setInsureUrl(insureUrl);
                                            insureProduct.setPrice(productPrice);
                                            insureProduct.setIsSoldOut(isSoldOut);
                                            InsureDetailActivity.jumpTo(fragment.getActivity(), insureProduct);
                                        }
                                    } catch (JSONException e) {
                                        LogUtils.e(e);
                                    }
                                } else {
                                    GiftActivity.jumpTo(fragment.getActivity());
                                }
                            } else if (jType == BannerConstant.JUMP_TYPE_WEB) {
                                // A web banner without a URL is ignored.
                                if (banner.getUrl() != null) {
                                    GeneralWebViewActivity.jumpTo(context, banner.getUrl());
                                }
                            } else if (jType == BannerConstant.JUMP_TYPE_STUDY) {
                                // Both study cases need a contentId and params holding an integer
                                // ltype. The jump passes 0 here and 1 in the alternative case,
                                // which is the only difference between them.
                                if (banner.getContentId() != null) {
                                    String content = banner.getParams();
                                    if (content != null) {
                                        int ltype = 0;
                                        try {
                                            JSONObject obj = new JSONObject(
                                                    content);
                                            ltype = obj.getInt("ltype");
                                        } catch (JSONException e) {
                                            LogUtils.e(e);
                                            LogUtils.e(DisplayFragment.TAG, "param error, return");
                                            // Returning from onClick on a parse failure means no
                                            // study screen opens.
                                            return;
                                        }
                                        StudyUtils.jumpTo(context, 2, null, ltype, banner.getContentId(), 0, false);
                                    }

                                }

                            } else if (jType == BannerConstant.JUMP_TYPE_STUDY_ALT) {
                                if (banner.getContentId() != null) {
                                    String content = banner.getParams();
                                    if (content != null) {
                                        int ltype = 0;
                                        try {
                                            JSONObject obj = new JSONObject(
                                                    content);
                                            ltype = obj.getInt("ltype");
                                        } catch (JSONException e) {
                                            LogUtils.e(e);
                                            LogUtils.e(DisplayFragment.TAG, "param error, return");
                                            return;
                                        }
                                        StudyUtils.jumpTo(context, 2, null, ltype, banner.getContentId(), 1, false);
                                    }
                                }

                            }
                        }
                    }
                });
            }
            return imageView;
        }
        return imageView;
    }

}
