/*
 * Shows the signed-in sales user's personal card inside a pull-to-zoom scroll layout: initView
 * inflates a header, a zoom background and a content view into it, looks up their child views and
 * attaches click listeners. The user comes from the user cached by BXSalesUserManager; when none
 * is cached, getUserInfo fetches one and then chains to loadUserCard, otherwise loadUserCard runs
 * directly. RPC callbacks post numbered messages to the Handler, which updates the shared
 * bxSalesUser field, stores it back in the manager and calls fillView. Share taps fetch share
 * info, and shareState blocks repeat requests while one is running. A phone-verification error
 * opens VerifyPhoneActivity and waits for its result.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.commonlib.utils.ACache.ACache;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.user.BXSalesResume;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.fragment.dialog.MyQRDialog;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.me.adapter.PersonalPlanBookPreviewAdapter;
import com.sollevia.wybx.module.me.view.PersonalShowView;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.pulltozoomview.PullToZoomScrollViewEx;
import com.sollevia.wybx.ui.showshare.ShowShare;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.DBUtil;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.wybx.utils.ShareUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 个人名片
 * 预览个人名片
 */
public class PersonalCardPreviewActivity extends BaseActivity {
    private Context context;
    ImageView headImage;
    RelativeLayout backFinishLayout;
    ImageView sharePreviewIcon;
    TextView nicknameView;
    TextView rtCodeView;
    TextView phoneView;
    TextView messageView;
    TextView certifyView;
    TextView addressView;
    LinearLayout resumeModel;
    LinearLayout summaryContent;
    LinearLayout photoModel;
    LinearLayout photoContent;

    TextView shareView;// 分享给好友
    TextView shareWeixinView;// 分享到微信好友
    ScrollView scrollView;
    LinearLayout planModel;
    RecyclerView planRecycler;

    ImageView bgImage;
    ImageView certImage;

    EmptyLayout errorLayout;
    /**
     * Disk cache from which initData reads a stored head image; it is assigned in initView, so
     * initData skips the cache while it is still null.
     */
    private ACache imageCache;
    private PullToZoomScrollViewEx pullToZoomView;

    private View headerView;
    private View zoomView;
    private View contentView;

    /**
     * The user being shown, shared by the Handler, the RPC callbacks, fillView and the click
     * handlers; dial and SMS clicks read its mobile without a null check.
     */
    private BXSalesUser bxSalesUser;
    private MyQRDialog qrCodePopup;
    private PersonalPlanBookPreviewAdapter planAdapter;

    private PersonalShowView personalShow;// 个人风采展示

