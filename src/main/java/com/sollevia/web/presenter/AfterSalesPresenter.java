/*
 * Opens invoice or policy application screens for a uuid sent from the page and reports the
 * resulting uuid list back to JS. doApplyPolicyInvoice picks the route and request code from the
 * type and starts the screen for result from the view's Fragment. onActivityResult reads
 * key_uuid_list and calls jsOnApplyPolicyInvoice with those uuids and the type.
 */
package com.sollevia.web.presenter;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sollevia.module.arouter.InvoiceRouter;
import com.sollevia.module.arouter.RouteCompleter;
import com.sollevia.web.bean.UuidTypeBean;
import com.sollevia.web.contract.PresenterView;

import java.util.ArrayList;

public class AfterSalesPresenter extends BasePresenter {
    /**
     * Request code and reported type are crossed: policy uses request code 1 and reports type 2,
     * while invoice uses request code 2 and reports type 1.
     */
    private static final int REQUEST_CODE_APPLY_POLICY = 1;
    private static final int REQUEST_CODE_APPLY_INVOICE = 2;

    public AfterSalesPresenter(PresenterView view) {
        super(view);
    }

    /**
     * Builds a JSON object with the uuidList array and the type, and sends it as a string to
     * jsOnApplyPolicyInvoice.
     */
    private void notifyApplyPolicyInvoiceResult(ArrayList<String> uuidList, int type) {

        JSONArray uuidJsonArray = new JSONArray();
        uuidJsonArray.addAll(uuidList);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uuidList", uuidJsonArray);
        jsonObject.put("type", type);

        getView().notifyJavaScript("jsOnApplyPolicyInvoice", jsonObject.toJSONString());
    }

    /**
     * 申请保单、申请发票
     *
     * @param uuidTypeBean
     */
    void doApplyPolicyInvoice(UuidTypeBean uuidTypeBean) {
        if (uuidTypeBean == null) {
            return;
        }
        int type = uuidTypeBean.getType();
        String uuid = uuidTypeBean.getUuid();
        Postcard routePostcard = null;
        int reqCode = 0;
        // Type 1 routes to invoice application and type 2 to policy application; any other type
        // leaves the postcard null, so nothing starts.
        if (type == 1) {
            //发票申请
            routePostcard = InvoiceRouter.ApplyInvoice.postcard(uuid);
            reqCode = REQUEST_CODE_APPLY_INVOICE;
        } else if (type == 2) {
            //保单申请
            routePostcard = InvoiceRouter.ApplyPolicy.postcard(uuid);
            reqCode = REQUEST_CODE_APPLY_POLICY;
        }
        if (routePostcard != null) {
            Object result = RouteCompleter.complete(getContext(), routePostcard);
            // A null result from RouteCompleter.complete skips the launch.
            if (result != null) {
                Intent intent = new Intent(getContext(), routePostcard.getDestination());
                intent.putExtras(routePostcard.getExtras());
                getView().getFragment().startActivityForResult(intent, decorateReqCode(reqCode));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null data Intent is acted on; resultCode is not read.
        switch (requestCode) {
            case REQUEST_CODE_APPLY_INVOICE:
                if (data == null) {
                    break;
                }
                ArrayList<String> uuidList = data.getStringArrayListExtra("key_uuid_list");
                notifyApplyPolicyInvoiceResult(uuidList, 1);
                break;
            case REQUEST_CODE_APPLY_POLICY:
                if (data == null) {
                    break;
                }
                uuidList = data.getStringArrayListExtra("key_uuid_list");
                notifyApplyPolicyInvoiceResult(uuidList, 2);
            default:
                break;
        }
    }
}
