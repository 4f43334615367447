/*
 * Fills the twelve view fields of a ToupiaoView, six RatingBars and six TextViews, from a source
 * by resource id, and nulls them again on unbind. All lookups happen in the constructor, so the
 * target is fully bound as soon as this object exists. The object then serves as the Unbinder and
 * can clear the bindings only once.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class ToupiaoView_ViewBinding<T extends ToupiaoView> implements Unbinder {

    /**
     * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
     */
    protected T target;

    public ToupiaoView_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The lookup throws if the id is missing from source or the view is not a RatingBar, and
        // names the quoted field in the message. These ids must therefore all exist in the view
        // passed as source.
        target.mQinjieProgress = finder.findRequiredViewAsType(source,
                R.id.movie_score_progress_qinjie, "field 'mQinjieProgress'", RatingBar.class);
        target.mHuamianProgress = finder.findRequiredViewAsType(source,
                R.id.movie_score_progress_huamian, "field 'mHuamianProgress'", RatingBar.class);
        target.mPeiyueProgress = finder.findRequiredViewAsType(source,
                R.id.movie_score_progress_peiyue, "field 'mPeiyueProgress'", RatingBar.class);
        target.mYanjiProgress = finder.findRequiredViewAsType(source,
                R.id.movie_score_progress_yanji, "field 'mYanjiProgress'", RatingBar.class);
        target.mHuatiProgress = finder.findRequiredViewAsType(source,
                R.id.movie_score_progress_huati, "field 'mHuatiProgress'", RatingBar.class);
        target.mGongminProgress = finder.findRequiredViewAsType(source,
                R.id.movie_score_progress_gongmin, "field 'mGongminProgress'", RatingBar.class);
        target.mQinjieScore = finder.findRequiredViewAsType(source,
                R.id.movie_score_qinjie, "field 'mQinjieScore'", TextView.class);
        target.mHuamianScore = finder.findRequiredViewAsType(source,
                R.id.movie_score_huamian, "field 'mHuamianScore'", TextView.class);
        target.mPeiyueeScore = finder.findRequiredViewAsType(source,
                R.id.movie_score_peiyue, "field 'mPeiyueeScore'", TextView.class);
        target.mYanjiScore = finder.findRequiredViewAsType(source,
                R.id.movie_score_yanji, "field 'mYanjiScore'", TextView.class);
        target.mHuatiScore = finder.findRequiredViewAsType(source,
                R.id.movie_score_huati, "field 'mHuatiScore'", TextView.class);
        target.mGongminScore = finder.findRequiredViewAsType(source,
                R.id.movie_score_gongmin, "field 'mGongminScore'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and fails instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Releases each view reference so the target no longer holds the view tree.
        target.mQinjieProgress = null;
        target.mHuamianProgress = null;
        target.mPeiyueProgress = null;
        target.mYanjiProgress = null;
        target.mHuatiProgress = null;
        target.mGongminProgress = null;
        target.mQinjieScore = null;
        target.mHuamianScore = null;
        target.mPeiyueeScore = null;
        target.mYanjiScore = null;
        target.mHuatiScore = null;
        target.mGongminScore = null;

        this.target = null;
    }
}
