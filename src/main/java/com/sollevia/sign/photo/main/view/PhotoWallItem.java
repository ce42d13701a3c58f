/*
 * Fills one photo-wall card from a BXCommunityNews: onAttachData casts its data and calls
 * fillNews. fillNews picks the picture for the gossip type, sizes the image from PhotoCropUtil's
 * result, then sets the author, like state, review tag and click handlers. ButterKnife supplies
 * the views in onFinishInflate. Clicks on the like icon and on the card are not handled here; each
 * becomes an event through obtainEvent, and the like event carries the row position in arg1.
 */
package com.sollevia.sign.photo.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.ossimageinfo.PhotoCropUtil;
import com.sollevia.module.utils.ossimageinfo.PhotoInfoModel;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PhotoWallItem extends ListItem {
    @BindView(R2.id.iv_photo_wall_item)
    ImageView ivImg;
    @BindView(R2.id.ic_photo_wall_item_praise)
    IconFont icPraise;
    @BindView(R2.id.tv_photo_wall_item_praise)
    TextView tvPraise;
    @BindView(R2.id.iv_photo_wall_item_head)
    ImageView ivHead;
    @BindView(R2.id.tv_photo_wall_item_name)
    TextView tvName;
    @BindView(R2.id.tv_photo_wall_item_company)
    TextView tvCompany;
    @BindView(R2.id.iv_photo_wall_video)
    ImageView ivVideo;
    @BindView(R2.id.tv_photo_wall_tag)
    PhotoWallTagView tvTag;

    /**
     * Review status codes from getStatus(); a null or unknown status matches none of them and
     * hides the tag.
     */
    private static final Integer STATUS_WAIT = 0;
    private static final Integer STATUS_PASS = 1;
    private static final Integer STATUS_REFUSE = 2;

    public PhotoWallItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        fillNews((BXCommunityNews) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void fillNews(BXCommunityNews bxCommunityNews) {
        if (bxCommunityNews != null) {
            String imgUrl;
            // A null type is handled before the switch because switching on a null Integer unboxes
            // it and throws NullPointerException; null and unknown types both fall back to the
            // plain image without the video marker.
            if (bxCommunityNews.getGossipType() == null) {
                ivVideo.setVisibility(View.GONE);
                imgUrl = bxCommunityNews.getImgUrl();
            } else {
                switch (bxCommunityNews.getGossipType()) {
                    case 1:
                        ivVideo.setVisibility(View.GONE);
                        imgUrl = bxCommunityNews.getImgUrl();
                        break;
                    case 2:
                        ivVideo.setVisibility(View.VISIBLE);
                        imgUrl = bxCommunityNews.getVideoImgUrl();
                        break;
                    default:
                        ivVideo.setVisibility(View.GONE);
                        imgUrl = bxCommunityNews.getImgUrl();

                }
            }
            // The cropped size and scale type are written into the existing layout params before
            // loading, so the card's image area takes the size PhotoCropUtil picked for this URL.
            PhotoInfoModel photoInfo = PhotoCropUtil.crop(imgUrl);
            ivImg.getLayoutParams().width = photoInfo.getWidth();
            ivImg.getLayoutParams().height = photoInfo.getHeight();
            ivImg.setScaleType(photoInfo.getScaleType());
            // Only the top two corners are rounded, with a 3dp radius and no margin, so the
            // image's bottom edge stays square.
            WYImageLoader.getInstance().display(getContext(), imgUrl, ivImg,
                    WYImageOptions.OPTION_BANNER, new RoundedCornersTransformation(SizeUtils.dp2px(3), 0,
                            RoundedCornersTransformation.CornerType.TOP));
            tvName.setText(bxCommunityNews.getUserName());
            tvCompany.setText(bxCommunityNews.getCompanyName());
            WYImageLoader.getInstance().display(getContext(), bxCommunityNews.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            // An empty count shows "0" rather than a blank.
            tvPraise.setText(StringUtils.isEmpty(bxCommunityNews.getSupportCount()) ? "0" : bxCommunityNews.getSupportCount());
            // The liked state swaps both the icon glyph and its colour: highlighted when liked,
            // white otherwise.
            if (bxCommunityNews.getHasSupport()) {
                icPraise.setText(getResources().getString(R.string.iconfont_approve_after));
                icPraise.setTextColor(Color.parseColor("#F25932"));
            } else {
                icPraise.setText(getResources().getString(R.string.iconfont_approve));
                icPraise.setTextColor(Color.parseColor("#ffffff"));
            }
            // The listener is replaced on every fill; getPosition() is read at click time, so the
            // event carries the row's position at that moment, not when the row was bound.
            icPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    // praise click, carries the item position
                    obtainEvent(24576).arg1(getPosition()).sendToTarget();
                }
            });

            // Wait (0) shows the tag with style 1 and refuse (2) shows it with style 2, giving the
            // blue and red backgrounds in PhotoWallTagView; every branch sets visibility so no
            // earlier tag state remains.
            Integer status = bxCommunityNews.getStatus();
            if (STATUS_WAIT.equals(status)) {
                tvTag.setVisibility(VISIBLE);
                tvTag.setTagStyle(getResources().getString(R.string.sign_gossip_item_tag_wait), 1);
            } else if (STATUS_PASS.equals(status)) {
                tvTag.setVisibility(GONE);
            } else if (STATUS_REFUSE.equals(status)) {
                tvTag.setVisibility(VISIBLE);
                tvTag.setTagStyle(getResources().getString(R.string.sign_gossip_item_tag_refuse), 2);
            } else {
                tvTag.setVisibility(GONE);
            }
            // item click
            setOnClickListener(v -> obtainEvent(24577).sendToTarget());
        }
    }
}
