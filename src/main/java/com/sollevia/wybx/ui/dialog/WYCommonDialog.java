/*
 * Builds one of three kinds of themed dialog through the nested Builder: a caller's custom view
 * placed in a container, a list, or a standard layout with title, content, two description lines
 * and two buttons. Setters only record values, and create inflates the chosen layout, applies them
 * and wires clicks that notify the builder's listeners and dismiss. A custom view takes precedence
 * over list mode, and the standard layout is used only when neither is set. In the standard
 * layout, STR_SERVER inside the title, content or bottom description can become a tappable span
 * that dials a number from resources.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.fragment.ui.ClickListenerSpan;

import java.util.List;

/**
 * 这是一个公用的dialog类
 */
public class WYCommonDialog extends Dialog {

    /**
     * Marker searched for in the title, content and bottom description. Only its first occurrence
     * gets the clickable span.
     */
    private static final String STR_SERVER = "客服";


    /**
     * 建构函数中的构造参数都是使用builder来设置
     *
     * @param context context
     */
    public WYCommonDialog(Context context) {
        super(context);
    }

    /**
     * create uses this constructor with R.style.MyDialogStyle.
     */
    public WYCommonDialog(Context context, int theme) {
        super(context, theme);
    }

    public WYCommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    // 创建建造者
    public static Builder createBuilder(Context context) {
        // Each call returns a new builder with default styles, so settings never carry over
        // between callers.
        return new Builder(context);
    }

    /**
     * Holds every setting until create. The view fields at the end are reassigned on each create
     * call and refer only to the dialog built last, so one builder can be reused but keeps no
     * references to earlier dialogs.
     */
    public static class Builder {
        private Context mContext;
        /**
         * These Boolean fields are unboxed in create, so they must stay non-null. That includes
         * values passed to setCancelable and setTouchOutside.
         */
        private Boolean isCancelable = true;
        private Boolean isShowScrollbar = true;
        private Boolean isShowKeyboard = false;

        // title 相关
        private String mTitleStr;
        /**
         * Text sizes in this builder are stored in pixels, already converted from dp by
         * SizeUtils.dp2px at the time they are set.
         */
        private int mTitleGravity;
        private int mTitleColor;
        private int mTitleSize;

        // 内容相关
        private String mContentStr;
        private int mContentGravity;
        private int mContentColor;
        private int mContentSize;

        // 描述相关
        private String mDescStr;
        private int mDescGravity;
        private int mDescColor;
        private int mDescSize;

        // 底部描述相关
        private String mBottomDescStr;
        private int mBottomDescGravity;
        private int mBottomDescColor;
        private int mBottomDescSize;

        // 可点击的字符串相关
        private Boolean isContentClickable;

        // 取消按钮相关
        private String mNegativeStr;
        private int mNegativeColor;

        // 确认按钮按钮相关
        private String mPositiveStr;
        private int mPositiveColor;

        // 自定义view
        private View mCustomerView;

        // list相关
        private List<String> mListData;
        /**
         * List mode is used only when no custom view is set, and then the mListData or mAdapter
         * below fills the rows.
         */
        private Boolean isListType;
        private BaseAdapter mAdapter;

        // 自定义listener
        private PriorityListener listener;

        // 自定义listView中item的刷新事件
        private PriorityListListener itemClickListener;

        // 点击外部是否取消
        private Boolean isCanTouchOutside;

        /**
         * Views of the standard layout, filled only when create takes that branch. llContainer is
         * filled in the other two branches.
         */
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvDesc;
        private TextView tvBottomDesc;
        private Button btnNegative;
        private Button btnPositive;
        private LinearLayout llContainer;
        private View divider;


