/*
 * A card view that shows a user's share statistics and one customized material for the friend
 * circle helper. bindShareData fills the three counters. bindCustomizedData chooses by material
 * type between a nine-image grid, a link card and a sized video player, and shows either a share
 * button or a download button. An expand toggle shows or hides the media area and lifts the
 * description's two-line limit, and every bind resets it to collapsed. Clicks go to three host-set
 * listener interfaces, which are read at click time, so they can be set before or after binding.
 */
package com.sollevia.sign.friendcirclehelper.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssist;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistShareCount;
import com.sollevia.module.arouter.CrmRouter;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.videoforitem.ItemVideoPlayer;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.mediabrowser.VideoBrowserUtils;
import com.sollevia.module.utils.ossimageinfo.PhotoCropUtil;
import com.sollevia.module.utils.ossimageinfo.PhotoInfoModel;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.nineimage.FriendCircleImageAdapter;
import com.sollevia.view.nineimage.FriendCircleImageLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.sign.R;

public class FriendCircleHelperDynamicView extends RelativeLayout {
    /**
     * Grid adapter that loads each cell itself; see bindImageItem below.
     */
    private FriendCircleImageAdapter imageAdapter;
    private TextView tvTurnWeek, tvTurnNum, tvTurnTotal;
    private TextView tvCustomizedTitle, tvForward, tvCustomizedTurn;
    private TextView tvExpend;
    private IconFont expendArrow;
    private LinearLayout llCustomizedModify;
    private LinearLayout llGuide1, llGuide2;
    private BxsCommonButton btnCustomizedTurn, btnCustomizedDownload;
    private ImageView ivForward;
    private ConstraintLayout clDynamic, clCustomizedImage, clForward;

    private FriendCircleImageLayout imageLayout;
    private ItemVideoPlayer videoPlayer;
    private OnShareClickListener shareListener;
    /**
     * Package-private because FriendCircleHelperDynamicView$2 reads it when the download button is
     * clicked.
     */
    OnDownloadClickListener downloadListener;
    private OnModifyClickListener modifyListener;
    /**
     * Pixel bounds for the video box, converted once per instance: its shorter side is set to
     * 100dp and its longer side is capped at 180dp.
     */
    private int playerShortSide = SizeUtils.dp2px(100);
    private int playerLongSide = SizeUtils.dp2px(180);

    /**
     * Tracks whether clCustomizedImage is shown; toggleExpand flips it and bindCustomizedData
     * resets it to false.
     */
    private boolean expanded = false;

    public FriendCircleHelperDynamicView(Context context) {
        this(context, null);
    }

