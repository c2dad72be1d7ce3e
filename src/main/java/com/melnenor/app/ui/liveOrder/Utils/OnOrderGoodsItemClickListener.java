/*
 * Defines a single no-argument callback for an order goods item click.
 */
package com.melnenor.app.ui.liveOrder.Utils;

public interface OnOrderGoodsItemClickListener {
    void onGoodsItemClick();
}
