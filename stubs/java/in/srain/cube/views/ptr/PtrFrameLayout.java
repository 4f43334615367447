/*
 * Small working replacement for the load-more fork of a pull-to-refresh layout, written for this
 * project from its callers; it is not the library itself.
 */
package in.srain.cube.views.ptr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one content child (from XML) plus an optional header above it and footer below it. A
 * vertical drag down while the handler allows a refresh moves content and header; released past
 * the header's height it starts the refresh. A drag up likewise pulls the footer for a load-more.
 * refreshComplete() closes the open header or footer.
 */
public class PtrFrameLayout extends ViewGroup {

    public enum Mode {
        REFRESH, LOAD_MORE, BOTH
    }

    private static final int IDLE = 0, DRAGGING = 1, WORKING = 2, CLOSING = 3;
    /**
     * The content moves this many times slower than the finger.
     */
    private static final float RESISTANCE = 1.7f;

    private Mode mMode = Mode.REFRESH;
    private PtrHandler mHandler;
    private final List<PtrUIHandler> mUIHandlers = new ArrayList<>();
    private View mHeader, mFooter;
    private boolean mDisableWhenHorizontalMove;
    private int mDurationToCloseHeader = 200, mDurationToCloseFooter = 200;
    private final int mTouchSlop;

    private int mState = IDLE;
    /**
     * How far the content is moved: positive shows the header, negative the footer.
     */
    private float mOffset;
    /**
     * Direction of the pull in hand or at work: 1 down (refresh), -1 up (load-more), 0 none.
     */
    private int mPull;
    private boolean mIgnoreGesture;
    private float mDownX, mDownY, mLastY;
    private ValueAnimator mAnimator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    public void setDurationToCloseHeader(int duration) {
        mDurationToCloseHeader = duration;
    }

    public void setDurationToCloseFooter(int duration) {
        mDurationToCloseFooter = duration;
    }

    public void setPtrHandler(PtrHandler handler) {
        mHandler = handler;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        mUIHandlers.add(handler);
    }

    public void setHeaderView(View header) {
        mHeader = replaceEdge(mHeader, header);
    }

    public void setFooterView(View footer) {
        mFooter = replaceEdge(mFooter, footer);
    }

    private View replaceEdge(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Ends the running refresh or load-more: the header or footer closes over its close duration.
     * Does nothing when neither is at work.
     */
    public void refreshComplete() {
        if (mState != WORKING) {
            return;
        }
        boolean loadMore = mPull < 0;
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIComplete(this, loadMore);
        }
        close(loadMore ? mDurationToCloseFooter : mDurationToCloseHeader);
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    private void layoutChildren() {
        int left = getPaddingLeft();
        int top = getPaddingTop() + (int) mOffset;
        int bottom = getHeight() - getPaddingBottom() + (int) mOffset;
        View content = getContent();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (mHeader != null) {
            mHeader.layout(left, top - mHeader.getMeasuredHeight(), left + mHeader.getMeasuredWidth(), top);
        }
        if (mFooter != null) {
            mFooter.layout(left, bottom, left + mFooter.getMeasuredWidth(), bottom + mFooter.getMeasuredHeight());
        }
    }

    /**
     * Shifts the children instead of laying them out again: a layout call here would swallow the
     * layout the content has requested (e.g. a list whose data changed).
     */
    private void moveTo(float offset) {
        int dy = (int) offset - (int) mOffset;
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(dy);
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                tryStartPull(ev);
                return mState == DRAGGING;
            default:
                return false;
        }
    }

    /**
     * Gets the gesture when no child took it, and every event once a pull was intercepted.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState != DRAGGING) {
                    tryStartPull(ev);
                } else {
                    drag(ev.getY() - mLastY);
                    mLastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == DRAGGING) {
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void onDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mIgnoreGesture = false;
    }

    /**
     * Turns the gesture into a pull once it moved vertically past the touch slop at an end the
     * mode, the header/footer and the handler allow. Mostly-horizontal drags are left alone when
     * disableWhenHorizontalMove is on.
     */
    private void tryStartPull(MotionEvent ev) {
        if (mIgnoreGesture || mState != IDLE) {
            return;
        }
        float dx = ev.getX() - mDownX, dy = ev.getY() - mDownY;
        if (mDisableWhenHorizontalMove && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mIgnoreGesture = true;
            return;
        }
        if (Math.abs(dy) <= mTouchSlop) {
            return;
        }
        View content = getContent();
        if (dy > 0 && mMode != Mode.LOAD_MORE && mHeader != null && mHandler != null
                && mHandler.checkCanDoRefresh(this, content, mHeader)) {
            mPull = 1;
        } else if (dy < 0 && mMode != Mode.REFRESH && mFooter != null && mHandler instanceof PtrHandler2
                && ((PtrHandler2) mHandler).checkCanDoLoadMore(this, content, mFooter)) {
            mPull = -1;
        } else {
            mIgnoreGesture = true;
            return;
        }
        mState = DRAGGING;
        mLastY = ev.getY();
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void drag(float dy) {
        float offset = mOffset + dy / RESISTANCE;
        moveTo(mPull > 0 ? Math.max(0, offset) : Math.min(0, offset));
        boolean over = Math.abs(mOffset) >= edgeSize();
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIPositionChange(this, mPull < 0, over);
        }
    }

    private int edgeSize() {
        return (mPull > 0 ? mHeader : mFooter).getMeasuredHeight();
    }

    /**
     * Past the header's (footer's) height the edge stays open and the work begins; otherwise it
     * closes again.
     */
    private void release() {
        boolean loadMore = mPull < 0;
        int size = edgeSize();
        if (size <= 0 || Math.abs(mOffset) < size) {
            close(loadMore ? mDurationToCloseFooter : mDurationToCloseHeader);
            return;
        }
        mState = WORKING;
        animateTo(loadMore ? -size : size, loadMore ? mDurationToCloseFooter : mDurationToCloseHeader, null);
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIBegin(this, loadMore);
        }
        if (loadMore) {
            ((PtrHandler2) mHandler).onLoadMoreBegin(this);
        } else {
            mHandler.onRefreshBegin(this);
        }
    }

    private void close(int duration) {
        mState = CLOSING;
        animateTo(0, duration, () -> {
            mState = IDLE;
            mPull = 0;
        });
    }

    private void animateTo(final float target, int duration, final Runnable onEnd) {
        if (mAnimator != null) {
            ValueAnimator old = mAnimator;
            mAnimator = null;
            old.cancel();
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(mOffset, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> moveTo((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A newer animation replaced this one: leave the state to it.
                if (mAnimator != animator) {
                    return;
                }
                mAnimator = null;
                moveTo(target);
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }
}
