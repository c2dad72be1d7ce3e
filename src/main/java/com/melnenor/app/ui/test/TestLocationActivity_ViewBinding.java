/*
 * Connects TestLocationActivity to its layout. It looks up the title bar, map view and text view
 * into the activity's fields. It also routes clicks on the four tv_ views to onViewClicked through
 * debouncing listeners. unbind undoes both: it nulls the fields and detaches the listeners.
 */
package com.melnenor.app.ui.test;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class TestLocationActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which then marks the binding as cleared.
	 */
	private TestLocationActivity target;

	@UiThread
	public TestLocationActivity_ViewBinding(TestLocationActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent from the layout or has a different
		// type. The string only labels that error.
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
		target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
		target.text_00 = Utils.findRequiredViewAsType(source, R.id.text_00, "field 'text_00'", TextView.class);
		this.tv1View = Utils.findRequiredView(source, R.id.tv_1, "method 'onViewClicked'");
		// DebouncingOnClickListener ignores further clicks that arrive before the current click
		// has been dispatched.
		tv1View.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		this.tv2View = Utils.findRequiredView(source, R.id.tv_2, "method 'onViewClicked'");
		tv2View.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		this.tv3View = Utils.findRequiredView(source, R.id.tv_3, "method 'onViewClicked'");
		tv3View.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		this.tv4View = Utils.findRequiredView(source, R.id.tv_4, "method 'onViewClicked'");
		tv4View.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	/**
	 * Kept only so unbind can remove the click listeners later.
	 */
	private View tv1View;

	private View tv2View;

	private View tv3View;

	private View tv4View;

	@Override
	@CallSuper
	public void unbind() {
		TestLocationActivity target = this.target;
		// A second unbind call throws instead of silently doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.titleBar = null;
		target.mapview = null;
		target.text_00 = null;

		// Detaching the listener stops later clicks from reaching the released activity.
		tv1View.setOnClickListener(null);
		this.tv1View = null;

		tv2View.setOnClickListener(null);
		this.tv2View = null;

		tv3View.setOnClickListener(null);
		this.tv3View = null;

		tv4View.setOnClickListener(null);
		this.tv4View = null;
	}
}
