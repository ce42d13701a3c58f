/*
 * Implements a stepper made of a decrease button, a number field that cannot take focus and an
 * increase button. The buttons add or subtract the step on an AtomicInteger and write the result
 * into the field. The field's TextWatcher then parses the text, clamps it to the range, stores it
 * back, enables or disables each button and notifies listeners. A long press starts a Runnable
 * that repeats the step until the touch ends. The views are set up with a default config through
 * init.
 */
package com.sollevia.view.numberpicker;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sollevia.view.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class SimpleNumberPicker extends LinearLayout {

    private final static String TAG = SimpleNumberPicker.class.getSimpleName();
    private RelativeLayout increaseLayout;
    private ImageView increaseView;
    private RelativeLayout decreaseLayout;
    private ImageView decreaseView;
    private EditText numberEdit;

    /**
     * This is the value listeners see. A button step may push it past a bound for a moment before
     * the TextWatcher sets it back in range.
     */
    private AtomicInteger count = new AtomicInteger(0);

    /**
     * Set only by init and read by the TextWatcher's clamping.
     */
    private int minNum;
    private int maxNum;
    private int step;

    /**
     * Raised by a long press and cleared when the touch ends or is cancelled; the repeat runnables
     * check them before each step.
     */
    private boolean isIncreasing;
    private boolean isDecreasing;

    /**
     * 文本变化的回调接口
     */
    private List<OnTextChangedListener> textChangedListeners;

    /**
     * 按住加号/减号,议案增加/减少的时间
     */
    private static long repeatDelay = 100;

    public SimpleNumberPicker(Context context) {
        super(context);
        initViews();
    }

    public SimpleNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SimpleNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * 减少按钮是否可用
     */
    private void setDecreaseEnable(boolean enable){
        // The container loses both tap and long press, and the icon is marked disabled.
        decreaseLayout.setClickable(enable);
        decreaseLayout.setLongClickable(enable);
        decreaseView.setEnabled(enable);
    }

    /**
     * 增加按钮是否可用
     */
    private void setIncreaseEnable(boolean enable){
        increaseLayout.setClickable(enable);
        increaseLayout.setLongClickable(enable);
        increaseView.setEnabled(enable);
    }

    /**
     * 设置字符串显示数字
     */
    private void setNumberText(int num) {
        // A fixed locale keeps the digits in the plain form that Integer.parseInt reads back.
        // setText runs the TextWatcher before it returns.
        numberEdit.setText(String.format(Locale.CHINA, "%d", num));
    }

    /**
     * 文本内容变化回调
     */
    private void notifyTextChanged(int num) {
        if (textChangedListeners != null) {
            for (OnTextChangedListener listener : textChangedListeners) {
                if (listener != null) {
                    listener.onTextChanged(num);
                }
            }
        }
    }


    private void initViews() {
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Attached to this view, so the returned view is the picker itself and the children are
        // found inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.simplenumberpicker_layout_simple_number_picker, this, true);
        decreaseLayout = (RelativeLayout) view.findViewById(R.id.layout_decrease);
        decreaseView = (ImageView) view.findViewById(R.id.iv_decrease);
        increaseLayout = (RelativeLayout) view.findViewById(R.id.layout_increase);
        increaseView = (ImageView) view.findViewById(R.id.iv_increase);
        numberEdit = (EditText) view.findViewById(R.id.et_number);

        setIncreaseEnable(true);
        IncreaseClickListener increaseClickListener = new IncreaseClickListener();
        increaseLayout.setOnClickListener(increaseClickListener);
        increaseLayout.setOnLongClickListener(increaseClickListener);
        increaseLayout.setOnTouchListener(increaseClickListener);

        setDecreaseEnable(true);
        DecreaseClickListener decreaseClickListener = new DecreaseClickListener();
        decreaseLayout.setOnClickListener(decreaseClickListener);
        decreaseLayout.setOnLongClickListener(decreaseClickListener);
        decreaseLayout.setOnTouchListener(decreaseClickListener);

        // The watcher is attached before init, so init's setText already clamps the value and sets
        // the button states.
        numberEdit.addTextChangedListener(new InputTextWatcher());
        // With focus and cursor off, the field cannot be typed into.
        numberEdit.setFocusable(false);
        numberEdit.setCursorVisible(false);

        init(new NumberPickerConfig.NumberPickerConfigBuilder()
                .setInitialNum(1)
                .setMinNum(0)
                .setMaxNum(Integer.MAX_VALUE)
                .setStep(1)
                .setInitialNum(1)
                .build());
    }

    /**
     * One object acts as the click, long-click and touch listener: a tap steps once, a hold starts
     * repeating, and lifting the finger stops it.
     */
    private class IncreaseClickListener implements OnClickListener, OnLongClickListener, OnTouchListener {

        @Override
        public void onClick(View v) {
            SimpleNumberPicker.this.increase();
        }

        @Override
        public boolean onLongClick(View v) {
            // Dropping any pending run first keeps two repeat chains from running at once.
            // Returning true consumes the long click, so no extra tap step follows on release.
            removeCallbacks(increaseRunnable);
            isIncreasing = true;
            SimpleNumberPicker.this.post(increaseRunnable);
            return true;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns false so the click and long-click handlers still receive the touch.
            // ACTION_UP or ACTION_CANCEL only clears the repeat flag.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                Log.e(TAG, "increase up");
                isIncreasing = false;
            }
            return false;
        }
    }

    private class DecreaseClickListener implements OnClickListener, OnLongClickListener, OnTouchListener {

        @Override
        public void onClick(View v) {
            SimpleNumberPicker.this.decrease();
        }

        @Override
        public boolean onLongClick(View v) {
            removeCallbacks(decreaseRunnable);
            isDecreasing = true;
            SimpleNumberPicker.this.post(decreaseRunnable);
            return true;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Mirrors the increase side: only the repeat flag is cleared, and false lets the other
            // handlers still run.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                Log.e(TAG, "decrease up");
                isDecreasing = false;
            }
            return false;
        }
    }

    /**
     * Runs on the UI thread and reposts itself every repeatDelay milliseconds while the flag
     * holds, so a second of holding gives about ten steps. The chain ends once the flag is
     * cleared.
     */
    private Runnable decreaseRunnable = new Runnable() {
        @Override
        public void run() {
            if (isDecreasing) {
                decrease();
                postDelayed(decreaseRunnable, repeatDelay);
            } else {
                removeCallbacks(decreaseRunnable);
            }
        }
    };

    private Runnable increaseRunnable = new Runnable() {
        @Override
        public void run() {
            if (isIncreasing) {
                increase();
                postDelayed(increaseRunnable, repeatDelay);
            } else {
                removeCallbacks(increaseRunnable);
            }
        }
    };

    /**
     * 增加按钮点击事件
     */
    private void increase() {
        // There is no bound check here; the TextWatcher clamps the value. With max 5, step 3 and a
        // value of 4, addAndGet gives 7, and the watcher rewrites the text to 5 and stores 5. A
        // sum past Integer.MAX_VALUE wraps to a negative number, which the watcher resets to
        // minNum when minNum is higher.
        setNumberText(count.addAndGet(step));
    }

    /**
     * 减少按钮点击事件
     */
    private void decrease() {
        // Subtracts the step in the same way, and the TextWatcher undoes any drop below minNum.
        setNumberText(count.addAndGet(0 - step));
    }

    /**
     * Null is ignored, the list is created on first use, and a listener that is already registered
     * is not added twice.
     */
    public void addTextChangedListener(OnTextChangedListener textChangedListener) {
        if (textChangedListener == null) {
            return;
        }
        if (textChangedListeners == null) {
            textChangedListeners = new ArrayList<>();
        }

        if (!textChangedListeners.contains(textChangedListener)) {
            textChangedListeners.add(textChangedListener);
        }
    }

    public void clearTextChangedListeners() {
        if (textChangedListeners != null) {
            textChangedListeners.clear();
        }
    }

    public int getCurrentCount() {
        return count.get();
    }

    /**
     * 初始化配置
     */
    public void init(NumberPickerConfig config) {
        // A null config keeps the current range, step and value.
        if (config != null) {
            minNum = config.getMinNum();
            maxNum = config.getMaxNum();
            step = config.getStep();
            count.set(config.getInitialNum());
        }
        // Writing the text runs the TextWatcher, which clamps the starting value to the new range,
        // refreshes both buttons and notifies listeners.
        numberEdit.setText(String.format(Locale.CHINA, "%d", count.get()));
    }

    /**
     * 移除文本改变的回调监听器
     */
    public void removeTextChangedListener(OnTextChangedListener textChangedListener) {
        if (textChangedListener == null) {
            return;
        }
        if (textChangedListeners != null && textChangedListeners.contains(textChangedListener)) {
            textChangedListeners.remove(textChangedListener);
        }
    }

    public interface OnTextChangedListener {
        void onTextChanged(int num);
    }

    private class InputTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The parameter count hides the AtomicInteger field, which is why the field is reached
            // through SimpleNumberPicker.this.
            int number = 0;
            // Each setText below enters this method again with the clamped text. That inner pass
            // notifies listeners, and this flag stops the outer pass from notifying a second time.
            boolean nestedNotified = false;
            if (!"".equals(numberEdit.getText().toString())) {
                // Text is written in this class with %d formatting, so parseInt sees a plain
                // integer.
                number = Integer.parseInt(numberEdit.getText().toString());

                Log.e(TAG, "current count is " + number);
                // Example with min 0 and max 10: text 12 is rewritten to 10, and the nested pass
                // lands in the equal-to-max case and notifies 10. Increase is turned off, and
                // decrease stays on unless the range is a single value.
                if (number > maxNum) {
                    numberEdit.setText(String.format(Locale.CHINA, "%d", maxNum));
                    nestedNotified = true;
                    SimpleNumberPicker.this.count.set(maxNum);
                    setDecreaseEnable(maxNum != minNum);
                    setIncreaseEnable(false);
                } else if (number < minNum) {
                    numberEdit.setText(String.format(Locale.CHINA, "%d", minNum));
                    nestedNotified = true;
                    SimpleNumberPicker.this.count.set(minNum);
                    setDecreaseEnable(false);
                    setIncreaseEnable(maxNum != minNum);
                } else if (number == maxNum) {
                    SimpleNumberPicker.this.count.set(maxNum);
                    setDecreaseEnable(maxNum != minNum);
                    setIncreaseEnable(false);
                } else if (number == minNum) {
                    SimpleNumberPicker.this.count.set(minNum);
                    setDecreaseEnable(false);
                    setIncreaseEnable(maxNum != minNum);
                } else {
                    SimpleNumberPicker.this.count.set(number);
                    setDecreaseEnable(true);
                    setIncreaseEnable(true);
                }
            } else {
                // Empty text falls back to minNum, with increase enabled.
                numberEdit.setText(String.format(Locale.CHINA, "%d", minNum));
                SimpleNumberPicker.this.count.set(minNum);
                setDecreaseEnable(false);
                setIncreaseEnable(true);
            }
            // 通知文本变化回调
            if (!nestedNotified) {
                notifyTextChanged(SimpleNumberPicker.this.count.get());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 清除EditText焦点
            numberEdit.clearFocus();
        }
    }

}
