/*
 * Hosts a preview of the share card, with buttons that share it to WeChat chat or timeline or save
 * it to the gallery. bindData fills the DailyQaSharePicView and waits for its QR callback to set
 * bitmapReady. On a later layout pass it snapshots that view into shareImage and hides the source.
 * Sharing and saving both read the bitmap back from shareImage's drawable and return without
 * action while it has none. Scroll-view touches are swallowed until the show-all strip is tapped,
 * and every button logs a click under a page name chosen by header visibility.
 */
package com.sollevia.wybx.module.dailyqa.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.ask.BXHotNewsExamUserCard;
import com.sollevia.bxs.model.ask.BXHotNewsExamUserShare;
import com.sollevia.bxs.model.common.BXUserPosition;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.utils.imagechooser.MediaSaverUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.dailyqa.DailyQaHeaderLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DailyQaShareLayout extends FrameLayout {

    private LinearLayout showAllPicLayout;
    private TextView descText;
    private ImageView shareImage;
    private DailyQaSharePicView picView;
    /**
     * Set only by the QR-image callback passed into picView.bindData; the layout listener in
     * bindData does nothing until it is true.
     */
    private boolean bitmapReady;
    /**
     * Starts true so the scroll view consumes all touches; hideShareImage sets it false and
     * nothing sets it back.
     */
    private boolean interceptTouch;
    private RelativeLayout container;
    /**
     * Height of the last bitmap placed in shareImage. It starts at 0, so the first snapshot always
     * resizes the image view.
     */
    private int imageHeight;
    private DailyQaHeaderLayout headerLayout;

    public DailyQaShareLayout(Context context) {
        this(context, null);
    }

    public DailyQaShareLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DailyQaShareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Page name for click statistics. Once bindHeaderData has made the header visible, events are
     * attributed to "DailyQaHotNewsActivity".
     */
    private String getPageName() {
        return headerLayout.getVisibility() == VISIBLE ? "DailyQaHotNewsActivity" : "DailyQaShareActivity";
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_daily_qa_share, this);
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.sv_daily_qa_share_container);
        showAllPicLayout = (LinearLayout) view.findViewById(R.id.ll_daily_qa_share_show_all_pic);
        // Two button rows exist, the second with ids ending in _sv. Each pair runs the same share
        // or save action and logs the same event name.
        TextView shareToMomentsBtn = (TextView) view.findViewById(R.id.tv_daily_qa_share_moment);//朋友圈
        TextView shareToWechatBtn = (TextView) view.findViewById(R.id.tv_daily_qa_share_wechat);//微信
        TextView downloadBtn = (TextView) view.findViewById(R.id.tv_daily_qa_share_download);//保存
        TextView shareToMomentsBtnSV = (TextView) view.findViewById(R.id.tv_daily_qa_share_moment_sv);//朋友圈
        TextView shareToWechatBtnSV = (TextView) view.findViewById(R.id.tv_daily_qa_share_wechat_sv);//微信
        TextView downloadBtnSV = (TextView) view.findViewById(R.id.tv_daily_qa_share_download_sv);//保存
        View shadowView = view.findViewById(R.id.view_daily_qa_share_shadow);
        descText = (TextView) view.findViewById(R.id.tv_daily_qa_share_desc);
        container = (RelativeLayout) view.findViewById(R.id.rl_daily_qa_share_container);
        shareImage = (ImageView) view.findViewById(R.id.iv_daily_qa_share_image);
        picView = (DailyQaSharePicView) view.findViewById(R.id.view_daily_qa_share_image);
        headerLayout = (DailyQaHeaderLayout) view.findViewById(R.id.layout_qa_daily_header);
        interceptTouch = true;
        bitmapReady = false;
        showAllPicLayout.setOnClickListener(v -> hideShareImage(shadowView, v));
        shareToMomentsBtn.setOnClickListener(v -> onMomentsClick(v));
        shareToWechatBtn.setOnClickListener(v -> onWechatClick(v));
        downloadBtn.setOnClickListener(v -> onDownloadClick(v));
        shareToMomentsBtnSV.setOnClickListener(v -> onMomentsSvClick(v));
        shareToWechatBtnSV.setOnClickListener(v -> onWechatSvClick(v));
        downloadBtnSV.setOnClickListener(v -> onSaveClick(v));
        scrollView.setOnTouchListener((v, event) -> onContainerTouch(v, event));
    }

    private void onMomentsClick(View view) {
        shareMoments(ShareChannel.WECHAT_TIMELINE);
        BxsStatsUtils.recordClickEvent(getPageName(), "share_pyq");
    }

    private void onWechatClick(View view) {
        shareMoments(ShareChannel.WECHAT);
        BxsStatsUtils.recordClickEvent(getPageName(), "share_wxhy");
    }

    private void onDownloadClick(View view) {
        saveShareBitmap();
        BxsStatsUtils.recordClickEvent(getPageName(), "btn_xz");
    }

    private void onMomentsSvClick(View view) {
        shareMoments(ShareChannel.WECHAT_TIMELINE);
        BxsStatsUtils.recordClickEvent(getPageName(), "share_pyq");
    }

    private void onWechatSvClick(View view) {
        shareMoments(ShareChannel.WECHAT);
        BxsStatsUtils.recordClickEvent(getPageName(), "share_wxhy");
    }

    private void onSaveClick(View view) {
        saveShareBitmap();
        BxsStatsUtils.recordClickEvent(getPageName(), "btn_xz");
    }

    /**
     * Hides the preview container and the shadow passed from initViews, and releases the scroll
     * view's touch lock so the content beneath can scroll.
     */
    private void hideShareImage(View view, View v) {
        interceptTouch = false;
        container.setVisibility(GONE);
        view.setVisibility(GONE);
        BxsStatsUtils.recordClickEvent(getPageName(), "ckwztp");
    }

    /**
     * Returning true consumes the event, so the ScrollView does not scroll while interceptTouch
     * holds.
     */
    private boolean onContainerTouch(View v, MotionEvent event) {
        return interceptTouch;
    }

    private void markBitmapReady() {
        bitmapReady = true;
    }

    public void bindData(BXHotNewsExamUserShare share) {
        picView.bindData(share, this::markBitmapReady);
        // The listener stays attached and re-checks on every global layout until bitmapReady is
        // set and picView yields a non-null bitmap. Only then does it remove itself, so one
        // snapshot is taken per listener. Calling bindData again adds another listener.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (bitmapReady) {
                    Bitmap bitmap = picView.createViewBitmap();
                    if (bitmap != null) {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        shareImage.setImageBitmap(bitmap);
                        if (imageHeight != bitmap.getHeight()) {
                            // Keeps the bitmap's aspect ratio at the view's current width. For
                            // example, a 1080 px wide view showing a 750x1500 bitmap gets
                            // 1080*1500/750 = 2160 px. The float cast keeps the division from
                            // truncating before the final int conversion.
                            shareImage.getLayoutParams().height = (int) ((float) shareImage.getWidth() * bitmap.getHeight() / bitmap.getWidth());
                            imageHeight = bitmap.getHeight();
                        }
                        // Once captured, the source view is hidden and only shareImage remains
                        // visible.
                        picView.setVisibility(GONE);
                    }
                }
            }
        });
    }

    /**
     * After this call the header stays visible, which also switches getPageName for every later
     * statistics event. All spacing is given in dp and converted to pixels.
     */
    public void bindHeaderData(BXHotNewsExamUserCard userCard, BXUserPosition position) {
        headerLayout.setVisibility(VISIBLE);
        setTopPadding(12);
        headerLayout.bindData(userCard, position);
        ((RelativeLayout.LayoutParams) showAllPicLayout.getLayoutParams()).setMargins(0, SizeUtils.dp2px(15), 0, 0);
        container.setPadding(0, 0, 0, SizeUtils.dp2px(27));
    }

    /**
     * Saves whatever bitmap shareImage currently shows, passing "Share" to MediaSaverUtils. Before
     * the snapshot lands shareImage has no drawable, so nothing is saved.
     */
    public void saveShareBitmap() {
        if (shareImage.getDrawable() != null) {
            Bitmap bitmap = ((BitmapDrawable) shareImage.getDrawable()).getBitmap();
            if (bitmap != null) {
                MediaSaverUtils.savePictureToGallery(getContext(), "Share", bitmap);
            }
        }
    }

    public void setTopPadding(int dpValue) {
        // Only the top padding is chosen; the other three sides are reset to zero.
        descText.setPadding(0, SizeUtils.dp2px(dpValue), 0, 0);
    }

    public void shareMoments(ShareChannel shareChannel) {
        // Returns quietly when there is no snapshot yet or the drawable is not a BitmapDrawable.
        if (shareImage.getDrawable() == null || !(shareImage.getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) shareImage.getDrawable()).getBitmap();
        if (bitmap != null) {
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // JPEG at quality 100 keeps no alpha channel. The whole image is encoded into
                // memory and handed to the WeChat dispatcher as one byte array.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                stream.close();
                ShareDispatcher.Companion.toWeChat().shareBigImg(shareChannel, byteArray);
            } catch (IOException e) {
                // The stack trace is printed and the share is dropped without telling the user.
                e.printStackTrace();
            }
        }
    }
}
