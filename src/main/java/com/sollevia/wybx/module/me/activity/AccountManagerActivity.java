/*
 * Shows and edits the signed-in sales user's account profile: avatar, nickname, sex, phone, common
 * addresses, bank cards, Alipay binding, identity and sales certification, the account-merge
 * entry, settings and logout. initData renders the user cached in BxSalesUserManager, or fetches
 * it through getUserInfo when none is cached, and then updateUserViews paints every row from the
 * salesUser field. Edits send a partial BXSalesUser through updateUser, and on success the mutated
 * local copy is written back to the manager. Child screens report back either through
 * onActivityResult request and result codes, or through flags set before navigating that onResume
 * reads, clears and acts on. EventBus is registered in onCreate and unregistered in onDestroy.
 */
package com.sollevia.wybx.module.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.account.authentication.model.AuthenticationConfig;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.bxs.constant.ConvertibleObject;
import com.sollevia.bxs.model.earnmoney.BXVerifiedInfo;
import com.sollevia.bxs.model.planbook.BXAlipayInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.course.coursevideodetail.CourseVideoProgressUtils;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.module.arouter.AccountRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.PersonalRouter;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.upload.UploadUiDisplayAdapter;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxRobotTabManager;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.UserUtils;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.personal.personalcenter.model.PersonalEmptyBean;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.web.utils.CookieHelper;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.income.activity.BankCardBindActivity;
import com.sollevia.wybx.module.income.activity.MyBankCardActivity;
import com.sollevia.wybx.module.verify.QualificationAuthenticActivity;
import com.sollevia.wybx.module.verify.QualificationAuthenticSuccessActivity;
import com.sollevia.wybx.ui.widget.NewOverScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the screen under this router path so other modules can open it without a direct class
 * reference.
 */
