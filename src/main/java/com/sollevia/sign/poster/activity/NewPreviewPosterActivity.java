/*
 * Full-screen preview that pages through a list of posters in a ViewPager, overlays a QR code and
 * a generated user-info image, and lets the user save or share a snapshot of the whole poster
 * layout. The list either arrives as an intent extra from a fragment through jumpTo or, in scheme
 * mode, is fetched by poster id. Further pages are requested when the user reaches the last loaded
 * page while hasMore is set, with order acting as the paging cursor. Watermark settings come back
 * from PosterSettingActivity through onActivityResult and mark the snapshot cache for rebuild;
 * leaving returns the current position to the caller.
 */
package com.sollevia.sign.poster.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.poster.BXPoster;
import com.sollevia.bxs.model.poster.BXPosterList;
import com.sollevia.bxs.service.poster.PosterService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.model.PosterSettingModel;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.callback.ShareCompleteListener;
import com.sollevia.module.share.callback.ShareImageSender;
import com.sollevia.module.utils.QRCodeUtils;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R2;
import com.sollevia.sign.poster.adpater.PreviewPosterPageAdapter;
import com.sollevia.sign.poster.fragment.NewPosterFragment;
import com.sollevia.sign.poster.helper.PosterBitmapFactory;
import com.sollevia.util.StringUtils;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.sign.R;

/**
 * 海报预览功能
 */
@Route(path = "/SignIn/newPreviewPoster")
public class NewPreviewPosterActivity extends BaseActivity implements ShareCompleteListener {
    @BindView(R2.id.cl_new_preview_poster) ConstraintLayout clPoster;
    @BindView(R2.id.cl_new_preview_poster_container) ConstraintLayout clContainer;
    @BindView(R2.id.ic_new_preview_poster_back) TextView icBack;
    @BindView(R2.id.ic_new_preview_poster_left) IconFont icLeft;
    @BindView(R2.id.ic_new_preview_poster_right) IconFont icRight;
    @BindView(R2.id.tv_new_preview_poster_download) TextView tvDownload;
    @BindView(R2.id.tv_new_preview_poster_moment) TextView tvMoment;
    @BindView(R2.id.tv_new_preview_poster_wechat) TextView tvWechat;
    @BindView(R2.id.tv_new_preview_poster_setting) TextView tvSetting;
    @BindView(R2.id.iv_new_preview_poster_qrcode) ImageView ivQrCode;
    @BindView(R2.id.iv_new_preview_poster_info) ImageView ivInfo;
    @BindView(R2.id.vp_new_preview_poster) ViewPager vpPreviewPoster;

    /**
     * Index into posterList's poster list; set by onPageSelected and read by the arrows, sharing,
     * stats, QR selection and the result sent back on exit.
     */
    private int currentPosition; //当前显示的海报实例
    private BXPosterList posterList;
    private PreviewPosterPageAdapter pageAdapter;
    private Long tabId;
    /**
     * Set when the watermark settings change so that getPosterBitmap throws away the old snapshot
     * once before building a new one.
     */
    private boolean needRebuildCache; //是否需要重新制作clPoster的cache
    private ShareImageSender shareHelper;
    /**
     * Consumed and cleared in onResume.
     */
    private String pendingTaskName; //调起微信延迟上报的事件
    private PosterSettingModel posterSetting;
    /**
     * Paging cursor sent with each page request and replaced by the cursor in each reply; in
     * scheme mode a value of 0 means the next reply replaces the list instead of being appended.
     */
    private Long order; //分页需要的order
    private boolean isSchemeMode;
    private Long posterId;
    /**
     * Keeps onPageSelected from sending a second page request while one is in flight; both loaders
     * clear it in onEnd, whether the call succeeds or fails.
     */
    private boolean loadingMore; //是否有分页请求尚未返回

    //信息设置
    private Boolean showInfo = true;
    private Boolean showDays = true;

    /**
     * Static so that paging can also ask the launching NewPosterFragment to load more; cleared in
     * onDestroy.
     */
    private static Fragment sourceFragment;

