package app.shared.core.view;

/**
 * Callbacks of CapacityTestActivity, EvaluationAnswerActivity.
 */
public interface BaseView {
}
