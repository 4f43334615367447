/*
 * Recycler adapter for a list of downloadable Resource entries with an edit mode in which rows
 * show check boxes and can be selected. The selection is kept as Resource objects in mSelected and
 * matched through contains and remove. Every change of mode or selection updates or clears that
 * list, refreshes all rows, and reports to the optional Callback. ViewHolder reads isEditable and
 * isSelected while binding, so the adapter's state is updated before notifyDataSetChanged is
 * called.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.Resource;
import com.syrazo.btdog.recycler.AbstractRecyclerAdapter;
import com.syrazo.btdog.recycler.AbstractViewHolder;
import com.syrazo.btdog.recycler.BindViewHolder;
import com.syrazo.btdog.recycler.OnViewHolderEventListener;

import java.util.ArrayList;
import java.util.List;

@BindViewHolder(holder = DownloadResourceAdapter.ViewHolder.class, layout = R.layout.viewholder_download_resource)
public class DownloadResourceAdapter extends AbstractRecyclerAdapter<Resource, DownloadResourceAdapter.ViewHolder, DownloadResourceAdapter.OnViewHolderEventCallback> {

    private boolean isEditable;
    /**
     * Holds the selected Resource objects rather than positions; getSelectedData maps them to ids.
     */
    private List<Resource> mSelected = new ArrayList<>();

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isSelected(int position) {
        return mSelected.contains(getData().get(position));
    }

    public void toggleEditable() {
        isEditable = !isEditable;
        // The selection is dropped on every mode switch, so entering edit mode always starts with
        // nothing checked.
        mSelected.clear();
        notifyDataSetChanged();

        if (mCallback != null) {
            mCallback.onEditableChanged(isEditable);
        }
    }

    public void toggleSelected(int position) {
        // Toggling the same position twice adds and then removes that item, so repeated clicks
        // alternate between checked and unchecked.
        if (isSelected(position)) {
            mSelected.remove(getData().get(position));
        } else {
            mSelected.add(getData().get(position));
        }

        if (mCallback != null) {
            // Reports the selected count and the total row count, for example 2 and 5 after two
            // toggles in a five-row list.
            mCallback.onSelectedCountChanged(mSelected.size(), getItemCount());
        }
        notifyDataSetChanged();
    }

    /**
     * set editable
     */
    public void setEditable(boolean editable) {
        this.isEditable = editable;
        this.mSelected.clear();
        notifyDataSetChanged();

        if (mCallback != null) {
            mCallback.onEditableChanged(isEditable);
        }
    }

    /**
     * select all or unselect all
     */
    public void toggleSelectedAll() {
        // Only the sizes are compared: if every row is selected the list is cleared, otherwise it
        // is replaced by the whole data list, so 3 of 5 selected becomes 5 of 5.
        if (mSelected.size() == getData().size()) {
            mSelected.clear();
        } else {
            mSelected.clear();
            mSelected.addAll(getData());
        }

        if (mCallback != null) {
            mCallback.onSelectedCountChanged(mSelected.size(), getItemCount());
        }
        notifyDataSetChanged();
    }

    public List<Integer> getSelectedData() {
        List<Integer> datas = new ArrayList<Integer>();
        // Ids follow the order in which items were selected, or the data order after select-all.
        for (Resource data : mSelected) {
            datas.add(data.getId());
        }
        return datas;
    }

    public class ViewHolder extends AbstractViewHolder<Resource, ViewHolder, OnViewHolderEventCallback> {
        @BindView(R.id.resource_name)
        TextView mName;

        @BindView(R.id.resource_select)
        CheckBox mCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(Resource data) {
            // INVISIBLE keeps the check box's space, so the row layout does not shift when edit
            // mode toggles.
            mCheckBox.setVisibility(DownloadResourceAdapter.this.isEditable() ? View.VISIBLE : View.INVISIBLE);
            // The checked state is looked up in the adapter by position, so after each full
            // refresh it matches the current mSelected.
            mCheckBox.setChecked(DownloadResourceAdapter.this.isSelected(getAdapterPosition()));
            mName.setText(data.getSeedSourceName());
        }
    }

    public interface OnViewHolderEventCallback extends OnViewHolderEventListener<ViewHolder> {}

    /**
     * Optional listener; every place that notifies it checks it for null first.
     */
    private Callback mCallback;

    /**
     * Told about mode changes by setEditable and toggleEditable, and about selection counts by
     * toggleSelected and toggleSelectedAll.
     */
    public interface Callback {
        void onEditableChanged(boolean mEditable);

        void onSelectedCountChanged(int selectedCount, int itemCount);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
