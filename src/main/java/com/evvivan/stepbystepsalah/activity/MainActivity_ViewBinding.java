/*
 * Binds MainActivity's ad button: the constructor looks up the view, stores it in the activity's
 * adBtn field and routes its clicks to onViewClicked. unbind() reverses both and may run only
 * once.
 */
package com.evvivan.stepbystepsalah.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivan.stepbystepsalah.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewAdBtn;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the quoted description in its message, when the layout has no
    // ad_btn, so a missing id fails at bind time and not later on a click.
    view = Utils.findRequiredView(source, R.id.ad_btn, "field 'adBtn' and method 'onViewClicked'");
    target.adBtn = Utils.castView(view, R.id.ad_btn, "field 'adBtn'", ImageView.class);
    viewAdBtn = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared before the fields, so a second unbind() reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adBtn = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewAdBtn.setOnClickListener(null);
    viewAdBtn = null;
  }
}
