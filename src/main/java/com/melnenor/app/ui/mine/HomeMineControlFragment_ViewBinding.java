/*
 * Binds the host fragment's flContent field to the fl_content view found in the given source view,
 * and clears it on unbind. The constructor does the lookup and assignment. unbind can run only
 * once per binding instance.
 */
package com.melnenor.app.ui.mine;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnenor.app.R;

public class HomeMineControlFragment_ViewBinding implements Unbinder {
   private HomeMineControlFragment target;

   @UiThread
   public HomeMineControlFragment_ViewBinding(HomeMineControlFragment target, View source) {
      this.target = target;
      // Throws if fl_content is missing or is not a FrameLayout; the quoted field name is used in
      // that error message.
      target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      HomeMineControlFragment target = this.target;
      // The target is nulled on the first call, so a second unbind finds null and throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.flContent = null;
      }
   }
}
