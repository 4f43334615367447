/*
 * Finds the row's name TextView and selection CheckBox in the source view and stores them in the
 * holder's fields. On unbind it sets both fields to null, so the holder no longer refers to the
 * views.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

/**
 * Provides unbinding capabilities for <strong>{@code com.syrazo.btdog.ui.moviedetail.DownloadResourceAdapter$ViewHolder}</strong>.
 * <p>
 * <em>Generated code: do not modify!</em>
 */
public class DownloadResourceAdapter$ViewHolder_ViewBinding<T extends DownloadResourceAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public DownloadResourceAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required, so the row layout must contain both ids with these widget types,
    // or binding fails.
    target.mName = finder.findRequiredViewAsType(source, R.id.resource_name, "field 'mName'", TextView.class);
    target.mCheckBox = finder.findRequiredViewAsType(source, R.id.resource_select, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mCheckBox = null;

    this.target = null;
  }
}
