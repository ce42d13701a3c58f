/*
 * Renders one friend-circle entry in a list row and turns taps on it into numbered events or
 * screen jumps. bindAssist fills the row from a BXFriendCircleAssist: author header and name, body
 * text shown either as a one-line preview or a foldable block, then a picture grid, forward card
 * or video player picked by the entry type, and finally a time and share line. Children are bound
 * once in onFinishInflate, where the image adapter is also installed. Each later bind resets
 * visibility and listeners first, because the same view is reused for other entries, and the fold
 * state survives only rebinds of the same entry id.
 */
package com.sollevia.sign.friendcirclehelper.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssist;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.videoforitem.ItemVideoPlayer;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.mediabrowser.VideoBrowserUtils;
import com.sollevia.module.utils.ossimageinfo.PhotoCropUtil;
import com.sollevia.module.utils.ossimageinfo.PhotoInfoModel;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.friendcirclehelper.activity.FriendCircleHelperFullTextActivity;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.nineimage.FriendCircleImageAdapter;
import com.sollevia.view.nineimage.FriendCircleImageLayout;
import com.sollevia.view.ued.button.BxsCommonButton;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.Objects;

/**
 * Events sent through obtainEvent: 100 share button with position, 101 forward card, 102 grid
 * image with its index, 103 header, 104 name; the download button sends 105 through
 * FriendCircleHelperItem$2.
 */
public class FriendCircleHelperItem extends ListItem implements View.OnClickListener {
    @BindView(R2.id.iv_friend_circle_helper_header)
    ImageView ivHeader;
    @BindView(R2.id.tv_friend_circle_helper_name)
    TextView tvName;
    @BindView(R2.id.tv_friend_circle_helper_send_num)
    TextView tvShareNum;
    @BindView(R2.id.tv_friend_circle_helper_content)
    TextView tvContent;
    @BindView(R2.id.tv_friend_circle_helper_expand)
    TextView tvExpand;
    @BindView(R2.id.ivl_friend_circle_image)
    FriendCircleImageLayout friendCircleImageLayout;
    @BindView(R2.id.cl_friend_circle_image)
    ConstraintLayout clForward;
    @BindView(R2.id.iv_friend_circle_helper_forward)
    ImageView ivForward;
    @BindView(R2.id.tv_friend_circle_helper_forward)
    TextView tvForward;
    @BindView(R2.id.tv_friend_circle_helper_share)
    TextView tvShare;
    @BindView(R2.id.bxBtn_friend_circle_helper_share)
    BxsCommonButton btnShare;
    @BindView(R2.id.bxBtn_friend_circle_helper_download)
    BxsCommonButton btnDownload;
    @BindView(R2.id.friend_circle_player)
    ItemVideoPlayer player;
    @BindView(R2.id.tv_friend_circle_helper_subject)
    TextView tvSubjectTag;
    private FriendCircleImageAdapter imageAdapter;
    /**
     * toggleExpand reads expanded, while bindAssist reads expandLabelPackUp to restore the fold;
     * toggleExpand flips both together so they stay in step.
     */
    private boolean expanded = false;
    private boolean expandLabelPackUp = false;
    /**
     * Id of the last bound entry, compared with Objects.equals, so a null id counts as the same
     * entry as a previous null id.
     */
    private Long boundAssistId;
    /**
     * Field initializers run after the ListItem constructor returns, so getContext() is already
     * set here; at density 2 these come to 200 and 360 px.
     */
    private int playerBaseSize = DensityUtils.dp2px(getContext(),100);
    private int playerMaxSize = DensityUtils.dp2px(getContext(),180);
    private static final Long defaultDelay = 10000L;

    public FriendCircleHelperItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onShareClicked(View view) {
        obtainEvent(101).sendToTarget();
    }

    private void onImageClicked(View view, int position) {
        obtainEvent(102).arg1(position).sendToTarget();
    }

    private void onSubjectClicked(BXFriendCircleAssist assist, View view) {
        BxsScheme.bxsSchemeJump(getContext(), assist.getJumpUrl());
    }

    private void onContentClicked(BXFriendCircleAssist assist, String content, View view) {
        BxsStatsUtils.recordClickEvent("MvpFriendCircleHelperFragment", "pyq_mo", String.valueOf(assist.getId()));
        FriendCircleHelperFullTextActivity.Companion.jumpTo(getContext(), content);
    }

