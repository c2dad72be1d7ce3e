package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** 搜索输入框 */
public class EditTextWithIcon extends EditText {

    public EditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
    }
}
