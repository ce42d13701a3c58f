/*
 * Renders a fixed-size poster bitmap from an inflated layout that is never shown on screen.
 * Callers fill a PosterBuilder with texts, a QR code value and an image URL, then call create.
 * create binds the texts and waits for the QR image, then loadInfoImage downloads the info image,
 * and only after that is the whole layout drawn into a bitmap for the callback. The view fields
 * are rebound on every create call, so overlapping create calls on one builder share them.
 */
package com.sollevia.live.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.live.R;
import com.sollevia.module.utils.QRCodeUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LivePosterUtils {

    /**
     * 创建直播海报生成器
     */
    public static PosterBuilder createBuilder(Context context) {
        return new PosterBuilder(context);
    }

    /**
     * 直播海报生成器
     */
    public static class PosterBuilder {

        private Context context;

        //海报信息
        private String title;
        private String subTitle;
        private String name;
        private ImageView qrCodeView;
        private String qrCode;
        private ImageView infoImageView;
        private String infoImg;

        //布局
        private TextView titleView;
        private TextView subTitleView;
        private TextView nameView;

        public PosterBuilder(Context context) {
            this.context = context;
        }

        public PosterBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PosterBuilder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public PosterBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public PosterBuilder setQrCode(String qrCode) {
            this.qrCode = qrCode;
            return this;
        }

        public PosterBuilder setInfoImg(String infoImg) {
            this.infoImg = infoImg;
            return this;
        }

        /**
         * 生产海报Bitmap
         */
        public void create(BitmapCallback callback) {
             // Inflating with a null parent leaves the view detached, which is why captureBitmap
             // must measure and lay it out by hand.
             View view = LayoutInflater.from(context).inflate(R.layout.live_dialog_poster_image, null);
             titleView = view.findViewById(R.id.tv_live_poster_title);
             subTitleView = view.findViewById(R.id.tv_live_poster_sub_title);
             nameView = view.findViewById(R.id.tv_live_poster_name);
             infoImageView = view.findViewById(R.id.iv_live_poster_info);
             qrCodeView = view.findViewById(R.id.iv_live_poster_qrcode);
             titleView.setText(title);
             subTitleView.setText(subTitle);
             nameView.setText(name);
             // The info image is loaded only from the QR completion callback, so capture waits
             // until QRCodeUtils signals completion.
             QRCodeUtils.setQRImage(context, qrCode, qrCodeView, () -> loadInfoImage(callback, view));
        }

        /**
         * 加载海报信息图并截图
         */
        private void loadInfoImage(BitmapCallback callback, View view) {
            // The downloaded bitmap gets rounded corners of radius 3 dp with no margin before it
            // reaches onResourceReady.
            WYImageLoader.getInstance().download(context, infoImg, new CustomViewTarget<ImageView, Bitmap>(infoImageView) {

                // A failed download still produces a poster without the info image, so the
                // callback fires on success and on failure alike.
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (callback != null) callback.getBitmap(captureBitmap(view));
                }

                @Override
                protected void onResourceCleared(Drawable placeholder) {
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    getView().setImageBitmap(resource);
                    if (callback != null) callback.getBitmap(captureBitmap(view));
                }
            }, WYImageOptions.NONE, new RoundedCornersTransformation(SizeUtils.dp2px(3.0f), 0));
        }

        /**
         * 截取当前布局为Bitmap
         */
        private Bitmap captureBitmap(View view) {
            // Sizes are fixed in dp and converted to pixels: at density 3.0, 245 dp becomes 735 px
            // and 447.5 dp becomes 1343 px after rounding, giving 735 × 1343 × 4 bytes, about 3.9
            // MB in ARGB_8888.
            int width = SizeUtils.dp2px(245.0f);
            int height = SizeUtils.dp2px(447.5f);
            // EXACTLY specs force this size regardless of the layout's own dimensions; without
            // measure and layout the detached view would have zero size and draw nothing.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);

            // Each capture allocates a new bitmap, and the builder keeps no reference to it.
            Bitmap tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tempBitmap);
            view.draw(canvas);
            return tempBitmap;
        }

        /**
         * 海报图片的回调接口
         */
        public interface BitmapCallback {

            /**
             * 海报图片
             */
            void getBitmap(Bitmap posterBitmap);
        }

    }

}
