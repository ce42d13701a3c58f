/*
 * Shows and edits the signed-in sales user's profile card: avatar, name, sex, company, address,
 * phone, certification state, résumé entries, mien photos and favoured plan books, plus sharing
 * and a QR dialog. initView sets up two horizontal lists and the click handlers, then renders the
 * cached BXSalesUser or fetches one first. loadUserCard then merges plan books and résumés from a
 * card request, and refreshUserInfoView paints the screen. A tap opens an ActionSheet or another
 * activity. onOtherButtonClick dispatches on actionType, which the tap that opened the sheet sets,
 * and onActivityResult handles photo, crop and edit results. Each successful edit writes salesUser
 * back through BXSalesUserManager so the cached user matches the screen.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.user.BXSalesResume;
import com.sollevia.bxs.service.planbook.RxICompanyService;
import com.sollevia.bxs.service.user.IUploadFileService;
import com.sollevia.bxs.service.user.ISalesUserService;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.PersonalCardAdapter;
import com.sollevia.wybx.activity.adapter.PersonalPlanBookAdapter;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.base.BaseApplication;
import com.sollevia.wybx.commonlib.ui.actionsheet.ActionSheet;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.fragment.dialog.MyQRDialog;
import com.sollevia.wybx.fragment.ui.QualificationAuthenticNew;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.dialog.CustomerMyListDialog;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.overscrollview.NewOverScrollView;
import com.sollevia.wybx.ui.showshare.ShowShare;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.DBUtil;
import com.sollevia.wybx.utils.FileUtils;
import com.sollevia.wybx.utils.ImageUtils;
import com.sollevia.wybx.utils.PhotoHelper;
import com.sollevia.wybx.utils.RegexInfo;
import com.sollevia.wybx.utils.ShareUtils;
import com.sollevia.wybx.utils.SpUtil;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.stats.MeStatsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * The activity acts as its own click listener, routed through onClick, and as the ActionSheet
 * listener, whose button taps arrive in onOtherButtonClick.
 */
public class PersonalCardActivity extends BaseActivity implements ActionSheet.ActionSheetListener {
    /**
     * Read once, when the class loads, from FileUtils.getPorticalPath.
     */
    private static final String portraitDir = FileUtils.getPorticalPath();
    @InjectView(R.id.back_finish) LinearLayout backFinish;
    @InjectView(R.id.layout_personal_card_preview) TextView tvPreview;
    @InjectView(R.id.rl_personl_titlebar) RelativeLayout rlTitle;
    @InjectView(R.id.rl_mine_head) RelativeLayout rlHeadModle;
    @InjectView(R.id.imv_mine_head) ImageView imvHeader;
    @InjectView(R.id.tv_mine_name) TextView tvName;
    @InjectView(R.id.tv_mine_company) TextView tvCompany;
    @InjectView(R.id.tv_mine_company_address) TextView tvAddress;
    @InjectView(R.id.rl_mine_certify) LinearLayout rlMineCertify;
    @InjectView(R.id.tv_mine_cell) TextView tvPhoneNum;
    @InjectView(R.id.rl_my_phone) LinearLayout llPhone;
    @InjectView(R.id.rl_personal_sign_content) LinearLayout llPersonContent;
    @InjectView(R.id.layout_personal_sign_add) TextView tvAddPersonalSummary;
    @InjectView(R.id.sc_overscroll) NewOverScrollView scOverscroll;
    @InjectView(R.id.tv_share) TextView tvShare;
    @InjectView(R.id.tv_wechat_share) TextView tvShareWeixin;

    @InjectView(R.id.err_view) EmptyLayout errLayout;

    @InjectView(R.id.rl_mine_user_name) LinearLayout rlName;
    @InjectView(R.id.rl_mine_company_name) LinearLayout rlCompany;
    @InjectView(R.id.rl_mine_company_address) LinearLayout rlCompanyAddress;
    @InjectView(R.id.tv_practice_certificate) TextView tvVertify;
    @InjectView(R.id.tv_mine_user_sex) TextView tvSex;
    @InjectView(R.id.rl_mine_user_sex) LinearLayout rlsex;
    @InjectView(R.id.ll_personal_share_two_dimension_code) LinearLayout llQrCode;

    @InjectView(R.id.rv_personal_pic) RecyclerView rvPersonalPic;
    @InjectView(R.id.rv_planbook) RecyclerView rvPlanbook;
    /**
     * Both adapters are created in the init*List methods. bindClickListeners needs them to exist
     * before it sets their item listeners.
     */
    PersonalCardAdapter personalCardAdapter;
    PersonalPlanBookAdapter planbookAdapter;
    /**
     * This is the résumé row last tapped. Its tag holds the row's BXSalesResume, which the edit
     * (1117) and delete paths read back.
     */
    View selectedView;
    /**
     * Holds the adapter position of the last tapped existing mien photo. It stays -1 until such a
     * tap, and the delete path checks for that.
     */
    int selectedMienIndex = -1;
    /**
     * Holds the position of the last tapped existing plan book, with -1 meaning none. The view and
     * delete branches index the user's plan book list with it.
     */
    int selectedPlanbookIndex = -1;
    Context context;
    /**
     * This is the working copy of the user. onClick and onResume reload it from
     * BXSalesUserManager, so changes cached by other screens show up before it is used.
     */
    BXSalesUser salesUser;
    // 当前操作类型：2 头像，3 风采图片，4 添加风采图片，5 计划书，6 简历
    int actionType;
    /**
     * 1 opens ShowShare and 2 calls ShareUtils.ShareToWeixin. It is set just before shareUser2 and
     * read in that request's async callback.
     */
    int shareType;
    // 拍照输出路径
    private Uri imageUri;
    // 待上传的图片
    private Bitmap headerBitmap;
    /**
     * Each update method replaces the call object held here with a new one, so only the latest
     * call of each kind is referenced.
     */
    private ISalesUserService.UpdateUserInfo updateUserInfoCall;
    private ISalesUserService.UpdatePbFavour updatePbFavourCall;
    private ISalesUserService.UpdateResume updateResumeCall;
    /**
     * Created on the first QR tap and reused afterwards, so its dismiss listener is attached only
     * once.
     */
    private MyQRDialog qrDialog;
    /**
     * Set when ChangePhoneActivity is started, which returns no result. onResume clears it and
     * redraws the phone number from the cached user.
     */
    public boolean isPhoneChangePending = false;
    /**
     * Despite the name, this selects the crop arguments. When true, startActionCrop gets 1, 1,
     * 200, 200 (the avatar path); when false it gets 219, 275, 438, 550 (mien photos). The avatar
     * tap sets it true and actionType 4 sets it false.
     */
    private boolean isPickingFromAlbum = false;

