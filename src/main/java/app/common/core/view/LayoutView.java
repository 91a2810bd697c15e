package app.common.core.view;

import com.selvivan.fanwan.model.CertificateBean;

/**
 * Callbacks of PersonsActivity; failures arrive as text through Error.
 */
public interface LayoutView {
    void Error(String msg);
    void getCertificateChilderData(CertificateBean bean);
    void getCertificateData(CertificateBean bean);
}
