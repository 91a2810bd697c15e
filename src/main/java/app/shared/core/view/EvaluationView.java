package app.shared.core.view;

/**
 * Callbacks of OpenPlanActivity; failures arrive as text through Error.
 */
public interface EvaluationView {
    void Error(String msg);
}
