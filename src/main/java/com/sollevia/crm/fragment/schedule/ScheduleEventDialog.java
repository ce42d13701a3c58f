/*
 * Shows a bottom sheet where the user picks schedule events from a fixed default list and from a
 * per-user list of custom names kept in preferences, then reports the picked names. show() sets
 * selection state in defaultEvents and customEvents before the dialog appears. onCreateView wires
 * two three-column grids, and onResume pushes both lists into their adapters. Custom names are
 * added through ScheduleEventAddDialog or removed by tapping in edit mode, and each change
 * rewrites the stored list for the current user. Confirm passes the selected names to the
 * callback, which is dropped on dismiss.
 */
package com.sollevia.crm.fragment.schedule;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 日程“事件”选择弹窗，包含默认事件与自定义事件，并支持选择、编辑（点击删除）与添加。 */
public class ScheduleEventDialog extends BaseDialogFragment {

    /** 选择/编辑完成后的回调，默认事件与自定义事件分别以名称列表传出。 */
    interface EventConfirmListener {
        /**
         * 事件选择确认回调。
         *
         * @param defaultSelected 选中的默认事件名称列表
         * @param customSelected 选中的自定义事件名称列表
         */
        void onEventConfirmed(List<String> defaultSelected, List<String> customSelected);
    }

    /**
     * initDefault rewrites every tag's selected flag, so state left from an earlier use of this
     * instance is replaced on each show().
     */
    private final List<ScheduleTag> defaultEvents = ScheduleDataSource.getScheduleEvents();
    /**
     * Rebuilt by updateEvents from saved plus preset names; its order is both the grid order and
     * the order written back to preferences.
     */
    private final List<ScheduleTag> customEvents = new ArrayList<>();
    private EventConfirmListener callback;
    private EventAdapter customAdapter;
    private CommonRvAdapter<ScheduleTag> defaultAdapter;
    /**
     * In edit mode a tap on a custom tile deletes it and the add tile is hidden;
     * refreshCustomAdapter copies this flag into the adapter.
     */
    private boolean editMode;
    private Unbinder unbinder;

    @BindView(R2.id.ic_event_close) IconFont icEventClose;
    @BindView(R2.id.rv_event_default) RecyclerView rvEventDefault;
    @BindView(R2.id.rv_event_custom) RecyclerView rvEventCustom;
    @BindView(R2.id.tv_event_edit) TextView tvEventEdit;
    @BindView(R2.id.btn_event_confirm) BxsCommonButton btnEventConfirm;

    /**
     * 展示该弹窗。
     *
     * @param fm 用于 {@code show} 的 FragmentManager
     * @param presetDefault 默认事件中预选的名称列表
     * @param presetCustom 自定义事件中预选的名称列表
     * @param callback 选择完成回调
     */
    public void show(FragmentManager fm,
                     List<String> presetDefault,
                     List<String> presetCustom,
                     EventConfirmListener callback) {
        // Both lists are prepared before show() so they are ready when onResume hands them to the
        // adapters.
        initDefault(presetDefault);
        initCustom(presetCustom);
        this.callback = callback;
        show(fm, "event");
    }

    /**
     * A default tag is selected only when its name is in presetSelected, and a null or empty list
     * clears every tag; for example, preset ["A"] with tags A and B leaves A on and B off.
     */
    public void initDefault(List<String> presetSelected) {
        if (presetSelected != null && !presetSelected.isEmpty()) {
            for (ScheduleTag scheduleEvent : defaultEvents) {
                if (presetSelected.contains(scheduleEvent.getName())) {
                    scheduleEvent.setSelected(true);
                } else {
                    scheduleEvent.setSelected(false);
                }
            }
        } else {
            //清空所有选中状态
            for (int i = 0; i < defaultEvents.size(); i++) {
                ScheduleTag scheduleEvent = defaultEvents.get(i);
                scheduleEvent.setSelected(false);
            }
        }
    }

