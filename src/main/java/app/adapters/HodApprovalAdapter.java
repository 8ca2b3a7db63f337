/*
 * Shows HodApprovalSessionData entries in a RecyclerView, using item_hod_approval rows bound
 * through ViewBinder into an ImageTextBinding held by a BindingViewHolder. onCreateViewHolder
 * builds the holder. onBindViewHolder reads the entry at the bound position from items and fills
 * the status, subtitle and title texts and the logo background, but only when the entry's title is
 * non-empty. Every bound row then gets an ActionClickDispatcher click listener built from this
 * adapter, the position, the entry and the value 10.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBinder;
import app.databinding.ImageTextBinding;
import app.hod.listeners.ValueHolder;

import com.pelmetix.R;
import com.pelmetix.beans.HodApprovalSessionData;

import java.util.ArrayList;

public final class HodApprovalAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount and onBindViewHolder both read this list, so they always agree on how many rows
     * exist.
     */
    public final ArrayList items;
    public final ValueHolder callback;

    public HodApprovalAdapter(ArrayList arrayList, ValueHolder valueHolder) {
        this.items = arrayList;
        this.callback = valueHolder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder)viewHolder;
        // Every element must be a HodApprovalSessionData. The cast sits before the try, so an
        // element of another type throws out of the bind.
        HodApprovalSessionData hodApprovalSessionData = (HodApprovalSessionData)this.items.get(i);
        try {
            // A null or empty title leaves the texts and image untouched, so a recycled row keeps
            // what it showed for an earlier entry.
            if (!TextUtils.isEmpty(hodApprovalSessionData.getTitle())) {
                // a failure while filling the texts still lets the click listener be set
                try {
                    bindingViewHolder.binding.statusText.setText(hodApprovalSessionData.getTitle());
                    bindingViewHolder.binding.subtitleText.setText(hodApprovalSessionData.getSubtitle());
                    bindingViewHolder.binding.subtitleText.setText(hodApprovalSessionData.getSubtitle());
                    bindingViewHolder.binding.titleText.setText(hodApprovalSessionData.getRemaningCount());
                    bindingViewHolder.binding.imageView.setBackgroundResource(hodApprovalSessionData.getLogo());
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            // The listener is set even when the title is empty, and each bind replaces the one set
            // for the row's previous entry.
            bindingViewHolder.itemView.setOnClickListener(new app.zentatra.ActionClickDispatcher(this, i, hodApprovalSessionData, 10));
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because RecyclerView adds the view itself.
        ImageTextBinding imageTextBinding = (ImageTextBinding)ViewBinder.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hod_approval, viewGroup, false));
        return new BindingViewHolder(imageTextBinding);
    }
}
