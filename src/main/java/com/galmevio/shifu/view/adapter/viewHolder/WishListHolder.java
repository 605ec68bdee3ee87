/*
 * Wish list row holder that only wraps the given view and declares two injected fields.
 */
package com.galmevio.shifu.view.adapter.viewHolder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmevio.shifu.view.event_manager.EventManager;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

/**
 * Row of the wish list. Holds only what MainComponent injects.
 */
public class WishListHolder extends RecyclerView.ViewHolder {

    @Inject
    Constants mConstants;
    @Inject
    EventManager mEventManager;

    /**
     * Only passes the view on; nothing here fills the injected fields.
     */
    public WishListHolder(@NonNull View itemView) {
        super(itemView);
    }
}
