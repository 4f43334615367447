/*
 * Base row holder that keeps the item the adapter binds, binds annotated views with ButterKnife
 * and forwards clicks on the whole row to an optional listener.
 */
package com.syrazo.btdog.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class AbstractViewHolder<DATA, VH extends AbstractViewHolder, LISTENER extends
        OnViewHolderEventListener>
        extends RecyclerView.ViewHolder {

    private final Context mContext;
    private DATA mDATA;
    private LISTENER mOnHolderEventListener;

    public AbstractViewHolder(final View itemView) {
        super(itemView);
        this.mContext = itemView.getContext().getApplicationContext();

        itemView.setOnClickListener(v -> {

            // Reads the listener at click time, so a listener set after construction still
            // applies; with none set, the click is ignored.
            if (mOnHolderEventListener != null) mOnHolderEventListener.onHolderClick(AbstractViewHolder.this);
        });
        ButterKnife.bind(this, itemView);
    }

    /**
     * Stores the item before calling onBind, so getData already returns the new item inside
     * onBind.
     */
    final void bindData(DATA obj) {
        mDATA = obj;
        onBind(mDATA);
    }

    public DATA getData() {
        return mDATA;
    }

    protected abstract void onBind(DATA obj);

    protected Context getContext() {
        return mContext;
    }

    public void setOnHolderEventListener(LISTENER l) {
        mOnHolderEventListener = l;
    }
}
