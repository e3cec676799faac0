// Stand-in for indexlib's location.OnItemClickListener: clicks on a CommonAdapter row, with its item.
package com.mcxt.indexlib.location;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T t, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
