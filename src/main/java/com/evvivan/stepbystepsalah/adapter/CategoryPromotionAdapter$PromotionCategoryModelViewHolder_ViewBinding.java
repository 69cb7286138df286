/*
 * Connects a promotion row holder to the views inside its inflated layout and later releases them.
 * The constructor looks up three views by id in the source view and stores them on the holder's
 * fields, failing if any is missing or of the wrong type. Unbind clears those fields and this
 * binding's reference to the holder, so it may be called only once.
 */
package com.evvivan.stepbystepsalah.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvivan.stepbystepsalah.R;

public class CategoryPromotionAdapter$PromotionCategoryModelViewHolder_ViewBinding implements Unbinder {
  private CategoryPromotionAdapter.PromotionCategoryModelViewHolder target;

  public CategoryPromotionAdapter$PromotionCategoryModelViewHolder_ViewBinding(CategoryPromotionAdapter.PromotionCategoryModelViewHolder target,
      View source) {
    this.target = target;

    target.ads_image = Utils.findRequiredViewAsType(source, R.id.ads_image, "field 'ads_image'", SimpleDraweeView.class);
    target.ads_title_icon = Utils.findRequiredViewAsType(source, R.id.ads_title_icon, "field 'ads_title_icon'", AppCompatTextView.class);
    target.install_btn = Utils.findRequiredViewAsType(source, R.id.install_btn, "field 'install_btn'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CategoryPromotionAdapter.PromotionCategoryModelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ads_image = null;
    target.ads_title_icon = null;
    target.install_btn = null;
  }
}
