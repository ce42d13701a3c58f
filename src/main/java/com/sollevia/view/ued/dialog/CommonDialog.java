/*
 * Builds modal dialogs in two shapes from one builder: a message dialog with title, content,
 * description and one or two buttons, or a list dialog with an optional header. The builder stores
 * text, colors, pixel sizes and listeners, and create() inflates a fresh layout, finds its views,
 * applies the stored values and wires the clicks, each of which ends by dismissing the dialog.
 * Some setters check state already stored, so the order of builder calls matters. The dialog
 * itself adds optional key listeners that can consume key events before the default handling.
 */
package com.sollevia.view.ued.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sollevia.view.R;
import com.sollevia.view.utils.ViewUtils;

import java.util.List;

public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {super(context);}

    public CommonDialog(Context context, int themeResId) {super(context, themeResId);}

    public CommonDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {super(context, cancelable, cancelListener);}

    public static CommonDialogBuilder createBuilder(Context context) {
        return new CommonDialogBuilder(context);
    }

    /**
     * Default list adapter, used in list mode when setAdapter was not called; each row shows one
     * string and a divider line.
     */
    public static class CommonDialogListAdapter extends BaseAdapter{
        private LayoutInflater inflater;
        private List<String> items;

        CommonDialogListAdapter(Context context,List<String> items){
            this.items = items;
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * A null list gives an empty list view instead of failing.
         */
        @Override public int getCount() {return items == null ? 0 : items.size();}

        @Override public String getItem(int position) {return items.get(position);}

        @Override public long getItemId(int position) {return position;}

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            ListAdapterViewHolder holder;
            // Rows are recycled: a new row view gets a holder stored in its tag, and a reused one
            // reads the holder back, so findViewById runs once per row view.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.wycommondialog_list_item, parent, false);
                holder = new ListAdapterViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ListAdapterViewHolder) convertView.getTag();
            }

            String text = getItem(position);
            // The divider is shown on every row, including the last.
            holder.lineView.setVisibility(View.VISIBLE);

            holder.contentView.setText(text);

            return convertView;
        }

        static class ListAdapterViewHolder{
            TextView contentView;
            View lineView;

            ListAdapterViewHolder(View itemView){
                lineView = itemView.findViewById(R.id.view_list_item_line);
                contentView = itemView.findViewById(R.id.tv_list_item_content);
            }
        }
    }

    public static class CommonDialogBuilder {
        /**
         * These view fields are filled by each create() call and point at the views of the most
         * recently created dialog.
         */
        private LinearLayout rootLayout;
        private LinearLayout contentContainer;

        private String servicePhone;
        private TextView titleView;
        private String title;
        private int titleColor;
        private int titleSize;
        private int titleGravity;

        private TextView contentView;
        private String content;
        private int contentColor;
        private int contentSize;
        private int contentGravity;

        private TextView descView;
        private String desc;
        private int descColor;
        private int descSize;
        private int descGravity;
        /**
         * -1 means no custom background; create() only applies values above zero.
         */
        private int dialogBg = -1;

        private int negativeColor;
        private int positiveColor;
        private String negativeText;
        private String positiveText;
        private Button negativeButton;
        private Button positiveButton;
        private View dividerView;

        private View customView;

        private boolean listType;
        private boolean touchOutside;
        private boolean cancelable;
        private boolean showKeyboard;
        private boolean scrollbarEnabled;
        private List<String> listData;
        private BaseAdapter adapter;
        private OnItemSelectListener itemClickListener;
        private Context context;


        private DialogInterface.OnDismissListener dismissListener;
        private OnButtonClickListener btnListener;


        /**
         * Defaults: centered text, colors from color resources, sizes read as pixel dimensions,
         * dismissal on outside touch and back, and a no-op button listener so btnListener starts
         * out non-null.
         */
        public CommonDialogBuilder(Context context) {
            this.context = context;
            this.touchOutside = true;
            this.cancelable = true;
            this.scrollbarEnabled = true;
            this.showKeyboard = false;

            this.titleView = null;
            this.title = null;
            this.titleGravity = Gravity.CENTER;
            this.titleColor = ResourcesCompat.getColor(context.getResources(),R.color.bxs_color_text_primary_dark,null);
            this.titleSize = context.getResources().getDimensionPixelSize(R.dimen.bxs_text_size_large_2);

            this.contentView = null;
            this.content = null;
            this.contentGravity = Gravity.CENTER;
            this.contentColor = ResourcesCompat.getColor(context.getResources(),R.color.bxs_color_text_primary_dark,null);
            this.contentSize = context.getResources().getDimensionPixelSize(R.dimen.bxs_text_size_medium_2);

            this.descView = null;
            this.desc = null;
            this.descGravity = Gravity.CENTER;
            this.descColor = ResourcesCompat.getColor(context.getResources(),R.color.bxs_color_text_primary,null);
            this.descSize = context.getResources().getDimensionPixelSize(R.dimen.bxs_text_size_small_1);

            this.negativeColor = ResourcesCompat.getColor(context.getResources(),R.color.bxs_color_primary,null);
            this.positiveColor = ResourcesCompat.getColor(context.getResources(),R.color.bxs_color_primary,null);
            this.negativeText = null;
            this.positiveText = null;

            this.customView = null;

            this.listData = null;
            this.adapter = null;
            this.listType = false;

            this.dialogBg = -1;
            this.touchOutside = true;
            this.scrollbarEnabled = true;
            this.showKeyboard = false;
            itemClickListener = null;
            dismissListener = null;
            btnListener = CommonDialogBuilder::onStateChanged;
        }

        // Default button listener; does nothing.
        private static void onStateChanged(boolean isPositive){

        }
        /**
         * Switches create() to the list layout, where the title becomes the header and the
         * content, desc, custom view and button settings are not used.
         */
        public CommonDialogBuilder convertToListType(){
            this.listType = true;
            return this;
        }

        /**
         * The span covers startIndex up to endIndex, exclusive, and a tap on it passes the number
         * to ViewUtils.CallHelper.dial with the builder's context.
         */
        private SpannableString createServiceSpan(String parentStr,int startIndex,int endIndex,final String servicePhone){
            SpannableString spannableString = new SpannableString(parentStr);
            spannableString.setSpan(new ClickableSpan() {
                @Override public void onClick(View widget) {
                    ViewUtils.CallHelper.dial(context, servicePhone);
                }
            },startIndex,endIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        /**
         * The listener runs before dismiss, so it sees the dialog still showing; dismiss then
         * triggers any dismiss listener.
         */
        private void onPositiveClicked(CommonDialog dialog,View view){
            if (btnListener!= null)
                btnListener.refreshPriorityUI(true);
            dialog.dismiss();
        }

        private void onListItemClicked(CommonDialog dialog,AdapterView<?> parent, View view, int position, long id){
            // Without a listener, list taps neither dismiss nor report; with one, the dialog is
            // dismissed first and then the tapped adapter position is passed on.
            if (itemClickListener!= null) {
                dialog.dismiss();
                itemClickListener.refreshPriorityUI(position);
            }
        }

        private void onNegativeClicked(CommonDialog dialog,View view){
            if (btnListener!= null)
                btnListener.refreshPriorityUI(false);
            dialog.dismiss();
        }

        public CommonDialog create(){
            // Each call makes a new dialog and inflates a new layout, so one builder can create
            // several dialogs, though its view fields then refer to the last one.
            CommonDialog dialog = new CommonDialog(context, R.style.BxsCommonDialogStyle);
            dialog.setCanceledOnTouchOutside(touchOutside);
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(dismissListener);

            // FLAG_ALT_FOCUSABLE_IM is passed as both value and mask, turning on just that flag,
            // which changes how the window interacts with the input method.
            if (showKeyboard) {
                Window window = dialog.getWindow();
                if (window != null) {window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);}
            }
            if (listType) {
                dialog.setContentView(R.layout.wycommondialog_layout_container);
                contentContainer = dialog.findViewById(R.id.ll_dialog_container);
                // Inflating against contentContainer without attaching gives the list layout
                // params of that container type; it is attached only after removeAllViews clears
                // the container.
                View listLayout = LayoutInflater.from(context).inflate(R.layout.wycommondialog_list_layout, contentContainer, false);//匹配父容器
                TextView headView = listLayout.findViewById(R.id.tv_list_dialog_head);
                ListView listView = listLayout.findViewById(R.id.lv_list_dialog);

                // The header hides only for a null title; an empty string still shows an empty
                // header, unlike the message layout, which tests with TextUtils.isEmpty.
                headView.setVisibility(this.title == null ? View.GONE : View.VISIBLE);
                if (title != null) {headView.setText(title);}
                // An adapter from setAdapter wins over listData; the default adapter is stored
                // back in the field, so a later create() reuses it.
                if (this.adapter == null) {adapter = new CommonDialogListAdapter(this.context, listData);}
                listView.setAdapter(adapter);
                listView.setOnItemClickListener((parent, view, position, id) -> onListItemClicked(dialog, parent, view, position, id));
                listView.setVerticalScrollBarEnabled(scrollbarEnabled);
                contentContainer.removeAllViews();
                contentContainer.addView(listLayout);
            } else {
                dialog.setContentView(R.layout.wycommondialog_layout);
                rootLayout = dialog.findViewById(R.id.ll_dialog_root_view);
                titleView = dialog.findViewById(R.id.tv_dialog_base_title);
                contentContainer = dialog.findViewById(R.id.ll_content_container);
                contentView = dialog.findViewById(R.id.tv_dialog_base_content);
                descView = dialog.findViewById(R.id.tv_dialog_base_desc);
                negativeButton = dialog.findViewById(R.id.btn_dialog_base_negative);
                positiveButton = dialog.findViewById(R.id.btn_dialog_base_positive);
                dividerView = dialog.findViewById(R.id.view_dialog_base_btn_divider);

                // Sizes are applied as raw pixels, matching the pixel dimensions read in the
                // constructor and the values stored by the size setters.
                titleView.setGravity(titleGravity);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleSize);
                titleView.setTextColor(titleColor);

                contentView.setGravity(contentGravity);
                contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,contentSize);
                contentView.setTextColor(contentColor);

                descView.setGravity(descGravity);
                descView.setTextSize(TypedValue.COMPLEX_UNIT_PX,descSize);
                descView.setTextColor(descColor);

                // The default -1 and a value of 0 both keep the background defined in the layout.
                if (dialogBg > 0) {rootLayout.setBackgroundResource(dialogBg);}
                String serviceStr = context.getString(R.string.ued_common_dialog_service);
                titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(title)) {
                    // Only the first occurrence gets a clickable span, and only when a service
                    // phone was set; endIndex is start plus 2, so with the match at index 5 the
                    // span covers characters 5 and 6. LinkMovementMethod lets the span receive
                    // taps.
                    if (title.contains(serviceStr) && !TextUtils.isEmpty(servicePhone)) {
                        int startIndex = title.indexOf(serviceStr);
                        int endIndex = startIndex + 2;
                        titleView.setText(createServiceSpan(title, startIndex, endIndex, servicePhone));
                        titleView.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        titleView.setText(title);
                    }
                }

                // A custom view replaces everything in the content container, so content, desc and
                // their margins are not applied, and the container keeps the visibility it has in
                // the layout.
                if (customView != null) {
                    contentContainer.removeAllViews();
                    contentContainer.addView(customView);
                } else {
                    boolean isContentEmpty = TextUtils.isEmpty(content) && TextUtils.isEmpty(desc);
                    // The container hides only when content and desc are both null or empty.
                    contentContainer.setVisibility(isContentEmpty ? View.GONE : View.VISIBLE);

                    int mediumMargin = context.getResources().getDimensionPixelSize(R.dimen.ued_common_dialog_margin_top_medium);
                    boolean isTitleVisible = titleView.getVisibility() == View.VISIBLE;
                    LinearLayout.LayoutParams contentContainerParams = (LinearLayout.LayoutParams) contentContainer.getLayoutParams();
                    // The medium top gap applies only when a title shows above, so a dialog
                    // without a title starts its text at the container edge.
                    contentContainerParams.topMargin = isTitleVisible ? mediumMargin : 0;
                    contentContainer.setLayoutParams(contentContainerParams);

                    contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(content)) {
                        if (content.contains(serviceStr) && !TextUtils.isEmpty(servicePhone)) {
                            int startIndex = content.indexOf(serviceStr);
                            int endIndex = startIndex + 2;
                            contentView.setText(createServiceSpan(content, startIndex, endIndex, servicePhone));
                            contentView.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            contentView.setText(content);
                        }
                    }

                    int smallMargin = context.getResources().getDimensionPixelSize(R.dimen.ued_common_dialog_margin_top_small);
                    // This reads the contentView visibility set just above, so the two steps must
                    // stay in this order; desc gets the small gap only when content sits above it.
                    boolean contentViewVisible = contentView.getVisibility() == View.VISIBLE;
                    LinearLayout.LayoutParams descViewParams = (LinearLayout.LayoutParams) descView.getLayoutParams();
                    descViewParams.topMargin = contentViewVisible ? smallMargin : 0;
                    descView.setLayoutParams(descViewParams);

                    descView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(desc)) { descView.setText(desc); }
                }

                // A null negative text hides both the button and the divider, leaving a single
                // positive button; an empty string still shows an empty button.
                negativeButton.setVisibility(negativeText == null ? View.GONE : View.VISIBLE);
                if (negativeText != null) {
                    negativeButton.setTextColor(negativeColor);
                    negativeButton.setText(negativeText);
                }
                dividerView.setVisibility(negativeText == null ? View.GONE : View.VISIBLE);

                // The positive button always shows, even when setPositiveBtn was never called and
                // its text is still null.
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setTextColor(positiveColor);
                positiveButton.setText(positiveText);
                // Listeners are also set on a hidden negative button, which cannot be tapped while
                // it is GONE.
                negativeButton.setOnClickListener(view -> onNegativeClicked(dialog,view));
                positiveButton.setOnClickListener(view -> onPositiveClicked(dialog,view));
            }
            return dialog;
        }

        public CommonDialogBuilder hideScrollbarInListType(){
            this.scrollbarEnabled = false;
            return this;
        }

        public CommonDialogBuilder setAdapter(BaseAdapter adapter){
            this.adapter = adapter;
            return this;
        }

        /**
         * Null is ignored and keeps the previous listener, so btnListener stays non-null.
         */
        public CommonDialogBuilder setBtnListener(OnButtonClickListener btnListener){
            if (btnListener!= null)
                this.btnListener = btnListener;
            return this;
        }

        public CommonDialogBuilder setCancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }

        public CommonDialogBuilder setContent(String content){
            this.content = content;
            return this;
        }

        public CommonDialogBuilder setContentColor(int contentColor){
            this.contentColor = contentColor;
            return this;
        }

        /**
         * Only takes effect when setContent ran earlier with a non-null value; called before it,
         * the gravity stays centered.
         */
        public CommonDialogBuilder setContentGravity(int gravity){
            if (content != null)
                this.contentGravity = gravity;
            return this;
        }

        public CommonDialogBuilder setContentSize(int contentSize){
            // Stores the result of ViewUtils.DensityHelper.dp2px, which create() applies as
            // pixels; zero or negative input keeps the current size.
            if (contentSize > 0)
                this.contentSize = ViewUtils.DensityHelper.dp2px(this.context,contentSize);
            return this;
        }

        public CommonDialogBuilder setCustomerView(View customView){
            this.customView = customView;
            return this;
        }

        public CommonDialogBuilder setDesc(String desc){
            this.desc = desc;
            return this;
        }

        public CommonDialogBuilder setDescColor(int color){
            this.descColor = color;
            return this;
        }

        /**
         * Like setContentGravity, this is ignored unless setDesc ran earlier with a non-null
         * value.
         */
        public CommonDialogBuilder setDescGravity(int gravity){
            if (this.desc != null)
                this.descGravity = gravity;
            return this;
        }

        public CommonDialogBuilder setDescSize(int descSize){
            // Same conversion and rule as setContentSize: zero or negative input keeps the current
            // size.
            if (descSize > 0)
                this.descSize = ViewUtils.DensityHelper.dp2px(this.context,descSize);
            return this;
        }

        public CommonDialogBuilder setDialogBg(int dialogBg){
            this.dialogBg = dialogBg;
            return this;
        }

        public CommonDialogBuilder setDismissListener(DialogInterface.OnDismissListener dismissListener){
            this.dismissListener = dismissListener;
            return this;
        }

        public CommonDialogBuilder setListData(List<String> listData){
            this.listData = listData;
            return this;
        }

        public CommonDialogBuilder setNegativeBtn(String negativeText){
            this.negativeText = negativeText;
            return this;
        }

        public CommonDialogBuilder setNegativeBtnColor(int negativeColor){
            this.negativeColor = negativeColor;
            return this;
        }

        /**
         * Null is ignored and keeps any earlier listener.
         */
        public CommonDialogBuilder setOnItemClickListener(OnItemSelectListener itemClickListener){
            if (itemClickListener!= null){
                this.itemClickListener = itemClickListener;
            }
            return this;
        }

        public CommonDialogBuilder setPositiveBtn(String positiveText){
            // Null is ignored, so a null text cannot clear text set earlier.
            if (positiveText!= null) {
                this.positiveText = positiveText;
            }
            return this;
        }

        public CommonDialogBuilder setPositiveColor(int positiveColor){
            this.positiveColor = positiveColor;
            return this;
        }

        public CommonDialogBuilder setServicePhoneNum(int phoneRes){
            // The string resource is resolved at once through the builder's context.
            this.servicePhone = context.getString(phoneRes);
            return this;
        }
        public CommonDialogBuilder setServicePhoneNum(String servicePhone){
            // A null or empty number turns off the clickable span in both title and content.
            this.servicePhone = servicePhone;
            return this;
        }
        public CommonDialogBuilder setTitle(String title){
            this.title = title;
            return this;
        }

        public CommonDialogBuilder setTouchOutside(boolean touchOutside){
            this.touchOutside = touchOutside;
            return this;
        }

        public CommonDialogBuilder showKeyboard(){
            this.showKeyboard = true;
            return this;
        }
    }
    /**
     * isPositive is true for the positive button and false for the negative one.
     */
    public interface OnButtonClickListener {

        void refreshPriorityUI(boolean isPositive);
    }

    public interface OnItemSelectListener {

        /**
         * position is the adapter position of the tapped list row.
         */
        void refreshPriorityUI(final int position);
    }

    private OnKeyDownListener keyDownListener;
    private OnKeyUpListener keyUpListener;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyDownListener == null) {
            return super.onKeyDown(keyCode, event);
        }
        // When the listener returns true, short-circuit evaluation skips super.onKeyDown and the
        // event counts as handled; false falls through to the default handling.
        return keyDownListener.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyUpListener == null) {
            return super.onKeyUp(keyCode, event);
        }
        // Same rule for key-up events: returning true here skips the dialog's default key-up
        // handling.
        return keyUpListener.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    /**
     * Takes effect for the next key event; null restores the default handling.
     */
    public void setOnKeyDownLister(OnKeyDownListener keyDownListener) {this.keyDownListener = keyDownListener;}

    public void setOnKeyUpLister(OnKeyUpListener keyUpListener) {this.keyUpListener = keyUpListener;}

    public interface OnKeyDownListener {

        boolean onKeyDown(int keyCode, KeyEvent event);
    }

    public interface OnKeyUpListener {

        boolean onKeyUp(int keyCode, KeyEvent event);
    }
}
