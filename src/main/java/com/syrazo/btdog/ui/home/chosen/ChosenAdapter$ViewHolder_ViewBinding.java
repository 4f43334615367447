/*
 * Finds an item's image, title and mZan views by id, casting each to its declared type, and stores
 * them on the ViewHolder so onBind can fill them; unbind clears those three fields.
 */
package com.syrazo.btdog.ui.home.chosen;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;

public class ChosenAdapter$ViewHolder_ViewBinding<T extends ChosenAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ChosenAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImage = finder.findRequiredViewAsType(source, R.id.view_holder_chosen_image, "field 'mImage'", SimpleDraweeView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.view_holder_chosen_title, "field 'mTitle'", TextView.class);
    target.mZan = finder.findRequiredViewAsType(source, R.id.view_holder_chosen_zan, "field 'mZan'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target is nulled, calling unbind again throws IllegalStateException rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mTitle = null;
    target.mZan = null;

    this.target = null;
  }
}
