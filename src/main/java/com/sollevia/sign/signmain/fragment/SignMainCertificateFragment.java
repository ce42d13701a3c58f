/*
 * Shows the user's public-welfare sign-in certificates in a three-column grid.
 * onContentViewCreated binds the list and attaches an adapter with a click listener, and
 * onViewCreated then requests the certificate list once. Tapping a certificate opens the share
 * screen only when the certificate has been achieved.
 */
package com.sollevia.sign.signmain.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sign.BXPublicWelfareSignCertificate;
import com.sollevia.bxs.service.sign.SignRpcService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.sign.R2;
import com.sollevia.sign.signmain.activity.SignShareCertificateActivity;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;
import com.sollevia.sign.R;

public class SignMainCertificateFragment extends BaseFragment {
    @BindView(R2.id.rv_sign_certificate)
    RecyclerView rvCertificate;

    private CommonRvAdapter<BXPublicWelfareSignCertificate> adapter;

    public static SignMainCertificateFragment newInstance() {
        return new SignMainCertificateFragment();
    }

    /**
     * Taps on certificates not yet achieved are ignored.
     */
    private void onItemClick(View view, int position) {
        if (adapter.getItem(position).getHasAchieved()) {
            SignShareCertificateActivity.jumpTo(attachedContext,adapter.getItem(position));
        }
    }

    private void loadCertificates() {
        SignRpcService request = new SignRpcService();
        manageRpcCall( request.getPublicWelfareCertificateList(),new ErrorHandlingSubscriber<List<BXPublicWelfareSignCertificate>>() {
            @Override
            public void onSucceed(List<BXPublicWelfareSignCertificate> certificateList) {
                // A null or empty result leaves the grid as it was; a non-empty one is passed to
                // the adapter with true.
                if (certificateList != null && certificateList.size() > 0) {
                    adapter.addAllAndNotifyChanged(certificateList, true);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadCertificates writes into the adapter created in onContentViewCreated, so that method
        // has to have run first.
        loadCertificates();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_main_certificate;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvCertificate.setLayoutManager(gridLayoutManager);
        adapter = new CommonRvAdapter<>(getContext(), R.layout.sign_item_main_certificate);
        rvCertificate.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }
}
