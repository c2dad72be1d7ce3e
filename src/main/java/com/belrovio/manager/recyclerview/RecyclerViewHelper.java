package com.belrovio.manager.recyclerview;

import android.view.View;

public abstract class RecyclerViewHelper<T> {
    public RecyclerViewHelper(View view) {
    }

    public static class EmptyDataBean {
        public EmptyDataBean(int code, String msg) {
        }
    }
}
