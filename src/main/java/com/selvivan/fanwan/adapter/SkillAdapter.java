/*
 * Shows skill entries as rows that hold only their title: setSkills supplies the list and
 * onBindViewHolder copies each entry's title into its row.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.GuideBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 技能库适配器
 *
 */
public class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.SkillViewHolder> {

    /**
     * Starts empty, so the list shows no rows until setSkills is called.
     */
    private List<GuideBean.DataBean.SkillsBean> skills = new ArrayList<>();

    private Context context;

    private SkillClickListener listener;

    public SkillAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public SkillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_skill, null);
        return new SkillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SkillViewHolder holder, int position) {
        // Each row is looked up by its adapter position, which stays below the skills.size() that
        // getItemCount reports.
        GuideBean.DataBean.SkillsBean skill = skills.get(position);
        holder.titleView.setText(skill.getTitle());
    }


    @Override
    public int getItemCount() {
        return skills.size();
    }

    /**
     * Holds the views found once when a row is inflated, so rebinding a recycled row skips the
     * lookups.
     */
    public class SkillViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private LinearLayout outerLayout;


        public SkillViewHolder(@NonNull View itemView) {
            super(itemView);
            outerLayout = itemView.findViewById(R.id.layout_outer);
            titleView = itemView.findViewById(R.id.tv_name);

        }
    }

    public void setOnItemClickListener(SkillClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list show up in
     * later counts and binds.
     */
    public void setSkills(List<GuideBean.DataBean.SkillsBean> skills) {
        this.skills = skills;
    }

    public interface SkillClickListener {
        /**
         * Receives a skill's numeric id.
         */
        void onItemClick(int skillId);
    }
}
