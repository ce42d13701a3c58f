/*
 * Shows one customer's cars, taken from a serialized BXSalesClient passed in the intent, in a list
 * whose adapter reports a chosen car back through CarShowHandler. That handler narrows the shared
 * customerClient to the chosen car and opens CarInsuranceMallActivity with it as JSON.
 * notifyCarMessage deletes a car over RPC and, on success, chains into requestCustomerInfo, which
 * refetches the customer and reloads the list. If either call fails phone verification,
 * VerifyPhoneActivity is started with request code 8610 or 8609, and onActivityResult retries the
 * matching call. Leaving through the back view or back key returns the current carInfoList with
 * result code 34560.
 */
package com.sollevia.wybx.module.customer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.salesclient.SalesClientRpc;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.trade.activity.CarInsuranceMallActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CustomerCarShowActivity extends BaseActivity {
    private ListView listView;
    private BaseListAdapter<BXSalesClientCarInfo> carAdapter;
    private Context context;
    private String customerId;
    /**
     * Starts as the list from the intent and is replaced by each successful refetch, even with
     * null or an empty list, so the back path always returns the latest server state; it may be
     * null.
     */
    private List<BXSalesClientCarInfo> carInfoList;

    private CustomProgressDialog progressDialog2;
    /**
     * Kept so that onActivityResult can retry the same deletion after phone verification under
     * request code 8610.
     */
    private Long selectedCarId;
    /**
     * Static so the static CarShowHandler can reach it without an activity field; it is reassigned
     * each time initData runs, and the handler overwrites its car list before jumping.
     */
    private static BXSalesClient customerClient;
    @BindView(R.id.back_finish)
    LinearLayout backFinish;

    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;

    private CarShowHandler handler;

    /**
     * Started for result, so the caller receives the car list under "CUSTOMER_CAR_INFO_BACK" with
     * result code 34560 when this screen closes.
     */
    public static void jumpTo(Activity activity, BXSalesClient customerClient, int requestCode) {
        Intent intent = new Intent(activity, CustomerCarShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("CUSTOMER_CAR_INFO", customerClient);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Given to ProviderListAdapter in initData; message 14001 is expected to carry the selected
     * BXSalesClientCarInfo in msg.obj, and any other message is ignored.
     */
    private static class CarShowHandler extends Handler {
        private CustomerCarShowActivity activity;

        public CarShowHandler(CustomerCarShowActivity activity) {
            WeakReference<CustomerCarShowActivity> weakReference = new WeakReference<>(activity);
            this.activity = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops messages that arrive once the activity is finishing, so no new screen is
            // opened from a closing one.
            if (activity.isFinishing()) return;
            super.handleMessage(msg);
            switch (msg.what) {
                case 14001:
                    BXSalesClientCarInfo clientCarInfo = (BXSalesClientCarInfo) msg.obj;
                    if (clientCarInfo != null) {
                        // A one-element list replaces the customer's cars, so the mall screen
                        // receives the customer with only the car that was picked.
                        List<BXSalesClientCarInfo> clientCarlist = new ArrayList<>();
                        clientCarlist.add(clientCarInfo);
                        customerClient.setCarInfoList(clientCarlist);
                        CarInsuranceMallActivity.jumpTo(activity, customerClient.toJSONString());
                    }
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.customer_car_show;
    }

    @Override
    public void initData() {
        setClickListener();
        context = CustomerCarShowActivity.this;
        tvTitleHead.setText("车辆信息");
        progressDialog2 = CustomProgressDialog.createDialog(context);
        // Created before the adapter, because the adapter is built with this handler and uses it
        // to report car choices.
        handler = new CarShowHandler(this);
        Intent intent = getIntent();
        if (intent != null) {
            customerClient = (BXSalesClient) intent.getSerializableExtra("CUSTOMER_CAR_INFO");

            if (customerClient != null) {
                carInfoList = customerClient.getCarInfoList();
                customerId = customerClient.getCid();
                if (carInfoList != null && carInfoList.size() > 0) {
                    carAdapter = new ProviderListAdapter<>(context, handler, R.layout.customer_car_show_item);
                    carAdapter.addAllAndNotifyChanged(carInfoList, true);
                    listView.setAdapter(carAdapter);
                } else {
                    if (errorLayout != null) {
                        errorLayout.setErrorType(EmptyLayout.NODATA);
                    }
                }
            } else {
                if (errorLayout != null) {
                    errorLayout.setErrorType(EmptyLayout.NODATA);
                }
            }
        } else {
            if (errorLayout != null) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            }
        }
    }

    @Override
    public void initView() {
        listView = (ListView) findViewById(R.id.lv_customer_car);
    }

    /**
     * The progress dialog opened here stays up through a successful delete and is dismissed by
     * requestCustomerInfo's callbacks; every failure path of the delete closes it directly.
     */
    public void notifyCarMessage(Long carId) {
        if (progressDialog2 != null) {
            progressDialog2.show();
        }
        selectedCarId = carId;
        SalesClientRpc salesClientRpc = new SalesClientRpc();
        manageRpcCall(salesClientRpc.delClientCarInfo(customerId, selectedCarId), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.i(pageName, "iSalesClientService error" + error.getReturnCode());
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                }
                // Request code 8610 makes onActivityResult re-run this deletion with selectedCarId
                // once verification returns.
                VerifyPhoneActivity.jumpToForResult(CustomerCarShowActivity.this, 8610);
            }

            @Override
            public void onSucceed(Boolean b) {
                // A true result means the car was removed, so the customer is refetched to rebuild
                // the list; false leaves the list as it is and shows a toast.
                if (b) {
                    requestCustomerInfo();
                } else {
                    if (progressDialog2 != null) {
                        progressDialog2.dismiss();
                    }
                    Toast toast = Toast.makeText(CustomerCarShowActivity.this, "删除失败", Toast.LENGTH_SHORT);
                    VdsAgent.showToast(toast);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Calls are retried only when the result code is 1002; with any other code nothing is
        // retried, and the dialog stays dismissed.
        if (resultCode == 1002) {
            switch (requestCode) {
                case 8610:
                    notifyCarMessage(selectedCarId);
                    break;
                case 8609:
                    requestCustomerInfo();
                    break;
            }
        }
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                // The cast succeeds for null or for any list whose runtime class is Serializable;
                // otherwise it throws ClassCastException before the result is set.
                bundle.putSerializable("CUSTOMER_CAR_INFO_BACK", (Serializable) carInfoList);
                intent.putExtras(bundle);
                // Uses the same result code and key as onKeyDown, so the caller gets one result
                // shape whichever way the user leaves.
                setResult(34560, intent);
                finish();
                break;
            case R.id.tv_title_right:
                CustomerCarAddOrEditActivity.jumpTo(this, "FROM_ADD_NEW_CAR_INFO");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("CUSTOMER_CAR_INFO_BACK", (Serializable) carInfoList);
            intent.putExtras(bundle);
            setResult(34560, intent);
            finish();
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * Refetches the customer by customerId; a null response changes nothing, while an empty car
     * list shows NODATA without reloading the adapter. The success parameter named error is the
     * fetched client.
     */
    public void requestCustomerInfo() {
        SalesClientRpc salesClientRpc = new SalesClientRpc();
        manageRpcCall(salesClientRpc.getSalesClientInfo(customerId), new ErrorHandlingSubscriber<BXSalesClient>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.i(pageName, "iSalesClientService error" + error.getReturnCode());

                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                }
                // Request code 8609 makes onActivityResult repeat this fetch after verification.
                VerifyPhoneActivity.jumpToForResult(CustomerCarShowActivity.this, 8609);
            }

            @Override
            public void onSucceed(BXSalesClient error) {
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                }
                if (error != null) {
                    carInfoList = error.getCarInfoList();
                    if (error.getCarInfoList() != null && error.getCarInfoList().size() > 0) {
                        carAdapter.addAllAndNotifyChanged(error.getCarInfoList(), true);
                    } else {
                        if (errorLayout != null) {
                            errorLayout.setErrorType(EmptyLayout.NODATA);
                        }
                    }
                }
            }
        });

    }

    /**
     * Only the back view is registered here; onClick also routes the tv_title_right id to the
     * add-car screen.
     */
    public void setClickListener() {
        backFinish.setOnClickListener(this);
    }
}
