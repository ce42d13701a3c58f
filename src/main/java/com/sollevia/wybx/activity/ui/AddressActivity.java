/*
 * Lets the user edit a company address: a region made of province, city and county ids plus a
 * free-text detail line, collected in a local BXSalesUser. jumpToEdit opens it with request code
 * 515, and initView reads the current values from the intent. Choosing a region loads provinces
 * from the database off the main thread and shows a picker dialog. The detail line is edited in
 * EditPersonalActivity under request code 1234. Save sends salesUser to the server; on success it
 * copies the fields into the shared user, returns result 110 and finishes.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.db.model.address.Province;
import com.sollevia.wybx.module.me.activity.EditPersonalActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.dialog.CustomerAddressDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.DBUtil;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AddressActivity extends BaseActivity {

    @BindView(R.id.back_finish)
    RelativeLayout layoutBackArrow;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.ll_detail_address)
    LinearLayout llDetailAddress;
    @BindView(R.id.tv_mid)
    TextView tvMid;


    /**
     * Text of the chosen region, taken from the database at start or from the picker. Save uses it
     * to tell whether a region has been chosen at all.
     */
    private String address;
    private String addressDetail;
    /**
     * Region ids read from the launch intent; a missing id becomes 0.
     */
    private Long provinceId;
    private Long cityId;
    private Long countyId;
    private BXSalesUser salesUser;
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_gen1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        salesUser = new BXSalesUser();
        context = this;
        Intent intent = getIntent();
        addressDetail = intent.getStringExtra("addressDetail");
        // The province id travels under the key prodId, which matches jumpToEdit.
        provinceId = intent.getLongExtra("prodId", 0L);
        cityId = intent.getLongExtra("cityId", 0L);
        countyId = intent.getLongExtra("countyId", 0L);
        // salesUser starts with the launch values and collects each edit until save.
        salesUser.setAddress(addressDetail);
        salesUser.setProvince(provinceId);
        salesUser.setCity(cityId);
        salesUser.setCounty(countyId);
        showAddressInfo();
        bindClickListeners();
    }

    /**
     * 显示公司地址信息
     */
    private void showAddressInfo(){
        if (!StringUtils.isEmpty(addressDetail)){
            tvAddressDetail.setText(addressDetail);
        }
        // Region name looked up from the three ids. If it is empty, the label keeps its text from
        // the layout.
        address = DBUtil.getAddressByAreaId(provinceId,cityId,countyId);
        if (!StringUtils.isEmpty(address)){
            tvAddress.setText(address);
        }
        tvRight.setText("保存");
        tvMid.setText("编辑地址");
        tvMid.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
    }

    private void bindClickListeners() {
        // All four views send clicks to this activity's onClick, which dispatches by view id.
        layoutBackArrow.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        llDetailAddress.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data Intent are checked, not the result code. An
        // empty text leaves the current detail in place.
        if(requestCode==1234 && data!=null){
            String content=data.getStringExtra("data");
            if (!StringUtils.isEmpty(content)){
                salesUser.setAddress(content);
                tvAddressDetail.setText(content);
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.back_finish:   //返回
                finish();
                break;

            case R.id.ll_address:    //地址编辑
                // The just value only starts the chain. The province query runs on the io
                // scheduler and the dialog is built on the main thread.
                Observable.just("").map(new Func1<String, List<Province>>() {
                    @Override
                    public List<Province> call(String s) {
                        return DBUtil.getProvince();
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<Province>>() {
                            @Override
                            public void call(List<Province> browseRedPacketDetails) {
                                final CustomerAddressDialog customerAddressDialog = new CustomerAddressDialog(context, "所在地区", browseRedPacketDetails, new CustomerAddressDialog.PriorityBigListener() {
                                    @Override
                                    public void refreshPriorityBigUI(long province, long city, long county,
                                                                     String result) {
                                        // A new region clears the detail in salesUser and shows a
                                        // prompt in its place, so save is refused until a new
                                        // detail is entered.
                                        address = result;
                                        tvAddress.setText(result);
                                        salesUser.setProvince(province);
                                        salesUser.setCity(city);
                                        salesUser.setCounty(county);
                                        WyToastUtils.showSafeToast(context, "请填写详细地址");
                                        tvAddressDetail.setText("请输入详细地址");
                                        salesUser.setAddress("");
                                    }
                                });
                                customerAddressDialog.show();
                                Window window = customerAddressDialog.getWindow();
                                // Sets the dialog to 300 by 369 dp, converted to pixels, after it
                                // is shown.
                                window.setLayout(com.blankj.utilcode.util.SizeUtils.dp2px(300.0F), com.blankj.utilcode.util.SizeUtils.dp2px(369.0F));
                            }
                        });
                break;

            case R.id.ll_detail_address:
                // The detail can be edited only once a province is set; null and 0 both count as
                // no region.
                if (salesUser.getProvince()==null || salesUser.getProvince()==0){
                    WyToastUtils.showSafeToast(context,"请先选择公司地址");
                } else {
                    Intent intent = new Intent(context, EditPersonalActivity.class);
                    // Sends the request code and the current detail as extras. onActivityResult
                    // reads the edited text back from the data extra.
                    intent.putExtra("requestCode", 1234);
                    String addressName = salesUser.getAddress();
                    if (!StringUtils.isEmpty(addressName)){
                        intent.putExtra("data", addressName);
                    }
                    startActivityForResult(intent,1234);
                }
                break;

            case R.id.tv_right:
                // This local shadows the field of the same name; this.address below is the region
                // text.
                String address = salesUser.getAddress();
                Long province = salesUser.getProvince();
                // Save needs both a detail and a non-zero province. The field address decides the
                // toast: if it is empty, no region has been picked. Example: after picking a
                // region, address is set and the detail is cleared, so the toast asks for the
                // detail.
                if (StringUtils.isEmpty(address) || province==0){
                    if (StringUtils.isEmpty(this.address)){
                        WyToastUtils.showSafeToast(context,"请选择公司地址");
                    } else {
                        WyToastUtils.showSafeToast(context,"请填写详细地址");
                    }
                } else {
                    saveAddress();
                }
                break;
        }
    }

    /**
     * 保存地址
     */
    private void saveAddress(){
        showWaitDialog();
        SalesUserService2 api = new SalesUserService2();
        manageRpcCall(api.updateUserAddress(salesUser), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onEnd() {
                super.onEnd();
                // The wait dialog shown before the call is hidden here.
                hideWaitDialog();
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                // A false reply means the server refused the save, so the screen stays open with
                // its edits.
                if (aBoolean){
                    Intent intent = new Intent();
                    intent.putExtra("saveaddressok", true);
                    WyToastUtils.showSafeToast(context,"保存成功");
                    // Copies the saved fields into the user held by BXSalesUserManager. This step
                    // is skipped when no user is held.
                    BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
                    if (bxSalesUser != null){
                        bxSalesUser.setAddress(salesUser.getAddress());
                        bxSalesUser.setProvince(salesUser.getProvince());
                        bxSalesUser.setCity(salesUser.getCity());
                        bxSalesUser.setCounty(salesUser.getCounty());
                        BXSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
                    }
                    // Result 110 with saveaddressok=true tells the caller that opened it through
                    // jumpToEdit that the save succeeded.
                    setResult(110, intent);
                    finish();
                } else {
                    WyToastUtils.showSafeToast(context,"保存失败");
                }
            }
        });
    }

    public static void jumpToEdit(Activity activity,String addressDetail,Long provinceId,Long cityId,Long countyId){
        Intent intent = new Intent(activity,AddressActivity.class);
        intent.putExtra("addressDetail",addressDetail);
        // The ids are boxed Longs. A null id leaves a null extra, which initView reads back as 0.
        intent.putExtra("prodId",provinceId);
        intent.putExtra("cityId",cityId);
        intent.putExtra("countyId",countyId);
        activity.startActivityForResult(intent,515);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AddressActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AddressActivity");
        MobclickAgent.onPause(this);
    }
}
