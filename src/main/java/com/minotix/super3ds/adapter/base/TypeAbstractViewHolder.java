/*
 * Base for typed view holders. The adapters cast each holder to this type and call bindHolder with
 * that row's item.
 */
package com.minotix.super3ds.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class TypeAbstractViewHolder<T> extends RecyclerView.ViewHolder {
    public TypeAbstractViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * @param data 相应的数据
     */
    public abstract void bindHolder(T data);
}
