/*
 * Shows one customer car record as a list row. onAttachData casts the data and hands it to
 * bindCarInfo, which writes a labelled line for each car field and wires two actions. Delete asks
 * for confirmation, then passes the car id to the hosting CustomerCarShowActivity. The insurance
 * row sends a message carrying the whole record through notifyHandler. Views are bound by
 * ButterKnife after inflation, and that has to happen before data is attached.
 */
package com.sollevia.wybx.module.customer.view;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.DateUtils;
import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.customer.activity.CustomerCarShowActivity;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.UserUtils;

public class CustomerCarShowItem extends AttachableItemView {

    @BindView(R.id.tv_customer_car_del)
    TextView tvCustomerCarDel;
    @BindView(R.id.tv_car_top_type)
    TextView tvCarTopType;
    @BindView(R.id.tv_car_contact_message)
    TextView tvCarContactMessage;
    @BindView(R.id.tv_car_contact_phone)
    TextView tvCarContactPhone;
    @BindView(R.id.tv_car_owner)
    TextView tvCarOwner;
    @BindView(R.id.tv_car_certificate_type)
    TextView tvCarCertificateType;
    @BindView(R.id.tv_car_certificate_num)
    TextView tvCarCertificateNum;
    @BindView(R.id.tv_car_certificate_mail)
    TextView tvCarCertificateMail;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_carriage_num)
    TextView tvCarCarriageNum;
    @BindView(R.id.tv_car_engine_num)
    TextView tvCarEngineNum;
    @BindView(R.id.tv_car_register_date)
    TextView tvCarRegisterDate;
    @BindView(R.id.tv_car_is_transfer)
    TextView tvCarIsTransfer;
    @BindView(R.id.tv_car_transfer_date)
    TextView tvCarTransferDate;
    @BindView(R.id.rl_customer_make_car_insurance)
    RelativeLayout rlCustomerMakeCarInsurance;

    /**
     * This is kept for dialogs and for the cast in the delete callback, so the item must live
     * inside a CustomerCarShowActivity or that cast fails.
     */
    private Context context;

    public CustomerCarShowItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * When carInfo is null nothing is touched, so texts and listeners from an earlier bind stay in
     * place.
     */
    protected void bindCarInfo(final BXSalesClientCarInfo carInfo) {

        if (carInfo != null) {

            // The header line is filled from the licence plate, but it is gated on the vehicle
            // model being non-null.
            if (carInfo.getVehicleModel() != null) {
                tvCarTopType.setText("" + carInfo.getLicensePlate());
            } else {
                tvCarTopType.setText("");
            }

            if (carInfo.getCarContacts() != null) {
                // Every line keeps its label even when the value is missing, so the row layout
                // keeps its shape and only the value part goes blank.
                tvCarContactMessage.setText("投保人：" + carInfo.getCarContacts());
            } else {
                tvCarContactMessage.setText("投保人：");
            }

            if (carInfo.getCarContactsMobile() != null) {
                tvCarContactPhone.setText("电话：" + carInfo.getCarContactsMobile());
            } else {
                tvCarContactPhone.setText("电话：");
            }

            if (carInfo.getCarOwner() != null) {
                tvCarOwner.setText("车主：" + carInfo.getCarOwner());
            } else {
                tvCarOwner.setText("车主：");
            }

            if (carInfo.getCarOwnerCardType() != null) {
                // The stored card type is a code, and UserUtils.getCardType turns it into the
                // display name that follows the label.
                tvCarCertificateType.setText("证件类型：" + UserUtils.getCardType(carInfo.getCarOwnerCardType()));
            } else {
                tvCarCertificateType.setText("证件类型：");
            }

            if (carInfo.getCarOwnerCardNo() != null) {
                tvCarCertificateNum.setText("证件号码：" + carInfo.getCarOwnerCardNo());
            } else {
                tvCarCertificateNum.setText("证件号码：");
            }

            if (carInfo.getCarOwnerMail() != null) {
                tvCarCertificateMail.setText("邮箱：" + carInfo.getCarOwnerMail());
            } else {
                tvCarCertificateMail.setText("邮箱：");
            }

            if (carInfo.getVehicleModel() != null) {
                tvCarType.setText("车辆型号：" + carInfo.getVehicleModel());
            } else {
                tvCarType.setText("车辆型号：");
            }

            if (carInfo.getVehicleIdentifyNo() != null) {
                tvCarCarriageNum.setText("车架号：" + carInfo.getVehicleIdentifyNo());
            } else {
                tvCarCarriageNum.setText("车架号：");
            }

            if (carInfo.getVehicleEngineNo() != null) {
                tvCarEngineNum.setText("发动机号：" + carInfo.getVehicleEngineNo());
            } else {
                tvCarEngineNum.setText("发动机号：");
            }

            if (carInfo.getVehicleRecordDate() != null) {
                // The registration and transfer dates are formatted by DateUtils without the time
                // of day.
                tvCarRegisterDate.setText("登记日期：" + DateUtils.getDataFormateNoHour(carInfo.getVehicleRecordDate()));
            } else {
                tvCarRegisterDate.setText("登记日期：");
            }

            // The Boolean has three states: null shows only the label, true adds 是 and false adds
            // 否.
            Boolean isTransfer = carInfo.getIsTransfer();
            if (isTransfer != null){
                if (isTransfer){
                    tvCarIsTransfer.setText("是否过户车辆：" + "是");
                }else {
                    tvCarIsTransfer.setText("是否过户车辆：" + "否");
                }
            }else {
                tvCarIsTransfer.setText("是否过户车辆：");
            }

            if (carInfo.getTransferDate() != null) {
                tvCarTransferDate.setText("过户日期：" + DateUtils.getDataFormateNoHour(carInfo.getTransferDate()));
            } else {
                tvCarTransferDate.setText("过户日期：");
            }


            // The listeners are replaced on every bind, and they capture the final carInfo, so
            // each click acts on the record currently shown.
            tvCustomerCarDel.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The confirmation dialog is built from the stored context, which must be an
                    // Activity for the dialog to show.
                    WYCommonDialog.createBuilder(context)
                            .setTitle("车辆信息删除后无法恢复")
                            .setContent("确定要删除吗？")
                            .setPositiveBtn("确定")
                            .setNegativeBtn("取消")
                            .setBtnListener(new PriorityListener() {
                                @Override
                                public void refreshPriorityUI(boolean result) {
                                    // The record is deleted only when the dialog reports true and
                                    // a car id exists. A missing id makes the confirmation do
                                    // nothing.
                                    if (result) {
                                        if (carInfo.getCarId() != null) {
                                            ((CustomerCarShowActivity) context).notifyCarMessage(carInfo.getCarId());
                                        }
                                    }
                                }
                            }).create().show();


                }
            });

            rlCustomerMakeCarInsurance.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // The receiver of notifyHandler must match on this same what code, and it gets
                    // the full car record in obj.
                    Message message = new Message();
                    message.what = 14001;
                    message.obj = carInfo;
                    notifyHandler(message);

                }
            });
        }
    }

    @Override
    protected void onAttachData(Object o) {
        // Data of any type other than BXSalesClientCarInfo makes this cast throw.
        bindCarInfo((BXSalesClientCarInfo) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.customer_car_show_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // ButterKnife needs the inflated children, so binding follows super.onFinishInflate().
        ButterKnife.bind(this);
    }
}
