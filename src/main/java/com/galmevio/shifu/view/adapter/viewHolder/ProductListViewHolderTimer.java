package com.galmevio.shifu.view.adapter.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galmevio.shifu.view.event_manager.EventManager;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

/** A catalogue row with a timer. Holds only what MainComponent injects. */
public class ProductListViewHolderTimer extends RecyclerView.ViewHolder {

    @Inject
    Constants mConstants;
    @Inject
    EventManager mEventManager;

    public ProductListViewHolderTimer(View itemView) {
        super(itemView);
    }
}
