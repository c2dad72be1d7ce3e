/*
 * Provides an AppCompatEditText that switches between editable and display-only, and tells a
 * listener each time the input method ends a composing span. onCreateInputConnection wraps the
 * editor's connection in MyInputConnection. Its finishComposingText first forwards to the real
 * connection and then calls the listener.
 */
package com.melnenor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

//重写 onCreateInputConnection，利用自定义的 InputConnection 监听 finishComposingText（组合输入结束）
public class ChangeEditTextView extends AppCompatEditText {
    private OnFinishComposingListener composingListener;

    public ChangeEditTextView(Context context) {
        // This constructor skips initUI, so the field stays focusable and editable as the base
        // class sets it up.
        super(context, null, 0);
    }

    public ChangeEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    private void initUI() {
        // Views inflated from XML start display-only until setEditEnble(true) is called.
        setEditEnble(false);
    }

    /**
     * 设置输入框是否可以编辑
     */
    public void setEditEnble(boolean enble) {
        this.setFocusable(enble);//设置输入框可聚集
        this.setFocusableInTouchMode(enble);//设置触摸聚焦
    }

    /** 不可编辑时只显示金额，触摸交给外层（收益项的点击） */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While unfocusable, this short-circuits so the base class never handles the touch and the
        // event stays unconsumed.
        return isFocusable() && super.onTouchEvent(event);
    }

    public void setOnFinishComposingListener(OnFinishComposingListener listener) {
        this.composingListener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Each connection gets a new wrapper; with mutable set to false, the wrapped target cannot
        // be swapped later.
        return new MyInputConnection(connection, false);
    }

    public interface OnFinishComposingListener {
        void onComposingFinished();
    }

    public class MyInputConnection extends InputConnectionWrapper {

        public MyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean finishComposingText() {
            // The delegate runs first, so the composing text is finished before the listener runs;
            // its result is returned unchanged.
            boolean result = super.finishComposingText();
            if (composingListener != null) {
                composingListener.onComposingFinished();
            }
            return result;
        }
    }
}