    /**
     * which is the ActionSheet index. 0 launches the camera with request code 1 and remembers its
     * output file as imageUri, because case 1 of onActivityResult crops from that Uri and not from
     * the result Intent. 1 opens the picker, whose result is read from data.getData(). Any other
     * value does nothing.
     */
    private void onPhotoSourceChosen(int which) {
        switch (which) {
            case 0:
                File imagePath = PhotoHelper.getInstance().takePhoto(PersonalCardActivity.this, 1);
                this.imageUri = Uri.fromFile(imagePath);
                break;
            case 1:
                PhotoHelper.getInstance().openImagePick(PersonalCardActivity.this);
                break;
        }
    }

    /**
     * This is the layout whose ids the generated injector binds.
     */
    @Override protected int getLayoutId() {
        return R.layout.activity_personal_card;
    }

    @Override public void finish() {
        super.finish();
    }

    /**
     * Fetches the full user record. On success it replaces salesUser, caches it, then calls
     * loadUserCard(false), which shows a wait dialog instead of the loading layout. A null
     * response leaves errLayout in state 3. It is called from initView when nothing is cached,
     * from the error layout's retry click and after a 1002 result with isLogin true.
     */
    public void getUserInfoRx() {
        manageRpcCall(new RxISalesUserService().getNewUserInfo(), new UiRpcSubscriber<BXSalesUser>(context) {
            @Override public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // 显示错误布局
                errLayout.setErrorType(1);
            }

            @Override public void onSucceed(BXSalesUser responseData) {
                if (responseData != null) {
                    salesUser = responseData;
                    BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                    loadUserCard(false);
                    errLayout.setErrorType(4);
                } else {
                    errLayout.setErrorType(3);
                }
            }


            // Starts VerifyPhoneActivity with request code 1. The 1002 branch of onActivityResult
            // reads an isLogin extra, retrying this fetch when it is true and finishing the
            // activity when it is false.
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                Intent intent=new Intent(context,VerifyPhoneActivity.class);
                startActivityForResult(intent,1);
            }
        });
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override public void initData() {
    }

    /**
     * Order matters here. context is assigned first because the adapters and RPC subscribers are
     * built with it, and both lists are initialised before bindClickListeners because that method
     * attaches listeners to their adapters.
     */
    @Override public void initView() {

        context = PersonalCardActivity.this;

        Obj2FileUtils.initLocalFileUtil(context);
        initPlanbookList();
        initPersonalPicList();
        bindClickListeners();
        salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        // With no cached user, the full record is fetched first and loadUserCard follows from its
        // callback. With a cached user, the card loads straight away with the loading layout
        // shown.
        if (salesUser == null) {
            getUserInfoRx();
            LogUtils.e("baseUser is null?=", salesUser == null ? "true" : "false");
        } else {
            loadUserCard(true);
        }
    }

    /**
     * The first dispatch is on resultCode. RESULT_OK covers the picker (0), camera (1) and crop
     * (69) by requestCode. 1111 carries edited text in the "data" extra. 1002 carries a login
     * flag, and 1004 a plan book uuid. The last branch tests requestCode 515 and runs only when
     * resultCode matched none of the earlier values.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 0: // 选择图片返回
                    if (data != null) {
                        // The picked image goes straight to cropping, with the avatar or mien
                        // arguments chosen by isPickingFromAlbum.
                        if (isPickingFromAlbum) {
                            PhotoHelper.getInstance()
                                    .startActionCrop(PersonalCardActivity.this, data.getData(),
                                            1,
                                            1, 200, 200);
                        } else {
                            PhotoHelper.getInstance()
                                    .startActionCrop(PersonalCardActivity.this, data.getData(), 219,
                                            275, 438,
                                            550);
                        }
                    }
                    break;
                // The camera wrote to imageUri, set in onPhotoSourceChosen, so that Uri is cropped
                // with the same pair of argument sets as the picker path.
                case 1: // 拍照返回
                    LogUtils.e("PersonalCardActivity", "剪裁");
                    if (isPickingFromAlbum) {
                        PhotoHelper.getInstance()
                                .startActionCrop(PersonalCardActivity.this, imageUri, 1, 1,
                                        200, 200);
                    } else {
                        PhotoHelper.getInstance()
                                .startActionCrop(PersonalCardActivity.this, imageUri, 219, 275,
                                        438, 550);
                    }
                    break;
                // With actionType 4 (add a mien photo), the crop goes through uploadAvatarPhoto,
                // which reaches uploadMienImage. Every other type, in practice 2, uploads a
                // 200x200 avatar thumbnail.
                case 69: // 裁剪返回
                    if (actionType == 4) {
                        uploadAvatarPhoto();
                    } else {
                        uploadAvatarThumbnail();
                    }
                    break;
                default:
                    break;
            }
        } else if (1111 == resultCode) {
            // EditPersonalActivity returns its text in the "data" extra. requestCode then tells
            // which edit it was.
            String value = data.getStringExtra("data");
            switch (requestCode) {
                // The label and salesUser change first. The request carries a BXSalesUser with
                // only the name set, sent with field value 1.
                case 1111:
                    //edit name
                    tvName.setText(value);
                    if (salesUser != null) {
                        salesUser.setName(value);
                    }
                    BXSalesUser user = new BXSalesUser();
                    user.setName(salesUser.getName());
                    updateUserInfo(1, user);
                    break;
                // Adds a new résumé entry, sent with id 0 and type 1. addResume returns early on
                // empty text, so nothing is sent for an empty edit.
                case 1115:
                    addResume(0l, 1, value);
                    //edit resume
                    break;
                // Type 2 rewrites the tapped entry, whose id comes from the BXSalesResume stored
                // in selectedView's tag.
                case 1117:
                    //modify resume
                    if (selectedView != null) {
                        BXSalesResume salesResume = (BXSalesResume) selectedView.getTag();
                        addResume(salesResume.getResumeId(), 2, value);
                    }

                    break;
                default:
                    break;
            }
        } else if (1002 == resultCode) {
            // A missing extra defaults to false, which also closes the activity.
            boolean  isLogin = data.getBooleanExtra("isLogin",false);
            if (isLogin){
                getUserInfoRx();
            }
            else {
                finish();
            }
        }
        else if (1004 == resultCode) {
            // The favour update sends the complete id list. An added plan book is therefore sent
            // as the existing uuids plus the new one: [a, b] plus c sends [a, b, c].
            String uuid = data.getStringExtra("uuid");
            List<String> favourIds = new ArrayList<>();
            if (!StringUtils.isEmpty(uuid)) {
                List<BXPlanbookResult> plans = salesUser.getPlanbookList();
                if (plans == null) {
                    plans = new ArrayList<>();
                }
                for (int i = 0; i < plans.size(); i++) {
                    favourIds.add(plans.get(i).getUuid());
                }
                favourIds.add(uuid);
            }
            updatePlanbookFavour(favourIds);

        }else if(515==requestCode){
            BXSalesUser inrenlBxSalesUser=BXSalesUserManager.getInstance().getBXSalesUser();
            String addr=inrenlBxSalesUser.getAddress();
            String area=DBUtil.getAddressByAreaId(inrenlBxSalesUser.getProvince(),inrenlBxSalesUser.getCity(),inrenlBxSalesUser.getCounty());
            StringBuilder sb=new StringBuilder();
            // The street address is appended only after a non-empty area name. Area "X" with
            // address "Y" shows "XY", while an empty area shows a blank label even when an address
            // is set.
            if(!StringUtils.isEmpty(area)) {
                sb.append(area);
                if (!StringUtils.isEmpty(addr)) {
                    sb.append(addr);
                }
            }
            tvAddress.setText(sb.toString());
        }
    }


    /**
     * Reloads salesUser from the manager before any branch, so each action works on the latest
     * cached copy.
     */
    @Override public void onClick(
            View v) {
        salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        Intent intent;
        switch (v.getId()) {
            case R.id.back_finish: //返回
                finish();
                break;
            case R.id.layout_personal_card_preview:
                // Preview is skipped while errLayout is in state 1, the error layout that a failed
                // fetch sets.
                if (errLayout.getErrorState() != 1) {
                    PersonalCardPreviewActivity.jumpWithEdit(context, true);
                }
                break;
            // actionType and the crop flag are set right after the sheet opens but before the user
            // can tap a button, so onOtherButtonClick sees them.
            case R.id.rl_mine_head:
                showActionSheet("拍照", "从相册选择");
                isPickingFromAlbum = true;
                actionType = 2;// 上传头像
                break;

            // Opens the full-screen viewer only on API 15 and above and only when the logo is a
            // URL. It passes the header's on-screen position and size so the viewer can start from
            // that rectangle, and overridePendingTransition(0, 0) turns off the default activity
            // animation.
            case R.id.imv_mine_head:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    String logoImg = salesUser.getLogoImg();
                    if (!StringUtils.isEmpty(logoImg) && StringUtils.isUrl(logoImg)) {
                        int[] views = UIUtils.getlocation(imvHeader);
                        Intent intent2 = new Intent(context, ImagesDetailActivity.class);
                        intent2.putExtra("ishead", true);
                        intent2.putExtra("INTENT_IMAGE_X_TAG", views[0]);
                        intent2.putExtra("INTENT_IMAGE_Y_TAG", views[1]);
                        intent2.putExtra("INTENT_IMAGE_W_TAG",
                                imvHeader.getWidth());
                        intent2.putExtra("INTENT_IMAGE_H_TAG",
                                imvHeader.getHeight());
                        intent2.putExtra("INTENT_IMAGE_URL_TAG", logoImg);
                        intent2.putExtra("INTENT_SHOWEXIT_TXT", false);
                        startActivity(intent2);
                        overridePendingTransition(0, 0);
                    }
                }
                break;
            case R.id.rl_mine_user_name: //用户名

                intent = new Intent(context, EditPersonalActivity.class);

                // 1111 is sent both as an extra and as the request code. onActivityResult matches
                // it when the returned resultCode is also 1111.
                intent.putExtra("requestCode",
                        1111);
                intent.putExtra("regexInfo",
                        RegexInfo.InfoEnum.normal.ordinal());
                String data = salesUser.getName();
                if (!StringUtils.isEmpty(data)) {
                    intent.putExtra("data", data);
                }
                startActivityForResult(intent, 1111);
                break;
            case R.id.rl_mine_user_sex://用户性别
                showSexDialog();
                break;
            // Sets BaseApplication.d so onResume re-reads the cached user and redraws the
            // certification label once this flow returns.
            case R.id.rl_mine_certify://认证
                MeStatsUtils.clickVerfiy(this);
                BaseApplication.d = true;
                BXSalesUser baseUser = BXSalesUserManager.getInstance().getBXSalesUser();
                if (baseUser != null) {
                    if (baseUser.getIsCerti()) {
                        QualificationAuthenticSuccessNews.jumpTo(context);
                    } else {

                        QualificationAuthenticNew
                                .jumpToQualificationAuthenticNew(context,
                                        9);
                    }
                }
                break;
            case R.id.rl_mine_company_name://公司名

                // The company is picked from a dialog built from a server list and not from a text
                // edit; see loadCompanyList.
                loadCompanyList();
                break;
            case R.id.rl_mine_company_address://公司地址
                // Hands the current address parts to AddressActivity. The requestCode 515 branch
                // of onActivityResult redraws the label afterwards.
                AddressActivity.jumpToEdit(this,salesUser.getAddress(),salesUser.getProvince(),salesUser.getCity(),salesUser.getCounty());
                break;
            case R.id.rl_my_phone://电话
                // The label text, not salesUser's number, is passed on, so the new screen receives
                // whatever refreshUserInfoView last displayed.
                String phoneNum = tvPhoneNum.getText().toString();
                intent = new Intent(context, ChangePhoneActivity.class);
                intent.putExtra("phoneNum", phoneNum);
                startActivity(intent);
                isPhoneChangePending = true;
                break;
            case R.id.layout_personal_sign_add:
                // Request 1115 returns a new résumé entry through onActivityResult's 1111 branch.
                intent = new Intent(context, EditPersonalActivity.class);
                intent.putExtra("requestCode",
                        1115);
                startActivityForResult(intent, 1115);
                break;
            case R.id.tv_share:

                MeStatsUtils.clickShare(this);

                // shareType must be set before shareUser2, because the request's callback reads it
                // later.
                shareType = 1;
                shareUser2();
                break;
            case R.id.tv_wechat_share://微信
                MeStatsUtils.clickShareWeChat(this);

                shareType =2;
                shareUser2();
                break;
            case R.id.ll_personal_share_two_dimension_code:
                // The first tap builds the dialog and its dismiss listener, which restores full
                // window alpha. Every tap dims the window to 0.5 before showing it.
                if (qrDialog == null){
                    qrDialog = new MyQRDialog(this,llQrCode);
                    qrDialog.setOnDismissListener(new MyQRDialog.DismissListener() {
                        @Override
                        public void onDismiss() {
                            setWindowDimmed(true);
                        }
                    });
                }
                setWindowDimmed(false);
                qrDialog.show();
                break;
            default:
                break;
        }
    }



    /**
     * The page end and pause calls pair with the page start and resume calls in onResume for
     * analytics tracking of this screen.
     */
    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PersonalCardActivity");
        MobclickAgent.onPause(this);
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PersonalCardActivity");
        MobclickAgent.onResume(this);

        // This flag is set in the certification click. Checking and clearing it here refreshes the
        // label only once, on the first resume after that flow.
        if (BaseApplication.d) {
            salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
            BaseApplication.d = false;
            if (salesUser != null && salesUser.getIsCerti()) {
                showCertifyState(true);
                tvName.setText(salesUser.getName());
            } else {
                showCertifyState(false);
            }
        }
        if (isPhoneChangePending) {
            isPhoneChangePending = false;
            salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
            // The label is redrawn from the cached mobile number, passed through
            // StringUtils.getSecStr with 3 and 7, the same formatting refreshUserInfoView uses.
            String phoneStr = StringUtils.getSecStr(salesUser.getMobile(), 3, 7);
            tvPhoneNum.setText(phoneStr);
        }
    }

    /**
     * Buttons appear in args order, so the first string becomes index 0 in onOtherButtonClick. A
     * cancel tap gives no button index, so it doesn't reach onOtherButtonClick.
     */
    public void showActionSheet(String... args) {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(args)
                .setCancelableOnTouchOutside(true).setListener(this)
                .show();
    }

    /**
     * Dismissal needs no handling. actionType and the selection fields keep their values until the
     * next tap changes them.
     */
    @Override public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    /**
     * index is the position of the tapped button in the list passed to showActionSheet.
     * actionType, set by the tap that opened the sheet, decides what that index means.
     */
    @Override public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        switch (actionType) {
            //大头像
            case 2:
                // Index 0 takes a photo; any other index opens the picker.
                if (index == 0) {
                    onPhotoSourceChosen(0);
                } else {
                    onPhotoSourceChosen(1);
                }
                break;

            case 4://个人风采照片
                // Switches to the mien crop arguments before a source is chosen, since the crop
                // starts from onActivityResult later.
                isPickingFromAlbum = false;
                if (index == 0) {
                    onPhotoSourceChosen(0);
                } else {
                    onPhotoSourceChosen(1);
                }
                break;
            case 3:
                if (index == 0) {
                    // selectedMienIndex is the adapter position from the item click, resolved to
                    // its view through the layout manager.
                    View childAt = rvPersonalPic.getLayoutManager().findViewByPosition(selectedMienIndex);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        String imgUrl = salesUser.getMienList().get(selectedMienIndex);
                        if (!StringUtils.isEmpty(imgUrl) && StringUtils.isUrl(imgUrl)) {
                            int[] views = UIUtils.getlocation(childAt);
                            Intent intent2 = new Intent(context, ImagesDetailActivity.class);
                            intent2.putExtra("ishead", false);
                            intent2.putExtra("INTENT_IMAGE_X_TAG", views[0]);
                            intent2.putExtra("INTENT_IMAGE_Y_TAG", views[1]);
                            intent2.putExtra("INTENT_IMAGE_W_TAG",
                                    childAt.getWidth());
                            intent2.putExtra("INTENT_IMAGE_H_TAG",
                                    childAt.getHeight());
                            intent2.putExtra("INTENT_IMAGE_URL_TAG", imgUrl);
                            startActivity(intent2);
                            overridePendingTransition(0, 0);
                        }
                    }
                } else {
                    // Deleting index 1 from [a, b, c] sends [a, c]. The user's list changes only
                    // if the server confirms.
                    if (selectedMienIndex != -1) {
                        List<String> mienList = new ArrayList<>(salesUser.getMienList());
                        // This removes from a copy of the user's list. deleteMien then sends the
                        // remaining list.
                        mienList.remove(selectedMienIndex);
                        deleteMien(mienList);
                    }
                }
                break;
            case 5://计划书
                // Index 0 opens the selected plan book's result URL in GeneralWebViewActivity, and
                // only when the user has at least one plan book.
                if (index == 0) {
                    if (salesUser != null
                            && salesUser.getPlanbookList() != null
                            && salesUser.getPlanbookList().size() > 0) {
                        BXPlanbookResult bxPlanbookResult =
                                salesUser.getPlanbookList().get(selectedPlanbookIndex);
                        if (bxPlanbookResult != null) {
                            String resultUrl = bxPlanbookResult.getResultUrl();
                            GeneralWebViewActivity.jumpTo(context, resultUrl, null);
                        }
                    }
                } else {
                    // Removal sends the remaining plan books as the new favour list: removing
                    // index 0 from [p, q, r] sends the uuids of [q, r].
                    if (selectedPlanbookIndex != -1) {
                        List<BXPlanbookResult> planbookList = new ArrayList<>(salesUser.getPlanbookList());
                        planbookList.remove(selectedPlanbookIndex);
                        removePlanbooks(planbookList);
                    }
                }
                break;
            case 6:
                //简历

                if (index == 0) {
                    //编辑
                    Intent intent;
                    // Index 0 edits the entry. The row's current text is passed as "data", and
                    // request 1117 routes the result to the modify branch.
                    intent = new Intent(context, EditPersonalActivity.class);
                    if (selectedView != null) {
                        TextView textView = (TextView) selectedView.findViewById(R.id.tv_resume);
                        CharSequence resume = textView.getText();
                        intent.putExtra("data", resume);
                    }
                    intent.putExtra("requestCode",
                            1117);
                    startActivityForResult(intent, 1117);
                } else {
                    // Type 3 is sent with the entry's id and its current text. The text is
                    // non-empty here, since an empty one makes addResume return without sending.
                    if (selectedView != null) {
                        BXSalesResume salesResume = (BXSalesResume) selectedView.getTag();
                        addResume(salesResume.getResumeId(), 3, salesResume.getResume());
                    }
                }
                break;
        }
    }


    /**
     * Paints the whole card from salesUser. Empty name, phone, company, logo and sex values skip
     * setText, so those labels keep their previous text, but the address label is always
     * overwritten. The plan book and mien adapters are refilled only when their lists are
     * non-empty, and résumé rows are always rebuilt.
     */
    final void refreshUserInfoView() {
        String name = salesUser.getName();
        Long county = salesUser.getCounty();
        Long province = salesUser.getProvince();
        Long city = salesUser.getCity();
        String cell = salesUser.getMobile();
        String corpAddress = salesUser.getAddress();
        String companyName = salesUser.getCompanyName();
        String jobName = salesUser.getPosition();
        String jobNumber = salesUser.getJobNum();
        boolean cert = salesUser.getIsCerti();
        String logoImg = salesUser.getLogoImg();
        String sex = UserUtils.getSexString(salesUser.getSex());

        List<BXPlanbookResult> bxPlanbookList = salesUser.getPlanbookList();
        List<String> mienList = salesUser.getMienList();
        if (!StringUtils.isEmpty(name)) {
            tvName.setText(name);
        }
        if (!StringUtils.isEmpty(cell)) {
            cell = StringUtils.getSecStr(cell, 3, 7);
            tvPhoneNum.setText(cell);
        }
        String addressStr = DBUtil.getAddressByAreaId(province, city, county);
        StringBuilder sb = new StringBuilder();
        if(!StringUtils.isEmpty(addressStr)){
            sb.append(addressStr);
            if(!StringUtils.isEmpty(corpAddress))
                sb.append(corpAddress);
        }

        tvAddress.setText(sb.toString());
        if (!StringUtils.isEmpty(companyName)) {
            tvCompany.setText(companyName);
        }

        // The certification label is drawn from getIsCerti every time, whatever the other fields
        // hold.
        showCertifyState(cert);
        if (!StringUtils.isEmpty(logoImg)) {
            WYImageLoader.getInstance().display(this, logoImg,imvHeader,
                    WYImageOptions.NONE, new CropCircleTransformation());
        }
        refreshResumeList();
        if (bxPlanbookList != null && bxPlanbookList.size() > 0) {
            planbookAdapter.addData(bxPlanbookList, true);
        }
        if (mienList != null && mienList.size() > 0) {
            personalCardAdapter.addData(mienList, true);
        }
        if (!StringUtils.isEmpty(sex)) {
            tvSex.setText(sex);
        }
    }

    /**
     * Clears the container and inflates one row per résumé entry. Each row's tag holds its
     * BXSalesResume, and a tap sets actionType 6 and selectedView for the edit/delete sheet. The
     * add button is hidden at 4 or more entries: 3 entries keep it visible, 4 hide it. A null or
     * empty list leaves its visibility unchanged.
     */
    final void refreshResumeList() {
        llPersonContent.removeAllViews();

        List<BXSalesResume> resumeList = salesUser.getResumeList();

        if (resumeList != null) {
            if (resumeList.size() > 0) {
                for (int i = 0; i < resumeList.size(); i++) {
                    View resume =
                            getLayoutInflater().inflate(R.layout.activity_single_textview, null);
                    TextView tvResume = (TextView) resume.findViewById(R.id.tv_resume);
                    BXSalesResume bxSalesResume = resumeList.get(i);
                    tvResume.setText(bxSalesResume.getResume());
                    resume.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            showActionSheet("编辑", "删除");
                            actionType = 6;
                            selectedView = v;
                        }
                    });
                    resume.setTag(bxSalesResume);
                    llPersonContent.addView(resume);
                }

                if (resumeList.size() >= 4) {
                    tvAddPersonalSummary.setVisibility(View.GONE);
                } else {
                    tvAddPersonalSummary.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Sends the complete favour id list and replaces the user's plan book list with the server's
     * result. Both adding (1004) and removing plan books use this path. onResponse posts the
     * update through runOnUiThread because it touches the adapter.
     */
    private void updatePlanbookFavour(final List<String> ids) {
        updatePbFavourCall = new ISalesUserService.UpdatePbFavour() {
            @Override public void onError() {
                super.onError();
                UIUtils.showSalfToast(context, "删除失败");
            }

            @Override public void onResponse() {
                super.onResponse();
                final List<BXPlanbookResult> bxTagAdded = getResult();

                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        salesUser.setPlanbookList(bxTagAdded);
                        BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                        planbookAdapter.addData(bxTagAdded, true);
                    }
                });
            }
        };

        updatePbFavourCall.call(ids);
    }

    /**
     * type is 1 to add, 2 to modify and 3 to delete, going by the callers here. Empty text returns
     * without a request. On success the server's résumé list replaces the user's list, is cached
     * and the rows are rebuilt on the UI thread.
     */
    private void addResume(Long resumeId, Integer type, String msg) {
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        updateResumeCall = new ISalesUserService.UpdateResume() {
            @Override public void onError() {
                super.onError();
                UIUtils.showSalfToast(context, "添加失败");
            }

            @Override public void onResponse() {
                super.onResponse();
                final List<BXSalesResume> bxTagAdded = getResult();

                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        salesUser.setResumeList(bxTagAdded);
                        BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                        refreshResumeList();
                    }
                });
            }
        };


        updateResumeCall.call(resumeId, type, msg);
    }

    /**
     * The label text and colour are switched together, so both branches must set each of them.
     */
    private void showCertifyState(boolean certify) {
        if (certify) {
            tvVertify.setText("已认证");
            tvVertify.setTextColor(getResources().getColor(R.color.base_green_new));
        } else {
            tvVertify.setText("未认证");//未认证
            tvVertify.setTextColor(getResources().getColor(R.color.use_fragment_txt_color));
        }
    }

    /**
     * Horizontal list of favoured plan books. Its adapter is built with context, which initView
     * assigns before calling this.
     */
    private void initPlanbookList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPlanbook.setLayoutManager(linearLayoutManager);
        planbookAdapter = new PersonalPlanBookAdapter(context);
        rvPlanbook.setAdapter(planbookAdapter);
    }

    /**
     * Horizontal list of mien photos, set up the same way as the plan book list.
     */
    private void initPersonalPicList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPersonalPic.setLayoutManager(linearLayoutManager);
        personalCardAdapter = new PersonalCardAdapter(context);
        rvPersonalPic.setAdapter(personalCardAdapter);
    }

    /**
     * isFromDb true shows the loading layout (2); false shows a wait dialog. Only the plan book
     * and résumé lists from the response are merged into salesUser, and its other fields stay as
     * they were. errLayout is set to 4 and the view refreshed even for a null response. salesUser
     * must be non-null before this runs, which both callers ensure.
     */
    private void loadUserCard(boolean isFromDb) {
        if (isFromDb) {
            // 显示加载中
            errLayout.setErrorType(2);
        } else {
            showWaitDialog();
        }
        manageRpcCall(new RxISalesUserService().getUserCardInfo(), new UiRpcSubscriber<BXSalesUser>(context) {
            @Override public void onApiError(RpcApiError error) {
                super.onApiError(error);
                hideWaitDialog();
                errLayout.setErrorType(1);
            }

            @Override public void onSucceed(BXSalesUser responseData) {
                hideWaitDialog();
                LogUtils.e("User is null?=", responseData == null ? "true" : "false");
                if (responseData != null) {
                    salesUser.setPlanbookList(responseData.getPlanbookList());
                    salesUser.setResumeList(responseData.getResumeList());
                    BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                }
                errLayout.setErrorType(4);
                refreshUserInfoView();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                Intent intent=new Intent(context,VerifyPhoneActivity.class);
                startActivityForResult(intent,1);
            }
        });
    }

    /**
     * Uploads the bitmap's bytes. On success the returned URL is appended to the adapter and to
     * the user's mien list, which is created if it was null; the user is cached and the wait
     * dialog hidden. On error only the dialog is hidden. The wait dialog was opened by
     * uploadAvatarPhoto.
     */
    private void uploadMienImage(final Bitmap bitmap) {
        new IUploadFileService.UpdateUserMien() {
            @Override
            public void onError() {
                super.onError();
                PersonalCardActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideWaitDialog();
                    }
                });
            }

            @Override
            public void onResponse() {
                super.onResponse();
                final String mienUrl = getResult();
                PersonalCardActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        personalCardAdapter.addItem(mienUrl);
                        List<String> mienList = salesUser.getMienList();
                        if (mienList == null) {
                            mienList = new ArrayList<>();
                        }
                        mienList.add(mienUrl);
                        salesUser.setMienList(mienList);
                        BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                        hideWaitDialog();
                    }
                });


            }
        }.call(UIUtils.bitmap2Bytes(bitmap));
    }

    /**
     * Sends the list that should remain after the delete, and the server answers with a boolean.
     * Only true applies that list to salesUser, the cache and the adapter; false shows a failure
     * toast.
     */
    private void deleteMien(final List<String> mienList) {
        new ISalesUserService.DelUserMien() {

            @Override
            public void onError() {
                super.onError();
                UIUtils.showSalfToast(PersonalCardActivity.this, "删除失败");
            }

            @Override
            public void onResponse() {
                super.onResponse();
                final boolean delete = getResult();
                PersonalCardActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (delete) {
                            salesUser.setMienList(mienList);
                            BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                            personalCardAdapter.addData(mienList, true);
                        } else {
                            UIUtils.showSalfToast(PersonalCardActivity.this, "删除失败");
                        }
                    }
                });
            }

        }.call(mienList);
    }

    /**
     * Maps the remaining plan books to their uuids and sends them as the full favour list, in the
     * same order.
     */
    private void removePlanbooks(List<BXPlanbookResult> planbookList) {
        List<String> uuids = new ArrayList<>();
        for (int i = 0; i < planbookList.size(); i++) {
            uuids.add(planbookList.get(i).getUuid());
        }
        updatePlanbookFavour(uuids);
    }

    /**
     * user carries only the changed fields, and every caller here passes field 1. Callers update
     * salesUser before calling, so a true result just caches it; false shows a failure toast.
     */
    private void updateUserInfo(int field, BXSalesUser user) {
        updateUserInfoCall = new ISalesUserService.UpdateUserInfo() {
            @Override public void onError() {
                super.onError();
                int errCode = getReturnCode();
                UIUtils.showSalfToast(context, "更新失败");
                LogUtils.e("1", "1");
            }

            @Override public void onResponse() {
                super.onResponse();
                boolean result = getResult();
                if (result) {
                    BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                } else {
                    UIUtils.showSalfToast(context, "更新失败");
                }
            }
        };

        updateUserInfoCall.call(user, field, false);
    }

    /**
     * Every view listener is the activity itself, so onClick routes by view id. Item taps below a
     * list's data size select an existing entry; any other position means the trailing add action.
     * Tapping the error layout retries getUserInfoRx.
     */
    private void bindClickListeners() {

        rlName.setOnClickListener(PersonalCardActivity.this);

        rlMineCertify.setOnClickListener(PersonalCardActivity.this);

        rlHeadModle.setOnClickListener(PersonalCardActivity.this);

        imvHeader.setOnClickListener(PersonalCardActivity.this);

        llPhone.setOnClickListener(PersonalCardActivity.this);
        tvAddPersonalSummary.setOnClickListener(PersonalCardActivity.this);

        rlCompany.setOnClickListener(PersonalCardActivity.this);

        backFinish.setOnClickListener(PersonalCardActivity.this);

        tvPreview.setOnClickListener(PersonalCardActivity.this);

        tvShare.setOnClickListener(PersonalCardActivity.this);

        rlCompanyAddress.setOnClickListener(PersonalCardActivity.this);

        tvShareWeixin.setOnClickListener(PersonalCardActivity.this);
        rlsex.setOnClickListener(PersonalCardActivity.this);
        llQrCode.setOnClickListener(PersonalCardActivity.this);

        personalCardAdapter.setmOnItemClickListener(new PersonalCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int pos) {
                // With 3 photos, positions 0 to 2 open the view/delete sheet and position 3 opens
                // the add-photo sheet.
                if (pos < personalCardAdapter.getData().size()) {
                    showActionSheet("查看图片", "删除图片");
                    actionType = 3;
                    selectedMienIndex = pos;

                } else {
                    showActionSheet("拍照", "从相册选择");
                    actionType = 4;
                }

            }
        });
        planbookAdapter.setmOnItemClickListener(new PersonalPlanBookAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int pos) {
                if (pos < planbookAdapter.getData().size()) {
                    showActionSheet("查看计划书", "删除计划书");
                    actionType = 5;
                    selectedPlanbookIndex = pos;
                } else {
                    //添加计划书

                    Intent intent = new Intent(context, PersonalCollectionPlan.class);
                    startActivityForResult(intent, 1);
                }

            }
        });

        errLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getUserInfoRx();
            }
        });
    }

    /**
     * Loads the cropped file as a 200x200 thumbnail and uploads it as the logo. The wait dialog is
     * hidden as soon as the call starts, since uploadLogoImage's callbacks never touch it.
     */
    private void uploadAvatarThumbnail() {
        showWaitDialog("正在上传头像...");
        String protraitPath = PhotoHelper.getInstance().getProtraitPath();
        File protraitFile = PhotoHelper.getInstance().getProtraitFile();
        if (!StringUtils.isEmpty(protraitPath) && protraitFile.exists()) {
            headerBitmap = ImageUtils.loadImgThumbnail(protraitPath, 200, 200);
        } else {
            headerBitmap = null;
            showShortToast("图像不存在，上传失败");
        }

        if (headerBitmap != null) {
            uploadLogoImage(headerBitmap);
        }
        hideWaitDialog();
    }
    /**
     * On success the new logo URL is shown in the header with a circle crop, stored on salesUser
     * and cached. The view work runs inside runOnUiThread.
     */
    private void uploadLogoImage(final Bitmap bitmap) {


        new IUploadFileService.UpdateUserLogoImg() {

            @Override public void onError() {
                UIUtils.showSalfToast(PersonalCardActivity.this, "头像上传失败");
                super.onError();
            }

            @Override public void onResponse() {
                super.onResponse();
                int returnCode = getReturnCode();
                final String logoImg = getResult();
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        WYImageLoader.getInstance().display(PersonalCardActivity.this, logoImg,imvHeader,
                                WYImageOptions.NONE, new CropCircleTransformation());
                        salesUser.setLogoImg(logoImg);
                        BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                    }
                });
            }
        }.call(UIUtils.bitmap2Bytes(bitmap));
    }
    /**
     * Loads the cropped file at full size and scales it to 438x550 before the mien upload. On
     * success the upload callback hides the wait dialog; if the file is missing, it is hidden
     * here.
     */
    private void uploadAvatarPhoto() {
        showWaitDialog("正在上传照片...");
        String protraitPath = PhotoHelper.getInstance().getProtraitPath();
        File protraitFile = PhotoHelper.getInstance().getProtraitFile();
        if (!StringUtils.isEmpty(protraitPath) && protraitFile.exists()) {
            headerBitmap = ImageUtils.getBitmapByPath(protraitPath);
            headerBitmap = ImageUtils.zoomBitmap(headerBitmap, 438, 550);
        } else {
            headerBitmap = null;
            showShortToast("图像不存在，上传失败");
        }

        if (headerBitmap != null) {
            uploadMienImage(headerBitmap);
        } else {
            UIUtils.showSalfToast(context, "上传失败");
            hideWaitDialog();
        }
    }

    /**
     * true restores alpha 1 and false sets 0.5. FLAG_DIM_BEHIND is added in both cases.
     */
    private void setWindowDimmed(boolean alpha) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (alpha){
            lp.alpha = 1;
        }else{
            lp.alpha = 0.5f;
        }
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    /**
     * An empty or null company list shows a toast instead of an empty dialog.
     */
    private void loadCompanyList() {
        manageRpcCall(new RxICompanyService().listCompany(), new UiRpcSubscriber<List<BXCompany>>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                UIUtils.showSalfToast(context, getString(R.string.network_availability_error));
            }

            @Override
            public void onSucceed(List<BXCompany> responseData) {
                if (responseData != null && responseData.size() > 0) {
                    showCompanyDialog(responseData);
                }else{
                    Toast.makeText(context, "获取失败", Toast.LENGTH_SHORT).show();
                }
            }


        });
     }

    /**
     * Names are added in the same order as companies, so the dialog's position also indexes
     * companies. A selection stores the company JSON under two preference keys, notifies the
     * application, updates the label and salesUser, then sends the company id and name with an
     * empty position.
     */
    private void showCompanyDialog(final List<BXCompany> companies){
        List<String> list = new ArrayList<>();
        for (int i=0;i<companies.size();i++){
            list.add(companies.get(i).getName());
        }
        CustomerMyListDialog listDialog = new CustomerMyListDialog(context, "关注公司", list,
                new CustomerMyListDialog.PriorityBigListener() {

                    @Override
                    public void refreshPriorityBigUI(int position) {


                        BXCompany company = companies.get(position);
                        SpUtil.getinstance().setString("latest_plan_company",company.toJSONString());
                        SpUtil.getinstance().setString("latest_gift_company",company.toJSONString());
                        BxsApplication.getInstance().callUserInfoChanged();
                        tvCompany.setText(company.getName());
                        salesUser.setCompany(company.getId());
                        salesUser.setCompanyName(company.getName());
                        BXSalesUser user=new BXSalesUser();
                        user.setCompanyName(salesUser.getCompanyName());
                        user.setCompany(salesUser.getCompany());
                        user.setPosition("");
                        updateUserInfo(1,user);

                    }
                });
        listDialog.show();
        // The size is set after show, at 300x369 dp converted through UIUtils.dip2px.
        listDialog.getWindow().setLayout(UIUtils.dip2px(300), UIUtils.dip2px(369));
    }
    /**
     * Position 0 is stored as sex 1 and position 1 as sex 2. The label text comes from
     * UserUtils.getSexString with the same value.
     */
    private void showSexDialog() {
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");

        CustomerMyListDialog listDialog = new CustomerMyListDialog(context, "性别", list,
                new CustomerMyListDialog.PriorityBigListener() {

                    @Override
                    public void refreshPriorityBigUI(int position) {
                        String sexText = UserUtils.getSexString(position+1);
                        tvSex.setText(sexText);
                        salesUser.setSex(position+1);
                        BXSalesUser user=new BXSalesUser();
                        user.setSex(position+1);
                        updateUserInfo(1,user);

                    }
                });
        listDialog.show();
        listDialog.getWindow().setLayout(UIUtils.dip2px(300), UIUtils.dip2px(369));
    }
    /**
     * 用户名片分享
     */
    private void shareUser2() {
        // Share info is fetched again on each tap. The callback reads shareType when it arrives,
        // so a second tap before then changes which share path runs.
        manageRpcCall(new RxISalesUserService().shareUser(), new UiRpcSubscriber<BXShareInfo>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                UIUtils.showSalfToast(context, getString(R.string.user_share_fail));
            }

            @Override
            public void onSucceed(BXShareInfo responseData) {
                if (responseData != null) {
                    switch (shareType) {
                        case 1:
                            ShowShare.jumpTo(context, responseData);
                            break;
                        case 2://微信分享
                            ShareUtils.ShareToWeixin(0, responseData);
                            break;
                        default:
                            break;
                    }
                } else {
                    UIUtils.showSalfToast(context, getString(R.string.user_share_fail));
                }

            }


        });
    }
}
