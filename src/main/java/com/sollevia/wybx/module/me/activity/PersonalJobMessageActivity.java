/*
 * Shows and edits a sales user's job details, keeping one working copy in salesUser that is loaded
 * from the server on start and changed by dialogs, a date picker and child screens. getUserInfoRx
 * fills the copy and refreshUi redraws it. Child screens send their results back through
 * onActivityResult, which writes them into the copy. Only saveUserCareer, run by the save button
 * or a confirmed status change, sends the copy to the server and copies it into the cached user
 * held by BxSalesUserManager. refreshUi picks one of two layouts from the qualification and insure
 * flags: the address, level, start-time and job-number rows, or the profession row alone.
 */
package com.sollevia.wybx.module.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.view.MeChooseCompanyActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registers a router path, so other modules can open the screen by path as well as through
 * intent().
 */
@Route(path = "/wybx/personalJobMessage")
public class PersonalJobMessageActivity extends BaseActivity {

    @BindView(R.id.sl_personal_company)
    BxsSingleLineListItem slPersonalCompany;
    @BindView(R.id.sl_company_address)
    BxsSingleLineListItem slCompanyAddress;
    @BindView(R.id.sl_job_level)
    BxsSingleLineListItem slJobLevel;
    @BindView(R.id.sl_work_year)
    BxsSingleLineListItem slWorkYear;
    @BindView(R.id.sl_job_num)
    BxsSingleLineListItem slJobNum;
    @BindView(R.id.sl_profession)
    BxsSingleLineListItem slProfession;
    @BindView(R.id.btn_save)
    BxsCommonButton btnSave;
    @BindView(R.id.tv_be_non_insure)
    TextView tvBeNonInsure;
    @BindView(R.id.tv_be_insure)
    TextView tvBeInsure;

    /**
     * The working copy that every edit writes to. Other screens see changes only after a
     * successful save, and only the twelve fields handled by copyUserFields move between this copy
     * and other user objects.
     */
    private final BXSalesUser salesUser = new BXSalesUser();

    public static Intent intent(Context context){
        return intent(context, false);
    }
    /**
     * Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is not
     * an Activity, so callers in that case pass true.
     */
    public static Intent intent(Context context, boolean isNewTask) {
        Intent i = new Intent(context, PersonalJobMessageActivity.class);
        if (isNewTask) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

	@Override
    protected int getLayoutId() {
        return R.layout.activity_personal_card_job_message;
    }

    @Override
    public void initView() {
        slPersonalCompany.setOnClickListener(this::onCompanyClick);
        slCompanyAddress.setOnClickListener(this::onAddressClick);
        slJobLevel.setOnClickListener(this::onJobLevelClick);
        slWorkYear.setOnClickListener(this::onWorkYearClick);
        slJobNum.setOnClickListener(this::onJobNumClick);
        slProfession.setOnClickListener(this::onProfessionClick);
        tvBeNonInsure.setOnClickListener(this::onBeNonInsureClick);
        tvBeInsure.setOnClickListener(this::onBeInsureClick);
        btnSave.setOnClickListener(this::onSaveClick);
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void initData() {
        // A null response skips refreshUi, so its setLoadDataSucceed call is not made in that
        // case.
        setLoading(null);
        getUserInfoRx();
    }

    public void getUserInfoRx() {
        manageRpcCall(new SalesUserService2().getNewUserInfo(), new ErrorHandlingSubscriber<BXSalesUser>() {
            @Override
            public void onSucceed(BXSalesUser bxSalesUser) {
                // Copies fields into the existing salesUser rather than replacing it, because the
                // field is final and the click handlers read it.
                if (bxSalesUser != null) {
                    copyUserFields(salesUser, bxSalesUser);
                    refreshUi();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Opens login with request code 1001. onActivityResult handles the reply by result
                // code 1002 alone, whatever the request code.
                LoginRouter.LoginRoute.postcard().navigation(PersonalJobMessageActivity.this, 1001);
            }
        });
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.personal_job_message);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1120) {
                if (data == null) {
                    return;
                }
                BXCompany bxCompany = (BXCompany) data.getSerializableExtra("CHOOSE_COMPANY");
                if (bxCompany == null) {
                    return;
                }
                salesUser.setCompany(bxCompany.getId());
                salesUser.setCompanyName(bxCompany.getName());
                // A new company invalidates the company-specific job details
                salesUser.setCounty(null);
                salesUser.setProvince(null);
                salesUser.setCity(null);
                salesUser.setAddress(null);
                salesUser.setInsurePositionName(null);
                salesUser.setJobStartTime(null);
                salesUser.setJobNum(null);
            } else {
                // Under RESULT_OK, any request code other than 1120 and 515 is ignored. An address
                // reply replaces only the detail address and the three area ids.
                if (requestCode != 515 || data == null) {
                    return;
                }
                BXSalesUser bxSalesUser = (BXSalesUser) data.getSerializableExtra("saveaddressok");
                if (bxSalesUser == null) {
                    return;
                }
                salesUser.setAddress(bxSalesUser.getAddress());
                salesUser.setProvince(bxSalesUser.getProvince());
                salesUser.setCity(bxSalesUser.getCity());
                salesUser.setCounty(bxSalesUser.getCounty());
            }
        } else if (resultCode == 1111) {
            // The reply from EditPersonalActivity holds the new job number under "data". It is
            // kept only when the request code matches the 1119 used in onJobNumClick.
            String jobNum = data.getStringExtra("data");
            if (requestCode != 1119) {
                return;
            }
            salesUser.setJobNum(jobNum);
        } else if (resultCode == 1002) {
            // If the user did not log in, the screen closes. Otherwise salesUser is refilled from
            // the cached user, not from a new server call.
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (!isLogin) {
                finish();
                return;
            }
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            if (bxSalesUser == null) {
                return;
            }
            copyUserFields(salesUser, bxSalesUser);
        } else {
            return;
        }
        // Reached only by the branches that changed salesUser. Every early return above skips it.
        refreshUi();
    }

