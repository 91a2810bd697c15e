/*
 * getData receives a SketchMapBean; toError receives only a message string.
 */
package app.view;

import com.selvivan.fanwan.model.SketchMapBean;

public interface SketchMapView {
    void getData(SketchMapBean bean);
    void toError(String msg);
}
