/*
 * getCityData and getCityChilder both receive CityBean; toError receives a string.
 */
package app.view;

import com.selvivan.fanwan.model.CityBean;

public interface CityView {
    void getCityData(CityBean bean);
    void getCityChilder(CityBean bean);
    void toError(String msg);
}
