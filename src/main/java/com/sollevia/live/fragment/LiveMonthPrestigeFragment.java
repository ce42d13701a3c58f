/*
 * Shows one month's prestige gift detail, passed in as a serialized argument: an optional ticket
 * row with its count and image, and a grid of currency entries. newInstance stores the data under
 * "TAG_MONTH", onCreateView binds the views, and onViewCreated creates the grid adapter before
 * reading the argument and filling the views. Page start and end are reported to Umeng analytics
 * on resume and pause.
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

import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyList;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.wybx.R;

import java.util.List;

/**
 * 月度巅峰礼物榜详情页
 */
public class LiveMonthPrestigeFragment extends BaseFragment {
    /**
     * Bound in onCreateView; these fields are only usable after that call.
     */
    @BindView(R.id.gv_live_prestige_gift)
    GridView gvLivePrestigeGift;
    @BindView(R.id.ll_live_prestige_gift_ticket)
    LinearLayout llLivePrestigeTicket;
    @BindView(R.id.iv_prestige_gift_ticket)
    ImageView ivLivePrestigeTicket;
    @BindView(R.id.tv_prestige_gift_ticket_num)
    TextView tvLivePrestigeTicketNum;

    /**
     * Created in onViewCreated; bindPrestigeData hides the grid while this is still null.
     */
    private ProviderListAdapter<BXVideoLiveCurrencyList> prestigeAdapter;

    private void bindPrestigeData() {
        // Reads the object stored by newInstance; if it is null, the views keep their layout
        // state.
        BXVideoLiveCurrencyInfo monthInfo = (BXVideoLiveCurrencyInfo) getArguments().getSerializable("TAG_MONTH");
        if (monthInfo != null) {
            // The ticket row is shown only when the month has a ticket; its image is loaded only
            // for a non-empty URL, otherwise the image view keeps whatever it already shows.
            if (monthInfo.getHasTicket()) {
                // 显示入场券
                llLivePrestigeTicket.setVisibility(View.VISIBLE);
                tvLivePrestigeTicketNum.setText(String.valueOf(monthInfo.getTicketCur()));
                if (!StringUtils.isEmpty(monthInfo.getTicketImg())) {
                    WYImageLoader.getInstance().display(getActivity(), monthInfo.getTicketImg(), ivLivePrestigeTicket);
                }
            } else {
                llLivePrestigeTicket.setVisibility(View.GONE);
            }

            List<BXVideoLiveCurrencyList> monthInfoCurrencyList = monthInfo.getCurrencyList();
            // A missing adapter, a null list or an empty list all hide the grid, so it is only
            // left visible when there are entries to display.
            if (prestigeAdapter == null || monthInfoCurrencyList == null) {
                gvLivePrestigeGift.setVisibility(View.GONE);
            } else {
                if (monthInfoCurrencyList.size() != 0) {
                    prestigeAdapter.addAllAndNotifyChanged(monthInfoCurrencyList, true);
                } else {
                    gvLivePrestigeGift.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 初始化月度巅峰礼物
     */
    private void initGiftAdapter() {
        prestigeAdapter = new ProviderListAdapter<>(getActivity(), getHandler(), R.layout.item_live_prestige_gift);
        gvLivePrestigeGift.setAdapter(prestigeAdapter);
    }

    public static LiveMonthPrestigeFragment newInstance(BXVideoLiveCurrencyInfo monthInfo) {
        Bundle args = new Bundle();
        // The key must match the one bindPrestigeData reads.
        args.putSerializable("TAG_MONTH", monthInfo);
        LiveMonthPrestigeFragment fragment = new LiveMonthPrestigeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_live_prestige_gift, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same tag so the visit is timed.
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: bindPrestigeData needs the adapter to exist, otherwise it hides the grid.
        initGiftAdapter();
        bindPrestigeData();
    }
}
