/*
 * Binds one focus-feed entry that pairs an author header with a community news post and its image
 * grid. onFinishInflate must run first: it binds the child views and wires the grid's delegate,
 * which loads each image URL and routes taps to previewImage. attachData then fills the header
 * from the user info and fills the body, grid and counts from the news. It also sets click
 * listeners that send handler messages carrying the user info or the news. previewImage reads the
 * data through getData, so it always previews whatever was attached last.
 */
package com.sollevia.bigcontent.study.views.modules.focus;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.view.nineimage.NineImageDelegate;
import com.sollevia.view.nineimage.NineImageLayout;
import com.sollevia.view.nineimage.NineImageViewHolder;
import com.sollevia.bigcontent.R;

/**
 * Focus list item showing a community news post with its images.
 */

public class StudyFocusPhotoModuleView extends RelativeLayoutModuleView<BXBigContentFocusNewsInfo35> implements View.OnClickListener {


    /**
     * Grid of post images; its adapter delegate is installed in onFinishInflate before any data
     * can be shown.
     */
    @BindView(R2.id.iv_study_focus_photo)
    NineImageLayout nilPhoto;
    @BindView(R2.id.iv_study_focus_header_vip_label)
    ImageView ivVip;
    @BindView(R2.id.iv_study_focus_header_label)
    ImageView ivLabel;
    @BindView(R2.id.iv_study_focus_header_head)
    ImageView ivHead;
    @BindView(R2.id.tv_study_focus_header_name)
    TextView tvName;
    @BindView(R2.id.tv_study_focus_header_time)
    TextView tvTime;
    @BindView(R2.id.tv_study_focus_photo_num)
    TextView tvNum;
    @BindView(R2.id.tv_study_focus_photo_content)
    TextView tvContent;
    /**
     * Header area whose click opens the author; each attachData call either replaces or clears its
     * listener.
     */
    @BindView(R2.id.rl_study_focus_header_click)
    RelativeLayout rlClick;

    public StudyFocusPhotoModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the delegate setup below, because nilPhoto stays null until the
        // fields are bound.
        ButterKnife.bind(this);
        // Each grid cell receives one image URL string and displays it with the shared loader into
        // that cell's image view.
        NineImageDelegate nineImageDelegate = new NineImageDelegate(getContext()) {
            @Override
            protected void onBindImage(NineImageViewHolder holder, int viewType, String item) {
                WYImageLoader.getInstance().display(StudyFocusPhotoModuleView.this.getContext(),item,holder.imageView);
            }
        };
        nilPhoto.setupVirtualLayoutAdapter(nineImageDelegate);
        // A tap reports the cell position, which previewImage uses as the index into the news
        // image list.
        nineImageDelegate.setOnImageItemClickListener(this::previewImage);
    }

    @Override
    public void attachData(BXBigContentFocusNewsInfo35 data) {
        // The superclass keeps the data, which getData returns later when an image is previewed.
        super.attachData(data);
        if (data!=null){
            if (data.getUserInfo()!=null){
                rlClick.setOnClickListener(v -> onUserClick(data, v));
                WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
                tvName.setText(data.getUserInfo().getName());
                if (!TextUtils.isEmpty(data.getUserInfo().getCommunityUserTitleImgUrl())) {
                    ivLabel.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
                } else {
                    ivLabel.setVisibility(GONE);
                }
                if (!TextUtils.isEmpty(data.getUserInfo().getMemberIconUrl())) {
                    ivVip.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getMemberIconUrl(), ivVip, WYImageOptions.NONE);
                } else {
                    ivVip.setVisibility(GONE);
                }
            } else {
                // Without user info the header is blanked and its click removed, so nothing from
                // earlier bound data stays visible.
                rlClick.setOnClickListener(null);
                ivHead.setImageDrawable(null);
                tvName.setText("");
                ivLabel.setVisibility(GONE);
                ivVip.setVisibility(GONE);
            }
            BXCommunityNews communityNews = data.getCommunityNews();
            if (communityNews!=null){
                tvTime.setText(communityNews.getPublishTimeStr());
                if (StringUtils.isEmpty(communityNews.getArtContent())) {
                    tvContent.setVisibility(GONE);
                } else {
                    tvContent.setVisibility(VISIBLE);
                    tvContent.setText(communityNews.getArtContent());
                }
                // The grid is shown only when the post has at least one image; a null or empty
                // list hides it.
                if (communityNews.getImgUrls()!=null&&communityNews.getImgUrls().size()>0){
                    nilPhoto.setVisibility(VISIBLE);
                    nilPhoto.setupNineImageData(communityNews.getImgUrls());
                    int imgSize = communityNews.getImgUrls().size();
                    // The count tip appears only above three images: 5 images give the formatted
                    // string filled with 5, while 1 to 3 images give an empty tip.
                    String moreTxt = imgSize > 3 ? getResources().getString(R.string.study_item_article_focus_photo_image_size,imgSize):"";
                    nilPhoto.setTipText(moreTxt);
                }else {
                    nilPhoto.setVisibility(GONE);
                }
                
                // Null or empty counts display as 0, so the format always receives two strings;
                // for example, an empty support count and 12 comments give 0 and 12.
                String supportCount = StringUtils.isEmpty(communityNews.getSupportCount()) ? "0" : communityNews.getSupportCount();
                String commentCount = StringUtils.isEmpty(communityNews.getCommentCount()) ? "0" : communityNews.getCommentCount();

                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_focus_photo_num),
                        supportCount,commentCount));
            }
            // A click on the whole item sends message 68 with the news object, and this listener
            // is set even when the news is null.
            setOnClickListener(v -> onNewsClick(communityNews, v));
        }
    }

    private void onUserClick(BXBigContentFocusNewsInfo35 data, View v) {
        // Posts message 59 with the author's user info to the module handler; it is reached only
        // through the header listener, which exists only when user info is present.
        notifyHandler(getHandler().obtainMessage(59,data.getUserInfo()));
    }

    private void onNewsClick(BXCommunityNews news, View v) {
        notifyHandler(getHandler().obtainMessage(68,news));
    }

    /**
     * Opens the full-size viewer on the attached post's image list, starting at the tapped
     * position; does nothing without data or news.
     */
    private void previewImage(int position){
        if (getData() != null && getData().getCommunityNews()!= null ) {
            ImageBrowserUtils.viewLargeImage(getContext(), getData().getCommunityNews().getImgUrls(), position);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
