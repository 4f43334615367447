/*
 * Wires a movie type row's holder to its name and count text views by id, and clears them again on
 * unbind; the constructor fills both fields, and each binding can be unbound only once.
 */
package com.syrazo.btdog.ui.movietype;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class MovieTypeAdapter$ViewHolder_ViewBinding<T extends MovieTypeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MovieTypeAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mName = finder.findRequiredViewAsType(source, R.id.movie_type_name, "field 'mName'", TextView.class);
    target.mCount = finder.findRequiredViewAsType(source, R.id.movie_type_count, "field 'mCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mCount = null;

    this.target = null;
  }
}
