/*
 * Plain RecyclerView view holder that only wraps the given item view, with no fields or view
 * lookups of its own.
 */
package com.veldemex.livechat.app.Home.Adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder{

    public BaseViewHolder(@NonNull View itemView) {

        super(itemView);

    }
}