    /**
     * Starts the preview with no extras; everything shown is loaded by the activity itself.
     */
    public static void jumpWithEdit(Context context) {
        Intent intent = new Intent(context, PersonalCardPreviewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_card_review_2;
    }


    @Override
    public void initData() {
        // Shows a cached bitmap under the key headImg at once, if one exists; fillView later loads
        // the logo URL into the same ImageView.
        if (imageCache != null) {
            Bitmap bitmap = imageCache.getAsBitmap("headImg");
            if (bitmap != null) {//如果有，
                headImage.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void initView() {
        context = this;
        // Must run before findViews, because findViews searches inside the headerView, zoomView
        // and contentView that this call inflates.
        initHeaderViews();

        pullToZoomView = (PullToZoomScrollViewEx) findViewById(R.id.scroll_view);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (width, (int) (width / 16f * 9));
        pullToZoomView.setHeaderLayoutParams(params);

        findViews();
        imageCache = ACache.get(context);
        // Listeners are attached after findViews, since they go on the views it assigns.
        setListeners();

        bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        // With no cached user, getUserInfo fetches the base user first; its success message (511)
        // stores the user and then calls loadUserCard(false).
        if (bxSalesUser == null) {
            getUserInfo(false);
            LogUtils.e("baseUser is null?=", bxSalesUser == null ? "true" : "false");
        } else {
            loadUserCard(true);
        }
    }

    /**
     * 填充View
     */
    public void fillView() {
        // Expects bxSalesUser to be non-null; both callers of loadUserCard, and so every fillView
        // call from the Handler, come after bxSalesUser has been set.
        Long provinceId = bxSalesUser.getProvince();
        Long cityId = bxSalesUser.getCity();
        Long areaId = bxSalesUser.getCounty();
        String name = bxSalesUser.getName();
        if (!StringUtils.isEmpty(name)) {
            nicknameView.setText(name);
        }

        setCertifyStatus(bxSalesUser.getIsCerti());
        String address = bxSalesUser.getAddress();
        String addresByAreaName = DBUtil.getAddressByAreaId(provinceId, cityId, areaId);
        StringBuilder stringBuilder = new StringBuilder();
        // The street address is appended only after a non-empty area name, with no separator
        // between them; with no area name the text becomes empty even when a street address
        // exists.
        if (!StringUtils.isEmpty(addresByAreaName)) {
            stringBuilder.append(addresByAreaName);
            if (!StringUtils.isEmpty(address)) {
                stringBuilder.append(address);
            }
        }
        addressView.setText(stringBuilder.toString());
        if (!StringUtils.isEmpty(bxSalesUser.getBgImgUrl())) {
            WYImageLoader.getInstance().display(PersonalCardPreviewActivity.this, bxSalesUser.getBgImgUrl(), bgImage, WYImageOptions.BIG_IMAGE);
        }

        WYImageLoader.getInstance().display(this, bxSalesUser.getLogoImg(), headImage, WYImageOptions.CIRCLE_HEAD_IMAGE, new CropCircleTransformation());

        // Clears old rows first because fillView can run more than once, for example after
        // returning with request code 110, and would otherwise repeat each resume line.
        summaryContent.removeAllViews();
        List<BXSalesResume> resumeList = bxSalesUser.getResumeList();
        if (!(resumeList == null || resumeList.size() <= 0)) {
            resumeModel.setVisibility(View.VISIBLE);
            for (int i = 0; i < resumeList.size(); i++) {
                // Each resume entry gets its own inflated row with a star drawable on the left and
                // 8 pixels of padding between the star and the text.
                View view = getLayoutInflater().inflate(R.layout.item_personal_summary, null);
                TextView viewById = (TextView) view.findViewById(R.id.tv_personal_summary);
                viewById.setCompoundDrawablePadding(8);
                viewById.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.staryellow_2x, 0, 0, 0);
                viewById.setText(resumeList.get(i).getResume());
                summaryContent.addView(view);
            }
        } else {
            resumeModel.setVisibility(View.GONE);
        }

        List<BXPlanbookResult> planbookList = bxSalesUser.getPlanbookList();
        if (!(planbookList == null || planbookList.size() <= 0)) {
            // A new horizontal adapter is built on every call that has plan books, so the list
            // shows only the latest data.
            initPlanbook();
            planAdapter.addData(planbookList, true);
        } else {
            planModel.setVisibility(View.GONE);
        }
        List<String> mienList = bxSalesUser.getMienList();
        // The photo section is made visible only here; with an empty or null list this method
        // leaves its visibility unchanged.
        if (!(mienList == null || mienList.size() <= 0)) {
            showMienList(mienList);
        }
    }

    private void showMienList(List<String> list) {
        photoModel.setVisibility(View.VISIBLE);
        personalShow.setShowData(list);
    }

    /**
     * 获取个人用户信息及名片信息
     */
    private void loadUserCard(final boolean isShowError) {
        // true shows the full-screen loading state in errorLayout (first load from initView);
        // false shows a wait dialog over content that is already on screen (chained from message
        // 511).
        if (isShowError) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        } else {
            showWaitDialog();
        }
        manageRpcCall(new SalesUserService2().getUserCardInfo(), new ErrorHandlingSubscriber<BXSalesUser>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed card request still ends in fillView (message 111), so the card shows
                // whatever cached user data is in bxSalesUser.
                MessageHandlerUtils.sendMessage(handler, 111, null);
            }

            @Override
            public void onSucceed(BXSalesUser bxSalesUser) {
                MessageHandlerUtils.sendMessage(handler, 110, bxSalesUser);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                Intent intent = new Intent(context, VerifyPhoneActivity.class);
                // Request code 1; onActivityResult handles the verification screen through its
                // result code 1002 and the isLogin extra, not through this request code.
                startActivityForResult(intent, 1);
            }
        });
    }


