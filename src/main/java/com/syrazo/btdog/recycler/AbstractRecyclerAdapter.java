/*
 * Generic RecyclerView adapter that reads its layouts and holder classes from a BindViewHolder
 * annotation on the concrete subclass and uses the view type as an index into both arrays.
 * Creating a row inflates the layout, builds the holder by reflection and gives it the shared
 * click listener. Binding passes the item at the position to the holder. bindData replaces the
 * whole list and redraws every row.
 */
package com.syrazo.btdog.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.List;

public class AbstractRecyclerAdapter<DATA, VH extends AbstractViewHolder,
        LISTENER extends OnViewHolderEventListener> extends RecyclerView.Adapter<VH> {
    private List<DATA> mList;
    private int[] layouts;
    private Class<VH>[] holders;
    private LISTENER mOnViewHolderEventListener;

    /**
     * Uses getClass(), so the annotation must be on the runtime subclass; without it both arrays
     * stay null and onCreateViewHolder fails with a NullPointerException.
     */
    public AbstractRecyclerAdapter() {
        final Class<? extends AbstractRecyclerAdapter> clazz = getClass();
        final BindViewHolder bindViewHolder = clazz.getAnnotation(BindViewHolder.class);
        if (bindViewHolder != null) {
            this.layouts = bindViewHolder.layout();
            this.holders = (Class<VH>[]) bindViewHolder.holder();
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(this.layouts[viewType], parent, false);
        AbstractViewHolder holder;
        try {
            // Looks for a constructor taking the adapter's runtime class and a View, which is what
            // Java gives a non-static inner class declared inside that adapter subclass; a holder
            // without one ends in IllegalArgumentException.
            final Constructor constructor = this.holders[viewType].getDeclaredConstructor(AbstractRecyclerAdapter.this.getClass(), View.class);
            constructor.setAccessible(true);
            holder = (AbstractViewHolder) constructor.newInstance(this, view);
            // The listener is copied when the holder is created, so holders that already exist do
            // not see a later setOnViewHolderEventListener call.
            holder.setOnHolderEventListener(mOnViewHolderEventListener);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
        return (VH) holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bindData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A list that was never bound counts as empty instead of failing.
        return mList == null ? 0 : mList.size();
    }

    public void bindData(List<DATA> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    public List<DATA> getData() {
        return mList;
    }

    public void setOnViewHolderEventListener(LISTENER l) {
        mOnViewHolderEventListener = l;
    }

    protected LISTENER getEventListener() {
        return mOnViewHolderEventListener;
    }

}
