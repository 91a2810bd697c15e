/*
 * Runs a timed quiz: initView reads topicId, colorIds and times from the intent, asks
 * AnswerPresenter to load the questions, and shows them one per page in a horizontal RecyclerView
 * that cannot be swiped. Each answer, or a timeout from a page's CountDownProgressBar, appends a
 * JSON object to stringBuffer and scrolls to the next page. After the last page showPerson wraps
 * the buffer into a JSON array and submits it through AnswerSubmitPresenter. Results come back
 * through getTopicData and postTopicData, which opens the next screen. uiHandle ticks once a
 * second to count seconds per question.
 */
package com.selvivan.fanwan.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.TopicListBean;
import com.selvivan.fanwan.model.TopicPostBean;
import com.selvivan.fanwan.widget.CountDownProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.shared.core.adapter.AnswerCardAdapter;
import app.base.BaseActivity;
import app.shared.core.presenter.AnswerPresenter;
import app.shared.core.presenter.AnswerSubmitPresenter;
import app.util.FastClickGuard;
import app.util.ToastHelper;
import app.shared.core.view.BaseView;
import app.shared.core.view.TopicView;
import com.gyf.immersionbar.ImmersionBar;

@NBSInstrumented
public class EvaluationAnswerActivity extends BaseActivity implements TopicView, BaseView {
    public NBSTraceUnit _nbs_trace;
    /**
     * Holds one JSON object per answered question, each ending in a comma, e.g.
     * {"id":"7","answer":"2","elapsed":"05"}, and showPerson strips the last comma.
     */
    public StringBuffer stringBuffer = new StringBuffer();
    private Map<String, String> map = new HashMap<String, String>();

    private AnswerCardAdapter evaluationAnswerAdapter;

    /**
     * Filled by getTopicData and handed to the adapter in initView, so adding to it and calling
     * notifyDataSetChanged is what shows loaded questions.
     */
    private ArrayList<TopicListBean.DataBean> list = new ArrayList<>();
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    private String topicId;
    private AnswerPresenter answerPresenter;
    private AnswerSubmitPresenter submitPresenter;
    private Dialog showDialog;
    public String level;

    private View inflate;
    private PopupWindow pw;
    private TextView tv;
    /**
     * Read from the "times" extra with 0 as default; when it equals 88 a timeout shows the pw
     * popup instead of recording an answer.
     */
    private int times;
    /**
     * Kept so onPause, onStop and onDestroy can stop the bar whose timeout opened the popup.
     */
    private CountDownProgressBar tTimes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_answer;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        answerPresenter = new AnswerPresenter(this);
        submitPresenter = new AnswerSubmitPresenter(this);
        topicId = getIntent().getStringExtra("topicId");
        int colorIds = getIntent().getIntExtra("colorIds", 0);
        times = getIntent().getIntExtra("times", 0);
        // Questions arrive later through getTopicData, which appends them to list.
        answerPresenter.loadTopic(topicId);

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initPw();

        // Returning false from canScrollHorizontally blocks swiping, so pages change only through
        // the scrollToPosition calls in the callbacks below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        evaluationAnswerAdapter = new AnswerCardAdapter(this, colorIds);
        recycler_view.setAdapter(evaluationAnswerAdapter);
        evaluationAnswerAdapter.setData(list);

        // Clearing pending tick messages before startTime keeps a single one-second loop running.
        uiHandle.removeMessages(1);
        startTime();
        // The tick counts only while isPaused is true, so it is set here for the first question to
        // be timed too.
        isPaused = true;

