/*
 * Shows and edits the signed-in sales user's business card: name, real name, sex, phone,
 * certification state, avatar, a horizontal strip of showcase images and a strip of saved plan
 * books. The card lives in salesUser, which is seeded from BXSalesUserManager and written back to
 * it after each successful server change, so other screens reading the manager see the same
 * object. A tap sets currentSheet and opens an action sheet, and the chosen item is dispatched on
 * currentSheet. From there the user can shoot or pick a photo, view or delete an image, or open or
 * remove a plan book. Photos go through capture or pick, then crop, then upload, all driven by
 * onActivityResult, and an EventBus UserInfoChangedEvent triggers a fresh fetch of the user.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.ViewUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.UrlUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.user.RxIUploadFileService;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.view.actionsheet.ActionSheet;
import com.sollevia.view.actionsheet.ActionSheetBuilder;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.ChangePhoneStartActivity;
import com.sollevia.wybx.activity.ui.HeaderBackActivity;
import com.sollevia.wybx.activity.ui.ImagesDetailActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.base.BaseApplication;
import com.sollevia.wybx.module.login.event.UserInfoChangedEvent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.fragment.popup.QrCodePopup;
import com.sollevia.wybx.fragment.ui.QualificationAuthenticNew;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.me.adapter.MienAdapter;
import com.sollevia.wybx.module.me.adapter.PlanbookAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.ui.overscrollview.NewOverScrollView;
import com.sollevia.wybx.ui.showshare.ShowShare;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.module.utils.ImageUtils;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.wybx.utils.ShareUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.stats.MeStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyFileUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the ActionSheet listener and, through bindListeners, as the click listener for every
 * bound row, so onClick dispatches on the clicked view's id.
 */
