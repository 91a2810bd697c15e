/*
 * Renders a numbered questionnaire in a RecyclerView, one row per DataBean, as a text-input row, a
 * wrapping grid of option chips, or a vertical list of options, depending on the bean's type.
 * getItemViewType maps the type to a view-type constant, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder builds the bold numbered title and attaches a freshly built nested
 * option adapter. Option clicks set the select flags on the OptionlistBean objects taken from the
 * caller's list, then rebind every row with notifyDataSetChanged. The selections therefore live in
 * the same beans the caller passed to setData, and the caller can read the answers there.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.PlanPreferenceBean;

import app.ui.widget.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PlanPreferenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and tested in onCreateViewHolder. The two
     * short-choice ids share ChoiceViewHolder, and the two long-choice ids share
     * LongChoiceViewHolder.
     */
    private static final int VIEW_TYPE_INPUT = 111;
    private static final int VIEW_TYPE_SINGLE_CHOICE = 112;

    private static final int VIEW_TYPE_MULTI_CHOICE = 113;
    private static final int VIEW_TYPE_SINGLE_LONG_CHOICE = 114;
    private static final int VIEW_TYPE_MULTI_LONG_CHOICE = 115;
    /**
     * Used for colour lookups, inflation and creating the nested adapters and layout managers on
     * every bind.
     */
    private Context context;
    private OnItemClickListener listener;
    /**
     * Starts empty, so getItemCount returns 0 before setData is called. setData then replaces it
     * with the caller's own list object.
     */
    private List<PlanPreferenceBean.DataBean> dataList = new ArrayList<>();

    public PlanPreferenceAdapter(Context context) {
        this.context = context;
    }


    /**
     * Replaces the whole list and redraws every row. data must not be null, because getItemCount
     * calls size() on it.
     */
    public void setData(List<PlanPreferenceBean.DataBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = dataList.get(position).getType();
        if (type == 1) {
            return VIEW_TYPE_INPUT;
        } else if (type == 2) {
            return VIEW_TYPE_SINGLE_CHOICE;
        } else if (type == 3) {
            return VIEW_TYPE_MULTI_CHOICE;
        } else if (type == 4) {
            return VIEW_TYPE_SINGLE_LONG_CHOICE;
        } else {
            return VIEW_TYPE_MULTI_LONG_CHOICE;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The adapter position doubles as the question number shown to the user: position 0 is
        // labelled "1、", position 2 is labelled "3、".
        final PlanPreferenceBean.DataBean dataBean = dataList.get(position);

        if (holder instanceof InputViewHolder) {
            InputViewHolder inputViewHolder = (InputViewHolder) holder;

            // The title is built with append, so it is cleared first. Otherwise a recycled holder
            // would keep the previous question's text in front of the new one.
            InputViewHolder.getTitleView(inputViewHolder).setText("");
            // For example, position 2 with the title "Budget" produces "3、Budget", with the whole
            // string made bold.
            SpannableString spannableString1 = new SpannableString((position + 1) + "、" + dataBean.getTitle());
            spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            InputViewHolder.getTitleView(inputViewHolder).append(spannableString1);

            // The description is added only when it is non-empty. It is wrapped in full-width
            // brackets, coloured text_color666, and sized to 30 px by AbsoluteSizeSpan.
            if (!TextUtils.isEmpty(dataBean.getDesc())) {
                SpannableString spannableString2 = new SpannableString("（" + dataBean.getDesc() + "）");
                spannableString2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color666)), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new AbsoluteSizeSpan(30), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                InputViewHolder.getTitleView(inputViewHolder).append(spannableString2);
            }

        } else if (holder instanceof ChoiceViewHolder) {
            ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder) holder;
            // The title is cleared for the same recycling reason as in the input row.
            ChoiceViewHolder.getTitleView(choiceViewHolder).setText("");
            final List<PlanPreferenceBean.DataBean.OptionlistBean> optionlist = dataBean.getOptionlist();
            SpannableString spannableString = new SpannableString((position + 1) + "、" + dataBean.getTitle());
            SpannableString spannableString2 = null;
            // Only view types 2 and 3 reach ChoiceViewHolder, through onCreateViewHolder. The
            // bracketed suffix marks the question as single or multiple choice, in the colour and
            // size used for descriptions.
            if (dataBean.getType() == 2) {
                spannableString2 = new SpannableString("（单选）");
            } else if (dataBean.getType() == 3) {
                spannableString2 = new SpannableString("（多选）");
            }
            spannableString2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color666)), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new AbsoluteSizeSpan(30), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ChoiceViewHolder.getTitleView(choiceViewHolder).append(spannableString);
            ChoiceViewHolder.getTitleView(choiceViewHolder).append(spannableString2);


            // Overriding canScrollVertically to return false keeps the nested grid from scrolling
            // on its own. The chips wrap into rows that start at the left edge.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);

            ChoiceViewHolder.getRecyclerView(choiceViewHolder).setLayoutManager(layoutManager);
            // A new adapter and layout manager are built on every bind, so a recycled holder never
            // shows the previous question's options.
            final PlanMultipleAdapter adapter = new PlanMultipleAdapter(context);
            ChoiceViewHolder.getRecyclerView(choiceViewHolder).setAdapter(adapter);

            adapter.setItems(optionlist);
            adapter.setClickListener(new PlanMultipleAdapter.OnOptionClickListener() {
                @Override
                public void onOptionClick(final PlanPreferenceBean.DataBean.OptionlistBean optionlistBean) {
                    // Single choice clears every option of this question and then selects the
                    // clicked one, so exactly one stays selected. Multi choice toggles only the
                    // clicked option. Either way notifyDataSetChanged rebinds all rows, which
                    // rebuilds each nested adapter from the updated flags.
                    if (dataBean.getType() == 2) {

                        for (PlanPreferenceBean.DataBean.OptionlistBean optionlistBean1 : optionlist) {
                            optionlistBean1.setSelect(false);
                        }
                        optionlistBean.setSelect(true);
                        notifyDataSetChanged();

                    } else if (dataBean.getType() == 3) {
                        if (optionlistBean.isSelect()) {
                            optionlistBean.setSelect(false);
                        } else {
                            optionlistBean.setSelect(true);
                        }
                        notifyDataSetChanged();
                    }


                }
            });

        } else if (holder instanceof LongChoiceViewHolder) {
            final LongChoiceViewHolder longChoiceViewHolder = (LongChoiceViewHolder) holder;

            LongChoiceViewHolder.getTitleView(longChoiceViewHolder).setText("");
            final List<PlanPreferenceBean.DataBean.OptionlistBean> optionlist = dataBean.getOptionlist();
            SpannableString spannableString = new SpannableString((position + 1) + "、" + dataBean.getTitle());
            SpannableString spannableString2 = null;
            if (dataBean.getType() == 4) {
                spannableString2 = new SpannableString("（单选）");
            } else if (dataBean.getType() == 5) {
                spannableString2 = new SpannableString("（多选）");
            }

            spannableString2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color666)), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new AbsoluteSizeSpan(30), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            LongChoiceViewHolder.getTitleView(longChoiceViewHolder).append(spannableString);
            LongChoiceViewHolder.getTitleView(longChoiceViewHolder).append(spannableString2);


            // The long variant stacks its options vertically instead of wrapping them as chips.
            LongChoiceViewHolder.getRecyclerView(longChoiceViewHolder).setLayoutManager(new LinearLayoutManager(context));
            // Item decorations stay on a recycled RecyclerView. The count check stops each rebind
            // from adding another SpacingItemDecoration(24) on top of the first.
            if (LongChoiceViewHolder.getRecyclerView(longChoiceViewHolder).getItemDecorationCount() == 0) {
                LongChoiceViewHolder.getRecyclerView(longChoiceViewHolder).addItemDecoration(new SpacingItemDecoration(24));
            }

            final PlanMultipleLongAdapter adapter = new PlanMultipleLongAdapter(context);
            LongChoiceViewHolder.getRecyclerView(longChoiceViewHolder).setAdapter(adapter);

            adapter.setItems(optionlist);
            adapter.setClickListener(new PlanMultipleLongAdapter.OnOptionClickListener() {
                @Override
                public void onOptionClick(PlanPreferenceBean.DataBean.OptionlistBean optionlistBean) {

                    // Uses the same selection rules as types 2 and 3: type 4 keeps exactly one
                    // option selected, and type 5 toggles the clicked option.
                    if (dataBean.getType() == 4) {
                        for (PlanPreferenceBean.DataBean.OptionlistBean optionlistBean1 : optionlist) {
                            optionlistBean1.setSelect(false);
                        }
                        optionlistBean.setSelect(true);
                        notifyDataSetChanged();

                    } else if (dataBean.getType() == 5) {
                        if (optionlistBean.isSelect()) {
                            optionlistBean.setSelect(false);
                        } else {
                            optionlistBean.setSelect(true);
                        }
                        notifyDataSetChanged();
                    }
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_INPUT) {
            View inputView = View.inflate(context, R.layout.item_input_box, null);
            return new InputViewHolder(inputView);
        } else if (viewType == VIEW_TYPE_SINGLE_CHOICE || viewType == VIEW_TYPE_MULTI_CHOICE) {
            View choiceView = View.inflate(context, R.layout.item_plan_choice, null);
            return new ChoiceViewHolder(choiceView);
        } else if (viewType == VIEW_TYPE_SINGLE_LONG_CHOICE || viewType == VIEW_TYPE_MULTI_LONG_CHOICE) {
            View longChoiceView = View.inflate(context, R.layout.item_plan_choice_long, null);
            return new LongChoiceViewHolder(longChoiceView);
        } else {
            return null;
        }
    }


    /**
     * Holder for a free-text question. Only the title is reached outside the class, through the
     * static getter.
     */
    public static class InputViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        private TextView contentView;

        public InputViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.et_content);
        }

        public static TextView getTitleView(InputViewHolder inputViewHolder) {
            return inputViewHolder.titleView;
        }

    }


    /**
     * Shared by view types 2 and 3. Its recyclerView hosts the wrapping option grid.
     */
    public static class ChoiceViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private RecyclerView recyclerView;

        public ChoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }

        public static TextView getTitleView(ChoiceViewHolder choiceViewHolder) {
            return choiceViewHolder.titleView;
        }

        public static RecyclerView getRecyclerView(ChoiceViewHolder choiceViewHolder) {
            return choiceViewHolder.recyclerView;
        }
    }

    /**
     * Shared by view types 4 and 5. Its recyclerView hosts the vertical option list and keeps its
     * spacing decoration across rebinds.
     */
    public static class LongChoiceViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private RecyclerView recyclerView;

        public LongChoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }

        public static TextView getTitleView(LongChoiceViewHolder longChoiceViewHolder) {
            return longChoiceViewHolder.titleView;
        }

        public static RecyclerView getRecyclerView(LongChoiceViewHolder longChoiceViewHolder) {
            return longChoiceViewHolder.recyclerView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
