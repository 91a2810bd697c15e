/*
 * Lists job matches as rows with a name, a progress bar and a percent label, and reports row taps
 * by position. setJobs replaces the data and triggers a full rebind. onBindViewHolder turns each
 * job's matching value into a whole-number percentage that both the bar and the label use, and
 * wires the row's outer layout to the registered listener.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.JOBSBean;

import java.util.ArrayList;
import java.util.List;

public class TestResultRecycleAdapter extends RecyclerView.Adapter<TestResultRecycleAdapter.ResultViewHolder> {

    private List<JOBSBean.DataBean.JobsBean> jobs = new ArrayList<>();

    private Context context;


    private ResultClickListener listener;

    public TestResultRecycleAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_test_result, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        // The matching value goes through its string form and parseDouble, then the cast drops the
        // fraction: 87.6 becomes 87, drawn as bar progress 87 and label "87%". A value that is not
        // numeric text makes parseDouble throw.
        int progress = (int) Double.parseDouble(String.valueOf(jobs.get(position).getMatching()));
        holder.nameView.setText(jobs.get(position).getName());
        holder.progressBar.setProgress(progress);
        holder.countView.setText(progress + "%");

        holder.outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instrumentation enter and exit calls bracket the listener call so the click
                // is recorded as one action.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Passes the position captured at bind time; setJobs rebinds every row, so the
                // captured positions match the new list.
                listener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }


    @Override
    public int getItemCount() {
        return jobs.size();
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView countView;
        private ProgressBar progressBar;
        private RelativeLayout outerLayout;


        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            outerLayout = itemView.findViewById(R.id.layout_outer2);
            nameView = itemView.findViewById(R.id.tv_name);
            countView = itemView.findViewById(R.id.tv_count);
            progressBar = itemView.findViewById(R.id.pb);
        }
    }

    /**
     * Keeps the caller's list and redraws all rows at once.
     */
    public void setJobs(List<JOBSBean.DataBean.JobsBean> jobs) {
        this.jobs = jobs;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ResultClickListener listener) {
        this.listener = listener;
    }

    public interface ResultClickListener {
        void onItemClick(int position);
    }
}
