/*
 * Answers two web page queries about the signed-in user. doGetInitialInfo sends back the string
 * given at construction. doShowFlwAlterView decides whether the page may have the user's mobile
 * number, asking once in a dialog that cannot be cancelled and saving the choice in a global
 * Boolean preference. Except when there is no context, each path sends one jsOnCurrentUserInfo
 * call with the number or an empty string; the dialog path sends it only after a button is tapped.
 */
package com.sollevia.web.presenter;

import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.fastjson.JSONObject;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.web.R;
import com.sollevia.web.contract.PresenterView;

public class UserInfoPresenter extends BasePresenter {

    /**
     * Sent to the page as it is; a null or empty value means doGetInitialInfo sends nothing.
     */
    private String initInfo;
    public UserInfoPresenter(PresenterView view, String initInfo) {
        super(view);
        this.initInfo = initInfo;
    }


    void doGetInitialInfo() {
        if(!TextUtils.isEmpty(initInfo)){
            getView().notifyJavaScript("jsOnGetInitialInfo", initInfo);
        }
    }

    void doShowFlwAlterView() {
        final Preference<Boolean> flwAuthAllowedPreference = GlobalPreferencesManager.getInstance().getFLWAuthAllowedPreference();
        // The stored value has three states: null means the user was never asked, true means
        // allowed and false means refused.
        Boolean allowFlwAuth = flwAuthAllowedPreference.get();
        if (allowFlwAuth == null) {
            // 没选择过
            if (!BxSalesUserManager.getInstance().isLogout()) {
                // 登录了
                if (getContext() == null) {
                    // With no context no dialog can be built, so the page gets no reply on this
                    // path.
                    return;
                }
                // The dialog cannot be cancelled, so a button must be tapped. The choice is both
                // sent to the page and saved, so later calls skip the dialog.
                CommonDialog.createBuilder(getContext())
                        .setTitle(getContext().getString(R.string.web_dialog_title_flw_bxs_auth))
                        .setContent(getContext().getString(R.string.web_dialog_desc_flw_bxs_auth))
                        .setNegativeBtn(getContext().getString(R.string.web_dialog_btn_flw_bxs_cancel))
                        .setNegativeBtnColor(ResourcesCompat.getColor(getContext().getResources(), R.color.bxs_color_text_primary_dark, null))
                        .setPositiveBtn(getContext().getString(R.string.web_dialog_btn_flw_bxs_ok))
                        .setPositiveColor(ResourcesCompat.getColor(getContext().getResources(), R.color.bxs_color_primary, null))
                        .setBtnListener(clickPB -> {
                            // Refusing, or allowing when no sales user is cached, sends an empty
                            // string.
                            String userPhone = "";
                            if (clickPB) {
                                BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "yx");
                                BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                                if (bxSalesUser != null) {
                                    userPhone = bxSalesUser.getMobile();
                                }
                            } else {
                                BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "jj");
                            }
                            notifyCurrentUserInfoResult(userPhone);

                            // Saved after the page is told, so from now on later calls take the
                            // stored-choice branch.
                            flwAuthAllowedPreference.set(clickPB);
                        })
                        .setCancelable(false)
                        .create()
                        .show();
                // Returns so the empty fallback below is not sent before the user has chosen.
                return;
            }
        } else {
            // 选择过
            if (allowFlwAuth) {
                // 选择过，且同意了
                if (!BxSalesUserManager.getInstance().isLogout()) {
                    // 登录了
                    BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                    // A null cached user still gives an empty string, as in the dialog listener.
                    String userPhone = "";
                    if (bxSalesUser != null) {
                        userPhone = bxSalesUser.getMobile();
                    }
                    notifyCurrentUserInfoResult(userPhone);
                    return;
                }
            }
        }

        // 没选择过，但是未登录，
        // 选择过，但是拒绝了，
        // 选择过，同意了，未登录
        notifyCurrentUserInfoResult("");
    }

    /**
     * The number goes under key "m", so an empty number gives {"m":""}.
     */
    private void notifyCurrentUserInfoResult(String userPhone) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("m", userPhone);
        getView().notifyJavaScript("jsOnCurrentUserInfo", jsonObject.toJSONString());
    }
}
