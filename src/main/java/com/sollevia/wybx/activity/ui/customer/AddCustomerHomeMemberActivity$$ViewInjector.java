/*
 * Binds the views of the family-member form to fields of the target activity, and clears them
 * again. For each field, inject finds the view by resource id in the source and casts it to the
 * field's declared type. The quoted field name is used only in the error message that ButterKnife
 * reports when the view is missing or has the wrong type. reset nulls every field that inject
 * sets. The activity calls ButterKnife.inject(this) in onCreate, and ButterKnife finds this class
 * by its $$ViewInjector suffix.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.EmailCompleteUtils;

/**
 * The bound on T lets one injector serve the activity and any subclass, because only fields
 * declared in AddCustomerHomeMemberActivity are assigned.
 */
public class AddCustomerHomeMemberActivity$$ViewInjector<T extends AddCustomerHomeMemberActivity> implements ButterKnife.Injector<T> {
    /**
     * Looks up the same 16 fields that reset clears, in the same order each time; the single view
     * local is reused for every lookup. A required view that is absent, or a view of another type,
     * stops the injection with an exception.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.backFinish = (LinearLayout) finder.castView(view, R.id.back_finish, "field 'backFinish'");
        view = finder.findRequiredView(source, R.id.tv_title_head, "field 'tvTitleHead'");
        target.tvTitleHead = (TextView) finder.castView(view, R.id.tv_title_head, "field 'tvTitleHead'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_customer_delete, "field 'tvCustomerDelete'");
        target.tvCustomerDelete = (TextView) finder.castView(view, R.id.tv_customer_delete, "field 'tvCustomerDelete'");
        view = finder.findRequiredView(source, R.id.et_add_member_name, "field 'etAddMemberName'");
        target.etAddMemberName = (EditText) finder.castView(view, R.id.et_add_member_name, "field 'etAddMemberName'");
        view = finder.findRequiredView(source, R.id.et_add_member_card_number, "field 'etAddMemberCardNumber'");
        target.etAddMemberCardNumber = (EditText) finder.castView(view, R.id.et_add_member_card_number, "field 'etAddMemberCardNumber'");
        view = finder.findRequiredView(source, R.id.et_add_member_phone, "field 'etAddMemberPhone'");
        target.etAddMemberPhone = (EditText) finder.castView(view, R.id.et_add_member_phone, "field 'etAddMemberPhone'");
        view = finder.findRequiredView(source, R.id.et_add_member_email, "field 'etAddMemberEmail'");
        // The email field is declared as the custom EmailCompleteUtils widget, so the view with
        // this id in the layout must be that widget or the cast fails.
        target.etAddMemberEmail = (EmailCompleteUtils) finder.castView(view, R.id.et_add_member_email, "field 'etAddMemberEmail'");
        view = finder.findRequiredView(source, R.id.ll_customer_member_relationship, "field 'llCustomerMemberRelationship'");
        target.llCustomerMemberRelationship = (LinearLayout) finder.castView(view, R.id.ll_customer_member_relationship, "field 'llCustomerMemberRelationship'");
        view = finder.findRequiredView(source, R.id.ll_customer_member_card_type, "field 'llCustomerMemberCardType'");
        target.llCustomerMemberCardType = (LinearLayout) finder.castView(view, R.id.ll_customer_member_card_type, "field 'llCustomerMemberCardType'");
        view = finder.findRequiredView(source, R.id.ll_customer_member_sex, "field 'llCustomerMemberSex'");
        target.llCustomerMemberSex = (LinearLayout) finder.castView(view, R.id.ll_customer_member_sex, "field 'llCustomerMemberSex'");
        view = finder.findRequiredView(source, R.id.tv_customer_member_relationship, "field 'tvCustomerMemberRelationship'");
        target.tvCustomerMemberRelationship = (TextView) finder.castView(view, R.id.tv_customer_member_relationship, "field 'tvCustomerMemberRelationship'");
        view = finder.findRequiredView(source, R.id.tv_customer_member_card_type, "field 'tvCustomerMemberCardType'");
        target.tvCustomerMemberCardType = (TextView) finder.castView(view, R.id.tv_customer_member_card_type, "field 'tvCustomerMemberCardType'");
        view = finder.findRequiredView(source, R.id.tv_customer_member_sex, "field 'tvCustomerMemberSex'");
        target.tvCustomerMemberSex = (TextView) finder.castView(view, R.id.tv_customer_member_sex, "field 'tvCustomerMemberSex'");
        view = finder.findRequiredView(source, R.id.ll_customer_member_birth, "field 'llCustomerMemberBirth'");
        target.llCustomerMemberBirth = (LinearLayout) finder.castView(view, R.id.ll_customer_member_birth, "field 'llCustomerMemberBirth'");
        view = finder.findRequiredView(source, R.id.tv_customer_member_birth, "field 'tvCustomerMemberBirth'");
        target.tvCustomerMemberBirth = (TextView) finder.castView(view, R.id.tv_customer_member_birth, "field 'tvCustomerMemberBirth'");
    }

    /**
     * Sets to null the 16 fields that inject assigned, so the target no longer refers to views
     * after it is reset.
     */
    @Override public void reset(T target) {
        target.backFinish = null;
        target.tvTitleHead = null;
        target.tvTitleRight = null;
        target.tvCustomerDelete = null;
        target.etAddMemberName = null;
        target.etAddMemberCardNumber = null;
        target.etAddMemberPhone = null;
        target.etAddMemberEmail = null;
        target.llCustomerMemberRelationship = null;
        target.llCustomerMemberCardType = null;
        target.llCustomerMemberSex = null;
        target.tvCustomerMemberRelationship = null;
        target.tvCustomerMemberCardType = null;
        target.tvCustomerMemberSex = null;
        target.llCustomerMemberBirth = null;
        target.tvCustomerMemberBirth = null;
    }
}
