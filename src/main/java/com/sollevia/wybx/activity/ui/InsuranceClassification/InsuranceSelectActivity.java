/*
 * A filter screen where the user picks an insurance company and a condition entry (险种), then
 * broadcasts the picks and closes. Tapping either row shows the progress dialog and starts a
 * service call with the string passed in through jump. The company result comes back through the
 * handler as message 509, and the condition result comes back through runOnUiThread. Each result
 * fills a list dialog, and the choice is stored in selectedCompanyId or selectedConditionId and
 * shown in a text view. The confirm button needs at least one choice; it sends the choices with
 * the current index of InsuranceClassificationActivity in a SELECT_COMPANY_BROADCAST intent, then
 * finishes.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProductCondition;
import com.sollevia.bxs.service.sales.IInsureProductService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.ui.dialog.CustomerMyListDialog;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class InsuranceSelectActivity extends BaseActivity{

    private final String TAG = "InsuranceSelectActivity";

    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_center)
    TextView tvCenter;
    @InjectView(R.id.rl_company_classify)
    RelativeLayout rlCompanyClassify;
    @InjectView(R.id.rl_small_classify)
    RelativeLayout rlSmallClassify;

    @InjectView(R.id.tv_show_select_conpany)
    TextView tvShowSelectConpany;
    @InjectView(R.id.tv_title_right)
    TextView tvTitleRight;

    @InjectView(R.id.tv_show_select_condition)
    TextView tvShowSelectCondition;

    /**
     * Both ids stay null until a dialog choice sets them; null means no filter of that kind, and
     * only the non-null ones are put into the broadcast.
     */
    Long selectedCompanyId = null;
    Long selectedConditionId = null;

    /**
     * Held so that a repeated tap on the company row can cancel the earlier call before a new one
     * starts.
     */
    private IInsureProductService.ListCompanyCondition companyCall;
    private IInsureProductService.ListProductCondition productCall;
    CustomProgressDialog progressDialog;
    CustomerMyListDialog productDialog;
    private CustomerMyListDialog companyDialog;
    private Context context;
    /**
     * Kept as a field because the condition dialog's listener reads the chosen title from it by
     * index.
     */
    List<String> productNames;

    /**
     * Read from the CONSTANT_STRING extra in initData and passed unchanged to both service calls;
     * it is null if the activity was started without that extra.
     */
    private String conditionParam;

    /**
     * Receives company results posted by loadCompanies; messages are ignored once the activity is
     * finishing, so a late response opens no dialog over a closing screen.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (InsuranceSelectActivity.this != null && !InsuranceSelectActivity.this.isFinishing()) {
                super.handleMessage(msg);
                try {
                    switch (msg.what) {
                        case 509:
                            List<BXCompany> companies = (List<BXCompany>) msg.obj;
                            // A null or empty list opens no dialog, so the spinner has to be
                            // dismissed here rather than in showCompanyDialog.
                            if (companies!=null && companies.size()>0) {
                                showCompanyDialog(companies);
                            }else {
                                if(progressDialog !=null){
                                    progressDialog.dismiss();
                                }
                            }
                            break;

                        default:
                            break;
                    }
                } catch (NullPointerException e) {
                    LogUtils.e(TAG, e.getMessage());
                }
            }
        }
    };

    /**
     * Names are added in list order, so the index the dialog reports maps straight back to
     * companies; for example, selectID 2 gives companies.get(2) for both the label and the stored
     * id.
     */
    private void showCompanyDialog(final List<BXCompany> companies){
        if(progressDialog !=null){
            progressDialog.dismiss();
        }
        List<String> companyNames = new ArrayList<>();
        for(int i=0; i<companies.size(); i++){
            companyNames.add(companies.get(i).getName());
        }
        companyDialog = new CustomerMyListDialog(context, "公司", companyNames, new CustomerMyListDialog.PriorityBigListener() {

            @Override
            public void refreshPriorityBigUI(int selectID) {
                BXCompany company = companies.get(selectID);
                if(tvShowSelectConpany !=null){
                    tvShowSelectConpany.setText(company.getName());
                }
                selectedCompanyId =  company.getId();
            }
        });
        companyDialog.show();
        // The window size is fixed at 300 by 369 through UIUtils.dip2px once the dialog is
        // showing.
        companyDialog.getWindow().setLayout(UIUtils.dip2px(300), UIUtils.dip2px(369));
    }

    /**
     * Starts the company lookup; the spinner shown here is dismissed by onError, by the handler on
     * an empty result, or by showCompanyDialog.
     */
    private void loadCompanies(){
        if(progressDialog !=null){
            progressDialog.show();
        }
        if(companyCall !=null){
            companyCall.cancel();
        }
        companyCall = new IInsureProductService.ListCompanyCondition(){
            @Override
            public void onError(){
                super.onError();
                // The dismiss is posted to the UI thread because it touches a dialog.
                runOnUiThread(new Runnable(){
                    @Override
                    public void run(){
                        if(progressDialog !=null){
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onResponse(){
                super.onResponse();
                // The result goes through the handler rather than runOnUiThread, so the finishing
                // check in handleMessage applies to it.
                MessageHandlerUtils.sendMessage(handler, 509, getResult());
			}
		};
        companyCall.call(conditionParam);
    }

    /**
     * Starts the screen with contion stored under CONSTANT_STRING, the key that initData reads
     * back into conditionParam.
     */
    public static void jump(Context context,String contion){
        Intent intent = new Intent(context,InsuranceSelectActivity.class);
        intent.putExtra("CONSTANT_STRING",contion);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.insurance_select_layout;
    }

    /**
     * 展示险种选择列表
     */
    void showProductDialog(final List<BXInsureProductCondition> list) {

        if(progressDialog !=null){
            progressDialog.dismiss();
        }
        // Rebuilt on every call so the listener below indexes the titles of this list; index i of
        // productNames is the title of list.get(i).
        productNames = new ArrayList<>();
        for(int i=0; i<list.size(); i++){
            productNames.add(list.get(i).getTitle());
        }
        // Only one condition picker is open at a time; an earlier one is closed first.
        if(productDialog != null){
            productDialog.dismiss();
        }

        productDialog = new CustomerMyListDialog(context, "险种", productNames, new CustomerMyListDialog.PriorityBigListener(){

            @Override
            public void refreshPriorityBigUI(int selectID) {
                if(tvShowSelectCondition !=null){
                    tvShowSelectCondition.setText(""+productNames.get(selectID));
                }
                selectedConditionId =  list.get(selectID).getId();
                // Unlike the company dialog, this one closes itself after a pick.
                productDialog.dismiss();
            }
        });
        productDialog.show();
        productDialog.getWindow().setLayout(UIUtils.dip2px(300), UIUtils.dip2px(369));
        productDialog.getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void initView(){

    }

    /**
     * The activity itself is the listener for all four views, so the injected fields must already
     * be set when initData calls this.
     */
    void bindClickListeners(){
        backFinish.setOnClickListener( this);
        rlCompanyClassify.setOnClickListener( this);
        rlSmallClassify.setOnClickListener( this);
        tvTitleRight.setOnClickListener( this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.back_finish:
                finish();
                break;
            case R.id.rl_company_classify:
                loadCompanies();
                break;
            case R.id.rl_small_classify:
                loadProducts();
                break;
            case R.id.tv_title_right:
                // With neither id chosen, a toast asks for a filter and the screen stays open.
                if(selectedCompanyId ==null && selectedConditionId ==null){
                    Toast.makeText(this,"请选择筛选条件", Toast.LENGTH_SHORT).show();
                    break;
                }
                int currentItem = InsuranceClassificationActivity.getCurrentIndex();
                Intent conditionIntent = new Intent("SELECT_COMPANY_BROADCAST");
                if(selectedCompanyId!=null){
                    // Ids are sent as strings, so company id 12 becomes "12"; an id that was not
                    // chosen leaves its extra out entirely.
                    conditionIntent.putExtra("SELECT_COMPANY_ID",String.valueOf(selectedCompanyId));
                }
                if(selectedConditionId !=null){
                    conditionIntent.putExtra("SELECT_CONDITION_ID",String.valueOf(selectedConditionId));
                }
                conditionIntent.putExtra("SELECT_CURRENT_INDEX", currentItem);
                sendBroadcast(conditionIntent);

                finish();
                break;
        }
    }

    /**
     * Same flow as loadCompanies, except that the result goes to showProductDialog through
     * runOnUiThread with its own isFinishing check instead of through the handler.
     */
    void loadProducts(){
        if(progressDialog !=null) {
            progressDialog.show();
        }

        productCall = new  IInsureProductService.ListProductCondition(){

            @Override
            public void onError(){
                super.onError();
                runOnUiThread(new Runnable(){
                    @Override
                    public void run(){
                        if(progressDialog !=null) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onResponse(){
                super.onResponse();
                // The result is read on the callback's thread and captured as final so the posted
                // Runnable can use it.
                final List<BXInsureProductCondition> result = getResult();
                runOnUiThread(new Runnable(){
                    @Override
                    public void run(){
                        if(!isFinishing()){
                            showProductDialog(result);
                        }
                    }
                });
            }
		};
        productCall.call(conditionParam);
    }

    @Override
    public void initData() {
        tvCenter.setText("筛选");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("确定");
        // bindClickListeners runs last, so no click can reach the loaders before context,
        // progressDialog and conditionParam are set.
        context=this;
        progressDialog = CustomProgressDialog.createDialog(context);
        conditionParam = getIntent().getStringExtra("CONSTANT_STRING");
        bindClickListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @InjectView fields through the injector for this class; those fields are null
        // before this call.
        ButterKnife.inject(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("InsuranceSelectActivity"); // 保证 onPageEnd 在 onPause 之前调用
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("InsuranceSelectActivity"); // 保证 onPageStart 在 onResume 之前调用
        MobclickAgent.onResume(this);
    }
}
