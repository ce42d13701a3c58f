/*
 * Lets the user add a household member to a customer or edit or delete an existing one. The
 * FROM_WHERE extra selects the mode: add mode starts with an empty form, and edit mode fills the
 * form from a serialized member and shows the delete button. Dialogs store the relation, card
 * type, sex and birthday in fields that hold -1 (or birthPicked false) until a value is chosen.
 * The submit action builds a member from those fields and the text inputs, validates it, and calls
 * the add or edit service with the customer id. A response with return code 3 opens phone
 * verification, and a successful verification repeats the same call; any other response returns
 * CODE_EDIT_INFO and closes the screen.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.salesClient.BXSalesClientMember;
import com.sollevia.bxs.service.salesclient.ISalesClientService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.ui.dialog.CustomerMyAlertDialog;
import com.sollevia.wybx.ui.dialog.CustomerMyGeneralBigDialog;
import com.sollevia.wybx.ui.dialog.CustomerMyListDialog;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.utils.EmailCompleteUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.TimeZoneUtil;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.UserUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddCustomerHomeMember extends BaseActivity implements View.OnClickListener{
	/**
	 * Extra keys read in initData. The value under FROM_WHERE is compared with
	 * FROM_CUSTOM_HOME_MEMBER for add mode and with FROM_CUSTOM_HOME_MEMBER_ADAPTER for edit mode.
	 */
	private static final String FROM_CUSTOM_HOME_WHERE = "FROM_WHERE";
	private static final String FROM_CUSTOM_HOME_CID = "CID";
	private static final String FROM_CUSTOM_HOME_MEMBER = "FROM_CUSTOM_HOME_MEMBER";
	private static final String FROM_CUSTOM_HOME_MEMBER_ADAPTER = "FROM_CUSTOM_HOME_MEMBER_ADAPTER";
	private static final String FROM_CUSTOM_HOME_MEMBER_ADAPTER_BXSALES_CLIENT_MEMBER = "FROM_CUSTOM_HOME_MEMBER_ADAPTER_BXSALES_CLIENT_MEMBER";
	private static final String FROM_CUSTOM_HOME_MEMBER_ADAPTER_MID = "MID";
	private static final String SIMPLE_SEARCH = "BROADCASE_SEARCH";
	/**
	 * Request codes for VerifyPhoneActivity; onActivityResult uses them to decide which service
	 * call to repeat. The result code must be 1002 for anything to happen, and 33792 is the result
	 * this screen returns to its caller after success.
	 */
	private static final int CODE_VERIFY_PHONE_ADD_MEMBER = 8300;
	private static final int CODE_VERIFY_PHONE_EDIT_MEMBER = 8301;
	private static final int CODE_VERIFY_PHONE_DELETE_MEMBER = 8302;
	private static final int CODE_CONFIRM_DELETE_MEMBER = 8303;
	private static final int CODE_VERIFY_PHONE_SUCCEED = 1002;
	private static final int CODE_EDIT_INFO = 33792;

	/**
	 * Assigned in initView and used by every toast, dialog and intent here, so it must be set
	 * before any click is handled.
	 */
	Context context;
	@InjectView(R.id.ll_add_customer_title_back)
	LinearLayout backFinish;
	@InjectView(R.id.tv_add_customer_title_head)
	TextView tvTitleHead;
	@InjectView(R.id.tv_add_customer_title_right)
	TextView tvTitleRight;
	@InjectView(R.id.tv_customer_member_delete)
	TextView tvCustomerDelete;
	
	@InjectView(R.id.et_add_member_name)
	EditText etAddMemberName;
	@InjectView(R.id.et_add_member_card_number)
	EditText etAddMemberCardNumber;
	@InjectView(R.id.et_add_member_phone)
	EditText etAddMemberPhone;
	@InjectView(R.id.et_add_member_email)
	EmailCompleteUtils etAddMemberEmail;
	
	@InjectView(R.id.ll_add_customer_member_relationship)
	LinearLayout llCustomerMemberRelationship;
	@InjectView(R.id.ll_add_customer_member_cardtype)
	LinearLayout llCustomerMemberCardType;
	@InjectView(R.id.ll_add_customer_member_sex)
	LinearLayout llCustomerMemberSex;
	@InjectView(R.id.ll_add_customer_member_birth)
	LinearLayout llCustomerMemberBirth;
	@InjectView(R.id.tv_add_customer_member_relationship)
	TextView tvCustomerMemberRelationship;
	@InjectView(R.id.tv_add_customer_member_cardtype)
	TextView tvCustomerMemberCardType;
	@InjectView(R.id.tv_add_customer_member_sex)
	TextView tvCustomerMemberSex;
	@InjectView(R.id.tv_add_customer_member_birth)
	TextView tvCustomerMemberBirth;
	
	private String fromWhere;
	private BXSalesClientMember clientMember;
	private String cid;
	private String mid;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// inject finds views by id, so the activity must already hold its layout when this runs;
		// bindClickListeners and initData need these fields filled.
		ButterKnife.inject(this);
	}
	
	/**
	 * Only a confirmed CODE_CONFIRM_DELETE_MEMBER acts. Confirming sends the delete request; the
	 * screen sets CODE_EDIT_INFO and closes once the response needs no phone verification. Every
	 * other code, and a declined dialog, does nothing.
	 */
	private void showAlert(final int code, String title, String sign, String text1, String text2, boolean x) {
		CustomerMyAlertDialog dialog = new CustomerMyAlertDialog(context, title, sign, text1, text2,
				x, new PriorityListener() {
					@Override
					public void refreshPriorityUI(boolean flag) {
						if (flag) {
							switch (code) {
								case CODE_CONFIRM_DELETE_MEMBER:
									deleteMember();
									return;
							}
						} else {
							switch (code) {
								default:
									return;
							}
						}
					}
				});
		dialog.show();
		// The cancel listener is empty, so cancelling the confirmation leaves the member as it is.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
			}
		});
	}
	
	private void showAlertWithoutExtra(int code, String title, String sign, String text1, boolean x) {
		// Passes an empty second button text to showAlert.
		showAlert(code, title, sign, text1, "", x);
	}
	
	/**
	 * Never returns null. If the name is empty or no relation has been chosen, it shows a toast
	 * and returns a member without that value, and onClick stops on the missing name or relation.
	 * For example, an empty name returns a member with no fields set.
	 */
	private BXSalesClientMember buildMember() {
		BXSalesClientMember cMember = new BXSalesClientMember();
		String nameStr = etAddMemberName.getText().toString();
		String cardNumberStr = etAddMemberCardNumber.getText().toString();
		String phoneStr = etAddMemberPhone.getText().toString();
		String emailStr = etAddMemberEmail.getText().toString();
		if (nameStr == null || "".equals(nameStr)) {
			Toast.makeText(context, "请输入姓名", Toast.LENGTH_SHORT).show();
			return cMember;
		} else {
			cMember.setName(nameStr);
		}
		// A relation of -1 means none has been picked; showRelationDialog and edit-mode prefill
		// set it to a code of 1 or more.
		if (relation == -1) {
			Toast.makeText(context, "请选择客户关系", Toast.LENGTH_SHORT).show();
			return cMember;
		} else {
			cMember.setRelation(relation);
		}
		// An unpicked card type or sex (-1) is left off the member instead of being sent as -1.
		if (cardType != -1) {
			cMember.setCardType(cardType);
		}
		if (phoneStr != null && !"".equals(phoneStr)) {
			cMember.setMobile(phoneStr);
		}
		if (emailStr != null && !"".equals(emailStr)) {
			cMember.setMail(emailStr);
		}
		// Only edit mode has a mid, so only the edit call carries it.
		if (FROM_CUSTOM_HOME_MEMBER_ADAPTER.equals(fromWhere)) {
			cMember.setMid(mid);
		}
		// A pick, or the stored birthday that initData loads in edit mode, sets birthPicked. The
		// month is 0-based here, as from DatePicker.
		if (birthPicked){
			cMember.setBirthday(TimeZoneUtil.getTimeSecond(birthYear, birthMonth, birthDay));
		}
		if (sex != -1){
			cMember.setSex(sex);
		}
		// The birthday is set earlier, so a picked or stored birthday wins. Only when none exists
		// and the card type equals the code of the first STR_CARD_TYPE entry is a birthday derived
		// from the card number; if that yields null, no birthday is sent.
		if (cardNumberStr != null && !"".equals(cardNumberStr)) {
			cMember.setCardNo(cardNumberStr);
			if (cardType == UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0])) {
				if (cMember.getBirthday() == null) {
					Long birth = TimeZoneUtil.getBirthLongFromIdCard(cardNumberStr);
					if (birth != null) {
						cMember.setBirthday(birth);
					}
				}
			}
		}

		return cMember;
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_add_new_customer_home_member;
	}
	
	/**
	 * Needs the injected views; called from initView.
	 */
	void bindClickListeners() {
		backFinish.setOnClickListener(this);
		tvTitleRight.setOnClickListener(this);
		tvCustomerDelete.setOnClickListener(this);
		llCustomerMemberRelationship.setOnClickListener(this);
		llCustomerMemberCardType.setOnClickListener(this);
		llCustomerMemberSex.setOnClickListener(this);
		llCustomerMemberBirth.setOnClickListener(this);
	}
	
	/**
	 * Sends cid and the built clientMember. Return code 3 opens VerifyPhoneActivity, and after a
	 * successful verification onActivityResult calls this again with the same clientMember. An
	 * error does nothing beyond the base handler, and the screen stays open.
	 */
	void addMember() {
		new ISalesClientService.AddMember() {
			@Override
			public void onError() {
				super.onError();
				return;
			}
			
			@Override
			public void onResponse() {
				super.onResponse();
				if (getReturnCode() == 3) {
					Intent i = new Intent(context, VerifyPhoneActivity.class);
					startActivityForResult(i, CODE_VERIFY_PHONE_ADD_MEMBER);
				} else {
					Log.i("AddCustomerHomeMember", "GetMemberList result" + getResult());
					setResult(CODE_EDIT_INFO);
					finish();
				}
			}
		}.call(cid, clientMember);
	}
	
	/**
	 * Same flow as addMember, but it uses the edit service. In edit mode clientMember carries the
	 * mid.
	 */
	void editMember() {
		new ISalesClientService.EditMember() {
			@Override
			public void onError() {
				super.onError();
				return;
			}
			
			@Override
			public void onResponse() {
				super.onResponse();
				if (getReturnCode() == 3) {
					Intent i = new Intent(context, VerifyPhoneActivity.class);
					startActivityForResult(i, CODE_VERIFY_PHONE_EDIT_MEMBER);
				} else {
					Log.i("AddCustomerHomeMember", "EditMember result" + getResult());
					setResult(CODE_EDIT_INFO);
					finish();
				}
			}
		}.call(cid, clientMember);
	}
	
	/**
	 * Sends only cid and mid, so deletion does not depend on the form contents or on buildMember.
	 */
	void deleteMember() {
		new ISalesClientService.DelMember() {
			@Override
			public void onError() {
				super.onError();
				return;
			}
			@Override
			public void onResponse() {
				super.onResponse();
				if (getReturnCode() == 3) {
					Intent i = new Intent(context, VerifyPhoneActivity.class);
					startActivityForResult(i, CODE_VERIFY_PHONE_DELETE_MEMBER);
				} else {
					Log.i("AddCustomerHomeMember", "DelMember result" + getResult());
					setResult(CODE_EDIT_INFO);
					finish();
				}
			}
		}.call(cid, mid);
	}
	
	void showSexDialog() {
		// Maps the dialog index to a sex code: 0 becomes 1 (男) and 1 becomes 2 (女). Any other
		// index changes nothing.
		final String[] sexStr = {"男", "女"};
		CustomerMyGeneralBigDialog dialogSex = new CustomerMyGeneralBigDialog(context, 2,
				"性别", sexStr[0], sexStr[1], new CustomerMyGeneralBigDialog.PriorityBigListener() {
			@Override
			public void refreshPriorityBigUI(int res) {
				switch (res) {
					case 0:
						tvCustomerMemberSex.setText("男");
						sex = 1;
						break;
					case 1:
						tvCustomerMemberSex.setText("女");
						sex = 2;
						break;
				}
			}
		});
		dialogSex.show();
	}
	
	void showCardTypeDialog() {
		// The dialog lists the five STR_CARD_TYPE entries. For index res, the label comes from
		// getCardType(res + 1) and the stored code from getCardTypeInt(STR_CARD_TYPE[res]); for
		// example, res 2 shows getCardType(3).
		CustomerMyGeneralBigDialog dialogSex = new CustomerMyGeneralBigDialog(context, 5,
				"证件类型", UserUtils.STR_CARD_TYPE[0], UserUtils.STR_CARD_TYPE[1], UserUtils.STR_CARD_TYPE[2],
				UserUtils.STR_CARD_TYPE[3], UserUtils.STR_CARD_TYPE[4],
				new CustomerMyGeneralBigDialog.PriorityBigListener() {
					@Override
					public void refreshPriorityBigUI(int res) {
						switch (res) {
							case 0:
								tvCustomerMemberCardType.setText(UserUtils.getCardType(1));
								cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0]);
								break;
							case 1:
								tvCustomerMemberCardType.setText(UserUtils.getCardType(2));
								cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[1]);
								break;
							case 2:
								tvCustomerMemberCardType.setText(UserUtils.getCardType(3));
								cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[2]);
								break;
							case 3:
								tvCustomerMemberCardType.setText(UserUtils.getCardType(4));
								cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[3]);
								break;
							case 4:
								tvCustomerMemberCardType.setText(UserUtils.getCardType(5));
								cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[4]);
								break;
						}
					}
				});
		dialogSex.show();
	}
	
	/**
	 * Kept as a field so the item listener can dismiss the dialog that contains it.
	 */
	CustomerMyListDialog relationDialog;
	void showRelationDialog() {
		List<String> listDate = UserUtils.getRelationList();
		relationDialog = new CustomerMyListDialog(context, "客户关系",
				listDate, new CustomerMyListDialog.PriorityBigListener() {
			@Override
			public void refreshPriorityBigUI(int res) {
				// Relation codes are 1-based while list positions start at 0, so the first row
				// (res 0) stores relation 1.
				tvCustomerMemberRelationship.setText(UserUtils.getRelation(res + 1));
				relation = res + 1;
				relationDialog.dismiss();
			}
		});
		relationDialog.show();
		// The size is applied after show, and its values go through dip2px.
		relationDialog.getWindow().setLayout(UIUtils.dip2px(300), UIUtils.dip2px(369));
	}
	
	@Override
	public void initData() {
		Intent i = getIntent();
		fromWhere = i.getStringExtra(FROM_CUSTOM_HOME_WHERE);
		cid = i.getStringExtra(FROM_CUSTOM_HOME_CID);
		if (FROM_CUSTOM_HOME_MEMBER.equals(fromWhere)) {
			tvTitleHead.setText("添加家庭成员");
			tvTitleRight.setVisibility(View.VISIBLE);
			tvTitleRight.setText("完成");
		} else if (FROM_CUSTOM_HOME_MEMBER_ADAPTER.equals(fromWhere)) {
			tvTitleHead.setText("编辑家庭成员");
			tvTitleRight.setVisibility(View.VISIBLE);
			tvTitleRight.setText("完成");
			tvCustomerDelete.setVisibility(View.VISIBLE);
			clientMember = (BXSalesClientMember) i.getSerializableExtra(FROM_CUSTOM_HOME_MEMBER_ADAPTER_BXSALES_CLIENT_MEMBER);
			mid = i.getStringExtra(FROM_CUSTOM_HOME_MEMBER_ADAPTER_MID);
			if (clientMember != null) {
				String name = clientMember.getName();
				if (name != null) {
					etAddMemberName.setText(name);
				}
				Integer relationn = clientMember.getRelation();
				if (relationn != null) {
					relation = relationn;
					tvCustomerMemberRelationship.setText(UserUtils.getRelation(relationn));
				}
				Integer cardTyper = clientMember.getCardType();
				if (cardTyper != null) {
					cardType = cardTyper;
					tvCustomerMemberCardType.setText(UserUtils.getCardType(cardTyper));
				}
				String cardNumber = clientMember.getCardNo();
				if (cardNumber != null) {
					etAddMemberCardNumber.setText(cardNumber);
				}
				Integer sexer = clientMember.getSex();
				if (sexer != null) {
					sex = sexer;
					tvCustomerMemberSex.setText(UserUtils.getSexString(sexer));
				}
				String phone = clientMember.getMobile();
				if (phone != null) {
					etAddMemberPhone.setText(phone);
				}
				String email = clientMember.getMail();
				if (email != null) {
					etAddMemberEmail.setText(email);
				}
				Long birth = clientMember.getBirthday();
				if (birth != null) {
					tvCustomerMemberBirth.setText(TimeZoneUtil.getDateString(birth));
					birthYear = TimeZoneUtil.getDateYear(birth);
					birthMonth = TimeZoneUtil.getDateMonth(birth);
					birthDay = TimeZoneUtil.getDateDay(birth);
					birthPicked = true;
				}
				
			}
		}
	}
	
	@Override
	public void initView() {
		// Must run before any click, because the listeners bound next use context.
		context = this;
		bindClickListeners();
	}
	
	/**
	 * pickedMonth is 1-based for display, while birthMonth stays 0-based as DatePicker and
	 * buildMember expect.
	 */
	int pickedYear;
	int pickedMonth;
	int pickedDay;
	long birthMillis;
	
	/**
	 * Opens at the current birth fields. The defaults 1990, 0 and 1 show 1 January 1990, because
	 * the month is 0-based. For example, picking 12 May 2000 gives month 4, so pickedMonth is 5,
	 * birthMonth is 4 and the label reads 2000年5月12日.
	 */
	void showBirthDialog() {
		DatePickerDialog datePicker = new DatePickerDialog(
				context, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view,
			                      int year, int month, int day) {
				birthPicked = true;
				pickedYear = year;
				pickedMonth = month + 1;
				pickedDay = day;
				
				birthYear = pickedYear;
				birthMonth = month;
				birthDay = pickedDay;
				
				Calendar calendar = Calendar.getInstance();
				// getInstance keeps the current time of day, so picking today gives a value no
				// later than the currentTimeMillis read just after and is not treated as future.
				calendar.set(pickedYear, month, pickedDay);
				birthMillis = calendar.getTimeInMillis();
				// a birthday in the future is replaced by today
				if (birthMillis > System.currentTimeMillis()) {
					// Date.getYear counts from 1900 and getMonth is 0-based, hence the +1900 here
					// and the +1 in the label.
					Date date = new Date(System.currentTimeMillis());
					int yearS = date.getYear() + 1900;
					int monthS = date.getMonth();
					int dayS = date.getDate();
					
					birthYear = yearS;
					birthMonth = monthS;
					birthDay = dayS;
					Toast.makeText(context, "选择的生日大于当前时间了哦~", Toast.LENGTH_SHORT).show();
					tvCustomerMemberBirth.setText(yearS + "年" + (monthS + 1) + "月" + dayS + "日");
				} else {
					tvCustomerMemberBirth.setText(pickedYear + "年" + (pickedMonth) + "月" + pickedDay + "日");
				}
			}
		}, birthYear, birthMonth, birthDay);
		datePicker.show();
	}
	
	/**
	 * Sends a broadcast with the SIMPLE_SEARCH action to any receiver registered for it.
	 */
	void sendSearchBroadcast() {
		//更新查询界面
		sendBroadcast(new Intent(SIMPLE_SEARCH));
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
			case CODE_VERIFY_PHONE_SUCCEED:
				switch (requestCode) {
					case CODE_VERIFY_PHONE_ADD_MEMBER:
						boolean add = data.getBooleanExtra("isLogin", false);
						if (add) {
							addMember();
						}
						break;
					case CODE_VERIFY_PHONE_EDIT_MEMBER:
						boolean edit = data.getBooleanExtra("isLogin", false);
						if (edit) {
							editMember();
						}
						break;
					case CODE_VERIFY_PHONE_DELETE_MEMBER:
						boolean delete = data.getBooleanExtra("isLogin", false);
						if (delete) {
							deleteMember();
						}
						break;
				}
		}
	}
	
	/**
	 * -1 marks an unchosen relation, card type or sex. The birth fields only seed the date picker
	 * until birthPicked is true.
	 */
	int relation = -1;
	int cardType = -1;
	int sex = -1;
	int birthYear = 1990;
	int birthMonth = 0;
	int birthDay = 1;
	boolean birthPicked = false;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_add_customer_title_back:
				finish();
				break;
			case R.id.tv_add_customer_title_right:
				clientMember = buildMember();
				// buildMember never returns null here; a missing name or relation means it already
				// showed its toast.
				if(clientMember==null||clientMember.getName()==null|| clientMember.getRelation() ==null){
					return;
				}
				if (clientMember.getMail() != null && !"".equals(clientMember.getMail()) && !TDevice.isEmail(clientMember.getMail())) {
					Toast.makeText(context, "对不起，邮箱格式不正确", Toast.LENGTH_SHORT).show();
					return;
				}
				// Only card type code 1 is checked with idCardAvail; numbers for other types are
				// sent unchecked.
				if (clientMember.getCardType() != null && clientMember.getCardType() == 1 &&
						clientMember.getCardNo() != null && !UserUtils.idCardAvail(clientMember.getCardNo())) {
					Toast.makeText(context, "对不起，身份证输入不正确", Toast.LENGTH_SHORT).show();
					return;
				}
				// The only phone check is a length limit of 20 characters.
				if(clientMember.getMobile()!=null&&clientMember.getMobile().length()>20){
					Toast.makeText(context, "对不起，手机号输入不正确", Toast.LENGTH_SHORT).show();
					return;
				}
				// The broadcast goes out before the request is sent. The screen closes once the
				// response needs no phone verification, so later results arrive through the callbacks.
				sendSearchBroadcast();
				// If fromWhere matches neither mode, the broadcast is still sent, but no request
				// goes out.
				if (FROM_CUSTOM_HOME_MEMBER.equals(fromWhere)) {
					addMember();
				} else if (FROM_CUSTOM_HOME_MEMBER_ADAPTER.equals(fromWhere)) {
					editMember();
				}
				break;
			case R.id.tv_customer_member_delete:
				// The actual deletion happens only through showAlert's confirm branch, which calls
				// deleteMember.
				showAlertWithoutExtra(CODE_CONFIRM_DELETE_MEMBER, "删除家庭成员后无法恢复", "确定要删除吗？", "确定", false);
				break;
			
			case R.id.ll_add_customer_member_cardtype:
				showCardTypeDialog();
				break;
			case R.id.ll_add_customer_member_relationship:
				showRelationDialog();
				break;
			case R.id.ll_add_customer_member_sex:
				showSexDialog();
				break;
			case R.id.ll_add_customer_member_birth:
				showBirthDialog();
				break;
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("AddCustomerHomeMember");
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("AddCustomerHomeMember");
		MobclickAgent.onResume(this);
	}
}
