/*
 * Lists received push notifications in four-line cards, filling only the views whose value is
 * non-empty. The formatted creation date goes in the first view, the sender in the second, the
 * message in the third and the title in the fourth. onCreateViewHolder keeps the inflated binding
 * on a PushNotificationHolder, which onBindViewHolder casts back.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.R;
import com.pelmetix.beans.PushNotificationBean;

import java.util.List;

import app.binding.ViewBinder;
import app.databinding.TextQuadRowBaseBinding;
import util.AppUtils;

public final class PushNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds PushNotificationBean.DataClass elements, which onBindViewHolder casts; getItemCount
     * reads its size.
     */
    public List items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TextQuadRowBaseBinding binding = null;
        binding = (TextQuadRowBaseBinding) ViewBinder.bind(inflater.inflate(R.layout.item_push_notification, parent, false));
        PushNotificationHolder holder = new PushNotificationHolder(binding.root);
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder parentHolder, int position) {
        PushNotificationHolder holder = (PushNotificationHolder) parentHolder;
        PushNotificationBean.DataClass data = (PushNotificationBean.DataClass) items.get(position);

        if(!TextUtils.isEmpty(data.getSender())){
            holder.binding.secondTextView.setText(data.getSender());
        }
        if(!TextUtils.isEmpty(data.getCreationDate())){
            // The stored yyyy-MM-dd hh:mm:ss value is shown as day, short month, year and full
            // weekday, dropping the time.
            String dateTime = AppUtils.reformatDate(data.getCreationDate(),"yyyy-MM-dd hh:mm:ss","dd MMM yyyy - EEEE");
            holder.binding.firstTextView.setText(dateTime);
        }
        if(!TextUtils.isEmpty(data.getPushMessage())){
            holder.binding.thirdTextView.setText(data.getPushMessage());
        }
        if(!TextUtils.isEmpty(data.getPushTitle())){
            holder.binding.fourthTextView.setText(data.getPushTitle());
        }
    }
}
