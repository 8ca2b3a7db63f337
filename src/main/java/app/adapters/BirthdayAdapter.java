/*
 * Shows birthday entries as cards stretched to the list's width, each with a name, a round avatar
 * that Glide loads behind a loader spinner, and either a wish action or the birth date. The items,
 * recyclerView and listener fields are public and set from outside. Items must be set before the
 * list asks for a count, and recyclerView before the first holder is created. Holders are built in
 * onCreateViewHolder and filled per position in onBindViewHolder. A tap on the wish action goes to
 * ActionClickDispatcher with this adapter, the position and the entry.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelmetix.R;
import com.pelmetix.beans.BirthdayBean;
import com.tuyenmonkey.mkloader.MKLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.attendance.BirthdaysThisMonthHolder;
import app.binding.ViewBinder;
import app.databinding.ProfileLoaderBase;
import app.ui.HideLoaderListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;

public final class BirthdayAdapter extends RecyclerView.Adapter<BirthdayViewHolder> {
    public BirthdaysThisMonthHolder listener;
    public RecyclerView recyclerView;
    public List<BirthdayBean.DataClass> items;

    @Override
    public BirthdayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ProfileLoaderBase binding = (ProfileLoaderBase) ViewBinder.bind(inflater.inflate(R.layout.profile_loader_base, parent, false));

        // The width is read each time a holder is created, so a list that has not been laid out
        // yet gives 0. A list 1080 pixels wide gives each card a width of 1080.
        int parentWidth = recyclerView.getWidth();

        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        lp.width = (int) (parentWidth * 1.0);
        binding.getRoot().setLayoutParams(lp);

        // The holder is built from the root view and only gets the binding afterwards, so its
        // binding field is null until this line runs.
        BirthdayViewHolder holder = new BirthdayViewHolder(binding.getRoot());
        holder.binding = binding;

        return holder;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BirthdayViewHolder holder, final int position) {

        final BirthdayBean.DataClass data = items.get(position);

        if (!TextUtils.isEmpty(data.getEmployee_Fullname())) {
            holder.binding.nameText.setText(data.getEmployee_Fullname());
        }

        if (!TextUtils.isEmpty(data.getEmployee_ProfilePicture())) {
            String imgUrl = data.getEmployee_ProfilePicture();

            Context ctx = holder.binding.avatar.getContext();

            CircleImageView circleImageView = holder.binding.avatar;
            MKLoader mkLoader = holder.binding.loader;

            // The loader is made visible before the request starts and is handed to the request
            // through HideLoaderListener.
            mkLoader.setVisibility(View.VISIBLE);

            // The URL is the cache signature, so a changed URL gets its own cache entry and the
            // same URL reuses the stored image.
            Glide.with(ctx)
                    .as(Drawable.class).load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .signature(new ObjectKey(String.valueOf(imgUrl)))
                    .listener(new HideLoaderListener(mkLoader, 1))
                    .into(circleImageView);

        }

        // When the flag is "1", the subtitle becomes the wish action and the footer stays empty. Any
        // other value hides the subtitle and shows the birth date in the footer instead. Both are
        // set either way, since holders are reused.
        if (data.getWishhimbutton().equals("1")){
            holder.binding.subtitleText.setVisibility(View.VISIBLE);
            holder.binding.footerText.setText("");
            holder.binding.subtitleText.setOnClickListener(new app.zentatra.ActionClickDispatcher(this, position, data, 8));
        }
        else {
            holder.binding.subtitleText.setVisibility(View.GONE);
            holder.binding.footerText.setText("Birthday on \n" + data.getEmployee_DOB());
        }

    }
}
