/*
 * Screen where a sales user fills in nickname, sex, position and interest company after sign-up,
 * receiving the user object through the "user_info" extra. The done button stays enabled only
 * while the trimmed nickname is non-empty and a company has been picked; position is checked at
 * submit time. Submitting sends a register call: its success path copies the fields into the
 * stored user, saves the company as the last plan and gift company, notifies the user-change
 * service and returns RESULT_OK. Its error path clears the stored user. Pressing back asks for
 * confirmation and, on yes, returns RESULT_CANCELED.
 */
package com.sollevia.module.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXLiabilityInsurance;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.R;
import com.sollevia.module.arouter.ArouterRoutes;
import com.sollevia.module.arouter.service.UserChangeService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.RegexInfo;
import com.sollevia.module.utils.UmAnalyticsUtil;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.module.arouter.WybxRouter;

public class CompleteUserInfoActivity extends BaseActivity {

  /**
   * Indexed by the position dialog's item index (0 to 3) to get the label shown on the position
   * row.
   */
  public static final String[]  positionTypeNames = {"业务员", "业务主管", "内勤", "其他"};
  private String                nickName;
  /**
   * Sex codes used by the form are 1 for male and 2 for female; female is preselected.
   */
  private int                   sex               = 2;   //默认为女
  /**
   * Stays null until a position is picked; validateAndSubmit refuses to submit while it is null.
   */
  private Integer               positionType;
  private BXCompany             interestCompany   = null;
  /**
   * Zero skips the RegexInfo character check; initVariables sets it to 1, so the check runs on
   * every submit.
   */
  private int                   nickNameCheckType;
  /**
   * Limit in weighted units, where ASCII chars count 1 and other chars count 2; read from
   * resources in initVariables.
   */
  private int                   nickNameMaxLength;

  /**
   * User from the launching intent. It is saved as the current user when the request starts and
   * updated with the form fields on success.
   */
  private BXSalesUser           salesUser;
  private Context               context;

  @BindView(R.id.et_nick_name) EditText                 etNickName;
  @BindView(R.id.tv_nick_name_hint)                 TextView        tvNickNameHint;
  @BindView(R.id.rg_sex) RadioGroup               rgSex;
  @BindView(R.id.rb_sex_male) RadioButton           rbSexMale;
  @BindView(R.id.rb_sex_female) RadioButton         rbSexFemale;
  @BindView(R.id.sl_complete_user_info_position) BxsSingleLineListItem slCompleteUserInfoPosition;
  @BindView(R.id.sl_interest_company) BxsSingleLineListItem slInterestCompany;
  @BindView(R.id.tv_complete_done) TextView  tvCompleteDone;
  @BindView(R.id.tv_cancel) TextView  tvCancel;

