/*
 * Supplies one row per car of a client to a list view, inflating car_show_item and filling its
 * text views from a BXSalesClientCarInfo through CustomerCarShowAdapter$ViewHolder. getView reuses
 * recycled rows through the view tag and writes a label for every field even when the car's value
 * is null. It also gives each row a CustomerCarShowAdapter$1 listener and a
 * CustomerCarShowAdapter$2 listener. Those listeners read the package-private activity and
 * salesClient fields, so after notify swaps the list and the client, later clicks act on the new
 * client.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.TimeZoneUtil;
import com.sollevia.wybx.utils.UserUtils;

import java.util.List;

public class CustomerCarShowAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * May be null; getCount then reports zero rows and getItem returns null.
     */
    private List<BXSalesClientCarInfo> carInfoList;
    /**
     * Reassigned on each getView call, so it refers to the current row only during that call.
     */
    private CustomerCarShowAdapter$ViewHolder holder;
    BXSalesClient salesClient;
    Activity activity;

    public CustomerCarShowAdapter(Activity activity, List<BXSalesClientCarInfo> carInfoList, String from,
            BXSalesClient salesClient) {
        this.activity = activity;
        this.carInfoList = carInfoList;
        inflater = LayoutInflater.from(activity);
        this.salesClient = salesClient;
    }

    @Override
    public int getCount() {
        return carInfoList == null ? 0 : carInfoList.size();
    }

    @Override
    public BXSalesClientCarInfo getItem(int i) {
        return carInfoList != null ? carInfoList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A null view means there is no recycled row: inflate one and inject a holder once, then
        // keep the holder as the tag so recycled rows skip the lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.car_show_item, viewGroup, false);
            holder = new CustomerCarShowAdapter$ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (CustomerCarShowAdapter$ViewHolder) view.getTag();
        }
        final BXSalesClientCarInfo carInfo = getItem(i);
        // With a null car the view is returned unchanged, so a recycled row keeps the previous
        // car's text and listeners.
        if (carInfo != null) {

            //车辆号码
            if (carInfo.getLicensePlate() != null) {
                holder.tvCarTopType.setText("" + carInfo.getLicensePlate());
            } else {
                // Null values still set the label, often as the bare prefix, so a recycled row
                // does not keep text from its previous car; for example, a null owner leaves
                // tvCarOwner showing just its prefix.
                holder.tvCarTopType.setText("");
            }
            //投保人
            if (carInfo.getCarContacts() != null) {
                holder.tvCarContactMessage.setText("投保人：" + carInfo.getCarContacts());
            } else {
                holder.tvCarContactMessage.setText("投保人：");
            }
            //投保人电话
            if (carInfo.getCarContactsMobile() != null) {
                holder.tvCarContactPhone.setText("电话：" + carInfo.getCarContactsMobile());
            } else {
                holder.tvCarContactPhone.setText("电话：");
            }
            //车主
            if (carInfo.getCarOwner() != null) {
                holder.tvCarOwner.setText("车主：" + carInfo.getCarOwner());
            } else {
                holder.tvCarOwner.setText("车主：");
            }
            //证件类型
            if (carInfo.getCarOwnerCardType() != null) {
                // The stored card type goes through UserUtils.getCardType before display instead
                // of being shown as is.
                holder.tvCarCertificateType
                        .setText("证件类型：" + UserUtils.getCardType(carInfo.getCarOwnerCardType()));
            } else {
                holder.tvCarCertificateType.setText("证件类型：");
            }
            //证件号码
            if (carInfo.getCarOwnerCardNo() != null) {
                holder.tvCarCertificateNum.setText("证件号码：" + carInfo.getCarOwnerCardNo());
            } else {
                holder.tvCarCertificateNum.setText("证件号码：");
            }
            //邮箱
            if (carInfo.getCarOwnerMail() != null) {
                holder.tvCarCertificateMail.setText("邮箱：" + carInfo.getCarOwnerMail());
            } else {
                holder.tvCarCertificateMail.setText("邮箱：");
            }
            //车辆型号
            if (carInfo.getVehicleModel() != null) {
                holder.tvCarType.setText("车辆型号：" + carInfo.getVehicleModel());
            } else {
                holder.tvCarType.setText("车辆型号：");
            }
            //车架号
            if (carInfo.getVehicleIdentifyNo() != null) {
                holder.tvCarCarriageNum.setText("车架号：" + carInfo.getVehicleIdentifyNo());
            } else {
                holder.tvCarCarriageNum.setText("车架号：");
            }
            //发动机号
            if (carInfo.getVehicleEngineNo() != null) {
                holder.tvCarEngineNum.setText("发动机号：" + carInfo.getVehicleEngineNo());
            } else {
                holder.tvCarEngineNum.setText("发动机号：");
            }
            //登记日期
            if (carInfo.getVehicleRecordDate() != null) {
                // Dates are formatted by TimeZoneUtil.getDataFormateNoHour, and the transfer date
                // below is handled the same way.
                holder.tvCarRegisterDate.setText("登记日期："
                        + TimeZoneUtil.getDataFormateNoHour(carInfo.getVehicleRecordDate()));
            } else {
                holder.tvCarRegisterDate.setText("登记日期：");
            }

            // A Boolean with three outcomes: true and false each append their own word, and null
            // shows only the label.
            Boolean isTransfer = carInfo.getIsTransfer();
            if (isTransfer != null) {
                if (isTransfer) {
                    holder.tvCarIsTransfer.setText("是否过户车辆：" + "是");
                } else {
                    holder.tvCarIsTransfer.setText("是否过户车辆：" + "否");
                }
            } else {
                holder.tvCarIsTransfer.setText("是否过户车辆：");
            }
            //过户日期
            if (carInfo.getTransferDate() != null) {
                holder.tvCarTransferDate.setText("过户日期："
                        + TimeZoneUtil.getDataFormateNoHour(carInfo.getTransferDate()));
            } else {
                holder.tvCarTransferDate.setText("过户日期：");
            }

            // New listeners are made on every bind and capture this row's car, so a recycled
            // view's clicks act on the car it now shows rather than the one it showed before.
            holder.tvCustomerCarDel.setOnClickListener(new CustomerCarShowAdapter$1(this, carInfo));
            holder.rlCustomerMakeCarInsurance.setOnClickListener(new CustomerCarShowAdapter$2(this, carInfo));
        }
        return view;

    }

    /**
     * Each branch stores the argument as given, so passing null clears that field.
     * notifyDataSetChanged then makes the list redraw, and a null list shows zero rows.
     */
    public void notify(List<BXSalesClientCarInfo> carInfoList, BXSalesClient salesClient) {
        if (salesClient != null) {
            this.salesClient = salesClient;
        } else {
            this.salesClient = null;
        }
        if (carInfoList != null) {
            this.carInfoList = carInfoList;
        } else {
            this.carInfoList = null;
        }
        notifyDataSetChanged();
    }

}
