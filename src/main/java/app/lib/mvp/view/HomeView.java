package app.lib.mvp.view;

/**
 * Callbacks of NewPlanViewFragment.
 */
public interface HomeView {
}
