/*
 * Shows a list of promotion cards, each opening a store page for another app when tapped. The
 * adapter inflates one card layout per row, and ButterKnife fills the view holder's three views
 * through the generated binding class. Binding a row sets the image from the model's drawable
 * resource. It also attaches a click listener that builds a view intent from a fixed URL prefix
 * plus the model's package name, and starts it from the activity passed in.
 */
package com.evvivan.stepbystepsalah.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.helper.AppConstant;
import com.evvivan.stepbystepsalah.model.PromotionCategoryModel;

import java.util.List;

public class CategoryPromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PromotionCategoryModel> subItemList;
    CustomClickListener customClickListener;


    Activity activity;

    /**
     * The list is kept by reference, so items changed in it later show only after the adapter is
     * notified; getItemCount reads its current size.
     */
    public CategoryPromotionAdapter(Activity activity, List<PromotionCategoryModel> subItemList) {
        this.subItemList = subItemList;
        this.activity =  activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
       // Every row uses the same layout, so viewType is not consulted; passing false leaves
       // attaching the view to RecyclerView.
       View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_promotion_layout, viewGroup, false);
       return new PromotionCategoryModelViewHolder(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        getItemViewType(position);
        final PromotionCategoryModelViewHolder promotionHolder = (PromotionCategoryModelViewHolder) holder;
        final PromotionCategoryModel menuItem = subItemList.get(position);
        // The icon is a drawable resource, set as the background.
        promotionHolder.ads_image.setBackgroundResource(menuItem.getImageResId());


        // A new listener is set on each bind, replacing the one from the holder's previous row, so
        // a recycled holder opens the link of the row it currently shows.
        promotionHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String link = AppConstant.GOOGLE_PLAY_URL + menuItem.getPackageName();
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                activity.startActivity(in);
            }
        });



    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return subItemList.size();
    }


    public class PromotionCategoryModelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ads_title_icon)
        AppCompatTextView ads_title_icon;

        @BindView(R.id.ads_image)
        SimpleDraweeView ads_image;

        @BindView(R.id.install_btn)
        AppCompatTextView install_btn;

        PromotionCategoryModelViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    public interface CustomClickListener{
        void onCustomClick(int positon, View view);
    }
}
