/*
 * Single-method callback that signals a change and carries no details about what changed.
 */
package calendar.listener;

public interface ChangeListener {

    void onChanged();

}
