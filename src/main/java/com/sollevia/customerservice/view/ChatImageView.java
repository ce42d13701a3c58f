/*
 * Shows a chat image in a box sized from the image's own dimensions, kept between 65dp and 135dp a
 * side, with an uploading overlay. setImagePath takes the caller's size or reads it from the file,
 * calculateSize picks the box and the ImageView scale type, and the image loader then draws
 * through ChatImageTransformation. The loader's callbacks set the container to the computed box,
 * or to 80×60dp on failure, and setUpLoadingStatus toggles the overlay.
 */
package com.sollevia.customerservice.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.util.ImageCompressor;
import com.sollevia.util.StringUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.model.ImageScaleInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WyImageLoadListener;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

@Deprecated
public class ChatImageView extends RelativeLayout {

    @BindView(R2.id.imv_chat_image) ImageView imvChatImage;
    @BindView(R2.id.rl_image_container) RelativeLayout rlImageContainer;
    @BindView(R2.id.progress) ProgressBar progress;
    @BindView(R2.id.rl_uploading) RelativeLayout rlUploading;

    /**
     * Pixel limits, converted from dp once in the constructor so they follow screen density.
     */
    private int maxWidth;
    private int minWidth;
    private int maxHeight;
    private int minHeight;
    private int failWidth;
    private int failHeight;

    public ChatImageView(Context context) {
        this(context, null);
    }

    public ChatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_chat_image, this);
        ButterKnife.bind(this);
        maxHeight = SizeUtils.dp2px(135);
        maxWidth = SizeUtils.dp2px(135);
        minHeight = SizeUtils.dp2px(65);
        minWidth = SizeUtils.dp2px(65);
        failWidth = SizeUtils.dp2px(80);
        failHeight = SizeUtils.dp2px(60);
    }

    /**
     * 计算出处理后，图片的大小
     */
    private ImageScaleInfo calculateSize(int imageWidth, int imageHeight) {
        int PicWidth;
        int PicHeight;
        boolean isScale;
        //根据当前照片的宽高选择适当的大小
        if (imageWidth <= 0 || imageHeight <= 0) {
            PicWidth = maxWidth;
            PicHeight = maxHeight;
            isScale = true;
        } else if (imageWidth > imageHeight) { //宽图
            // At density 1 a 1000×500 image gives scale 1000/135 ≈ 7.41 and height 500/7.41 ≈ 67,
            // so the box is 135×67 with FIT_XY; a 1000×200 image gives 27, below 65, so the box
            // becomes 135×65 and CENTER_CROP fills it.
            float scale = ((float) imageWidth) / ((float) maxWidth); //等比缩放
            PicWidth = maxWidth;
            PicHeight = (int) (((float) imageHeight) / scale);
            if (PicHeight < minHeight) {
                PicHeight = minHeight;
                PicWidth = maxWidth;
                imvChatImage.setScaleType(ScaleType.CENTER_CROP);
                isScale = false;
            } else {
                imvChatImage.setScaleType(ScaleType.FIT_XY);
                isScale = true;
            }
        } else if (imageWidth < imageHeight) { //长图
            // A 300×1200 image at density 1 gives scale 1200/135 ≈ 8.89 and width 300/8.89 ≈ 33,
            // below 65, so the box is 65×135 with CENTER_CROP.
            float scale = ((float) imageHeight) / ((float) maxHeight); //等比缩放
            PicHeight = maxHeight;
            PicWidth = (int) (((float) imageWidth) / scale);
            if (PicWidth < minWidth) {
                PicHeight = maxHeight;
                PicWidth = minWidth;
                imvChatImage.setScaleType(ScaleType.CENTER_CROP);
                isScale = false;
            } else {
                imvChatImage.setScaleType(ScaleType.FIT_XY);
                isScale = true;
            }
        } else {
            PicWidth = maxWidth;
            PicHeight = maxHeight;
            isScale = true;
        }

        // isScale is true when the box keeps the image's proportions or is the fallback, and false
        // when a side was clamped and the image is cropped; ChatImageTransformation receives it.
        return new ImageScaleInfo(PicWidth, PicHeight, isScale);
    }

    /**
     * Runs when this view is itself inflated from XML; binding again just reassigns the fields the
     * constructor already bound.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setImagePath(String imagePath, final int type, int width, int height) {
        // An empty path returns with no change to the view.
        if (StringUtils.isEmpty(imagePath)) {
            return;
        }

        ImageScaleInfo imageSize;
        // The given size is used only when both sides are positive; otherwise the file is
        // measured, index 0 as width and index 1 as height.
        if (width > 0 && height > 0) { //处理有中途宽高的
            imageSize = calculateSize(width, height);
        } else {
            // 获取图片的宽度和高度
            int[] inSampleSize = ImageCompressor.getImageSizeWithRotate(imagePath);
            int imageWidth = inSampleSize[0];
            int imageHeight = inSampleSize[1];
            LogUtils.e("bitmap:", "width=" + imageWidth + "  height=" + imageHeight);
            imageSize = calculateSize(imageWidth, imageHeight);

        }

        final int finalWidth = imageSize.getWidth();
        final int finalHeight = imageSize.getHeight();
        final boolean isScale = imageSize.isScale();

        // type == 2 is passed on as a flag to the transformation. Both callbacks change the
        // container's existing layout params in place.
        WYImageLoader.getInstance().display(getContext(), imagePath, imvChatImage, WYImageOptions.SEND_IMAGE, new ChatImageTransformation(getContext(), finalWidth, finalHeight, type == 2, isScale), new WyImageLoadListener() {
            @Override
            public void onFail() {
                ViewGroup.LayoutParams fail_lp = rlImageContainer.getLayoutParams();
                fail_lp.width = failWidth;
                fail_lp.height = failHeight;
            }

            @Override
            public void onSucceed(Drawable resource) {
                ViewGroup.LayoutParams succ_lp = rlImageContainer.getLayoutParams();
                succ_lp.width = finalWidth;
                succ_lp.height = finalHeight;
            }
        });
        // 666 falls into the default case, which shows the image and hides the overlay.
        setUpLoadingStatus(666);
    }

    /**
     * Status 1 shows the uploading overlay; 0 and any other value hide it, and the container and
     * image are shown in every case.
     */
    public void setUpLoadingStatus(int status) {
        switch (status) {
            case 1: // 上传中
                rlImageContainer.setVisibility(VISIBLE);
                imvChatImage.setVisibility(VISIBLE);
                rlUploading.setVisibility(VISIBLE);
                break;
            case 0: // 发送成功
                rlImageContainer.setVisibility(VISIBLE);
                imvChatImage.setVisibility(VISIBLE);
                rlUploading.setVisibility(GONE);
                break;
            default:
                rlImageContainer.setVisibility(VISIBLE);
                imvChatImage.setVisibility(VISIBLE);
                rlUploading.setVisibility(GONE);
                break;
        }
    }
}
