/*
 * Small working replacement for the load-more footer of the pull-to-refresh library, written for
 * this project and built in code; it is not the library itself.
 */
package in.srain.cube.views.ptr;

import android.content.Context;

/**
 * Footer text: 上拉加载更多, 释放加载 past its height, 正在加载... while loading, 加载完成 at the end.
 */
public class PtrClassicDefaultFooter extends PtrClassicStateView {

    public PtrClassicDefaultFooter(Context context) {
        super(context, true, "上拉加载更多", "释放加载", "正在加载...", "加载完成");
    }
}
