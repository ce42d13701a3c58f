/*
 * Edits which content tabs are in the user's "mine" list and which are in "more", using the
 * TabSelectManager singleton as the source of truth. The screen shows one flat four-column list of
 * four row types: 1 is the mine header, 2 a mine tab, 3 the more header and 4 a more tab. Rows
 * send Handler messages back to this activity to toggle editing, move tabs between the sections,
 * select a tab or start a drag. Each change updates the adapter list and the manager lists
 * together, and the adapter index is always the mine index plus 1 because of the header. Leaving
 * the screen calls commitTabList, which uploads only when the mine list has changed and reports
 * through the result whether the caller should refresh.
 */
package com.sollevia.bigcontent.study.activity.tabselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTabV59;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTabWrapper;
import com.sollevia.bxs.service.api.LearningObservableService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.MultiRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudyTabSelectActivity extends BaseActivity
        implements TabMoveListener {
    @BindView(R2.id.rv_study_tab_mine) RecyclerView rvMine;

    private List<TabItemModel> items = new ArrayList<>();
    private MultiRvAdapter<TabItemModel> adapter;
    private ItemTouchHelper itemTouchHelper;
    private JsonConverter jsonConverter;

    /**
     * Snapshot of the mine list taken in initData, used only to tell on exit whether anything
     * changed.
     */
    private List<BXBigContentSecondTabV59> mineTabs = new ArrayList<>();

    /**
     * Compares the JSON of the opening snapshot with the JSON of the current mine list. If they
     * are equal, the screen closes with update false and makes no request. Otherwise both lists
     * are sent, and the screen closes with update true on success and also on API or HTTP errors,
     * so the caller refreshes in every case except a login failure.
     */
    private void commitTabList() {
        String beforeMineDesc = jsonConverter.toJson(mineTabs);

        String nowMineDesc = jsonConverter.toJson(TabSelectManager.getInstance().getMineTabList());
        if (TextUtils.equals(beforeMineDesc, nowMineDesc)) {
            closeActivity(false);
            return;
        }
        BXBigContentSecondTabWrapper wrapper = new BXBigContentSecondTabWrapper();
        wrapper.setSecondTabV59List(TabSelectManager.getInstance().getMineTabList());
        wrapper.setMoreSecondTabV59List(TabSelectManager.getInstance().getMoreTabList());
        manageRpcCall(new LearningObservableService().updateUserLearningTabList(wrapper),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
                        closeActivity(true);
                    }

                    @Override
                    public void onHttpError(RpcHttpError e) {
                        super.onHttpError(e);
                        closeActivity(true);
                    }

                    @Override
                    public void onSucceed(Boolean aBoolean) {
                        closeActivity(true);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // An expired login opens the login screen without closing this one, and
                        // onActivityResult then retries or closes.
                        LoginRouter.LoginRoute.postcard().navigation(StudyTabSelectActivity.this, 1001);
                    }
                });
    }

    private void onCloseClick(View v) {
        commitTabList();
        BxsStatsUtils.recordClickEvent(TAG, "gb");
    }

    /**
     * The result code is always RESULT_OK; only the extra says whether the tabs were submitted.
     */
    public void closeActivity(boolean update) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_UPDATE_FLAG", update);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_tab_select;
    }

    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Edit mode is flipped in the manager and in every row only when the list has rows.
            // The stat uses the old value: "btn_wc" when leaving edit mode and "bj_btn" when
            // entering it.
            case 99:
                //编辑我的
                boolean edit = TabSelectManager.getInstance().isEditMode();
                if(adapter != null && adapter.getAllList() != null && adapter.getAllList().size() > 0) {
                    TabSelectManager.getInstance().setEditMode(!edit);
                    for (int i = 0; i < adapter.getAllList().size(); i++) {
                        adapter.getAllList().get(i).setEditMode(!edit);
                    }
                    adapter.notifyDataSetChanged();
                }
                BxsStatsUtils.recordClickEvent(TAG, edit ? "btn_wc" : "bj_btn");
                break;
            // Selecting a tab only works outside edit mode. arg1 is the adapter position, so 1 is
            // subtracted for the header (position 3 selects mine index 2), and the screen then
            // commits and closes.
            case 101:
                // click on a "mine" item
                if (msg.obj instanceof TabItemModel) {
                    TabItemModel item = (TabItemModel) msg.obj;
                    if (!TabSelectManager.getInstance().isEditMode()) {
                        TabSelectManager.getInstance().setSelectPos(msg.arg1 - 1);
                        commitTabList();
                        BxsStatsUtils.recordClickEvent(TAG, "btn", String.valueOf(item.getBxBigContentSecondTabV59().getSecondTabId()));
                    }
                }
                break;
            // pos is the adapter position of the mine tab being removed.
            case 100:
                // delete a "mine" item and move it to "more"
                int pos = msg.arg1;
                if (msg.obj instanceof TabItemModel) {
                    TabItemModel item = (TabItemModel) msg.obj;
                    if (adapter == null || adapter.getAllList() == null || pos >= adapter.getAllList().size()) {
                        break;
                    }
                    item.setItemType(4);
                    adapter.getAllList().remove(pos);
                    // If the more section was empty, it has no header yet, so one is appended at
                    // the end of the list.
                    if (TabSelectManager.getInstance().getMoreTabList().size() == 0) {
                        TabItemModel header = new TabItemModel();
                        header.setItemType(3);
                        adapter.getAllList().add(header);
                    }
                    // The manager still counts the removed tab at this point, so mineSize+1 is the
                    // slot right after the more header. For example, with 3 mine tabs, removing
                    // position 2 leaves the header at 3, and the tab is inserted at 4 as the first
                    // more row. deleteMineItem must therefore run after this insert.
                    adapter.getAllList().add(TabSelectManager.getInstance().getMineTabList().size() + 1, item);
                    TabSelectManager.getInstance().deleteMineItem(item.getBxBigContentSecondTabV59());
                    // --pos turns the adapter position into a mine index. Deleting the selected
                    // tab selects the first one, and deleting a tab before the selection moves it
                    // back by one: with selection 3 and index 1 deleted, the selection becomes 2.
                    if (TabSelectManager.getInstance().getSelectPos() == --pos) {
                        //如果删除的是已选中的,选中第一个
                        TabSelectManager.getInstance().setSelectPos(0);
                    } else if (TabSelectManager.getInstance().getSelectPos() > pos) {//否则 选中者前移一位

                        TabSelectManager.getInstance().setSelectPos(TabSelectManager.getInstance().getSelectPos() - 1);
                    }
                    TabSelectManager.getInstance().addToMore(item.getBxBigContentSecondTabV59());
                    adapter.notifyDataSetChanged();
                    BxsStatsUtils.recordClickEvent(TAG, "lm_sc", String.valueOf(item.getBxBigContentSecondTabV59().getSecondTabId()));
                }
                break;
            // Unlike selecting a tab, moving a tab from more to mine is allowed in or out of edit
            // mode.
            case 103:
                // click on a "more" item: move it to "mine"
                if (msg.obj instanceof TabItemModel) {
                    TabItemModel item = (TabItemModel) msg.obj;
                    int posMore = msg.arg1;
                    if (adapter == null || adapter.getAllList() == null || posMore >= adapter.getAllList().size()) {
                        break;
                    }
                    item.setItemType(2);

                    adapter.getAllList().remove(posMore);
                    // This insert also runs before the manager changes, so mineSize+1 is the last
                    // mine slot, just before the more header. For example, [H1,m0,m1,H3,x0,x1]
                    // with x0 removed becomes [H1,m0,m1,x0,H3,x1].
                    adapter.getAllList().add(TabSelectManager.getInstance().getMineTabList().size() + 1, item);
                    TabSelectManager.getInstance().deleteMoreItem(item.getBxBigContentSecondTabV59());
                    TabSelectManager.getInstance().addToMine(item.getBxBigContentSecondTabV59());
                    // Once more is empty, the last row is its now useless header, and it is
                    // removed.
                    if (TabSelectManager.getInstance().getMoreTabList().size() == 0) {
                        adapter.getAllList().remove(adapter.getAllList().size() - 1);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case 102:
                // drag started
                onItemMoveStart();
                break;
            // arg1 is an adapter position; a holder that is not laid out comes back null, and then
            // no drag starts.
            case 104:
                // long click on a view holder: start dragging it
                RecyclerView.ViewHolder holder = rvMine.findViewHolderForAdapterPosition(msg.arg1);
                if (holder != null) {
                    itemTouchHelper.startDrag(holder);
                }
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void initData() {
        jsonConverter = JsonConverterProvider.jsonConverter();
        mineTabs.addAll(TabSelectManager.getInstance().getMineTabList());
        items.clear();
        TabItemModel mineHeader = new TabItemModel();
        mineHeader.setItemType(1);
        items.add(mineHeader);
        for (int i = 0; i < TabSelectManager.getInstance().getMineTabList().size(); i++) {
            TabItemModel item = new TabItemModel();
            item.setItemType(2);
            item.setBxBigContentSecondTabV59(TabSelectManager.getInstance().getMineTabList().get(i));
            items.add(item);
        }
        if (TabSelectManager.getInstance().getMoreTabList().size() > 0) {
            TabItemModel moreHeader = new TabItemModel();
            moreHeader.setItemType(3);
            items.add(moreHeader);
            for (int i = 0; i < TabSelectManager.getInstance().getMoreTabList().size(); i++) {
                TabItemModel item = new TabItemModel();
                item.setItemType(4);
                item.setBxBigContentSecondTabV59(TabSelectManager.getInstance().getMoreTabList().get(i));
                items.add(item);
            }
        }
        adapter.addAllAndNotifyChanged(items, true);
    }

    @Override
    public void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvMine.setLayoutManager(layoutManager);
        // Each row's view type is its item type, read from the adapter's own list.
        adapter = new MultiRvAdapter<TabItemModel>(this, getHandler()) {
            @Override
            public int getDefItemViewType(int position) {
                return StudyTabSelectActivity.this.adapter.getAllList().get(position).getItemType();
            }
        };
        itemTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(this));
        itemTouchHelper.attachToRecyclerView(rvMine);

        adapter.addItemType(1, R.layout.item_study_tab_select_mine_header);
        adapter.addItemType(2, R.layout.item_study_tab_select_mine);
        adapter.addItemType(3, R.layout.item_study_tab_select_more_header);
        adapter.addItemType(4, R.layout.item_study_tab_select_more);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers take all 4 spans and tabs take 1, giving four tabs per row.
                int type = adapter.getDefItemViewType(position);
                // headers take the full row
                return type == 1 ? 4 : type == 3 ? 4 : 1;
            }
        });
        rvMine.setAdapter(adapter);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_close_line, this::onCloseClick);
        setCenterTitle(R.string.study_tab_select_title);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {
            if (data == null) {
                return;
            }
            boolean login = data.getBooleanExtra("isLogin",false);
            if (login) {
                commitTabList();
            } else {
                closeActivity(false);
            }

        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so closing is left to commitTabList, possibly after a network round
        // trip.
        commitTabList();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides in from the bottom; overrideCloseAnimIfShould plays the matching slide-out.
        overridePendingTransition(R.anim.slide_bottom_in,0);
    }

    @Override
    public void onItemMoveFinish() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Drag start shows every row in edit style but leaves the manager's edit mode unchanged.
     */
    public void onItemMoveStart() {
        if (!TabSelectManager.getInstance().isEditMode()) {
            if(adapter != null && adapter.getAllList() != null && adapter.getAllList().size() > 0) {
                for (int i = 0; i < adapter.getAllList().size(); i++) {
                    adapter.getAllList().get(i).setEditMode(true);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Moves the row in the adapter and the manager (indices shifted by 1 for the header), then
     * keeps the selection on the same tab. Example: with selection 2, dragging index 0 to 3 shifts
     * the selected tab back, so the selection becomes 1.
     */
    @Override
    public void onItemMoving(int fromPosition, int toPosition) {
        TabItemModel item = adapter.getAllList().get(fromPosition);
        adapter.getAllList().remove(fromPosition);
        adapter.getAllList().add(toPosition, item);
        TabSelectManager.getInstance().changeItemPos(fromPosition - 1, toPosition - 1);
        adapter.notifyItemMoved(fromPosition, toPosition);
        int selectPos = TabSelectManager.getInstance().getSelectPos();
        if (fromPosition - 1 == selectPos) {
            TabSelectManager.getInstance().setSelectPos(toPosition - 1);
        } else if (fromPosition - 1 < selectPos && toPosition - 1 >= selectPos) {
            TabSelectManager.getInstance().setSelectPos(selectPos - 1);
        } else if (fromPosition - 1 > selectPos && toPosition - 1 <= selectPos) {
            TabSelectManager.getInstance().setSelectPos(selectPos + 1);
        }
    }

    @Override
    public void overrideCloseAnimIfShould() {
        overridePendingTransition(0,R.anim.slide_bottom_out);
    }
}
