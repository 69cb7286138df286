/*
 * Lists promoted apps in a RecyclerView, pairing each package name from R.array.app_pkg_name with
 * the icon at the same index of R.array.home_item_icons. ButterKnife binds the list and toolbar
 * fields, so ButterKnife.bind must run after setContentView and before either field is used. The
 * up button delegates to the normal back navigation.
 */
package com.evvivan.stepbystepsalah.activity;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.adapter.CategoryPromotionAdapter;
import com.evvivan.stepbystepsalah.helper.AnalyticsManager;
import com.evvivan.stepbystepsalah.model.PromotionCategoryModel;

import java.util.ArrayList;
import java.util.List;

public class PromotionActivity extends AppCompatActivity {
    @BindView(R.id.ads_list)
    RecyclerView adsList;
    RecyclerView.LayoutManager layoutManager;
    List<PromotionCategoryModel> PromotionCategoryModelList = new ArrayList<>();
    CategoryPromotionAdapter categoryAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
        ButterKnife.bind(this);
        //Sent analytics
        AnalyticsManager.getInstance().sendAnalytics("Open", "PromotonActivity");

        toolbar.setTitle("Islamic App");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        layoutManager = new LinearLayoutManager(this);
        adsList.setLayoutManager(layoutManager);
        // Fixed size lets RecyclerView skip re-measuring itself when item contents change; up to
        // 10 off-screen rows are kept bound, and drawing cache is enabled at low quality.
        adsList.setHasFixedSize(true);
        adsList.setItemViewCacheSize(10);
        adsList.setDrawingCacheEnabled(true);
        adsList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);

        String[] get_pkgName = getResources().getStringArray(R.array.app_pkg_name);
        // A TypedArray must be recycled once read, which happens after the loop.
        TypedArray get_img = getResources().obtainTypedArray(R.array.home_item_icons);

        // The package array's length drives the loop, so the icon array must have at least as many
        // entries.
        for (int i = 0; i < get_pkgName.length; i++) {
            // getResourceId returns -1 when index i holds no resource, so an icon array shorter
            // than the package array yields -1 for the extra items.
            PromotionCategoryModelList.add(new PromotionCategoryModel(get_pkgName[i], get_img.getResourceId(i, -1)));

        }
        get_img.recycle();
        categoryAdapter = new CategoryPromotionAdapter(this, PromotionCategoryModelList);
        adsList.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        if (item.getItemId() == android.R.id.home) {
            // Falls through to super after going back, so the result is whatever the base class
            // returns for the home item.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
