/*
 * Shows either a list of duas or a list of prayer rakats in one RecyclerView, chosen by the list
 * type string given at construction. The value "duaList" selects the dua layout and holder with
 * DuaDataProvider items. Any other value selects the prayer layout and holder with PrayerDataModel
 * items, so the list contents must match the type. Tapping a dua row starts the detail screen with
 * that dua's texts as extras. Tapping a prayer row stores the rakat position in the shared prayer
 * controller and starts the method pager. Whether prayer rows respond to taps depends on the
 * gender and prayer name read when the adapter is built.
 */
package com.evvivan.stepbystepsalah.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.activity.DetailDua;
import com.evvivan.stepbystepsalah.activity.PrayerMethodViewPager;
import com.evvivan.stepbystepsalah.helper.AppConstant;
import com.evvivan.stepbystepsalah.helper.CustomFont;
import com.evvivan.stepbystepsalah.helper.PrayerCatagoriesController;
import com.evvivan.stepbystepsalah.helper.SharedPreferenceManager;
import com.evvivan.stepbystepsalah.model.DuaDataProvider;
import com.evvivan.stepbystepsalah.model.PrayerDataModel;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A raw list so it can hold either model type; the casts in onBindViewHolder and the click
     * handlers assume its items match listType.
     */
    ArrayList arrayList;
    Context context;
    String listType;
    String prayerName;
    int gender;


    public RecyclerViewAdapter(ArrayList<PrayerDataModel> prayerDataProvider, Context context, String listType) {
        this.arrayList = prayerDataProvider;
        this.context = context;
        this.listType = listType;
        // gender and prayerName are read once here. Later changes to the preference or
        // controller affect only adapters created afterwards.
        gender = SharedPreferenceManager.getInstance().getIntegerValue(AppConstant.GENDER_POSITION,0);
        prayerName = PrayerCatagoriesController.getInstance().getCheckPrayerName();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // listType is the receiver of equals, so a null list type throws here.
        if (listType.equals("duaList")) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dua_viewholder, viewGroup, false);
            return new DuaViewHolder(v, arrayList, context);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.prayer_view_holder, viewGroup, false);
            return new DailyPrayerViewHolder(v, arrayList, context);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        if (listType.equals("duaList")) {
            DuaDataProvider duaDataProvider = (DuaDataProvider) arrayList.get(i);
            DuaViewHolder holder = (DuaViewHolder) viewHolder;
            // Numbers are shown one-based: the row at index 0 displays 1.
            holder.duaNo.setText(String.valueOf(i + 1));
            holder.duaName.setText(duaDataProvider.getDuaTopic());
        } else {
            PrayerDataModel prayerDataModel = (PrayerDataModel) arrayList.get(i);
            DailyPrayerViewHolder holder = (DailyPrayerViewHolder) viewHolder;
            holder.rakatName.setText(prayerDataModel.getPrayerRakat());
            holder.rakkatNo.setText(prayerDataModel.getRakkatNo());
            Log.d("ContentValues", "onCreateView: "+ prayerDataModel.getPrayerRakat());


        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Holder for prayer rows; whether it responds to taps is fixed when the holder is created,
     * from the adapter's gender and prayerName.
     */
    public class DailyPrayerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView rakatName;
        TextView rakkatNo;
        CardView cardView;
        ArrayList dailyPrayerArrayList;
        Context context;


        public DailyPrayerViewHolder(View itemView, ArrayList dailyPrayerArrayList, Context context) {
            super(itemView);
            this.dailyPrayerArrayList = dailyPrayerArrayList;
            this.context = context;
            rakatName = itemView.findViewById(R.id.daily_prayer_rakat);
            CustomFont customFont = CustomFont.getInstance();
            // The font is applied once when the holder is created, not on each bind, since it does
            // not depend on the row.
            rakatName.setTypeface(customFont.applyFont("times_new_roman"));
            rakkatNo = itemView.findViewById(R.id.no_of_rakkat);
            cardView = itemView.findViewById(R.id.card_layout);


            // A row is left unclickable only when gender is 1 and the prayer name is "Funeral".
            // Every other combination opens the method pager. When gender is 1, prayerName
            // must not be null, since equals is called on it.
            if (gender == 1){

                if (prayerName.equals("Funeral")){

                    itemView.setOnClickListener(null);

                }else {
                    itemView.setOnClickListener(this);

                }


            }else {

                itemView.setOnClickListener(this);
            }

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current index, e.g. the third row gives 2. That
            // value is sent as the "rakaatNo" extra and also stored in the shared controller
            // before the pager starts.
            int rakatNo = getAdapterPosition();


            Intent intent = new Intent(context, PrayerMethodViewPager.class);
            intent.putExtra("rakaatNo", rakatNo);
            PrayerCatagoriesController.getInstance().setRakkatNo(rakatNo);
            context.startActivity(intent);

        }

    }

    public class DuaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView duaName;
        TextView duaNo;
        ArrayList dauArrayList;
        Context context;

        public DuaViewHolder(View itemView, ArrayList dauArrayList, Context context) {
            super(itemView);
            this.dauArrayList = dauArrayList;
            this.context = context;
            duaNo = itemView.findViewById(R.id.dua_no);
            duaName = itemView.findViewById(R.id.dua_name);
            CustomFont customFont = CustomFont.getInstance();
            duaName.setTypeface(customFont.applyFont("times_new_roman"));
            // Dua rows are always clickable, unlike prayer rows.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            // The item is fetched from the adapter's list by the position at tap time, so the
            // details follow whichever row the holder now shows.
            int duaPosition = getAdapterPosition();
            DuaDataProvider duaDataProvider = (DuaDataProvider) arrayList.get(duaPosition);
            // Five texts travel as string extras under fixed keys, which the detail screen has to
            // read with the same names.
            Intent intent = new Intent(context, DetailDua.class);
            intent.putExtra("duaKey", duaDataProvider.getDua());
            intent.putExtra("duaNameKey", duaDataProvider.getDuaTopic());
            intent.putExtra("transliterationKey", duaDataProvider.getTransliteration());
            intent.putExtra("translationKey", duaDataProvider.getTranslation());
            intent.putExtra("referenceKey", duaDataProvider.getReference());
            context.startActivity(intent);
        }
    }
}
