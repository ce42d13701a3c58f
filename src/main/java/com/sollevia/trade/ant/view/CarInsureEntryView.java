/*
 * Lists car-insurance entries in a LinearListView through a ProviderListAdapter whose item layout
 * is item_insure_entry. Item taps come back as Message 4099 through EntryHandler, which holds this
 * view weakly and passes the message to handleMessage and then onEntryClicked. Entries that need
 * auth start an auth check from the stored fragment; the others open their URL through BxsScheme.
 * getDefaultList builds two built-in entries with sentinel ids, which EntryViewItem uses to choose
 * local icons.
 */
package com.sollevia.trade.ant.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXCarInsureEntry;
import com.sollevia.module.arouter.TradeRoutes;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.ant.fragment.AntInsuranceFragment;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CarInsureEntryView extends ListItem {

    /**
     * Sentinel ids for the two built-in entries; EntryViewItem compares against them with equals
     * to pick a local icon when an entry has no icon URL.
     */
    public static final Long PERSONAL_ID = -1L;
    public static final Long COMPANY_ID = -2L;

    /**
     * Set by ButterKnife.bind in onFinishInflate.
     */
    @BindView(R2.id.llv_entry) LinearListView linearListView;

    /**
     * Only the two-argument onAttachData sets this; the Object overload leaves it as it was.
     */
    private Fragment fragment;

    private ProviderListAdapter<BXCarInsureEntry> adapter;

    public CarInsureEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 默认的添加入口
     */
    public static List<BXCarInsureEntry> getDefaultList() {
        // Returns a new list each call, so callers may change it.
        List<BXCarInsureEntry> result = new ArrayList<>();

        BXCarInsureEntry personalEntry = new BXCarInsureEntry();
        personalEntry.setId(PERSONAL_ID);
        personalEntry.setTitle("个人私家车");
        personalEntry.setDescr("3秒报价，2步出单，1天提现");
        // The personal entry has no URL, so a tap on it goes only to the auth check.
        personalEntry.setNeedAuth(true);
        result.add(personalEntry);

        BXCarInsureEntry companyEntry = new BXCarInsureEntry();
        companyEntry.setId(COMPANY_ID);
        companyEntry.setTitle("企业单位车");
        companyEntry.setDescr("线下渠道，选择更多");
        // The flag is read when getDefaultList runs, so changing it later does not change lists
        // that were already built.
        companyEntry.setUrl(AntInsuranceFragment.useTestServer
                ? "http://car-test.example/view/car-home.html"
                : "https://car.example/view/car-home.html");
        // Needs no auth, so a tap opens the URL directly.
        companyEntry.setNeedAuth(false);
        result.add(companyEntry);
        return result;
    }

    private void onEntryClicked(Message msg) {
        // The instanceof check drops messages whose obj is null or is not an entry.
        if (msg.obj instanceof BXCarInsureEntry) {
            BXCarInsureEntry entry = (BXCarInsureEntry) msg.obj;
            // The entry id goes to stats as a string, for example "-1" for the default personal
            // entry.
            BxsStatsUtils.recordClickEvent("AntInsuranceFragment", "tb",
                    String.valueOf(entry.getId()));
            if (entry.getNeedAuth()) {
                // 10000: request code for the auth check result
                TradeRoutes.AliAuthCheckRoutes.aliAuthCheckForResult(fragment, 0, 10000);
            } else {
                // An entry with no auth and no URL is only counted.
                if (!TextUtils.isEmpty(entry.getUrl())) {
                    BxsScheme.bxsSchemeJump(getContext(), entry.getUrl());
                }
            }
        }
    }

    /**
     * Called by EntryHandler on the handler's thread; any other what value is ignored.
     */
    public void handleMessage(Message msg) {
        // 4099: click event sent by EntryViewItem
        if (msg.what == 4099) {
            onEntryClicked(msg);
        }
    }

    public void onAttachData(Fragment fragment, List<BXCarInsureEntry> entries) {
        // The fragment is stored before the entries are set, so a tap on any new row can reach it.
        this.fragment = fragment;
        setEntries(entries);
    }

    @Override
    protected void onAttachData(Object data) {
        // Unchecked cast of the data to a list of entries.
        setEntries((List<BXCarInsureEntry>) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.header_view_ant_insurance_quote_new, this, false));
        ButterKnife.bind(this);
        // The adapter gets this handler, so events from item views reach this view through it.
        EntryHandler handler = new EntryHandler(this);
        adapter = new ProviderListAdapter<>(getContext(), handler, R.layout.item_insure_entry);
        linearListView.setAdapter(adapter);

    }

    protected void setEntries(List<BXCarInsureEntry> entires) {
        // Hands the list to the adapter, which fills linearListView.
        adapter.addAllAndNotifyChanged(entires, true);
    }

    /**
     * A static class with a WeakReference, so messages still queued do not keep this view
     * reachable.
     */
    private static class EntryHandler extends Handler{
        private WeakReference<CarInsureEntryView> viewRef;
        EntryHandler(CarInsureEntryView v) {
            viewRef = new WeakReference<>(v);
        }
        @Override
        public void handleMessage(Message msg) {
            // If the view has been collected, the message is dropped.
            if (viewRef.get() == null) {
                return;
            }
            viewRef.get().handleMessage(msg);
        }
    }
}