        // Each callback that records an answer does the same steps: append an entry with getSec as
        // elapsed, move to the next page or submit on the last one, then reset timeUsedInsec to
        // zero.
        evaluationAnswerAdapter.setListener(new AnswerCardAdapter.AnswerCardListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onSelectA(int pos, String id, CountDownProgressBar time, List<TopicListBean.DataBean> list, int position) {
                if (FastClickGuard.isFastClick()) {
                    return;
                }
                // The work runs 500 ms later on handler; onTimeNO clears handler's queue, so a
                // timeout during that wait cancels this entry.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // pos is both the page index and, through list.get(pos), the question
                        // whose id is saved, while id is the chosen answer; a page before the last
                        // moves to pos + 1, the last one submits.
                        if (pos < list.size() - 1) {
                            isPaused = true;
                            stringBuffer.append("{\"id\":\"" + list.get(pos).getId() + "\",\"answer\":\"" + id + "\",\"elapsed\":\"" + getSec() + "\"},");
                            recycler_view.scrollToPosition(pos + 1);
                            evaluationAnswerAdapter.notifyItemChanged(pos + 1);
                            time.stop();
                        } else {
                            stringBuffer.append("{\"id\":\"" + list.get(pos).getId() + "\",\"answer\":\"" + id + "\",\"elapsed\":\"" + getSec() + "\"},");
                            time.stop();
                            showPerson();

                        }
                        Log.e("tagg", stringBuffer.toString());
                        timeUsedInsec = 0;
                    }
                }, 500);

            }

            @Override
            public void onSelectItem(int pos, List<TopicListBean.DataBean.OptionsBean> options, int position, List<TopicListBean.DataBean> list, CountDownProgressBar time) {
                if (FastClickGuard.isFastClick()) {
                    return;
                }
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        // Here position is the page and pos the value saved as the answer; e.g.
                        // with 5 questions, position 3 moves to page 4 and position 4 submits.
                        if (position < list.size() - 1) {
                            isPaused = true;

                            stringBuffer.append("{\"id\":\"" + list.get(position).getId() + "\",\"answer\":\"" + pos + "\",\"elapsed\":\"" + getSec() + "\"},");
                            recycler_view.scrollToPosition(position + 1);
                            evaluationAnswerAdapter.notifyItemChanged(position + 1);
                            time.stop();
                        } else {

                            stringBuffer.append("{\"id\":\"" + list.get(position).getId() + "\",\"answer\":\"" + pos + "\",\"elapsed\":\"" + getSec() + "\"},");

                            time.stop();
                            showPerson();
                        }
                        Log.e("tagg", stringBuffer.toString());

                        timeUsedInsec = 0;
                    }
                }, 500);


            }

            @Override
            public void onTimeNO(int position, CountDownProgressBar tTime, int tTimeid) {
                // In this mode a timeout ends the quiz: the bar is stopped, the popup dims the
                // window to half alpha, and its tv3 button closes the popup and finishes the
                // activity.
                if (times == 88) {
                    tTime.stop();
                    tTimes = tTime;
                    // pw is nulled in onPause and onStop. A timeout before onResume rebuilds it shows no popup.
                    if (pw == null) {
                        Log.e("tasg", "a");
                        return;
                    }
                    // The click listener closes over this copy, because onPause or onStop can null
                    // pw while the popup is still on screen.
                    final PopupWindow shown = pw;
                    pw.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    backgroundAlpha(0.5f);

                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v, this);
                            shown.dismiss();
                            finish();
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });

                } else {
                    // Drops a tap still waiting in its 500 ms delay, so this page gets one entry.
                    handler.removeCallbacksAndMessages(null);
                    // Outside the 88 mode a timeout counts as an answer, with tTimeid as the
                    // answer value, and moves on just like a tap.
                    if (position < list.size() - 1) {
                        isPaused = true;

                        stringBuffer.append("{\"id\":\"" + list.get(position).getId() + "\",\"answer\":\"" + tTimeid + "\",\"elapsed\":\"" + getSec() + "\"},");
                        recycler_view.scrollToPosition(position + 1);
                        evaluationAnswerAdapter.notifyItemChanged(position + 1);

                        tTime.stop();
                    } else {

                        stringBuffer.append("{\"id\":\"" + list.get(position).getId() + "\",\"answer\":\"" + tTimeid + "\",\"elapsed\":\"" + getSec() + "\"},");

                        tTime.stop();
                        showPerson();

                    }

                    Log.e("tagg", stringBuffer.toString());

                    timeUsedInsec = 0;

                }


            }
        });

    }

    /**
     * Turns the buffer into a JSON array by dropping its trailing comma and adding brackets, e.g.
     * "{a},{b}," becomes "[{a},{b}]". Every caller appends an entry first, so the buffer holds at
     * least one here.
     */
    private void showPerson() {
        String substring = stringBuffer.toString();
        String s = "[" + substring.substring(0, substring.length() - 1) + "]";
        Log.e("json", substring);
        Log.e("json", s);

        submitPresenter.submit(topicId, s);
    }

    private Handler handler = new Handler();

    @Override
    public void getTopicData(TopicListBean topicListBean) {
        // Code 1 means success and the questions are appended to list, so a second call adds to
        // the ones already there; any other code shows the server message.
        if (topicListBean.getCode() == 1) {
            list.addAll(topicListBean.getData());
            evaluationAnswerAdapter.notifyDataSetChanged();

        } else {
            Toast.makeText(context, "" + topicListBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Error(String msg) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void postTopicData(TopicPostBean topicPostBean) {
        // On success getObject and level pick the next screen: object 2 with level 1 opens
        // PersonsActivity, object 2 with level 2 opens OpenPlanActivity, object 1 opens
        // ShareH5_Acticity, and any other combination opens nothing. The local level hides the
        // public field of the same name.
        if (topicPostBean.getCode() == 1) {
            String id = topicPostBean.getData().getId();
            int aFunction = topicPostBean.getData().getObject();
            int level = topicPostBean.getData().getLevel();
            if (aFunction == 2) {
                if (level == 1) {
                    Intent intent = new Intent(this, PersonsActivity.class);
                    intent.putExtra("LishiIDs", id);
                    startActivity(intent);
                } else if (level == 2) {
                    Intent intent = new Intent(this, OpenPlanActivity.class);
                    intent.putExtra("idd", id);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }

            } else if (aFunction == 1) {
                Intent intent = new Intent(this, ShareH5_Acticity.class);
                intent.putExtra("typeFun", aFunction);
                intent.putExtra("LishiId", id);
                startActivity(intent);
            }

        } else {
            Toast.makeText(context, "" + topicPostBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True lets each tick add a second; it starts false and initView sets it before the first
     * tick.
     */
    private boolean isPaused = false;

    /**
     * Message 1 re-sends itself every 1000 ms, so once started it ticks until onDestroy removes
     * it.
     */
    private Handler uiHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (isPaused) {
                    addTimeUsed();
                }
                uiHandle.sendEmptyMessageDelayed(1, 1000);
            }
        }

    };

    private void startTime() {
        uiHandle.sendEmptyMessageDelayed(1, 1000);
    }

    private int timeUsedInsec;
    private String timeUsed;

    /**
     * Counts one second and formats minutes and seconds, e.g. 75 seconds gives "1:15".
     */
    public void addTimeUsed() {
        timeUsedInsec++;
        timeUsed = getMin() + ":" + getSec();
    }

    public CharSequence getMin() {
        return String.valueOf(timeUsedInsec / 60);
    }

    /**
     * Zero-pads the seconds part to two digits, e.g. 65 gives "05" and 75 gives "15"; answer
     * entries store this value as elapsed.
     */
    public CharSequence getSec() {
        return timeUsedInsec % 60 < 10 ? "0" + timeUsedInsec % 60 : String.valueOf(timeUsedInsec % 60);
    }

    /**
     * Builds a full-screen popup from pw_hint that takes touches but not focus; tv is its tv3
     * view, wired up only when a timeout shows the popup.
     */
    private void initPw() {

        inflate = View.inflate(this, R.layout.pw_hint, null);
        tv = inflate.findViewById(R.id.tv3);
        pw = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setTouchable(true);
        pw.setFocusable(false);

        //设置pop关闭监听，用于改变背景透明度
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the reference is dropped. Until onResume builds a new one, times == 88 timeouts skip the popup.
        if (pw != null) {
            pw = null;
        }
        if (tTimes != null) {
            tTimes.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        uiHandle.removeMessages(1);
        if (pw != null) {
            pw = null;
        }
        if (tTimes != null) {
            tTimes.stop();
        }
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        if (pw != null) {
            pw = null;
        }
        if (tTimes != null) {
            tTimes.stop();
        }
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 while the popup shows, back to 1 when it is
     * dismissed.
     */
    public void backgroundAlpha(float v) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = v;
        getWindow().setAttributes(lp);
    }

    /**
     * Joins the map as sorted "key,value" pairs split by ";", trimming values, e.g. {b=" 2",
     * a="1"} gives "a,1;b,2". A blank value drops its pair but keeps its separator, so {a="",
     * b="x"} gives ";b,x"; a null value throws NullPointerException at trim.
     */
    public static String getMapToString(Map<String, String> hashMap) {

        Set<String> keySet = hashMap.keySet();
        String[] keyArray = keySet.toArray(new String[keySet.size()]);
        Arrays.sort(keyArray);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keyArray.length; i++) {

            if (hashMap.get(keyArray[i]).trim().length() > 0) {
                sb.append(keyArray[i]).append(",").append(hashMap.get(keyArray[i]).trim());
            }
            if (i != keyArray.length - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and the end hook runs after it; onRestart and
        // onResume bracket their super calls the same way.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Rebuilds the popup that onPause and onStop drop, so a timeout in the 88 mode can show it
        // again.
        if (pw == null) {
            initPw();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // onStart and onStop report the activity to NBSApplicationStateMonitor before calling
        // super.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

}
