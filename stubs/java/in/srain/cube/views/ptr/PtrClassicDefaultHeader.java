/*
 * Small working replacement for the pull-to-refresh library's classic header, written for this
 * project and built in code; it is not the library itself.
 */
package in.srain.cube.views.ptr;

import android.content.Context;

/**
 * Header text: 下拉刷新, 释放刷新 past its height, 正在刷新... while refreshing, 刷新完成 at the end.
 */
public class PtrClassicDefaultHeader extends PtrClassicStateView {

    public PtrClassicDefaultHeader(Context context) {
        super(context, false, "下拉刷新", "释放刷新", "正在刷新...", "刷新完成");
    }
}