  private void submitUserInfo(final BXSalesUser user) {
    showLoading(this);
    LogUtils.e("CompleteUserInfoActivity", "msg is " + user.toString());
    // When the call is subscribed, the intent's user is handed to BxSalesUserManager, which the
    // RPC delegate reads for the session token and user id.
    manageRpcCall(new SalesUserService2().userRegister(user)
            .doOnSubscribe(() -> saveSalesUser(salesUser)), new ErrorHandlingSubscriber<Void>(context) {
      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // Any failure clears the stored user, including the one saved when the call started, so
        // the user is no longer kept logged in.
        clearUserOnError();
      }

      @Override
      public void onEnd() {
        super.onEnd();
        hideLoading();
      }

      @Override
      public void onApiError(RpcApiError e) {
        super.onApiError(e);
        if (e != null) {
          LogUtils.i("CompleteUserInfoActivity", "updateUserInfo apiError.getReturnCode() : " + e.getReturnCode());
          if (e.getMessage() != null) {
            BxsToastUtils.showShortToast(e.getMessage());
          }
        }
      }

      @Override
      public void onSucceed(final Void result) {
        BxsToastUtils.showShortToast(R.string.login_complete_update_info_succeed);
        final BXLiabilityInsurance liabilityInsurance;
        // Only the four submitted fields are copied onto the existing user, so the token and the
        // liability insurance from the intent survive; the liability insurance is read here for
        // the jump check below.
        if (salesUser != null) {
          salesUser.setName(user.getName());
          salesUser.setSex(user.getSex());
          salesUser.setCompany(user.getCompany());
          salesUser.setPositionType(user.getPositionType());
          liabilityInsurance = salesUser.getLiabilityInsurance();
          saveSalesUser(salesUser);
          //保存兴趣公司
          BXCompany bxMyCompanyRight = new BXCompany();
          bxMyCompanyRight.setId(user.getCompany());
          bxMyCompanyRight.setName(user.getCompanyName());
          // The chosen company is written as JSON into both the last plan company and the last
          // gift company preferences.
          GlobalPreferencesManager.getInstance().getLastedPlanCompany().set(bxMyCompanyRight.toJSONString());
          GlobalPreferencesManager.getInstance().getLastedGiftCompany().set(bxMyCompanyRight.toJSONString());
        } else {
          liabilityInsurance = null;
        }
        UserChangeService userChangeService = (UserChangeService) ARouter.getInstance().build("/wybx/userChangeService").navigation();
        if (userChangeService != null) {
          userChangeService.onUserInfoChanged();
        }
        // A jump happens only when the insurance asks for one and carries a non-empty URL; the
        // activity still finishes right after.
        if (liabilityInsurance != null && liabilityInsurance.getNeedJump() && !TextUtils.isEmpty(liabilityInsurance.getJumpUrl())) {
          ArouterRoutes.jumpRoute.postcard(liabilityInsurance.getJumpUrl()).navigation();
        }
        setResult(RESULT_OK);
        finish();
      }
    });
  }


  /**
   * Updates both the in-memory user bean and the user manager so later reads, such as RPC session
   * lookups, see the same object.
   */
  private void saveSalesUser(BXSalesUser salesUser) {
    UserBeanUtils.userBean = salesUser;
    BxSalesUserManager.getInstance().updateBXSalesUser(salesUser);
  }

  /**
   * When disabled, the click listener is removed as well, so the button cannot start a submit
   * until both conditions hold again.
   */
  private void updateDoneButton() {
    if (isNickNameValid() && interestCompany != null) {
      tvCompleteDone.setOnClickListener(this);
      tvCompleteDone.setEnabled(true);
    } else {
      tvCompleteDone.setOnClickListener(null);
      tvCompleteDone.setClickable(false);
      tvCompleteDone.setEnabled(false);
    }
  }


  private void validateAndSubmit() {
    if (!isNickNameValid()) {
      BxsToastUtils.showShortToast(R.string.login_complete_no_nick_name);
      return;
    }

    if (positionType == null) {
      BxsToastUtils.showShortToast(R.string.login_complete_no_position_type);
      return;
    }
    if (interestCompany == null) {
      BxsToastUtils.showShortToast(R.string.login_complete_no_interest_company);
      return;
    }
    // Builds a fresh user with only the form fields and the channel, instead of sending the
    // intent's user, and submits it only if the nickname passes the character check.
    if (nickNameCheckType == 0 || RegexInfo.checkData(this, nickName, nickNameCheckType)) {  //判断是否含有非法字符
      BXSalesUser user = new BXSalesUser();
      user.setName(nickName);
      user.setSex(sex);
      user.setPositionType(positionType);
      user.setCompany(interestCompany.getId());
      user.setCompanyName(interestCompany.getName());
      user.setChannel(UmAnalyticsUtil.getChannel());
      submitUserInfo(user);
    }
  }

  /**
   * 昵称是否可用
   *
   * @return true是可用
   */
  private boolean isNickNameValid() {
    if (nickName != null) {
      // Trims the stored nickName in place, so a whitespace-only name becomes empty and invalid,
      // and the submitted name carries no outer spaces.
      nickName = nickName.trim();
    }
    return nickName != null && !TextUtils.isEmpty(nickName);
  }

  /**
   * The "user_info" key must match the one read in initVariables.
   */
  public static Intent intent(Context context, BXSalesUser bxSalesUser) {
    Intent intent = new Intent(context, CompleteUserInfoActivity.class);
    intent.putExtra("user_info", bxSalesUser);
    return intent;
  }

  @Override
  protected int getLayoutId() {

    return R.layout.complete_user_info;
  }

  /**
   * 当任意请求发生异常时，清空用户信息
   */
  private void clearUserOnError() {
    UserBeanUtils.clearUser();
    BxSalesUserManager.getInstance().removeBXSalesUser();
  }

  @Override
  protected void initVariables() {
    super.initVariables();

    Intent intent = getIntent();
    if (intent != null) {
      salesUser = (BXSalesUser) intent.getSerializableExtra("user_info");
    }

    context = this;
    // A fixed check type, so RegexInfo validation always runs on submit.
    nickNameCheckType = 1;
    nickNameMaxLength = getResources().getInteger(R.integer.login_complete_nick_name_max_length);
  }

  void initListeners() {
    slInterestCompany.setOnClickListener(this);
    slCompleteUserInfoPosition.setOnClickListener(this);
    updateDoneButton();
    // Cancel goes through onBackPressed, so it shows the same exit confirmation as the back key.
    tvCancel.setOnClickListener(view -> {
          onBackPressed();

        }
    );
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    initListeners();
    //自动弹出键盘
    KeyboardUtils.showSoftInput(etNickName);
    etNickName.addTextChangedListener(new TextWatcher() {
      // Scratch counters reused across calls and reset before each length scan.
      int fakeBytes;
      int charCount;
      char currentChar;

      boolean isAsciiChar(char c) {
        return c < 128;
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        tvNickNameHint.setVisibility(s == null || s.length() == 0 ? View.VISIBLE : View.GONE);

        if (s == null || s.length() == 0) {
          nickName = null;
        } else {
          LogUtils.e("CompleteUserInfoActivity", "length is " + s.length());
          // With length at most half the limit, even all two-unit chars fit, so the scan runs only
          // for longer input.
          if (s.length() > nickNameMaxLength / 2) {
            fakeBytes = 0;
            charCount = 0;
            for (int i = 0; i < s.length(); i++) {
              currentChar = s.charAt(i);
              // Example with limit 20 and 11 Chinese chars: after 10 chars fakeBytes is 20, the
              // 11th would make 22, so the scan stops with charCount 10.
              if (fakeBytes + (isAsciiChar(currentChar) ? 1 : 2) > nickNameMaxLength) {
                LogUtils.e("CompleteUserInfoActivity",
                    "fake bytes num is " + fakeBytes + " -- char num is " + charCount);
                break;
              }
              fakeBytes += isAsciiChar(currentChar) ? 1 : 2;
              charCount = i + 1;
            }
            // Truncates to the chars that fit. setText triggers this callback again with the
            // shorter text, and that call sets nickName, so this pass returns early. If not even
            // the first char fits, charCount stays 0 and nothing is cut.
            if (charCount != 0 && charCount < s.length()) {
              BxsToastUtils.showShortToast(R.string.login_complete_nick_name_too_long, getResources().getInteger(R.integer.login_complete_nick_name_max_length) / 2);
              etNickName.setText(s.subSequence(0, charCount));
              etNickName.setSelection(charCount);
              return;
            }
          }
          nickName = s.toString();
        }
        updateDoneButton();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    rgSex.setOnCheckedChangeListener((group, checkedId) -> {
      // Any other checked id leaves sex unchanged.
      if (checkedId == rbSexFemale.getId()) {
        sex = 2;
      } else if (checkedId == rbSexMale.getId()) {
        sex = 1;
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      // 1120 is the request code used when opening the company chooser in onClick.
      case 1120:
        if (resultCode == RESULT_OK) {
          BXCompany newCompany = (BXCompany)data.getSerializableExtra("CHOOSE_COMPANY");
          if (newCompany != null) {
            interestCompany = newCompany;
            slInterestCompany.setDescriptionText(newCompany.getName());
            updateDoneButton();
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // Back never leaves directly; it only shows the confirmation dialog.
    showExitConfirm();
  }

  private void cancelAndExit() {
    setResult(RESULT_CANCELED);
    finish();
  }

  private void showExitConfirm() {
    CommonDialog dialog = new CommonDialog.CommonDialogBuilder(context)
        .setContent(getString(R.string.login_you_must_complete_info))
        .setPositiveBtn("是")
        .setPositiveColor(getResources().getColor(R.color.bxs_color_primary))
        .setNegativeBtn("否")
        .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
        .setBtnListener(isPositive -> {
          // Only the positive button leaves, with RESULT_CANCELED; the negative button just closes
          // the dialog.
          if (isPositive) {
            cancelAndExit();
          }
        }).create();
    dialog.show();
  }

  private void showPositionDialog() {
    List<String> strings = new ArrayList<>();
    strings.add(getString(R.string.login_complete_business));
    strings.add(getString(R.string.login_complete_manager));
    strings.add(getString(R.string.login_complete_internal_office));
    strings.add(getString(R.string.login_complete_other));

    CommonDialog dialog = new CommonDialog.CommonDialogBuilder(context)
        .setTitle(getString(R.string.login_complete_position))
        .convertToListType()
        .setListData(strings)
        .setOnItemClickListener(position -> {
          // Item index 0 to 3 becomes positionType 1 to 4, e.g. the third item gives 3. The label
          // shown comes from positionTypeNames at the same index.
          String displayText = positionTypeNames[position];
          slCompleteUserInfoPosition.setDescriptionText(displayText);
          switch (position + 1) {
            case 1:
              positionType = 1;
              break;
            case 2:
              positionType = 2;
              break;
            case 3:
              positionType = 3;
              break;
            case 4:
              positionType = 4;
              break;
            default:
              break;
          }

        }).create();
    dialog.show();
    // The window width is set after show(), to 300dp converted to pixels, with height wrapping
    // content.
    if (dialog.getWindow() != null) {
      dialog.getWindow().setLayout(com.blankj.utilcode.util.SizeUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // Each branch records a click event whose label names the control that was tapped.
    if (id == R.id.sl_interest_company) {
      WybxRouter.ChooseCompany.postcard().navigation(this, 1120);
      BxsStatsUtils.recordClickEvent("CompleteUserInfoActivity", "company");
    } else if (id == R.id.tv_complete_done) {
      validateAndSubmit();
      BxsStatsUtils.recordClickEvent("CompleteUserInfoActivity", "btn");
    } else if (id == R.id.sl_complete_user_info_position) {
      showPositionDialog();
      BxsStatsUtils.recordClickEvent("CompleteUserInfoActivity", "zz");
    }
  }
}