        /**
         * Defaults: no texts at all, centred title, content and bottom description, left-aligned
         * description, and sizes of 17, 15, 12 and 12 dp converted to px here. A size setter
         * replaces a default with its own converted value.
         */
        public Builder(Context context) {
            mContext = context;

            mTitleStr = null;
            mTitleGravity = Gravity.CENTER;
            mTitleColor = Color.parseColor("#333333");
            mTitleSize = SizeUtils.dp2px(17);

            mContentStr = null;
            mContentGravity = Gravity.CENTER;
            mContentColor = Color.parseColor("#333333");
            mContentSize = SizeUtils.dp2px(15);

            mDescStr = null;
            mDescGravity = Gravity.LEFT;
            mDescColor = Color.parseColor("#666666");
            mDescSize = SizeUtils.dp2px(12);

            mBottomDescStr = null;
            mBottomDescGravity = Gravity.CENTER;
            mBottomDescColor = Color.parseColor("#666666");
            mBottomDescSize = SizeUtils.dp2px(12);

            mNegativeColor = Color.parseColor("#0087fb");
            mPositiveColor = Color.parseColor("#0087fb");

            mNegativeStr = null;
            mPositiveStr = null;

            mCustomerView = null;

            mListData = null;
            mAdapter = null;
            isListType = false;
            isCanTouchOutside = true;
            isContentClickable = false;
            isShowScrollbar = true;
            isShowKeyboard = false;
            itemClickListener = null;

            // No-op default so the button handlers always have a listener to call. setBtnListener
            // ignores null, so this default is replaced only by a real listener.
            listener = new PriorityListener() {
                @Override
                public void refreshPriorityUI(boolean isSure) {

                }
            };
        }

        // 设置title
        public Builder setTitle(String title) {
            mTitleStr = title;
            return this;
        }

        // 设置title的gravity
        public Builder setTitleGravity(int gravity) {
            // Order rule: the gravity is kept only if setTitle was already called with non-null
            // text. For example, setTitleGravity(Gravity.LEFT) followed by setTitle("x") leaves
            // the title centred.
            if (null != mTitleStr) {
                mTitleGravity = gravity;
            }
            return this;
        }

        // 设置title的color
        public Builder setTitleColor(int color) {
            mTitleColor = color;
            return this;
        }

        // 设置title的size
        public Builder setTitleSize(int size) {
            // Sizes of 0 or less are ignored. The value from SizeUtils.dp2px is later applied as a
            // pixel text size.
            if (size > 0) {
                mTitleSize = SizeUtils.dp2px(size);
            }
            return this;
        }

        // 设置content
        public Builder setContent(String content) {
            mContentStr = content;
            return this;
        }

        // 设置content的gravity
        public Builder setContentGravity(int gravity) {
            if (null != mContentStr) {
                mContentGravity = gravity;
            }
            return this;
        }

        // 设置content的color
        public Builder setContentColor(int color) {
            mContentColor = color;
            return this;
        }

        // 设置content的size
        public Builder setContentSize(int size) {
            // For example, setContentSize(15) restores the default, while 0 or a negative size
            // keeps the current value.
            if (size > 0) {
                mContentSize = SizeUtils.dp2px(size);
            }
            return this;
        }

        // 设置desc
        public Builder setDesc(String desc) {
            mDescStr = desc;
            return this;
        }

        // 设置desc的gravity
        public Builder setDescGravity(int gravity) {
            // Same order rule as the title: call setDesc before setDescGravity.
            if (null != mDescStr) {
                mDescGravity = gravity;
            }
            return this;
        }

        // 设置desc的color
        public Builder setDescColor(int color) {
            mDescColor = color;
            return this;
        }

        // 设置desc的size
        public Builder setDescSize(int size) {
            if (size > 0) {
                mDescSize = SizeUtils.dp2px(size);
            }
            return this;
        }

        // 设置bottomDesc
        public Builder setBottomDesc(String bottomDesc) {
            mBottomDescStr = bottomDesc;
            return this;
        }

        // 设置bottomDesc的gravity
        public Builder setBottomDescGravity(int gravity) {
            // Same order rule: call setBottomDesc before setBottomDescGravity.
            if (null != mBottomDescStr) {
                mBottomDescGravity = gravity;
            }
            return this;
        }

        // 设置bottomDesc的color
        public Builder setBottomDescColor(int color) {
            mBottomDescColor = color;
            return this;
        }

        // 设置bottomDesc的size
        public Builder setBottomDescSize(int size) {
            if (size > 0) {
                mBottomDescSize = SizeUtils.dp2px(size);
            }
            return this;
        }

