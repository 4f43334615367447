/*
 * Small working replacement for the pull-to-refresh library's UI callbacks, written for this
 * project (the calls its classic header and footer need); it is not the library itself.
 */
package in.srain.cube.views.ptr;

/**
 * Told how a pull goes. loadMore is true for the footer (pull up) and false for the header.
 */
public interface PtrUIHandler {

    /**
     * The pull moved; overThreshold is true when releasing now would start the work.
     */
    void onUIPositionChange(PtrFrameLayout frame, boolean loadMore, boolean overThreshold);

    /**
     * Released past the threshold: the refresh or load-more has begun.
     */
    void onUIBegin(PtrFrameLayout frame, boolean loadMore);

    /**
     * refreshComplete() was called; the header or footer now closes.
     */
    void onUIComplete(PtrFrameLayout frame, boolean loadMore);
}
