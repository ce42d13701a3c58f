/*
 * Runs a form screen that creates or edits a sales client. initView inflates a list header holding
 * the inputs and a footer with birthday blocks, reads the FROM_WHERE extra to choose new or edit
 * mode, and wires the listeners. initData relies on the intent and mode that initView stores, and
 * in edit mode fills the form and adapter from a serialized client. Dialogs and pickers write
 * their choices into shared fields such as sex, cardType, the birth fields, the area ids and
 * logoImgUrl, and buildClientFromInput later gathers inputs and fields into a BXSalesClient that
 * the title-bar button validates and sends. onActivityResult handles the avatar path (camera or
 * gallery, then crop, then upload), phone verification and import results.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.service.salesclient.ISalesClientService;
import com.sollevia.bxs.service.user.IUploadFileService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.commonlib.ui.actionsheet.ActionSheet;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.ui.dialog.CustomerAddressDialog;
import com.sollevia.wybx.ui.dialog.CustomerMyGeneralBigDialog;
import com.sollevia.wybx.utils.DBUtil;
import com.sollevia.wybx.utils.EmailCompleteUtils;
import com.sollevia.wybx.utils.FileUtils;
import com.sollevia.wybx.utils.ImageLoadUtils;
import com.sollevia.wybx.utils.ImageUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TimeZoneUtil;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.util.log.LogUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewCustomerInfo extends BaseActivity implements View.OnClickListener, ActionSheet.ActionSheetListener {

	EditText addressInput;
	EditText cardNoInput;
	LinearLayout memberLayout;
	EditText mobileInput;
	ImageView addIconView;
	TextView cardTypeText;
	TextView sexText;
	/**
	 * Area ids come from the area dialog or the edited client. They stay null until chosen, and
	 * each one is sent only when non-null.
	 */
	Long provinceId, cityId, countyId;
	TextView planbookText;
	TextView birthdayText;
	EditText remarksInput;
	EmailCompleteUtils emailInput;
	LinearLayout birthdayLayout;
	EditText nameInput;
	TextView infoLabel;
	LinearLayout sexLayout;
	ImageView policyIconView;
	TextView importTextView;
	LinearLayout cardTypeLayout;
	LinearLayout areaLayout;
	ImageView planIconView;
	ImageView avatarView;
	TextView areaText;
	Context context;
	/**
	 * Becomes true once a date is confirmed in the birthday picker, which forces the birthday to
	 * be sent.
	 */
	boolean birthdaySet = false;
	/**
	 * -1 means no card type has been chosen. The client's card type is then left unset, and
	 * focusing the number field shows a reminder.
	 */
	int cardType = -1;
	/**
	 * Holds the card type that was last applied, so the card type dialog clears the number only
	 * when the type actually changes.
	 */
	int lastCardType=-1;
	/**
	 * -1 means unset. The sex dialog stores 1 for its first option and 2 for its second, and edit
	 * mode copies the stored value.
	 */
	int sex = -1;
	/**
	 * The default triple 1990 / month 0 (zero-based, January) / day 1 seeds the date picker and
	 * also acts as the "no birthday" marker in buildClientFromInput.
	 */
	int birthYear = 1990;
	int birthMonth = 0;
	int birthDay = 1;
	/**
	 * Holds the last picker choice with a one-based month, used only to build the displayed date
	 * text.
	 */
	int pickedYear, pickedMonth, pickedDay;
	long birthdayMillis;
	/**
	 * The client most recently built for submission. It is rebuilt on every submit and after phone
	 * verification.
	 */
	private BXSalesClient submitClient;
	/**
	 * Set only in edit mode. Its cid is copied into every submitted client so the edit service
	 * targets the same record.
	 */
	private BXSalesClient editClient;
	private NewCustomerInfoAdapter adapter;
	private View headerView;
	private View footerView;
	private LinearLayout birthdayRemindLayout;
	private TextView birthdayRemindText;
	private LinearLayout birthdayEmptyLayout;

	@InjectView(R.id.back_finish)LinearLayout backFinish;
	@InjectView(R.id.tv_title_head)TextView tvTitleHead;
	@InjectView(R.id.tv_title_right)TextView tvTitleRight;

	@InjectView(R.id.lv_new_customer_info)ListView lvNewCustomerInfo;
    @InjectView(R.id.ll_new_customer_info_all)
    LinearLayout llNewCustomerInfoAll;

    private Intent intent;
    private String fromWhere;
	private String customerName, customerMobile, cardNumber;
	/**
	 * Cropped files are named by appending straight onto this path with no separator added.
	 */
	private final static String cropDirPath = FileUtils.getPorticalPath();
	/**
	 * Set by takePhoto and read when the camera returns, because the crop step needs the file the
	 * camera wrote.
	 */
	private Uri cameraUri;
	private Uri cropUri;
	private File cropFile;
	/**
	 * Avatar URL taken from the upload response or the edited client. It is sent with the client
	 * only when non-null.
	 */
	private String logoImgUrl;
	private String cropFilePath;
	private Bitmap avatarBitmap;
	String pageName = "NewCustomerInfo";
	/**
	 * Request code for the phone verification screen, matched against requestCode in
	 * onActivityResult.
	 */
	private final int verifyRequestCode = 8003;


    /**
     * 选择图片来源
     */
	private void pickPhotoSource(int tag) {
		// Tag 0 opens the camera and tag 1 the gallery; any other tag does nothing.
		switch (tag) {
			case 0:
				takePhoto();
				break;
			case 1:
				pickFromGallery();
				break;
			default:
				break;
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_new_customer_info;
	}

	@Override
	public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

	}

	@Override
	public void onOtherButtonClick(ActionSheet actionSheet, int index) {
		// Index 0 is the first action sheet button, which showActionSheet is given as the camera
		// option. Every other index opens the gallery.
		if (index == 0) {
			pickPhotoSource(0);
		} else {
			pickPhotoSource(1);
		}
	}

	/**
	 * 上传头像
	 */
	private void uploadAvatar(final Bitmap bitmap) {
		// Sends the bitmap's bytes to the upload service and treats the response result as the new
		// avatar URL. The URL is stored before the image load is posted with runOnUiThread, so the
		// view is only touched on the UI thread. onError only defers to super, so a failed upload
		// leaves logoImgUrl as it was.
		new IUploadFileService.UpdateUserClientImg() {
			@Override
			public void onError() {
				super.onError();
			}

			@Override
			public void onResponse() {
				super.onResponse();
				getReturnCode();
				logoImgUrl = getResult();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ImageLoadUtils.loadImageFromUrl(logoImgUrl,
								avatarView, 1);
					}
				});
			}
		}.call(UIUtils.bitmap2Bytes(bitmap));
	}

	private void cropImage(Uri uris) {
		// Asks the system crop action for a square 200x200 image written to the URI from
		// createCropOutputUri. The result returns with request code 0, and that path uploads the
		// cropped file. When storage is not mounted, the output extra is null.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uris, "image/*");
		intent.putExtra("output", createCropOutputUri(uris));
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		startActivityForResult(intent, 0);
	}

	/**
	 * Creates a name of the form osc_crop_<yyyyMMddHHmmss>.<ext> under cropDirPath, keeping the
	 * source's extension. For example, a source ending in .png gives a .png crop, and an unknown
	 * extension falls back to jpg. The method also sets cropFilePath, cropFile and cropUri, which
	 * uploadCroppedAvatar reads later. It returns null and shows a toast when external storage is
	 * not mounted.
	 */
	private Uri createCropOutputUri(Uri uri) {
		Uri resultUri = null;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File path = new File(cropDirPath);
			if (!path.exists()) {
				path.mkdirs();
			}
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
			Date date = new Date();
			String imgName = format.format(date);
			String filePath = ImageUtils
					.getAbsolutePathFromNoStandardUri(uri);
			// Resolving the non-standard URI form can give an empty path, so the method falls back
			// to looking up the image path through this activity.
			if (StringUtils.isEmpty(filePath)) {
				filePath = ImageUtils.getAbsoluteImagePath(this, uri);
			}
			String format2 = FileUtils.getFileFormat(filePath);
			if (StringUtils.isEmpty(format2)) {
				format2 = "jpg";
			}
			String name = "osc_crop_" + imgName + "." + format2;

			cropFilePath = cropDirPath + name;
			cropFile = new File(cropFilePath);
			cropUri = Uri.fromFile(cropFile);
			resultUri = cropUri;
		} else {
			BxsApplication.showToast("无法保存上传的头像，请检查SD卡是否挂载");
		}
		return resultUri;
	}

	/**
	 * Reads the inputs into a new client. Name and mobile are required: if either is empty, a
	 * toast is shown and a blank client (no name, mobile or sales id) is returned, and the submit
	 * handler's null checks then stop quietly. Optional values are copied only when non-empty or
	 * non-null, so unset fields stay null on the client.
	 */
	private BXSalesClient buildClientFromInput() {
		BXSalesClient bxSalesClient = new BXSalesClient();
		customerName = nameInput.getText().toString();
		customerMobile = mobileInput.getText().toString();
		if (customerName == null || "".equals(customerName)) {
			Toast.makeText(context, "请输入姓名", Toast.LENGTH_SHORT).show();
			return bxSalesClient;
		}
		if (customerMobile == null || "".equals(customerMobile)) {
			Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
			return bxSalesClient;
		}
		// 必填项
		bxSalesClient.setName(customerName);
		bxSalesClient.setMobile(customerMobile);

		BXSalesUser userBean = UserUtils.getUserBean();
		// 销售id
		if (userBean!=null){
			bxSalesClient.setSalesId(userBean.getUserId());
		}

		//如果是编辑状态：
		if (editClient!=null){
			// Carrying the loaded cid is what makes the edit submit pass its cid check.
			bxSalesClient.setCid(editClient.getCid());
		}

		// A confirmed pick always sends the birthday. Otherwise the birthday is sent only when the
		// fields differ from the default. For example, an edited client loaded with a birthday in
		// March 1985 sends it, while an untouched new form sends none.
		if (birthdaySet) {
			bxSalesClient.setBirthday(TimeZoneUtil.getTimeSecond(birthYear, birthMonth, birthDay));
		} else if (birthYear != 1990 || birthMonth != 0 || birthDay != 1) {
			bxSalesClient.setBirthday(TimeZoneUtil.getTimeSecond(birthYear, birthMonth, birthDay));
		}

		if (sex != -1) {
			bxSalesClient.setSex(sex);
		}
		if (cardType != -1) {
			bxSalesClient.setCardType(cardType);
		}
		cardNumber = cardNoInput.getText().toString();
		if (cardNumber != null && !"".equals(cardNumber)) {
			bxSalesClient.setCardNo(cardNumber);
			// When the card type matches the first STR_CARD_TYPE entry and no birthday was set
			// above, the birthday is derived from the card number. If that derivation gives null,
			// the birthday stays unset.
			if (cardType == UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0])&&bxSalesClient.getBirthday()==null) {
				Long birthday = TimeZoneUtil.getBirthLongFromIdCard(cardNumber);
				if (birthday != null) {
					bxSalesClient.setBirthday(birthday);
				}
			}
		}

		// The email is read through the completing input's getCompleteContent rather than its raw
		// text.
		String emailComplete = emailInput.getCompleteContent();
		if (emailComplete != null && !"".equals(emailComplete)) {
			bxSalesClient.setMail(emailComplete);
		}
		String remarks = remarksInput.getText().toString();
		if (remarks != null && !"".equals(remarks)) {
			bxSalesClient.setRemarks(remarks);
		}
		String address = addressInput.getText().toString();
		if (address != null && !"".equals(address)) {
			bxSalesClient.setAddress(address);
		}
		if (provinceId != null) {
			bxSalesClient.setProvince(provinceId);
		}

		if (cityId != null) {
			bxSalesClient.setCity(cityId);
		}
		if (countyId != null) {
			bxSalesClient.setCounty(countyId);
		}

		// 头像
		if (logoImgUrl != null) {
			bxSalesClient.setLogoImg(logoImgUrl);
		}
		return bxSalesClient;
	}

	/**
	 * 从图库中选取图片
	 */
	private void pickFromGallery() {
		// Below API 19 the method uses ACTION_GET_CONTENT; from 19 it picks from the external
		// images media store. Both return with request code 2, and that result crops
		// data.getData().
		if (Build.VERSION.SDK_INT < 19) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
		} else {
			Intent intent2 = new Intent(
					Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent2.setType("image/*");
			startActivityForResult(Intent.createChooser(intent2, "选择图片"), 2);
		}
	}

	/**
	 * 拍照
	 */
	private void takePhoto() {
		// An empty savePath means storage is not mounted or no path was given. In that case the
		// method shows a toast and returns without opening the camera.
		String savePath = "";
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			savePath = FileUtils.getSavePhotoPath();
			File file = new File(savePath);
			// delAlreadyExistFile runs only when the photo directory is missing, just before the
			// directory is created.
			if (!file.exists()) {
				FileUtils.delAlreadyExistFile();
				file.mkdirs();
			}
		}
		if (StringUtils.isEmpty(savePath)) {
			BxsApplication.showToastShort("无法保存照片，请检查SD卡是否挂载");
			return;
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		// Photos are written as bxs_<yyyyMMddHHmmss>.jpg in the save directory.
		String fileName = "bxs_" + dateFormat.format(new Date()) + ".jpg";
		File out = new File(savePath, fileName);
		Uri uri = Uri.fromFile(out);
		// Kept in a field because the result handler crops cameraUri rather than reading the
		// returned intent.
		cameraUri = uri;

		Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent2.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		startActivityForResult(intent2, 1);
	}

	/**
	 * Loads the cropped file as a thumbnail of at most 200x200 and uploads it. A missing path or
	 * file shows a toast and skips the upload. The wait dialog is hidden as soon as the
	 * asynchronous upload call has been issued.
	 */
	private void uploadCroppedAvatar() {
		showWaitDialog("正在上传头像...");
		avatarBitmap = null;
		if (!StringUtils.isEmpty(cropFilePath) && cropFile.exists()) {
			avatarBitmap = ImageUtils
					.loadImgThumbnail(cropFilePath, 200, 200);
		} else {
			BxsApplication.showToast("图像不存在，上传失败");
		}
		if (avatarBitmap != null) {
			uploadAvatar(avatarBitmap);
		}
		hideWaitDialog();
	}

    /**
     * 收回软键盘
     */
	void hideSoftInput(View view) {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	/**
	 * 弹出软键盘
	 */
	void showSoftInputFor(EditText et) {
		// The field is made focusable and focused before the keyboard is forced, because
		// showSoftInput acts on the focused view. The method is called after a card type or area
		// is chosen so the user can type the number or street address next.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		et.setFocusable(true);
		et.setFocusableInTouchMode(true);
		et.requestFocus();
		InputMethodManager imm = (InputMethodManager) et.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
	}

	/**
	 * Return code 3 opens the phone verification screen. After a verified login, onActivityResult
	 * rebuilds the client and calls this again. Any other code logs the result, sets result code
	 * 34832 and closes the screen. onError only defers to super, so the screen stays open on
	 * failure.
	 */
	void addClient(final BXSalesClient bxSalesClient) {
		new ISalesClientService.AddClient() {
			@Override
			public void onError() {
				super.onError();
			}

			@Override
			public void onResponse() {
				super.onResponse();
				int returnCode = getReturnCode();
				if (returnCode == 3) {
					Intent intent = new Intent(context, VerifyPhoneActivity.class);
					startActivityForResult(intent, verifyRequestCode);
				} else {
					String result = getResult();
					Log.i(pageName, "iSalesClientService result" + result);
					setResult(34832);
					finish();
				}
			}
		}.call(bxSalesClient);
	}

	/**
	 * Follows the same flow as addClient through the edit service. A non-3 return code sets result
	 * code 33792, the same code the back button sets in edit mode.
	 */
	void editClient(final BXSalesClient bxSalesClient) {
		new ISalesClientService.EditClient() {

			@Override
			public void onError() {
				super.onError();
			}

			@Override
			public void onResponse() {
				super.onResponse();
				int returnCode = getReturnCode();
				if (returnCode == 3) {
					Intent intent = new Intent(context,VerifyPhoneActivity.class);
					startActivityForResult(intent,verifyRequestCode);
				} else {
					String result = getResult();
					Log.i(pageName, "EditClient result" + result);
					setResult(33792);
					finish();
				}
			}
		}.call(bxSalesClient);
	}

	/**
	 * Needs every header view that initView assigns, so it runs at the end of initView. The two
	 * focus listeners only show a reminder; they don't block typing.
	 */
	void bindListeners() {
		backFinish.setOnClickListener(this);
		tvTitleRight.setOnClickListener(this);
		memberLayout.setOnClickListener(this);
		sexLayout.setOnClickListener(this);
		cardTypeLayout.setOnClickListener(this);
		birthdayLayout.setOnClickListener(this);
		areaLayout.setOnClickListener(this);
		avatarView.setOnClickListener(this);
		cardNoInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					if (cardType == -1) {
						Toast.makeText(NewCustomerInfo.this, "请选择证件类型", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

		addressInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					if (provinceId == null || cityId == null || countyId == null) {
						Toast.makeText(NewCustomerInfo.this, "请选择所在地区", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		//备注输入限制100字
		remarksInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Text longer than 100 characters is cut to its first 100, and the cursor is moved
				// to the end. For example, pasting 120 characters keeps 100. The setText call
				// fires this callback again, but the length is then 100, so it does not repeat.
				String message = remarksInput.getText().toString();
				if (message.length() > 100) {
					message = StringUtils.getSubString(0, 100, message);
					remarksInput.setText(message);
					UIUtils.showSalfToast(context, "输入字数已达上限");
					remarksInput.setSelection(100);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

	}

	/**
	 * The picker opens on the current birth fields, whose month is zero-based. On confirm,
	 * birthMonth keeps the zero-based month while pickedMonth is one-based for the text. For
	 * example, month index 2 stores 2 and shows 3月. A date later than now is replaced by today's
	 * date in both the fields and the text, with a toast.
	 */
	void showBirthdayPicker() {
		DatePickerDialog dpd = new DatePickerDialog(context,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
										  int monthOfYear, int dayOfMonth) {
						birthdaySet = true;
						pickedYear = year;
						pickedMonth = monthOfYear + 1;
						pickedDay = dayOfMonth;

						birthYear = pickedYear;
						birthMonth = monthOfYear;
						birthDay = pickedDay;

						java.util.Calendar calendar = Calendar.getInstance();
						calendar.set(pickedYear,monthOfYear,pickedDay);
						birthdayMillis = calendar.getTimeInMillis();
						if (birthdayMillis > System.currentTimeMillis()) {
							Date currDate = new Date(System.currentTimeMillis());
							// Date.getYear counts from 1900 and getMonth is zero-based, hence the
							// +1900 here and the +1 in the text below.
							int currYear = currDate.getYear() + 1900;
							int currMonth = currDate.getMonth();
							int currDay = currDate.getDate();

							birthYear = currYear;
							birthMonth = currMonth;
							birthDay = currDay;
							Toast.makeText(context, "选择的生日大于当前时间了哦~", Toast.LENGTH_SHORT).show();
							birthdayText.setText(currYear + "年" + (currMonth + 1) + "月" + currDay + "日");
						} else {
							String birthday = pickedYear + "年" + pickedMonth + "月" + pickedDay + "日";
							birthdayText.setText(birthday);
						}
					}
				}, birthYear, birthMonth, birthDay);
		dpd.show();
	}


	void showSexDialog() {
		// Position 0 stores sex 1 and position 1 stores sex 2. Any other position leaves sex
		// unchanged.
		final String[] str = {"男", "女",};
		CustomerMyGeneralBigDialog cmgb = new CustomerMyGeneralBigDialog(
				context,
				2,
				"性别",
				str[0],
				str[1],
				new CustomerMyGeneralBigDialog.PriorityBigListener() {

					@Override
					public void refreshPriorityBigUI(int position) {
						switch (position) {
							case 0:
								sexText.setText(str[0]);
								sex = 1;
								break;
							case 1:
								sexText.setText(str[1]);
								sex = 2;
								break;
						}
					}
				});
		cmgb.show();
	}

	void showCardTypeDialog() {
		// Offers the five STR_CARD_TYPE entries. Each case shows the name from
		// getCardType(position + 1), sets cardType from the matching entry, and then focuses the
		// number field.
		CustomerMyGeneralBigDialog cmgb = new CustomerMyGeneralBigDialog(context,
				5, "证件类型", UserUtils.STR_CARD_TYPE[0],
				UserUtils.STR_CARD_TYPE[1], UserUtils.STR_CARD_TYPE[2],
				UserUtils.STR_CARD_TYPE[3], UserUtils.STR_CARD_TYPE[4],
				new CustomerMyGeneralBigDialog.PriorityBigListener() {
					@Override
					public void refreshPriorityBigUI(int position) {
						switch (position) {
							case 0:
								cardTypeText.setText(UserUtils.getCardType(1));
								cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0]);
								// Changing to another card type clears the number. Picking the
								// same type again keeps it. lastCardType starts at -1, or at the
								// loaded client's type in edit mode.
								if (cardType!=lastCardType) {
									cardNoInput.setText("");
								}
								lastCardType = cardType;
								showSoftInputFor(cardNoInput);
								break;
							case 1:
								cardTypeText.setText(UserUtils.getCardType(2));
								cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[1]);
								if (cardType!=lastCardType) {
									cardNoInput.setText("");
								}
								lastCardType = cardType;
								showSoftInputFor(cardNoInput);
								break;
							case 2:
								cardTypeText.setText(UserUtils.getCardType(3));
								cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[2]);
								if (cardType!=lastCardType) {
									cardNoInput.setText("");
								}
								lastCardType = cardType;
								showSoftInputFor(cardNoInput);
								break;
							case 3:
								cardTypeText.setText(UserUtils.getCardType(4));
								cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[3]);
								if (cardType!=lastCardType) {
									cardNoInput.setText("");
								}
								lastCardType = cardType;
								showSoftInputFor(cardNoInput);
								break;
							case 4:
								cardTypeText.setText(UserUtils.getCardType(5));
								cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[4]);
								if (cardType!=lastCardType) {
									cardNoInput.setText("");
								}
								lastCardType = cardType;
								showSoftInputFor(cardNoInput);
								break;
						}
					}
				});
		cmgb.show();
	}

	/**
	 * Reads the province list on a new thread, then builds and shows the area dialog on the UI
	 * thread. A choice overwrites all three area ids together and moves focus to the address
	 * field. The dialog window is sized to 300x369 dp after it is shown.
	 */
	void loadProvinces() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final List list = DBUtil.getProvince();
				LogUtils.e("list.size=" + list.size());
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						final CustomerAddressDialog cmgb = new CustomerAddressDialog(context, "所在地区", list, new CustomerAddressDialog.PriorityBigListener() {

							@Override
							public void refreshPriorityBigUI(long provinceCode,
															 long cityCode, long districtCode, String address) {

								areaText.setText(address);
								provinceId = provinceCode;
								cityId = cityCode;
								countyId = districtCode;
								showSoftInputFor(addressInput);

							}
						});
						cmgb.show();
						cmgb.getWindow().setLayout(UIUtils.dip2px(300), UIUtils.dip2px(369));

					}
				});
			}
		}).start();
	}

	@Override
	public void initData() {
		// New mode sets hints and gives the adapter one placeholder plan book and one placeholder
		// policy, with a plan book count of 0, matching what initView already set.
		if ("FROM_NEW_CUSTOM".equals(fromWhere)) {
			emailInput.setHint("******@****.com");
			cardNoInput.setHint("请填写");
			remarksInput.setHint("请填写");
			addressInput.setHint("请填写");
			cardTypeText.setHint("请选择");
			areaText.setHint("请填写");
			planbookText.setText("请选择");
			planIconView.setVisibility(View.VISIBLE);
			policyIconView.setVisibility(View.VISIBLE);
			addIconView.setVisibility(View.VISIBLE);
			// planbook
			List<Object> list = new ArrayList<>();
			BXPlanbookResult bxPlanbookResult = new BXPlanbookResult();
			list.add(bxPlanbookResult);
			BXInsurePolicy bxInsurePolicy = new BXInsurePolicy();
			list.add(bxInsurePolicy);
			if (adapter != null) {
				adapter.setData(list, 0);
			}
		} else if ("FROM_EDIT_CUSTOM".equals(fromWhere)) {
			// Edit mode reads the client from the FROM_EDIT_CUSTOM_DATA extra; if that is null,
			// the form is left as initView set it. Each filled field also copies its value into
			// the matching state field, so submitting unchanged resends the same values.
			editClient = (BXSalesClient) intent.getSerializableExtra("FROM_EDIT_CUSTOM_DATA");
			if (editClient != null) {
				//头像
				if (editClient.getLogoImg()!=null) {
					ImageLoadUtils.loadImageFromUrl(editClient.getLogoImg(),avatarView,1);
                    logoImgUrl = editClient.getLogoImg();
				}
				//名字
				if (editClient.getName() != null) {
					nameInput.setText(editClient.getName());
				} else {
					nameInput.setHint("请输入姓名");
				}
				//性别
				if (editClient.getSex() != null) {
					sexText.setText(UserUtils.getSexString(editClient.getSex()));
					sex = editClient.getSex();
				} else {
					sexText.setHint("请选择性别");
				}
				//手机号
				if (editClient.getMobile() != null && !"".equals(editClient.getMobile())) {
					mobileInput.setText(editClient.getMobile());
				} else {
					mobileInput.setHint("请输入手机号");
				}
				// emailInput
				if (editClient.getMail() != null) {
					emailInput.setText(editClient.getMail());
				} else {
					emailInput.setHint("******@****.com");
				}

				if (editClient.getCardType() != null) {
					cardTypeText.setText(UserUtils.getCardType(editClient
							.getCardType()));
					cardType = editClient.getCardType();
					// Starting lastCardType at the loaded type means picking that same type again
					// keeps the loaded number.
					lastCardType = cardType;
				} else {
					cardTypeText.setHint("请选择");
				}
				// 证件号
				if (editClient.getCardNo() != null) {
					cardNoInput.setText(editClient.getCardNo() + "");
				} else {
					cardNoInput.setHint("请填写");
				}
				// 备注
				if (editClient.getRemarks() != null) {
					remarksInput.setText(editClient.getRemarks());
				} else {
					remarksInput.setHint("请填写");
				}
				// address
				if (editClient.getAddress() != null) {
					addressInput.setText(editClient.getAddress());
				} else {
					addressInput.setHint("请填写");
				}
				if (editClient.getCardType() != null) {
					cardTypeText.setText(UserUtils.getCardType(editClient.getCardType()));
				} else {
					cardTypeText.setHint("请选择");
				}
				// A loaded birthday fills the birth fields, so buildClientFromInput sends it back
				// unless it equals the default. It also swaps the footer from the empty block to
				// the reminder block.
				Long birthday = editClient.getBirthday();
				if (birthday != null) {
					birthdayText
							.setText(TimeZoneUtil.getDateString(birthday));
					birthYear = TimeZoneUtil.getDateYear(birthday);
					birthMonth = TimeZoneUtil.getDateMonth(birthday);
					birthDay = TimeZoneUtil.getDateDay(birthday);
					birthdayEmptyLayout.setVisibility(View.GONE);
					birthdayRemindLayout.setVisibility(View.VISIBLE);
					birthdayRemindText.setText(TimeZoneUtil.getDateNoYearString(editClient.getBirthday())+" 生日提醒");

				}else {
					birthdayEmptyLayout.setVisibility(View.VISIBLE);
					birthdayRemindLayout.setVisibility(View.GONE);
				}

				// The area ids are copied only when at least one is non-null and areaText exists.
				// When all three are null, only the hint is shown.
				if (editClient.getProvince() == null
						&& editClient.getCity() == null
						&& editClient.getCounty() == null) {
					areaText.setHint("请填写");
				} else {
					if (areaText!=null) {
						String areaStr = DBUtil.getAddressByAreaId(editClient.getProvince(), editClient.getCity(), editClient.getCounty());
						areaText.setText(areaStr+"");
						provinceId = editClient.getProvince();
						cityId = editClient.getCity();
						countyId = editClient.getCounty();
					}
				}
				planIconView.setVisibility(View.VISIBLE);
				policyIconView.setVisibility(View.VISIBLE);
				addIconView.setVisibility(View.VISIBLE);
				// The adapter list holds plan books first, then policies. An empty list is
				// replaced by one placeholder, and planbookSize counts only real plan books. For
				// example, 2 plan books and no policies give [plan book, plan book, empty policy]
				// with planbookSize 2.
				int planbookSize = 0;
				List<Object> list = new ArrayList<>();
				List<BXPlanbookResult> bxDp = editClient.getPlanbookList();
				if (bxDp != null && bxDp.size() > 0) {
					for (BXPlanbookResult bxDp2 : bxDp) {
						list.add(bxDp2);
					}
					planbookSize = bxDp.size();
				} else {
					BXPlanbookResult bxPlanbookResult = new BXPlanbookResult();
					list.add(bxPlanbookResult);
				}

				List<BXInsurePolicy> bxPolicy = editClient.getPolicyList();
				if (bxPolicy!=null&&bxPolicy.size()>0){
					for (int i=0;i<bxPolicy.size();i++) {
						list.add(bxPolicy.get(i));
					}
				}else {
					BXInsurePolicy bxInsurePolicy = new BXInsurePolicy();
					list.add(bxInsurePolicy);
				}
				if (adapter != null) {
					adapter.setData(list, planbookSize);
				}
			}
		}
	}

	@Override
	public void initView() {
		// context is set first because the adapter and every dialog are built with it. The header
		// and footer are inflated with no parent and added before setAdapter, which older platform
		// versions require.
		context = this;
		adapter = new NewCustomerInfoAdapter(context, null, -1);
		headerView = getLayoutInflater().inflate(
				R.layout.activity_new_customer_info_header, null);
		memberLayout = (LinearLayout) headerView.findViewById(R.id.layout_customer_info_header_member);
		nameInput = (EditText) headerView.findViewById(R.id.team_number);
		sexText = (TextView) headerView.findViewById(R.id.layout_customer_info_header_sex_text);
		birthdayText = (TextView) headerView.findViewById(R.id.layout_customer_info_header_birthdate_text);
		mobileInput = (EditText) headerView.findViewById(R.id.layout_customer_info_header_mobile_edittext);
		emailInput = (EmailCompleteUtils) headerView.findViewById(R.id.layout_customer_info_header_email_edittext);
		cardTypeText = (TextView) headerView.findViewById(R.id.layout_customer_info_header_cardtype_text);
		cardNoInput = (EditText) headerView.findViewById(R.id.layout_customer_info_header_card_edittext);
		remarksInput = (EditText) headerView.findViewById(R.id.activity_new_customer_info_header_remarks_edittext);
		areaText = (TextView) headerView.findViewById(R.id.layout_customer_info_header_cardtype_area);
		addressInput = (EditText) headerView.findViewById(R.id.layout_customer_info_header_address_edittext);
		infoLabel = (TextView) headerView.findViewById(R.id.layout_customer_info_header_info_label);
		birthdayLayout = (LinearLayout) headerView.findViewById(R.id.layout_customer_info_header_birthdate_layout);
		importTextView = (TextView) headerView.findViewById(R.id.dialog_customer_list_add_import_text);
		sexLayout = (LinearLayout) headerView.findViewById(R.id.layout_customer_info_header_cardtype_area_layout);
		cardTypeLayout = (LinearLayout) headerView.findViewById(R.id.layout_customer_info_header_cardtype_layout);
		sexLayout = (LinearLayout) headerView.findViewById(R.id.layout_customer_info_header_sex_layout);
		areaLayout = (LinearLayout) headerView.findViewById(R.id.layout_customer_info_header_cardtype_area_layout);
		planbookText = (TextView) headerView.findViewById(R.id.layout_customer_info_header_module_text);
		planIconView = (ImageView) headerView.findViewById(R.id.layout_customer_info_header_module_icon);
		policyIconView = (ImageView) headerView.findViewById(R.id.layout_customer_info_header_module_icon);
		addIconView = (ImageView) headerView.findViewById(R.id.layout_customer_info_header_addicon);
		avatarView = (ImageView) headerView.findViewById(R.id.layout_customer_info_header_logo_imageview);
		lvNewCustomerInfo.addHeaderView(headerView);
		//footerview
		footerView = getLayoutInflater().inflate(R.layout.activity_new_customer_info_footer, null);
		birthdayRemindLayout = (LinearLayout) footerView.findViewById(R.id.birthday_remind_layout);
		birthdayRemindText = (TextView) footerView.findViewById(R.id.birthday_remind_text);
		birthdayEmptyLayout = (LinearLayout) footerView.findViewById(R.id.birthday_empty_layout);
		lvNewCustomerInfo.addFooterView(footerView);
		lvNewCustomerInfo.setAdapter(adapter);
        hideSoftInput(llNewCustomerInfoAll);
		// The intent and mode are stored for initData, the submit and back handlers, and the
		// verification resend.
		intent = getIntent();
		fromWhere = intent.getStringExtra("FROM_WHERE");
		if ("FROM_NEW_CUSTOM".equals(fromWhere)) {
			tvTitleHead.setText("新建客户资料");
			tvTitleRight.setVisibility(View.VISIBLE);
			tvTitleRight.setText("完成");
			importTextView.setVisibility(View.VISIBLE);
			importTextView.setOnClickListener(this);
			birthdayEmptyLayout.setVisibility(View.VISIBLE);
			if (adapter!=null) {
				List<Object> list = new ArrayList<>();
				BXPlanbookResult bxPlanbookResult = new BXPlanbookResult();
				list.add(bxPlanbookResult);
				BXInsurePolicy bxInsurePolicy = new BXInsurePolicy();
				list.add(bxInsurePolicy);
				adapter.setData(list,0);
			}
		} else if ("FROM_EDIT_CUSTOM".equals(fromWhere)) {
			tvTitleHead.setText("编辑客户资料");
			tvTitleRight.setVisibility(View.VISIBLE);
			tvTitleRight.setText("完成");
			birthdayEmptyLayout.setVisibility(View.VISIBLE);
		}

		bindListeners();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK drives the avatar chain: camera (1) crops cameraUri, gallery (2) crops the
		// picked URI, and the finished crop (0) uploads the file.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 0:
					uploadCroppedAvatar();
					break;
				case 1:
					cropImage(cameraUri);
					break;
				case 2:
					cropImage(data.getData());
					break;
				default:
					break;
			}
		}
		// Result 1002 with the verify request code follows a return code 3 from the service. After
		// a verified login the form is rebuilt from the inputs and sent again, with editClient when
		// editing and addClient otherwise.
		if (resultCode == 1002) {
			switch (requestCode) {
				case verifyRequestCode:
					boolean isLogin = data.getBooleanExtra("isLogin",false);
					if (isLogin){
						submitClient = buildClientFromInput();
						if ("FROM_EDIT_CUSTOM".equals(fromWhere)) {
							editClient(submitClient);
						} else {
							addClient(submitClient);
						}
					}
					break;
				default:
					break;
			}
		}
		// Result code 34304 is the same value used to start the import screen. Only the name and
		// mobile from the returned JSON are copied, each with the cursor placed at its end.
		// Missing or empty JSON returns early.
		switch (resultCode) {
			case 34304:
				String jsonString = data.getStringExtra("GET_CUSOMER_SINGLE_INFO");
				if (jsonString==null||"".equals(jsonString)){
					return;
				}
				BXSalesClient client = JSON.parseObject(jsonString, BXSalesClient.class);
				if (client!=null){
					if (nameInput!=null&&client.getName()!=null){
						nameInput.setText(client.getName() + "");
						nameInput.setSelection(client.getName().length());
					}
					if (mobileInput!=null&&client.getMobile()!=null){
						mobileInput.setText(client.getMobile() + "");
						mobileInput.setSelection(client.getMobile().length());
					}
				}
				break;
			default:
				break;
		}

	}

	@Override
	public void onClick(View v) {
			switch (v.getId()) {
				case R.id.layout_customer_info_header_birthdate_layout:
					showBirthdayPicker();
					break;
				case R.id.layout_customer_info_header_sex_layout:
					showSexDialog();
					break;
				case R.id.layout_customer_info_header_cardtype_layout:
					showCardTypeDialog();
					break;
				case R.id.layout_customer_info_header_cardtype_area_layout:
					loadProvinces();
					break;
				case R.id.back_finish:
					// Edit mode sets result code 33792 even without saving. New mode just closes
					// the screen.
					if ("FROM_EDIT_CUSTOM".equals(fromWhere)) {
						setResult(33792);
						finish();
					} else {
						finish();
					}
					break;
				case R.id.tv_title_right:
					submitClient = buildClientFromInput();
					// Submission goes ahead only when the built client has a sales id, name and
					// mobile, so a blank build from missing input stops here after its toast. A
					// card type of 1 with a number must pass idCardAvail, and a mobile longer than
					// 20 characters is rejected. For example, a 21-digit mobile shows a toast and
					// sends nothing.
					if (submitClient!=null&&submitClient.getSalesId()!=null&&submitClient.getName()!=null&&submitClient.getMobile()!=null){
						if (submitClient.getCardType()!=null&&submitClient.getCardType()==1){
							if (submitClient.getCardNo()!=null&&!UserUtils.idCardAvail(submitClient.getCardNo())){
								Toast.makeText(context,"对不起，身份证输入不正确",Toast.LENGTH_SHORT).show();
								return;
							}
						}
						if (submitClient.getMobile()!=null&&!"".equals(submitClient.getMobile())){
							if (submitClient.getMobile().length()>20) {
								Toast.makeText(context,"对不起，手机号输入不正确",Toast.LENGTH_SHORT).show();
								return;
							}
						}
						if ("FROM_NEW_CUSTOM".equals(fromWhere)){
							// In both modes the result code is set and the screen closed once the
							// service answers without asking for phone verification.
							addClient(submitClient);
						}else if ("FROM_EDIT_CUSTOM".equals(fromWhere)){
							// Editing needs the cid copied from the loaded client; without it,
							// nothing is sent.
							if (submitClient.getCid()==null){
								return;
							}
							editClient(submitClient);
						}
					}

					break;

				case R.id.dialog_customer_list_add_import_text:
					// Opens the import screen with request code 34304. Its result is matched by
					// result code in onActivityResult.
					Intent intent = new Intent(context, CustomerImportOrDelete.class);
					Bundle bundle = new Bundle();
					bundle.putString("CUSTOMER_FROM_WHERE","CUSTOMER_NEW_CUSTOMER");
					intent.putExtras(bundle);
					startActivityForResult(intent,34304);

					break;
				case R.id.layout_customer_info_header_member:
					Intent home_member = new Intent(context, CustomerHomeMember.class);
					context.startActivity(home_member);
					break;
				case R.id.layout_customer_info_header_logo_imageview:
					showActionSheet("拍照", "从相册选择");
					break;
				default:
					break;
			}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.inject(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Analytics page tracking ends here and restarts in onResume, so each visible period is
		// reported once.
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
	 * The button index goes to onOtherButtonClick, and dismissal goes to onDismiss, which does
	 * nothing.
	 */
	public void showActionSheet(String... options) {
		ActionSheet.createBuilder(this, getSupportFragmentManager())
				.setCancelButtonTitle("取消").setOtherButtonTitles(options)
				.setCancelableOnTouchOutside(true).setListener(this).show();
	}
}
