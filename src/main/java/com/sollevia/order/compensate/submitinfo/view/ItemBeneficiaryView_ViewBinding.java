/*
 * Binds the seventeen view fields of an ItemBeneficiaryView to views found by id under a source
 * view, and clears them again on unbind. The one-argument constructor uses the target itself as
 * the source. The two-argument constructor assigns each field through
 * Utils.findRequiredViewAsType, which throws when an id is missing or its view has another type.
 * unbind drops the stored target and then nulls every field, so it works once per binding and a
 * second call throws IllegalStateException.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.ued.input.SingleEditBox;

public class ItemBeneficiaryView_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the binding as already cleared.
   */
  private ItemBeneficiaryView target;

  public ItemBeneficiaryView_ViewBinding(ItemBeneficiaryView target) {
    // The item view is the root that contains all these ids, so it can serve as its own search
    // source.
    this(target, target);
  }

  public ItemBeneficiaryView_ViewBinding(ItemBeneficiaryView target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised when a lookup fails; the first failing id
    // aborts the constructor, and fields assigned before it stay set.
    target.sebName = Utils.findRequiredViewAsType(source, R.id.seb_name, "field 'sebName'", SingleEditBox.class);
    target.sebPhone = Utils.findRequiredViewAsType(source, R.id.seb_phone, "field 'sebPhone'", SingleEditBox.class);
    target.sebIdentityCardNumber = Utils.findRequiredViewAsType(source, R.id.seb_identity_card_number, "field 'sebIdentityCardNumber'", SingleEditBox.class);
    target.sebBankCardNumber = Utils.findRequiredViewAsType(source, R.id.seb_bank_card_number, "field 'sebBankCardNumber'", SingleEditBox.class);
    target.sebBank = Utils.findRequiredViewAsType(source, R.id.seb_bank, "field 'sebBank'", SingleEditBox.class);
    target.sebBankAddress = Utils.findRequiredViewAsType(source, R.id.seb_bank_address, "field 'sebBankAddress'", SingleEditBox.class);
    // The id, not the field name, decides which view is found: sebSubBranch comes from
    // seb_bank_subbranch.
    target.sebSubBranch = Utils.findRequiredViewAsType(source, R.id.seb_bank_subbranch, "field 'sebSubBranch'", SingleEditBox.class);
    target.uploadBankImageView = Utils.findRequiredViewAsType(source, R.id.order_upload_bank_image_view, "field 'uploadBankImageView'", CertificateUploadComponentView.class);
    target.ageGroup = Utils.findRequiredViewAsType(source, R.id.age_group, "field 'ageGroup'", RadioGroup.class);
    target.llOrderAdultUploadData = Utils.findRequiredViewAsType(source, R.id.ll_order_adult_upload_data, "field 'llOrderAdultUploadData'", LinearLayout.class);
    target.tvIdentitySample = Utils.findRequiredViewAsType(source, R.id.tv_identity_sample, "field 'tvIdentitySample'", TextView.class);
    target.uploadIdentityCard = Utils.findRequiredViewAsType(source, R.id.order_upload_identity_card, "field 'uploadIdentityCard'", CertificateUploadComponentView.class);
    target.llOrderJuvenilesUploadData = Utils.findRequiredViewAsType(source, R.id.ll_order_juveniles_upload_data, "field 'llOrderJuvenilesUploadData'", LinearLayout.class);
    target.tvIdentitySampleWorkAsJuveniles = Utils.findRequiredViewAsType(source, R.id.tv_identity_sample_work_as_juveniles, "field 'tvIdentitySampleWorkAsJuveniles'", TextView.class);
    target.orderUploadIdentityCardWorkAsJuveniles = Utils.findRequiredViewAsType(source, R.id.order_upload_identity_card_work_as_juveniles, "field 'orderUploadIdentityCardWorkAsJuveniles'", CertificateUploadComponentView.class);
    // The two ItemImageDataView children are ListItem views that bind their own subviews in
    // onFinishInflate; here only their references are stored.
    target.permanentResidenceBookletUploadView = Utils.findRequiredViewAsType(source, R.id.order_upload_permanent_residence_booklet, "field 'permanentResidenceBookletUploadView'", ItemImageDataView.class);
    target.birthCertificateUploadView = Utils.findRequiredViewAsType(source, R.id.order_upload_birth_certificate, "field 'birthCertificateUploadView'", ItemImageDataView.class);
  }

  @Override
  public void unbind() {
    ItemBeneficiaryView target = this.target;
    // This check comes before any clearing, so a repeated unbind fails loudly instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first; the local copy is still used to null the target's fields
    // below.
    this.target = null;

    // After this the target's view fields are null, so code in the target that still reads them
    // would throw NullPointerException.
    target.sebName = null;
    target.sebPhone = null;
    target.sebIdentityCardNumber = null;
    target.sebBankCardNumber = null;
    target.sebBank = null;
    target.sebBankAddress = null;
    target.sebSubBranch = null;
    target.uploadBankImageView = null;
    target.ageGroup = null;
    target.llOrderAdultUploadData = null;
    target.tvIdentitySample = null;
    target.uploadIdentityCard = null;
    target.llOrderJuvenilesUploadData = null;
    target.tvIdentitySampleWorkAsJuveniles = null;
    target.orderUploadIdentityCardWorkAsJuveniles = null;
    target.permanentResidenceBookletUploadView = null;
    target.birthCertificateUploadView = null;
  }
}
