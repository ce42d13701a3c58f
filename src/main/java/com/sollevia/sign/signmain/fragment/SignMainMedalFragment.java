/*
 * Shows honor medals fetched from the sign-in RPC service in a three-column grid, and opens a
 * medal detail screen or the full medal list on tap. onContentViewCreated binds the views and
 * builds the adapter, and onViewCreated then fires the request. The adapter must exist before that
 * request succeeds, because the success callback stores the response in medalWrapper and fills the
 * grid with the first category's medals. Item clicks read medals back from that stored wrapper by
 * grid position. This only works while the grid shows exactly the first category's list, and
 * clicks do nothing until a usable response has arrived.
 */
package com.sollevia.sign.signmain.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.sollevia.bxs.model.user.BXHonorMedalCategory;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.bxs.model.user.BXHonorMedalWrapper;
import com.sollevia.bxs.service.sign.SignRpcService;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.BxsBaseActivity;
import com.sollevia.module.model.BusinessCardInfo;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.Collections;
import com.sollevia.sign.R;

/**
 * 签到个人界面勋章列表
 */
public class SignMainMedalFragment extends BaseFragment {

    /**
     * Filled by SignMainMedalFragment_ViewBinding when ButterKnife.bind runs in
     * onContentViewCreated, and cleared again on unbind.
     */
    @BindView(R2.id.rv_sign_medal)
    RecyclerView rvMedal;
    @BindView(R2.id.ll_sign_medal_all)
    LinearLayout llAllMedal;

    /**
     * Created in onContentViewCreated. Its item positions index into the first category's honor
     * medal list, which openMedalShare relies on.
     */
    private CommonRvAdapter<BXHonorMedalInfo> medalAdapter;
    /**
     * Set only when a response with a non-null, non-empty category list arrives. Item clicks are ignored
     * until then.
     */
    private BXHonorMedalWrapper medalWrapper;

    /**
     * 创建一个新的SignMainMedalFragment Fragment
     *
     * @return fragment
     */
    public static SignMainMedalFragment newInstance() {
        return new SignMainMedalFragment();
    }

    /**
     * Builds a BusinessCardInfo for the tapped medal and navigates to the medal detail route with
     * it serialized as JSON. The position is looked up in category 0, the same list the grid
     * shows.
     */
    private void openMedalShare(int position) {
        BXHonorMedalInfo medalInfo = medalWrapper.getCategoryList().get(0)
                .getHonorMedalList().get(position);
        BxsStatsUtils.recordClickEvent(tag, "tc_xz", String.valueOf(medalInfo.getId()));
        BusinessCardInfo businessCardInfo = new BusinessCardInfo();
        // Default index, kept when the nested list has no entry whose id matches this medal.
        businessCardInfo.setPosition(0);
        // A medal can carry its own nested medal list. In that case the whole list is passed and
        // the position points at this medal's own entry; for example, nested ids [5, 7, 9] and
        // medal id 7 give position 1. Otherwise a one-element list with position 0 is sent.
        if (medalInfo.getHonorMedalList() != null && !medalInfo.getHonorMedalList().isEmpty()) {
            businessCardInfo.setMedalList(medalInfo.getHonorMedalList());
            for (int i = 0; i < medalInfo.getHonorMedalList().size(); i++) {
                if (medalInfo.getId().equals(medalInfo.getHonorMedalList().get(i).getId())) {
                    businessCardInfo.setPosition(i);
                    break;
                }
            }
        } else {
            businessCardInfo.setMedalList(Collections.singletonList(medalInfo));
        }
        businessCardInfo.setWearFlag(medalInfo.getWearFlag());
        businessCardInfo.setStyle(1);

        // Contact fields for the card come from the wrapper, not from the individual medal.
        if (medalWrapper != null) {
            businessCardInfo.setCompanyName(medalWrapper.getCompanyName());
            businessCardInfo.setMobile(medalWrapper.getMobile());
            businessCardInfo.setName(medalWrapper.getName());
            businessCardInfo.setQrCodeUrl(medalWrapper.getQrCodeUrl());
        }
        // The detail screen receives the card as a fastjson string together with the constant 2.
        WybxRouter.MedalDetail.postcard(2, JSON.toJSONString(businessCardInfo))
                .navigation(attachedContext);
    }

    /**
     * Ignores taps until onSucceed has stored a wrapper with categories, so openMedalShare never
     * runs before data exists.
     */
    private void onMedalItemClick(View view, int position) {
        if (medalWrapper == null || medalWrapper.getCategoryList() == null) {
            return;
        }
        openMedalShare(position);
    }

    /**
     * The fragment is resolved through ARouter only to learn its class. The instance is then
     * discarded, and a new BxsBaseActivity intent with null extras hosts that class.
     */
    private void onAllMedalClick(View view) {
        Fragment fragment = (Fragment) ARouter.getInstance().build("/wybx/medalListFragment").navigation(getContext());
        Intent intent = BxsBaseActivity.getIntent(getContext(), fragment.getClass(), null, null);
        startActivity(intent);
        // Logged under the fixed page name "SignMainNewFragment" rather than this fragment's tag.
        BxsStatsUtils.recordClickEvent("SignMainNewFragment", "tc_wdsyxz");
    }

    public void getPublicWelfareSignHonorMedalList() {
        manageRpcCall(new SignRpcService().getPublicWelfareSignHonorMedalList(),
                new ErrorHandlingSubscriber<BXHonorMedalWrapper>() {
                    @Override
                    public void onSucceed(BXHonorMedalWrapper bxHonorMedalWrapper) {
                        // Responses that are null or have no categories leave both the stored
                        // wrapper and the grid unchanged.
                        if (bxHonorMedalWrapper != null && bxHonorMedalWrapper.getCategoryList() != null
                                && !bxHonorMedalWrapper.getCategoryList().isEmpty()) {
                            medalWrapper = bxHonorMedalWrapper;
                            BXHonorMedalCategory honorMedalCategory = bxHonorMedalWrapper.getCategoryList().get(0);
                            // Passes null to the adapter when the first category entry itself is
                            // null.
                            medalAdapter.addAllAndNotifyChanged(honorMedalCategory == null ? null
                                    : honorMedalCategory.getHonorMedalList(), true);
                        }
                    }
                });
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so recreating the view fetches the medals again.
        getPublicWelfareSignHonorMedalList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_main_medal;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        llAllMedal.setOnClickListener(this::onAllMedalClick);

        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        rvMedal.setLayoutManager(layoutManager);
        medalAdapter = new CommonRvAdapter<>(getContext(), R.layout.sign_item_medal_dialog_list_cell);
        rvMedal.setAdapter(medalAdapter);
        medalAdapter.setOnItemClickListener(this::onMedalItemClick);
    }
}