    public FriendCircleHelperDynamicView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FriendCircleHelperDynamicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs in every constructor, so all view fields are set before any bind or setter call.
        initViews();
    }

    private void initViews() {
        // With a non-null root, inflate attaches the layout's children to this view and returns
        // the root, so rootView is this view.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.sign_view_dynamic, this);
        clDynamic = rootView.findViewById(R.id.cl_dynamic);
        tvTurnWeek = rootView.findViewById(R.id.tv_dynamic_turn_week);
        tvTurnNum = rootView.findViewById(R.id.tv_dynamic_turn_num);
        tvTurnTotal = rootView.findViewById(R.id.tv_dynamic_turn_total);

        tvCustomizedTitle = rootView.findViewById(R.id.tv_dynamic_customized_title);
        clCustomizedImage = rootView.findViewById(R.id.cl_dynamic_customized_image);
        imageLayout = rootView.findViewById(R.id.ivl_dynamic_image);
        videoPlayer = rootView.findViewById(R.id.player_dynamic);
        clForward = rootView.findViewById(R.id.cl_dynamic_forward);
        ivForward = rootView.findViewById(R.id.iv_dynamic_forward);
        tvForward = rootView.findViewById(R.id.tv_dynamic_forward);

        tvCustomizedTurn = rootView.findViewById(R.id.tv_dynamic_customized_turn);
        btnCustomizedTurn = rootView.findViewById(R.id.bxBtn_dynamic_customized_turn);
        btnCustomizedDownload = rootView.findViewById(R.id.bxBtn_dynamic_customized_download);

        LinearLayout llExpend = rootView.findViewById(R.id.ll_dynamic_expend);
        tvExpend = rootView.findViewById(R.id.tv_dynamic_expend);
        expendArrow = rootView.findViewById(R.id.ic_dynamic_expend_arrow);
        llCustomizedModify = rootView.findViewById(R.id.ll_dynamic_customized_modify);
        llGuide1 = rootView.findViewById(R.id.ll_dynamic_guide_1);
        llGuide2 = rootView.findViewById(R.id.ll_dynamic_guide_2);

        //加载九宫格图片
        imageAdapter = new FriendCircleImageAdapter(getContext()) {
            @Override
            protected void bindImageItem(ImageHolder holder, int position, String imageUrl, Boolean showImageBrowser) {
                if (showImageBrowser) {
                    WYImageLoader.getInstance().download(FriendCircleHelperDynamicView.this.getContext(), imageUrl,
                            new CustomViewTarget<ImageView, Bitmap>(holder.imageView) {
                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    getView().setImageDrawable(errorDrawable);
                                }

                                @Override
                                protected void onResourceCleared(Drawable placeholder) {
                                    getView().setImageDrawable(placeholder);
                                }

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                    // Passes the bitmap's actual width and height, with the cell
                                    // view, to the adapter before showing the bitmap.
                                    imageAdapter.setBitmapWidthAndHeight(resource.getWidth(), resource.getHeight(), getView());
                                    getView().setImageBitmap(resource);
                                }
                            }, WYImageOptions.OPTION_SKU, null);
                } else {
                    WYImageLoader.getInstance().display(FriendCircleHelperDynamicView.this.getContext(),
                            imageUrl, holder.imageView, WYImageOptions.OPTION_SKU);
                }
            }
        };
        imageLayout.setupLayoutAdapter(imageAdapter);

        clDynamic.setOnClickListener(this::openDynamicPage);
        // Starts hidden to match expanded being false.
        clCustomizedImage.setVisibility(GONE);

        llExpend.setOnClickListener(this::toggleExpand);

        llCustomizedModify.setOnClickListener(this::onModifyClick2);
    }

    private void onModifyClick2(View view) {
        if (this.modifyListener != null) {
            this.modifyListener.onModifyClick();
        }
    }

    /**
     * Opens the full-screen video browser with the video URL and its cover picture.
     */
    private void playVideo(BXFriendCircleAssist weMediaBannerData) {
        VideoBrowserUtils.viewNetworkVideo(this.getContext(), weMediaBannerData.getVideo(), weMediaBannerData.getVideoStaticPic());
    }

    private void onShareClick2(BXFriendCircleAssist assist, View view) {
        if (this.shareListener != null) {
            this.shareListener.onShareClick(assist);
        }
    }

    /**
     * Opens the large image browser on the whole photo list at the tapped index; itemView is not
     * used.
     */
    private void previewImage(BXFriendCircleAssist assist, View itemView, int position) {
        ImageBrowserUtils.viewLargeImage(this.getContext(), assist.getPhotoUrlList(), position);
    }

    /**
     * Runs 3 seconds after showGuide. The second guide is always hidden, and the first only if it
     * is showing.
     */
    private void hideGuide() {
        llGuide2.setVisibility(View.GONE);
        if (llGuide1.getVisibility() == View.VISIBLE) {
            llGuide1.setVisibility(View.GONE);
        }
    }

    /**
     * 转发素材展开/收起
     */
    private void toggleExpand(View view) {
        if (expanded) {
            tvExpend.setText(R.string.sign_friend_circle_helper_dynamic_expand);
            expendArrow.setText(R.string.iconfont_arrows_down);
            clCustomizedImage.setVisibility(GONE);
            tvCustomizedTitle.setEllipsize(TextUtils.TruncateAt.END);
            tvCustomizedTitle.setMaxLines(2);
        } else {
            tvExpend.setText(R.string.sign_friend_circle_helper_dynamic_packet);
            expendArrow.setText(R.string.iconfont_arrows_up);
            clCustomizedImage.setVisibility(VISIBLE);
            tvCustomizedTitle.setMaxLines(Integer.MAX_VALUE);
            BxsStatsUtils.recordClickEvent("MvpFriendCircleHelperFragment", "zkgd");
        }
        expanded = !expanded;
    }

    /**
     * 打开素材跳转链接
     */
    private void openMsgLink(BXFriendCircleAssist assist, View view) {
        BxsScheme.bxsSchemeJump(getContext(), assist.getMsgLink());
    }

    private void openDynamicPage(View view) {
        // Opens the client trend page, then records the click.
        CrmRouter.ClientTrend.postcard().navigation(getContext());
        BxsStatsUtils.recordClickEvent("MvpFriendCircleHelperFragment", "rk_hkdt");
    }

    public void bindCustomizedData(BXFriendCircleAssist assist) {
        // A null assist returns early and leaves the previous content on screen. Otherwise all
        // three media containers are hidden first, so a reused card does not show the last
        // material's media, and the expand state is reset so each material starts collapsed.
        if (assist == null) return;
        imageLayout.setVisibility(GONE);
        videoPlayer.setVisibility(GONE);
        clForward.setVisibility(GONE);

        tvCustomizedTurn.setText(assist.getShareCountStr());
        tvExpend.setText(R.string.sign_friend_circle_helper_dynamic_expand);
        expendArrow.setText(R.string.iconfont_arrows_down);
        clCustomizedImage.setVisibility(GONE);
        expanded = false;
        if (StringUtils.isEmpty(assist.getDescription())) {
            tvCustomizedTitle.setVisibility(GONE);
        } else {
            tvCustomizedTitle.setVisibility(VISIBLE);
            if (assist.getDescription() != null) {
                String content = assist.getDescription();
                tvCustomizedTitle.setMaxLines(2);
                tvCustomizedTitle.setEllipsize(TextUtils.TruncateAt.END);
                tvCustomizedTitle.setText(content);
            }
        }

        // Type 0 shows the image grid, 1 to 3 the link card, and 4 the video. Any other non-null
        // type matches no case, so the media stay hidden and both buttons keep the visibility left
        // by the last bind.
        if (assist.getType() != null) {
            switch (assist.getType()) {
                case 0:
                    if (assist.getPhotoUrlList() != null && assist.getPhotoUrlList().size() > 0) {
                        imageLayout.setVisibility(VISIBLE);
                        // The width is a string parsed as a double and truncated, so "720.5" gives
                        // 720, and a non-numeric string makes parseDouble throw. The height is
                        // truncated with intValue. A missing value becomes 0.
                        imageLayout.setupNineImageData(assist.getPhotoUrlList(),
                                assist.getWidth() != null ? (int) Double.parseDouble(assist.getWidth()) : 0,
                                assist.getHeight() != null ? assist.getHeight().intValue() : 0);
                        // The lambda captures this assist, so taps preview the current material's
                        // photos.
                        imageLayout.setOnImageItemClickListener((v, position) -> previewImage(assist, v, position));
                    } else {
                        imageLayout.setVisibility(GONE);
                    }
                    btnCustomizedTurn.setVisibility(VISIBLE);
                    btnCustomizedDownload.setVisibility(GONE);
                    break;
                case 1:
                case 2:
                case 3:
                    clForward.setVisibility(VISIBLE);
                    tvForward.setText(assist.getMsgTitle());
                    WYImageLoader.getInstance().display(this.getContext(), assist.getMsgPhoto(), ivForward, WYImageOptions.OPTION_SKU);
                    // Link clicks go through the app's scheme router with the material's link.
                    clForward.setOnClickListener(v -> openMsgLink(assist, v));
                    btnCustomizedTurn.setVisibility(VISIBLE);
                    btnCustomizedDownload.setVisibility(GONE);
                    break;
                case 4:
                    imageLayout.setVisibility(GONE);
                    videoPlayer.setVisibility(VISIBLE);
                    // The player box is sized from the dimensions PhotoCropUtil reports for the
                    // cover picture.
                    PhotoInfoModel photoInfoModel = PhotoCropUtil.getOssImageInfo(assist.getVideoStaticPic());
                    setPlayerWidthAndHeight(photoInfoModel.getWidth(), photoInfoModel.getHeight(), videoPlayer);
                    int state = videoPlayer.getCurrentPlayer().getCurrentState();
                    // 播放器不在播放中(2)或准备中(1)时才重新初始化
                    if (state != 2 &&
                            state != 1) {
                        videoPlayer.init(assist.getVideo(), 0);
                        videoPlayer.loadCoverImage(assist.getVideoStaticPic());
                        videoPlayer.showBottomMask(false);
                        videoPlayer.setPlayIconSize(SizeUtils.dp2px(47), SizeUtils.dp2px(47));
                    }
                    btnCustomizedTurn.setVisibility(GONE);
                    btnCustomizedDownload.setVisibility(VISIBLE);
                    // A new listener is made on each bind so the download reports the currently
                    // bound material.
                    btnCustomizedDownload.setOnClickListener(new FriendCircleHelperDynamicView$2(this, assist));
                    videoPlayer.setOnVideoClickListener(() -> playVideo(assist));
                    break;
            }
        } else {
            imageLayout.setVisibility(GONE);
            clForward.setVisibility(GONE);
            videoPlayer.setVisibility(GONE);
        }

        // Set for every type, including video, where the share button is hidden.
        btnCustomizedTurn.setOnClickListener(v -> onShareClick2(assist, v));
    }

    public void bindShareData(BXFriendCircleAssistShareCount assist) {
        if (assist != null) {
            // Each null count field shows as "0", and a null object zeroes all three.
            tvTurnWeek.setText(assist.getThisWeekShareCount() == null ? "0" : String.valueOf(assist.getThisWeekShareCount()));
            tvTurnNum.setText(assist.getTotalOperateCount() == null ? "0" : String.valueOf(assist.getTotalOperateCount()));
            tvTurnTotal.setText(assist.getTotalShareDay() == null ? "0" : String.valueOf(assist.getTotalShareDay()));
        } else {
            tvTurnWeek.setText("0");
            tvTurnNum.setText("0");
            tvTurnTotal.setText("0");
        }
    }

    public void setOnDownloadClickListener(OnDownloadClickListener onDownloadClickListener) {
        this.downloadListener = onDownloadClickListener;
    }

    public void setOnModifyClickListener(OnModifyClickListener modifyListener) {
        this.modifyListener = modifyListener;
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.shareListener = listener;
    }

    /**
     * Fixes the shorter side to playerShortSide and scales the longer side, capped at
     * playerLongSide. With short 300px and long 540px: 1920x1080 gives 1920/(1080/300)=533, so
     * 533x300; 1080x1920 gives 300x533; 2000x1000 gives 600, capped to 540x300, which loses the
     * aspect ratio. A square goes to the else branch, giving 300x300. Any non-positive size gives
     * a 100dp square. The view must already have layout params, because they are changed in place.
     */
    public void setPlayerWidthAndHeight(int wClipWidth, int wClipHeight, View view) {
        if (wClipWidth > 0 && wClipHeight > 0) {
            //宽长于高的情况
            if (wClipWidth > wClipHeight) {
                int scaleHeight = playerShortSide;
                int scaleWidth = (int) (wClipWidth / ((float) wClipHeight / scaleHeight));
                if (scaleWidth > playerLongSide) {
                    view.getLayoutParams().width = playerLongSide;
                } else {
                    view.getLayoutParams().width = scaleWidth;
                }
                view.getLayoutParams().height = scaleHeight;
            } else {
                int scaleWidth = playerShortSide;
                int scaleHeight = (int) (wClipHeight / ((float) wClipWidth / scaleWidth));
                if (scaleHeight > playerLongSide) {
                    view.getLayoutParams().width = scaleWidth;
                    view.getLayoutParams().height = playerLongSide;
                } else {
                    view.getLayoutParams().width = scaleWidth;
                    view.getLayoutParams().height = scaleHeight;
                }
            }
        } else {
            view.getLayoutParams().width = DensityUtils.dp2px(this.getContext(), 100);
            view.getLayoutParams().height = DensityUtils.dp2px(this.getContext(), 100);
        }
    }

    public interface OnModifyClickListener {
        void onModifyClick();
    }

    public interface OnDownloadClickListener {
        void onDownloadClick(BXFriendCircleAssist assist);
    }

    public interface OnShareClickListener {
        void onShareClick(BXFriendCircleAssist assist);
    }

    /**
     * The second guide is always shown, and the first only when modifyAble. new Handler() binds to
     * the calling thread's Looper, so this must run on a thread that has one. Each call posts its
     * own hide, so a second call within 3 seconds is hidden early by the first call's timer.
     */
    public void showGuide(boolean modifyAble) {
        llGuide1.setVisibility(modifyAble ? VISIBLE : GONE);
        llGuide2.setVisibility(VISIBLE);
        new Handler().postDelayed(this::hideGuide, 3000);
    }

}
