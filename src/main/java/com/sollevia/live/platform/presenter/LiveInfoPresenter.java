/*
 * Presenter for editing the host's profile in the live room, driven by the UserActionView.
 * clickEvent is the entry point. On the first use, as recorded in a global preference, it only
 * shows a confirm dialog; afterwards it routes the clicked row to the view's action sheet, its
 * name or resume screens, or the sex dialog. updateName and updateUserSex show the new value at
 * once, keep it in a field, and send a BXSalesUser carrying only that field through saveUserInfo.
 * On success, the cached user in BxSalesUserManager is updated. updateLiveResume sends the resume
 * separately and reports only failure. Every call is registered with manageRpcCall.
 */
package com.sollevia.live.platform.presenter;

import com.f2prateek.rx.preferences.Preference;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.common.utils.LiveUtils;
import com.sollevia.live.platform.interf.UserActionView;
import com.sollevia.live.platform.subscription.RpcSubscriptionHolder;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

/**
 * 直播间修改个人资料的presenter
 */

public class LiveInfoPresenter extends RpcSubscriptionHolder {

    private UserActionView view;

    /**
     * These hold the last requested name and sex; saveUserInfo reads them when the request is
     * sent.
     */
    private String name ;

    private int sex ;

    /**
     * Instantiates a new Live info presenter.
     *
     * @param view the view
     */
    public LiveInfoPresenter(UserActionView view){
        this.view =  view ;
    }

    private void showSexDialog(){
        view.showDialog();
    }

    /**
     * Ids other than the four profile rows do nothing.
     */
    private void onInfoItemClick(int clickId){
        if(clickId == R.id.rl_live_info_head){
            view.showActionSheet();
        }else if(clickId == R.id.rl_live_info_name){
            view.jumpToForResult("NAME");
        }else if(clickId == R.id.rl_live_info_sexy){
            showSexDialog();
        }else if(clickId == R.id.rl_live_info_profile){
            view.jumpToForResult("RESUME");
        }
    }

    private void saveUserInfo(BXSalesUser bxSalesUser, final String clickType){
        // Copied before the call because a later updateName or updateUserSex overwrites the fields
        // while this response may still be pending.
        final String sentName = name;
        final int sentSex = sex;
        manageRpcCall(new SalesUserService2().updateUserInfo(bxSalesUser,1,false)
                ,new ErrorHandlingSubscriber<Boolean>(view.context()){
                    @Override
                    public void onApiError(RpcApiError error) {
                        // The default error handling runs first, and the toast is added after it.
                        super.onApiError(error);
                        view.showToast("直播资料更新失败");
                    }

                    @Override
                    public void onSucceed(Boolean result) {
                        if(result){
                            // The name and sex values are those captured when this update
                            // was sent.
                            BXSalesUser newBxSalesUser =BxSalesUserManager.getInstance().getBXSalesUser();
                            // clickType picks which single field of the cached user changes; the
                            // cached user is written back in either case.
                            if(clickType.equals("NAME")){
                                newBxSalesUser.setName(sentName);
                            }else if(clickType.equals("SEX")){
                                newBxSalesUser.setSex(sentSex);
                            }
                            BxSalesUserManager.getInstance().updateBXSalesUser(newBxSalesUser);
                        }else{
                            // A false result shows the same toast as an API error, and the value
                            // already shown through view.setName or setSex stays as it is.
                            view.showToast("直播资料更新失败");
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // After the default handling, the user is sent to phone verification.
                        view.jumpToVerifyPhone();
                    }
                });
    }


    /**
     * 点击个人资料项.
     *
     * @param clickId the click id
     */
    public void clickEvent(int clickId){
        Preference<Boolean> isFirst = GlobalPreferencesManager.getInstance().isFirstChangeLiveInfo();
        // A null stored value is treated the same as not-first.
        if(isFirst.get() != null && isFirst.get()){
            // On this first call the clicked row is not opened; its id is passed to the confirm
            // dialog instead. The flag is cleared right away, so the dialog appears only once,
            // even if it is dismissed.
            view.showConfirmDialog(clickId);
            isFirst.set(false);
        }else{
            onInfoItemClick(clickId);
        }

    }


    /**
     * 更新个人简介.
     *
     * @param content the content
     */
    public void updateLiveResume(String content){
        manageRpcCall(new VideoLiveService3().updateHostResume(content),
                new ErrorHandlingSubscriber<Boolean>(view.context()){
                    @Override
                    public void onSucceed(Boolean result) {
                        // Only failure is reported; success is silent, and no local state is kept
                        // for the resume.
                        if(!result){
                            view.showToast("个人简介更新失败");
                        }
                    }
                });
    }

    /**
     * 更新姓名.
     *
     * @param content the content
     */
    public void updateName(String content){
        this.name =content;
        view.setName(name);
        BXSalesUser bxSalesUser = new BXSalesUser();
        bxSalesUser.setName(content);
        saveUserInfo(bxSalesUser,"NAME");
    }

    /**
     * 更新性别.
     *
     * @param pos the position
     */
    public void updateUserSex(int pos){
        // pos is the zero-based choice from the dialog, and the value sent is one higher, so pos 0
        // is sent as 1.
        int realSex = ++pos;
        String sexInfo = LiveUtils.getSexString(realSex);
        this.sex = realSex;
        view.setSex(sexInfo);
        BXSalesUser bxSalesUser = new BXSalesUser();
        bxSalesUser.setSex(realSex);
        saveUserInfo(bxSalesUser,"SEX");
    }
}
