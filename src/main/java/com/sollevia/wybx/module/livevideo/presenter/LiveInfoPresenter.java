/*
 * Backs the live-profile edit screen: clicks on the head, name, sex and profile rows first pass a
 * one-time confirmation gate, then open the photo choice sheet, an edit screen for a result, or
 * the sex dialog. Name and sex edits update the view at once, keep the chosen value in a field,
 * and send a user object holding only that value to the server. The cached sales user is changed
 * only when the server returns true. A picked portrait is loaded as a 100x100 thumbnail and
 * uploaded as bytes, and the resume text is sent through the live service.
 */
package com.sollevia.wybx.module.livevideo.presenter;

import android.graphics.Bitmap;

import com.f2prateek.rx.preferences.Preference;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.bxs.service.user.RxIUploadFileService;
import com.sollevia.bxs.service.videolive.RxIVideoLiveService;
import com.sollevia.util.StringExUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.livevideo.event.PersonRefreshEvent;
import com.sollevia.wybx.module.livevideo.interf.ILiveInfoMvpView;
import com.sollevia.wybx.module.livevideo.presenter.base.BasePresenter;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.module.utils.ImageUtils;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.wyutils.WyFileUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class LiveInfoPresenter extends BasePresenter {

    private ILiveInfoMvpView mvpView;
    /**
     * Set by updateName and read in the success callback when the reply arrives, so the cached
     * user gets whatever value updateName stored last.
     */
    private String pendingName;
    /**
     * Stored value is the dialog index plus one, set by updateUserSex; 0 until that method runs.
     */
    private int sex;

    public LiveInfoPresenter(ILiveInfoMvpView mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * 对点击事件进行分发处理
     */
    private void dispatchClick(int viewId) {
        // Ids not listed here fall through with no action.
        switch (viewId) {
            case R.id.rl_live_info_head:
                mvpView.showActionSheet();//显示上传图片提示框
                break;
            case R.id.rl_live_info_name:
                //跳转到名字编辑界面
                mvpView.jumpToForResult("NAME");
                break;
            case R.id.rl_live_info_sexy:
                sexBtnClick();
                break;
            case R.id.rl_live_info_profile:
                mvpView.jumpToForResult("RESUME");
                break;
        }
    }

    /**
     * 上传头像
     *
     * @param bitmap
     */
    private void uploadHeadImage(Bitmap bitmap) {

        RxIUploadFileService rxIUploadFileService = new RxIUploadFileService();

        // The upload observable and a subscriber bound to the view's context are both handed to
        // manageRpcCall from BasePresenter.
        manageRpcCall(
                rxIUploadFileService.updateUserLogoImg(WyFileUtils.bitmap2Bytes(bitmap)),
                new UiRpcSubscriber<String>(mvpView.context()) {

                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                    }

                    @Override
                    public void onSucceed(String o) {
                        // A null or empty URL is ignored: the head image, the cached user and
                        // listeners are all left unchanged.
                        if (!StringExUtils.isEmpty(o)) {
                            mvpView.showHead(o);

                            // The cached user is read, changed and written back so readers of
                            // BXSalesUserManager see the new logo; the event then tells
                            // subscribers to refresh.
                            BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
                            bxSalesUser.setLogoImg(o);
                            BXSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
                            EventBus.getDefault().post(new PersonRefreshEvent());
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        mvpView.jumpToVerifyPhone();
                    }
                }
        );
    }

    /**
     * 更新名字性别
     *
     * @param user
     * @param type
     */
    private void updateSalesUser(BXSalesUser user, final String type) {
        RxISalesUserService salesUserService = new RxISalesUserService();

        manageRpcCall(
                salesUserService.updateUserInfo(user, 1, false),
                new UiRpcSubscriber<Boolean>(mvpView.context()) {

                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                        mvpView.showToast("直播资料更新失败");
                    }

                    @Override
                    public void onSucceed(Boolean o) {
                        // The view already shows the new value, set before the request, so a false
                        // result only shows a toast and the cached user keeps its old value.
                        if (o) {

                            BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
                            // The type string picks which cached field is copied: "NAME" takes
                            // pendingName, "SEX" takes sex; any other string writes the cached
                            // user back unchanged.
                            if (type.equals("NAME")) {
                                bxSalesUser.setName(pendingName);

                            } else if (type.equals("SEX")) {
                                bxSalesUser.setSex(sex);
                            }

                            BXSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);


                        } else {
                            mvpView.showToast("直播资料更新失败");
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        mvpView.jumpToVerifyPhone();
                    }
                });
    }

    /**
     * 点击界面控件事件
     */
    public void clickEvent(int viewId) {
        // The first click only shows the confirm dialog for that view id and clears the flag, so
        // it is not dispatched here; later clicks dispatch at once. Example: first tap on the name
        // row shows the dialog, a second tap opens the "NAME" editor.
        Preference<Boolean> firstChangeLiveInfo = GlobalPreferencesManager.getInstance().isFirstChangeLiveInfo();

        if (firstChangeLiveInfo.get()) {
            //显示dialog
            mvpView.showConfirmDialog(viewId);
            //修改状态
            firstChangeLiveInfo.set(false);
        } else {
            dispatchClick(viewId);
        }
    }

    /**
     * 性别按钮点击事件
     */
    public void sexBtnClick() {
        // Only shows the choice dialog; nothing is sent until updateUserSex runs.
        mvpView.showDialog();
    }

    /************************* 访问网络相关 start **********************/

    /**
     * 更新直播个人简介
     *
     * @param content 个人简介
     */
    public void updateLiveResume(String content) {
        RxIVideoLiveService videoLiveService = new RxIVideoLiveService();
        manageRpcCall(
                videoLiveService.updateHostResume(content),
                new UiRpcSubscriber<Boolean>(mvpView.context()) {
                    @Override
                    public void onSucceed(Boolean isSuccess) {
                        // Only a false result is reported; no local state or cached user changes
                        // on success.
                        if (!isSuccess) {
                            mvpView.showToast("个人简介更新失败");
                        }
                    }
                }
        );
    }

    /**
     * 更新名字
     *
     * @param newName
     */
    public void updateName(String newName) {
        this.pendingName = newName;
        mvpView.setName(newName);

        // A new BXSalesUser carrying just the name is sent, not the cached user.
        BXSalesUser user = new BXSalesUser();
        user.setName(newName);
        updateSalesUser(user, "NAME");
    }

    /**
     * 更新性别
     *
     * @param which
     */
    public void updateUserSex(int which) {
        // The argument is a zero-based dialog index and the stored sex is one higher. Example:
        // which = 0 gives sex 1 and the label from UserUtils.getSexString(1).
        String sexString = UserUtils.getSexString(which + 1);
        this.sex = which + 1;
        mvpView.setSex(sexString);

        BXSalesUser user = new BXSalesUser();
        user.setSex(which + 1);
        updateSalesUser(user, "SEX");
    }

    /**
     * 上传图片
     */
    public void uploadNewPhoto() {
        String protraitPath = PhotoHelper.getInstance().getProtraitPath();
        File file = PhotoHelper.getInstance().getProtraitFile();
        Bitmap bitmap = null;
        // The && short-circuits, so the file is checked only when the path is non-empty; if either
        // check fails a toast shows and bitmap stays null.
        if (!StringExUtils.isEmpty(protraitPath) && file.exists()) {
            bitmap = ImageUtils.loadImgThumbnail(protraitPath, 100, 100);
        } else {
            mvpView.showToast("图像不存在，上传失败");
        }
        // A null thumbnail from the loader also skips the upload, with no toast.
        if (bitmap != null) {
            uploadHeadImage(bitmap);
        }
    }

    /************************* 访问网络相关 end ************************/

}