    @Override
    public void onClick(View v) {

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onAddressClick(View v) {
        // Passes the current address fields so the editor opens with them filled in. The edited
        // address comes back with request code 515.
        AddressActivity.jumpToEdit(this, salesUser.getAddress(), salesUser.getProvince(), salesUser.getCity(), salesUser.getCounty());
        BxsStatsUtils.recordClickEvent(TAG, "address");
    }

    private void onJobLevelClick(View v) {
        showJobLevelDialog();
        BxsStatsUtils.recordClickEvent(TAG, "zj");
    }

    private void showJobLevelDialog() {
        // The two labels are stored as the insure position name exactly as shown.
        List<String> levelList = new ArrayList<>();
        levelList.add("业务系列");
        levelList.add("内勤管理");
        new CommonDialog.CommonDialogBuilder(this)
                .setTitle(getString(R.string.personal_job_message_job_level))
                .convertToListType()
                .setListData(levelList)
                .setOnItemClickListener(position -> onJobLevelSelected(levelList, position))
                .create()
                .show();
    }

    private void onJobLevelSelected(List<String> levelList, int position) {
        // Guards against a position outside the list, and leaves the value unchanged in that case.
        if (position < levelList.size()) {
            salesUser.setInsurePositionName(levelList.get(position));
            refreshUi();
        }
    }

    private void onWorkYearClick(View v) {
        BxsStatsUtils.recordClickEvent(TAG, "rhsj");
        showWorkYearPicker();
    }

    private void onJobNumClick(View v) {
        // The request code is also put in the extras. An existing job number is sent only when it
        // is not empty, so the editor starts blank otherwise.
        Intent i = new Intent(this, EditPersonalActivity.class);
        i.putExtra("requestCode", 1119);
        String str = salesUser.getJobNum();
        if (!com.sollevia.util.StringUtils.isEmpty(str)) {
            i.putExtra("data", str);
        }
        startActivityForResult(i, 1119);
    }

    private void onProfessionClick(View v) {
        BxsStatsUtils.recordClickEvent(TAG, "zy");
        loadCareerTypes();
    }

    private void loadCareerTypes() {
        manageRpcCall(new SalesUserService2().getCareerTypeList(), new ErrorHandlingSubscriber<List<String>>() {
            @Override
            public void onSucceed(List<String> careerList) {
                showProfessionDialog(careerList);
            }
        });
    }

    private void showProfessionDialog(List<String> careerList) {
        // A null or empty career list shows no dialog at all. With more than seven entries the
        // window is fixed at 300 by 370 dp, set after create() and before show().
        if (careerList != null && careerList.size() != 0) {
            CommonDialog commonDialog = new CommonDialog.CommonDialogBuilder(this)
                    .setTitle(getString(R.string.personal_job_message_profession))
                    .convertToListType()
                    .setListData(careerList)
                    .setOnItemClickListener(position -> onProfessionSelected(careerList, position))
                    .create();
            // Long lists get a fixed-size window
            if (careerList.size() > 7) {
                Window window = commonDialog.getWindow();
                if (window != null) {
                    window.setLayout(SizeUtils.dp2px(300.0F), SizeUtils.dp2px(370.0F));
                }
            }
            commonDialog.show();
        }
    }

    private void onProfessionSelected(List<String> careerList, int position) {
        if (position < careerList.size()) {
            String careerTypeName = careerList.get(position);
            salesUser.setCareerTypeName(careerTypeName);
            refreshUi();
        }
    }

    private void onBeNonInsureClick(View v) {
        showInsureTypeDialog(false);
    }

    private void onBeInsureClick(View v) {
        BxsStatsUtils.recordClickEvent(TAG, "ycwdlr");
        showInsureTypeDialog(true);
    }

    private void onSaveClick(View v) {
        BxsStatsUtils.recordClickEvent(TAG, "btn");
        saveUserCareer();
    }

    private void showInsureTypeDialog(boolean isInsurePeople) {
        int msgRId;
        if (isInsurePeople) {
            msgRId = R.string.personal_to_be_insure_worker;
        } else {
            msgRId = R.string.personal_to_be_non_insure_worker;
        }
        String title = this.getResources().getString(msgRId);
        new CommonDialog.CommonDialogBuilder(this)
                .setTitle(title)
                .setNegativeBtn("取消")
                .setNegativeBtnColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .setPositiveBtn("确定")
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null))
                .setBtnListener(confirmed -> updateInsureStatus(isInsurePeople, confirmed))
                .create()
                .show();
    }

    private void updateInsureStatus(boolean isInsurePeople, boolean confirmed) {
        if (confirmed) {
            // Keep only the company; all other career fields are reset
            BXSalesUser user = new BXSalesUser();
            user.setIsInsurePeople(isInsurePeople);
            user.setCompany(salesUser.getCompany());
            user.setCompanyName(salesUser.getCompanyName());
            // Overwrites all twelve copied fields of salesUser. Everything except the insure flag,
            // company id and company name takes whatever a new BXSalesUser holds, so address,
            // level, start time, job number and career type are cleared before the save.
            copyUserFields(salesUser, user);
            saveUserCareer();
        }
    }

    private void saveUserCareer() {
        // Position is always cleared before upload, and it is not among the fields copyUserFields
        // touches.
        salesUser.setPosition(null);
        manageRpcCall(new SalesUserService2().updateUserCareer(salesUser), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                // Only an explicit true counts as success. With false or null the cached user is
                // not updated and no toast is shown.
                if (aBoolean != null && aBoolean) {
                    BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
                    if (user != null) {
                        copyUserFields(user, salesUser);
                        BxSalesUserManager.getInstance().updateBXSalesUser(user);
                    }
                    BxsToastUtils.showShortToast("更新成功");
                    refreshUi();
                }
            }
        });
    }

    private void showWorkYearPicker() {
        DialogHelp.getTimePickerView(this, getString(R.string.picker_view_title_enter_date), false, this::onWorkYearPicked).build().show();
    }

    private void onWorkYearPicked(Date date, View v) {
        // Sets the row text here because refreshUi is not called. The stored value uses the
        // compact form, e.g. March 2023 becomes "202303", which showInsureInfo later converts back
        // for display.
        slWorkYear.setDescriptionText(TimeUtils.date2String(date, "yyyy年MM月"));
        String startTime = TimeUtils.date2String(date, "yyyyMM");
        if (!TextUtils.isEmpty(startTime)) {
            salesUser.setJobStartTime(startTime);
        } else {
            salesUser.setJobStartTime(null);
        }
    }

    private void onCompanyClick(View v) {
        startActivityForResult(MeChooseCompanyActivity.makeIntent(this), 1120);
        BxsStatsUtils.recordClickEvent(TAG, "company");
    }

    /**
     * The company name is written only when it is not empty, so an empty name leaves the previous
     * text on the row.
     */
    private void refreshUi() {
        setLoadDataSucceed(null);
        String compName = salesUser.getCompanyName();
        if (!com.sollevia.util.StringUtils.isEmpty(compName)) {
            slPersonalCompany.setDescriptionText(compName);
        }
        // Qualified users always get the insure layout, with both status links hidden (the first
        // branch falls through to the line below). Otherwise the insure flag chooses the layout.
        // The "become non-insure" link is shown only for unqualified users flagged as insure
        // people, which is why that branch returns early.
        if (salesUser.getQualificationSuccess()) {
            showInsureInfo(salesUser);
            tvBeInsure.setVisibility(View.GONE);
        } else {
            boolean isInsurePeople = salesUser.getIsInsurePeople();
            if (isInsurePeople) {
                showInsureInfo(salesUser);
                tvBeInsure.setVisibility(View.GONE);
                tvBeNonInsure.setVisibility(View.VISIBLE);
                return;
            } else {
                showProfessionInfo(salesUser);
                tvBeInsure.setVisibility(View.VISIBLE);
            }
        }
        // Reached by the qualified branch and the non-insure branch, hiding the "become
        // non-insure" link in both.
        tvBeNonInsure.setVisibility(View.GONE);
    }

    private void showInsureInfo(BXSalesUser user) {
        slCompanyAddress.setVisibility(View.VISIBLE);
        slJobLevel.setVisibility(View.VISIBLE);
        slWorkYear.setVisibility(View.VISIBLE);
        slJobNum.setVisibility(View.VISIBLE);
        slProfession.setVisibility(View.GONE);
        Long county = user.getCounty();
        Long province = user.getProvince();
        Long city = user.getCity();
        String address = user.getAddress();
        // The region text comes from the three area ids. The detail address is appended only when
        // the region text is not empty, so a detail address without a region shows an empty row.
        String text = AddressDaoImpl.getInstance(this).getAddressByAreaId(province, city, county);
        if (!com.sollevia.util.StringUtils.isEmpty(text)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(text);
            if (!com.sollevia.util.StringUtils.isEmpty(address)) {
                stringBuilder.append(address);
            }
            slCompanyAddress.setDescriptionText(stringBuilder.toString());
        } else {
            slCompanyAddress.setDescriptionText(null);
        }
        String positionName = user.getInsurePositionName();
        if (!com.sollevia.util.StringUtils.isEmpty(positionName)) {
            slJobLevel.setDescriptionText(positionName);
        } else {
            slJobLevel.setDescriptionText(null);
        }
        String jobStartTime = user.getJobStartTime();
        // Converts the stored "yyyyMM" value for display, e.g. "202303" becomes "2023年03月".
        if (jobStartTime != null) {
            String transformDateHour = DateUtils.transformDateFormat(jobStartTime, "yyyyMM", "yyyy年MM月");
            slWorkYear.setDescriptionText(transformDateHour);
        } else {
            slWorkYear.setDescriptionText(null);
        }
        String jobNum = user.getJobNum();
        if (!com.sollevia.util.StringUtils.isEmpty(jobNum)) {
            slJobNum.setDescriptionText(jobNum);
        } else {
            slJobNum.setDescriptionText(null);
        }
    }

    private void showProfessionInfo(BXSalesUser user) {
        slCompanyAddress.setVisibility(View.GONE);
        slJobLevel.setVisibility(View.GONE);
        slWorkYear.setVisibility(View.GONE);
        slJobNum.setVisibility(View.GONE);
        slProfession.setVisibility(View.VISIBLE);
        String careerTypeName = user.getCareerTypeName();
        if (!TextUtils.isEmpty(careerTypeName)) {
            slProfession.setDescriptionText(careerTypeName);
        } else {
            slProfession.setDescriptionText(null);
        }
    }

    /**
     * Copies the twelve listed fields from sourceUser to destUser, nulls included. The copy
     * replaces values and does not merge them, and fields outside this list, such as position, are
     * not touched.
     */
    private void copyUserFields(BXSalesUser destUser, BXSalesUser sourceUser) {
        destUser.setQualificationSuccess(sourceUser.getQualificationSuccess());
        destUser.setIsInsurePeople(sourceUser.getIsInsurePeople());
        destUser.setCompany(sourceUser.getCompany());
        destUser.setCompanyName(sourceUser.getCompanyName());
        destUser.setCounty(sourceUser.getCounty());
        destUser.setProvince(sourceUser.getProvince());
        destUser.setCity(sourceUser.getCity());
        destUser.setAddress(sourceUser.getAddress());
        destUser.setInsurePositionName(sourceUser.getInsurePositionName());
        destUser.setJobStartTime(sourceUser.getJobStartTime());
        destUser.setJobNum(sourceUser.getJobNum());
        destUser.setCareerTypeName(sourceUser.getCareerTypeName());
    }
}
