/*
 * Lets the user pick a card background from a server-supplied list shown in a three-column grid,
 * then saves the choice over RPC and closes. loadBgImgList fetches the list, and its callbacks
 * post message 110 (data) or 111 (error) to the handler, which switches the EmptyLayout between
 * hidden, no-data and network-error states and fills the adapter. Tapping a grid cell stores bgImg
 * and bgImgId, and the right title button sends them through selectBgImg, which on a true result
 * posts UserInfoChangedEvent and finishes. A verify error opens phone verification, and its result
 * in onActivityResult either resumes the interrupted step or closes the screen.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.model.user.BXCardBgImg;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.BackgroundAdapter;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.login.event.UserInfoChangedEvent;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HeaderBackActivity extends BaseActivity {
    private Context context;
    private BackgroundAdapter adapter;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.rv_background)
    RecyclerView rvBackground;
    @BindView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @BindView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private String bgImg;
    /**
     * -999 means nothing has been picked yet; onItemClick replaces it, and onClick and
     * onActivityResult test for it before saving.
     */
    private int bgImgId = -999;

    /**
     * Runs the view updates for the list load, so the RPC callbacks only post a code and a payload
     * here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity starts finishing are dropped, so a late
            // response never touches the views of a closing screen.
            if (HeaderBackActivity.this != null && !HeaderBackActivity.this.isFinishing()) {
                super.handleMessage(msg);
                try {
                    switch (msg.what) {
                        case 110:
                            List bxViews = (List) msg.obj;
                            // A null or empty list shows the no-data state instead of an empty
                            // grid.
                            if (bxViews != null && bxViews.size() > 0) {
                                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                                adapter.addData(bxViews, true);
                            } else {
                                errorLayout.setErrorType(EmptyLayout.NODATA);
                            }
                            break;
                        case 111:
                            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                            break;

                    }

                } catch (NullPointerException e) {
                    LogUtils.e(e);
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_headerback;
    }

    @Override
    public void initData() {
        loadBgImgList();
    }

    @Override
    public void initView() {
        // loadBgImgList and selectBgImg hand this context to their subscribers and toasts, so it
        // has to be set before either of them runs.
        context = this;
        GridLayoutManager manager = new GridLayoutManager(this,3);
        rvBackground.setLayoutManager(manager);
        adapter = new BackgroundAdapter(this);
        rvBackground.setAdapter(adapter);
        adapter.setmOnItemClickListener(new BackgroundAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // pos indexes the adapter's current data, and the picked values are kept in fields
                // so they are still there after a verification round trip.
                BXCardBgImg img = adapter.getCurrentData().get(pos);
                bgImg = img.getBgImg();
                bgImgId = img.getBgImgId();
                adapter.setSelect(pos);
            }
        });
        // Both views route to this activity's onClick, which tells them apart by id.
        layoutBackArrow.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // A tap on the error or no-data layout retries the whole list load.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBgImgList();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With result code 1002 and isLogin true, this retries whichever step was interrupted: the
        // list load if nothing is selected yet, otherwise the save. isLogin false closes the
        // screen.
        if (resultCode == 1002) {
            boolean islogin = data.getBooleanExtra("isLogin", false);
            if (islogin) {
                if (bgImgId == -999) {
                    loadBgImgList();
                } else {
                    selectBgImg(bgImgId, bgImg);
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                finish();
                break;
            case R.id.tv_right:
                // Saving without a selection only shows a toast and keeps the screen open.
                if (bgImgId == -999) {
                    WyToastUtils.showToast(context, getResources().getString(R.string.please_select_bg));
                } else {
                    selectBgImg(bgImgId, bgImg);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in the window, so it has to run once the layout is in place
        // and before anything touches the bound fields.
        ButterKnife.bind(this);
    }

    private void selectBgImg(int bginId, String bgImg){
        // The wait dialog opened here is closed in onEnd, so it is dismissed whether the call
        // succeeds or fails.
        showWaitDialog();
        manageRpcCall(new SalesUserService2().setCardBgImg(bginId), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                WyToastUtils.showSafeToast(context, "选择失败");
            }

            @Override
            public void onEnd() {
                super.onEnd();
                hideWaitDialog();
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                // A false result is treated as a failure: it shows the same toast as an API error,
                // and the screen stays open for another try.
                if(aBoolean){
                    // Other screens that listen for UserInfoChangedEvent can refresh before this
                    // one finishes.
                    EventBus.getDefault().post(new UserInfoChangedEvent());
                    finish();
                }else{
                    WyToastUtils.showSafeToast(context, "选择失败");
                }
            }
        });
    }

    private void loadBgImgList(){
        // The loading state is shown first, and the handler later replaces it with hidden, no-data
        // or network-error.
        errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        manageRpcCall(new SalesUserService2().getCardBgImgList(), new ErrorHandlingSubscriber<List<BXCardBgImg>>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MessageHandlerUtils.sendMessage(handler, 111, null);
            }

            @Override
            public void onSucceed(List<BXCardBgImg> bxCardBgImgs) {
                MessageHandlerUtils.sendMessage(handler, 110, bxCardBgImgs);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Verification is started for a result, and onActivityResult picks the flow up
                // again when it returns.
                VerifyPhoneActivity.jumpToForResult(HeaderBackActivity.this);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end and page start use the same fixed name, so each resume is paired with a pause
        // for analytics.
        MobclickAgent.onPageEnd("HeaderBackActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HeaderBackActivity");
        MobclickAgent.onResume(this);
    }
}