    /**
     * Clipboard failures are caught and only logged, yet the toast and stat still fire; returning
     * true marks the long press as consumed.
     */
    private boolean copyText(String msg, View view) {
        try {
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                cmb.setPrimaryClip(ClipData.newPlainText(null, msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BxsToastUtils.showShortToast("文案已复制");
        BxsStatsUtils.recordClickEvent("MvpFriendCircleHelperFragment", "btn_fzwa");
        return true;
    }
    /**
     * Collapsed height is 6 lines, the same threshold used when binding. expandLabelPackUp mirrors
     * the label so the next bind of the same entry restores the same state.
     */
    private void toggleExpand(View v) {
        if (expanded) {
            tvContent.setMaxLines(6);
            tvExpand.setText(getResources().getString(R.string.sign_friend_circle_helper_all));
            expandLabelPackUp = false;
        } else {
            tvContent.setMaxLines(Integer.MAX_VALUE);
            tvExpand.setText(getResources().getString(R.string.sign_friend_circle_helper_pack_up));
            expandLabelPackUp = true;
        }
        expanded = !expanded;
    }
    private void playVideo(BXFriendCircleAssist assist) {
        VideoBrowserUtils.viewNetworkVideo(getContext(),assist.getVideo(),assist.getVideoStaticPic());
    }

    @Override
    protected void onAttachData(Object data) {
        // A null payload passes the cast and bindAssist ignores it; a payload of another type
        // fails with ClassCastException.
        bindAssist((BXFriendCircleAssist) data);
    }

    @Override
    public void onClick(View v) {
        // Only the share button, header and name map to events; a click from any other view routed
        // here sends nothing.
        int id = v.getId();
        EventBuilder eventBuilder = null;
        if (id == R.id.bxBtn_friend_circle_helper_share) {
            eventBuilder = obtainEvent(100).arg1(getPosition());
        } else if (id == R.id.iv_friend_circle_helper_header) {
            eventBuilder = obtainEvent(103);
        } else if (id == R.id.tv_friend_circle_helper_name) {
            eventBuilder = obtainEvent(104);
        }
        if (eventBuilder != null) {
            eventBuilder.sendToTarget();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow super.onFinishInflate so the child views exist, and bindAssist
        // relies on every bound field being set.
        ButterKnife.bind(this);
        imageAdapter = new FriendCircleImageAdapter(getContext()) {
            @Override
            protected void bindImageItem(ImageHolder imageHolder, int position, String item, Boolean isGif) {
                // GIF entries are fetched as a Bitmap so the adapter can size the cell from the
                // bitmap's real width and height before showing it; other entries go straight to
                // display.
                if (isGif) {
                    WYImageLoader.getInstance().download(FriendCircleHelperItem.this.getContext(), item, new CustomViewTarget<ImageView, Bitmap>(imageHolder.imageView) {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            getView().setImageDrawable(errorDrawable);
                        }

                        @Override
                        protected void onResourceCleared(Drawable placeholder) {
                            getView().setImageDrawable(placeholder);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            imageAdapter.setBitmapWidthAndHeight(resource.getWidth(), resource.getHeight(), getView());
                            getView().setImageBitmap(resource);
                        }
                    }, WYImageOptions.OPTION_SKU, null);
                } else {
                    WYImageLoader.getInstance().display(FriendCircleHelperItem.this.getContext(),item,imageHolder.imageView, WYImageOptions.OPTION_SKU);
                }
            }
        };
        friendCircleImageLayout.setupLayoutAdapter(imageAdapter);
    }

    /**
     * 按宽高等比例设置播放器尺寸：短边取基准尺寸，长边不超过最大尺寸
     */
    public void setPlayerWidthAndHeight(int width,int height,View playCon){
        // Worked numbers with base 100 px and max 180 px: 1920x1080 gives ratio 10.8 and width
        // 177, so 177x100; 720x1920 gives ratio 7.2 and height 266, capped to 100x180; a square
        // takes the else branch and stays 100x100.
        if (width>0&&height>0){
            if (width>height){
                //宽大于高
                float ratio=(float) height/(float) playerBaseSize;
                int calWidth= (int) ((float)width/ratio);//计算等比例宽度
                if (calWidth>playerMaxSize){
                    playCon.getLayoutParams().width=playerMaxSize;
                }else {
                    playCon.getLayoutParams().width=calWidth;
                }
                playCon.getLayoutParams().height=playerBaseSize;
            }else {
                //高不小于宽
                float ratio=(float) width/(float)playerBaseSize;
                int calHeight= (int) ((float)height/ratio);//计算等比例高度
                if (calHeight>playerMaxSize){
                    //超出最大高度
                    playCon.getLayoutParams().width=playerBaseSize;
                    playCon.getLayoutParams().height=playerMaxSize;
                }else {
                    playCon.getLayoutParams().width=playerBaseSize;
                    playCon.getLayoutParams().height=calHeight;
                }
            }
        }else{
            // A zero or negative dimension falls back to a 100dp square, the same size as
            // playerBaseSize.
            playCon.getLayoutParams().width=DensityUtils.dp2px(getContext(),100);
            playCon.getLayoutParams().height=DensityUtils.dp2px(getContext(),100);
        }
    }
    protected void bindAssist(BXFriendCircleAssist assist) {
        if (assist != null) {
            // Media, forward card and expand label start hidden, and only the branch for this
            // entry's type or text length shows one again.
            friendCircleImageLayout.setVisibility(View.GONE);
            player.setVisibility(View.GONE);
            clForward.setVisibility(View.GONE);
            tvExpand.setVisibility(View.GONE);
            // A rebind of the same entry keeps the expand choice; another entry starts folded.
            if (!Objects.equals(boundAssistId, assist.getId())) {
                expanded = false;
                expandLabelPackUp = false;
            }
            boundAssistId = assist.getId();

            if (assist.getSubject()) {
                tvSubjectTag.setVisibility(View.VISIBLE);
                // With a subject tag, a tap on the row that no clickable child takes opens the
                // entry's jump URL; clearing the listener otherwise stops a reused row from
                // jumping.
                setOnClickListener((v) -> onSubjectClicked(assist, v));
            } else {
                tvSubjectTag.setVisibility(View.GONE);
                setOnClickListener(null);
            }

            WYImageLoader.getInstance().display(getContext(), assist.getAuthorImg(), ivHeader, WYImageOptions.OPTION_HEAD, new RoundedCornersTransformation(SizeUtils.dp2px(3), 0));
            ivHeader.setOnClickListener(this);

            String userName = assist.getAuthorName();
            if (!TextUtils.isEmpty(userName)) {
                // Names over 8 characters keep the first 8 plus "...", so a 10-character name
                // shows as 11 characters; an empty name gets no click listener.
                if (userName.length() > 8) {
                    userName = userName.substring(0, 8) + "...";
                }
                tvName.setOnClickListener(this);
            } else {
                tvName.setOnClickListener(null);
            }
            tvName.setText(userName);

            // 朋友圈正文内容
            if (StringUtils.isEmpty(assist.getDescription())) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                if (assist.getDescription() != null) {
                    String content = assist.getDescription();
                    // Over 200 characters the text becomes one ellipsized, tinted, padded line
                    // that opens the full-text screen on tap and offers no copy on long press; the
                    // expand label stays hidden.
                    if (content.length() > 200) {
                        tvContent.setMaxLines(1);
                        tvContent.setEllipsize(TextUtils.TruncateAt.END);
                        tvContent.setBackgroundColor(getResources().getColor(R.color.sign_friend_circle_helper_forward_background));
                        tvContent.setPadding(SizeUtils.dp2px(6), SizeUtils.dp2px(2), SizeUtils.dp2px(6), SizeUtils.dp2px(2));
                        tvContent.setOnLongClickListener(null);
                        tvContent.setOnClickListener((v) -> {
                            onContentClicked(assist, content, v);
                        });
                        tvContent.setText(content);
                    } else {
                        // The short-text branch undoes the long-text background, padding, click
                        // and line limit, since the row may last have shown a long entry.
                        tvContent.setBackgroundColor(Color.WHITE);
                        tvContent.setPadding(0, 0, 0, 0);
                        tvContent.setOnClickListener(null);
                        tvContent.setMaxLines(Integer.MAX_VALUE);
                        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                        paint.setTextSize(SizeUtils.sp2px(15));
                        // Lines are counted off-screen with a separate 15sp paint and a width of
                        // screen width minus 81dp, so the 6-line test matches tvContent only while
                        // its text size and width agree with these.
                        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(81);
                        StaticLayout staticLayout = new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL, 1F, 0F, false);
                        // Six lines or fewer leaves the label hidden from the reset above and the
                        // text unlimited; more shows the label and restores the fold saved for
                        // this entry.
                        if (staticLayout.getLineCount() > 6) {
                            tvExpand.setVisibility(View.VISIBLE);
                            if (expandLabelPackUp) {
                                tvContent.setMaxLines(Integer.MAX_VALUE);
                                tvExpand.setText(getResources().getString(R.string.sign_friend_circle_helper_pack_up));
                            } else {
                                tvContent.setMaxLines(6);
                                tvExpand.setText(getResources().getString(R.string.sign_friend_circle_helper_all));
                            }
                            tvExpand.setOnClickListener(this::toggleExpand);
                        }
                        tvContent.setText(content);
                        tvContent.setOnLongClickListener((v) -> {
                            return copyText(content, v);
                        });
                    }
                }
            }

            // 类型：0 图片，1/2/3 转发卡片，4 视频
            if (assist.getType() != null) {
                // Types outside 0 to 4 show no media, as all four media views stay hidden from the
                // reset above.
                switch (assist.getType()) {
                    //图片
                    case 0:
                        if (assist.getPhotoUrlList() != null && assist.getPhotoUrlList().size() > 0) {
                            friendCircleImageLayout.setVisibility(View.VISIBLE);
                            // Width arrives as a string that is parsed and truncated, so "720.5"
                            // becomes 720; height is numeric; either one missing becomes 0.
                            friendCircleImageLayout.setupNineImageData(assist.getPhotoUrlList(), assist.getWidth() != null ? (int) Double.parseDouble(assist.getWidth()) : 0, assist.getHeight() != null ? assist.getHeight().intValue() : 0);
                            friendCircleImageLayout.setOnImageItemClickListener((View v, int position) -> onImageClicked(v, position));
                        } else {
                            friendCircleImageLayout.setVisibility(GONE);
                        }
                        btnShare.setVisibility(View.VISIBLE);
                        btnDownload.setVisibility(View.GONE);
                        break;
                    //转发卡片
                    case 1:
                    case 2:
                    case 3:
                        // Types 1, 2 and 3 share one card: title, thumbnail, and a tap that sends
                        // event 101.
                        clForward.setVisibility(View.VISIBLE);
                        tvForward.setText(assist.getMsgTitle());
                        WYImageLoader.getInstance().display(getContext(), assist.getMsgPhoto(), ivForward, WYImageOptions.OPTION_SKU);
                        clForward.setOnClickListener(this::onShareClicked);
                        btnShare.setVisibility(View.VISIBLE);
                        btnDownload.setVisibility(View.GONE);
                        break;
                    //视频
                    case 4:
                        friendCircleImageLayout.setVisibility(View.GONE);
                        player.setVisibility(View.VISIBLE);
                        PhotoInfoModel photoInfoModel = PhotoCropUtil.getOssImageInfo(assist.getVideoStaticPic());
                        // The player box is sized from the cover image's dimensions as read by
                        // PhotoCropUtil, not from the video stream.
                        setPlayerWidthAndHeight(photoInfoModel.getWidth(),photoInfoModel.getHeight(),player);
                        // 播放状态 2、1 时不重新初始化播放器
                        if (player.getCurrentPlayer().getCurrentState() != 2
                                && player.getCurrentPlayer().getCurrentState() != 1) {
                            // Only this setup is skipped in those states; the sizing above and the
                            // button and listener wiring below run on every bind.
                            player.init(assist.getVideo(), getPosition());
                            player.loadCoverImage(assist.getVideoStaticPic());
                            player.showBottomMask(false);
                            player.setPlayIconSize(SizeUtils.dp2px(47), SizeUtils.dp2px(47));
                        }
                        btnShare.setVisibility(View.GONE);
                        btnDownload.setVisibility(View.VISIBLE);
                        // A new listener is made on each bind; it sends event 105 with the row
                        // position only if the single-click aspect lets the click through.
                        btnDownload.setOnClickListener(new FriendCircleHelperItem$2(this));
                        // A tap on the video opens the network video viewer with the same URL and
                        // cover.
                        player.setOnVideoClickListener(()->{
                            playVideo(assist);
                        });
                        break;
                }
            } else {
                friendCircleImageLayout.setVisibility(View.GONE);
                clForward.setVisibility(View.GONE);
                player.setVisibility(View.GONE);
            }

            String shareDate = assist.getPassedTime();
            String sendNum;
            if (StringUtils.isEmpty(assist.getShareUserInfo())) {
                sendNum = "";
            } else {
                sendNum = assist.getShareUserInfo();
            }
            if (StringUtils.isEmpty(assist.getPassedTime())) {
                shareDate = "";
            }
            // Empty parts are turned into "" first, so time T and info N show as "T N", and both
            // empty leave a single space.
            String shareTime = shareDate + " " + sendNum;
            tvShare.setText(shareTime);
            // The share button goes through onClick, which sends event 100 with the row position.
            btnShare.setOnClickListener(this);
        }
    }
}
