/*
 * Fragment that shows a live prestige summary handed in at creation: a ticket row with a count and
 * image when the summary has a ticket, and a grid of currency entries. newInstance stores the
 * summary in the arguments, and onCreateView inflates and binds the views. onViewCreated then
 * attaches the grid adapter before populateData reads the summary back and fills the views.
 * onDestroyView releases the bindings, and analytics page timing brackets each resume and pause.
 */
package com.sollevia.live.platform.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyList;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.adapter.ProviderListAdapter;

import java.util.List;

public class LiveTotalPrestigeFragment extends BaseFragment {
    private ProviderListAdapter<BXVideoLiveCurrencyList> giftAdapter;
    private Unbinder unbinder;
    @BindView(R2.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R2.id.gv_live_prestige_gift)
    GridView gvLivePrestigeGift;
    @BindView(R2.id.ll_live_prestige_gift_ticket)
    LinearLayout llLivePrestigeTicket;
    @BindView(R2.id.iv_prestige_gift_ticket)
    ImageView ivLivePrestigeTicket;
    @BindView(R2.id.tv_prestige_gift_ticket_num)
    TextView tvLivePrestigeTicketNum;

    /**
     * The summary goes into the arguments under TAG_TOTAL, the key populateData reads, so the
     * fragment must be created here for that lookup to find it.
     */
    public static LiveTotalPrestigeFragment newInstance(BXVideoLiveCurrencyInfo totalPrestige) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAG_TOTAL", totalPrestige);
        LiveTotalPrestigeFragment fragment = new LiveTotalPrestigeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_live_prestige_gift, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded and then nulled because unbind throws when called a second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: populateData fills the grid only when giftAdapter exists, and hides the
        // grid otherwise.
        setupAdapter();
        populateData();
    }

    private void setupAdapter() {
        giftAdapter = new ProviderListAdapter<>(getActivity(), getHandler(), R.layout.item_live_prestige_gift);
        gvLivePrestigeGift.setAdapter(giftAdapter);
    }

    private void populateData() {
        BXVideoLiveCurrencyInfo giftDetailList = (BXVideoLiveCurrencyInfo) getArguments().getSerializable("TAG_TOTAL");
        // With no summary, every view keeps its layout state.
        if (giftDetailList != null) {
            boolean hasTicket = giftDetailList.getHasTicket();
            if (hasTicket) {
                llLivePrestigeTicket.setVisibility(View.VISIBLE);
                // The current count is rendered with String.valueOf, e.g. 12 shows as "12".
                tvLivePrestigeTicketNum.setText(String.valueOf(giftDetailList.getTicketCur()));
                // The image loads only for a non-empty URL; otherwise the image view keeps what
                // the layout gave it.
                if (!StringUtils.isEmpty(giftDetailList.getTicketImg())) {
                    WYImageLoader.getInstance().display(getActivity(), giftDetailList.getTicketImg(), ivLivePrestigeTicket);
                }
            } else {
                llLivePrestigeTicket.setVisibility(View.GONE);
            }

            List<BXVideoLiveCurrencyList> currencyList = giftDetailList.getCurrencyList();
            // A null or empty list hides the whole grid instead of showing an empty one.
            if (giftAdapter != null && currencyList != null && currencyList.size() != 0) {
                giftAdapter.addAllAndNotifyChanged(currencyList, true);
            } else {
                gvLivePrestigeGift.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd here pairs with onPageStart in onResume under the same tag.
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }
}
