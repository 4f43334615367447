/*
 * Looks up twelve views in a source by resource id, six ProgressBars and six TextViews, and stores
 * them in fields of a ScoreView target, then clears those same fields on unbind. The constructor
 * does every lookup at once through the Finder. unbind can succeed only once, because it nulls the
 * stored target and a second call throws.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class ScoreView_ViewBinding<T extends ScoreView> implements Unbinder {

    /**
     * Holds the bound target until unbind and is null afterwards, which is how a repeated unbind
     * is detected.
     */
    protected T target;

    public ScoreView_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup casts the found view to the given class. The quoted field name is only text
        // for the error ButterKnife raises when the id is absent or the view has the wrong type,
        // so any missing id stops construction.
        target.mQinjieProgress = finder.findRequiredViewAsType(source,
                R.id.movie_score_progress_qinjie, "field 'mQinjieProgress'",
                ProgressBar.class);
        target.mHuamianProgress = finder.findRequiredViewAsType(source,
                R.id.movie_score_progress_huamian, "field 'mHuamianProgress'",
                ProgressBar.class);
        target.mPeiyueProgress = finder.findRequiredViewAsType(source,
                R.id.movie_score_progress_peiyue, "field 'mPeiyueProgress'",
                ProgressBar.class);
        target.mYanjiProgress = finder.findRequiredViewAsType(source,
                R.id.movie_score_progress_yanji, "field 'mYanjiProgress'",
                ProgressBar.class);
        target.mHuatiProgress = finder.findRequiredViewAsType(source,
                R.id.movie_score_progress_huati, "field 'mHuatiProgress'",
                ProgressBar.class);
        target.mGongminProgress = finder.findRequiredViewAsType(source,
                R.id.movie_score_progress_gongmin, "field 'mGongminProgress'",
                ProgressBar.class);
        target.mQinjieScore = finder.findRequiredViewAsType(source,
                R.id.movie_score_qinjie, "field 'mQinjieScore'", TextView.class);
        target.mHuamianScore = finder.findRequiredViewAsType(source,
                R.id.movie_score_huamian, "field 'mHuamianScore'",
                TextView.class);
        target.mPeiyueeScore = finder.findRequiredViewAsType(source,
                R.id.movie_score_peiyue, "field 'mPeiyueeScore'",
                TextView.class);
        target.mYanjiScore = finder.findRequiredViewAsType(source,
                R.id.movie_score_yanji, "field 'mYanjiScore'", TextView.class);
        target.mHuatiScore = finder.findRequiredViewAsType(source,
                R.id.movie_score_huati, "field 'mHuatiScore'", TextView.class);
        target.mGongminScore = finder.findRequiredViewAsType(source,
                R.id.movie_score_gongmin, "field 'mGongminScore'",
                TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the target's references to the views so they are not kept alive
        // past unbind.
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

        // Clearing the stored target makes a second unbind hit the exception above.
        this.target = null;
    }
}
