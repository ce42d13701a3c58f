/*
 * Shows one month's prestige currency info: an optional ticket row with its count and image, and a
 * grid of currency items. newInstance stores the info as a serializable argument. onCreateView
 * inflates and binds the layout. onViewCreated then creates the grid adapter and reads that
 * argument to fill the views. Page start and end are reported to MobclickAgent on resume and on
 * pause.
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

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyList;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.adapter.ProviderListAdapter;

import java.util.List;

public class LiveMonthPrestigeFragment extends BaseFragment {
    @BindView(R2.id.gv_live_prestige_gift)
    GridView gvLivePrestigeGift;
    @BindView(R2.id.ll_live_prestige_gift_ticket)
    LinearLayout llLivePrestigeTicket;
    @BindView(R2.id.iv_prestige_gift_ticket)
    ImageView ivLivePrestigeTicket;
    @BindView(R2.id.tv_prestige_gift_ticket_num)
    TextView tvLivePrestigeTicketNum;

    private ProviderListAdapter<BXVideoLiveCurrencyList> giftAdapter;

    /**
     * The "TAG_MONTH" key must match the one populateData reads. The fragment expects to be built
     * here so that its arguments exist.
     */
    public static LiveMonthPrestigeFragment newInstance(BXVideoLiveCurrencyInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAG_MONTH", info);
        LiveMonthPrestigeFragment fragment = new LiveMonthPrestigeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void populateData() {
        // A null info leaves every view as the layout defines it.
        BXVideoLiveCurrencyInfo currencyInfo = (BXVideoLiveCurrencyInfo) getArguments().getSerializable("TAG_MONTH");
        if (currencyInfo != null) {
            if (currencyInfo.getHasTicket()) {
                llLivePrestigeTicket.setVisibility(View.VISIBLE);
                tvLivePrestigeTicketNum.setText(String.valueOf(currencyInfo.getTicketCur()));
                // An empty image URL keeps the ticket row visible but loads no image.
                if (!StringUtils.isEmpty(currencyInfo.getTicketImg())) {
                    WYImageLoader.getInstance().display(getActivity(), currencyInfo.getTicketImg(), ivLivePrestigeTicket);
                }
            } else {
                llLivePrestigeTicket.setVisibility(View.GONE);
            }
            List<BXVideoLiveCurrencyList> currencyListList = currencyInfo.getCurrencyList();
            // The grid is hidden when the list is null or empty, or when the adapter has not been
            // created yet. Otherwise the items go to the grid through the adapter.
            if (giftAdapter != null && currencyListList != null && currencyListList.size() != 0) {
                giftAdapter.addAllAndNotifyChanged(currencyListList, true);
            } else {
                gvLivePrestigeGift.setVisibility(View.GONE);
            }
        }
    }

    private void initGiftGrid() {
        // Each grid item uses the item_live_prestige_gift layout and the fragment's handler.
        giftAdapter = new ProviderListAdapter<>(getActivity(), getHandler(), R.layout.item_live_prestige_gift);
        gvLivePrestigeGift.setAdapter(giftAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View inflate = inflater.inflate(R.layout.fragment_live_prestige_gift, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before populateData runs; otherwise the grid is hidden even when
        // there are items.
        initGiftGrid();
        populateData();
    }
}