@Route(path = "/personal/accountManager")
public class AccountManagerActivity extends BaseActivity {
    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.rl_head_model)
    RelativeLayout rlHeadModule;

    @BindView(R.id.sc_overscroll)
    NewOverScrollView scOverScroll;
    @BindView(R.id.cl_personal_certify)
    ConstraintLayout clPersonalCertify;
    @BindView(R.id.wt_certified)
    WyTag wtCertified;
    @BindView(R.id.tv_personal_name)
    TextView tvPersonalName;

    @BindView(R.id.sl_personal_name)
    BxsSingleLineListItem slPersonalName;
    @BindView(R.id.sl_personal_sex)
    BxsSingleLineListItem slPersonalSex;
    @BindView(R.id.sl_personal_phone)
    BxsSingleLineListItem slPersonalPhone;
    @BindView(R.id.sl_personal_common_address)
    BxsSingleLineListItem slPersonalCommonAddress;
    @BindView(R.id.sl_personal_bank_card)
    BxsSingleLineListItem slPersonalBankCard;
    @BindView(R.id.sl_ali_pay_bind)
    BxsSingleLineListItem slAliPayBind;
    @BindView(R.id.sl_personal_job_message)
    BxsSingleLineListItem slPersonalJobMessage;
    @BindView(R.id.sl_common_setting)
    BxsSingleLineListItem slCommonSetting;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.sl_personal_account_inherit)
    BxsSingleLineListItem slPersonalAccountInherit;

    @BindView(R.id.cl_sales_certify)
    ConstraintLayout clSalesCertify;
    @BindView(R.id.tv_certify_status)
    TextView tvCertifyStatus;
    @BindView(R.id.ic_sales_arrow_right)
    IconFont icSalesArrowRight;
    @BindView(R.id.wt_sales_certified)
    WyTag wtSalesCertified;

    /**
     * Working copy of the user that the views render. It is reassigned from BxSalesUserManager in
     * initData, onClick and onResume, and name, sex and avatar edits change it in place before it
     * is pushed back to the manager.
     */
    private BXSalesUser salesUser;
    /**
     * Merge entry URL from refreshAccountMerge; while it is null or empty the inherit row stays
     * hidden and its click does nothing.
     */
    private String accountMergeUrl;
    /**
     * Assigned in onCreate and later used for dialogs, scheme jumps and cookie clearing, so it is
     * null until onCreate has run.
     */
    private Context context;
    /**
     * Set when the phone-change flow is opened; that flow returns no result, so onResume clears
     * the flag and refetches the user from the server.
     */
    private boolean phoneNeedsReload = false;
    /**
     * Set before the certification and job screens open; onResume then re-reads the cached user
     * with no network call and redraws the certification header and nickname.
     */
    private boolean needsUserReload = false;
    /**
     * Built in initView by initMediaPlayback; onDestroy dereferences it, so initView must have run
     * before the activity is destroyed.
     */
    private MediaPlaybackLifecycle mediaPlaybackLifecycle;
    /**
     * Set by both the sales-certification row and the Alipay row; onResume clears it and refetches
     * the user so the returned status is shown.
     */
    private boolean salesCertifyJumped = false; // 是否进入认证

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_card;
    }

    /**
     * Fills the bank card row with the number of bound accounts. HTTP and verify errors leave the
     * row text unchanged, an API error shows the add-card hint, and for example a list of two
     * accounts shows "2张" in the dark text color.
     */
    public void getUserBankInfo() {
        manageRpcCall(new AccountService().getUserBankInfo(), new ErrorHandlingSubscriber<List<BXUserAccountNumber>>() {
            @Override
            public void onHttpError(RpcHttpError httpError) {
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                showBankCardHint();
            }

            @Override
            public void onSucceed(List<BXUserAccountNumber> bxUserAccountNumbers) {
                // A null list and an empty list are both treated as having no card.
                if (bxUserAccountNumbers != null && bxUserAccountNumbers.size() > 0) {
                    slPersonalBankCard.setDescriptionColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                    slPersonalBankCard.setDescriptionText(String.format(Locale.getDefault(), "%d张", bxUserAccountNumbers.size()));
                } else {
                    showBankCardHint();
                }
            }

            @Override
            public void onVerifyError() {
            }
        });
    }

    /**
     * Fetches the user from the server. A non-null result replaces both the field and the manager
     * cache and then redraws every row; a null result leaves the screen as it is.
     */
    public void getUserInfo() {
        manageRpcCall(new SalesUserService2().getNewUserInfo(), new ErrorHandlingSubscriber<BXSalesUser>() {
            @Override
            public void onHttpError(RpcHttpError rpcHttpError) {
                super.onHttpError(rpcHttpError);
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
            }

            @Override
            public void onSucceed(BXSalesUser bxSalesUser) {
                if (bxSalesUser != null) {
                    salesUser = bxSalesUser;
                    BxSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                    updateUserViews();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verify error opens login with request code 1, and what that screen returns is
                // handled in onActivityResult.
                LoginRouter.LoginRoute.postcard().navigation(AccountManagerActivity.this, 1);
            }
        });
    }

    @Override
    public void initData() {
        // The cached user avoids a network call when present; bank info is requested in both cases
        // because it is not part of the user object.
        salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if (salesUser == null) {
            getUserInfo();
        } else {
            updateUserViews();
        }

        getUserBankInfo();
    }

    @Override
    public void initView() {
        // Creates mediaPlaybackLifecycle, which onDestroy later needs.
        initMediaPlayback();

        slPersonalName.setOnClickListener(this);
        slPersonalCommonAddress.setOnClickListener(this);
        slPersonalBankCard.setOnClickListener(this);

        // Some rows use dedicated method references while the rest go through the onClick switch;
        // the Alipay and sales-certification rows get their listeners later in updateUserViews
        // because their targets come from the server.
        clPersonalCertify.setOnClickListener(this::onPersonalCertifyClick);
        rlHeadModule.setOnClickListener(this);
        imvHeader.setOnClickListener(this);

        slPersonalPhone.setOnClickListener(this);
        slPersonalSex.setOnClickListener(this);
        slPersonalJobMessage.setOnClickListener(this::onJobMessageClick);
        slPersonalAccountInherit.setOnClickListener(this);
        slCommonSetting.setOnClickListener(this::onSettingClick);
        tvLoginOut.setOnClickListener(this::onLogoutClick);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.title_bar_personal_card);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1115 is used by both the address list and the job screen; any return from
        // either refetches the user, whatever the result code, and skips the other branches.
        if (requestCode == 1115) {
            getUserInfo();
            return;
        } else if (resultCode == Activity.RESULT_OK) {
            //处理裁剪后的照片
            if (requestCode == 69) {
                // Request code 69 is handled as the crop result, and the cropped file is uploaded
                // as the new avatar.
                uploadCroppedImage();
            } else if (requestCode == 10100) {
                // Request code 10100 carries the chooser's picked paths and needs a result intent.
                if (data == null) {
                    return;
                }

                ArrayList<String> paths = data.getStringArrayListExtra("key_return_multi_paths");

                // Only a single picked image is accepted; the size check alone already rejects an
                // empty list.
                if (paths == null || paths.isEmpty() || paths.size() != 1) {
                    return;
                }

                String imagePath = paths.get(0);
                Uri imageUri = Uri.fromFile(new File(imagePath));
                // Crops the picked image to a 1:1 aspect ratio with an 800 by 800 output.
                PhotoHelper.getInstance().startActionCrop(this, imageUri, 1, 1, 800, 800);
            }
        } else if (resultCode == 1111) {
            String name = data.getStringExtra("data");
            // The row text changes even when salesUser is null, but in that case no server update
            // is sent.
            if (requestCode == 1111) {
                slPersonalName.setDescriptionText(name);

                if (salesUser == null) {
                    return;
                }

                salesUser.setName(name);

                // Only the changed name is sent, in a fresh BXSalesUser, so other fields are not
                // overwritten on the server.
                BXSalesUser sales = new BXSalesUser();
                sales.setName(salesUser.getName());
                updateUser(1, sales);
            }
        } else if (resultCode == 1002) {
            // A missing extra reads as false, which closes this screen rather than showing a
            // logged-out profile.
            boolean isLogin = data.getBooleanExtra("isLogin", false);

            if (isLogin) {
                getUserInfo();
                getUserBankInfo();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Re-reads the cached user on every click, so after the cache is cleared the name and
        // avatar branches return early.
        salesUser = BxSalesUserManager.getInstance().getBXSalesUser();

        switch (v.getId()) {
            case R.id.sl_personal_account_inherit:
                // Does nothing until refreshAccountMerge has loaded a URL.
                if (!TextUtils.isEmpty(accountMergeUrl)) {
                    BxsScheme.bxsSchemeJump(this, accountMergeUrl);
                }
                break;
            case R.id.sl_personal_name:
                BxsStatsUtils.recordClickEvent("AccountManagerActivity", "nc");
                if (salesUser == null) {
                    return;
                }

                Intent intent = new Intent(this, EditNickNameActivity.class);
                // The editor gets request code 1111 and regexInfo 1 as extras, and its result is
                // matched on result code 1111 in onActivityResult.
                intent.putExtra("requestCode", 1111);
                intent.putExtra("regexInfo", 1);
                String nickName = salesUser.getName();

                if (!StringUtils.isEmpty(nickName)) {
                    intent.putExtra("data", nickName);
                }

                startActivityForResult(intent, 1111);
                break;
            case R.id.imv_header:
                BxsStatsUtils.recordClickEvent("AccountManagerActivity", "gxtx");
                if (salesUser == null) {
                    return;
                }

                // Tapping the avatar opens the large-image viewer with a one-item list at index 0;
                // nothing opens when there is no avatar URL.
                String headUrl = salesUser.getLogoImg();
                if (!StringUtils.isEmpty(headUrl)) {
                    List<String> urls = new ArrayList<>();
                    urls.add(headUrl);
                    ImageBrowserUtils.viewLargeImage(this, urls, 0);
                }
                break;
            case R.id.rl_head_model:
                BxsStatsUtils.recordClickEvent("AccountManagerActivity", "zp");
                // Tapping the header row opens the single-image chooser, which starts the pick,
                // crop and upload path.
                MediaChooserUtils.showSingleImageChooserDialog(this);
                break;
            case R.id.sl_personal_sex:
                BxsStatsUtils.recordClickEvent("AccountManagerActivity", "xb");
                showSexDialog();
            break;
            case R.id.sl_personal_phone:
                BxsStatsUtils.recordClickEvent("AccountManagerActivity", "sj");

                // Passes the phone text as currently shown in the row, which is the value after
                // StringUtils.getSecStr was applied.
                AccountRoutes.ModifyPhoneNumberWayRoutes
                        .postcard(slPersonalPhone.getDescriptionText())
                        .navigation(this);
                // Set after navigating; the refresh itself happens in onResume.
                phoneNeedsReload = true;
                break;
            case R.id.sl_personal_common_address:
                BxsStatsUtils.recordClickEvent("AccountManagerActivity", "dz");
                // Uses request code 1115 so the address count is refetched on return.
                startActivityForResult(CommonAddressListActivity.makeIntent(this), 1115);
                break;
            case R.id.sl_personal_bank_card:
                BxsStatsUtils.recordClickEvent("AccountManagerActivity", "yhk");
                bindCardRx();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy; the two @Subscribe methods
        // below receive events only in between.
        EventBus.getDefault().register(this);
        context = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Turns the playback lifecycle helper off after super.onDestroy has run.
        mediaPlaybackLifecycle.setLifeCycleEnable(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page that onResume started.
        MobclickAgent.onPageEnd("AccountManagerActivity");
        MobclickAgent.onPause(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshQualificationAuthentic(PersonalEmptyBean personalEmptyBean) {
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        updatePersonalCertifyView(true, user != null ? user.getRealName() : null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AccountManagerActivity");
        MobclickAgent.onResume(this);

        // Redraws from the cache only. The real name and nickname are shown only when the user is
        // certified; otherwise the uncertified placeholder is shown.
        if (needsUserReload) {
            salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            needsUserReload = false;
            if (salesUser != null && salesUser.getIsCerti()) {
                updatePersonalCertifyView(salesUser.getIsCerti(), salesUser.getRealName());
                slPersonalName.setDescriptionText(salesUser.getName());
            } else {
                updatePersonalCertifyView(false, null);
            }
        }

        // The two flags are checked independently, so if both are set, two user requests are sent.
        if (phoneNeedsReload) {
            phoneNeedsReload = false;
            getUserInfo();
        }

        if (salesCertifyJumped) {
            salesCertifyJumped = false;
            getUserInfo();
        }
        // The merge entry is refreshed on every resume, including the first one.
        refreshAccountMerge();
    }

    /**
     * 账号合并接口
     */
    private void refreshAccountMerge() {
        // Any error hides the merge row, and a success with an empty string hides it too.
        manageRpcCall(new SalesUserService2().getAccountMergeEntrance(), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onError(Throwable e) {
                slPersonalAccountInherit.setVisibility(View.GONE);
            }

            @Override
            public void onSucceed(String s) {
                accountMergeUrl = s;
                slPersonalAccountInherit.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Certified: the tag is shown and the real name appears in dark text, with null becoming "".
     * Not certified: the tag is hidden and the placeholder string appears in the primary color.
     */
    private void updatePersonalCertifyView(boolean isPersonalCertify, String realName) {
        if (isPersonalCertify) {
            wtCertified.setVisibility(View.VISIBLE);
            tvPersonalName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
            tvPersonalName.setText(realName == null ? "" : realName);
        } else {
            wtCertified.setVisibility(View.GONE);
            tvPersonalName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
            tvPersonalName.setText(R.string.personal_certify_description);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The reload flag is set even when no user is cached and nothing opens. A certified user goes
     * to the success screen; anyone else starts the authentication flow with 9.
     */
    private void onPersonalCertifyClick(View v) {
        BxsStatsUtils.recordClickEvent("AccountManagerActivity", "smrz");
        needsUserReload = true;
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser != null) {
            if (bxSalesUser.getIsCerti()) {
                QualificationAuthenticSuccessActivity.jumpTo(this);
            } else {
                QualificationAuthenticActivity.jumpToQualificationAuthenticNew(this, 9);
            }
        }
    }

    /**
     * List order fixes the index handed to updateSex: 0 is male and 1 is female.
     */
    private void showSexDialog() {
        List<String> sexList = new ArrayList<>();
        sexList.add(getString(R.string.male));
        sexList.add(getString(R.string.female));
        CommonDialog sexDialog = new CommonDialog.CommonDialogBuilder(this)
                .setTitle(getString(R.string.sexy_info))
                .convertToListType()
                .setListData(sexList)
                .setOnItemClickListener(this::updateSex)
                .create();
        sexDialog.show();
        if (sexDialog.getWindow() != null) {
            // Fixes the dialog width at 300dp, converted to pixels, with content height; the
            // window can be null, hence the check.
            sexDialog.getWindow().setLayout(SizeUtils.dp2px(300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void updateSex(int index) {
        // Shifts the index by one, so male is sent and stored as 1 and female as 2, the values
        // UserUtils.getSexString receives.
        int sex = index + 1;
        slPersonalSex.setDescriptionText(UserUtils.getSexString(sex));

        // The local copy changes before the server confirms; if the update fails, the field keeps
        // the new value but the manager cache is not updated.
        if (salesUser != null) {
            salesUser.setSex(sex);
        }

        BXSalesUser sales = new BXSalesUser();
        sales.setSex(sex);
        updateUser(1, sales);
    }

    private void onJobMessageClick(View v) {
        BxsStatsUtils.recordClickEvent("AccountManagerActivity", "zy");
        needsUserReload = true;
        // Request code 1115 refetches from the server on return, and needsUserReload also redraws
        // the header from the cache in onResume.
        startActivityForResult(PersonalJobMessageActivity.intent(this), 1115);
    }

    private void onSettingClick(View v) {
        BxsStatsUtils.recordClickEvent("AccountManagerActivity", "tysz");
        PersonalRouter.SettingRouter.postcard().navigation(AccountManagerActivity.this);
    }

    private void onLogoutClick(View v) {
        // 8304 identifies this dialog; handleLogoutConfirm logs out only for that code and a
        // positive choice.
        showCustomDialog(8304, getString(R.string.setting_login_out_dialog_title), getString(R.string.common_dialog_btn_ok), getString(R.string.common_dialog_btn_cancel));
        BxsStatsUtils.recordClickEvent("AccountManagerActivity", "tcdl");
    }

    /**
     * Logs out on the server. An API error only shows a failure toast, while both success and a
     * verify error run the local cleanup in logoutSuc.
     */
    void logout() {
        manageRpcCall(new SalesUserService2().logout(), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                BxsToastUtils.showShortToast(R.string.setting_login_out_fail);
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                logoutSuc();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                logoutSuc();
            }
        });
    }

    /**
     * Clears local session state: user beans, the cached user, member info, cookies, the customer
     * list, robot entrance, playback and several counters. Result 1003 is set before finish so the
     * caller receives it.
     */
    public void logoutSuc() {
        BxsToastUtils.showShortToast(R.string.setting_login_out_success);
        UserBeanUtils.clearUser();
        BxSalesUserManager.getInstance().removeBXSalesUser();

        GlobalPreferencesManager.getInstance().getMemberInfoPreference().delete();

        setResult(1003);
        BxsApplication.getInstance().callLogout();

        CookieHelper.clearCookies(context);
        CustomerListModel.INSTANCE.clear();
        GlobalPreferencesManager.getInstance().getLiveMeetingErrorTime().set(0L);
        GlobalPreferencesManager.getInstance().getLiveMeetingInputTime().set(0);
        GlobalPreferencesManager.getInstance().getMessageSetting().set(null);

        GlobalPreferencesManager.getInstance().getFLWAuthAllowedPreference().delete();
        // Stops any media session attached to this activity so playback does not continue after
        // logout.
        stopPlayback();
        BxRobotTabManager.getInstance().updateRobotEntrance(false);
        GlobalPreferencesManager.getInstance().getClickRobotTime().delete();

        GlobalPreferencesManager.getInstance().getCacheSignDay().set(0);
        GlobalPreferencesManager.getInstance().getSignPuzzleNum().set(0);

        // 删除uuid为空的播放进度数据
        CourseVideoProgressUtils.deleteUuidIsNull();

        finish();
    }

    private void stopPlayback() {
        // Returns null when no controller is attached to the activity; both checks avoid a crash
        // when nothing is playing.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            MediaControllerCompat.TransportControls transportControls = mediaController.getTransportControls();
            if (transportControls != null) {
                transportControls.stop();
            }
        }
    }

    /**
     * Hint text in the primary color, used for API errors and for an empty card list.
     */
    private void showBankCardHint() {
        slPersonalBankCard.setDescriptionText(getResources().getString(R.string.personal_bank_card_hint));
        slPersonalBankCard.setDescriptionColor(getResources().getColor(R.color.bxs_color_primary));
    }

    private void initMediaPlayback() {
        // Every callback is empty; the helper only ties the playback fragment in the given
        // container to this activity's lifecycle, and setNeedControls(false) hides its controls.
        mediaPlaybackLifecycle = new MediaPlaybackLifecycle(this, new MediaPlaybackCallback() {
            @Override
            public void onMediaControllerConnected() {

            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {

            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {

            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {

            }
        }, getSupportFragmentManager(), R.id.fragment_playback_controls_container);
        mediaPlaybackLifecycle.setNeedControls(false);
        mediaPlaybackLifecycle.setLifecycle(getLifecycle());
        // Observes the lifecycle after setLifecycle so the helper follows this activity's states;
        // onDestroy turns it off again.
        getLifecycle().addObserver(mediaPlaybackLifecycle);
        mediaPlaybackLifecycle.setLifeCycleEnable(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthenticationConfig authenticationConfig) {
        getUserBankInfo();
    }

    //绑定银行卡
    public void bindCardRx() {
        // The progress dialog opened here is dismissed in onEnd.
        showProgressDialog(this);

        manageRpcCall(new AccountService().getUserBankInfo(), new ErrorHandlingSubscriber<List<BXUserAccountNumber>>() {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                // The server code chooses the next step: 1013 shows the qualification dialog with
                // flag 1 and the server message as its title, 1014 opens the bank card list, 1015
                // starts trade-password setup with 2, and any other code shows a toast.
                int returnCode = apiError.getReturnCode();
                String message = apiError.getMessage();
                switch (returnCode) {
                    case 1013:
                        showQualificationDialog(1, message);
                        break;
                    case 1014:
                        MyBankCardActivity.jumpToBankCard(AccountManagerActivity.this);
                        break;
                    case 1015:
                        AccountRoutes.TradePasswordRoutes.postcardSetPwd(2).navigation();
                        break;
                    default:
                        showShortToast(getString(R.string.can_with_draw_get_info_fail));
                        break;
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(List<BXUserAccountNumber> bxUserAccountNumbers) {
                // On success, the fetched accounts are handed to the bind screen.
                BankCardBindActivity.jumpTo(AccountManagerActivity.this, bxUserAccountNumbers);

            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(AccountManagerActivity.this);
            }
        });
    }

    /**
     * The positive button starts qualification with the given flag; the builder also gets the
     * service phone number string.
     */
    private void showQualificationDialog(final int flag, String title) {
        new CommonDialog.CommonDialogBuilder(this)
                .setTitle(title)
                .setNegativeBtn(
                        getString(R.string.common_dialog_btn_cancel))
                .setPositiveBtn(
                        getString(R.string.go_to_verify))
                .setServicePhoneNum(
                        getString(R.string.server_num))
                .setBtnListener(result -> jumpToQualificationIfConfirmed(flag, result))
                .create().show();
    }

    /**
     * Built with the context field, so it is valid only after onCreate.
     */
    private void showCustomDialog(int requestCode, final String title, final String sureText, final String cancelText) {
        new CommonDialog.CommonDialogBuilder(context)
                .setTitle(title)
                .setPositiveBtn(sureText)
                .setNegativeBtn(cancelText)
                .setBtnListener(result -> handleLogoutConfirm(requestCode, result))
                .create().show();
    }

    private void jumpToQualificationIfConfirmed(int flag, boolean result) {
        if (result) {
            QualificationAuthenticActivity.jumpToQualificationAuthenticNew(this, flag);
        }
    }

    private void handleLogoutConfirm(int requestCode, boolean result) {
        if (result && requestCode == 8304) {
            logout();
        }
    }

    /**
     * 更新用户信息
     */
    private void updateUser(int flag, BXSalesUser sales) {
        // Sends the partial user with its flag and false. On true the whole local salesUser,
        // already changed by the caller, goes to the cache; on false or an API error a toast is
        // shown.
        manageRpcCall(new SalesUserService2().updateUserInfo(sales, flag, false), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                if (aBoolean) {
                    BxSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                } else {
                    showShortToast(getString(R.string.update_user_info_fail));
                }
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                showShortToast(getString(R.string.update_user_info_fail));
            }
        });
    }

    /**
     * Paints every row from salesUser and returns at once if it is null. The avatar and sex are
     * set only when present, while an empty name clears the row.
     */
    private void updateUserViews() {
        if (salesUser == null) return;

        String headIcon = salesUser.getLogoImg();
        if (!TextUtils.isEmpty(headIcon)) {
            WYImageLoader.getInstance().display(this, headIcon, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
        }

        if (!TextUtils.isEmpty(salesUser.getName())) {
            slPersonalName.setDescriptionText(salesUser.getName());
        } else {
            slPersonalName.setDescriptionText("");
        }

        updatePersonalCertifyView(salesUser.getIsCerti(), salesUser.getRealName());

        String sex = UserUtils.getSexString(salesUser.getSex());
        if (!TextUtils.isEmpty(sex)) {
            slPersonalSex.setDescriptionText(sex);
        }

        String mobile = salesUser.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            // The mobile number is passed through StringUtils.getSecStr with 3 and 7 before
            // display.
            mobile = StringUtils.getSecStr(mobile, 3, 7);
            slPersonalPhone.setDescriptionText(mobile);
        }

        boolean isFinishJobInfo = salesUser.getIsFinishJobInfo();
        slPersonalJobMessage.setDescriptionText(getString(isFinishJobInfo ?
                R.string.personal_job_messagee_complete : R.string.personal_job_message_un_complete));
        slPersonalJobMessage.setDescriptionColor(isFinishJobInfo ?
                getResources().getColor(R.color.bxs_color_text_primary_dark) : getResources().getColor(R.color.bxs_color_primary));

        // For example, 3 addresses shows "3个" in dark text; 0 or less shows the not-added string
        // in the primary color.
        int count = salesUser.getCountCommonlyUsedAddress();
        if (count > 0) {
            slPersonalCommonAddress.setDescriptionText(String.format(Locale.getDefault(), "%d个", count));
            slPersonalCommonAddress.setDescriptionColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        } else {
            slPersonalCommonAddress.setDescriptionText(getString(R.string.account_manager_address_not_add));
            slPersonalCommonAddress.setDescriptionColor(getResources().getColor(R.color.bxs_color_primary));
        }

        // The sales-certification row is updated only when verified info is present; otherwise it
        // keeps its previous state and has no click listener.
        BXVerifiedInfo verifiedInfo = salesUser.getVerifiedInfo();
        if (verifiedInfo != null) {
            updateSalesCertifyStatus(verifiedInfo);
        }

        // The Alipay row and the bank card divider switch together: both are shown when info
        // exists and both are hidden when it is absent. The listener captures this render's
        // jumpUrl.
        BXAlipayInfo alipayInfo = salesUser.getAlipayInfo();
        if (alipayInfo != null) {
            slPersonalBankCard.setHasDivider(true);
            slAliPayBind.setVisibility(View.VISIBLE);
            int bindNum = alipayInfo.getBindNum();

            String jumpUrl = alipayInfo.getJumpUrl();

            slAliPayBind.setOnClickListener(view -> onAlipayBindClick(jumpUrl, view));

            if (bindNum > 0) {
                slAliPayBind.setDescriptionColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                slAliPayBind.setDescriptionText(String.format(Locale.getDefault(), "%d个", bindNum));
            } else {
                slAliPayBind.setDescriptionColor(getResources().getColor(R.color.bxs_color_primary));
                slAliPayBind.setDescriptionText(getString(R.string.account_manager_alipay_unbind));
            }
        } else {
            slAliPayBind.setVisibility(View.GONE);
            slPersonalBankCard.setHasDivider(false);
        }
    }

    /**
     * 支付宝账号绑定点击事件
     */
    private void onAlipayBindClick(String jumpUrl, View v) {
        // Set so that returning from the bind flow refetches the user and shows the new bind
        // count.
        salesCertifyJumped = true;
        BxsScheme.bxsSchemeJump(context, jumpUrl);
        BxsStatsUtils.recordClickEvent("AccountManagerActivity", "zfbbd");
    }

    /**
     * Hands the crop path to the uploader and dismisses the progress dialog right away; the upload
     * result arrives later through the uploader listener.
     */
    private void uploadCroppedImage() {
        //上传图片、处理裁剪后的照片
        showProgressDialog(this);
        String imagePath = PhotoHelper.getInstance().getCropImagePath();

        if (!TextUtils.isEmpty(imagePath)) {
            uploadHeadImage(imagePath);
            dismissProgressDialog();
        } else {
            dismissProgressDialog();
            showShortToast(getString(R.string.upload_head_picture_fail));
        }
    }

    /**
     * Stores the uploaded file URL as the avatar. On success the local user and the cache get the
     * URL, and nothing is cached when no user is held.
     */
    private void uploadAvatar(String fileUrl) {
        manageRpcCall(new AccountService().updateAvatar(fileUrl), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.postcard().navigation();
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                showShortToast(getString(R.string.head_upload_fail));
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                if (salesUser == null) {
                    return;
                }
                salesUser.setLogoImg(fileUrl);
                BxSalesUserManager.getInstance().updateBXSalesUser(salesUser);
            }
        });
    }

    private void uploadHeadImage(String imagePath) {
        // The listener is set on the shared uploader instance before the upload starts. On success
        // the image is shown first, and then its URL is saved as the avatar.
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadUiDisplayAdapter() {
            @Override
            public void uploadSuccess(UploadItem uploadItem) {
                WYImageLoader.getInstance().display(AccountManagerActivity.this, uploadItem.getFileUrl(), imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
                uploadAvatar(uploadItem.getFileUrl());
            }

            @Override
            public void uploadFail(UploadItem uploadItem) {
                showShortToast(getString(R.string.head_upload_fail));
            }

            @Override
            public void jumpToVerify() {
                LoginRouter.LoginRoute.postcard().navigation();
            }
        });

        // Uploads under the "UserLogoImg" business type with 500L as the second argument.
        FileUploader.getInstance().doUploadImage(imagePath, 500L, new FileUploader.UploadRequestBuilder().bizType("UserLogoImg").create());
    }

    /**
     * 身份认证状态更新
     */
    private void updateSalesCertifyStatus(BXVerifiedInfo verifiedInfo) {
        Integer status = verifiedInfo.getStatus();
        String description = verifiedInfo.getDescription();
        String jumpUrl = verifiedInfo.getJumpUrl();
        // A null status returns before any view or listener is set, so the row keeps its earlier
        // state.
        if (status == null) {
            return;
        }

        // CODE_1 shows only the certified tag. Any other status shows the arrow and the server
        // description, colored for CODE_3, CODE_0 or CODE_2, while other values keep the previous
        // color. equals compares the boxed Integer by value.
        if (ConvertibleObject.CODE_1.equals(status)) {
            icSalesArrowRight.setVisibility(View.GONE);
            tvCertifyStatus.setVisibility(View.GONE);
            wtSalesCertified.setVisibility(View.VISIBLE);
        } else {
            icSalesArrowRight.setVisibility(View.VISIBLE);
            tvCertifyStatus.setVisibility(View.VISIBLE);
            wtSalesCertified.setVisibility(View.GONE);
            tvCertifyStatus.setText(description);
            if (ConvertibleObject.CODE_3.equals(status)) {
                tvCertifyStatus.setTextColor(getResources().getColor(R.color.color_508cee));
            } else if (ConvertibleObject.CODE_0.equals(status)) {
                tvCertifyStatus.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            } else if (ConvertibleObject.CODE_2.equals(status)) {
                tvCertifyStatus.setTextColor(getResources().getColor(R.color.bxs_color_accent_dark));
            }
        }

        // The listener is replaced on each render so it always uses the latest jumpUrl.
        clSalesCertify.setOnClickListener(view -> onSalesCertifyClick(jumpUrl, view));
    }

    private void onSalesCertifyClick(String jumpUrl, View v) {
        // Set after the jump so that onResume refetches the user and shows the new certification
        // status.
        BxsScheme.bxsSchemeJump(context, jumpUrl);
        salesCertifyJumped = true;
        BxsStatsUtils.recordClickEvent("AccountManagerActivity", "xszzrz");
    }
}
