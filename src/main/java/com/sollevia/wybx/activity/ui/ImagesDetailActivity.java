/*
 * Shows one image full screen with pinch zoom, an optional transition from and back to the
 * caller's on-screen rectangle, and a download button. Callers put the URL, position, size and
 * flags into the extras through jumpTo. onCreate reads them, then initView picks the load options
 * (head image, fromType 1 with a white placeholder, or gallery), starts the load and wires the
 * taps. When both sizes are positive, a tap or back runs transformOut and the activity finishes
 * once the transform reports mode 2. Without a size, a tap or back finishes at once. A successful
 * load shows the download button and, 200 ms later, fits the zoom limits to the screen width.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.wybx.ui.DownloadView;
import com.sollevia.wybx.ui.PhotoViewPro;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WyImageDownloader;
import com.sollevia.wybx.utils.imageloader.WyImageLoadListener;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagesDetailActivity extends BasicActivity {
    /**
     * Also used as the analytics page name in onResume and onPause.
     */
    private static final String TAG = ImagesDetailActivity.class.getSimpleName();

    // 图集详情
    @BindView(R.id.images_detail_smooth_image)
    PhotoViewPro mSmoothImageView;
    @BindView(R.id.tv_exit_txt)
    TextView tvExitTxt;
    @BindView(R.id.download_view)
    DownloadView downloadView;
    // location
    private int locationX;
    private int locationY;

    private int imageWidth;
    private int imageHeight;

    private String imageUrl;
    private boolean isHead;
    private boolean showText;
    private int fromType;

    /**
     * Created in onCreate before initView, because each display call in initView passes it.
     */
    public WyImageLoadListener loadListener;

    /**
     * Sends only the URL, so width and height default to 0, no transition plays and a tap closes
     * the screen.
     */
    public static void jumpTo(Context cxt, String imageUrl) {
        Intent intent = new Intent(cxt, ImagesDetailActivity.class);
        intent.putExtra("key_image_url", imageUrl);
        cxt.startActivity(intent);
    }

    public static void jumpTo(Context cxt, String imageUrl, int locationX, int locationY, int imageWidth, int imageHeight, boolean isHead, boolean showText) {
        // Passes -1, which leaves the FROM_TYPE extra out.
        jumpTo(cxt, imageUrl, locationX, locationY, imageWidth, imageHeight, isHead, showText, -1);
    }

    /**
     * 跳转到图集详情页
     */
    public static void jumpTo(Context cxt, String imageUrl, int locationX, int locationY, int imageWidth,
                              int imageHeight, boolean isHead, boolean showText, int fromType) {
        Intent intent = new Intent(cxt, ImagesDetailActivity.class);
        intent.putExtra("key_image_url", imageUrl);
        intent.putExtra("key_image_location_x", locationX);
        intent.putExtra("key_image_location_y", locationY);
        intent.putExtra("key_image_width", imageWidth);
        intent.putExtra("key_image_height", imageHeight);
        intent.putExtra("key_is_head", isHead);
        intent.putExtra("key_is_show_text", showText);
        // Leaving the extra out gives the same result as sending -1, because readIntentExtras
        // defaults FROM_TYPE to -1.
        if (fromType != -1) intent.putExtra("FROM_TYPE", fromType);
        cxt.startActivity(intent);
    }

    /**
     * 创建纯色的bitmap
     *
     * @param color  颜色
     * @param width  宽度
     * @param height 高度
     * @return 纯色bitmap
     */
    private Bitmap createColorBitmap(int color, int width, int height) {
        // ARGB_8888 uses 4 bytes per pixel, so a 300 x 200 placeholder takes 240,000 bytes. Both
        // sizes must be positive, which initView checks before calling.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_detail);
        ButterKnife.bind(this);
        loadListener = new WyImageLoadListener() {

            @Override
            public void onFail() {
                downloadView.setVisibility(View.GONE);
            }

            @Override
            public void onSucceed(Drawable drawable) {
                downloadView.setVisibility(View.VISIBLE);
                // Fitting reads the drawable that the view now holds, and it runs 200 ms later on
                // the view's message queue.
                mSmoothImageView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        fitImageToScreen();
                    }
                }, 200);
            }
        };
        // initView reads the fields set here, so the extras must be read first.
        readIntentExtras();
        initView();
    }

    public void initView() {
        // isHead takes priority over fromType. Only fromType 1 gets the white placeholder, and
        // every other value uses the gallery options.
        if (isHead) {
            WYImageLoader.getInstance().display(this, imageUrl, mSmoothImageView, WYImageOptions.BIG_HEAD_IMAGE, null, loadListener);
        } else if (fromType == 1) {
            if (imageWidth > 0 && imageHeight > 0) {
                // The placeholder has the caller's size, so the transition has something to
                // animate before the real image arrives.
                Bitmap txtBitmap = createColorBitmap(getResources().getColor(R.color.white), imageWidth, imageHeight);
                mSmoothImageView.setImageBitmap(txtBitmap);
            }
            WYImageLoader.getInstance().display(this, imageUrl, mSmoothImageView, WYImageOptions.SEND_IMAGE, null, loadListener);
        } else {
            WYImageLoader.getInstance().display(this, imageUrl, mSmoothImageView, WYImageOptions.GALLERY_DETAIL, null, loadListener);
        }
        if (hasImageSize()) {
            // The caller's size and position set the rectangle that transformIn grows from and
            // that transformOut shrinks back to.
            mSmoothImageView.setOriginalInfo(imageWidth, imageHeight, locationX, locationY);
            mSmoothImageView.transformIn();
        }
        mSmoothImageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {

            @Override
            public void onViewTap(View view, float x, float y) {
                if (hasImageSize()) {
                    downloadView.setVisibility(View.GONE);
                    mSmoothImageView.transformOut();
                } else {
                    finish();
                }
            }
        });
        mSmoothImageView.setOnTransformListener(new PhotoViewPro.TransformListener() {

            @Override
            public void onTransformComplete(int mode) {
                // Mode 2 is the transform that ends in finish, and it is reached through
                // transformOut from a tap or back.
                if (mode == 2) {
                    finish();
                }
            }
        });
        tvExitTxt.setVisibility(showText ? View.VISIBLE : View.GONE);
        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty URL the button does nothing.
                if (!StringUtils.isEmpty(imageUrl)) {
                    WyImageDownloader.getInstance().downloadImage(ImagesDetailActivity.this, imageUrl, new WyImageDownloader.DownloadListener() {

                        @Override
                        public void onStart() {
                            // The button goes from loading to either failed or saved. Only a save
                            // also shows the toast.
                            if (downloadView != null) {
                                downloadView.setLoadingStatus(DownloadView.STATUS_LOADING);
                            }
                        }

                        @Override
                        public void onFail() {
                            if (downloadView != null) {
                                downloadView.setLoadingStatus(DownloadView.STATUS_FAILED);
                            }
                        }

                        @Override
                        public void onSucceed() {
                            if (downloadView != null) {
                                Toast.makeText(ImagesDetailActivity.this, R.string.image_already_save, Toast.LENGTH_SHORT).show();
                                downloadView.setLoadingStatus(DownloadView.STATUS_SAVED);
                            }
                        }
                    });
                }
            }
        });
        // A file already on disk starts as STATUS_SAVED, the same status set after a successful
        // download.
        if (WyImageDownloader.getInstance().isImageExist(imageUrl, null)) {
            downloadView.setLoadingStatus(DownloadView.STATUS_SAVED);
        }

    }

    /**
     * Missing int extras default to 0, which makes hasImageSize false, and a missing FROM_TYPE
     * defaults to -1.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        imageUrl = intent.getStringExtra("key_image_url");

        locationX = intent.getIntExtra("key_image_location_x", 0);
        locationY = intent.getIntExtra("key_image_location_y", 0);

        imageWidth = intent.getIntExtra("key_image_width", 0);
        imageHeight = intent.getIntExtra("key_image_height", 0);

        isHead = intent.getBooleanExtra("key_is_head", false);
        showText = intent.getBooleanExtra("key_is_show_text", false);
        fromType = intent.getIntExtra("FROM_TYPE", -1);
        LogUtils.d(TAG, "width: " + imageWidth + " height: " + imageHeight);
    }

    /**
     * Both sizes must be positive. For example, width 120 with height 0 gives false, so no
     * transition is used.
     */
    private boolean hasImageSize() {
        return imageWidth > 0 && imageHeight > 0;
    }

    /**
     * Only a BitmapDrawable (what Glide 4 hands over for a bitmap) yields a size; any other
     * drawable, or a null bitmap, leaves height 0 and no scale is applied.
     */
    private void fitImageToScreen() {
        int width = 0;
        int height = 0;
        if (mSmoothImageView != null) {
            Drawable drawable = mSmoothImageView.getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap != null) {
                    width = bitmap.getWidth();
                    height = bitmap.getHeight();
                }
            } else {
                height = 0;
            }
            if (width > 0 && height > 0) {
                float scale;
                // With a screen 1080 wide, a 2160-wide bitmap gives scale 0.5, so the limits are
                // 0.5 to 3. A 540-wide bitmap gives scale 2, so the limits are 1 to 4.
                scale = (float) ScreenUtils.getScreenWidth() / width;
                if (scale < 1) {
                    mSmoothImageView.setMinimumScale(scale);
                    mSmoothImageView.setMaximumScale(3);
                } else {
                    mSmoothImageView.setMinimumScale(1);
                    mSmoothImageView.setMaximumScale(2 + scale);
                }
                // PhotoView's setScale zooms around the focal point (0, 0), the top-left corner,
                // and animates because of the last argument.
                mSmoothImageView.setScale(scale, 0, 0, true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back mirrors a tap: it plays the reverse transition when a size is known, and otherwise
        // leaves at once.
        if (hasImageSize()) {
            downloadView.setVisibility(View.GONE);
            mSmoothImageView.transformOut();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
        // When the activity finishes after transformOut, the system exit animation is turned off
        // so the window closes without a second animation.
        if (hasImageSize() && isFinishing()) {
            overridePendingTransition(0, 0);
        }
    }

}
