/*
 * Small working replacement for the pull-to-refresh library's handler contract, written for this
 * project from its callers; it is not the library itself.
 */
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Decides whether a pull down may start a refresh and is told when the refresh begins.
 */
public interface PtrHandler {

    /**
     * Asked when a vertical drag down starts; true lets the header be pulled out.
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /**
     * Called once the header was released past its height. Finish with frame.refreshComplete().
     */
    void onRefreshBegin(PtrFrameLayout frame);
}
