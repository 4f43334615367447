/*
 * The constructor fills the four view fields of a TrailerAdapter.ViewHolder from its row layout,
 * and unbind clears them again.
 */
package com.syrazo.btdog.ui.trailer;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;

public class TrailerAdapter$ViewHolder_ViewBinding<T extends TrailerAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public TrailerAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source. The label names the field in that
    // error.
    target.mLayout = finder.findRequiredView(source, R.id.trailer_layout, "field 'mLayout'");
    target.mImage = finder.findRequiredViewAsType(source, R.id.trailer_image, "field 'mImage'", SimpleDraweeView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.trailer_title, "field 'mTitle'", TextView.class);
    target.mTime = finder.findRequiredViewAsType(source, R.id.trailer_time, "field 'mTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayout = null;
    target.mImage = null;
    target.mTitle = null;
    target.mTime = null;

    this.target = null;
  }
}
