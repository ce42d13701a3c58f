/*
 * Turns a URL, a preset option value, an optional transformation and an optional listener into a
 * Glide request. The setters only store values and return the builder, so calls chain and the last
 * call to each one wins; display or download then reads all stored fields at once. Both end
 * methods pick a RequestManager from the context and map the preset to placeholder, error,
 * fallback and thumbnail settings through getGlideOptions. They apply the transformation when it
 * is a Glide Transformation and cache the original data on disk. display delivers a Drawable into
 * an ImageView, and download delivers a Bitmap into a Glide Target.
 */
package com.sollevia.wybx.utils.imageloader;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.widget.ImageView;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sollevia.wybx.R;

/**
 * WYImageLoader creates a new instance for every call, so no field carries over from an earlier
 * load.
 */
public class GlideBuilder extends ImageLoaderBuilder {
    /**
     * Decides which Glide.with overload is used; display does nothing when it is null, while
     * download passes it on without a check.
     */
    private Context mContext;
    /**
     * Passed to Glide as the model; for a null URL Glide shows the fallback resource when the
     * preset sets one.
     */
    private String mImageUrl;
    /**
     * Optional; when it is null, display attaches no RequestListener, and download never reads it.
     */
    private WyImageLoadListener mWyImageLoadListener;
    /**
     * Preset read by getGlideOptions; it must be non-null before display or download, since a
     * switch on a null enum throws NullPointerException.
     */
    private WYImageOptions mWyImageOptions;
    /**
     * Typed as Object. display and download apply it only when it is a Glide Transformation and
     * silently ignore any other type.
     */
    private Object mTransform;

    /**
     * Per-load image settings built by getGlideOptions. It is a non-static inner class, so
     * instances are created only inside a GlideBuilder. Any field a case does not set keeps its
     * default of 0.
     */
    public class GlideOptions {
        /**
         * Resource id shown while the load is running.
         */
        public int placeholder;
        /**
         * Resource id shown when the load fails.
         */
        public int error;
        /**
         * Resource id shown when the URL is null.
         */
        public int fallback;
        /**
         * Size multiplier for a thumbnail request, applied by display only when above 0. For
         * example, 0.1 on a 400x400 view also loads a 40x40 version that can appear before the
         * full image.
         */
        public float thumbial;
    }

    /**
     * Setters only store the value and return this for chaining; nothing is checked until display
     * or download runs.
     */
    @Override
    public ImageLoaderBuilder context(Context context) {
        mContext = context;
        return this;
    }

    @Override
    public ImageLoaderBuilder imageUrl(String url) {
        mImageUrl = url;
        return this;
    }

    @Override
    public ImageLoaderBuilder options(WYImageOptions options) {
        mWyImageOptions = options;
        return this;
    }

    @Override
    public ImageLoaderBuilder transform(Object transform) {
        mTransform = transform;
        return this;
    }

    @Override
    public ImageLoaderBuilder listen(WyImageLoadListener listener) {
        mWyImageLoadListener = listener;
        return this;
    }

    @Override
    public void display(ImageView imageView) {
        // A null context turns the call into a no-op: no request starts and the listener is never
        // called.
        if (mContext != null) {
            RequestManager requestManager;
            // FragmentActivity is tested before Activity because it is a subclass of Activity. The
            // activity overloads bind the load to that activity's lifecycle, so Glide pauses or
            // clears the load along with the activity.
            if (mContext instanceof FragmentActivity) {
                requestManager = Glide.with((FragmentActivity) mContext);
            } else if (mContext instanceof Activity) {
                requestManager = Glide.with((Activity) mContext);
            } else {
                requestManager = Glide.with(mContext);
            }

            if (requestManager != null) {
                // Resolved before the request is built, so a null preset throws here and no load
                // starts.
                GlideOptions options = getGlideOptions(mWyImageOptions);
                // Without asBitmap the request yields a Drawable, which lets animated sources such
                // as GIFs play in the view.
                RequestBuilder<Drawable> request = requestManager.load(mImageUrl);
                if (mTransform != null && ((mTransform) instanceof Transformation)) {
                    // Unchecked cast: the stored object is taken as a Transformation<Bitmap>,
                    // because the instanceof test cannot check the type argument.
                    request = request.transform((Transformation<Bitmap>) mTransform);
                }

                if (mWyImageLoadListener != null) {
                    // Both callbacks return false, so Glide still does its own handling: on
                    // failure it shows the error resource, and on success it sets the Drawable
                    // into the ImageView. The listener is only notified and cannot take over
                    // either case.
                    request = request.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object s, Target<Drawable> kRequest, boolean b) {
                            // Only the failure itself is reported; the GlideException and its
                            // causes are not passed on.
                            mWyImageLoadListener.onFail();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable gifDrawable, Object s, Target<Drawable> kRequest, DataSource b, boolean b1) {
                            // Passes on the Drawable that Glide delivered; for an animated source
                            // this can be an animated Drawable.
                            mWyImageLoadListener.onSucceed(gifDrawable);
                            return false;
                        }
                    });
                }