public class PersonalCardActivity extends BaseActivity implements ActionSheet.ActionSheetListener {
    private static final String storagePath = WyFileUtils.getPorticalPath();
    //布局
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_personal_plan_book)
    RecyclerView rvPlanbook;
    @BindView(R.id.rv_personal_pic)
    RecyclerView rvPersonalPic;

    //适配器
    PlanbookAdapter planbookAdapter;
    private MienAdapter mienAdapter;

    @BindView(R.id.rl_head_model)
    RelativeLayout rlHeadModle;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.sc_overscroll)
    NewOverScrollView scOverscroll;
    /**
     * Last bitmap decoded for an upload; it survives recreation through onSaveInstanceState under
     * the key protraitBitmap and is restored in onCreate.
     */
    private Bitmap portraitBitmap;
    /**
     * Uri of the camera target file set by choosePhotoSource(0). Request code 1 in
     * onActivityResult crops this uri, and it is saved as a string under origuri so a recreated
     * activity can still crop the shot.
     */
    private Uri originUri;
    @BindView(R.id.ll_real_name)
    LinearLayout llRealName;
    @BindView(R.id.ll_common_address)
    LinearLayout llCommonAddress;
    @BindView(R.id.rl_name)
    LinearLayout rlName;
    @BindView(R.id.rl_mine_certify)
    LinearLayout rlMineCertify;
    @BindView(R.id.rl_sex)
    LinearLayout rlsex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_qr_code)
    LinearLayout llQrCode;
    @BindView(R.id.ll_preview_bg)
    LinearLayout llPreviewBg;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_ceritfy)
    TextView tvVertify;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    /**
     * Picks the share target when the share info arrives in shareCard: 1 opens the ShowShare page,
     * 2 shares to WeChat. The share row sets it to 1, and it is also saved and restored with the
     * instance state.
     */
    private int shareType;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    /**
     * Indices tapped in the showcase and plan book strips, read later when a sheet item is chosen.
     * They are saved and restored with the instance state so a recreated activity still knows
     * which item the open sheet refers to.
     */
    private int currentMinePosition = -1;
    private int currentPlanPosition = -1;
    /**
     * Which action sheet is open: 2 is the avatar source, 3 an existing showcase image, 4 adding a
     * showcase image, 5 a plan book. Request code 69 also reads it to route a finished crop,
     * sending 4 to the showcase upload and every other value to the avatar upload.
     */
    private int currentSheet;
    private Context context;
    /**
     * Set when the phone row opens the change-phone flow; onResume clears it and redisplays the
     * mobile number read from the manager.
     */
    public boolean phoneChanged = false;//标记手机号是否修改

    @BindView(R.id.ll_job_message)
    LinearLayout llJobMessage;
    /**
     * True for avatar crops and false for showcase crops. It is set when the avatar frame or the
     * add-image sheet is chosen, and read when the camera or gallery result comes back, which
     * picks the crop sizes.
     */
    private boolean squareCrop = false;

    @Override protected int getLayoutId() {
        return R.layout.activity_personal_card;
    }


    //所有图片ImageView标记
    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.back_finish)
    LinearLayout backFinish;

    private BXSalesUser salesUser;

    /**
     * Created on the first QR code tap and reused afterwards, so its dismiss listener is attached
     * only once.
     */
    private QrCodePopup qrCodePopup;

    @Override public void finish() {
        super.finish();

    }

    /**
     * Choice 0 shoots with the camera and keeps the target file's uri in originUri for the later
     * crop. Choice 1 opens the gallery, and onActivityResult crops the picked image from the
     * returned intent's data. Any other value does nothing.
     */
    private void choosePhotoSource(int choice) {
        switch (choice) {
            //拍摄图片
            case 0:
                File file = PhotoHelper.getInstance().takePhoto(this, 1);
                originUri = Uri.fromFile(file);
                break;
            //选择图片
            case 1:
                PhotoHelper.getInstance().openImagePick(this);
                break;
        }
    }


    /**
     * Fetches the full user when none is cached. A non-null result replaces salesUser, is stored
     * in the manager and is followed by loadUserCardInfo(false), which shows the wait dialog,
     * loads the plan book and resume lists and redraws the card. A null result leaves the screen
     * as it is. A verify error opens phone verification for a result, and result code 1002 in
     * onActivityResult then refetches or finishes.
     */
    public void getUserInfoRx() {
        manageRpcCall(new RxISalesUserService().getNewUserInfo(), new ErrorHandlingSubscriber<BXSalesUser>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
            }

            @Override
            public void onSucceed(BXSalesUser bxSalesUser) {
                if (bxSalesUser != null) {
                    salesUser = bxSalesUser;
                    BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                    loadUserCardInfo(false);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(PersonalCardActivity.this, 1);
            }
        });
    }

    /**
     * Sends a user object holding only the changed field, together with the given type. On true
     * the manager receives the full salesUser, which the caller has already edited locally. On
     * false or an API error a toast shows, while the local edit and the text on screen stay as
     * they were set.
     */
    private void updateSalesUser(int type, BXSalesUser bxSalesUser) {
        manageRpcCall(new RxISalesUserService().updateUserInfo(bxSalesUser, type, false), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                WyToastUtils.showSafeToast(context, "更新失败");
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                if (aBoolean) {
                    BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                } else {
                    WyToastUtils.showSafeToast(context, "更新失败");
                }
            }
        });
    }

    /**
     * Uploads the bitmap's bytes as a showcase image. The returned url is appended both to the
     * adapter and to salesUser's list, which is created if null, and the user is then stored in
     * the manager. onEnd hides the wait dialog that uploadPhoto left open.
     */
    private void uploadMienImage(Bitmap bitmap) {
        manageRpcCall(new RxIUploadFileService().updateUserMien(WyFileUtils.bitmap2Bytes(bitmap)),
                new ErrorHandlingSubscriber<String>(context) {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        hideWaitDialog();
                    }

                    @Override
                    public void onSucceed(String s) {
                        mienAdapter.addItem(s);
                        List<String> mienList = salesUser.getMienList();
                        if (mienList == null) {
                            mienList = new ArrayList<>();
                        }
                        mienList.add(s);
                        salesUser.setMienList(mienList);
                        BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                    }
                });
    }

    /**
     * Callers pass the whole uuid list the saved plan books should become, not just the changes:
     * deletePlanbooks passes the held list without the removed item, and result code 1004 passes
     * the held list plus one uuid. The list the server returns replaces salesUser's plan books, is
     * stored in the manager and becomes the adapter's data.
     */
    private void removePlanbookFavour(final List<String> uuids) {
        manageRpcCall(new RxISalesUserService().updatePbFavour(uuids),
                new ErrorHandlingSubscriber<List<BXPlanbookResult>> (context) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        WyToastUtils.showSafeToast(context,"删除失败");
                    }

                    @Override
                    public void onSucceed(List<BXPlanbookResult> bxPlanbookResults) {
                        salesUser.setPlanbookList(bxPlanbookResults);
                        BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                        planbookAdapter.addData(bxPlanbookResults, true);
                    }
                });
    }

    /**
     * Loads the card's plan book and resume lists. isSilent true skips the wait dialog; initView
     * uses it when the cached card is already on screen. Only those two lists are copied into the
     * held salesUser, and nothing is merged if either the answer or salesUser is null. refreshView
     * runs on every success, so the cached card is redrawn even when the server returns null.
     */
    private void loadUserCardInfo(final boolean isSilent) {
        if (!isSilent) showWaitDialog();
        manageRpcCall(new RxISalesUserService().getUserCardInfo(), new ErrorHandlingSubscriber<BXSalesUser>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                hideWaitDialog();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                hideWaitDialog();
            }

            @Override
            public void onSucceed(BXSalesUser user) {
                hideWaitDialog();
                LogUtils.e("User is null?=", user == null ? "true" : "false");
                if (user != null && salesUser != null) {
                    salesUser.setPlanbookList(user.getPlanbookList());
                    salesUser.setResumeList(user.getResumeList());
                    BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                }
                refreshView();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(PersonalCardActivity.this, 1);
            }
        });
    }

    /**
     * Uploads the cropped avatar's bytes. The returned url is shown circle-cropped through
     * CropCircleTransformation, set as the user's logo and stored in the manager, so the next
     * refreshView and the avatar preview use the new url.
     */
    private void uploadLogoImage(final Bitmap logoImage) {
        manageRpcCall(new RxIUploadFileService().updateUserLogoImg(WyFileUtils.bitmap2Bytes(logoImage)),
                new ErrorHandlingSubscriber<String>(context) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        WyToastUtils.showSafeToast(context, "头像上传失败");
                    }

                    @Override
                    public void onSucceed(String imgtUrl) {
                        WYImageLoader.getInstance().display(PersonalCardActivity.this, imgtUrl, imvHeader, WYImageOptions.NONE, new CropCircleTransformation());
                        salesUser.setLogoImg(imgtUrl);
                        BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                    }
                });
    }

    /**
     * mienUrls is the list left after removing one image, not the urls to delete. Only on true
     * does it become salesUser's showcase list and the adapter's data; false or an API error shows
     * the delete failure toast and keeps the old list.
     */
    private void deleteMien(final List<String> mienUrls) {
        manageRpcCall(new RxISalesUserService().delUserMien(mienUrls), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                WyToastUtils.showSafeToast(context, "删除失败");
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                if (aBoolean) {
                    salesUser.setMienList(mienUrls);
                    BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                    mienAdapter.addData(mienUrls, true);
                } else {
                    WyToastUtils.showSafeToast(context, "删除失败");
                }
            }
        });
    }

    /**
     * 更新认证状态
     */
    private void showCertifyState(boolean flag) {
        //已认证
        if (flag) {
            tvVertify.setText("已认证");
            tvVertify.setTextColor(getResources().getColor(R.color.gray_33));
        }
        //未认证
        else {
            tvVertify.setText("未认证");
            tvVertify.setTextColor(getResources().getColor(R.color.main_blue));
        }
    }

    /**
     * Builds the horizontal showcase strip. mienAdapter has to exist before bindListeners and
     * refreshView run, since both call it.
     */
    private void initPicList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPersonalPic.setLayoutManager(layoutManager);
        mienAdapter = new MienAdapter(context);
        rvPersonalPic.setAdapter(mienAdapter);

    }

    /**
     * Takes the plan books to keep and maps them to uuids in the same order. Example: held [A, B,
     * C] with B already removed by the caller arrives as [A, C] and is sent as [uuid of A, uuid of
     * C].
     */
    private void deletePlanbooks(List<BXPlanbookResult> planbookUuids) {
        //将要删除的操作通知后台，并获取最新的数据
        List<String> uuids = new ArrayList<>();
        for (int i = 0; i < planbookUuids.size(); i++) {
            uuids.add(planbookUuids.get(i).getUuid());
        }
        removePlanbookFavour(uuids);
    }

    /**
     * 弹窗时调暗背景
     *
     * @param flag 表示退出还是弹出
     */
    private void setWindowDim(boolean flag) {
        // flag false sets the window alpha to 0.5 when the QR popup opens, and flag true sets it
        // back to 1.0 from the popup's dismiss listener. FLAG_DIM_BEHIND is added on both calls.
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.alpha = flag == false ? 0.5f : 1.0f;
        w.setAttributes(lp);
        w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    /**
     * Registers for UserInfoChangedEvent; onDestroy unregisters, so events reach this screen only
     * while it exists.
     */
    @Override public void initData() {
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the horizontal plan book strip; like the showcase adapter, planbookAdapter must exist
     * before bindListeners and refreshView use it.
     */
    private void initPlanbookList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPlanbook.setLayoutManager(layoutManager);
        planbookAdapter = new PlanbookAdapter(context);
        rvPlanbook.setAdapter(planbookAdapter);

    }

    /**
     * context is set first because the adapters and the RPC subscribers take it. Both adapters are
     * built before bindListeners, which attaches item listeners to them. With no cached user the
     * full user is fetched and the card is drawn when it arrives; otherwise the cached card is
     * drawn at once and its lists are reloaded silently.
     */
    @Override public void initView() {
        context = this;
        com.sollevia.util.file.LocalFileUtils.initLocalFileUtil(this);
        initPlanbookList();
        initPicList();
        bindListeners();
        salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (salesUser == null) {
            getUserInfoRx();
            LogUtils.e("baseUser is null?=", salesUser == null ? "true" : "false");

        } else {
            refreshView();//刷新名片基本信息
            loadUserCardInfo(true);
        }
    }

    /**
     * Copies the held user into the views. An empty name, phone, logo, sex or real name leaves
     * that view untouched, and null or empty lists leave the adapter data as it was. The
     * certification state is redrawn on every call, and nothing runs when salesUser is null.
     */
    private void refreshView() {
        if (salesUser != null) {
            String name = salesUser.getName();
            salesUser.getCounty();
            salesUser.getProvince();
            salesUser.getCity();
            String phone = salesUser.getMobile();
            salesUser.getAddress();
            salesUser.getCompanyName();
            salesUser.getPosition();
            salesUser.getJobNum();
            boolean isCerti = salesUser.getIsCerti();
            String logoImg = salesUser.getLogoImg();
            String sex = UserUtils.getSexString(salesUser.getSex());
            salesUser.getSeniority();
            String realName = salesUser.getRealName();
            List<BXPlanbookResult> planbookResultList = salesUser.getPlanbookList();
            List<String> mienUrls = salesUser.getMienList();
            if (!StringUtils.isEmpty(name)) {
                tvName.setText(name);
            }
            if (!StringUtils.isEmpty(phone)) {
                String showPhone = StringUtils.getSecStr(phone, 3, 7);
                tvPhoneNum.setText(showPhone);
            }
            showCertifyState(isCerti);
            if (!StringUtils.isEmpty(logoImg)) {
                WYImageLoader.getInstance().display(this, logoImg, imvHeader, WYImageOptions.NONE, new CropCircleTransformation());
            }
            if (planbookResultList != null && planbookResultList.size() > 0) {
                planbookAdapter.addData(planbookResultList, true);
            }
            if (mienUrls != null && mienUrls.size() > 0) {
                mienAdapter.addData(mienUrls, true);
            }
            if (!StringUtils.isEmpty(sex)) {
                tvSex.setText(sex);
            }
            if (!StringUtils.isEmpty(realName)) {
                tvRealName.setText("" + realName);
            }
        }

    }

    /**
     * All bound rows share this activity as their click listener; the two strips get their own
     * item listeners below.
     */
    private void bindListeners() {
        llRealName.setOnClickListener(this);
        llCommonAddress.setOnClickListener(this);
        rlName.setOnClickListener(this);
        rlMineCertify.setOnClickListener(this);
        rlHeadModle.setOnClickListener(this);
        imvHeader.setOnClickListener(this);
        llPhone.setOnClickListener(this);
        backFinish.setOnClickListener(this);
        tvPreview.setOnClickListener(this);
        rlShare.setOnClickListener(this);
        rlsex.setOnClickListener(this);
        llQrCode.setOnClickListener(this);
        llPreviewBg.setOnClickListener(this);
        llJobMessage.setOnClickListener(this);

        // Positions inside the adapter's data are existing images and open the view or delete
        // sheet. Any other position is taken as the add slot, so with three images, position 3
        // opens the camera or gallery sheet. currentSheet is set after showActionSheet returns,
        // which works because the sheet reads it only when an item is tapped. Offline, a tap only
        // shows the network error toast.
        mienAdapter.setmOnItemClickListener(new MienAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (NetworkUtils.isConnected()) {
                    if (position < mienAdapter.getData().size()) {
                        showActionSheet("查看图片", "删除图片");
                        currentSheet = 3;
                        currentMinePosition = position;
                    } else {
                        showActionSheet("拍照", "从相册选择");
                        currentSheet = 4;
                    }
                } else {
                    WyToastUtils.showToast(context, getResources().getString(R.string.network_error));
                }
            }
        });

        // Positions inside the data open the view or delete sheet for that plan book. Any other
        // position opens PersonalCollectionPlanActivity for a result, and result code 1004 from it
        // adds a saved plan book. Offline, a tap only shows the network error toast.
        planbookAdapter.setmOnItemClickListener(new PlanbookAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (NetworkUtils.isConnected()) {
                    if (position < planbookAdapter.getData().size()) {
                        showActionSheet("查看计划书", "删除计划书");
                        currentSheet = 5;
                        currentPlanPosition = position;
                    } else {
                        Intent intent = new Intent(context, PersonalCollectionPlanActivity.class);
                        startActivityForResult(intent, 1);
                    }
                } else {
                    WyToastUtils.showToast(context, getResources().getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Repeats the dispatch in showActionSheet's titleClick for the ActionSheet listener interface,
     * so a change to one branch has to be made in both. index 0 is the first title that was passed
     * to showActionSheet.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        switch (currentSheet) {
            //头像拍照或者选择
            case 2:
                if (index == 0) {
                    choosePhotoSource(0);
                } else {
                    choosePhotoSource(1);
                }
                break;
            case 3:
                if (index == 0) {
                    // The tapped item's view supplies the on-screen position and size passed to
                    // ImagesDetailActivity, and overridePendingTransition(0, 0) removes the
                    // default window transition.
                    View itemView = rvPersonalPic.getLayoutManager().findViewByPosition(currentMinePosition);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            // The url is read from salesUser's list at the adapter position, so
                            // the adapter and the held list must stay in the same order. Only a
                            // non-empty value that UrlUtils accepts as a url is opened.
                            String mienUrl = salesUser.getMienList().get(currentMinePosition);
                            if (!StringUtils.isEmpty(mienUrl) && UrlUtils.isUrl(mienUrl)) {
                                int[] location = ViewUtils.getLocation(itemView);
                                ImagesDetailActivity.jumpTo(context, mienUrl,
                                        location[0], location[1],
                                        itemView.getWidth(), itemView.getHeight(), false, false);
                                overridePendingTransition(0, 0);
                            }
                    }
                } else {
                    // -1 means no photo has been selected. The url is removed from a copy of the
                    // held list, and the call is sent the remaining urls; on success that list
                    // becomes the user's showcase list.
                    if (currentMinePosition != -1) {
                        List<String> mienList = new ArrayList<>(salesUser.getMienList());
                        mienList.remove(currentMinePosition);
                        deleteMien(mienList);
                    }
                }
                break;
            case 4:
                // Showcase crops are not square, so squareCrop is cleared before the photo source
                // opens.
                squareCrop = false;
                if (index == 0) {
                    choosePhotoSource(0);
                } else {
                    choosePhotoSource(1);
                }
                break;
            //计划书
            case 5:
                if (index == 0) {
                    // The plan book at currentPlanPosition is opened only when the held list is
                    // non-empty, and its resultUrl loads in the general web view.
                    if (salesUser != null && salesUser.getPlanbookList() != null && salesUser.getPlanbookList().size() > 0) {
                        final BXPlanbookResult planbookResult = salesUser.getPlanbookList().get(currentPlanPosition);
                        if (planbookResult != null) {
                            String url = planbookResult.getResultUrl();
                            GeneralWebViewActivity.jumpTo(context, url, null);
                        }
                    }
                } else {
                    if (currentPlanPosition != -1) {
                        // Removal works on a copy, so the held list changes only when the server
                        // answers. Example: held [A, B, C] with position 0 tapped sends [B, C].
                        List<BXPlanbookResult> planbookList = new ArrayList<>(salesUser.getPlanbookList());
                        planbookList.remove(currentPlanPosition);
                        deletePlanbooks(planbookList);
                    }
                }
                break;
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    /**
     * For RESULT_OK, the request code drives the photo flow: 0 is a picked image and 1 a camera
     * shot, both of which are cropped, and 69 is treated as a finished crop. The other branches
     * are chosen by result codes set by this app's screens: 1111 for an edited name, 1002 for the
     * verification outcome and 1004 for a plan book saved on the collection page.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //纯手动上传图片
                case 0:
                    if (data != null) {
                        // Avatar crops pass 1, 1, 200, 200 and showcase crops pass 219, 275, 438,
                        // 550. In the showcase pair the last two numbers are twice the first two,
                        // and uploadPhoto scales to the same 438 by 550.
                        if (squareCrop) {
                            PhotoHelper.getInstance().startActionCrop(this, data.getData(), 1, 1, 200, 200);
                        } else {
                            PhotoHelper.getInstance().startActionCrop(this, data.getData(), 219, 275, 438, 550);
                        }
                    }
                    break;
                //纯手动拍照获取图片
                case 1:
                    // The camera writes to the file behind originUri, which onCreate restores if
                    // the activity was recreated while the camera was open.
                    LogUtils.e("PersonalCardActivity", "剪裁");
                    if (squareCrop) {
                        PhotoHelper.getInstance().startActionCrop(this, originUri, 1, 1, 200, 200);
                    } else {
                        PhotoHelper.getInstance().startActionCrop(this, originUri, 219, 275, 438, 550);
                    }
                    break;
                // 剪裁完成
                case 69:
                    // Only the add-image sheet (4) leads to a showcase upload; the avatar sheet
                    // (2) and anything else left in currentSheet lead to the avatar upload.
                    if (currentSheet == 4) {
                        uploadPhoto();
                    } else {
                        uploadHeadPortrait();
                    }
                    break;
            }
        } else if (resultCode == 1111) {
            // The edit page returns the new name in the extra data. The view and the held user
            // change at once, while the server is sent a new user object that carries only the
            // name, with type 1.
            String msg = data.getStringExtra("data");
            switch (requestCode) {
                case 1111:
                    tvName.setText(msg);
                    if (salesUser != null) {
                        salesUser.setName(msg);
                        BXSalesUser partUser = new BXSalesUser();
                        partUser.setName(salesUser.getName());
                        updateSalesUser(1, partUser);
                    }
                    break;
            }
        } else if (resultCode == 1002) {
            // Result of phone verification: a successful login refetches the user, and anything
            // else closes this screen.
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                getUserInfoRx();
            } else {
                finish();
            }
        }
        //计划书收藏
        else if(resultCode == 1004) {
            if(salesUser != null) {
                // Worked example: held plan books with uuids [u1, u2] and a returned uuid u3 send
                // [u1, u2, u3]. If the returned uuid is empty, the list stays empty and an empty
                // list is sent. A null held list counts as empty.
                String deletePlanbookUuid = data.getStringExtra("uuid");
                List<String> PlanbookUuids = new ArrayList<>();
                if(!StringUtils.isEmpty(deletePlanbookUuid)) {
                    List<BXPlanbookResult> planbookList = salesUser.getPlanbookList();
                    if(planbookList == null) {
                        planbookList = new ArrayList<>();
                    }
                    for(int i = 0; i < planbookList.size(); ++i) {
                        PlanbookUuids.add(planbookList.get(i).getUuid());
                    }
                   PlanbookUuids.add(deletePlanbookUuid);
                }
                removePlanbookFavour(PlanbookUuids);
            }
        }
    }

    /**
     * Reads the cropped file's path and file from PhotoHelper, decodes a 200 by 200 thumbnail and
     * uploads it as the avatar. A missing file shows a toast and uploads nothing. The wait dialog
     * shown here is hidden at the end of this method, and uploadLogoImage reports its own API
     * failure by toast.
     */
    private void uploadHeadPortrait() {
        showWaitDialog("正在上传头像...");
        String protraitPath = PhotoHelper.getInstance().getProtraitPath();
        File protraitFile = PhotoHelper.getInstance().getProtraitFile();
        if (!StringUtils.isEmpty(protraitPath) && protraitFile.exists()) {
            portraitBitmap = ImageUtils.loadImgThumbnail(protraitPath, 200, 200);
        } else {
            portraitBitmap = null;
            showShortToast("图像不存在，上传失败");
        }
        if (portraitBitmap != null) {
            uploadLogoImage(portraitBitmap);
        }
        hideWaitDialog();
    }

    /**
     * Decodes the cropped file in full and scales it to 438 by 550 before uploading it as a
     * showcase image. On the upload path the wait dialog stays open until uploadMienImage's onEnd.
     * When the file is missing, two failure toasts show and the dialog is hidden here.
     */
    private void uploadPhoto() {
        showWaitDialog("正在上传照片...");
        String protraitPath = PhotoHelper.getInstance().getProtraitPath();
        File protraitFile = PhotoHelper.getInstance().getProtraitFile();
        if (!StringUtils.isEmpty(protraitPath) && protraitFile.exists()) {
            portraitBitmap = ImageUtils.getBitmapByPath(protraitPath);
            portraitBitmap = ImageUtils.zoomBitmap(portraitBitmap, 438, 550);
        } else {
            portraitBitmap = null;
            showShortToast("图像不存在，上传失败");
        }
        if (portraitBitmap != null) {
            uploadMienImage(portraitBitmap);
        } else {
            WyToastUtils.showSafeToast(context, "上传失败");
            hideWaitDialog();
        }
    }

    /**
     * GrowingIO's VdsAgent records the click before it is handled.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        //先重新获取baseuser，保证数据发生变化
        salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        switch (v.getId()) {
            //点击返回键
            case R.id.back_finish:
                finish();
                break;
            //点击分享按钮
            case R.id.rl_share:
                MeStatsUtils.clickShare(this);
                shareType = 1;
                shareCard();
                break;
            //点击头像框，上传头像
            case R.id.rl_head_model:
                // squareCrop true and sheet 2 make the later crop square and route request code 69
                // to the avatar upload.
                showActionSheet("拍照", "从相册选择");
                squareCrop = true;
                currentSheet = 2;
                break;
            //点击头像图片
            case R.id.imv_header:
                // The avatar preview needs a held user and a logo that UrlUtils accepts as a url.
                // The header's screen position and size go to ImagesDetailActivity, with the
                // default transition removed.
                if (salesUser != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    String logoImg = salesUser.getLogoImg();
                    if (!StringUtils.isEmpty(logoImg) && UrlUtils.isUrl(logoImg)) {
                        int[] location = ViewUtils.getLocation(imvHeader);
                        ImagesDetailActivity.jumpTo(context, logoImg, location[0], location[1],
                                imvHeader.getWidth(), imvHeader.getHeight(), true, false);
                        overridePendingTransition(0, 0);
                    }
                }
                break;
            //点击背景，更换背景图
            case R.id.ll_preview_bg:
                startActivity(new Intent(context, HeaderBackActivity.class));
                break;
            //点击二维码
            case R.id.ll_qr_code:
                // Dims the window before showing the popup; the dismiss listener attached on
                // creation restores full brightness.
                if (qrCodePopup == null) {
                    qrCodePopup = new QrCodePopup(this, llQrCode);
                    qrCodePopup.setOnDismissListener(new QrCodePopup.DismissListener() {
                        @Override
                        public void onDismiss() {
                            setWindowDim(true);
                        }
                    });
                }
                setWindowDim(false);
                qrCodePopup.show();
                break;
            //点击姓名
            case R.id.rl_name:
                if (salesUser != null) {
                    Intent intent = new Intent(context, EditPersonalActivity.class);
                    // requestCode 1111 goes as an extra and as the real request code;
                    // onActivityResult handles a name only when both the result code and the
                    // request code are 1111.
                    intent.putExtra("requestCode", 1111);
                    intent.putExtra("regexInfo", 1);
                    String data = salesUser.getName();
                    if (!StringUtils.isEmpty(data)) {
                        intent.putExtra("data", data);
                    }
                    startActivityForResult(intent, 1111);
                }
                break;
            // 点击认证按钮
            case R.id.ll_real_name:
                // releaseMode marks that the certification flow may have been opened, so the next
                // onResume redraws the certification state once and clears the flag.
                BaseApplication.releaseMode = true;
                BXSalesUser user = BXSalesUserManager.getInstance().getBXSalesUser();
                // An already certified user stays on this screen; only an uncertified one is sent
                // to certification, with argument 9.
                if(user != null && !user.getIsCerti()) {
                    QualificationAuthenticNew.jumpToQualificationAuthenticNew(context, 9);
                }
                break;
            // 点击性别
            case R.id.rl_sex:
                showSexDialog();
                break;
            case R.id.rl_mine_certify:
                MeStatsUtils.clickVerfiy(this);
                BaseApplication.releaseMode = true;
                BXSalesUser baseUser = BXSalesUserManager.getInstance().getBXSalesUser();
                if (baseUser != null) {
                    // A certified user goes to the success page instead of certification; the
                    // return ends onClick just as the break would.
                    if (baseUser.getIsCerti()) {
                        QualificationAuthenticSuccessNewsActivity.jumpTo(context);
                        return;
                    }
                    QualificationAuthenticNew.jumpToQualificationAuthenticNew(context, 9);
                }
                break;
            //点击手机号码一栏
            case R.id.ll_phone:
                // The text currently shown is handed over rather than the raw mobile from
                // salesUser. phoneChanged makes the next onResume redisplay the number read from
                // the manager.
                String userPhone = tvPhoneNum.getText().toString();
                //更换绑定手机号
                Intent intent = new Intent(context, ChangePhoneStartActivity.class);
                intent.putExtra("phoneNum", userPhone);
                startActivity(intent);
                phoneChanged = true;
                break;
            //点击我的岗位一栏
            case R.id.ll_job_message:
                startActivity(PersonalJobMessageActivity.jumpTo(context));
                break;
            case R.id.ll_common_address:
                CommonAddressActivity.jumpTo(context);
                break;
            //点击预览拜访页按钮
            case R.id.tv_preview:
                PersonalCardPreviewActivity.jumpWithEdit(context);
                break;
        }

    }

    private void showSexDialog() {
        List<String> sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        WYCommonDialog showNumDialog = new WYCommonDialog.Builder(context)
                .setTitle("性别")
                .setIsListType(true)
                .setListData(sexList)
                .setOnItemClickListener(new WYCommonDialog.PriorityListListener() {

                    @Override
                    public void refreshPriorityUI(int sMyTypeSel) {
                            // List index 0 or 1 becomes sex code 1 or 2; for example, the second
                            // entry is sent as 2. The same code is used for the label through
                            // UserUtils, for the held user and for the server update. The local
                            // label and the held user change even if the server update fails.
                            String sexStr = UserUtils.getSexString(sMyTypeSel + 1);
                            tvSex.setText(sexStr);
                            if (salesUser != null) {
                                salesUser.setSex(sMyTypeSel + 1);
                            }
                            BXSalesUser part = new BXSalesUser();
                            part.setSex(sMyTypeSel + 1);
                            updateSalesUser(1, part);
                    }
                })
                .create();
        showNumDialog.show();
        // After the dialog is shown, its window width is set to 300dp converted to pixels, and its
        // height wraps the content.
        showNumDialog.getWindow().setLayout(com.blankj.utilcode.util.SizeUtils.dp2px(300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Restores the photo and selection state written by onSaveInstanceState, so the key strings
     * must match there. The two object entries are restored only when present, while all four ints
     * are always written on save.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String originUriPath = savedInstanceState.getString("origuri");
            Bitmap savedPbitmap = savedInstanceState.getParcelable("protraitBitmap");
            if (!StringUtils.isEmpty(originUriPath)) {
                originUri = Uri.parse(originUriPath);
            }
            if (savedPbitmap != null) this.portraitBitmap = savedPbitmap;
            this.currentMinePosition = savedInstanceState.getInt("currentMinePosition");
            this.currentPlanPosition = savedInstanceState.getInt("currentplanposition");
            this.currentSheet = savedInstanceState.getInt("currentsheet");
            this.shareType = savedInstanceState.getInt("currenttype");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Umeng page tracking; onPageEnd and onPause here pair with onPageStart and onResume in
     * onResume under the same page name.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PersonalCardActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PersonalCardActivity");
        MobclickAgent.onResume(this);
        // 从认证页返回后刷新认证状态
        if (BaseApplication.releaseMode) {
            salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
            BaseApplication.releaseMode = false;
            if (salesUser != null) {
                if (salesUser.getIsCerti()) {
                    showCertifyState(true);
                    tvName.setText(salesUser.getName());
                    tvRealName.setText(salesUser.getRealName());
                } else {
                    showCertifyState(false);
                }
            } else {
                showCertifyState(false);
            }
        }
        // Only the phone row sets this flag. Clearing it first means the number is redisplayed
        // once per trip to the change-phone flow.
        if (phoneChanged) {
            phoneChanged = false;
            salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
            if (salesUser != null) {
                String userPhone = salesUser.getMobile();
                String showPhone = StringUtils.getSecStr(userPhone, 3, 7);
                tvPhoneNum.setText(showPhone);
            }
        }
    }

    /**
     * The bitmap goes into the bundle as a Parcelable and the uri as a string; both are written
     * only when set, and all four ints are always written.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(portraitBitmap != null){
            outState.putParcelable("protraitBitmap", portraitBitmap);
        }
        if(originUri != null) {
            outState.putString("origuri", originUri.toString());
        }
        outState.putInt("currentMinePosition", currentMinePosition);
        outState.putInt("currentplanposition", currentPlanPosition);
        outState.putInt("currentsheet", currentSheet);
        outState.putInt("currenttype", shareType);
    }

    /**
     * 分享名片到微信以及平台
     */
    private void shareCard() {
        manageRpcCall(new RxISalesUserService().shareUser(), new ErrorHandlingSubscriber<BXShareInfo>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                WyToastUtils.showSafeToast(context, getString(R.string.share_fail_str));

            }

            @Override
            public void onSucceed(BXShareInfo bxShareInfo) {
                if (bxShareInfo != null) {
                    switch (shareType) {
                        case 1:
                            ShowShare.jumpTo(context, bxShareInfo);
                            break;
                        case 2:
                            ShareUtils.ShareToWeixin(0, bxShareInfo);
                            break;
                    }

                } else {
                    WyToastUtils.showSafeToast(context, getString(R.string.share_fail_str));
                }
            }
        });
    }

    /**
     * Titles appear in the order given, and position 0 is the first title. The listener reads
     * currentSheet only when an item is tapped, so callers may set it right after this returns.
     * Cancel does nothing.
     */
    public void showActionSheet(String... titles) {
        ActionSheetBuilder.createBuilder(context).setTitles(titles).setOnItemClickListener(new ActionSheetBuilder.ActionSheetItemListener() {
            @Override
            public void cancelClick() {

            }

            @Override
            public void titleClick(int position) {
                switch (currentSheet) {
                    //头像拍照或者选择
                    case 2:
                        if (position == 0) {
                            choosePhotoSource(0);
                        } else {
                            choosePhotoSource(1);
                        }
                        break;
                    case 3:
                        if (position == 0) {
                            View itemView = rvPersonalPic.getLayoutManager().findViewByPosition(currentMinePosition);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                    String mienUrl = salesUser.getMienList().get(currentMinePosition);
                                    if (!StringUtils.isEmpty(mienUrl) && UrlUtils.isUrl(mienUrl)) {
                                        int[] location = ViewUtils.getLocation(itemView);
                                        ImagesDetailActivity.jumpTo(context, mienUrl,
                                                location[0], location[1],
                                                itemView.getWidth(), itemView.getHeight(), false, false);
                                        overridePendingTransition(0, 0);
                                    }
                            }
                        } else {
                            if (currentMinePosition != -1) {
                                List<String> mienList = new ArrayList<>(salesUser.getMienList());
                                mienList.remove(currentMinePosition);
                                deleteMien(mienList);
                            }
                        }
                        break;
                    case 4:
                        squareCrop = false;
                        if (position == 0) {
                            choosePhotoSource(0);
                        } else {
                            choosePhotoSource(1);
                        }
                        break;
                    //计划书
                    case 5:
                        if (position == 0) {
                            if (salesUser != null && salesUser.getPlanbookList() != null && salesUser.getPlanbookList().size() > 0) {
                                final BXPlanbookResult planbookResult = salesUser.getPlanbookList().get(currentPlanPosition);
                                if (planbookResult != null) {
                                    String url = planbookResult.getResultUrl();
                                    GeneralWebViewActivity.jumpTo(context, url, null);
                                }
                            }
                        } else {
                            if (currentPlanPosition != -1) {
                                List<BXPlanbookResult> planbookList = new ArrayList<>(salesUser.getPlanbookList());
                                planbookList.remove(currentPlanPosition);
                                deletePlanbooks(planbookList);
                            }
                        }
                        break;
                }
            }
        }).build().show();
    }

    /**
     * Delivered on the main thread while registered between initData and onDestroy; each event
     * starts a new fetch of the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfoChangedEvent event) {
        fetchNewUserInfo();
    }

    /**
     * Unlike getUserInfoRx, this only replaces and stores the user on a non-null answer. It
     * neither reloads the card lists nor calls refreshView, so the new object reaches the views
     * through paths that reread it, such as clicks and onResume.
     */
    private void fetchNewUserInfo() {
        manageRpcCall(new RxISalesUserService().getNewUserInfo(), new ErrorHandlingSubscriber<BXSalesUser>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
            }

            @Override
            public void onSucceed(BXSalesUser user) {
                if (user != null) {
                    salesUser = user;
                    BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(PersonalCardActivity.this, 1);
            }
        });
    }
}
