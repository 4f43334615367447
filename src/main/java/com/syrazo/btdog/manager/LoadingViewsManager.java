/*
 * Switches one screen among its content view and separate loading, error, retry and empty views,
 * making one visible and hiding the one shown before. A Builder checks the parent, collects layout
 * overrides into a Config, takes the retry listener and builds the manager. The view for each
 * state is created on first request through Config, which inflates it and adds it to the shared
 * parent, and is then reused from mViews. Every public show method goes through showView, and the
 * overloads with a message then write it into that state view's load_label TextView.
 */
package com.syrazo.btdog.manager;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;

public class LoadingViewsManager implements ILoadingViewsManager {
    // 状态
    private @interface State {
    }

    private static final int STATE_LOADING = 0;

    private static final int STATE_SUCCESS = 1;

    private static final int STATE_ERROR = 2;

    private static final int STATE_RETRY = 3;

    private static final int STATE_EMPTY = 4;

    /**
     * Views already built, keyed by state; getView fills it so that each state layout is inflated
     * and added to the parent once only.
     */
    private SparseArray<View> mViews;

    /**
     * Label views keyed by state, checked by getLabelView before it searches the state's view
     * tree.
     */
    private SparseArray<TextView> mLabelViews;

    private final Config mConfig;

    /**
     * The view made visible by the last showView; null until the first call, when showView treats
     * the content view as the one to hide.
     */
    private View mCurrShowingView;

    /**
     * Assigned by Builder.build after the constructor has run, and read only when the retry button
     * is clicked, so it may still be null.
     */
    private View.OnClickListener mRetryOnClickListener;

    public LoadingViewsManager(Config config) {
        mViews = new SparseArray<View>();
        mLabelViews = new SparseArray<TextView>();
        mCurrShowingView = null;
        mConfig = config;
    }

    /**
     * 显示view
     */
    private void showView(@State final int state) {
        // Fetching the target view first can create and attach it. Hiding the current view and
        // only then showing the target means a repeated call for the state already on screen still
        // ends with it visible.
        View view = getView(state);

        // Nothing has been shown yet, so the content view (STATE_SUCCESS) is taken as the one on
        // screen and is hidden.
        if (mCurrShowingView == null)
            mCurrShowingView = mConfig.getView(STATE_SUCCESS);

        mCurrShowingView.setVisibility(View.GONE);
        mCurrShowingView.requestLayout();

        view.setVisibility(View.VISIBLE);

        if (state == STATE_LOADING) {
            //动画
            SimpleDraweeView draweeView = (SimpleDraweeView) view.findViewById(R.id.ic_loading);

            Uri uri = Uri.parse("res://" + view.getContext().getPackageName() + "/2130837625");
            DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build();
            draweeView.setController(controller);
        }

        mCurrShowingView = view;
    }

