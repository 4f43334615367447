/*
 * Small working replacement for the pull-to-refresh library's default check, written for this
 * project from its callers; it is not the library itself.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public final class PtrDefaultHandler {

    private PtrDefaultHandler() {
    }

    /**
     * True when the content cannot scroll further up, i.e. it shows its top.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return content != null && !content.canScrollVertically(-1);
    }
}
