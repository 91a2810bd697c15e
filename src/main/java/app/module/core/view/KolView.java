package app.module.core.view;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.KOLBean;

import app.view.ReportView;

/**
 * Callbacks of KOLActivity; uploads arrive as they do for FeedbackApi, failures as text through
 * toError.
 */
public interface KolView extends ReportView {
    void getKolData(KOLBean bean);
    void getStarData(KOLBean bean);
    void toCancel(CommonBean bean);
    void toSubmit(CommentBean bean);

    /** The screen sends no report. */
    @Override
    default void toReport(CommentBean bean) {
    }
}
