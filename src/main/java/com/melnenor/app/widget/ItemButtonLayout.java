/*
 * Builds a form row by inflating layout_item_button and configuring it from XML attributes: a name
 * label, a content field that is either editable or display-only, and an optional arrow, bottom
 * line and left icon. Callers read and write the content through setContentText and getContentStr,
 * and can hook the action area's clicks and the field's focus changes.
 */
package com.melnenor.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.widget.ClickableEditText;
import com.melnenor.app.R;

public class ItemButtonLayout extends LinearLayout {

    ClickableEditText contentEdit;
    Context           context;
    //    i_action_layout
    LinearLayout actionLayout;
    ImageView    drawLeftView;

    public ItemButtonLayout(Context context) {
        this(context, null);
    }

    public ItemButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);

    }

    private void initAttributes(AttributeSet attrs) {
        View.inflate(context, R.layout.layout_item_button, this);
        TextView nameView = findViewById(R.id.layout_button_name);
        contentEdit = findViewById(R.id.layout_button_content);
        ImageView arrowsView = findViewById(R.id.layout_button_arrows);
        View bottomLineView = findViewById(R.id.layout_button_bottom_line);
        actionLayout = findViewById(R.id.i_action_layout);
        drawLeftView = findViewById(R.id.layout_button_drawLeft);
        // Reads the ItemButtonLayout styleable from the com.belrovio resources; absent strings
        // come back null and absent booleans default to false.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.belrovio.R.styleable.ItemButtonLayout);
        // Values are read by raw index into the styleable array: 4 is the name, 0 the content, 1
        // the hint, 2 the left icon, 3 the input mode, 5 the arrow and 6 the bottom line. Changing
        // that attribute set changes what each index reads.
        String name = typedArray.getString(4);
        String content = typedArray.getString(0);
        String contentHint = typedArray.getString(1);
        boolean showArrow = typedArray.getBoolean(5, false);
        boolean showBottomLine = typedArray.getBoolean(6, false);
        boolean isInput = typedArray.getBoolean(3, false);
        int drawLeftResId = typedArray.getResourceId(2, 0);

        nameView.setText(name);
        contentEdit.setText(content);
        contentEdit.setHint(contentHint);

        arrowsView.setVisibility(showArrow ? View.VISIBLE : View.GONE);
        bottomLineView.setVisibility(showBottomLine ? View.VISIBLE : View.GONE);

        // Display-only rows are unfocusable, disabled and have no key listener, so code can set
        // the text but the user cannot type; editable rows keep the field's defaults.
        contentEdit.setFocusable(isInput);
        if (!isInput) {
            contentEdit.setEnabled(false);
            contentEdit.setKeyListener(null);
        }

        // A resource id of 0 means no left icon, so the image view is removed from layout.
        if (drawLeftResId == 0) {
            drawLeftView.setVisibility(GONE);
        } else {
            drawLeftView.setVisibility(VISIBLE);
            drawLeftView.setImageResource(drawLeftResId);
        }

    }

    public void setEditFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.contentEdit.setOnFocusChangeListener(onFocusChangeListener);
    }

    public void setActionListener(OnClickListener listener) {
        actionLayout.setOnClickListener(listener);
    }

    public void setContentText(String content) {
        this.contentEdit.setText(content);
        // Moves the cursor to the end of the new text.
        this.contentEdit.setSelection(contentEdit.getText().toString().length());
    }

    public void setContentTextHint(String hint) {
        this.contentEdit.setHint(hint);

    }

    public String getContentStr() {
        // Returns the text with surrounding whitespace trimmed, so blank input reads as an empty
        // string.
        return contentEdit.getText().toString().trim();
    }

    @Override
    public void clearFocus() {
        // Clears focus only on the content field; super.clearFocus is not called, so focus held by
        // other children of the row stays.
        this.contentEdit.clearFocus();
    }
}