    public void initCustom(List<String> presetSelected) {
        updateEvents(loadSavedCustomNames(), presetSelected);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The transparent background lets the layout's own shape show; the window then spans the
        // full screen width and 70% of its height and is pinned to the bottom, so a 2000 px tall
        // display gives a 1400 px sheet.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        super.onActivityCreated(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = (int) (dm.heightPixels * 0.7f);
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        setCancelable(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.crm_fragment_schedule_event, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // setupViews uses the bound fields, so it must run after ButterKnife.bind.
        setupViews();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapters are filled here rather than in setupViews, so the lists prepared by show()
        // appear once the view is live.
        refreshDefaultAdapter();
        refreshCustomAdapter();
    }

    private void setupViews() {
        rvEventDefault.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvEventDefault.addItemDecoration(new SpaceItemDecoration());
        // Each bind casts data to ScheduleTag; for ScheduleCustomEventItem rows it sets the stats
        // block type and a click that calls switchSelected, then runs the base binding.
        defaultAdapter = new CommonRvAdapter(getContext(), R.layout.crm_item_schedule_event_custom) {
            @Override
            protected void bindDataToView(ListItem item, Object data) {
                bindTag(item, (ScheduleTag) data);
            }

            protected void bindTag(ListItem<ScheduleTag> item, ScheduleTag data) {
                if (item instanceof ScheduleCustomEventItem) {
                    ScheduleCustomEventItem customEventItem = (ScheduleCustomEventItem) item;
                    customEventItem.setBlockType("bfsj");
                    customEventItem.setOnClickListener(v -> toggleSelected(customEventItem, v));
                }
                super.bindDataToView(item, data);
            }

            private void toggleSelected(ScheduleCustomEventItem customEventItem, View v) {
                customEventItem.switchSelected();
            }
        };
        rvEventDefault.setAdapter(defaultAdapter);
        rvEventCustom.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvEventCustom.addItemDecoration(new SpaceItemDecoration());
        customAdapter = new EventAdapter(getContext());
        rvEventCustom.setAdapter(customAdapter);
        // Each new view starts outside edit mode.
        editMode = false;
        updateEditButton(editMode);
        tvEventEdit.setOnClickListener(this::onEditClick);
        btnEventConfirm.setOnClickListener(this::onConfirmClick);
        icEventClose.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void refreshDefaultAdapter() {
        if (defaultAdapter != null) {
            defaultAdapter.addAllAndNotifyChanged(defaultEvents, true);
        }
    }

    private void refreshCustomAdapter() {
        if (customAdapter != null) {
            // The adapter keeps its own flag, so it must be updated before the list is handed over
            // again, or the item count and add tile would not match the mode.
            customAdapter.editMode = editMode;
            customAdapter.addAllAndNotifyChanged(customEvents, true);
        }
    }

    private void onEditClick(View v) {
        editMode = !editMode;
        updateEditButton(editMode);
        refreshCustomAdapter();
    }

    private void updateEditButton(boolean editMode) {
        tvEventEdit.setText(editMode ? R.string.crm_schedule_visit_event_edit_cancel : R.string.crm_schedule_visit_event_edit);
        // With no custom events there is nothing to edit, so the toggle is hidden.
        tvEventEdit.setVisibility(customEvents.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void onConfirmClick(View v) {
        List<String> defSelected = getSelectedNames(defaultEvents);
        List<String> customSelected = getSelectedNames(customEvents);
        // With nothing selected in either list, a toast is shown, the callback is not called and
        // the dialog stays open.
        if (defSelected.isEmpty() && customSelected.isEmpty()) {
            BxsToastUtils.showShortToast(R.string.crm_schedule_visit_event_no_selected);
            return;
        }
        // The callback runs before dismiss, because onDismiss clears it.
        if (callback != null) callback.onEventConfirmed(defSelected, customSelected);
        dismiss();
    }

    private List<String> getSelectedNames(List<ScheduleTag> events) {
        List<String> result = new ArrayList<>();
        // Null or empty input yields an empty list, never null; null entries are skipped.
        if (events == null || events.isEmpty()) return result;
        for (ScheduleTag event : events) {
            if (event != null && event.isSelected()) {
                result.add(event.getName());
            }
        }
        return result;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        onDialogDismissed(dialog);
    }

    private void onDialogDismissed(DialogInterface dialog) {
        // A later show() must pass a new listener.
        callback = null;
    }

    /**
     * Splits m pixels of gap across the columns as left (column−1)·m/c and right (c−column)·m/c;
     * with c = 3 and m = 27, column 1 gets 0/18, column 2 gets 9/9 and column 3 gets 18/0.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int m = SizeUtils.dp2px(9.0F);
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                int c = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                int p = parent.getChildLayoutPosition(view);
                int cp = p % c + 1;
                int l = (cp - 1) * m / c;
                int ce = (c - cp) * m / c;
                // t is m once (p+1)/c reaches 1, that is from position c−1 on; with c = 3,
                // positions 0 and 1 get 0 and positions from 2 on get m.
                int t = ((p + 1) / c < 1) ? 0 : m;
                int b = 0;
                // Rect.set takes left, top, right, bottom, so the top offset is always 0 and t is
                // applied at the bottom.
                outRect.set(l, b, ce, t);
            }
        }
    }

    /**
     * Outside edit mode one add tile follows the events, so the position count is the event count
     * plus one.
     */
    class EventAdapter extends BasicRvAdapter<ScheduleTag> {
        private boolean editMode;

        EventAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public int getItemCount() {
            //编辑事件不显示+ 按钮
            int addButtonCount = editMode ? 0 : 1;
            return super.getItemCount() + addButtonCount;
        }

        @Override
        public int getDefItemViewType(int position) {
            //编辑事件不显示+ 按钮
            if (editMode) {
                return 0;
            }
            // The last position is the add tile (type 1); every other position is an event tile
            // (type 0).
            if (position == getItemCount() - 1) {
                return 1;
            }
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == 1) {
                view = LayoutInflater.from(mContext).inflate(R.layout.crm_item_schedule_event_custom_add,  parent, false);
                // 宽度固定为自定义事件项的宽度
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // The add tile takes the static item width so it lines up with the event tiles.
                lp.width = ScheduleCustomEventItem.itemWidth;
                view.setLayoutParams(lp);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.crm_item_schedule_event_custom, parent, false);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder == null) return;
            // Event tiles are ScheduleCustomEventItem views; any other view is the add tile.
            if (holder.itemView instanceof ScheduleCustomEventItem) {
                ScheduleCustomEventItem item = (ScheduleCustomEventItem) holder.itemView;
                item.setFirst(position == 0);
                item.setPosition(position);
                // Outside edit mode the last position belongs to the add tile, so no event tile is
                // marked last there.
                item.setLast(position == getItemCount() - 1);
                item.setIsEditMode(editMode, null);
                item.attachData(getItem(position));
                // The position is captured at bind time and used as the index into customEvents
                // when deleting.
                item.setOnClickListener(v -> onItemClick(position, item, v));
            } else {
                holder.itemView.setOnClickListener(this::onAddClick);
            }
        }

        private void onItemClick(int position, ScheduleCustomEventItem item, View v) {
            if (editMode) {
                removeCustomEvent(position);
            } else {
                item.switchSelected();
            }
        }

        private void onAddClick(View v) {
            // The add dialog receives the current custom tags; the chosen name comes back through
            // the lambda.
            ScheduleEventAddDialog dialog = new ScheduleEventAddDialog().setCurrentCustom(getAllList());
             dialog.show(getChildFragmentManager(), newName -> {
                addCustomEvent(newName);
            });
        }
    }

    /**
     * New names are added selected and saved at once; updateEditButton shows the edit toggle once
     * the first custom event exists.
     */
    private void addCustomEvent(String s) {
        ScheduleTag customEvent = new ScheduleTag("custom", s, true);
        customEvents.add(customEvent);
        saveCustomNames();
        updateEditButton(editMode);
        refreshCustomAdapter();
    }

    private void removeCustomEvent(int position) {
        // Removes by index; adapter positions match customEvents because the event tiles come
        // first.
        customEvents.remove(position);
        saveCustomNames();
        // Deleting the last custom event leaves edit mode, so the add tile returns.
        if (customEvents.isEmpty()) {
            //自定义日程没了，退出编辑模式
            editMode = false;
        }
        updateEditButton(editMode);
        refreshCustomAdapter();
    }

    /**
     * Saved names go in unselected, then preset names set true and any unsaved ones are appended;
     * LinkedHashMap keeps first-seen order and collapses duplicates. For example, saved [A, B]
     * with preset [B, C] gives A off, B on, C on, and the merged list is then saved.
     */
    private void updateEvents(List<String> saved, List<String> presetSelected) {
        //保留自定义选中状态
        Map<String, Boolean> customsMap = new LinkedHashMap<>();
        if (saved != null) {
            for (String s : saved) {
                if (s == null) continue;
                customsMap.put(s, false);
            }
        }
        if (presetSelected != null) {
            for (String s : presetSelected) {
                if (s == null) continue;
                customsMap.put(s, true);
            }
        }
        customEvents.clear();
        for (String name : customsMap.keySet()) {
            customEvents.add(new ScheduleTag("custom", name, customsMap.get(name)));
        }
        saveCustomNames();
    }

    /**
     * 从本地偏好读取当前用户保存的自定义事件名称。
     *
     * @return 自定义事件名称列表；无数据返回 null
     */
    private List<String> loadSavedCustomNames() {
        List<String> saved = null;
        BXSalesUser userBean = BxSalesUserManager.getInstance().getBXSalesUser();
        // Without a current user there is no key, so null is returned.
        Long userId = (userBean != null) ? userBean.getUserId() : null;

        Preference<Map<Long, List<String>>> preference =
                GlobalPreferencesManager.getInstance().getCrmScheduleEventPreference();
        if (preference != null) {
            Map<Long, List<String>> cache = preference.get();
            if (cache != null && userId != null) {
                // Null also results when the preference, the stored map or this user's entry is
                // missing; updateEvents treats null as no saved names.
                saved = cache.get(userId);
            }
        }
        return saved;
    }

    /**
     * 保存自定义事件名称到本地偏好（按用户维度）。
     */
    private void saveCustomNames() {
        BXSalesUser userBean = BxSalesUserManager.getInstance().getBXSalesUser();
        Long userId = (userBean != null) ? userBean.getUserId() : null;

        Preference<Map<Long, List<String>>> preference =
                GlobalPreferencesManager.getInstance().getCrmScheduleEventPreference();
        // Reads the whole user-keyed map, replaces only this user's entry and writes the map back;
        // with no user id nothing is written.
        if (preference != null) {
            Map<Long, List<String>> cache = preference.get();
            if (cache == null) {
             cache = new HashMap<>(3);
            }
            if (userId != null) {
                List<String> names = new ArrayList<>();
                for (ScheduleTag tag : customEvents) {
                    if (tag != null) {
                        names.add(tag.getName());
                    }
                }
                cache.put(userId, names);
                preference.set(cache);
            }
        }
    }
}
