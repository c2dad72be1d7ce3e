/*
 * A click listener whose onClick body is empty, so clicks it receives do nothing.
 */
package com.melnenor.app.widget;

import android.view.View;

/**
 * 类说明：九宫格点击监听
 */
class PuzzleBtViewClickListener implements View.OnClickListener {
  @Override
  public void onClick(View v) {
  }
}
