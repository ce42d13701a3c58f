/*
 * Wires the views of the member form screen into the activity's fields and clears them again.
 * inject looks up each view in source by its resource id through the finder. findRequiredView
 * fails with the quoted field description when the id is absent, and castView converts the view to
 * the field's declared type, failing the same way on a mismatch. reset sets the same sixteen
 * fields back to null, so both methods must list the same fields.
 */
package com.sollevia.wybx.activity.ui.customer;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

/**
 * Typed to AddCustomerHomeMember or a subclass, so target exposes the package-visible view fields
 * that are assigned here.
 */
public class AddCustomerHomeMember$$ViewInjector<T extends AddCustomerHomeMember> implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		// Each call passes the id twice, once to find the view and once so a failed cast can
		// report it; the quoted string is the label those failures show.
		target.backFinish = finder.castView(finder.findRequiredView(source,
				R.id.ll_add_customer_title_back, "field 'backFinish'"), R.id.ll_add_customer_title_back, "field 'backFinish'");
		target.tvTitleHead = finder.castView(finder.findRequiredView(source,
				R.id.tv_add_customer_title_head, "field 'tvTitleHead'"), R.id.tv_add_customer_title_head, "field 'tvTitleHead'");
		target.tvTitleRight = finder.castView(finder.findRequiredView(source,
				R.id.tv_add_customer_title_right, "field 'tvTitleRight'"), R.id.tv_add_customer_title_right, "field 'tvTitleRight'");
		target.tvCustomerDelete = finder.castView(finder.findRequiredView(source,
				R.id.tv_customer_member_delete, "field 'tvCustomerDelete'"), R.id.tv_customer_member_delete, "field 'tvCustomerDelete'");
		
		target.etAddMemberName = finder.castView(finder.findRequiredView(source,
				R.id.et_add_member_name, "field 'etAddMemberName'"), R.id.et_add_member_name, "field 'etAddMemberName'");
		target.etAddMemberCardNumber = finder.castView(finder.findRequiredView(source,
				R.id.et_add_member_card_number, "field 'etAddMemberCardNumber'"), R.id.et_add_member_card_number, "field 'etAddMemberCardNumber'");
		target.etAddMemberPhone = finder.castView(finder.findRequiredView(source,
				R.id.et_add_member_phone, "field 'etAddMemberPhone'"), R.id.et_add_member_phone, "field 'etAddMemberPhone'");
		// The activity declares this field as EmailCompleteUtils, so the view behind
		// et_add_member_email must be of that type or the cast fails.
		target.etAddMemberEmail = finder.castView(finder.findRequiredView(source,
				R.id.et_add_member_email, "field 'etAddMemberEmail'"), R.id.et_add_member_email, "field 'etAddMemberEmail'");
		
		// The relationship, card type and sex rows are the clickable containers; the matching tv_
		// views bound below show the values chosen in their dialogs.
		target.llCustomerMemberRelationship = finder.castView(finder.findRequiredView(source,
				R.id.ll_add_customer_member_relationship, "field 'llCustomerMemberRelationship'"), R.id.ll_add_customer_member_relationship, "field 'llCustomerMemberRelationship'");
		target.llCustomerMemberCardType= finder.castView(finder.findRequiredView(source,
				R.id.ll_add_customer_member_cardtype, "field 'llCustomerMemberCardType'"), R.id.ll_add_customer_member_cardtype, "field 'llCustomerMemberCardType'");
		target.llCustomerMemberSex = finder.castView(finder.findRequiredView(source,
				R.id.ll_add_customer_member_sex, "field 'llCustomerMemberSex'"), R.id.ll_add_customer_member_sex, "field 'llCustomerMemberSex'");
		
		target.tvCustomerMemberRelationship = finder.castView(finder.findRequiredView(source,
				R.id.tv_add_customer_member_relationship, "field 'tvCustomerMemberRelationship'"), R.id.tv_add_customer_member_relationship, "field 'tvCustomerMemberRelationship'");
		target.tvCustomerMemberCardType= finder.castView(finder.findRequiredView(source,
				R.id.tv_add_customer_member_cardtype, "field 'tvCustomerMemberCardType'"), R.id.tv_add_customer_member_cardtype, "field 'tvCustomerMemberCardType'");
		target.tvCustomerMemberSex = finder.castView(finder.findRequiredView(source,
				R.id.tv_add_customer_member_sex, "field 'tvCustomerMemberSex'"), R.id.tv_add_customer_member_sex, "field 'tvCustomerMemberSex'");
		
		target.llCustomerMemberBirth= finder.castView(finder.findRequiredView(source,
				R.id.ll_add_customer_member_birth, "field 'llCustomerMemberBirth'"), R.id.ll_add_customer_member_birth, "field 'llCustomerMemberBirth'");
		target.tvCustomerMemberBirth = finder.castView(finder.findRequiredView(source,
				R.id.tv_add_customer_member_birth, "field 'tvCustomerMemberBirth'"), R.id.tv_add_customer_member_birth, "field 'tvCustomerMemberBirth'");
	}
	
	@Override
	public void reset(T target) {
		// After reset every view field is null, so any later use of them in the activity throws
		// NullPointerException until inject runs again.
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
		target.tvCustomerMemberCardType= null;
		target.tvCustomerMemberSex = null;
		
		target.llCustomerMemberBirth= null;
		target.tvCustomerMemberBirth = null;
	}
}