        // 设置取消按钮的文字颜色
        public Builder setNegativeBtnColor(int color) {
            mNegativeColor = color;
            return this;
        }

        // 设置取消按钮的文字
        public Builder setNegativeBtn(String text) {
            // Leaving this null hides the negative button and its divider in the standard layout.
            mNegativeStr = text;
            return this;
        }

        // 设置确定按钮文字的颜色
        public Builder setPositiveColor(int color) {
            mPositiveColor = color;
            return this;
        }

        // 设置确定按钮的文字
        public Builder setPositiveBtn(String text) {
            // Null is ignored. If this is never called, mPositiveStr stays null and the positive
            // button is still shown, with empty text.
            if (null != text) {
                mPositiveStr = text;
            }
            return this;
        }

        // 设置本dialog是否可以被取消,默认是true
        public Builder setCancelable(Boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        // 设置本dialog是否可以被点击外部取消，默认是true
        public Builder setTouchOutside(Boolean isCanTouchOutside) {
            // Applied through setCanceledOnTouchOutside on every dialog that create builds,
            // whatever its mode.
            this.isCanTouchOutside = isCanTouchOutside;
            return this;
        }

        // 设置自定义的view
        public Builder setCustomerView(View customerView) {
            // A non-null view makes create use the container layout and ignore list mode and every
            // text, button and listener setting.
            this.mCustomerView = customerView;
            return this;
        }

        // 设置对话框的类型，是自定义内容还是列表
        public Builder setIsListType(boolean isListType) {
            // Takes effect only when no custom view is set.
            this.isListType = isListType;
            return this;
        }

        // 设置对话框的listView的listData，这里要传入所有的数据
        public Builder setListData(List listData) {
            // Used only when setAdapter was not called, and then passed to the default list
            // adapter.
            this.mListData = listData;
            return this;
        }

        // 设置对话框的listView的adapter
        public Builder setAdapter(BaseAdapter adapter) {
            this.mAdapter = adapter;
            return this;
        }


        // 设置ListView的滚动条
        public Builder setScrollbar(boolean isShow) {
            // Applies only to the ListView in list mode.
            this.isShowScrollbar = isShow;
            return this;
        }

        // 设置按钮点击的监听
        public Builder setBtnListener(PriorityListener listener) {
            // Null is ignored and the previous listener stays, which at first is the no-op
            // default.
            if (null != listener) {
                this.listener = listener;
            }
            return this;
        }

        // 使ListDialog的条目具有点击事件
        public Builder setOnItemClickListener(PriorityListListener clickListener) {
            // Null is ignored. With no item listener set, tapping a row neither dismisses the
            // dialog nor reports anything.
            if (null != clickListener) {
                this.itemClickListener = clickListener;
            }
            return this;
        }

        /**
         * 设置content的可点击
         *
         * @param isContentClickable boolean
         * @return Builder
         */
        public Builder setIsContentClickable(boolean isContentClickable) {
            // Applies to the title, content and bottom description of the standard layout, not to
            // the description line.
            this.isContentClickable = isContentClickable;
            return this;
        }

        // 设置对话框的focus是否在文本框
        public Builder setIsShowKeyboard(boolean isShowKeyboard) {
            // When true, create sets FLAG_ALT_FOCUSABLE_IM on the window, which inverts how the
            // window interacts with the input method.
            this.isShowKeyboard = isShowKeyboard;
            return this;
        }


        /**
         * 这个方法可以根据不同的类型创建不同样式的dialog
         * 1.String 的list样式的dialog
         * 2.自定义内容的dialog
         * 3.基本样式的dialog
         */
        public WYCommonDialog create() {
            // Each call makes a new dialog. The cancel settings are applied before any branch, so
            // they hold in all three modes.
            final WYCommonDialog dialog = new WYCommonDialog(mContext, R.style.MyDialogStyle);
            dialog.setCanceledOnTouchOutside(isCanTouchOutside);
            dialog.setCancelable(isCancelable);
            if (isShowKeyboard) {
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }

            // Mode choice: a custom view wins, then list mode, then the standard layout.
            if (isListType || mCustomerView != null) {// 这里是判断是不是list类型
                if (mCustomerView != null) {// 这里的设计是每次都填入一个view进去
                    dialog.setContentView(R.layout.dialog_common_layout_container);// 首先填充基本layout
                    View view = mCustomerView;
                    llContainer = (LinearLayout) dialog.findViewById(R.id.ll_dialog_container);
                    // Clearing first leaves the custom view as the only child. Android's addView
                    // throws if the view already has a parent, so the same view cannot go into a
                    // second dialog while the first still holds it.
                    llContainer.removeAllViews();
                    llContainer.addView(view);
                } else {
                    dialog.setContentView(R.layout.dialog_common_layout_container);// 首先填充基本layout
                    llContainer = (LinearLayout) dialog.findViewById(R.id.ll_dialog_container);
                    LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // 填入view
                    View view = inflater.inflate(R.layout.dialog_common_list_layout, null);

                    TextView tvListHead = (TextView) view.findViewById(R.id.tv_list_dialog_head);// 获取头部的textView
                    ListView lvList = (ListView) view.findViewById(R.id.lv_list_dialog);// 获取listView

                    // The title becomes the list header. The content, descriptions and buttons are
                    // not shown in list mode.
                    tvListHead.setVisibility(null != mTitleStr ? View.VISIBLE : View.GONE);
                    if (null != mTitleStr) {// 判断是否显示头部
                        tvListHead.setText(mTitleStr);
                    }

                    if (null != mAdapter) {// 判断是否是自定义adapter
                        lvList.setAdapter(mAdapter);// 这里是使用adapter来填充
                    } else {
                        // Stored back into mAdapter, so a later create from this builder reuses
                        // this adapter instead of building a new one from mListData.
                        mAdapter = new CustomerMyListDialogAdapter(mContext, mListData);
                        lvList.setAdapter(mAdapter);// 这里是创建一个默认adapter来填充
                    }

                    lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (null != itemClickListener) {
                                // Dismisses first and then reports the zero-based row. For
                                // example, tapping the third row calls refreshPriorityUI(2).
                                dialog.dismiss();
                                itemClickListener.refreshPriorityUI(position);
                            }
                        }
                    });

                    lvList.setVerticalScrollBarEnabled(isShowScrollbar);// 判断是否显示滚动条

                    // 然后再把view添加上去
                    llContainer.removeAllViews();// 先把container中的view都清除掉
                    if (null != view) {
                        llContainer.addView(view);
                    }
                }
            } else {
                // Standard mode: every text view is styled first, then shown or hidden by whether
                // its string is null.
                dialog.setContentView(R.layout.dialog_common_layout);
                tvTitle = (TextView) dialog.findViewById(R.id.tv_dialog_base_title);
                tvContent = (TextView) dialog.findViewById(R.id.tv_dialog_base_content);
                tvDesc = (TextView) dialog.findViewById(R.id.tv_dialog_base_desc);
                btnNegative = (Button) dialog.findViewById(R.id.btn_dialog_base_negative);
                btnPositive = (Button) dialog.findViewById(R.id.btn_dialog_base_positive);
                divider = dialog.findViewById(R.id.view_dialog_base_btn_divider);

                tvBottomDesc = (TextView) dialog.findViewById(R.id.tv_dialog_base_bottom_desc);
                // 字号已预先换算为px
                tvTitle.setGravity(mTitleGravity);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleSize);
                tvTitle.setTextColor(mTitleColor);

