/*
 * Filter screen where the user picks an insurance company, a product condition, or both, and then
 * broadcasts the chosen ids. initData sets up the title bar and progress dialog, reads the string
 * extra that jump passed, and wires the clicks. Tapping a row starts a request with that extra.
 * Company results reach showCompanyList through handler as message 509, and condition results
 * reach showConditionList through runOnUiThread. Each list dialog stores the chosen id in
 * companyId or conditionId, and the confirm button sends those ids with the current tab index
 * before closing the screen.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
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

public class InsuranceSelect extends BaseActivity {

    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_center)
    TextView tvCenter;
    @InjectView(R.id.rl_company_classify)
    RelativeLayout rlCompanyClassify;
    @InjectView(R.id.rl_small_classify)
    RelativeLayout rlSmallClassify;

    private CustomerMyListDialog companyDialog;

    @InjectView(R.id.tv_title_right)
    TextView tvTitleRight;
    private Context context;
    private String extraString;
    private IInsureProductService.ListCompanyCondition companyRequest;
    private IInsureProductService.ListProductCondition conditionRequest;
    private final String tag = "InsuranceSelect";
    Handler handler;
    /**
     * A null id means nothing has been picked for that filter yet, and confirming requires at
     * least one of the two to be non-null.
     */
    Long companyId = null;
    Long conditionId = null;
    //筛选险种
    @InjectView(R.id.tv_show_select_condition)
    TextView tvShowSelectCondition;
    //进度条
    CustomProgressDialog progressDialog;
    //筛选的险种的名称
    List<String> conditionNames;
    //筛选的条件
    CustomerMyListDialog conditionDialog;
    @InjectView(R.id.tv_show_select_conpany)
    TextView tvShowSelectConpany;


    /**
     * A Handler built with no arguments binds to the Looper of the thread constructing the
     * activity, so showCompanyList runs on that thread even though the result arrives from a
     * request callback.
     */
    public InsuranceSelect(){
        this.handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // Messages that arrive once the activity is finishing are dropped, so no picker
                // opens over a closing screen.
                if(InsuranceSelect.this != null&&!isFinishing() ){
                    super.handleMessage(msg);
                    try {
                        switch (msg.what){
                            // 509 is the code loadCompanies sends with its result. A null or empty
                            // list only hides the progress dialog and opens no picker.
                            case 509:
                                List list = (List) msg.obj;
                                if(list!=null&&list.size()>0){
                                    showCompanyList(list);
                                }else {
                                    if(progressDialog!=null){
                                        progressDialog.dismiss();
                                    }
                                }
                                break;
                        }

                    }catch (NullPointerException e){
                        // A NullPointerException while handling the message is logged rather than
                        // allowed to crash the screen.
                        LogUtils.e(tag,e.getMessage());
                    }
                }
            }
        };
    }
    /**
     * The names are added in the same order as list, so the row index the dialog reports maps back
     * to the company at that position. For example, picking the second row (priorityBig 1) shows
     * list.get(1).getName() and stores its id.
     */
    final void showCompanyList(final List<BXCompany> list){
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
        List<String> names = new ArrayList<String>();
        for (int i=0;i<list.size();i++){
            names.add(list.get(i).getName());
        }
        companyDialog=new CustomerMyListDialog(context, "公司", names, new CustomerMyListDialog.PriorityBigListener() {
            @Override
            public void refreshPriorityBigUI(int priorityBig) {
                BXCompany c = list.get(priorityBig);
                if(tvShowSelectConpany!=null){
                    tvShowSelectConpany.setText(c.getName());
                }
                companyId = c.getId();
            }
        });
        companyDialog.show();
        // The size is set after show() and converts 300 by 369 dp to pixels.
        companyDialog.getWindow().setLayout(UIUtils.dip2px(300), UIUtils.dip2px(369));
    }

    private void loadCompanies(){
        if(progressDialog!=null){
            progressDialog.show();
        }

        // Any pending company request is cancelled before a new one replaces it, so repeated taps
        // do not leave the old one running.
        if(companyRequest!=null){
            companyRequest.cancel();
        }
        companyRequest = new IInsureProductService.ListCompanyCondition() {
            @Override
            public void onError() {
                super.onError();
                // runOnUiThread makes the progress dialog dismissal happen on the UI thread,
                // whichever thread calls onError.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(progressDialog!=null){
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // The result is handed to handler as message 509 instead of opening the dialog
                // directly from the callback.
                MessageHandlerUtils.sendMessage(handler, 509, getResult());
            }
        };
        companyRequest.call(extraString);
    }

    /**
     * The string passed here is read back in initData and given to both the company request and
     * the condition request.
     */
    public static void jump(Context context, String string){
        Intent intent = new Intent(context,InsuranceSelect.class);
        intent.putExtra("CONSTANT_STRING",string);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance_select;
    }

    @Override
    public void initView() {

    }

    /**
     * conditionNames is kept as a field because the selection listener reads it later, using the
     * same index as list.
     */
    void showConditionList(final List<BXInsureProductCondition> list){
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
        conditionNames = new ArrayList<String>();
        for (int i =0;i<list.size();i++){
            conditionNames.add(list.get(i).getTitle());
        }
        // Only one condition picker is open at a time; an earlier one is closed first.
        if(conditionDialog!=null){
            conditionDialog.dismiss();
        }
        //实例化CustomerMyListDialog对象
        conditionDialog=new CustomerMyListDialog(context, "险种", conditionNames, new CustomerMyListDialog.PriorityBigListener() {
            @Override
            public void refreshPriorityBigUI(int priorityBig) {
                if(tvShowSelectCondition!=null){
                    // Concatenating with "" turns the title into a String before it is shown.
                    tvShowSelectCondition.setText(""+conditionNames.get(priorityBig));
                }
                conditionId = list.get(priorityBig).getId();
                // Unlike the company picker, this dialog closes itself as soon as a row is chosen.
                conditionDialog.dismiss();
            }
        });
        conditionDialog.show();
        //设置CustomerMyListDialog的大小
        Window window = conditionDialog.getWindow();
        window.setLayout(UIUtils.dip2px(300), UIUtils.dip2px(369));
        conditionDialog.getWindow().setGravity(Gravity.CENTER);
    }


    /**
     * The activity is the listener for all four views, and onClick tells them apart by view id.
     */
    void setClickListeners(){
        backFinish.setOnClickListener(this);
        rlCompanyClassify.setOnClickListener(this);
        rlSmallClassify.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
    }

    void loadConditions(){
        if(progressDialog!=null){
            progressDialog.show();
        }
        conditionRequest = new IInsureProductService.ListProductCondition() {
            @Override
            public void onError() {
                super.onError();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(progressDialog!=null){
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onResponse() {
                super.onResponse();
                final List<BXInsureProductCondition> list = getResult();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is skipped if the activity began finishing while the request
                        // was in flight.
                        if(!isFinishing()){
                            showConditionList(list);
                        }
                    }
                });
            }
        };
        conditionRequest.call(extraString);
    }

    @Override
    public void initData() {
        tvCenter.setText("筛选");
        // 将确定按钮显示出来
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("确定");
        // context must be set before any dialog is built, because both pickers and the progress
        // dialog are created with it.
        context = this;
        progressDialog=CustomProgressDialog.createDialog(context);
        // This is null if the activity was started without the extra, and that value is still
        // passed to both requests.
        extraString = getIntent().getStringExtra("CONSTANT_STRING");
        setClickListeners();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_company_classify:
                loadCompanies();
                break;
            case R.id.rl_small_classify:
                loadConditions();
                break;
            case R.id.tv_title_right:
                // Example: with only a company whose id is 7 chosen, the broadcast carries
                // SELECT_COMPANY_ID "7", no condition key, and the index.
                if (companyId == null && conditionId == null) {
                    Toast.makeText(this, "请选择筛选条件", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The index comes from a static accessor on InsuranceClassificationActivity and
                // travels as SELECT_CURRENT_INDEX.
                int currentIndex = InsuranceClassificationActivity.getCurrentIndex();

                Intent broadcast = new Intent("SELECT_COMPANY_BROADCAST");
                if (companyId !=null) {
                    // Ids are sent as Strings through String.valueOf rather than as longs.
                    broadcast.putExtra("SELECT_COMPANY_ID", String.valueOf(companyId));
                }
                if (conditionId !=null) {
                    broadcast.putExtra("SELECT_CONDITION_ID", String.valueOf(conditionId));
                }
                broadcast.putExtra("SELECT_CURRENT_INDEX",currentIndex);
                sendBroadcast(broadcast);
                finish();
                break;
            case R.id.back_finish:
                finish();
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields marked @InjectView stay null until this call fills them, so any code using
        // them has to run after it.
        ButterKnife.inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page session opened in onResume under the same tag, keeping the start
        // and end calls paired.
        MobclickAgent.onPageEnd(tag);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
        MobclickAgent.onResume(this);
    }
}
