/*
 * Part of a small working replacement for the pull-to-refresh library's classic header and
 * footer, written for this project; it is not the library itself.
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A centred line of text that names the state of one end of the pull: pulling, over the
 * threshold, working, done. It ignores the events of the other end.
 */
class PtrClassicStateView extends TextView implements PtrUIHandler {

    private final boolean mLoadMore;
    private final String mPull, mRelease, mWorking, mDone;

    PtrClassicStateView(Context context, boolean loadMore, String pull, String release, String working, String done) {
        super(context);
        mLoadMore = loadMore;
        mPull = pull;
        mRelease = release;
        mWorking = working;
        mDone = done;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(Color.GRAY);
        setText(pull);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean loadMore, boolean overThreshold) {
        if (loadMore == mLoadMore) {
            setText(overThreshold ? mRelease : mPull);
        }
    }

    @Override
    public void onUIBegin(PtrFrameLayout frame, boolean loadMore) {
        if (loadMore == mLoadMore) {
            setText(mWorking);
        }
    }

    @Override
    public void onUIComplete(PtrFrameLayout frame, boolean loadMore) {
        if (loadMore == mLoadMore) {
            setText(mDone);
        }
    }
}