                tvContent.setGravity(mContentGravity);
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentSize);
                tvContent.setTextColor(mContentColor);

                tvDesc.setGravity(mDescGravity);
                tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDescSize);
                tvDesc.setTextColor(mDescColor);

                tvBottomDesc.setGravity(mBottomDescGravity);
                tvBottomDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBottomDescSize);
                tvBottomDesc.setTextColor(mBottomDescColor);

                // 刷新UI
                tvTitle.setVisibility(null != mTitleStr ? View.VISIBLE : View.GONE);
                if (null != mTitleStr) {
                    // 设置title
                    // 先判断String中有没有客服，如果有客服，查看是否有设置客服可点击
                    if (mTitleStr.contains(STR_SERVER)) {

                        // Worked case: for a title of 拨打客服 the marker starts at index 2, so the
                        // span covers characters 2 to 4 and the first two characters stay plain.
                        if (isContentClickable) {
                            // 点击
                            int indexOfServer = mTitleStr.indexOf(STR_SERVER);
                            tvTitle.setText(getClickableSpan(mTitleStr, indexOfServer, indexOfServer + STR_SERVER.length()));
                            // The movement method routes taps on the text to its spans. Without
                            // it, the span would not react to a tap.
                            tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            tvTitle.setText(mTitleStr);
                        }
                    } else {
                        tvTitle.setText(mTitleStr);
                    }
                }

                tvContent.setVisibility(null != mContentStr ? View.VISIBLE : View.GONE);
                if (null != mContentStr) {
                    // 设置content
                    // 先判断String中有没有客服，如果有客服，查看是否有设置客服可点击
                    if (mContentStr.contains(STR_SERVER)) {
                        if (isContentClickable) {
                            // 点击
                            int indexOfServer = mContentStr.indexOf(STR_SERVER);
                            tvContent.setText(getClickableSpan(mContentStr, indexOfServer, indexOfServer + STR_SERVER.length()));
                            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            tvContent.setText(mContentStr);
                        }
                    } else {
                        tvContent.setText(mContentStr);
                    }
                }

                // The description is always plain text, even when it contains STR_SERVER.
                tvDesc.setVisibility(null != mDescStr ? View.VISIBLE : View.GONE);
                if (null != mDescStr) {
                    // 设置desc
                    tvDesc.setText(mDescStr);
                }
                tvBottomDesc.setVisibility(null != mBottomDescStr ? View.VISIBLE : View.GONE);
                if (null != mBottomDescStr) {
                    // 设置bottomDesc
                    // 先判断String中有没有客服，如果有客服，查看是否有设置客服可点击
                    if (mBottomDescStr.contains(STR_SERVER)) {
                        if (isContentClickable) {
                            // 点击
                            int indexOfServer = mBottomDescStr.indexOf(STR_SERVER);
                            tvBottomDesc.setText(getClickableSpan(mBottomDescStr, indexOfServer, indexOfServer + STR_SERVER.length()));
                            tvBottomDesc.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            tvBottomDesc.setText(mBottomDescStr);
                        }
                    } else {
                        tvBottomDesc.setText(mBottomDescStr);
                    }
                }
                btnNegative.setVisibility(null != mNegativeStr ? View.VISIBLE : View.GONE);
                if (null != mNegativeStr) {
                    btnNegative.setTextColor(mNegativeColor);
                    btnNegative.setText(mNegativeStr);
                }
                // The divider follows the negative button, so a dialog with only the positive
                // button shows no divider.
                divider.setVisibility(null != mNegativeStr ? View.VISIBLE : View.GONE);
                btnPositive.setVisibility(View.VISIBLE);
                btnPositive.setTextColor(mPositiveColor);
                btnPositive.setText(mPositiveStr);

                // 设置点击事件
                btnNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            // The negative button reports false and the positive button reports
                            // true, and each dismisses the dialog after notifying the listener.
                            listener.refreshPriorityUI(false);
                        }
                        dialog.dismiss();
                    }
                });
                btnPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.refreshPriorityUI(true);
                        }
                        dialog.dismiss();
                    }
                });
            }
            return dialog;
        }

        /**
         * Wraps [start, end) of str in a ClickListenerSpan whose click opens the phone dialer with
         * the R.string.server_num number through PhoneUtils.dial. SPAN_EXCLUSIVE_EXCLUSIVE keeps
         * text inserted at either edge outside the span.
         */
        private SpannableString getClickableSpan(String str, int start, int end) {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 拨打客服电话
                    PhoneUtils.dial(mContext.getString(R.string.server_num));
                }
            };
            SpannableString s = new SpannableString(str);
            s.setSpan(new ClickListenerSpan(onClickListener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return s;
        }
    }

    /**
     * 点击列表的回调接口，用来刷新UI
     */
    public interface PriorityListListener {
        /**
         * Receives the zero-based index of the tapped row, after the dialog has already been
         * dismissed.
         */
        public void refreshPriorityUI(int position);
    }
}
