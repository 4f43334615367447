/*
 * Base RecyclerView holder that binds its item view's annotated fields with ButterKnife on
 * construction and keeps the adapter and context. bindData stores the item before handing it to
 * the subclass through onBindData.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class ViewHolder<T> extends RecyclerView.ViewHolder {
    private T data;

    private Context mContext;
    private RecyclerView.Adapter mAdapter;

    public ViewHolder(RecyclerView.Adapter adapter, View itemView) {
        super(itemView);
        mAdapter = adapter;
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    void bindData(T data) {
        // Stored first so getData() already returns the new item inside onBindData.
        this.data = data;
        onBindData(data);
    }

    protected abstract void onBindData(T data);

    public T getData() {
        return data;
    }

    protected Context getContext() {
        return mContext;
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
}
