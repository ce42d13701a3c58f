/*
 * Chat bubble for an image message. It picks a display box from the image's dimensions, loads the
 * picture into it through the app image loader, and resizes the container once loading succeeds or
 * fails. setImagePath drives the work: it takes the sizes from the message data when both are
 * positive and otherwise reads them from the file. It then passes them to calcDisplaySize, starts
 * the load and resets the upload overlay. The size limits are fixed in dp at construction and
 * converted to pixels for the current screen.
 */
package com.sollevia.wybx.module.customerservice.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.util.ImageCompressor;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WyImageLoadListener;

public class ChatImageView extends RelativeLayout {
    private String imagePath;
    private int maxWidth;
    private int maxHeight;
    private int minWidth;
    private int minHeight;
    private int failWidth;
    private int failHeight;
    private int uploadStatus;

    @BindView(R.id.imv_chat_image)
    ImageView imvChatImage;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.rl_uploading)
    RelativeLayout rlUploading;

    @BindView(R.id.rl_image_container)
    RelativeLayout rlImageContainer;

    public ChatImageView(Context context) {
        this(context, null);
    }

    public ChatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_chat_image, this);
        // At density 1 these are 135 px for the largest box side and 65 px for the smallest, with
        // an 80 by 60 px box for a failed load.
        maxHeight = SizeUtils.dp2px(135);
        maxWidth = SizeUtils.dp2px(135);
        minWidth = SizeUtils.dp2px(65);
        minHeight = SizeUtils.dp2px(65);
        failWidth = SizeUtils.dp2px(80);
        failHeight = SizeUtils.dp2px(60);
    }


    /**
     * When height exceeds width, the box gets width max, and its height is width divided by
     * height/maxWidth. At density 1, height 270 and width 200 give ratio 2 and height 100, so the
     * box is 135 by 100 with FIT_XY. Height 400 and width 100 give a height of 33, which is under
     * 65, so the box is clamped to 135 by 65, cropped, with isScale false. The mirrored branch
     * works the same way for wider images, and square or non-positive sizes get max by max.
     */
    private ImageSize calcDisplaySize(int height, int width) {
        int defaultHeight = minHeight;
        int defaultWidth = minWidth;
        boolean isScale = true;
        ImageSize imageSize = null;

        if (height > 0 && width > 0) {
            if (height > width) {
                float scaleRatio = height / (float) maxWidth;
                defaultHeight = (int) (width / scaleRatio);
                defaultWidth = maxWidth;
                if (defaultHeight < minHeight) {
                    isScale = false;
                    defaultHeight = minHeight;
                    defaultWidth = maxWidth;
                    imvChatImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    imvChatImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            } else if (height < width) {
                float scaleRatio = width / (float) maxHeight;
                defaultHeight = maxHeight;
                defaultWidth = (int) (height / scaleRatio);
                if (defaultWidth < minWidth) {
                    isScale = false;
                    defaultHeight = maxHeight;
                    defaultWidth = minWidth;
                    imvChatImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    imvChatImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            } else if (height == width) {
                defaultWidth = maxWidth;
                defaultHeight = maxHeight;
            }
        } else {
            isScale = true;
            defaultWidth = maxWidth;
            defaultHeight = maxHeight;
        }
        imageSize = new ImageSize(defaultWidth,defaultHeight,isScale);
        return imageSize;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    public void setImagePath(String imagePath, int chatType, int jsonImageHeight, int jsonImageWidth) {

        // An empty path returns at once, leaving the previous image and sizes on screen.
        if (StringUtils.isEmpty(imagePath)) return;

        this.imagePath = imagePath;

        int width = minWidth;
        int height = minHeight;
        boolean isScale = true;

        ImageSize imageSize = null;

        //width and height from json
        if(jsonImageHeight > 0 && jsonImageWidth > 0){
            imageSize = calcDisplaySize(jsonImageHeight,jsonImageWidth);
        } else {//get width and height from reading bitmap
            int[] result = ImageCompressor.getImageSizeWithRotate(imagePath);
            int imageWidth = result[0];
            int imageHeight = result[1];
            LogUtils.e("bitmap:","width=" + imageWidth + "  height=" + imageHeight);

            imageSize = calcDisplaySize(imageWidth,imageHeight);
        }

        if (imageSize != null) {
            width = imageSize.getWidth();
            height = imageSize.getHeight();
            isScale = imageSize.isScale();
        }

        // Final copies let the anonymous listener use the computed box after setImagePath returns.
        final int displayWidth = width;
        final int displayHeight = height;

        // The container is sized only from the listener: it gets the computed box on success and
        // the fixed failure box otherwise.
        WYImageLoader.getInstance().display(getContext(), imagePath, imvChatImage, WYImageOptions.SEND_IMAGE, new ChatImageSpec(getContext(), width, height, chatType == 2, isScale), new WyImageLoadListener() {
            @Override
            public void onSucceed(Drawable drawable) {
                ViewGroup.LayoutParams layoutParams = rlImageContainer.getLayoutParams();

                layoutParams.width = displayWidth;
                layoutParams.height = displayHeight;
                rlImageContainer.setLayoutParams(layoutParams);
            }

            @Override
            public void onFail() {
                ViewGroup.LayoutParams layoutParams = rlImageContainer.getLayoutParams();

                layoutParams.width = failWidth;
                layoutParams.height = failHeight;
                rlImageContainer.setLayoutParams(layoutParams);
            }
        });

        // 666 matches no case in setUpLoadingStatus, so it takes the default branch and hides the
        // uploading overlay.
        int tempStatus = 666;
        setUpLoadingStatus(tempStatus);
    }

    /**
     * Only status 1 shows the uploading overlay; 0 and every other value leave the image visible
     * with the overlay gone. The value is kept in uploadStatus.
     */
    public void setUpLoadingStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
        switch (uploadStatus) {
            case 0:
                rlImageContainer.setVisibility(View.VISIBLE);
                imvChatImage.setVisibility(View.VISIBLE);
                rlUploading.setVisibility(View.GONE);
                break;
            case 1:
                rlImageContainer.setVisibility(View.VISIBLE);
                imvChatImage.setVisibility(View.VISIBLE);
                rlUploading.setVisibility(View.VISIBLE);
                break;
            default:
                rlImageContainer.setVisibility(View.VISIBLE);
                imvChatImage.setVisibility(View.VISIBLE);
                rlUploading.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Holds the chosen box and whether the image is stretched to fit it (true) or was clamped and
     * cropped (false).
     */
    class ImageSize {

        ImageSize(int width,int height,boolean isScale){
            this.width = width;
            this.height = height;
            this.isScale = isScale;
        }

        int width;
        int height;
        boolean isScale;

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public boolean isScale() {
            return isScale;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setScale(boolean scale) {
            isScale = scale;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
