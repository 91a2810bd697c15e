/*
 * Builds four stand-alone diet-plan prompts, each from a static method that inflates its own
 * layout and wires its buttons. A bottom sheet of plan actions forwards to the presenter's restart
 * or delete call. A full-screen popup shows actual against target grams for three intake values. A
 * bottom sheet lists plans and opens PlanBasicsActivity for the chosen one, and a weight-entry
 * popup updates a caller's TextView and submits the value through the presenter. Nothing is kept
 * between calls, because every listener captures only the Activity, views and presenter passed to
 * its own method.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.PlanListAdapter;
import com.selvivan.fanwan.model.OpenPlanBean;
import com.selvivan.fanwan.model.PlanListBean;
import com.selvivan.fanwan.ui.activity.PlanBasicsActivity;

import java.util.List;

import app.net.api.DietPlanPresenter;

public class PlanDialogs {

    /**
     * Every button dismisses the sheet first, and the cancel button does nothing else, so the
     * sheet is already closed whichever presenter call runs.
     */
    public static void showPlanOptionsDialog(final Activity activity, final DietPlanPresenter presenter) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.DialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.item_set_plan, null);
        // The local names differ from what the buttons do: the tv_anew view drives restartPlan and
        // the tv_del view drives deletePlan, as the listeners below show.
        TextView tv_complete = view.findViewById(R.id.tv_anew);
        TextView tv_discontinue = view.findViewById(R.id.tv_del);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        dialog.setContentView(view);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                presenter.restartPlan();
            }
        });
        tv_discontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                presenter.deletePlan();
            }
        });
        dialog.show();
    }

    /**
     * planBean must not be null, since its getters are called directly; each value is shown as
     * actual/target plus g, so actual 40 and target 60 display as 40/60g.
     */
    public static void showIntakeElementDialog(final Activity activity, OpenPlanBean.DataBean.PlanBean planBean) {
        View view = View.inflate(activity, R.layout.layout_dialog_intake_element, null);
        final PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The popup covers the whole window, and the close icon is the only dismiss path wired
        // here.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        ImageView img_close=(ImageView)view.findViewById(R.id.img_close);
        TextView tv_protein=(TextView)view.findViewById(R.id.tv_protein);
        TextView tv_fat=(TextView)view.findViewById(R.id.tv_fat);
        TextView tv_tanshui=(TextView)view.findViewById(R.id.tv_tanshui);
        LinearLayout layout=view.findViewById(com.m7.imkfsdk.R.id.layout);
        // Setting even a null click listener makes the view clickable, so taps on the content area
        // are consumed there instead of reaching whatever lies beneath it.
        layout.setOnClickListener(null);
        
        tv_protein .setText(planBean.getDanbaizhi_actual()+"/"+planBean.getDanbaizhi_target()+"g");
        tv_fat .setText(planBean.getZhifang_actual()+"/"+planBean.getZhifang_target()+"g");
        tv_tanshui .setText(planBean.getTanshui_actual()+"/"+planBean.getTanshui_target()+"g");

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The list goes to the adapter as given; tapping a row closes the sheet before the plan screen
     * is started.
     */
    public static void showPlanCreateDialog(final Activity activity, List<PlanListBean.DataBean> data) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.DialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.plan_create_item, null);
        ImageView img_close = view.findViewById(R.id.img_close);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        
        dialog.setContentView(view);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        PlanListAdapter planListAdapter = new PlanListAdapter(activity);
        recyclerView.setAdapter(planListAdapter);
        planListAdapter.setItems(data);
        planListAdapter.setClickListener(new PlanListAdapter.OnPlanClickListener() {
            @Override
            public void onPlanClick(PlanListBean.DataBean dataBean) {
                dialog.dismiss();
                Intent intent = new Intent(activity, PlanBasicsActivity.class);
                // The id is turned into a String by concatenation, so the receiving screen has to
                // read the "id" extra as a string, not as a number.
                intent.putExtra("id",dataBean.getId()+"");
                activity.startActivity(intent);
            }
        });
        dialog.show();
    }

        /**
         * Shows a full-screen weight-entry popup; a confirmed value is written to tv_weight with a
         * kg suffix and also submitted through the presenter.
         */
        public static void showWeightInputDialog(final Activity activity, final TextView tv_weight, final DietPlanPresenter presenter) {
        View view = View.inflate(activity, R.layout.item_today_weight, null);
        final PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Focus is enabled so the EditText inside the popup can take keyboard input; a
        // non-focusable PopupWindow does not pass key input to its views.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        final EditText et_today_weight=(EditText)view.findViewById(R.id.et_today_weight);
        TextView tv_cancel=(TextView)view.findViewById(R.id.tv_cancel);
        TextView tv_confirm=(TextView)view.findViewById(R.id.tv_confirm);
        ImageView img_close=(ImageView)view.findViewById(R.id.img_close);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes on confirm even when the field is blank; blank or
                // whitespace-only input changes neither the label nor the presenter.
                popupWindow.dismiss();

                // For input "65" the label becomes 65kg and the presenter receives "65000".
                if (!TextUtils.isEmpty(et_today_weight.getText().toString().trim())) {
                    int weight=Integer.parseInt(et_today_weight.getText().toString());
                    tv_weight .setText(weight+"kg");
                    // weight is submitted in grams
                    presenter.submitWeight(weight*1000+"");
                }
            }
        });
    }
}
