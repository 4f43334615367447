/*
 * Small working replacement for the load-more handler of the pull-to-refresh library, written for
 * this project from its callers; it is not the library itself.
 */
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * A PtrHandler that also handles pulling the footer up at the bottom of the content.
 */
public interface PtrHandler2 extends PtrHandler {

    /**
     * Asked when a vertical drag up starts; true lets the footer be pulled out.
     */
    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    /**
     * Called once the footer was released past its height. Finish with frame.refreshComplete().
     */
    void onLoadMoreBegin(PtrFrameLayout frame);
}
