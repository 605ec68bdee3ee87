package com.galmevio.shifu.view.adapter.expandablesMyOrders.ViewHolder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a parent item. A click on the row toggles its expanded state and tells the
 * listener (the adapter), which then shows or hides the children.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder {

    /** Told when the user expands or collapses a parent row. */
    public interface OnExpansionChangedListener {
        void onExpansionChanged(ParentViewHolder holder, boolean expanded);
    }

    private boolean mExpanded;
    private OnExpansionChangedListener mListener;

    public ParentViewHolder(@NonNull View itemView) {
        super(itemView);
        // Subclasses set up their views after this constructor, so nothing overridable runs here.
        itemView.setOnClickListener(v -> toggleExpansion());
    }

    public void setOnExpansionChangedListener(OnExpansionChangedListener listener) {
        mListener = listener;
    }

    /** Sets the state without animation or notification (used when the row is bound). */
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /** Called after a click changed the state; expanded is the new state. */
    public void onExpansionToggled(boolean expanded) {
    }

    /** Flips the state, as a click on the row does. */
    public void toggleExpansion() {
        boolean expanded = !mExpanded;
        setExpanded(expanded);
        onExpansionToggled(expanded);
        if (mListener != null) {
            mListener.onExpansionChanged(this, expanded);
        }
    }
}