    /**
     * The Handler is created when the activity is constructed, so it runs on the main thread's
     * looper, and all view updates from the RPC callbacks pass through it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Drops any message that arrives after finish so no view is touched on a closing
            // activity.
            if (isFinishing()) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case 110:
                    hideWaitDialog();
                    BXSalesUser user = (BXSalesUser) msg.obj;
                    LogUtils.e("User is null?=", user == null ? "true" : "false");
                    if (user != null) {
                        // Only the plan book and resume lists are copied from the card response
                        // into the existing user; every other field keeps its earlier value before
                        // the merged user is stored again.
                        bxSalesUser.setPlanbookList(user.getPlanbookList());
                        bxSalesUser.setResumeList(user.getResumeList());
                        BXSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
                    }
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    fillView();
                    break;
                case 111:
                    hideWaitDialog();
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    fillView();
                    break;
                // Base user loaded: it replaces bxSalesUser and is cached, then the card request
                // follows with the dialog style of loading. A null user shows the no-data layout
                // instead.
                case 511:
                    BXSalesUser baseUser = (BXSalesUser) msg.obj;
                    if (baseUser != null) {
                        bxSalesUser = baseUser;
                        BXSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
                        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        loadUserCard(false);
                    } else {
                        errorLayout.setErrorType(EmptyLayout.NODATA);
                    }
                    break;
                case 512:
                    // The error layout stays shown; tapping it calls getUserInfo(false) again
                    // through the listener set in setListeners.
                    errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                    break;
                case 112://获取分享信息成功
                    BXShareInfo shareInfo = (BXShareInfo) msg.obj;
                    if (shareInfo != null) {
                        // shareType was set by the tapped view just before the request: 1 opens
                        // the general share screen and 2 shares directly through
                        // ShareUtils.ShareToWeixin. Any other value shares nothing but still marks
                        // the request as finished.
                        switch (shareType) {
                            case 1:
                                ShowShare.jumpTo(context, shareInfo);
                                break;
                            case 2:
                                ShareUtils.ShareToWeixin(0, shareInfo);
                                break;
                        }
                    } else {
                        WyToastUtils.showSafeToast(context, getString(R.string.share_fail_str));
                    }
                    // Reset after success or a null result so that a later tap can start a new
                    // request; the error paths set 4 instead.
                    shareState = 3;
                    break;
            }
        }
    };


    /**
     * Only the value 2 blocks taps in onClick; 0, 3 and 4 all allow a new request.
     */
    private int shareState = 0;// 标记分享请求  0未请求 2请求中 3请求成功 4请求失败
    private int shareType; //1：系统的分享 2：微信好友

