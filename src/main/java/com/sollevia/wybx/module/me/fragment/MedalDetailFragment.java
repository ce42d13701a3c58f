/*
 * Shows a swipeable gallery of honour medals from a business-card record passed in as JSON, and
 * fills a detail panel for the selected medal. initializeVariable parses the arguments into
 * medalInfo. onContentViewCreated binds the views, wires the click handlers, builds the pager and
 * jumps to the starting medal. Each page change stores the index in currentPosition and calls
 * showMedal, which fills the title, the progress or gift tips and the share card. Sharing and
 * saving render the share card to a bitmap. The wear button sends a wear or take-off call and
 * redraws itself from the returned flag.
 */
package com.sollevia.wybx.module.me.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.wybx.module.me.activity.FullScreenBaseActivity;
import com.sollevia.module.model.BusinessCardInfo;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.utils.QRCodeUtils;
import com.sollevia.module.utils.imagechooser.MediaSaverUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class MedalDetailFragment extends BaseFragment {
    @BindView(R.id.tv_description) TextView mDescription;
    @BindView(R.id.tv_gain_text) TextView mGainText;
    @BindView(R.id.cl_share_root) View mShareRoot;
    @BindView(R.id.rl_share) LinearLayout mShareContainer;
    @BindView(R.id.ll_gift_tips) LinearLayout mGiftTips;
    @BindView(R.id.tv_wear_medal) TextView tvWearMedal;
    @BindView(R.id.viewpager) ViewPager mViewPager;
    @BindView(R.id.cl_container) View mRootContainer;
    @BindView(R.id.toolbar_left_title) View mLeftBack;
    @BindView(R.id.tv_image_download) TextView mImageDownload;
    @BindView(R.id.tv_share_wechat) TextView mShareWeiXin;
    @BindView(R.id.tv_share_moments) TextView mShareMoments;
    @BindView(R.id.rl_toolbar) View mTitleBar;
    @BindView(R.id.tv_detail_btn) TextView mDetailBtn;
    @BindView(R.id.iv_wheat_spike) ImageView mWheatSpike;
    @BindView(R.id.iv_bottom_bg) ImageView mBottomBg;
    @BindView(R.id.iv_image) ImageView mImage;
    @BindView(R.id.iv_top_bg) ImageView mTopBg;
    @BindView(R.id.if_close) IconFont mClose;
    @BindView(R.id.viewpager_container) View mViewPagerContainer;
    @BindView(R.id.tv_content_second) TextView mContentSecond;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.btn_detail) BxsCommonButton mUnGainBtn;
    @BindView(R.id.tv_progressbar_tip) TextView mProgressTip;
    @BindView(R.id.ll_tips_container) LinearLayout mTipContainer;
    @BindView(R.id.tv_detail) TextView mDetail;
    @BindView(R.id.iv_qr_code) ImageView mQrCode;
    @BindView(R.id.tv_content) TextView mContent;
    @BindView(R.id.tv_name) TextView mName;
    @BindView(R.id.tv_phone) TextView mPhone;
    @BindView(R.id.tv_title) TextView mTitle;
    @BindView(R.id.tv_subtitle) TextView mSubTitle;
    @BindView(R.id.tv_tip) TextView mTip;
    /**
     * Index of the selected page, used by the stats and jump handlers. It is set only in
     * onPageSelected, so it stays 0 until a selection callback fires.
     */
    private int currentPosition = 0;
    /**
     * Parsed from the fragment arguments. It stays null when there are no arguments or the JSON
     * string is empty, yet onContentViewCreated and onViewCreated dereference it without a check.
     */
    BusinessCardInfo medalInfo;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings.
     */
    Unbinder unbinder;

    /**
     * Shrinks and lowers pages as they move away from the centre. A page at position 0 gets full
     * size, a neighbour at ±1 gets 0.75 scale, and pages beyond ±1 stay at 0.75.
     */
    public static class PagerTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            int viewPagerHeight = view.getHeight();
            final float minScale = 0.75F;
            final float maxScale = 1F;
            float deltaScale = maxScale - minScale;
            // Linear scale from 1.0 at the centre to 0.75 at one page away. For example, position
            // 0.5 gives 0.75 + 0.25 × 0.5 = 0.875.
            float scaleValue = minScale + (deltaScale * (1 - Math.abs(position)));
            // Height is divided by 10 in integer arithmetic before multiplying. A 400 px page at
            // position 0.5 drops by 40 × 0.5 = 20 px.
            view.setTranslationY(viewPagerHeight / 10 * Math.abs(position));
            if (Math.abs(position) > 1) {
                view.setScaleX(0.75f);
                view.setScaleY(0.75f);
            } else if (position > 0 && position > 1) {
                view.setScaleX(scaleValue);
                view.setScaleY(scaleValue);
            } else {
                view.setScaleX(scaleValue);
                view.setScaleY(scaleValue);
            }
        }
    }

    /**
     * Builds one page per medal, showing a gained or default background icon with the medal image
     * loaded over it.
     */
    public static class Adapter extends PagerAdapter {
        /**
         * The list is held by reference and is not copied.
         */
        List<BXHonorMedalInfo> medals;

        Adapter(List<BXHonorMedalInfo> honorMedals) {
            medals = honorMedals;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getCount() {
            // A null list is treated as empty, so the pager shows no pages instead of failing.
            return medals == null ? 0 : medals.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with a null parent; container.addView below attaches it, and destroyItem
            // removes it again.
            View contentView = View.inflate(container.getContext(), R.layout.item_medal_detail, null);

            ImageView background = contentView.findViewById(R.id.iv_icon);
            background.setImageResource(medals.get(position).getHasGain()
                    ? R.mipmap.medal_icon_selected : R.mipmap.medal_icon_default);
            ImageView medalImage = contentView.findViewById(R.id.iv_medal);
            // Loads the image as a bitmap into an anonymous target that sets it on this page's
            // medal view once decoding finishes.
            Glide.with(container.getContext()).asBitmap().load(medals.get(position).getImgUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            medalImage.setImageBitmap(resource);
                        }

                    });
            container.addView(contentView);
            return contentView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by the view itself, so the object returned from instantiateItem must
            // be that same view.
            return view == object;
        }
    }


    /**
     * Groups an 11-digit number as 3-4-4, so "13812345678" becomes "138 1234 5678". Characters
     * after the eleventh are dropped. Shorter strings and null are returned unchanged.
     */
    private String formatPhone(String phone) {
        if (phone != null && phone.length() >= 11) {
            return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11);
        }
        return phone;
    }

    /**
     * index must be a valid position in the medal list. The method returns early if there is no
     * card or no medal list.
     */
    private void showMedal(int index) {
        if (medalInfo == null) {
            return;
        }
        if (medalInfo.getMedalList() == null) {
            return;
        }
        mTitle.setText(medalInfo.getMedalList().get(index).getTitle());
        mContent.setText(medalInfo.getMedalList().get(index).getDescription());
        // A gained medal hides the progress, shows the share area, and shows gift tips only when
        // the medal has a gift.
        if (medalInfo.getMedalList().get(index).getHasGain()) {
            mProgressBar.setVisibility(View.GONE);
            mProgressTip.setVisibility(View.GONE);
            mTipContainer.setVisibility(View.VISIBLE);
            mShareContainer.setVisibility(View.VISIBLE);
            if (medalInfo.getMedalList().get(index).getHasGift()) {
                mGiftTips.setVisibility(View.VISIBLE);
                mDetail.setText(medalInfo.getMedalList().get(index).getGiftDesc());
            } else {
                mGiftTips.setVisibility(View.GONE);
            }
            mUnGainBtn.setVisibility(View.GONE);
        } else {
            // A null or zero total skips the progress bar and shows the tip container, so no
            // progress is computed against a zero total.
            if (medalInfo.getMedalList().get(index).getTotalNum() == null
                    || medalInfo.getMedalList().get(index).getTotalNum() == 0) {
                mProgressBar.setVisibility(View.GONE);
                mProgressTip.setVisibility(View.GONE);
                mTipContainer.setVisibility(View.VISIBLE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressTip.setVisibility(View.VISIBLE);
                mTipContainer.setVisibility(View.GONE);
                // Percent is truncated toward zero. For example, 3 finished of 8 gives 100.0 × 3 /
                // 8 = 37.5, which becomes 37.
                mProgressBar.setProgress(
                        (int) (100.0 * medalInfo.getMedalList().get(index).getFinishedNum() / medalInfo.getMedalList().get(index)
                                .getTotalNum()));
                SpannableStringBuilder builder = new SpannableStringBuilder(
                        medalInfo.getMedalList().get(index).getFinishedNum() + "/" + medalInfo.getMedalList()
                                .get(index).getTotalNum());
                // Only the finished count is coloured white. In "3/8" the span covers just "3",
                // because the length comes from the finished count's string form.
                builder.setSpan(new ForegroundColorSpan(Color.WHITE), 0,
                        String.valueOf(medalInfo.getMedalList().get(index).getFinishedNum()).length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mProgressTip.setText(builder);
            }
            String giftDesc = medalInfo.getMedalList().get(index).getGiftDesc();
            mContentSecond.setText(giftDesc);
            if (TextUtils.isEmpty(giftDesc)) {
                mContentSecond.setVisibility(View.GONE);
            } else {
                mContentSecond.setVisibility(View.VISIBLE);
            }
            mShareContainer.setVisibility(View.GONE);
            mGiftTips.setVisibility(View.GONE);
            // The button for ungained medals appears only for card style 3, and only when the
            // medal has a business jump URL for onGiftClick to open.
            if ((3 == medalInfo.getStyle())
                    && !TextUtils.isEmpty(medalInfo.getMedalList().get(index).getBusinessJumpUrl())) {
                mUnGainBtn.setVisibility(View.VISIBLE);
            } else {
                mUnGainBtn.setVisibility(View.GONE);
            }
        }
        // The lines from here on run for gained and ungained medals alike, filling the share
        // card's text, image and owner details.
        mTip.setText(medalInfo.getMedalList().get(index).getGainText());
        WYImageLoader.getInstance().display(getContext(), medalInfo.getMedalList().get(index).getImgUrl(), mImage);
        String medalTitle = medalInfo.getMedalList().get(index).getTitle();
        if (TextUtils.isEmpty(medalTitle)) {
            medalTitle = "";
        }
        mSubTitle.setText(medalTitle);
        // The QR image is set only when a URL exists, so an empty URL leaves whatever image the
        // view already had.
        if (!TextUtils.isEmpty(medalInfo.getQrCodeUrl())) {
            QRCodeUtils.setQRImage(getContext(), medalInfo.getQrCodeUrl(), mQrCode);
        }
        String medalCompanyName = medalInfo.getCompanyName();
        if (TextUtils.isEmpty(medalCompanyName)) {
            medalCompanyName = "";
        }
        String medalName = medalInfo.getName();
        if (TextUtils.isEmpty(medalName)) {
            medalName = "";
        }
        // Missing company or name parts become empty strings, so the result still has the
        // separating space, for example " Alice" when there is no company.
        mName.setText(String.format("%s %s", medalCompanyName, medalName));
        String medalPhone = medalInfo.getMobile();
        if (TextUtils.isEmpty(medalPhone)) {
            medalPhone = "";
        }
        mPhone.setText(formatPhone(medalPhone));
        mWheatSpike.setImageResource(R.mipmap.medal_icon_selected);
        // Adds a fixed text prefix in front of the medal description for the share card.
        mDescription.setText(String.format("%s%s", "在示例应用", medalInfo.getMedalList().get(index).getDescription()));
        mGainText.setText(medalInfo.getMedalList().get(index).getGainText());
    }

    /**
     * Renders the share card, encodes it as JPEG at quality 100 and hands the bytes to the WeChat
     * share dispatcher for the given channel. An IOException during encoding is only printed.
     */
    private void shareBitmap(ShareChannel channel) {
        Bitmap bitmap = captureShareRoot();
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] datas = baos.toByteArray();
            baos.close();
            ShareDispatcher.Companion.toWeChat().shareImg(channel, datas);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a wear or take-off request for the given medal id. On success it shows the matching
     * toast, stores the new flag and redraws the button.
     */
    private void setMedalWear(Long id, boolean isWear) {
        manageRpcCall(isWear
                        ? new SalesUserService2().wearHonor(id)
                        : new SalesUserService2().unWearHonor(id),
                new ErrorHandlingSubscriber<List<BXHonorMedalInfo>>() {
                    @Override
                    public void onSucceed(List<BXHonorMedalInfo> bxHonorMedalInfos) {
                        // If the card is gone by the time the reply arrives, the result is
                        // ignored.
                        if(medalInfo != null){
                            BxsToastUtils.showShortToast(
                                    isWear
                                            ? R.string.personal_medal_wear_succeed
                                            : R.string.personal_medal_take_off_succeed
                            );
                            medalInfo.setWearFlag(isWear);
                            refreshWearButton();
                        }
                    }
                });
    }

    /**
     * Passes touches on the surrounding container straight to the pager, so a swipe outside the
     * pager's own bounds still changes the page.
     */
    private boolean dispatchPagerTouch(View v, MotionEvent event) {
        if (mViewPager != null) {
            return mViewPager.onTouchEvent(event);
        }
        return false;
    }

    /**
     * Returns the id of the medal at position as text for stats, or "" when there is no card or
     * list. position must be in range.
     */
    private String getMedalId(int position) {
        if (medalInfo == null || medalInfo.getMedalList() == null) {
            return "";
        }
        return String.valueOf(medalInfo.getMedalList().get(position).getId());
    }

    /**
     * A null wear flag means the card has no wear option. The button is redrawn, which hides it,
     * and no request is sent.
     */
    private void onWearClick(View v) {
        if (medalInfo == null || medalInfo.getWearFlag() == null) {
            refreshWearButton();
            return;
        }
        if (medalInfo.getMedalList() == null || medalInfo.getMedalList().size() == 0) {
            return;
        }

        // The id sent is that of the last entry in the medal list, not the entry at
        // currentPosition.
        Long id = medalInfo.getMedalList().get(medalInfo.getMedalList().size() - 1).getId();
        //佩戴产品统计：
        //加上条件判断:点击佩戴，则统计pdxz;点击取消佩戴，则统计zxxz
        BxsStatsUtils.recordClickEvent(tag, medalInfo.getWearFlag()?"zxxz":"pdxz", String.valueOf(id));
        // Sends the opposite of the current flag, so each click toggles between wearing and taking
        // off.
        setMedalWear(id, !medalInfo.getWearFlag());
    }

    /**
     * Treats the wear flag as three states: null hides the button, true offers take-off, and false
     * offers wear. It dereferences medalInfo directly and sets the click listener again on each
     * call.
     */
    private void refreshWearButton() {
        if (medalInfo.getWearFlag() == null) {
            tvWearMedal.setVisibility(View.GONE);
        } else {
            tvWearMedal.setVisibility(View.VISIBLE);
            tvWearMedal.setText(medalInfo.getWearFlag()
                    ? R.string.personal_medal_take_off
                    : R.string.personal_medal_wear);
            tvWearMedal.setOnClickListener(this::onWearClick);
        }
    }

    private void recordClick(String key) {
        BxsStatsUtils.recordClickEvent(tag, key, getMedalId(currentPosition));
    }

    private void onLeftBackClick(View v) {
        BxsStatsUtils.recordClickEvent(tag, "fcgb", getMedalId(currentPosition));
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onShareWeixinClick(View v) {
        shareWeixin();
    }

    private void onShareMomentsClick(View v) {
        shareMoments();
    }

    private void onImageDownloadClick(View v) {
        saveImage();
    }

    /**
     * Records the stat and opens the business jump URL of the selected medal. The button that
     * calls this is shown only when that URL is non-empty.
     */
    private void onGiftClick(View v) {
        BxsStatsUtils.recordClickEvent(tag, "tk_qck", getMedalId(currentPosition));
        BxsScheme.bxsSchemeJump(attachedContext, medalInfo.getMedalList().get(currentPosition).getBusinessJumpUrl());
    }

    /**
     * Records the stat and opens the selected medal's general jump URL.
     */
    private void onDetailClick(View v) {
        BxsStatsUtils.recordClickEvent(tag, "ck", getMedalId(currentPosition));
        BxsScheme.bxsSchemeJump(attachedContext, medalInfo.getMedalList().get(currentPosition).getJumpUrl());
    }

    private void onCloseClick(View v) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Styles 1 and 3 keep the normal layout. Any other style hides the title bar and share card
     * and switches to a dimmed overlay with a close icon.
     */
    private void setupDarkBackground() {
        if (medalInfo == null) return;
        if (1 != medalInfo.getStyle() && 3 != medalInfo.getStyle()) {
            mTitleBar.setVisibility(View.GONE);
            mShareRoot.setVisibility(View.GONE);
            ColorDrawable bg = new ColorDrawable();
            bg.setColor(getResources().getColor(R.color.black));
            // Alpha 0xcc is 204 of 255, about 80 % opaque black.
            bg.setAlpha(0xcc);
            mRootContainer.setBackground(bg);
            mTopBg.setAlpha(0.6f);
            mBottomBg.setBackground(null);
            mClose.setVisibility(View.VISIBLE);
        }
    }

    private void shareMoments() {
        recordClick("share_pyq");
        shareBitmap(ShareChannel.WECHAT_TIMELINE);
    }

    private void shareWeixin() {
        recordClick("share_wx");
        shareBitmap(ShareChannel.WECHAT);
    }

    private void saveImage() {
        recordClick("share_xz");
        Bitmap bitmap = captureShareRoot();
        MediaSaverUtils.savePictureToGallery(attachedContext, "Medal", bitmap);
    }

    /**
     * Draws the share card through the view drawing cache in a software layer. Share and save both
     * call this, so both get the card as laid out at that moment.
     */
    private Bitmap captureShareRoot() {
        mShareRoot.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mShareRoot.setDrawingCacheEnabled(true);
        mShareRoot.buildDrawingCache();
        return mShareRoot.getDrawingCache();
    }

    /**
     * Reads the JSON payload through the full-screen activity's argument helper. It must run
     * before the view setup, which relies on medalInfo.
     */
    @Override
    protected void initializeVariable() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String args = FullScreenBaseActivity.getArgs(arguments);
            if (!TextUtils.isEmpty(args)) {
                medalInfo = JSON.parseObject(args, BusinessCardInfo.class);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medal_detail;
    }

    @Override
    protected void onContentViewCreated(View savedInstanceState) {
        unbinder = ButterKnife.bind(this, savedInstanceState);
        if (getContext() != null) {
            // Pushes the title bar below the status bar by adding top padding equal to the status
            // bar height.
            mTitleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
        mLeftBack.setOnClickListener(this::onLeftBackClick);
        mShareWeiXin.setOnClickListener(this::onShareWeixinClick);
        mShareMoments.setOnClickListener(this::onShareMomentsClick);
        mImageDownload.setOnClickListener(this::onImageDownloadClick);
        mClose.setOnClickListener(this::onCloseClick);
        mDetailBtn.setOnClickListener(this::onDetailClick);
        mUnGainBtn.setOnClickListener(this::onGiftClick);
        // Runs after the binding above, since both calls touch bound views.
        setupDarkBackground();
        refreshWearButton();

        mViewPagerContainer.setOnTouchListener(this::dispatchPagerTouch);
        mViewPager.setPageMargin(SizeUtils.dp2px(15.0F));
        // A limit of 100 pages on each side keeps every page in a list of up to 201 medals alive,
        // so pages are not torn down and their images loaded again while swiping.
        mViewPager.setOffscreenPageLimit(100);
        // false draws pages in normal order, and the transformer sets each page's scale and offset
        // as it scrolls.
        mViewPager.setPageTransformer(false, new PagerTransformer());
        Adapter adapter = new Adapter(medalInfo.getMedalList());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                showMedal(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the card's stored position. Selecting this page triggers onPageSelected when it
        // differs from the current page.
        mViewPager.setCurrentItem(medalInfo.getPosition());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the base class has torn down the view.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the detail panel for the starting medal directly, so it is shown even when no
        // page-selected callback fires for that position, such as position 0.
        showMedal(medalInfo.getPosition());
    }
}
