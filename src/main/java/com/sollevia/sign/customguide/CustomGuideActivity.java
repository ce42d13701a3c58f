/*
 * Runs a multi-page questionnaire. Step fragments are added one above another in a container and
 * on the back stack. Each page reports through CustomGuideStep whether it may advance, which
 * answers it holds, and a page type. The page type's question order tags those answers, and its
 * fragment class is the next page. Tapping the step label records the top page's answers into
 * selectedQaList and adds the next page; back and skip remove the top page's answers. The
 * collected answers are sent when a page type has no fragment class or skip is pressed on step
 * three, and the activity then finishes with result 20482 and the guideFlag extra.
 */
package com.sollevia.sign.customguide;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomAnswer;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomQA;
import com.sollevia.bxs.service.friendcircleassist.FriendCircleAssistApi;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.sollevia.sign.R;

/**
 * 定制化向导页
 */
public class CustomGuideActivity extends BaseActivity {
    @BindView(R2.id.tv_custom_guide_step)
    TextView tvStep;
    /**
     * Questions with their candidate answers, passed in through intent(); pages read their own
     * options from it through getListData.
     */
    private List<BXFriendCircleAssistCustomQA> qaList;
    /**
     * Shared buffer for getListData, cleared and refilled on each call, so callers must copy what
     * they need before the next call.
     */
    private List<BXFriendCircleAssistCustomAnswer> selectedAnswers = new ArrayList<>();
    /**
     * Answers chosen so far, with at most one entry per question order, in the order the pages
     * were advanced; submitAnswers sends this list.
     */
    private List<BXFriendCircleAssistCustomQA> selectedQaList = new ArrayList<>();
    /**
     * Total shown in the step label; starts at 3 and the first page sets it to 2 or 3.
     */
    private int maxStep = 3;
    // 第二步有选择时为true，随结果返回
    private boolean guideFlag = false;

    /**
     * Builds the launch intent; a list that is not Serializable at runtime makes the cast throw
     * ClassCastException.
     */
    public static Intent intent(Context context, List<BXFriendCircleAssistCustomQA> qaList) {
        Intent intent = new Intent(context, CustomGuideActivity.class);
        intent.putExtra("EXTRA_KEY_DATA", (Serializable) qaList);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_custom_guide;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        // Read before the layout is set, so pages added in initView can query it; without an
        // intent qaList stays null and getListData returns an empty list.
        Intent intent = getIntent();
        if (intent != null) {
            qaList = (List<BXFriendCircleAssistCustomQA>) intent.getSerializableExtra("EXTRA_KEY_DATA");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Registered before the first page is added, so the back arrow follows every stack change.
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateTitleBar);
        replaceFragment(CustomGuideOneFragment.class);
        // The label starts at step 1 of maxStep.
        tvStep.setText(String.format(getString(R.string.sign_friend_circle_helper_guide_step), 1, maxStep));
        tvStep.setOnClickListener(this::onNextClick);
    }

    @Override
    public boolean initializeTitleBar() {
        // The skip action sits on the right of the title bar; the bottom line is hidden.
        setRightTitle(R.string.sign_friend_circle_helper_guide_skip, false, this::onSkipClick);
        titleBar.shouldBottomLineVisible(false);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: 1002 from the login screen opened in onVerifyError
        // retries the submit with the answers already collected.
        if (resultCode == 1002) {
            // 登陆
            submitAnswers();
        }
    }

