/*
 * Inflates R.layout.fragment as its whole view and has no other logic of its own. Each lifecycle
 * override wraps the matching super call with NBS session calls. onCreate, onStart, onCreateView
 * and onResume report once before the super call and once after it. onPause reports only before,
 * and setUserVisibleHint reports before passing the hint on. Each call carries this fragment's
 * class name.
 */
package com.selvivan.fanwan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;

@NBSInstrumented
public class ChildFragment extends Fragment {
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the time spent in the superclass call falls
        // inside the traced span.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.selvivan.fanwan.ui.fragment.ChildFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.selvivan.fanwan.ui.fragment.ChildFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.selvivan.fanwan.ui.fragment.ChildFragment", container);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View inflate = inflater.inflate(R.layout.fragment, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.selvivan.fanwan.ui.fragment.ChildFragment");
        return inflate;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.selvivan.fanwan.ui.fragment.ChildFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.selvivan.fanwan.ui.fragment.ChildFragment");
    }

    @Override
    public void onPause() {
        // The pause is reported together with whether the fragment is visible, read before
        // super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this.isVisible());
        super.onPause();
    }

}
