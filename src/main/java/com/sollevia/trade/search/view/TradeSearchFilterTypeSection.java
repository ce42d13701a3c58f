/*
 * Shows a two-level category picker inside a filter dialog: a grid of first-level tabs and, below
 * it, a grid of second-level subclassifications for the chosen tab. First-level tabs arrive
 * through onAttachData into bindFirstTabs, which settles the selection and asks the dialog to load
 * the matching second level; the dialog answers through refreshSecondTab. Item clicks come back as
 * messages on one shared handler, which updates the selection, redraws the affected grid and
 * records a stats event. The two selected tabs are the state shared by the adapters, the handler
 * and the cache; getCache snapshots them and recover restores them.
 */
package com.sollevia.trade.search.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.earnmoney.BXEarnMoneyNavigationTab;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.search.TradeSearchFilterDialog;
import com.sollevia.trade.search.TradeSearchResultFragment;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.GridViewForScrollView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public class TradeSearchFilterTypeSection extends ListItem {

    @BindView(R2.id.ll_first_type)
    LinearLayout llFirstType;
    @BindView(R2.id.gv_first_type)
    GridViewForScrollView gvFirstType;
    @BindView(R2.id.pb_first_loading)
    ProgressBar pbFirstLoading;

    @BindView(R2.id.ll_second_type)
    LinearLayout llSecondType;
    @BindView(R2.id.tv_second_type)
    TextView tvSecondType;
    @BindView(R2.id.gv_second_type)
    GridViewForScrollView gvSecondType;
    @BindView(R2.id.pb_second_loading)
    ProgressBar pbSecondLoading;

    /**
     * Name of the first tab in the latest non-empty list, carried into the cache next to the
     * selection.
     */
    private String defaultFirstTabName;
    private BXEarnMoneyNavigationTab selectedFirstTab;
    private BXInsureProductSubClassification selectedSecondTab;
    private TradeSearchFilterDialog dialog;
    /**
     * Given to both adapters so item clicks are delivered to SectionHandler, on the looper of the
     * thread that builds the view.
     */
    private final Handler handler = new SectionHandler(this);

    private static final String TAG = TradeSearchResultFragment.class.getSimpleName();

    public TradeSearchFilterTypeSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.fragment_trade_search_filter_type_section;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding after inflation fills the @BindView fields; every method that touches those
        // views relies on this having run.
        ButterKnife.bind(this);
    }

    // Handles item click events: 1 = first-level tab, 2 = second-level tab
    private static class SectionHandler extends Handler {
        /**
         * Weak so a queued message does not keep the view alive; once it is cleared, handleMessage
         * drops the message.
         */
        private WeakReference<TradeSearchFilterTypeSection> sectionRef;

        SectionHandler(TradeSearchFilterTypeSection view) {
            sectionRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            TradeSearchFilterTypeSection section = sectionRef.get();
            if (section == null || msg == null) {
                return;
            }
            // what 1 comes from first-level items and what 2 from second-level items; obj must be
            // the matching model type or the message is ignored.
            switch (msg.what) {
                case 1:
                    if (!(msg.obj instanceof BXEarnMoneyNavigationTab)) {
                        return;
                    }
                    BXEarnMoneyNavigationTab targetTab = (BXEarnMoneyNavigationTab) msg.obj;
                    // Clicking the already selected name does nothing: no redraw, no second-level
                    // request, no stats event. For example, with Life selected, clicking Life is
                    // ignored, while clicking Car selects Car and clears the subclassification.
                    if (section.isDifferentFirstTab(targetTab)) {
                        section.selectedFirstTab = targetTab;
                        section.selectedSecondTab = null;
                        // Redraw so every first-level item re-reads the selection and updates its
                        // highlight.
                        if (section.firstTypeAdapter != null) {
                            section.firstTypeAdapter.notifyDataSetChanged();
                        }

                        // Second-level data for the new tab is loaded by the dialog, which answers
                        // through refreshSecondTab.
                        if (section.dialog != null) {
                            section.dialog.requestSecondTab(section.selectedFirstTab);
                        }
                        BxsStatsUtils.recordClickEvent(TAG, "fc_xzfl", String.valueOf(section.selectedFirstTab.getClassificationId()));
                    }
                    break;
                case 2:
                    if (!(msg.obj instanceof BXInsureProductSubClassification)) {
                        return;
                    }
                    BXInsureProductSubClassification selectedSecondTab = (BXInsureProductSubClassification) msg.obj;
                    // A second-level click always replaces the selection, even with the same item,
                    // and always records the event.
                    section.selectedSecondTab = selectedSecondTab;
                    if (section.secondTypeAdapter != null) {
                        section.secondTypeAdapter.notifyDataSetChanged();
                    }
                    BxsStatsUtils.recordClickEvent(TAG, "fc_ejxzfl", String.valueOf(section.selectedSecondTab.getSubClassificationId()));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Tabs are matched by name, not identity; a null selection counts as different, and two null
     * names count as equal.
     */
    private boolean isDifferentFirstTab(BXEarnMoneyNavigationTab targetTab) {
        return selectedFirstTab == null || !Objects.equals(targetTab.getName(), selectedFirstTab.getName());
    }

    /**
     * Linear scan by name; selectedFirstTab must be non-null.
     */
    private boolean containsTab(BXEarnMoneyNavigationTab selectedFirstTab, List<BXEarnMoneyNavigationTab> tabList) {
        for (BXEarnMoneyNavigationTab tab : tabList) {
            if (Objects.equals(selectedFirstTab.getName(), tab.getName())) {
                return true;
            }
        }
        return false;
    }

    private ProviderListAdapter<BXEarnMoneyNavigationTab> firstTypeAdapter;

    /**
     * Null or empty input leaves everything, including the default name and the selection,
     * unchanged.
     */
    protected void bindFirstTabs(List<BXEarnMoneyNavigationTab> tabs) {
        if (tabs == null || tabs.isEmpty()) {
            return;
        }
        defaultFirstTabName = tabs.get(0).getName();
        // A selection survives a reload only if a tab with the same name is still present;
        // otherwise the first tab is chosen and the subclassification is dropped. For example,
        // Health selected with a new list of Life and Car becomes Life.
        if (selectedFirstTab == null || !containsTab(selectedFirstTab, tabs)) {
            selectedFirstTab = tabs.get(0);
            selectedSecondTab = null;
        }
        showFirstLoading(false);
        // The adapter is built once and reused; later calls only swap its data.
        if (firstTypeAdapter == null) {
            firstTypeAdapter = new ProviderListAdapter<BXEarnMoneyNavigationTab>(getContext(), handler, R.layout.item_trade_search_first) {
                @Override
                protected void bindDataToView(ListItem listItem, BXEarnMoneyNavigationTab data) {
                    bindTabToItem(listItem, data);
                }

                // Reads the outer selectedFirstTab at bind time, so a redraw after a click
                // highlights the new tab without rebuilding the adapter.
                protected void bindTabToItem(ListItem<BXEarnMoneyNavigationTab> item, BXEarnMoneyNavigationTab tab) {
                    if (item instanceof TradeSearchFirstTypeItem) {
                        ((TradeSearchFirstTypeItem) item).setSelectedFirstTab(selectedFirstTab);
                    }
                    super.bindDataToView(item, tab);
                }
            };
            gvFirstType.setAdapter(firstTypeAdapter);
        }

        firstTypeAdapter.addAllAndNotifyChanged(tabs, true);
        // Loads the second level for the settled selection; without a dialog no second-level
        // request is made.
        if (selectedFirstTab != null && dialog != null) {
            dialog.requestSecondTab(selectedFirstTab);
        }
    }

    private ProviderListAdapter<BXInsureProductSubClassification> secondTypeAdapter;

    public void refreshSecondTab(BXEarnMoneyNavigationTab firstTab, List<BXInsureProductSubClassification> classificationTags) {
        // Empty tags or no first tab hide the second level and clear its selection, so a stale
        // subclassification cannot stay selected.
        if (classificationTags == null || classificationTags.isEmpty() || firstTab == null) {
            llSecondType.setVisibility(GONE);
            pbSecondLoading.setVisibility(GONE);
            selectedSecondTab = null;
            return;
        }
        llSecondType.setVisibility(VISIBLE);
        // The header of the second grid shows the first tab's name.
        tvSecondType.setText(firstTab.getName());
        pbSecondLoading.setVisibility(GONE);
        if (secondTypeAdapter == null) {
            secondTypeAdapter = new ProviderListAdapter<BXInsureProductSubClassification>(getContext(), handler, R.layout.item_trade_search_second) {
                @Override
                protected void bindDataToView(ListItem listItem, BXInsureProductSubClassification data) {
                    bindClassificationToItem((ListItem<BXInsureProductSubClassification>) listItem, data);
                }

                // Same pattern as the first grid: the current selectedSecondTab is read each time
                // an item is bound.
                protected void bindClassificationToItem(ListItem<BXInsureProductSubClassification> item, BXInsureProductSubClassification tab) {
                    if (item instanceof TradeSearchSecondTypeItem) {
                        ((TradeSearchSecondTypeItem) item).setSelectedSecondTab(selectedSecondTab);
                    }
                    super.bindDataToView(item, tab);
                }
            };
            gvSecondType.setAdapter(secondTypeAdapter);
        }
        secondTypeAdapter.addAllAndNotifyChanged(classificationTags, true);
    }

    public void showFirstLoading(boolean show) {
        pbFirstLoading.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachData(Object data) {
        // Unchecked cast: data is expected to be the list of first-level tabs.
        bindFirstTabs((List<BXEarnMoneyNavigationTab>) data);
    }

    /**
     * Returns the selection to the first loaded tab, or to null when nothing is loaded. It clears
     * the subclassification, redraws both grids and hides the second level; unlike a tab click, it
     * asks the dialog for nothing.
     */
    public void reset() {
        if (firstTypeAdapter == null || firstTypeAdapter.getCount() == 0) {
            selectedFirstTab = null;
        } else {
            selectedFirstTab = firstTypeAdapter.getItem(0);
        }
        selectedSecondTab = null;
        if (firstTypeAdapter != null) {
            firstTypeAdapter.notifyDataSetChanged();
        }
        if (secondTypeAdapter != null) {
            secondTypeAdapter.notifyDataSetChanged();
        }
        llSecondType.setVisibility(GONE);
    }

    /**
     * Restores a cached selection without redrawing or requesting data; a null cache is ignored.
     * The restored first tab is kept by bindFirstTabs only if its name is in the next list.
     */
    public void recover(TypeFilter typeFilter) {
        if (typeFilter != null) {
            selectedFirstTab = typeFilter.firstTab;
            selectedSecondTab = typeFilter.secondTab;
        }
    }

    public void setDialog(TradeSearchFilterDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The snapshot holds the same tab objects, not copies, plus the default first tab name.
     */
    public TypeFilter getCache() {
        TypeFilter typeFilter = new TypeFilter();
        typeFilter.firstTab = selectedFirstTab;
        typeFilter.secondTab = selectedSecondTab;
        typeFilter.defaultFirstTabName = defaultFirstTabName;
        return typeFilter;
    }

}
