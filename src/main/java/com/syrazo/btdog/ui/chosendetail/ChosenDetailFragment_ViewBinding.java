/*
 * Fills the view fields of a ChosenDetailFragment from its layout and connects the praise count
 * and back views to its click handlers, and unbind() reverses all of it. The two click views are
 * also kept in this class's own fields so their listeners can be removed. A second unbind() throws
 * IllegalStateException.
 */
package com.syrazo.btdog.ui.chosendetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;

public class ChosenDetailFragment_ViewBinding<T extends ChosenDetailFragment> implements Unbinder {
  protected T target;

  private View view2131624119;

  private View view2131624067;

  public ChosenDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mPoster = finder.findRequiredViewAsType(source, R.id.chosen_detail_poster, "field 'mPoster'", SimpleDraweeView.class);
    // The praise count view is looked up once and used both as the mZanCount field and as the
    // click source passed to onClick, so onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.chosen_detail_zan, "field 'mZanCount' and method 'onClick'");
    target.mZanCount = finder.castView(view, R.id.chosen_detail_zan, "field 'mZanCount'", TextView.class);
    view2131624119 = view;
    // The debouncing listener filters rapid repeat taps before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = finder.findRequiredViewAsType(source, R.id.chosen_detail_title, "field 'mTitle'", TextView.class);
    target.mDescription = finder.findRequiredViewAsType(source, R.id.chosen_detail_desc, "field 'mDescription'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view2131624067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding views after they are released.
    target.mPoster = null;
    target.mZanCount = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mRecyclerView = null;

    view2131624119.setOnClickListener(null);
    view2131624119 = null;
    view2131624067.setOnClickListener(null);
    view2131624067 = null;

    this.target = null;
  }
}
