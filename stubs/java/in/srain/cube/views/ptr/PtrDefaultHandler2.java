/*
 * Small working replacement for the load-more default check of the pull-to-refresh library,
 * written for this project from its callers; it is not the library itself.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public final class PtrDefaultHandler2 {

    private PtrDefaultHandler2() {
    }

    /**
     * True when the content cannot scroll further down, i.e. it shows its bottom.
     */
    public static boolean checkContentCanBePulledUp(PtrFrameLayout frame, View content, View footer) {
        return content != null && !content.canScrollVertically(1);
    }
}
