/*
 * A counter control whose inflated layout supplies minus and plus buttons and a value text. Each
 * click reads the shown text as an int, with 0 passed as the fallback, steps it, reports the new
 * value to the listener and then shows it. With no listener set, clicks change nothing on screen.
 */
package com.melnenor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.util.StringUtils;
import com.melnenor.app.R;

/**
 * 类说明：数字加减
 */
public class NumAddViw extends RelativeLayout {
    private TextView btnLeft;
    private TextView btnRight;
    private TextView valueView;
    OnValueListener listener;

    public NumAddViw( Context context) {
        // Delegates with null attributes, so both constructors inflate the same layout and wire
        // the same buttons.
        this(context,null);
    }

    public NumAddViw(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_num_add_view, this);
        btnLeft = (TextView) findViewById(R.id.bt_left);
        btnRight = (TextView) findViewById(R.id.bt_right);
        valueView=(TextView)findViewById(R.id.tv_value);
        btnLeft.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View view) {
                int m= StringUtils.toInt(valueView.getText().toString(),0);
                // Decrements only above 1, so 2 becomes 1 and 1 stays 1.
                if (m>1){
                    m--;
                    if (listener!=null){
                        listener.onValueChanged(m);
                        // The display updates only after the listener has been told, and only when
                        // a listener exists.
                        valueView.setText(""+m);
                    }
                }
            }
        });
        btnRight.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View view) {
                int m= StringUtils.toInt(valueView.getText().toString(),0);
                // There is no upper bound on increments.
                m++;
                if (listener!=null){
                    listener.onValueChanged(m);
                    valueView.setText(""+m);
                }
            }
        });
    }

    /**
     * 设置数字值
     * @param num
     *  根据具体的需要实现相应的业务逻辑，这里仅做大致的参考
     */
    public void setNumberValue(int num){
        // Shows the value without calling the listener, so it does not count as a change.
        valueView.setText(num+"");
    }

    /**
     * 设置加减监听
     * @param listener
     */
    public void setOnValueListener(OnValueListener listener){
        this.listener=listener;
    }

    public interface OnValueListener{
        void onValueChanged(int value);
    }
}
