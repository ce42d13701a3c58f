/*
 * Displays one community news item as a card with the author, text, images or a video, and a
 * praise and comment summary. onAttachData first hides every optional section so that nothing from
 * an earlier bind stays visible, then shows the sections this news fills in and wires their taps.
 * Taps open the detail screen, the image or video browser or the full-text screen, and record
 * click events under pageName. Host code receives praise, comment and comment-item taps through
 * three listener interfaces and can turn off detail jumps with forbidJumpToDetail. The fold state
 * of long text lives in two flags that survive a rebind of the same news id.
 */
package com.sollevia.sign.gossip.view;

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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.mediabrowser.VideoBrowserUtils;
import com.sollevia.module.utils.ossimageinfo.PhotoCropUtil;
import com.sollevia.module.utils.ossimageinfo.PhotoInfoModel;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.friendcirclehelper.activity.FriendCircleHelperFullTextActivity;
import com.sollevia.sign.gossip.fragment.TrendDetailFragment;
import com.sollevia.sign.gossip.view.praiseview.PraiseTextView;
import com.sollevia.util.StringUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.nineimage.FriendCircleImageAdapter;
import com.sollevia.view.nineimage.FriendCircleImageLayout;
import com.sollevia.view.ued.popup.BubblePopup;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GossipView extends RelativeLayout {

    private ImageView headerImage;
    private TextView nameText;
    private TextView tagText;
    private TextView contentText;
    private TextView expandText;
    private FriendCircleImageLayout imageLayout;
    private TextView companyNameText;
    private TextView timeText;
    private TextView commentNumText;
    private IconFont commentIcon;
    private TextView praiseNumText;
    private IconFont praiseIcon;
    private ConstraintLayout operateLayout;
    private PraiseTextView praiseTextView;
    private TextView praiseTotalText;
    private View dividerView;
    private LinearListView commentListView;
    private LinearLayout commentTotalLayout;
    private TextView commentTotalText;
    private RelativeLayout videoLayout;
    private ImageView videoCoverView;
    private ImageView operateArrow;
    private RelativeLayout contentLayout;
    private LinearLayout commentLayout;
    private LinearLayout praiseLayout;
    /**
     * Built once in initPopup during construction, shown by a long press on short content and
     * dismissed after a copy.
     */
    private BubblePopup popupMenu;
    /**
     * Text from the latest long press, read later by the copy menu item, so the copied text always
     * matches the last pressed item.
     */
    private String copyContent;
    /**
     * Base top and bottom margin of the popup; setCopyPopOffset adds to this value rather than to
     * the previous margin.
     */
    private int popupMinMargin;

    private FriendCircleImageAdapter imageAdapter;

    /**
     * Replaced by a new adapter on each bind that has comments, so rows from an earlier news never
     * mix with the current ones.
     */
    private ProviderListAdapter<BXCommunityComment> commentAdapter;

    /**
     * After every toggle both flags hold the same value. bindContent reads only expanded, and
     * toggleExpand branches only on collapsed.
     */
    private boolean collapsed = false;
    private boolean expanded = false;
    /**
     * Id of the news last passed to onAttachData, compared with the next id to decide whether the
     * fold flags are kept.
     */
    private Long boundNewsId;

    /**
     * When true, taps on the content and the praise area no longer open the detail screen. The
     * comment total link still opens it.
     */
    private boolean jumpDisabled;

    /**
     * Page key sent with every click statistic. It stays empty until the host calls setPageName.
     */
    private String pageName = "";

    private PraiseClickListener praiseClickListener;
    private CommentClickListener commentClickListener;
    private CommentItemClickListener commentItemClickListener;

    public GossipView(Context context) {
        this(context, null);
    }

    public GossipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so every instance inflates its layout before it
     * builds the copy popup.
     */
    public GossipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        initPopup();
    }

    /**
     * Inflates into this view and caches every child, because onAttachData and the click handlers
     * use these fields directly.
     */
    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sign_view_gossip, this);
        headerImage = view.findViewById(R.id.iv_gossip_header);
        nameText = view.findViewById(R.id.tv_gossip_name);
        tagText = view.findViewById(R.id.tv_gossip_tag);
        contentText = view.findViewById(R.id.tv_gossip_content);
        expandText = view.findViewById(R.id.tv_gossip_expand);
        imageLayout = view.findViewById(R.id.ivl_gossip_image);
        companyNameText = view.findViewById(R.id.tv_gossip_company_name);
        timeText = view.findViewById(R.id.tv_gossip_time);
        commentNumText = view.findViewById(R.id.tv_gossip_comment_num);
        commentIcon = view.findViewById(R.id.ic_gossip_comment);
        praiseNumText = view.findViewById(R.id.tv_gossip_praise_num);
        praiseIcon = view.findViewById(R.id.ic_gossip_praise);
        operateLayout = view.findViewById(R.id.cl_gossip_operate);
        praiseTextView = view.findViewById(R.id.view_gossip_praise_text);
        praiseTotalText = view.findViewById(R.id.tv_gossip_praise_total);
        dividerView = view.findViewById(R.id.view_gossip_divider);
        commentListView = view.findViewById(R.id.llv_gossip_comment);
        commentTotalLayout = view.findViewById(R.id.ll_gossip_comment_total);
        commentTotalText = view.findViewById(R.id.tv_gossip_comment_total);
        videoLayout = view.findViewById(R.id.rl_gossip_video);
        videoCoverView = view.findViewById(R.id.iv_gossip_video_cover);
        operateArrow = view.findViewById(R.id.iv_gossip_operate_arrow);
        commentLayout = view.findViewById(R.id.ll_gossip_comment);
        praiseLayout = view.findViewById(R.id.ll_gossip_praise);
        contentLayout = view.findViewById(R.id.rl_gossip_content);

        // The image adapter decides per item whether a picture needs its real size before it is
        // shown.
        imageAdapter = new FriendCircleImageAdapter(getContext()) {
            @Override
            protected void bindImageItem(ImageHolder holder, int position, String imageUrl, Boolean shouldFormat) {
                // On this branch the bitmap is downloaded instead of displayed, so its pixel size
                // can be read before it reaches the view.
                if (shouldFormat) {
                    WYImageLoader.getInstance().download(GossipView.this.getContext(), imageUrl,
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
                        public void onResourceReady(Bitmap resource, Transition<? super
                                Bitmap> transition) {
                            // The view is sized from the real bitmap size before the bitmap is
                            // set, so it does not lay out at a wrong size first.
                            imageAdapter.setBitmapWidthAndHeight(resource.getWidth()
                                    , resource.getHeight(), getView());
                            getView().setImageBitmap(resource);
                        }
                    }, WYImageOptions.OPTION_SKU, null);
                } else {
                    // Images that need no sizing go straight to the loader with the same options.
                    WYImageLoader.getInstance().display(GossipView.this.getContext(), imageUrl, holder
                            .imageView, WYImageOptions.OPTION_SKU);
                }
            }
        };

        // Connects the adapter to the grid before any data arrives. The image data itself is set
        // later in onAttachData.
        imageLayout.setupLayoutAdapter(imageAdapter);
    }

    /**
     * Switches between six lines and unlimited lines. From the start state (both false), the first
     * tap takes the else branch, which shows all lines with the pack-up label and sets both flags
     * true. The second tap returns to six lines and sets both flags false.
     */
    private void toggleExpand(View view) {
        if (collapsed) {
            contentText.setMaxLines(6);
            expandText.setText(getResources().getString(R.string.sign_friend_circle_helper_all));
            expanded = false;
        } else {
            contentText.setMaxLines(Integer.MAX_VALUE);
            expandText.setText(getResources().getString(R.string.sign_friend_circle_helper_pack_up));
            expanded = true;
        }
        collapsed = !collapsed;
    }

    /**
     * The menu has one item, so position is not checked and any tap copies copyContent.
     */
    private void onCopyItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ClipboardUtils.copyText(copyContent);
        BxsToastUtils.showLongToast("复制成功");
        popupMenu.dismiss();
    }

    /**
     * Opens the detail screen even when jumpDisabled is set, unlike the content and praise taps.
     */
    private void onReplyClick(BXCommunityNews news, View view) {
        BxsStatsUtils.recordClickEvent(pageName, "ckhf", String.valueOf(news.getNewsId()));
        getContext().startActivity(TrendDetailFragment.getIntent(getContext(), news.getNewsId()));
    }

    /**
     * position is the tapped cell in the grid and is passed on as the start image of the browser.
     */
    private void onImageClick(BXCommunityNews news, View view, int position) {
        BxsStatsUtils.recordClickEvent(pageName, "cktp", String.valueOf(news.getNewsId()));
        ImageBrowserUtils.viewLargeImage(getContext(), news.getImgUrls(), position);
    }

    /**
     * position is safe to use as an index into the full comment list, because the adapter shows
     * only the leading entries of that list, starting at index 0.
     */
    private void onCommentItemClick2(BXCommunityNews news, LinearListView linearListView, View view, int position, long id) {
        if (commentItemClickListener != null) {
            BXCommunityComment comment = news.getCommentList().get(position);
            commentItemClickListener.onCommentItemClick(view, comment, position);
        }
    }

    /**
     * Content taps lead here; nothing happens while jumps are disabled.
     */
    private void onTrendClick(Long newsId, View view) {
        if (!jumpDisabled) {
            getContext().startActivity(TrendDetailFragment.getIntent(getContext(), newsId));
        }
    }

    /**
     * Used only for content over 200 characters. It records the tap and opens the full-text screen
     * with the whole text.
     */
    private void onTopicClick(Long newsId, String content, View view) {
        BxsStatsUtils.recordClickEvent(pageName, "ckqw", String.valueOf(newsId));
        FriendCircleHelperFullTextActivity.Companion.jumpTo(getContext(), content);
    }

    /**
     * Chooses between a folded one-line style and a normal text style by character count, then
     * sets matching click and long-click handlers. onAttachData hides expandText before calling
     * this, and only the normal style shows it again.
     */
    private void bindContent(String content, Long newsId) {
        // A 201-character text takes this branch and shows one ellipsized line on a tinted, padded
        // background. A 200-character text takes the normal branch.
        if (content.length() > 200) {
            contentText.setMaxLines(1);
            contentText.setEllipsize(TextUtils.TruncateAt.END);
            contentText.setBackgroundColor(getResources().getColor(R.color.sign_friend_circle_helper_forward_background));
            contentText.setPadding(SizeUtils.dp2px(6), SizeUtils.dp2px(2), SizeUtils.dp2px(6), SizeUtils
                    .dp2px(2));
            contentText.setOnClickListener(view -> onTopicClick(newsId, content, view));
            // The long-click handler is removed so the copy popup cannot open on this shortened
            // text.
            contentText.setOnLongClickListener(null);
            contentText.setText(content);
        } else {
            // Resets the background and padding that the long-text branch may have left on this
            // view from an earlier bind.
            contentText.setBackgroundColor(Color.WHITE);
            contentText.setPadding(0, 0, 0, 0);
            contentText.setOnClickListener(null);
            contentText.setMaxLines(Integer.MAX_VALUE);
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(SizeUtils.sp2px(15));
            // The measuring width is the screen width minus SizeUtils.dp2px(81). For example, if that
            // call returns 243 on a 1080-px screen, lines are measured at 837 px.
            StaticLayout staticLayout = new StaticLayout(content, textPaint, ScreenUtils.getScreenWidth() - SizeUtils
                    .dp2px(81), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            // Counted with a standalone layout, so the text is measured before the view lays it
            // out. For example, 7 measured lines show the expand label and 6 do not.
            if (staticLayout.getLineCount() > 6) {
                expandText.setVisibility(VISIBLE);
                // This reads the flag left by toggleExpand. onAttachData resets it when another
                // news is bound, so each new item starts folded.
                if (expanded) {
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    expandText.setText(getResources().getString(R.string.sign_friend_circle_helper_pack_up));
                } else {
                    contentText.setMaxLines(6);
                    expandText.setText(getResources().getString(R.string.sign_friend_circle_helper_all));
                }
                // Set again on every bind, so the handler always acts on the current flags.
                expandText.setOnClickListener(view -> toggleExpand(view));
            }
            contentText.setText(content);
            contentText.setOnClickListener(view -> onTrendClick(newsId, view));
            // Returns true, so a long press opens the copy popup and is not followed by a plain
            // click.
            contentText.setOnLongClickListener(view -> onContentLongClick(content, view));
        }
    }

    /**
     * Callback from praiseTextView. The total label appears only when that view reports true.
     */
    private void setPraiseTotalVisible(boolean isShow) {
        praiseTotalText.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Stores the text before showing the popup, because the menu item reads copyContent when it is
     * tapped.
     */
    private boolean onContentLongClick(String content, View view) {
        if (popupMenu != null) {
            this.copyContent = content;
            popupMenu.show(view);

        }
        return true;
    }

    /**
     * The null guard keeps this to one popup per view. The only caller is the constructor.
     */
    private void initPopup() {
        if (popupMenu == null) {
            List<String> menus = new ArrayList<>();
            menus.add(getResources().getString(R.string.sign_popup_menu_item_copy));
            ProviderListAdapter<String> copyAdapter = new ProviderListAdapter<>(getContext(),
                    null,
                    R.layout.sign_item_simple_popup_menu,
                    menus);
            // The base margin grows by SizeUtils.dp2px(35) per menu item. With the single copy item, it
            // equals one such step.
            popupMinMargin = SizeUtils.dp2px(35) * menus.size();
            popupMenu = new BubblePopup(getContext(), 1, 1,
                    copyAdapter);
            popupMenu.setAnimStyle(2);
            popupMenu.setPopupTopBottomMinMargin(popupMinMargin);
            popupMenu.setShowMask(false);
            // Clicks on menu rows go to onCopyItemClick.
            popupMenu.create(SizeUtils.dp2px(64), popupMinMargin, (adapterView, view, position, id) -> onCopyItemClick
                    (adapterView, view, position, id));
        }
    }

    /**
     * Passes commentIcon instead of the tapped layout, so a host can anchor its UI to the icon.
     */
    private void onCommentClick2(View view) {
        if (commentClickListener != null) {
            commentClickListener.onCommentClick(commentIcon);
        }
    }

    /**
     * Opens the same detail screen as a tap on the praise list, unless jumps are disabled.
     */
    private void onPraiseTotalClick(BXCommunityNews news, View view) {
        if (!jumpDisabled) {
            getContext().startActivity(TrendDetailFragment.getIntent(getContext(), news.getNewsId()));
        }
    }

    /**
     * Reached only while the news is not yet supported, because onAttachData removes the praise
     * listener otherwise.
     */
    private void onPraiseClick2(View view) {
        if (praiseClickListener != null) {
            praiseClickListener.onPraiseClick();
        }
    }

    private void onPraiseListClick(BXCommunityNews news, View view) {
        if (!jumpDisabled) {
            getContext().startActivity(TrendDetailFragment.getIntent(getContext(), news.getNewsId()));
        }
    }

    /**
     * Opens the video with its cover URL, then records the tap.
     */
    private void onVideoClick(BXCommunityNews news, View view) {
        VideoBrowserUtils.viewNetworkVideo(getContext(), news.getVideoUrl(), news.getVideoImgUrl());
        BxsStatsUtils.recordClickEvent(pageName, "cksp", String.valueOf(news.getNewsId()));
    }

    /**
     * Takes effect on the next tap, since the handlers read the flag each time they run.
     */
    public void forbidJumpToDetail(boolean forbidJumpToDetail) {
        this.jumpDisabled = forbidJumpToDetail;
    }

    /**
     * Only the comment list, its divider and the total link are hidden; the operate area remains.
     * onAttachData shows the list again when comments exist, so call this after binding.
     */
    public void hideComment() {
        dividerView.setVisibility(GONE);
        commentListView.setVisibility(GONE);
        commentTotalLayout.setVisibility(GONE);
    }

    /**
     * Does nothing for a null news. Otherwise it resets every optional section, then builds the
     * card step by step.
     */
    public void onAttachData(BXCommunityNews news) {
        if (news != null) {
            // Every optional section starts hidden, and the steps below show only what this news
            // provides.
            tagText.setVisibility(GONE);
            operateArrow.setVisibility(GONE);
            operateLayout.setVisibility(GONE);
            commentListView.setVisibility(GONE);
            praiseTextView.setVisibility(GONE);
            commentTotalLayout.setVisibility(GONE);
            videoLayout.setVisibility(GONE);
            imageLayout.setVisibility(GONE);
            expandText.setVisibility(GONE);
            dividerView.setVisibility(GONE);
            praiseTotalText.setVisibility(GONE);
            // A rebind of the same news (after a praise or comment) keeps the user's expand
            // choice; another news starts folded.
            if (!Objects.equals(boundNewsId, news.getNewsId())) {
                expanded = false;
                collapsed = false;
            }
            boundNewsId = news.getNewsId();
            //设置头像;
            WYImageLoader.getInstance().display(getContext(), news.getLogoImg(), headerImage, WYImageOptions
                    .OPTION_HEAD);
            //设置名字；
            String userName = news.getUserName();
            // Names longer than 8 characters are cut. For example, "ABCDEFGHIJ" becomes
            // "ABCDEFGH...".
            if (!TextUtils.isEmpty(userName) && userName.length() > 8) {
                userName = userName.substring(0, 8) + "...";
            }
            nameText.setText(userName);
            // When there is no text, the whole content block is hidden and bindContent is skipped.
            if (StringUtils.isEmpty(news.getArtContent())) {
                contentText.setVisibility(GONE);
                contentLayout.setVisibility(GONE);
            } else {
                contentLayout.setVisibility(VISIBLE);
                contentText.setVisibility(VISIBLE);
                bindContent(news.getArtContent(), news.getNewsId());
            }
            //根据类型设置不同状态；
            if (news.getGossipType() != null) {
                // Type 1 shows images, type 2 shows a video cover, and type 3 shows neither. Any
                // other value matches no case and keeps both sections hidden from the reset above.
                switch (news.getGossipType()) {
                    case 1:
                        if (news.getImgUrls() != null && news.getImgUrls().size() > 0) {
                            videoLayout.setVisibility(GONE);
                            imageLayout.setVisibility(VISIBLE);
                            // Several images are passed with zero sizes. A single image gets its
                            // width and height from the OSS image info of its URL.
                            if (news.getImgUrls().size() > 1) {
                                imageLayout.setupNineImageData(news.getImgUrls(), 0, 0);
                            } else {
                                //获取单张图片的宽高
                                PhotoInfoModel bitmap = PhotoCropUtil.getOssImageInfo(news.getImgUrls().get(0));
                                imageLayout.setupNineImageData(news.getImgUrls(), bitmap.getWidth(), bitmap
                                        .getHeight());
                            }
                            imageLayout.setOnImageItemClickListener((view, position) -> onImageClick
                                    (news, view, position));
                        } else {
                            imageLayout.setVisibility(GONE);
                        }
                        // Clears any click listener on the card itself; the other types leave it
                        // as it is.
                        setOnClickListener(null);
                        break;
                    case 2:
                        videoLayout.setVisibility(VISIBLE);
                        imageLayout.setVisibility(GONE);
                        // The cover is sized from its OSS image info before loading, in the same
                        // way the grid sizes single images.
                        PhotoInfoModel bitmap = PhotoCropUtil.getOssImageInfo(news.getVideoImgUrl());
                        imageAdapter.setBitmapWidthAndHeight(bitmap.getWidth(), bitmap.getHeight(), videoCoverView);
                        WYImageLoader.getInstance().display(getContext(), news.getVideoImgUrl(),
                                videoCoverView, WYImageOptions.OPTION_SKU);
                        videoLayout.setOnClickListener(view -> onVideoClick(news, view));
                        break;
                    case 3:
                        videoLayout.setVisibility(GONE);
                        imageLayout.setVisibility(GONE);
                        break;
                }
            } else {
                imageLayout.setVisibility(GONE);
            }
            //公司名称
            companyNameText.setVisibility(TextUtils.isEmpty(news.getCompanyName()) ? GONE : VISIBLE);
            companyNameText.setText(news.getCompanyName());
            //话题展现
            tagText.setVisibility(TextUtils.isEmpty(news.getTopContent()) ? GONE : VISIBLE);
            tagText.setText(news.getTopContent());
            //时间展现
            timeText.setText(news.getPublishTimeStr());
            commentNumText.setText(news.getCommentCount());
            praiseNumText.setText(String.valueOf(news.getSupportCountNum()));
            // Both the icon and the praise tap follow getHasSupport, so a praise is sent only
            // while the news is not yet supported.
            setPraiseChecked(news.getHasSupport());
            praiseLayout.setOnClickListener(news.getHasSupport() ? null : this::onPraiseClick2);
            commentLayout.setOnClickListener(this::onCommentClick2);
            // The praise block runs before the comment block because the comment block reads
            // praiseTextView visibility to place the divider.
            if (news.getSupportList() != null && news.getSupportList().size() > 0) {
                operateArrow.setVisibility(VISIBLE);
                operateLayout.setVisibility(VISIBLE);
                praiseTextView.setVisibility(VISIBLE);
                // The total label stays hidden from the reset until praiseTextView reports through
                // this callback.
                praiseTextView.setShowEllipsizeListener(this::setPraiseTotalVisible);
                praiseTextView.setList(news.getSupportList());
                praiseTextView.notifyDataSetChanged();
                praiseTextView.setOnClickListener(view -> onPraiseListClick(news, view));
                praiseTotalText.setOnClickListener(view -> onPraiseTotalClick(news, view));
                praiseTotalText.setText(String.format(getResources().getString(R.string
                        .sign_gossip_item_praise_total_num), news.getSupportCountNum()));
            }
            if (news.getCommentList() != null && news.getCommentList().size() > 0) {
                operateArrow.setVisibility(VISIBLE);
                operateLayout.setVisibility(VISIBLE);
                commentListView.setVisibility(VISIBLE);
                // The divider shows only when the praise list and the comment list are both
                // visible.
                dividerView.setVisibility(praiseTextView.getVisibility() == VISIBLE ? VISIBLE : GONE);
                // 仅显示5条数据；添加跳转；
                commentAdapter = new ProviderListAdapter<>(getContext(), getHandler(), R.layout
                        .sign_item_gossip_comment);
                commentListView.setAdapter(commentAdapter);
                // 超过五条时显示评论总数入口
                if (news.getCommentList().size() > 5) {
                    commentAdapter.addAllAndNotifyChanged(news.getCommentList().subList(0, 5), true);
                    commentTotalLayout.setVisibility(news.getCommentList().size() > 5 ? VISIBLE : GONE);
                    commentTotalText.setText(String.format(getResources().getString(R.string
                            .sign_gossip_item_comment_total_num), news.getCommentCount()));
                    commentTotalText.setOnClickListener(view -> onReplyClick(news, view));
                } else {
                    commentAdapter.addAllAndNotifyChanged(news.getCommentList(), true);
                }
                // The listener captures this news, so its positions map into the news that is
                // bound now.
                commentListView.setOnItemClickListener((linearListView, view, position, id) -> onCommentItemClick2
                        (news, linearListView, view, position, id));
            }
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void setCommentClickListener(CommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    public void setCommentItemClickListener(CommentItemClickListener commentItemClickListener) {
        this.commentItemClickListener = commentItemClickListener;
    }

    /**
     * The offset is added to the base margin, not stacked on earlier calls. If the base margin is
     * 105 px, an offset of 20 gives 125.
     */
    public void setCopyPopOffset(int offset) {
        if (popupMenu != null) {
            popupMenu.setPopupTopBottomMinMargin(popupMinMargin + offset);
        }
    }

    /**
     * Used as the page key for every click event this view records.
     */
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Switches the praise glyph and its color: orange for supported and grey otherwise.
     * onAttachData calls this on each bind.
     */
    public void setPraiseChecked(boolean isChecked) {
        if (isChecked) {
            praiseIcon.setText(getResources().getString(R.string.iconfont_approve_after));
            praiseIcon.setTextColor(Color.parseColor("#FF5000"));
        } else {
            praiseIcon.setText(getResources().getString(R.string.iconfont_approve));
            praiseIcon.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Kept until it is replaced, and read each time the praise layout is tapped.
     */
    public void setPraiseClickListener(PraiseClickListener praiseClickListener) {
        this.praiseClickListener = praiseClickListener;
    }

    /**
     * Receives no arguments, so the host must know which news this view holds.
     */
    public interface PraiseClickListener {

        void onPraiseClick();
    }

    /**
     * The view passed in is the comment icon, not the tapped layout.
     */
    public interface CommentClickListener {

        void onCommentClick(View view);
    }

    /**
     * Gives the tapped row, the comment taken from the bound news and its index in the news
     * comment list.
     */
    public interface CommentItemClickListener {

        void onCommentItemClick(View view, BXCommunityComment comment, int position);
    }
}
