/*
 * Keeps direct references to the seventeen views of one inflated row, so the adapter can fill a
 * recycled row without searching it again.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.wybx.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

class CustomerCarShowAdapter$ViewHolder{
        @InjectView(R.id.tv_customer_car_del)
        TextView tvCustomerCarDel;
        @InjectView(R.id.tv_car_top_type)
        TextView tvCarTopType;
        @InjectView(R.id.tv_car_contact_message)
        TextView tvCarContactMessage;
        @InjectView(R.id.tv_car_contact_phone)
        TextView tvCarContactPhone;
        @InjectView(R.id.tv_car_owner)
        TextView tvCarOwner;
        @InjectView(R.id.tv_car_certificate_type)
        TextView tvCarCertificateType;
        @InjectView(R.id.tv_car_certificate_num)
        TextView tvCarCertificateNum;
        @InjectView(R.id.tv_car_certificate_mail)
        TextView tvCarCertificateMail;
        @InjectView(R.id.tv_car_type)
        TextView tvCarType;
        @InjectView(R.id.tv_car_carriage_num)
        TextView tvCarCarriageNum;
        @InjectView(R.id.tv_car_engine_num)
        TextView tvCarEngineNum;
        @InjectView(R.id.tv_car_register_date)
        TextView tvCarRegisterDate;
        @InjectView(R.id.tv_car_is_transfer)
        TextView tvCarIsTransfer;
        @InjectView(R.id.tv_car_transfer_date)
        TextView tvCarTransferDate;
        @InjectView(R.id.img_make_car_surance)
        ImageView imgMakeCarSurance;
        @InjectView(R.id.rl_customer_make_car_insurance)
        RelativeLayout rlCustomerMakeCarInsurance;
        @InjectView(R.id.ll_car_show_item)
        LinearLayout llCarShowItem;

        /**
         * ButterKnife.inject fills every field from view during construction, so view must contain
         * all seventeen ids. The adapter then stores the holder as the view's tag.
         */
        CustomerCarShowAdapter$ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
