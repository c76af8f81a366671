package com.ixlazo.tcbase.view.adapter.recycleview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixlazo.tcbase.view.TCBaseActivity;
import com.ixlazo.tcbase.view.TCBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of T shown through holders from newViewHolder; getItemCount() is the item count only.
 */
public abstract class TCBaseRVAdapter<T, V extends TCBaseHolder> extends RecyclerView.Adapter<V> {

    /**
     * Never null: setItems swaps in a new list and never clears this one in place.
     */
    private List<T> items = new ArrayList<>();

    /**
     * The screen the adapter belongs to; it is not used.
     */
    public TCBaseRVAdapter(TCBaseActivity tcBaseActivity) {
    }

    public TCBaseRVAdapter(TCBaseFragment tcBaseFragment) {
    }

    public abstract V newViewHolder(ViewGroup parent, int viewType);

    @Override
    public V onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(V holder, int position) {
        // The raw TCBaseHolder bound on V makes this call unchecked.
        holder.bindData(getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        // position must lie between 0 and getItemCount() - 1; anything else throws
        // IndexOutOfBoundsException.
        return items.get(position);
    }

    /**
     * Replaces the items with a copy of the list (none for null) and redraws; call on the main thread.
     */
    public void setItems(List<T> items) {
        // Because it is a copy, later edits to the caller's list show only after another setItems.
        this.items = items == null ? new ArrayList<T>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }
}