    private void setWindowAlpha(boolean isShow) {
        Window window = getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        // false dims the window to half opacity while the QR dialog is open; true restores full
        // opacity when the dialog is dismissed.
        float alpha = 0.5f;
        if (isShow) {// 为true 显示
            alpha = 1;
        }
        param.alpha = alpha;
        window.setAttributes(param);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    private void initHeaderViews() {
        // Looks up the same scroll view that initView later stores in pullToZoomView; the three
        // inflated views are kept in fields so that findViews can search inside them.
        PullToZoomScrollViewEx pullToZoomScrollView = (PullToZoomScrollViewEx) findViewById(R.id.scroll_view);
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_personal_card_review_2_head, null, false);
        zoomView = LayoutInflater.from(this).inflate(R.layout.activity_personal_card_review_2_zoom, null, false);
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_personal_card_review_2_content, null, false);
        pullToZoomScrollView.setHeaderView(headerView);
        pullToZoomScrollView.setZoomView(zoomView);
        pullToZoomScrollView.setScrollContentView(contentView);
    }

    /**
     * 设置认证状态
     */
    private void setCertifyStatus(boolean state) {
        // true shows one label in a grey colour and makes the certificate icon visible; false
        // shows the other label in red and hides the icon, which keeps its space because it is set
        // to INVISIBLE.
        if (state) {
            certifyView.setText("\u5df2\u8ba4\u8bc1");
            certifyView.setTextColor(getResources().getColor(R.color.text_c2c2c2));
            certImage.setVisibility(View.VISIBLE);
        } else {
            certifyView.setText("\u672a\u8ba4\u8bc1");
            certifyView.setTextColor(getResources().getColor(R.color.red));
            certImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Window-level views are found through the activity, and the card's own views through the
     * inflated header, zoom or content view they belong to, because those were added to the scroll
     * view and not set as the content layout.
     */
    private void findViews() {
        shareView = (TextView) findViewById(R.id.tv_share);
        shareWeixinView = (TextView) findViewById(R.id.tv_share_weixin);
        errorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        backFinishLayout = (RelativeLayout) findViewById(R.id.back_finish);
        sharePreviewIcon = (ImageView) findViewById(R.id.iv_share_preview);

        headImage = (ImageView) headerView.findViewById(R.id.img_user_head);
        nicknameView = (TextView) headerView.findViewById(R.id.tv_nickname);
        certImage = (ImageView) headerView.findViewById(R.id.imv_cert);

        bgImage = (ImageView) zoomView.findViewById(R.id.imv_bg);

        rtCodeView = (TextView) contentView.findViewById(R.id.tv_rtcode);
        phoneView = (TextView) contentView.findViewById(R.id.tv_phone);
        messageView = (TextView) contentView.findViewById(R.id.tv_message);
        certifyView = (TextView) contentView.findViewById(R.id.tv_vertify);
        addressView = (TextView) contentView.findViewById(R.id.tv_address);
        resumeModel = (LinearLayout) contentView.findViewById(R.id.ll_person_resume_model);
        summaryContent = (LinearLayout) contentView.findViewById(R.id.ll_personal_summary_content);
        personalShow = (PersonalShowView) contentView.findViewById(R.id.personalshow);
        photoModel = (LinearLayout) contentView.findViewById(R.id.ll_personal_photo_model);
        photoContent = (LinearLayout) contentView.findViewById(R.id.ll_personal_photo_content);
        planModel = (LinearLayout) contentView.findViewById(R.id.ll_person_plan_model);
        planRecycler = (RecyclerView) contentView.findViewById(R.id.rv_personal_plan_book);
        scrollView = (ScrollView) contentView.findViewById(R.id.sc_overscroll);
    }

    /**
     * The activity itself handles these clicks in onClick, matching each view by its id.
     */
    private void setListeners() {
        rtCodeView.setOnClickListener(this);
        phoneView.setOnClickListener(this);
        messageView.setOnClickListener(this);
        backFinishLayout.setOnClickListener(this);
        sharePreviewIcon.setOnClickListener(this);
        shareView.setOnClickListener(this);
        shareWeixinView.setOnClickListener(this);
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUserInfo(false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1002 comes back from verification: a logged-in result restarts the user
        // load, and any other result closes this screen.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                getUserInfo(false);
            } else {
                finish();
            }
        } else {
            switch (requestCode) {
                // Request code 110 reloads the cached user and redraws the card; fillView is
                // skipped when the manager has no user.
                case 110:
                    bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
                    if (bxSalesUser != null) {
                        fillView();
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            case R.id.tv_phone:
                PhoneUtils.dial(bxSalesUser.getMobile());
                break;
            case R.id.tv_share:
                // Share taps are ignored while a share request is in flight (shareState 2), so one
                // tap gives at most one share screen.
                if (shareState != 2) {
                    shareType = 1;
                    requestShare();
                }
                break;
            case R.id.tv_share_weixin:
                if (shareState != 2) {
                    shareType = 2;
                    requestShare();
                }
                break;
            case R.id.tv_rtcode:
                // The QR dialog is created on the first tap and reused; its dismiss listener is
                // attached only once and restores the window's opacity.
                if (qrCodePopup == null) {
                    qrCodePopup = new MyQRDialog(this, findViewById(R.id.tv_rtcode));
                    qrCodePopup.setOnDismissListener(new MyQRDialog.DismissListener() {
                        @Override
                        public void onDismiss() {
                            setWindowAlpha(true);
                        }
                    });
                }
                setWindowAlpha(false);// 设置透明
                qrCodePopup.show();
                break;
            case R.id.tv_message:
                PhoneUtils.sendSms("", bxSalesUser.getMobile());
                break;
            // The preview icon starts the same general share as the share text view.
            case R.id.iv_share_preview:
                if (shareState != 2) {
                    shareType = 1;
                    requestShare();
                }
                break;
        }
    }

    /**
     * 获取用户信息
     *
     * @param isSilence 是否后台加载
     */
    public void getUserInfo(final boolean isSilence) {
        // Non-silent calls show the loading layout and report through messages 511 and 512; silent
        // calls skip the UI states and only refresh the background image.
        if (!isSilence) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        manageRpcCall(new SalesUserService2().getNewUserInfo(), new ErrorHandlingSubscriber<BXSalesUser>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isSilence) {
                    MessageHandlerUtils.sendMessage(handler, 512, null);
                }
            }

            @Override
            public void onSucceed(BXSalesUser bxSalesUser) {
                if (!isSilence) {
                    MessageHandlerUtils.sendMessage(handler, 511, bxSalesUser);
                } else {
                    // Silent success copies just the background image URL and image into the
                    // stored user, leaving its other fields as they were.
                    if (bxSalesUser != null) {
                        String bgImgUrl = bxSalesUser.getBgImgUrl();
                        WYImageLoader.getInstance().display(PersonalCardPreviewActivity.this, bgImgUrl, bgImage, WYImageOptions.BIG_IMAGE);
                        BXSalesUser storedUser = BXSalesUserManager.getInstance().getBXSalesUser();
                        if (storedUser != null) {
                            storedUser.setBgImgUrl(bgImgUrl);
                            storedUser.setBgImg(bxSalesUser.getBgImg());
                            BXSalesUserManager.getInstance().updateBXSalesUser(storedUser);
                        }
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                //跳转到验证页面，验证成功会推出到此页面
                Intent intent = new Intent(context, VerifyPhoneActivity.class);
                startActivityForResult(intent, 1);
            }
        });
    }

    private void initPlanbook() {
        // Makes the plan book section visible and lays its items out in one horizontal row.
        planModel.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        planRecycler.setLayoutManager(manager);
        planAdapter = new PersonalPlanBookPreviewAdapter(context);
        planRecycler.setAdapter(planAdapter);
        planAdapter.setmOnItemClickListener(new PersonalPlanBookPreviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Reads the tapped item from the adapter's current data and opens its resultUrl in
                // the general web view.
                BXPlanbookResult bxPlanbookResult = planAdapter.getCurrentData().get(position);
                GeneralWebViewActivity.jumpTo(context, bxPlanbookResult.getResultUrl());
            }
        });
    }


    // 请求分享信息
    private void requestShare() {
        // Each call starts a new share-info request; the result is handled in the Handler (message
        // 112) or by the error overrides below.
        manageRpcCall(new SalesUserService2().shareUser(), new ErrorHandlingSubscriber<BXShareInfo>(context) {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                shareState = 4;
                WyToastUtils.showSafeToast(context, getString(R.string.share_fail_str));
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                super.onHttpError(e);
                // An HTTP error only records the failure; the toast is shown only in the API-error
                // path.
                shareState = 4;
            }

            @Override
            public void onSucceed(BXShareInfo bxShareInfo) {
                MessageHandlerUtils.sendMessage(handler, 112, bxShareInfo);
            }
        });
        // Marks the request as in flight so that onClick ignores further share taps until a
        // callback changes the state.
        shareState = 2;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page that onResume started; the page name must match in both methods
        // so each visit is timed as one page view.
        MobclickAgent.onPageEnd("PersonalCardPreviewActivityOrigin");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PersonalCardPreviewActivityOrigin");
        MobclickAgent.onResume(this);
    }
}
