/*
 * Connects TrailerFragment to its layout. The constructor assigns every annotated view field and
 * attaches click listeners that call onFullClick and onBackClick. It keeps the clicked views so
 * that unbind can detach those listeners and clear every field.
 */
package com.syrazo.btdog.ui.trailer;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class TrailerFragment_ViewBinding<T extends TrailerFragment> implements Unbinder {
  protected T target;

  /**
   * These are kept only for unbind. The back view has no field on the target, so this is the one
   * reference to it.
   */
  private View fullClickView;
  private View backClickView;

  public TrailerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFrameLayout = finder.findRequiredView(source, R.id.frame_layout, "field 'mFrameLayout'");
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mVideoView2 = finder.findRequiredViewAsType(source, R.id.video_view2, "field 'mVideoView2'", VideoView.class);
    target.mController = finder.findRequiredViewAsType(source, R.id.video_controller, "field 'mController'", MediaController.class);
    target.mVideoLayout = finder.findRequiredView(source, R.id.video_layout, "field 'mVideoLayout'");
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // A single lookup both fills mFull and receives the fullscreen click listener.
    view = finder.findRequiredView(source, R.id.mediacontroller_full, "field 'mFull' and method 'onFullClick'");
    target.mFull = view;
    fullClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not toggle fullscreen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullClick();
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backClickView = view;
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mFrameLayout = null;
    target.mTitle = null;
    target.mVideoView2 = null;
    target.mController = null;
    target.mVideoLayout = null;
    target.mRecyclerView = null;
    target.mFull = null;

    // The listeners capture target, so removing them stops the views from keeping the fragment
    // reachable.
    fullClickView.setOnClickListener(null);
    fullClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;

    this.target = null;
  }
}
