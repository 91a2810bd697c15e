/*
 * Shows one page of certificate items as a three-column grid and reports item selections to its
 * host activity. onCreateView reads the numeric id argument, starts CertificateChildPresenter's
 * request for that id and builds the grid; a successful answer arrives in
 * getCertificateChilderData and is appended to the list behind the adapter. Tapping an item
 * toggles its selected state and text color and passes the item name, the new state and a type to
 * the host through MyString. The host must implement MyString and contain a pw_tv_num view, since
 * both are taken from the activity on attach. onCreate, onCreateView, onStart, onResume, onPause
 * and setUserVisibleHint also report to NBS session hooks.
 */
package com.selvivan.fanwan.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CertificateBean;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.adapter.CertificateVpRlvAdapter;
import app.common.core.presenter.CertificateChildPresenter;
import app.util.ToastHelper;
import app.common.core.view.LayoutView;

import org.jetbrains.annotations.NotNull;

@NBSInstrumented
public class VpFragment extends Fragment implements LayoutView {

    public NBSTraceUnit _nbs_trace;
    /**
     * Certificate id read from the arguments in onCreateView and sent to the presenter as a
     * string.
     */
    private int id;
    private CertificateChildPresenter presenter;
    private CertificateVpRlvAdapter certificateVpRlvAdapter;
    /**
     * The list handed to the adapter in initRlv; click positions index into it and initData
     * appends to it.
     */
    private ArrayList<CertificateBean.DataDTO> list;
    private RecyclerView rlv;
    private TextView pwTvNum;
/**
 * The host activity, cast in onAttach(Context); it receives every selection change.
 */
private MyString myString;
    /**
     * Needs rlv, which onCreateView finds first; it also creates list, so initData cannot run
     * before this method.
     */
    private void initRlv() {
        rlv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        list = new ArrayList<>();
        certificateVpRlvAdapter = new CertificateVpRlvAdapter(list,getActivity());
        rlv.setAdapter(certificateVpRlvAdapter);
        certificateVpRlvAdapter.setOnItemClickListener(new CertificateVpRlvAdapter.ItemClickListener() {
            @Override
            public void clickItem(int position, View view,int typer) {
                // The view's selected flag is the only record of the state: a selected item turns
                // back to dark grey 0x333333 and is reported with false, an unselected one turns
                // to 0x5654ff and is reported with true.
                if (view.isSelected()){
                    ((TextView) view).setTextColor(Color.rgb(0x33,0x33,0x33));
                     String  name = list.get(position).getName();
                    // The host receives the view while its selected flag still holds the old
                    // state, because setSelected runs after sendString.
                    myString.sendString(name,false,typer,view);
                    view.setSelected(false);
                }else {
                    String  name = list.get(position).getName();
                    // The cast shows the clicked view is expected to be a TextView.
                    TextView textView= (TextView) view;
                    myString.sendString(name,true,typer,view);
                    textView.setTextColor(Color.rgb(0x56,0x54,0xff));
                    view.setSelected(true);
                }
            }
        });
    }

    private void initData(List<CertificateBean.DataDTO> data) {
        // Appends rather than replaces, so a second successful answer would add its items after
        // the first set.
        list.addAll(data);
        certificateVpRlvAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // The activity must implement MyString, otherwise this cast throws ClassCastException
        // during attach.
        myString= (MyString) getActivity();
    }

    @Override
    public void Error(String msg) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void getCertificateChilderData(CertificateBean bean) {
        // The code is compared as a string; any value other than "1" is dropped without a message.
        if (bean.getCode().equals("1")) {
            initData(bean.getData());
        }
    }

    @Override
    public void getCertificateData(CertificateBean bean) {

    }

    /**
     * Implemented by the host activity; select is true when the item has just become selected, and
     * type is the value the adapter passes with the click.
     */
    public interface MyString{
        void sendString(String name, Boolean select, int type, View viewView);
    }

    @Override
    public void onAttach(@NonNull @NotNull Activity activity) {
        super.onAttach(activity);
        // Looks up pw_tv_num in the activity's views, not in this fragment's layout; the activity
        // must contain it, or the listener call throws NullPointerException.
        TextView tv = activity.findViewById(R.id.pw_tv_num);
        pwTvNum = tv;
        // The listener only shows a fixed toast; onDetach removes it and drops the reference.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                ToastHelper.show("aaa");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void onDetach() {
        // Relies on onAttach(Activity) having set pwTvNum.
        pwTvNum.setOnClickListener(null);
        pwTvNum = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Begin and end markers bracket the whole view creation for the NBS fragment session.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),"com.selvivan.fanwan.ui.fragment.VpFragment",container);
        // getArguments must be non-null; a missing id key yields 0.
        id = getArguments().getInt("id");

        View view = inflater.inflate(R.layout.fragment_vp, container, false);
        rlv = view.findViewById(R.id.vp_rlv);
        presenter = new CertificateChildPresenter(this);
        presenter.loadCertificateChildData(String.valueOf(id));
        initRlv();

        View fragmentView = view;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),"com.selvivan.fanwan.ui.fragment.VpFragment");
        return fragmentView;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end marker follows it, so the super call
        // falls inside the traced span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Reports the pause together with whether the fragment is visible at that moment.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),isVisible());
        super.onPause();
    }

    /**
     * Called when fragment's UI is ready to be interacted with the user
     */
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.selvivan.fanwan.ui.fragment.VpFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.selvivan.fanwan.ui.fragment.VpFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.selvivan.fanwan.ui.fragment.VpFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.selvivan.fanwan.ui.fragment.VpFragment");
    }

    /**
     * Called by system to set whether the UI rendered in this fragment is visible to the user
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
