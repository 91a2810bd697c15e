/*
 * Builds the whole picker in code as a vertical stack: search row, located-city text, a wrapping
 * row of chips, and a list that takes the remaining height. bindData replaces the data and
 * rebuilds the chips. The list reads from shownCities, which filter rebuilds from allCities on
 * every search edit and after each bindData. Chips and list rows both end in select, so one
 * listener gets a city from either place. Listeners may be set before or after bindData, since
 * each tap reads the current field.
 */
package com.selvivan.fanwan.ui.view.citySelect.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.selvivan.fanwan.ui.view.citySelect.callback.OnCitySelectListener;
import com.selvivan.fanwan.ui.view.citySelect.callback.OnLocationListener;
import com.selvivan.fanwan.ui.view.citySelect.model.CityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A city picker: a search box with a cancel button, the located city, the hot cities and the
 * other located cities as chips, and the full city list, which the search box filters by name.
 * A tapped city goes to OnCitySelectListener, the located city to OnLocationListener.
 */
public class CitySelectView extends LinearLayout {

    private final EditText searchEdit;
    private final TextView locationText;
    private final FlexboxLayout hotLayout;
    private final RecyclerView cityRecycler;
    /**
     * Holds every city from the last bindData; the list shows it only through shownCities.
     */
    private final List<CityModel> allCities = new ArrayList<>();
    /**
     * The adapter's backing list. It must change only together with notifyDataSetChanged, as
     * filter does.
     */
    private final List<CityModel> shownCities = new ArrayList<>();
    private OnCitySelectListener citySelectListener;
    private OnLocationListener locationListener;

    public CitySelectView(Context context) {
        this(context, null);
    }

    public CitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 12 dp in pixels, reused as padding for the rows; the located-city row uses half of it
        // vertically.
        int pad = dp(12);

        LinearLayout searchRow = new LinearLayout(context);
        searchRow.setGravity(Gravity.CENTER_VERTICAL);
        searchRow.setPadding(pad, pad, pad, pad);
        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Zero width with weight 1 makes the search box take all the space the cancel text leaves.
        searchRow.addView(searchEdit, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView cancelText = textView(context, "取消");
        cancelText.setPadding(pad, 0, 0, 0);
        cancelText.setOnClickListener(v -> {
            if (citySelectListener != null) citySelectListener.onSelectCancel();
        });
        searchRow.addView(cancelText);
        addView(searchRow);

        locationText = textView(context, "");
        locationText.setPadding(pad, pad / 2, pad, pad / 2);
        locationText.setOnClickListener(v -> {
            // Passes the shown text, which is empty until bindData gets a located city.
            if (locationListener != null) locationListener.onLocation(locationText.getText().toString());
        });
        addView(locationText);

        hotLayout = new FlexboxLayout(context);
        // WRAP lets chips flow onto new lines instead of running off the edge.
        hotLayout.setFlexWrap(FlexWrap.WRAP);
        hotLayout.setPadding(pad, 0, pad, pad);
        addView(hotLayout);

        cityRecycler = new RecyclerView(context);
        cityRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The text watcher is added only after this adapter is set, so filter always finds an
        // adapter.
        cityRecycler.setAdapter(new CityListAdapter());
        // Height 0 with weight 1 gives the list whatever height the rows above leave, and it
        // scrolls within that.
        addView(cityRecycler, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each edit with surrounding spaces trimmed, so "  an " filters as "an".
                filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setSearchTips(String tips) {
        searchEdit.setHint(tips);
    }

    /**
     * Shows the given cities; the located city is shown by name above the hot and nearby ones.
     */
    public void bindData(ArrayList<CityModel> cities, List<CityModel> hotCities, CityModel locationCity, ArrayList<CityModel> locationCities) {
        allCities.clear();
        // Copies the entries, so later changes to the caller's list don't reach the view until the
        // next bindData.
        allCities.addAll(cities);
        // A null located city clears the text rather than keeping the old name.
        locationText.setText(locationCity != null ? locationCity.getCityName() : "");
        hotLayout.removeAllViews();
        // Hot cities come first, then the located cities. A city in both lists gets two chips.
        List<CityModel> chips = new ArrayList<>(hotCities);
        chips.addAll(locationCities);
        for (final CityModel city : chips) {
            TextView chip = textView(getContext(), city.getCityName());
            chip.setPadding(dp(12), dp(6), dp(12), dp(6));
            chip.setOnClickListener(v -> select(city));
            hotLayout.addView(chip);
        }
        // Re-applies whatever is in the search box, so new data arrives already filtered.
        filter(searchEdit.getText().toString().trim());
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.citySelectListener = listener;
    }

    public void setOnLocationListener(OnLocationListener listener) {
        this.locationListener = listener;
    }

    private void filter(String keyword) {
        shownCities.clear();
        for (CityModel city : allCities) {
            // An empty keyword keeps every city. Otherwise the match is a case-sensitive substring
            // test, and cities with a null name are left out.
            if (keyword.isEmpty() || (city.getCityName() != null && city.getCityName().contains(keyword))) {
                shownCities.add(city);
            }
        }
        // Full refresh, since a rebuild can add or remove any number of rows.
        cityRecycler.getAdapter().notifyDataSetChanged();
    }

    private void select(CityModel city) {
        if (citySelectListener != null) citySelectListener.onCitySelect(city);
    }

    private TextView textView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return textView;
    }

    private int dp(int value) {
        // Truncates, unlike AppUtils.dp2px, which rounds: 6 dp at density 2.75 gives 16 here, not
        // 17.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = textView(parent.getContext(), "");
            textView.setPadding(dp(12), dp(12), dp(12), dp(12));
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final CityModel city = shownCities.get(position);
            ((TextView) holder.itemView).setText(city.getCityName());
            // Rows are recycled, so the click listener is set again on each bind to point at the
            // city now shown.
            holder.itemView.setOnClickListener(v -> select(city));
        }

        @Override
        public int getItemCount() {
            return shownCities.size();
        }
    }
}