    @Override
    public void onBackPressed() {
        // Acts only while more than one page is stacked, so back on the first page leaves it in
        // place.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            Iterator<BXFriendCircleAssistCustomQA> iterator;
            // The top page is the one being left; its recorded answers are removed, and if it is
            // step two, guideFlag is reset to match.
            CustomGuideStep customGuideStep = getCurrentPage();
            if (customGuideStep != null) {
                iterator = selectedQaList.iterator();
                while (iterator.hasNext()) {
                    BXFriendCircleAssistCustomQA qa = iterator.next();
                    if (qa.getQuestionOrder().equals(customGuideStep.getPageType().questionOrder)) {
                        iterator.remove();
                    }
                }
                if (customGuideStep.getPageType().questionOrder == CustomGuidePageEnum.STEP_TWO.questionOrder) {
                    guideFlag = false;
                }
            }
            getSupportFragmentManager().popBackStack();
            // popBackStack runs later, so the count still includes the page being popped: leaving
            // page 3 (count 3) shows step 2.
            tvStep.setText(String.format(getString(R.string.sign_friend_circle_helper_guide_step), getSupportFragmentManager().getBackStackEntryCount() - 1, maxStep));
        }
    }

    /**
     * Called by the first page whenever an option is tapped; it also resets the label to step 1
     * with the new total.
     */
    public void setMaxStep(int maxStep) {
        this.maxStep = maxStep;
        tvStep.setText(String.format(getString(R.string.sign_friend_circle_helper_guide_step), 1, this.maxStep));
    }

    /**
     * 记录当前页的选择并进入下一步
     */
    private void recordCurrentPage() {
        CustomGuideStep customGuideStep = getCurrentPage();
        if (customGuideStep != null) {
            // 第一步时重新记录
            if (customGuideStep.getPageType().questionOrder == CustomGuidePageEnum.STEP_ONE.questionOrder) {
                selectedQaList.clear();
            }
            // A page recorded before (back, then next again) drops its earlier answers first.
            Iterator<BXFriendCircleAssistCustomQA> iterator = selectedQaList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getQuestionOrder().equals(customGuideStep.getPageType().questionOrder)) {
                    iterator.remove();
                }
            }
            // Only a non-empty selection is recorded, so a page with nothing chosen leaves no
            // entry and does not set guideFlag.
            if (customGuideStep.getSelectList() != null && customGuideStep.getSelectList().size() > 0) {
                BXFriendCircleAssistCustomQA qa = new BXFriendCircleAssistCustomQA();
                qa.setQuestionOrder(customGuideStep.getPageType().questionOrder);
                qa.setAnswerList(customGuideStep.getSelectList());
                selectedQaList.add(qa);
                if (customGuideStep.getPageType().questionOrder == CustomGuidePageEnum.STEP_TWO.questionOrder) {
                    guideFlag = true;
                }
            }
            // advanceStep still checks canGotoNextStep, so a page with no choice shows a toast
            // instead of moving on, though its old entry is already gone.
            advanceStep(customGuideStep, false);
        }
    }

    /**
     * 未选择且不是跳过时提示，否则进入下一页并更新步骤文案
     */
    private void advanceStep(CustomGuideStep customGuideStep, boolean skip) {
        if (customGuideStep != null) {
            // Despite the name, this is the current page's type; its fragmentClass gives the page
            // to show next.
            CustomGuidePageEnum nextPage = customGuideStep.getPageType();
            if (nextPage != null) {
                boolean canGotoNextStep = customGuideStep.canGotoNextStep();
                if (canGotoNextStep || skip) {
                    replaceFragment(nextPage.fragmentClass);
                    // The commit has not run yet, so the count excludes the new page and +1 gives
                    // its number. From page 1 (count 1) point is 2, showing step 2 of 3. From page
                    // 2, point is 3, which reaches maxStep and shows the completion text.
                    int point = getSupportFragmentManager().getBackStackEntryCount() + 1;
                    if (point >= maxStep) {
                        tvStep.setText(getString(R.string.sign_friend_circle_helper_guide_complete));
                    } else {
                        tvStep.setText(String.format(getString(R.string.sign_friend_circle_helper_guide_step), point, maxStep));
                    }
                } else {
                    BxsToastUtils.showShortToast(getString(R.string.sign_friend_circle_helper_guide_no_choose));
                }
            }
        }
    }

    /**
     * Adds rather than replaces, so earlier pages stay below the new one and back reveals them.
     * newInstance needs a public no-argument constructor; if it fails, nothing is added. A null
     * class means there is no next page and submits instead.
     */
    private void replaceFragment(Class cl) {
        if (cl != null) {
            try {
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_right_in,
                                R.anim.slide_mid_left_out,
                                R.anim.slide_mid_left_in,
                                R.anim.slide_right_out)
                        .add(R.id.fl_fragment_container, (Fragment) cl.newInstance())
                        .addToBackStack(cl.getName())
                        .commit();
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        } else {
            submitAnswers();
        }
    }

    /**
     * 提交已选答案，结束后带回结果
     */
    private void submitAnswers() {
        // guideFlag is captured when the call starts and returned with every finishing outcome.
        Intent data = new Intent();
        data.putExtra("EXTRA_KEY_GUIDE_FLAG", guideFlag);
        // API errors, HTTP errors and success all finish with result 20482. A verify error instead
        // opens login with request 1001 and keeps the activity open so onActivityResult can
        // resubmit.
        manageRpcCall(new FriendCircleAssistApi().submitUserSelectedAnswers(selectedQaList),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        CustomGuideActivity.this.setResult(20482, data);
                        CustomGuideActivity.this.finish();
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        CustomGuideActivity.this.setResult(20482, data);
                        CustomGuideActivity.this.finish();
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(CustomGuideActivity.this, 1001);
                    }

                    @Override
                    public void onSucceed(Void result) {
                        CustomGuideActivity.this.setResult(20482, data);
                        CustomGuideActivity.this.finish();
                    }
                });
    }

    /**
     * Gathers the answers of every question whose order equals order. The same list object is
     * returned each time; with a null or empty qaList, its previous contents come back unchanged.
     */
    public List<BXFriendCircleAssistCustomAnswer> getListData(Integer order) {
        if (qaList != null && qaList.size() > 0) {
            selectedAnswers.clear();
            for (int i = 0; i < qaList.size(); i++) {
                BXFriendCircleAssistCustomQA qa = qaList.get(i);
                if (order.equals(qa.getQuestionOrder())) {
                    selectedAnswers.addAll(qa.getAnswerList());
                }
            }
        }
        return selectedAnswers;
    }

    private void updateTitleBar() {
        // With one page or fewer the back arrow is hidden, matching onBackPressed.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            setLeftTitle(0, null);
        } else {
            setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onSkipClick(View v) {
        // Skipping drops the top page's recorded answers. On step three it submits at once;
        // elsewhere it advances without the selection check.
        CustomGuideStep customGuideStep = getCurrentPage();
        if (customGuideStep != null) {
            Iterator<BXFriendCircleAssistCustomQA> iterator = selectedQaList.iterator();
            while (iterator.hasNext()) {
                BXFriendCircleAssistCustomQA qa = iterator.next();
                if (qa.getQuestionOrder().equals(customGuideStep.getPageType().questionOrder)) {
                    iterator.remove();
                }
            }
            if (customGuideStep.getPageType().questionOrder == CustomGuidePageEnum.STEP_THREE.questionOrder) {
                submitAnswers();
            } else {
                advanceStep(customGuideStep, true);
            }
        }
    }

    private CustomGuideStep getCurrentPage() {
        // Pages are added, not replaced, so this gives the most recently added page; a fragment
        // that is not a CustomGuideStep yields null, and callers then do nothing.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        if (fragment instanceof CustomGuideStep) {
            return (CustomGuideStep) fragment;
        } else {
            return null;
        }
    }

    /**
     * The step label doubles as the next button.
     */
    private void onNextClick(View v) {
        recordCurrentPage();
    }
}
