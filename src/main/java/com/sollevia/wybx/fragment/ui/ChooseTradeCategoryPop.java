/*
 * Shows a full-screen popup with a grid of insurance product categories and stores the user's pick
 * in the CategoryManager singleton, which also serves the list and notifies this popup through
 * setCategory. showPop opens the window, syncs the local selection from the manager and loads the
 * list. It posts the list to CategoryHandler, which copies it into categories and refreshes the
 * grid, and then slides the panel down while fading the root in. dismiss runs the reverse
 * animation and closes the window only when the slide ends.
 */
package com.sollevia.wybx.fragment.ui;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.sales.BXInsuranceProductCategory;
import com.sollevia.wybx.R;
import com.sollevia.wybx.listener.CategoryListener;
import com.sollevia.wybx.manage.CategoryManager;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooseTradeCategoryPop extends PopupWindow implements CategoryListener {
    /**
     * Log tag, also used by the static handler class.
     */
    public static final String TAG = ChooseTradeCategoryPop.class.getSimpleName();

    /**
     * Used for inflation, resources, toasts and the decor view used for API 24 positioning.
     */
    public Activity activity;

    /**
     * Panel that slides vertically in the show and dismiss animations.
     */
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * 险类副本
     */
    private List<BXInsuranceProductCategory> categories;
    /**
     * 选中的险类
     */
    private BXInsuranceProductCategory choseCategory;
    /**
     * Created once in the constructor and used by CategoryAdapter to inflate cells.
     */
    private LayoutInflater inflater;

    /**
     * 险类适配器
     */
    private CategoryAdapter adapter;
    /**
     * Created after initView; all list updates go through it.
     */
    private CategoryHandler handler;
    /**
     * Grid of categories; filled from ButterKnife and then looked up again by id in initView.
     */
    @BindView(R.id.gridview_pop_company)
    GridView gridViewPopCompany;

    /**
     * Receives numeric error types from the handler and from showEmptyError.
     */
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    /**
     * Slide distance in pixels, set to 240dp on the first showPop. Until then it is 0, so a
     * dismiss before any show has no slide. At a density of 3 it is 720 pixels.
     */
    private int offsetHeight;

    /**
     * Root view; it is faded in and out, and taps that reach it close the popup.
     */
    private View contentView;

    public ChooseTradeCategoryPop(Activity activity) {
        this(activity, null);
    }

    /**
     * A null or empty list becomes a new ArrayList. Unlike the company popup, nothing is loaded
     * here; loading starts in showPop.
     */
    public ChooseTradeCategoryPop(Activity activity, List<BXInsuranceProductCategory> categories) {
        super(activity);
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        if (null == categories || 0 == categories.size()) {
            this.categories = new ArrayList<>();
        } else {
            this.categories = categories;
        }
        initView();
        handler = new CategoryHandler(this);
        registerWatcher();

    }

    /**
     * Returns the manager's list, with null meaning a load failure.
     */
    private List<BXInsuranceProductCategory> loadCategories(boolean isCache) {
        return CategoryManager.getInstance().getCategories(isCache);
    }

    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.fragment_insurance_category_pop, null);
        ButterKnife.bind(this, contentView);
        gridViewPopCompany = (GridView) contentView.findViewById(R.id.gridview_pop_company);
        adapter = new CategoryAdapter();
        gridViewPopCompany.setAdapter(adapter);
        gridViewPopCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                choseCategory = categories.get(position);
                saveChoseCategory(choseCategory);
                adapter.notifyDataSetChanged();
                dismiss();
            }
        });
        // Taps on the root that no child consumes start the animated dismiss.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
            }
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Animation style 0 turns off the window animation, since the show and dismiss motion is
        // done with view animators.
        setAnimationStyle(0);
    }

    private void sendMessage(int type, Object object) {
        Message msg = handler.obtainMessage();
        msg.what = type;
        msg.obj = object;
        msg.sendToTarget();
    }

    private void saveChoseCategory(BXInsuranceProductCategory category) {
        CategoryManager.getInstance().setChoseCategory(category);
    }

    /**
     * Copies the manager's stored choice into choseCategory when there is none locally or the
     * category ids differ. Example: local id 3 and stored id 8 gives the stored one. If the local
     * id is null, the local choice is kept.
     */
    private void syncChoseCategory() {
        BXInsuranceProductCategory category = getChoseCategory();
        if (category != null) {
            if (choseCategory == null) choseCategory = category;
            else if (choseCategory.getCategoryId() != null &&
                    !choseCategory.getCategoryId().equals(category.getCategoryId())) choseCategory = category;
        }
    }

    /**
     * Refreshes the grid and sets error type 3 on the error layout.
     */
    private void showEmptyError() {
        adapter.notifyDataSetChanged();
        errorLayout.setErrorType(3);
    }

    /**
     * Adds this popup to the manager's watchers so setCategory receives new lists.
     */
    private void registerWatcher() {
        CategoryManager.getInstance().addCategoriesWatcher(this);
    }

    private void unregisterWatcher() {
        CategoryManager.getInstance().removeCategoriesWatcher(this);
    }

    private BXInsuranceProductCategory getChoseCategory() {
        return CategoryManager.getInstance().getChoseCategory();
    }

    /**
     * Starts from translation 0 and slides the panel up by offsetHeight over 300 ms while fading
     * the root to 0. The window is closed only in dismissListener when the slide ends, so a second
     * call mid-animation restarts it from 0.
     */
    @Override
    public void dismiss() {
        llContainer.setTranslationY(0);
        ViewPropertyAnimator translationAnimator = llContainer
                .animate()
                .translationY(-offsetHeight)
                .setDuration(300)
                .setListener(dismissListener);
        contentView.setAlpha(1f);
        ViewPropertyAnimator alphaAnimator = contentView.animate()
                .alpha(0)
                .setDuration(300);
        // withLayer needs API 16; it draws both views in a hardware layer for the length of the
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            translationAnimator.withLayer();
            alphaAnimator.withLayer();
        }
        translationAnimator.start();
        alphaAnimator.start();
    }

    /**
     * Unregistration happens only at finalization, at an unspecified time after the popup becomes
     * unreachable.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        unregisterWatcher();
    }

    /**
     * Forwards to the manager, which handles all of its callbacks.
     */
    public void removeAllCallback() {
        CategoryManager.getInstance().removeAllCallback();
    }

    /**
     * Manager callback; the list is posted as a type 1 message and applied on the handler's
     * thread.
     */
    @Override
    public void setCategory(List<BXInsuranceProductCategory> categories) {
        LogUtils.e(TAG, "callback to send message handling adapter");
        sendMessage(1, categories);
    }

    /**
     * 显示popupwindow
     */
    public void showPop(View anchor, boolean isCache) {
        // On API 24 the popup is placed at the anchor's bottom edge in window coordinates (anchor
        // y 150, height 48 gives 198); otherwise it drops down under the anchor.
        if (android.os.Build.VERSION.SDK_INT == 24) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            View decorView = activity.getWindow().getDecorView();
            int statusBarHeight = location[1];
            int bottomPosition = anchor.getHeight() + statusBarHeight;
            if (!(this instanceof PopupWindow)) {
                showAtLocation(decorView, Gravity.NO_GRAVITY, 0, bottomPosition);//在顶部内容区下面显示,覆盖掉
            } else {
                VdsAgent.showAtLocation((PopupWindow) this, decorView, Gravity.NO_GRAVITY, 0, bottomPosition);
            }
        } else {
            if (!(this instanceof PopupWindow)) {
                showAsDropDown(anchor);
            } else {
                VdsAgent.showAsDropDown((PopupWindow) this, anchor);
            }
        }
        // Computed once, after the window is shown, so dismiss always has a slide distance
        // afterwards.
        if (offsetHeight <= 0) offsetHeight = SizeUtils.dp2px(240.0F);
        syncChoseCategory();
        // This local shadows the categories field; the field changes only when the handler
        // processes the posted message.
        List<BXInsuranceProductCategory> categories = loadCategories(isCache);
        if (categories != null) {
            LogUtils.e(TAG, "send message to handle adapter");
            sendMessage(1, categories);
        } else {
            LogUtils.e(TAG, "send message to handle error layout: network vp_loading");
            WyToastUtils.showToast(activity, activity.getResources().getString(R.string.network_error));
        }

        // The panel starts at -offsetHeight and the root at alpha 0, then both animate to rest
        // over 300 ms. setListener(null) clears dismissListener, which persists on the view's
        // reused animator, so the end of this slide does not close the window.
        if (offsetHeight > 0) {
            llContainer.setTranslationY(-offsetHeight);
            ViewPropertyAnimator translationAnimator = llContainer
                    .animate()
                    .translationY(0)
                    .setDuration(300)
                    .setListener(null);
            contentView.setAlpha(0f);
            ViewPropertyAnimator alphaAnimator = contentView.animate()
                    .alpha(1f)
                    .setDuration(300);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                translationAnimator.withLayer();
                alphaAnimator.withLayer();
            }
            translationAnimator.start();
            alphaAnimator.start();
        }
    }

    /**
     * Closes the window once the dismiss slide ends; the other callbacks do nothing.
     */
    private Animator.AnimatorListener dismissListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Calls PopupWindow.dismiss directly, skipping the animated override, which would
            // otherwise start the slide again.
            ChooseTradeCategoryPop.super.dismiss();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };


    /**
     * Keeps a cell's text view in its tag so recycled cells skip findViewById.
     */
    class CategoryItemHolder {
        TextView textView;
    }


    /**
     * Runs list updates on the looper of the thread that built the popup; it keeps that popup in
     * popup.
     */
    private static class CategoryHandler extends Handler {
        private ChooseTradeCategoryPop popup;

        public CategoryHandler(ChooseTradeCategoryPop popup) {
            WeakReference<ChooseTradeCategoryPop> weakReference = new WeakReference<ChooseTradeCategoryPop>(popup);
            this.popup = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages arriving while the window is hidden are dropped; showPop posts only after
            // showing, so its own message is processed.
            if (!popup.isShowing()) {
                return;
            }
            super.handleMessage(msg);
            int type = msg.what;
            switch (type) {
                case 0:
                    // Type 0 expects an Integer error type in obj.
                    popup.errorLayout.setErrorType((Integer) msg.obj);
                    break;
                case 1:
                    List<BXInsuranceProductCategory> categories;
                    // msg.obj 应为 List<BXInsuranceProductCategory> 类型
                    if (!(msg.obj instanceof List)) {
                        // A null or non-list payload sets error type 0.
                        popup.errorLayout.setErrorType(0);
                        break;
                    }

                    // Only the first element's type is checked. An empty list passes and clears
                    // the grid.
                    if (((List<?>) msg.obj).size() != 0 && !(((List<?>) msg.obj).get(0) instanceof BXInsuranceProductCategory)) {
                        popup.errorLayout.setErrorType(0);
                        break;
                    }
                    categories = (List<BXInsuranceProductCategory>) msg.obj;
                    if (categories == null) {
                        LogUtils.e(ChooseTradeCategoryPop.TAG, "get companies error, is null");
                    } else {
                        // Refilled in place so the adapter keeps reading the same list object.
                        popup.categories.clear();
                        popup.categories.addAll(categories);
                        popup.showEmptyError();
                    }
                    break;
            }
        }
    }


    /**
     * 选择险种的适配器
     */
    private class CategoryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads the outer list live; its size bounds the positions used by the click listener.
            return categories.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null when the list is empty; getView then leaves the cell as it was.
            return categories != null && categories.size() != 0 ? categories.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Every id is 0; clicks use position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            BXInsuranceProductCategory category = (BXInsuranceProductCategory) getItem(position);
            CategoryItemHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_display_pop_company, container, false);
                holder = new CategoryItemHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.tv_company);
                convertView.setTag(holder);
            } else {
                holder = (CategoryItemHolder) convertView.getTag();
            }

            if (holder != null && category != null) {
                holder.textView.setText(category.getName() != null ? category.getName() : "");
                // A null category id is set to 0 on the model object, so every id-less category
                // shares id 0.
                if (category.getCategoryId() == null) {
                    category.setCategoryId(0L);
                }
                // A cell is highlighted only when both ids are non-null and equal. Otherwise it
                // gets the normal selector, which also resets recycled cells.
                if (choseCategory != null && category.getCategoryId() != null) {
                    if (category.getCategoryId().equals(choseCategory.getCategoryId())) {
                        holder.textView.setTextColor(activity.getResources().getColor(R.color.pop_item_text_selected));
                        holder.textView.setBackgroundResource(R.drawable.bg_pop_item_selected);
                    } else {
                        holder.textView.setTextColor(activity.getResources().getColorStateList(R.color.pop_item_text_selector));
                        holder.textView.setBackgroundResource(R.drawable.bg_pop_item_selector);
                    }
                } else {
                    holder.textView.setTextColor(activity.getResources().getColorStateList(R.color.pop_item_text_selector));
                    holder.textView.setBackgroundResource(R.drawable.bg_pop_item_selector);
                }
            }
            return convertView;
        }
    }
}
