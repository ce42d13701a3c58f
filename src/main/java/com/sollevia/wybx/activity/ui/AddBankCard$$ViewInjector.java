/*
 * Binds the view fields of the AddBankCard screen to views in an inflated layout for ButterKnife.
 * inject looks up each of 18 view ids in source through the Finder, casts each view to its field's
 * type and assigns it to the target. reset sets the same 18 fields back to null. The quoted field
 * descriptions only feed error messages. The fields must stay non-private and in this package for
 * the direct assignments to compile.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.sollevia.wybx.R;

/**
 * The type is generic over T, so the binding also serves subclasses of AddBankCard, because every
 * assignment goes through the base class's fields.
 */
public class AddBankCard$$ViewInjector<T extends AddBankCard> implements Injector<T> {

    /**
     * Every lookup is required: if an id is absent from source, findRequiredView fails with the
     * quoted field description rather than leaving the field null. Renaming a view id in the
     * layout therefore means updating both the id here and the field in AddBankCard. castView also
     * reports the description when the view's class does not match the field's type.
     */
    @Override public void inject(Finder finder, final T target, Object source) {
        // This variable is reused as scratch for each lookup, and only the typed field keeps the
        // reference.
        View view;
        view = finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'");
        target.tvCenter = finder.castView(view, R.id.tv_center, "field 'tvCenter'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_real_name_base, "field 'tvRealNameBase'");
        target.tvRealNameBase = finder.castView(view, R.id.tv_real_name_base, "field 'tvRealNameBase'");
        view = finder.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName'");
        target.tvRealName = finder.castView(view, R.id.tv_real_name, "field 'tvRealName'");
        view = finder.findRequiredView(source, R.id.ll_verify, "field 'llVerify'");
        target.llVerify = finder.castView(view, R.id.ll_verify, "field 'llVerify'");
        view = finder.findRequiredView(source, R.id.tv_idCard_name, "field 'tvIdCardName'");
        target.tvIdCardName = finder.castView(view, R.id.tv_idCard_name, "field 'tvIdCardName'");
        view = finder.findRequiredView(source, R.id.tv_id_card, "field 'tvIdCard'");
        target.tvIdCard = finder.castView(view, R.id.tv_id_card, "field 'tvIdCard'");
        view = finder.findRequiredView(source, R.id.rl_id_card, "field 'rlIdCard'");
        target.rlIdCard = finder.castView(view, R.id.rl_id_card, "field 'rlIdCard'");
        view = finder.findRequiredView(source, R.id.tv_name_bank, "field 'tvNameBank'");
        target.tvNameBank = finder.castView(view, R.id.tv_name_bank, "field 'tvNameBank'");
        view = finder.findRequiredView(source, R.id.et_bank_id, "field 'etBankId'");
        target.etBankId = finder.castView(view, R.id.et_bank_id, "field 'etBankId'");
        view = finder.findRequiredView(source, R.id.rl_bank_id, "field 'rlBankId'");
        target.rlBankId = finder.castView(view, R.id.rl_bank_id, "field 'rlBankId'");
        view = finder.findRequiredView(source, R.id.tv_select_bank, "field 'tvSelectBank'");
        target.tvSelectBank = finder.castView(view, R.id.tv_select_bank, "field 'tvSelectBank'");
        view = finder.findRequiredView(source, R.id.rv_select_bank, "field 'rvSelectBank'");
        target.rvSelectBank = finder.castView(view, R.id.rv_select_bank, "field 'rvSelectBank'");
        view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
        target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
        view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.backFinish = finder.castView(view, R.id.back_finish, "field 'backFinish'");
        // These three fields use underscore names, and the descriptions match them exactly so that
        // error messages point at the right field.
        view = finder.findRequiredView(source, R.id.tv_legal_privacy_policy, "field 'tv_legal_privacy_policy'");
        target.tv_legal_privacy_policy = finder.castView(view, R.id.tv_legal_privacy_policy, "field 'tv_legal_privacy_policy'");
        view = finder.findRequiredView(source, R.id.rl_is_select_read, "field 'rl_is_select_read'");
        target.rl_is_select_read = finder.castView(view, R.id.rl_is_select_read, "field 'rl_is_select_read'");
        view = finder.findRequiredView(source, R.id.img_is_select_read, "field 'img_is_select_read'");
        target.img_is_select_read = finder.castView(view, R.id.img_is_select_read, "field 'img_is_select_read'");
    }

    /**
     * Clears every reference that inject set, the same 18 fields, so the views can be released
     * once the target no longer needs them. Any field added to inject should also be cleared here.
     */
    @Override public void reset(T target) {
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.tvRealNameBase = null;
        target.tvRealName = null;
        target.llVerify = null;
        target.tvIdCardName = null;
        target.tvIdCard = null;
        target.rlIdCard = null;
        target.tvNameBank = null;
        target.etBankId = null;
        target.rlBankId = null;
        target.tvSelectBank = null;
        target.rvSelectBank = null;
        target.tvOk = null;
        target.backFinish = null;
        target.tv_legal_privacy_policy = null;
        target.rl_is_select_read = null;
        target.img_is_select_read = null;
    }
}
