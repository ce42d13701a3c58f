/*
 * Binds and unbinds the views of a CustomerCarShowAdapter$ViewHolder. inject looks up each
 * required view in the source by its resource id and casts it to the field's type, while reset
 * sets the same seventeen fields back to null. ButterKnife.inject in the ViewHolder constructor
 * reaches this class, so the two stay paired: any field added to or removed from the holder needs
 * a matching line in both methods.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.view.View;

import com.sollevia.wybx.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * T is bounded by the holder type, so subclasses of the holder can reuse the same bindings. The
 * class must sit in the holder's package because the fields it assigns are package-private.
 */
public class CustomerCarShowAdapter$ViewHolder$$ViewInjector<T extends CustomerCarShowAdapter$ViewHolder> implements Injector<T> {
    /**
     * source is the row view passed to ButterKnife.inject. Every lookup is required, so the first
     * id missing from the row stops injection with an error naming the field in the quoted
     * description, and the fields after it stay unset.
     */
    @Override
    public void inject(final Finder finder, final T target, Object source) {
        // findRequiredView returns a plain View; castView then converts it to the field's declared
        // type, TextView here, and reports a mismatch using the same id and description.
        target.tvCustomerCarDel = finder.castView((View) finder.findRequiredView(source, R.id.tv_customer_car_del, "field 'tvCustomerCarDel'"), R.id.tv_customer_car_del, "field 'tvCustomerCarDel'");
        target.tvCarTopType = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_top_type, "field 'tvCarTopType'"), R.id.tv_car_top_type, "field 'tvCarTopType'");
        target.tvCarContactMessage = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_contact_message, "field 'tvCarContactMessage'"), R.id.tv_car_contact_message, "field 'tvCarContactMessage'");
        target.tvCarContactPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_contact_phone, "field 'tvCarContactPhone'"), R.id.tv_car_contact_phone, "field 'tvCarContactPhone'");
        target.tvCarOwner = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_owner, "field 'tvCarOwner'"), R.id.tv_car_owner, "field 'tvCarOwner'");
        target.tvCarCertificateType = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_certificate_type, "field 'tvCarCertificateType'"), R.id.tv_car_certificate_type, "field 'tvCarCertificateType'");
        target.tvCarCertificateNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_certificate_num, "field 'tvCarCertificateNum'"), R.id.tv_car_certificate_num, "field 'tvCarCertificateNum'");
        target.tvCarCertificateMail = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_certificate_mail, "field 'tvCarCertificateMail'"), R.id.tv_car_certificate_mail, "field 'tvCarCertificateMail'");
        target.tvCarType = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'"), R.id.tv_car_type, "field 'tvCarType'");
        target.tvCarCarriageNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_carriage_num, "field 'tvCarCarriageNum'"), R.id.tv_car_carriage_num, "field 'tvCarCarriageNum'");
        target.tvCarEngineNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_engine_num, "field 'tvCarEngineNum'"), R.id.tv_car_engine_num, "field 'tvCarEngineNum'");
        target.tvCarRegisterDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_register_date, "field 'tvCarRegisterDate'"), R.id.tv_car_register_date, "field 'tvCarRegisterDate'");
        target.tvCarIsTransfer = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_is_transfer, "field 'tvCarIsTransfer'"), R.id.tv_car_is_transfer, "field 'tvCarIsTransfer'");
        target.tvCarTransferDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_transfer_date, "field 'tvCarTransferDate'"), R.id.tv_car_transfer_date, "field 'tvCarTransferDate'");
        // Same pattern with non-text targets: an ImageView here, then a RelativeLayout and a
        // LinearLayout.
        target.imgMakeCarSurance = finder.castView((View) finder.findRequiredView(source, R.id.img_make_car_surance, "field 'imgMakeCarSurance'"), R.id.img_make_car_surance, "field 'imgMakeCarSurance'");
        target.rlCustomerMakeCarInsurance = finder.castView((View) finder.findRequiredView(source, R.id.rl_customer_make_car_insurance, "field 'rlCustomerMakeCarInsurance'"), R.id.rl_customer_make_car_insurance, "field 'rlCustomerMakeCarInsurance'");
        target.llCarShowItem = finder.castView((View) finder.findRequiredView(source, R.id.ll_car_show_item, "field 'llCarShowItem'"), R.id.ll_car_show_item, "field 'llCarShowItem'");
    }

    @Override
    public void reset(T target) {
        // Clears every reference that inject set, in the same order, so the holder no longer
        // points at the row's views.
        target.tvCustomerCarDel = null;
        target.tvCarTopType = null;
        target.tvCarContactMessage = null;
        target.tvCarContactPhone = null;
        target.tvCarOwner = null;
        target.tvCarCertificateType = null;
        target.tvCarCertificateNum = null;
        target.tvCarCertificateMail = null;
        target.tvCarType = null;
        target.tvCarCarriageNum = null;
        target.tvCarEngineNum = null;
        target.tvCarRegisterDate = null;
        target.tvCarIsTransfer = null;
        target.tvCarTransferDate = null;
        target.imgMakeCarSurance = null;
        target.rlCustomerMakeCarInsurance = null;
        target.llCarShowItem = null;
    }
}
