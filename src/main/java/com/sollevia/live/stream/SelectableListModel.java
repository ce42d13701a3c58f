/*
 * Configuration for a selectable list: display settings such as title, button label, tips, height,
 * empty-state resources and a choose flag, plus the item list and an adapter filled from that list
 * when the model is built. Selection state lives in the items themselves. setSelectByPosition
 * marks exactly one item and refreshes the adapter, and getSelectData returns the first item
 * marked. getData reads from the adapter, while the selection methods read dataList, so the two
 * views of the data can drift apart after setDataList.
 */
package com.sollevia.live.stream;

import android.content.Context;
import android.os.Handler;

import com.sollevia.live.stream.item.SelectableItem;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;

/**
 * @des 可选列表的配置数据类
 */
public class SelectableListModel<D extends SelectableItem> {
    /**
     * Height in dp; it stays 0 unless it is set.
     */
    private int outsideHeightDp;
    private String titleName;
    private Context context;
    private String actionBtnName;
    private String tipsInfo;
    /**
     * Both resource ids are 0 until setEmptyRes is called.
     */
    private int emptyStringResId;
    private int emptyDrawableResId;
    private boolean canChoose;
    private List<D> dataList;
    private CommonRvAdapter<D> adapter;

    /**
     * The adapter is built from the layout id and handler and filled from dataList right away; the
     * true flag is passed to addAllAndNotifyChanged as it stands.
     */
    public SelectableListModel(Context context, List<D> dataList, int layoutId, Handler handler) {
        this.context = context;
        this.dataList = dataList;
        this.adapter = new CommonRvAdapter<D>(context, layoutId, handler);
        this.adapter.addAllAndNotifyChanged(dataList, true);
    }

    public int getOutsideHeightDp() {
        return outsideHeightDp;
    }

    public CommonRvAdapter<D> getAdapter() {
        return adapter;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setOutsideHeightDp(int outsideHeightDp) {
        this.outsideHeightDp = outsideHeightDp;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getActionBtnName() {
        return actionBtnName;
    }

    public void setActionBtnName(String actionBtnName) {
        this.actionBtnName = actionBtnName;
    }

    public boolean isCanChoose() {
        return canChoose;
    }

    public void setCanChoose(boolean canChoose) {
        this.canChoose = canChoose;
    }

    public List<D> getDataList() {
        return dataList;
    }

    /**
     * This replaces only the list used for selection. The adapter keeps the items it was given in
     * the constructor, so getData still returns those.
     */
    public void setDataList(List<D> dataList) {
        this.dataList = dataList;
    }

    public String getTipsInfo() {
        return tipsInfo;
    }

    public void setTipsInfo(String tipsInfo) {
        this.tipsInfo = tipsInfo;
    }

    /**
     * Returns null when position is at or beyond the adapter's item count, for example position 3
     * with 3 items.
     */
    public D getData(int position) {
        if (adapter != null && position < adapter.getItemCount()) {
            return adapter.getItem(position);
        }
        return null;
    }

    public void setEmptyRes(int emptyStringResId, int emptyDrawableResId) {
        this.emptyStringResId = emptyStringResId;
        this.emptyDrawableResId = emptyDrawableResId;
    }

    public int getEmptyStringResId() {
        return emptyStringResId;
    }

    public int getEmptyDrawableResId() {
        return emptyDrawableResId;
    }

    /**
     * Scans in list order and returns the first selected item, or null when none is selected;
     * dataList must be non-null here.
     */
    public D getSelectData() {
        for (int i = 0; i < dataList.size(); i++) {
            D productItem = dataList.get(i);
            if (productItem.isSelected()) {
                return productItem;
            }
        }
        return null;
    }

    /**
     * With 3 items and position 1, the flags become false, true, false. An out-of-range position
     * or a null list leaves all flags unchanged, but the adapter is still notified.
     */
    public void setSelectByPosition(int position) {
        if (dataList != null && position < dataList.size()) {
            for (int i = 0; i < dataList.size(); i++) {
                D item = dataList.get(i);
                if (i == position) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
