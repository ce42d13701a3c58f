/*
 * Shows a live-stream prestige summary: an optional ticket row with its count and image, and a
 * grid of currency items. newInstance stores the model in the arguments under "TAG_TOTAL";
 * onCreateView inflates and binds the views, and onViewCreated creates the grid adapter before
 * reading the model back and filling the views. The Unbinder from binding is kept until
 * onDestroyView releases it.
 */
package com.sollevia.live.fragment;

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
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyList;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.wybx.R;

import java.util.List;

public class LiveTotalPrestigeFragment extends BaseFragment {
    @BindView(R.id.gv_live_prestige_gift)
    GridView gvLivePrestigeGift;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.ll_live_prestige_gift_ticket)
    LinearLayout llLivePrestigeTicket;
    @BindView(R.id.iv_prestige_gift_ticket)
    ImageView ivLivePrestigeTicket;
    @BindView(R.id.tv_prestige_gift_ticket_num)
    TextView tvLivePrestigeTicketNum;

    private ProviderListAdapter<BXVideoLiveCurrencyList> giftAdapter;
    private Unbinder unbinder;

    /**
     * Must run before showPrestigeInfo, which only fills the grid when giftAdapter is non-null and
     * hides the grid otherwise.
     */
    private void setupAdapter() {
        giftAdapter = new ProviderListAdapter<>(getActivity(), getHandler(), R.layout.item_live_prestige_gift);
        gvLivePrestigeGift.setAdapter(giftAdapter);
    }

    private void showPrestigeInfo() {
        // Expects arguments set by newInstance; if the stored model is null, none of the views
        // below are touched and they keep their layout state.
        BXVideoLiveCurrencyInfo model = (BXVideoLiveCurrencyInfo) getArguments().getSerializable("TAG_TOTAL");
        if (model != null) {
            if (model.getHasTicket()) {
                llLivePrestigeTicket.setVisibility(View.VISIBLE);
                // The count is shown as its decimal text, so a ticket count of 12 shows "12".
                tvLivePrestigeTicketNum.setText(String.valueOf(model.getTicketCur()));
                // When the ticket image URL is empty, no load is started and the image view keeps
                // whatever it already shows.
                if (!StringUtils.isEmpty(model.getTicketImg())) {
                    WYImageLoader.getInstance().display(getActivity(), model.getTicketImg(), ivLivePrestigeTicket);
                }
            } else {
                llLivePrestigeTicket.setVisibility(View.GONE);
            }

            List<BXVideoLiveCurrencyList> livePrestigeGiftItemList = model.getCurrencyList();
            // The grid is hidden when the list is null or empty, rather than left on screen with
            // no items.
            if (giftAdapter != null && livePrestigeGiftItemList != null) {
                if (livePrestigeGiftItemList.size() != 0) {
                    giftAdapter.addAllAndNotifyChanged(livePrestigeGiftItemList, true);
                } else {
                    gvLivePrestigeGift.setVisibility(View.GONE);
                }
            } else {
                gvLivePrestigeGift.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Packs the model into a Bundle so it comes back with the fragment's arguments when the system
     * recreates the fragment, which a constructor parameter would not survive.
     */
    public static LiveTotalPrestigeFragment newInstance(BXVideoLiveCurrencyInfo bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAG_TOTAL", bean);
        LiveTotalPrestigeFragment fragment = new LiveTotalPrestigeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_live_prestige_gift, container, false);

        // The returned Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause, so each visible period is reported as one page view
        // under the fragment's tag.
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is nulled after use because a second unbind throws IllegalStateException; the
        // null check also covers a view that was never bound.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupAdapter();
        showPrestigeInfo();
    }

}