    /**
     * 根据状态拿到对应View
     */
    private View getView(@State final int state) {
        // Returns the cached view, or asks Config for one: for STATE_SUCCESS that is the content
        // view itself, for the other states a freshly inflated view already added to the parent.
        View view = mViews.get(state);
        if (view == null) {
            view = mConfig.getView(state);
            if (state == STATE_RETRY) {
                // Wired once, since the view is cached right after. At click time it forwards to
                // whatever mRetryOnClickListener holds and does nothing when that is null.
                view.findViewById(R.id.load_retry_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mRetryOnClickListener != null) {
                            mRetryOnClickListener.onClick(v);
                        }
                    }
                });
            }
            mViews.put(state, view);
        }
        return view;
    }

    /**
     * 根据状态拿到文字标签
     */
    private TextView getLabelView(@State final int state) {
        // With no entry in the map, it searches the state's view for load_label, which may create
        // that view first; the cast needs load_label to be a TextView in that layout.
        TextView labelView = mLabelViews.get(state);
        if (labelView == null) {
            labelView = (TextView) getView(state).findViewById(R.id.load_label);
        }

        return labelView;
    }

    private void showText(@State final int state, String label) {
        TextView labelView = getLabelView(state);
        labelView.setText(label);
    }

    @Override
    public void showLoadingView(String message) {
        showLoadingView();
        showText(STATE_LOADING, message);
    }

    @Override
    public void showLoadingView() {
        showView(STATE_LOADING);
    }

    @Override
    public void showSuccessView() {
        showView(STATE_SUCCESS);
    }

    @Override
    public void showErrorView() {
        showView(STATE_ERROR);
    }

    @Override
    public void showErrorView(String message) {
        showErrorView();
        showText(STATE_ERROR, message);
    }

    @Override
    public void showRetryView() {
        showView(STATE_RETRY);
    }

    @Override
    public void showRetryView(String message) {
        showRetryView();
        showText(STATE_RETRY, message);
    }

    @Override
    public void showEmptyView() {
        showView(STATE_EMPTY);
    }

    @Override
    public void showEmptyView(String message) {
        showEmptyView();
        showText(STATE_EMPTY, message);
    }

    public static class Builder {
        private Config mConfig;
        private View.OnClickListener mRetryOnClickListener;

        /**
         * The parent comes from contentView and must be a FrameLayout, else
         * IllegalArgumentException is thrown; the state views are later added to this same parent.
         */
        public Builder(View contentView) {
            ViewGroup parentView = (ViewGroup) contentView.getParent();
            if (parentView == null)
                throw new IllegalArgumentException("contentView parent is null");
            if (!(parentView instanceof FrameLayout))
                throw new IllegalArgumentException("contentView parent must FrameLayout ");

            mConfig = new Config();

            mConfig.contentView = contentView;
            mConfig.parentView = parentView;
        }

        /**
         * Takes any parent and content view as given, with none of the checks of the other
         * constructor.
         */
        public Builder(ViewGroup parentView, View contentView) {
            mConfig = new Config();

            mConfig.parentView = parentView;
            mConfig.contentView = contentView;
        }

        public Builder setLoadingView(@LayoutRes int layout) {
            mConfig.saveLayout(STATE_LOADING, layout);
            return this;
        }

        public Builder setErrorView(@LayoutRes int layout) {
            mConfig.saveLayout(STATE_ERROR, layout);
            return this;
        }

        public Builder setRetryView(@LayoutRes int layout) {
            mConfig.saveLayout(STATE_RETRY, layout);
            return this;
        }

        public Builder setEmptyView(@LayoutRes int layout) {
            mConfig.saveLayout(STATE_EMPTY, layout);
            return this;
        }

        public Builder setRetryOnClickListener(View.OnClickListener listener) {
            mRetryOnClickListener = listener;

            return this;
        }

        public LoadingViewsManager build() {
            LoadingViewsManager manager = new LoadingViewsManager(mConfig);
            // The listener goes straight into the manager's field, after the constructor has run.
            manager.mRetryOnClickListener = mRetryOnClickListener;

            return manager;
        }
    }

    /**
     * Holds the layout for each state, the content view and the parent that new state views are
     * added to.
     */
    private static class Config {
        private final SparseIntArray layouts = new SparseIntArray();

        private View contentView;

        private ViewGroup parentView;

        /**
         * Sets default layouts for the four states other than content; the Builder setters replace
         * them through saveLayout.
         */
        private Config() {
            layouts.put(STATE_LOADING, R.layout.load_loading_layout);
            layouts.put(STATE_ERROR, R.layout.load_error_layout);
            layouts.put(STATE_EMPTY, R.layout.load_empty_layout);
            layouts.put(STATE_RETRY, R.layout.load_retry_layout);
        }

        private void saveLayout(@State final int state, int layout) {
            layouts.put(state, layout);
        }

        /**
         * SparseIntArray.get returns 0 for a missing key; STATE_SUCCESS has no entry, but getView
         * never looks it up.
         */
        private @LayoutRes
        int getLayout(@State final int state) {
            return layouts.get(state);
        }

        private View getView(@State final int state) {
            View view = null;
            if (state == STATE_SUCCESS) {
                view = contentView;
            } else {
                // Inflates with the parent only for layout params (attachToRoot false), then adds
                // the view as the parent's last child. getView caches the result, so this runs
                // once for each state.
                view = LayoutInflater.from(parentView.getContext()).inflate(getLayout(state), parentView, false);
                parentView.addView(view);
            }
            return view;
        }
    }
}
