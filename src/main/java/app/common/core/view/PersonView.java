package app.common.core.view;

import com.selvivan.fanwan.model.PersonPostBean;

/**
 * Callbacks of PersionCapacityActivity; failures arrive as text through Error.
 */
public interface PersonView {
    void Error(String msg);
    void postPersonData(PersonPostBean bean);
}
