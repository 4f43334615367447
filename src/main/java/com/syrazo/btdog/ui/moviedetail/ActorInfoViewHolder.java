/*
 * Shows one Actor as a row in the movie detail list: a life photo and a role photo loaded from
 * URIs, the Chinese name and the role name. It also reads its adapter's item count and view types
 * to decide whether a divider line separates it from the next row, so its look depends on its
 * neighbour as well as its own data.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;
import com.syrazo.btdog.model.Actor;

public class ActorInfoViewHolder extends ViewHolder<Actor> {

    @BindView(R.id.viewholder_movie_detail_actor_item_life_pic)
    SimpleDraweeView mLifePic;
    @BindView(R.id.viewholder_movie_detail_actor_item_role_pic)
    SimpleDraweeView mRolePic;
    @BindView(R.id.viewholder_movie_detail_actor_item_life_name)
    TextView mLifeName;
    @BindView(R.id.viewholder_movie_detail_actor_item_role_name)
    TextView mRoleName;
    @BindView(R.id.divider)
    View mDivider;

    public ActorInfoViewHolder(RecyclerView.Adapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    protected void onBindData(Actor data) {
        mLifePic.setImageURI(data.getLifePic());
        mRolePic.setImageURI(data.getRolePic());
        mLifeName.setText(data.getCNName());
        mRoleName.setText(data.getRoleName());

        // Show the divider only when the next item is another actor entry (TYPE_ACTOR_ITEM)
        int position = getAdapterPosition();
        // The last item has no next entry, so its divider is hidden.
        if (position + 1 < getAdapter().getItemCount()) {
            // For example, if rows 3 and 4 are both actor items, row 3 shows its divider; if row 4
            // is some other type, it is hidden. INVISIBLE rather than GONE keeps the row height
            // unchanged.
            mDivider.setVisibility(getAdapter().getItemViewType(position + 1) == MovieDetailAdapter.TYPE_ACTOR_ITEM ? View.VISIBLE : View.INVISIBLE);
        } else {
            mDivider.setVisibility(View.INVISIBLE);
        }
    }

}