    /**
     * Launches the preview for result with request code 101; the answer comes from
     * finishWithResult as result code 102 with "selectPos". No scheme flag or poster id is set, so
     * these launches run in list mode.
     */
    public static void jumpTo(Fragment fragment, BXPosterList posterList, int position, Long tabId) {
        sourceFragment = fragment;
        Intent intent = new Intent(fragment.getActivity(), NewPreviewPosterActivity.class);
        intent.putExtra("posterList", posterList);
        intent.putExtra("position", position);
        intent.putExtra("key_tab_id", tabId);
        fragment.startActivityForResult(intent, 101);
    }

    @Override
    protected void initVariable() {
        // Missing long extras default to 0. Any failure while reading extras, such as a cast error
        // on the list, ends the activity at once.
        try {
            super.initVariable();
            Intent intent = getIntent();
            if (intent != null) {
                currentPosition = intent.getIntExtra("position", 0);
                tabId = intent.getLongExtra("key_tab_id", 0);
                isSchemeMode = intent.getBooleanExtra("key_is_scheme", false);
                posterList = (BXPosterList) intent.getSerializableExtra("posterList");
                posterId = intent.getLongExtra("key_poster_id", 0L);
                // The cursor starts from the passed list's own order, or 0 when there is no list
                // or it carries none.
                order = posterList != null && posterList.getOrder() != null ? posterList.getOrder() : 0;
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void initView() {
        // In scheme mode nothing is laid out yet; the views are built only when the first page
        // arrives and loadPosterListByPosterId calls refreshPosterView.
        if (isSchemeMode) {
            loadPosterListByPosterId(tabId, posterId, order);
        } else {
            refreshPosterView();
        }
    }

    @Override
    public boolean initializeTitleBar() {
        return false;
    }

    @Override
    public void initData() {
        // The activity is both the context and the completion listener, so downLoadComplete and
        // the share callbacks below receive the results.
        shareHelper = new ShareImageSender(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_poster_new_preview;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_new_preview_poster_back) {
            finishWithResult();
        } else if (id == R.id.ic_new_preview_poster_left) {
            // The arrows only move the pager; ViewPager keeps the index within the adapter's
            // range, and onPageSelected then updates currentPosition, the arrow states and the QR
            // code.
            vpPreviewPoster.setCurrentItem(currentPosition - 1);
        } else if (id == R.id.ic_new_preview_poster_right) {
            vpPreviewPoster.setCurrentItem(currentPosition + 1);
        } else if (id == R.id.tv_new_preview_poster_download) {
            download();
        } else if (id == R.id.tv_new_preview_poster_moment) {
            shareMoments();
        } else if (id == R.id.tv_new_preview_poster_wechat) {
            shareWeChat();
        } else if (id == R.id.tv_new_preview_poster_setting) {
            BxsStatsUtils.recordClickEvent(TAG, "sz");
            // Request 301 opens the settings screen; its answer is handled in onActivityResult
            // under result code 302.
            startActivityForResult(new Intent(this, PosterSettingActivity.class), 301);
        }
    }

    /**
     * Appends the next page to the existing list and copies hasMore and the new cursor, so it
     * relies on posterList and pageAdapter already existing from refreshPosterView.
     */
    private void loadPosterList(final Long tabId, Long order) {
        manageRpcCall(new PosterService2().getPosterList(tabId, order), new ErrorHandlingSubscriber<BXPosterList>() {
            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                loadingMore = false;
            }

            @Override
            public void onSucceed(BXPosterList posterLists) {
                if (posterLists != null) {
                    posterList.getBxPoster().addAll(posterLists.getBxPoster());
                    posterList.setHasMore(posterLists.getHasMore());
                    pageAdapter.notifyDataSetChanged();
                    NewPreviewPosterActivity.this.order = posterLists.getOrder();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification failure opens login with request 1001; a successful login comes
                // back as result code 1002 and retries the load.
                LoginRouter.LoginRoute.postcard().navigation(NewPreviewPosterActivity.this, 1001);
            }
        });
    }

    /**
     * Fetches a page by poster id. The first page replaces the list and rebuilds the whole view;
     * later pages are appended the same way loadPosterList does it.
     */
    private void loadPosterListByPosterId(final Long tabId, Long posterId, Long order) {
        manageRpcCall(new PosterService2().getPosterListByPosterId(tabId, posterId, order), new ErrorHandlingSubscriber<BXPosterList>() {
            @Override
            public void onEnd() {
                super.onEnd();
                loadingMore = false;
            }

            @Override
            public void onSucceed(BXPosterList posterProxies) {
                if (posterProxies != null) {
                    // Reads the field, not the parameter; every caller in this class passes the
                    // field, so both hold the same value. After a re-login onActivityResult resets
                    // it to 0, so the reply replaces the list.
                    if (NewPreviewPosterActivity.this.order.equals(0L)) {
                        posterList = posterProxies;
                        refreshPosterView();
                    } else {
                        posterList.getBxPoster().addAll(posterProxies.getBxPoster());
                        posterList.setHasMore(posterProxies.getHasMore());
                        pageAdapter.notifyDataSetChanged();
                    }
                    NewPreviewPosterActivity.this.order = posterProxies.getOrder();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(NewPreviewPosterActivity.this, 1001);
            }
        });
    }

    /**
     * Returns null rather than throwing when there is no list or the position is at or beyond its
     * size, so callers can fall back to a poster id of 0 or skip stats.
     */
    private BXPoster getPoster(int position) {
        if (posterList != null && posterList.getBxPoster() != null && posterList.getBxPoster().size() > position) {
            return posterList.getBxPoster().get(position);
        }
        return null;
    }

    /**
     * Rebuilds the pager, wires the click listeners, greys the arrows at the list's edges, applies
     * the saved watermark settings, and draws the QR code and info image for currentPosition.
     */
    private void refreshPosterView() {
        clContainer.setVisibility(View.VISIBLE);
        setupViewPager();
        icBack.setOnClickListener(this);
        icLeft.setOnClickListener(this);
        icRight.setOnClickListener(this);
        tvDownload.setOnClickListener(this);
        tvMoment.setOnClickListener(this);
        tvWechat.setOnClickListener(this);
        tvSetting.setOnClickListener(this);

        // With no list, only the pager and listeners are set up.
        if (posterList != null) {
            // With a single poster, left is always disabled; right stays enabled only if another
            // page may still load.
            if (posterList.getBxPoster().size() == 1) {
                icLeft.setClickable(false);
                icLeft.setTextColor(Color.parseColor("#e5e5e5"));

                if (!posterList.getHasMore()) {
                    icRight.setClickable(false);
                    icRight.setTextColor(Color.parseColor("#e5e5e5"));
                }
            } else {
                // Only one edge is handled here: when the start position is 0, the right arrow
                // keeps its default state even on a one-page list.
                if (currentPosition == 0){
                    icLeft.setClickable(false);
                    icLeft.setTextColor(Color.parseColor("#e5e5e5"));
                } else if (currentPosition == posterList.getBxPoster().size() - 1 && !posterList.getHasMore()) {
                    icRight.setClickable(false);
                    icRight.setTextColor(Color.parseColor("#e5e5e5"));
                }
            }

            Preference<PosterSettingModel> posterSettingSwitchState = GlobalPreferencesManager.getInstance().getPosterSettingSwitchState();
            if (posterSettingSwitchState != null) {
                posterSetting = posterSettingSwitchState.get();
                // A stored model with the watermark off hides both overlays. With no stored model
                // a fresh one is kept for later comparison, both overlays show, and showInfo and
                // showDays keep their true defaults.
                if (posterSetting != null) {
                    if (!posterSetting.isWaterMarkFlag()) {
                        ivQrCode.setVisibility(View.GONE);
                        ivInfo.setVisibility(View.GONE);
                    } else {
                        ivInfo.setVisibility(View.VISIBLE);
                        ivQrCode.setVisibility(posterSetting.isCodeFlag() ? View.VISIBLE : View.GONE);
                        showInfo = posterSetting.isInfoFlag();
                        showDays = posterSetting.isDaysFlag();
                    }
                } else {
                    posterSetting = new PosterSettingModel();
                    ivQrCode.setVisibility(View.VISIBLE);
                    ivInfo.setVisibility(View.VISIBLE);
                }
            }
            // A poster's own trade URL takes priority over the list-wide QR code; for example, an
            // empty trade URL falls back to posterList.getQrCode().
            String tradeUrl = posterList.getBxPoster().get(currentPosition).getTradeUrl();
            QRCodeUtils.setQRImage(this,
                    !StringUtils.isEmpty(tradeUrl) ? tradeUrl : posterList.getQrCode(),
                    ivQrCode);

            // The info image is drawn from the list's name, phone and sign text, with the info and
            // days parts switched by the settings read above.
            Bitmap bitmap = PosterBitmapFactory.createBuilder(this)
                    .setName(posterList.getUserNameInfo())
                    .setPhone(posterList.getMobile())
                    .setSign(posterList.getSignInfo())
                    .needInfoShow(showInfo)
                    .needDaysShow(showDays)
                    .create();
            ivInfo.setBackgroundDrawable(new BitmapDrawable(bitmap));
        }
    }

    /**
     * A fresh adapter is made on each call, and old listeners are cleared so repeated calls, as in
     * scheme mode after a re-login, do not stack page listeners.
     */
    private void setupViewPager() {
        pageAdapter = new PreviewPosterPageAdapter(this, posterList);
        // Keeps one page on each side of the current one alive.
        vpPreviewPoster.setOffscreenPageLimit(1);
        vpPreviewPoster.setAdapter(pageAdapter);
        vpPreviewPoster.clearOnPageChangeListeners();
        vpPreviewPoster.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Example: with 10 posters loaded and hasMore true, landing on index 9 sets
                // loadingMore and requests the next page with the current cursor; landing there
                // again before the reply sends nothing, and the right arrow keeps its previous
                // state until more posters arrive.
                currentPosition = i;
                if (i == 0) {
                    icLeft.setClickable(false);
                    icLeft.setTextColor(Color.parseColor("#e5e5e5"));
                } else {
                    icLeft.setClickable(true);
                    icLeft.setTextColor(Color.parseColor("#999999"));
                }
                if (i != posterList.getBxPoster().size() - 1) {
                    icRight.setClickable(true);
                    icRight.setTextColor(Color.parseColor("#999999"));
                } else {
                    if (posterList.getHasMore()) {
                        if (!loadingMore) {
                            loadingMore = true;
                            if (isSchemeMode) {
                                loadPosterListByPosterId(tabId, posterId, order);
                            } else {
                                loadPosterList(tabId, order);
                                // In list mode the source fragment is asked to load its next page
                                // too, keeping its list in step with this one.
                                if (sourceFragment instanceof NewPosterFragment) {
                                    ((NewPosterFragment)sourceFragment).loadMore();
                                }
                            }
                        }
                    } else {
                        icRight.setClickable(false);
                        icRight.setTextColor(Color.parseColor("#e5e5e5"));
                    }
                }
                // The QR code follows the selected poster, with the same trade-URL-first fallback
                // as refreshPosterView.
                String tradeUrl = posterList.getBxPoster().get(i).getTradeUrl();
                if (!StringUtils.isEmpty(tradeUrl)) {
                    QRCodeUtils.setQRImage(NewPreviewPosterActivity.this, tradeUrl, ivQrCode);
                } else {
                    QRCodeUtils.setQRImage(NewPreviewPosterActivity.this, posterList.getQrCode(), ivQrCode);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Called after the listener is attached, so a move to a start page other than the pager's
        // current item is reported through onPageSelected.
        vpPreviewPoster.setCurrentItem(currentPosition);
    }

    /**
     * Used by both the back icon and the hardware back key, so the caller always learns which
     * poster was last shown.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("selectPos", currentPosition);
        setResult(102, intent);
        finish();
    }

    @SingleClick
    private void download() {
        // Saves a snapshot of the poster layout; on completion shareHelper calls downLoadComplete,
        // which records the stat.
        shareHelper.saveShareBitmap(getPosterBitmap());
    }

    @SingleClick
    private void shareMoments() {
        // A poster id of 0 is sent when no poster exists at currentPosition.
        shareHelper.shareMoments(getPosterBitmap(), getPoster(currentPosition) != null ? getPoster(currentPosition).getPosterId() : 0);
    }

    @SingleClick
    private void shareWeChat() {
        shareHelper.shareWeChat(getPosterBitmap(), getPoster(currentPosition) != null ? getPoster(currentPosition).getPosterId() : 0);
    }

    @Override
    public void downLoadComplete() {
        recordClick("dl");
    }

    @Override
    public void shareWeChatComplete() {
        recordClick("share_wxhy");
        // Sharing leaves the app, so the task is only reported once the user comes back and
        // onResume runs.
        pendingTaskName = "share_poster";
    }

    @Override
    public void shareMomentsComplete() {
        recordClick("share_pyq");
        pendingTaskName = "share_poster";
    }

    /**
     * Skips the stat entirely when no poster exists at currentPosition.
     */
    private void recordClick(String type) {
        BXPoster poster = getPoster(currentPosition);
        if (poster == null) return;
        BxsStatsUtils.recordClickEvent(TAG, type, String.valueOf(poster.getPosterId()));
    }

    /**
     * Snapshots clPoster, the poster plus overlays, through the view drawing cache using a
     * software layer. After a settings change the old cache is destroyed first; without that, the
     * snapshot could still show the previous overlays.
     */
    private Bitmap getPosterBitmap() {
        if (needRebuildCache) {
            clPoster.destroyDrawingCache();
            needRebuildCache = false;
        }
        clPoster.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        clPoster.setDrawingCacheEnabled(true);
        clPoster.buildDrawingCache();
        return clPoster.getDrawingCache();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the pending task once and clears it, so later resumes do not report it again.
        if (!TextUtils.isEmpty(pendingTaskName)) {
            TaskMsgManager.getInstance().createTaskMsg(pendingTaskName);
            pendingTaskName = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shareHelper.clean();
        // Drops the static fragment reference so the launching fragment is not held after this
        // activity ends.
        sourceFragment = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Login result: scheme mode starts over from the first page, with order and position reset
        // so the reply replaces the list; list mode retries the next page with the current cursor.
        if (resultCode == 1002) {
            if (data == null) return;
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                if (isSchemeMode) {
                    order = 0L;
                    currentPosition = 0;
                    loadPosterListByPosterId(tabId, posterId, order);
                } else {
                    loadPosterList(tabId, order);
                }
            }
        } else if (resultCode == 302) {
            if (data == null) return;
            PosterSettingModel settingModel = (PosterSettingModel) data.getSerializableExtra("EXTRA_KEY_SETTING_VALUE");
            if (!posterSetting.equals(settingModel)) {
                needRebuildCache = true;
                if (settingModel.isWaterMarkFlag()) {
                    ivInfo.setVisibility(View.VISIBLE);
                    ivQrCode.setVisibility(settingModel.isCodeFlag() ? View.VISIBLE : View.GONE);
                    Bitmap bitmap = PosterBitmapFactory.createBuilder(this)
                            .setName(posterList.getUserNameInfo())
                            .setPhone(posterList.getMobile())
                            .setSign(posterList.getSignInfo())
                            .needInfoShow(settingModel.isInfoFlag())
                            .needDaysShow(settingModel.isDaysFlag())
                            .create();
                    ivInfo.setBackgroundDrawable(new BitmapDrawable(bitmap));
                } else {
                    ivQrCode.setVisibility(View.GONE);
                    ivInfo.setVisibility(View.GONE);
                }
            }
            posterSetting = settingModel;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截物理返回键
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finishWithResult();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