                // Without options no placeholder, error or fallback image is set. DATA caches
                // the original downloaded data rather than the resized result.
                if (options == null) {
                    request.diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(imageView);
                } else {
                    // Only OPTION_CHAT_IMAGE_BROKEN and SEND_IMAGE set a positive value, so only
                    // those presets get a thumbnail.
                    if (options.thumbial > 0) {
                        request = request.thumbnail(options.thumbial);
                    }
                    // The placeholder is passed even when the preset left it at 0, as the icon,
                    // SKU and exhibition presets do.
                    request.diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(options.placeholder)
                            .error(options.error)
                            .fallback(options.fallback)
                            .into(imageView);
                }
            }
        }
    }

    /**
     * Loads a Bitmap into a Glide Target, and any other target type starts no request at all.
     * Thumbnail and listener are never applied on this path; a Glide Transformation is.
     */
    @Override
    public void download(Object target) {
        // Unlike display, this method has no null check on mContext; Glide.with receives whatever
        // value was set.
        RequestManager requestManager;
        if (mContext instanceof FragmentActivity) {
            requestManager = Glide.with((FragmentActivity) mContext);
        } else if (mContext instanceof Activity) {
            requestManager = Glide.with((Activity) mContext);
        } else {
            requestManager = Glide.with(mContext);
        }

        if (requestManager != null) {
            // Evaluated before the Target check, so a null preset throws even when the target
            // object is not a Target.
            GlideOptions options = getGlideOptions(mWyImageOptions);
            // asBitmap decodes to a Bitmap, so an animated source yields one still frame instead
            // of an animation.
            RequestBuilder<Bitmap> request = requestManager.asBitmap().load(mImageUrl);
            // The same unchecked cast as in display; here the request already produces Bitmaps.
            if (mTransform instanceof Transformation) {
                request = request.transform((Transformation<Bitmap>) mTransform);
            }
            if (target instanceof Target) {
                if (options == null) {
                    // No view is involved on this path. The Target gets Glide's callbacks for load
                    // start, failure and the ready Bitmap, and it decides what to do with each.
                    request.diskCacheStrategy(DiskCacheStrategy.DATA).into((Target<Bitmap>) target);
                } else {
                    // The resource ids reach the Target through its load-start and load-failed
                    // callbacks, not through an ImageView.
                    request.diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(options.placeholder)
                            .error(options.error)
                            .fallback(options.fallback)
                            .into((Target<Bitmap>) target);
                }
            }
        }
    }

    /**
     * Maps a preset to a new GlideOptions, or to null for any value not listed, such as NONE.
     * Callers treat null as "set no placeholder, error or fallback". Each matching case creates
     * its own object. Most cases set one resource for all three slots, while icon, SKU, exhibition
     * and a few other presets set only error and fallback. Example: OPTION_HEAD gives default_head
     * for placeholder, error and fallback, with thumbial left at 0.
     */
    public GlideOptions getGlideOptions(WYImageOptions options) {
        GlideOptions glideOptions = null;
        // A switch on a null enum throws NullPointerException, so a null preset never reaches the
        // default branch.
        switch (options) {
            case OPTION_BANNER:
            case BIG_IMAGE:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.drawable.bg_common_banner;
                glideOptions.error = R.drawable.bg_common_banner;
                glideOptions.fallback = R.drawable.bg_common_banner;
                break;
            case OPTION_BRAND_BXS:
            case OPTION_HUOKE_TREND:
            case PEER_HELP_SUB_TITLE:
            case OPTION_COMMAND_SHARE:
            case SMALL_IMAGE:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.drawable.bg_common_image;
                glideOptions.error = R.drawable.bg_common_image;
                glideOptions.fallback = R.drawable.bg_common_image;
                break;
            case BIG_HEAD_IMAGE:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.head_big_2x;
                glideOptions.error = R.mipmap.head_big_2x;
                glideOptions.fallback = R.mipmap.head_big_2x;
                break;
            case MESSAGE_BG:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.pic_msg_ac;
                glideOptions.error = R.mipmap.pic_msg_ac;
                glideOptions.fallback = R.mipmap.pic_msg_ac;
                break;
            // These presets give no placeholder resource, only error and fallback images.
            case OPTION_ENTRANCE_ICON:
            case ENTRANCE_PLACEHOLDER:
            case PERSONAL_INSURANCE_ICON:
            case CAR_INSURANCE_ICON:
            case SQUARE_ICON:
                glideOptions = new GlideOptions();
                glideOptions.error = R.mipmap.pic_msg_msg;
                glideOptions.fallback = R.mipmap.pic_msg_msg;
                break;
            case GALLERY_BG:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.pic_loading_black;
                glideOptions.error = R.mipmap.pic_loading_black;
                glideOptions.fallback = R.mipmap.pic_loading_black;
                break;
            case VIDEO_DETAIL:
            case IMAGE_DETAIL:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.pic_video_360_120;
                glideOptions.error = R.mipmap.pic_video_360_120;
                glideOptions.fallback = R.mipmap.pic_video_360_120;
                break;
            case OPTION_SKU:
            case PLAN_BOOK:
                glideOptions = new GlideOptions();
                glideOptions.error = R.mipmap.default_exhibition_sku_logo;
                glideOptions.fallback = R.mipmap.default_exhibition_sku_logo;
                break;
            case OPTION_HEAD_CIRCLE:
            case OPTION_HEAD:
            case OPTION_HEAD_CIRCLE_SPECIAL:
            case MINE_GOOD_START_HEAD:
            case CIRCLE_HEAD_IMAGE:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.default_head;
                glideOptions.error = R.mipmap.default_head;
                glideOptions.fallback = R.mipmap.default_head;
                break;
            case OPTION_LIVE_COVER:
            case LIVE_IMAGE:
            case LIVE_BG:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.fengmian;
                glideOptions.error = R.mipmap.fengmian;
                glideOptions.fallback = R.mipmap.fengmian;
                break;
            case DISPLAY_EARN:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.entrance_earning;
                glideOptions.error = R.mipmap.entrance_earning;
                glideOptions.fallback = R.mipmap.entrance_earning;
                break;
            case DISPLAY_COMMUNITY:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.entrance_project;
                glideOptions.error = R.mipmap.entrance_project;
                glideOptions.fallback = R.mipmap.entrance_project;
                break;
            case GROUP_INSURANCE_ICON:
            case DISPLAY_GROUP_INSURANCE:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.entrance_group_insurance;
                glideOptions.error = R.mipmap.entrance_group_insurance;
                glideOptions.fallback = R.mipmap.entrance_group_insurance;
                break;
            case DISPLAY_PLANBOOK:
            case DISPLAY_FANGAN:
            case DISPLAY_PLAN_BOOK:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.entrance_plan;
                glideOptions.error = R.mipmap.entrance_plan;
                glideOptions.fallback = R.mipmap.entrance_plan;
                break;
            case DISPLAY_ASK:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.entrance_ask;
                glideOptions.error = R.mipmap.entrance_ask;
                glideOptions.fallback = R.mipmap.entrance_ask;
                break;
            case DISPLAY_GIFT:
            case DISPLAY_POINT_MALL:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.entrance_point_mall;
                glideOptions.error = R.mipmap.entrance_point_mall;
                glideOptions.fallback = R.mipmap.entrance_point_mall;
                break;
            case OPTION_COURSE_PPT:
            case COURSE_IMAGE:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.bg_live_course;
                glideOptions.error = R.mipmap.bg_live_course;
                glideOptions.fallback = R.mipmap.bg_live_course;
                break;
            case BLUE_BANNER:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.bg_blue_banner;
                glideOptions.error = R.mipmap.bg_blue_banner;
                glideOptions.fallback = R.mipmap.bg_blue_banner;
                break;
            case POSTER_TEMPLATE:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.poster_default_img;
                glideOptions.error = R.mipmap.poster_default_img;
                glideOptions.fallback = R.mipmap.poster_default_img;
                break;
            case PREVIEW_POSTER_TEMPLATE:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.preview_poster_default;
                glideOptions.error = R.mipmap.preview_poster_default;
                glideOptions.fallback = R.mipmap.preview_poster_default;
                break;
            case INSURANCE_COMPANY_LOGO:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.order_logo_default;
                glideOptions.error = R.mipmap.order_logo_default;
                glideOptions.fallback = R.mipmap.order_logo_default;
                break;
            case UNCERITY_IMAGE:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.un_verify_2x;
                glideOptions.error = R.mipmap.un_verify_2x;
                glideOptions.fallback = R.mipmap.un_verify_2x;
                break;
            case CERTI_IMAGE:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.verify_succeed_2x;
                glideOptions.error = R.mipmap.verify_succeed_2x;
                glideOptions.fallback = R.mipmap.verify_succeed_2x;
                break;
            case OPTION_HEAD_CS:
            case CUSTOMER_SERVICE_HEAD_IMAGE:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.chat_service_head;
                glideOptions.error = R.mipmap.chat_service_head;
                glideOptions.fallback = R.mipmap.chat_service_head;
                break;
            // These are the only presets that set thumbial. With no placeholder, display loads a
            // version at a tenth of the target size alongside the full image.
            case OPTION_CHAT_IMAGE_BROKEN:
            case SEND_IMAGE:
                glideOptions = new GlideOptions();
                glideOptions.thumbial = 0.1f;
                glideOptions.error = R.mipmap.default_upload_fail;
                glideOptions.fallback = R.mipmap.default_upload_fail;
                break;
            case CUSTOMER_SERVICE_USER_HEAD:
                glideOptions = new GlideOptions();
                glideOptions.placeholder = R.mipmap.chat_default_head;
                glideOptions.error = R.mipmap.chat_default_head;
                glideOptions.fallback = R.mipmap.chat_default_head;
                break;

            // Uses the same image as VIDEO_DETAIL and IMAGE_DETAIL but sets no placeholder.
            case GALLERY_DETAIL:
                glideOptions = new GlideOptions();
                glideOptions.error = R.mipmap.pic_video_360_120;
                glideOptions.fallback = R.mipmap.pic_video_360_120;
                break;
            case EXHIBITION_MISSION_BANNER:
                glideOptions = new GlideOptions();
                glideOptions.error = R.mipmap.default_exhibition_mission_banner;
                glideOptions.fallback = R.mipmap.default_exhibition_mission_banner;
                break;
            case EXHIBITION_PROMOTION_BIG:
                glideOptions = new GlideOptions();
                glideOptions.error = R.mipmap.default_exhibition_promotion_big;
                glideOptions.fallback = R.mipmap.default_exhibition_promotion_big;
                break;
            case EXHIBITION_PROMOTION_SMALL:
                glideOptions = new GlideOptions();
                glideOptions.error = R.mipmap.default_exhibition_promotion_small;
                glideOptions.fallback = R.mipmap.default_exhibition_promotion_small;
                break;
            case EXHIBITION_INSURANCE_STORE_SINGLE:
                glideOptions = new GlideOptions();
                glideOptions.error = R.mipmap.default_exhibition_insurance_store_single;
                glideOptions.fallback = R.mipmap.default_exhibition_insurance_store_single;
                break;
            case EXHIBITION_INSURANCE_STORE_PAIR:
                glideOptions = new GlideOptions();
                glideOptions.error = R.mipmap.default_exhibition_insurance_store_pair;
                glideOptions.fallback = R.mipmap.default_exhibition_insurance_store_pair;
                break;
            case EXHIBITION_HEADLINE_ICON:
                glideOptions = new GlideOptions();
                glideOptions.error = R.mipmap.default_exhibition_headline_icon;
                glideOptions.fallback = R.mipmap.default_exhibition_headline_icon;
                break;
            case ME_MAKE_MONEY:
                glideOptions = new GlideOptions();
                glideOptions.error = R.mipmap.icon_me_make_money;
                glideOptions.fallback = R.mipmap.icon_me_make_money;
                break;
            case CIRCLE_DETAIL_BG:
                glideOptions = new GlideOptions();
                glideOptions.error = R.mipmap.bg_circle_detail_default;
                glideOptions.fallback = R.mipmap.bg_circle_detail_default;
                break;
            // Same resource as SMALL_IMAGE, but without a placeholder.
            case SQUARE_RECOMMEND_TOPIC:
                glideOptions = new GlideOptions();
                glideOptions.error = R.drawable.bg_common_image;
                glideOptions.fallback = R.drawable.bg_common_image;
                break;
            // Unlisted presets, NONE included, land here and leave glideOptions null.
            default:
                break;
        }
        return glideOptions;
    }
}
