/*
 * Row-tap callback that receives the tapped view and its position.
 */
package com.minotix.super3ds.adapter.base;

import android.view.View;

public interface RecyclerViewItemClickListener {
    public void onItemClick(View itemView,int position);

}
