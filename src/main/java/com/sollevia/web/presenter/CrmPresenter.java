/*
 * Fills contact details into a web form from either the CRM import screen opened by doImportCrm or
 * the JSON given to the constructor, which doAutoImportRecipient uses. Both end in
 * notifyUpdateContactInfo, which parses the JSON into CrmInfoBean, tags it with the type from the
 * latest call and sends it as jsUpdateContactInfo.
 */
package com.sollevia.web.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sollevia.module.arouter.CrmRouter;
import com.sollevia.web.bean.CrmInfoBean;
import com.sollevia.web.contract.PresenterView;

/**
 * 客户管理
 */
public class CrmPresenter extends BasePresenter {

    private static final int REQUEST_CODE_IMPORT_CRM = 1; // 客户添加

    private String crmInfo;
    private String crmType;

    public CrmPresenter(PresenterView presenterView, String crmInfo) {
        super(presenterView);
        this.crmInfo = crmInfo;
    }

    private void notifyUpdateContactInfo(String contactInfo) {
        CrmInfoBean info = JSON.parseObject(contactInfo, CrmInfoBean.class);
        // A null or empty type falls back to "recipient"; for example, doImportCrm("") yields type
        // "recipient" when the import result arrives.
        info.setType(TextUtils.isEmpty(crmType) ? "recipient" : crmType);
        getView().notifyJavaScript("jsUpdateContactInfo", JSON.toJSONString(info));
    }

    void doAutoImportRecipient(String type) {
        crmType = type;
        // The type is still recorded when there is no stored contact JSON, but nothing is sent.
        if (TextUtils.isEmpty(crmInfo)) {
            return;
        }
        notifyUpdateContactInfo(crmInfo);
    }

    void doImportCrm(String type) {
        crmType = type;
        CrmRouter.Import.outputForResult(getFragment(), decorateReqCode(REQUEST_CODE_IMPORT_CRM));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMPORT_CRM && data != null) {
            // Only this exact result code with a non-null intent updates the page, and the contact
            // JSON comes from the "client_info" extra.
            if (resultCode == 34304) {
                String clientInfo = data.getStringExtra("client_info");
                notifyUpdateContactInfo(clientInfo);
            }
        }
    }
}
