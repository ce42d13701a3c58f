/*
 * Shows the signed-in user's live-class sign-up records as a list that grows page by page through
 * load-more. initView builds the list and its load-more listener with pull-to-refresh turned off,
 * and initData asks for the first page. Each non-empty page moves the offsetStamp cursor to the
 * last record's stamp, so the next load-more request continues from there. A verify error opens
 * the login screen; on return, a successful login resets the cursor and reloads, while a refused
 * login closes the page.
 */
package com.sollevia.course.easycourse.signup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.excellentCourse.BXEClassLive;
import com.sollevia.bxs.model.excellentCourse.BXEClassLivePaged;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi2;
import com.sollevia.course.R2;
import com.sollevia.course.easycourse.model.EasyCourseModel;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.course.R;

/**
 * 报名记录页面
 */

public class EasyCourseLiveSignUpRecordActivity extends BaseActivity {

    /**
     * Filled in by the matching ViewBinding class; it serves as both the refresh layout and the
     * list holder, so it is usable only between binding and unbind.
     */
    @BindView(R2.id.srl_sign_up) BxsSmartRefreshLayout srlSignUp;

    /**
     * Set in initVariable and used for the layout manager, the adapter and scheme jumps, so
     * initVariable must run before initView.
     */
    private Context context;
    private CommonRvAdapter<EasyCourseModel> adapter;
    /**
     * Paging cursor: starts at 0, becomes the last record's stamp after every non-empty page, and
     * goes back to 0 only after a successful login.
     */
    private long offsetStamp;

    /**
     * Builds an explicit intent for this screen; callers add no extras because the page reads
     * none.
     */
    public static Intent intent(Context context){
        return new Intent(context,EasyCourseLiveSignUpRecordActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_easy_course_sign_up_record;
    }

    @Override
    public void initData() {
        // The first load passes false, so its failures and empty result fill the whole page
        // instead of just ending a load-more.
        loadData(false);
    }


    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
    }

    @Override
    public void initView() {
        // Sets up the list before initData can deliver rows, since onSucceed writes straight into
        // the adapter.
        setupList();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.title_bar_easy_course_signup_record);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code 1002 and not the 1001 request code used for login; a missing
        // intent is ignored and leaves the page as it is.
        if(resultCode == 1002 && data != null){
            boolean isLogin = data.getBooleanExtra("isLogin",false);
            if(isLogin){
                // Resetting the cursor makes the reload ask for the first page again rather than
                // continuing from a stale stamp.
                offsetStamp = 0;
                loadData(false);
            }else{
                finish();
            }

        }
    }

    /**
     * 加载数据
     *
     * @param showLoeding 是否为加载更多
     */
    void loadData(boolean showLoeding) {
        // The request uses the current offsetStamp, so the page fetched depends on the last
        // successful response.
        ExcellentCourseApi2 excellentCourseApi = new ExcellentCourseApi2();
        manageRpcCall(excellentCourseApi.getUserEClassList(offsetStamp), new ErrorHandlingSubscriber<BXEClassLivePaged>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // A failed first load shows the page-level error with a retry action, while a
                // failed load-more only ends the footer with a false flag and keeps the rows
                // already shown.
                if (!showLoeding) {
                    setLoadDataError(null, this::retryLoadMore);
                }else{
                    srlSignUp.finishLoadMore(false);
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (!showLoeding) {
                    // All three retry helpers call loadData(false) without touching offsetStamp,
                    // so a retry requests the same offset that failed.
                    setLoadDataError(null, this::retryReload);
                }else{
                    srlSignUp.finishLoadMore(false);
                }
            }

            @Override
            public void onSucceed(BXEClassLivePaged livePaged) {
                // A null page, a null list and an empty list are all treated as no records.
                if (livePaged == null || livePaged.getList() == null || livePaged.getList().size() == 0) {
                    if (!showLoeding){
                        setNoData(null,null);
                    }else{
                        srlSignUp.finishLoadMore(false);
                    }
                } else {
                    boolean isLast = livePaged.getLast();
                    List<BXEClassLive> classLiveList = livePaged.getList();
                    // Example: a page whose records have stamps 30, 20, 10 leaves offsetStamp at
                    // 10, and the next load-more sends 10.
                    offsetStamp = classLiveList.get(classLiveList.size() - 1).getOffsetStamp();
                    // The second argument is true for the first page and false for load-more,
                    // which lets the adapter tell the two cases apart.
                    adapter.addAllAndNotifyChanged(convertToModels(classLiveList), !showLoeding);
                    setLoadDataSucceed(null);
                    // The server's last flag tells the refresh layout whether more pages can still
                    // be requested.
                    srlSignUp.loadMoreFinish(isLast);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Login is opened for a result (request 1001), and onActivityResult reacts to the
                // outcome; the error state is still shown here in the meantime.
                LoginRouter.LoginRoute.postcard().navigation(EasyCourseLiveSignUpRecordActivity.this,1001);
                if (!showLoeding) {
                    setLoadDataError(null, this::retryFirstPage);
                }else{
                    srlSignUp.finishLoadMore(false);
                }
            }

            private void retryFirstPage(View view){
                loadData(false);
            }

            private void retryLoadMore(View view) {
                loadData(false);
            }

            private void retryReload(View view) {
                loadData(false);
            }
        });
    }


    /**
     * Wraps each record in a new model and keeps the order; an empty input gives an empty list,
     * and null input never reaches here because onSucceed checks first.
     */
    private List<EasyCourseModel> convertToModels(List<BXEClassLive> list){
        List<EasyCourseModel> easyCourseModelList = new ArrayList<>();
        for (int i = 0; i < list.size() ; i++) {
            BXEClassLive bxeClassLive = list.get(i);
            EasyCourseModel easyCourseModel = new EasyCourseModel();
            easyCourseModel.setBxeClassLive(bxeClassLive);
            easyCourseModelList.add(easyCourseModel);
        }
        return easyCourseModelList;
    }

    private void setupList(){
        // With refresh off, the list changes only through load-more or a reload after login.
        srlSignUp.setEnableRefresh(false);
        srlSignUp.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonRvAdapter<>(context, R.layout.item_easy_course_live_course);
        srlSignUp.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        srlSignUp.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onBackClick(View view){
        finish();
    }

    private void onItemClick(View view,int position){
        // The position indexes the adapter's full list; a null model or null record is skipped
        // without a jump or stat.
        EasyCourseModel easyCourseModel = adapter.getAllList().get(position);
        if(easyCourseModel != null){
            BXEClassLive bxeClassLive = easyCourseModel.getBxeClassLive();
            if(bxeClassLive != null){
                String url = bxeClassLive.getItemJumpUrl();
                BxsScheme.bxsSchemeJump(context,url);
                // Logs the click under the key list_jl with the record id as text, after the jump
                // has been started.
                BxsStatsUtils.recordClickEvent(TAG,"list_jl",String.valueOf(bxeClassLive.getId()));
            }
        }

    }

    private void onLoadMore(RefreshLayout refreshLayout){
        // Load-more passes true, so its failures end the footer instead of replacing the page.
        loadData(true);
    }


}
