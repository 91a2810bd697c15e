/*
 * Extends the imported PublishView's callbacks with results for article and video drafts, the
 * topic list and a video upload, which arrives as the picture-upload bean type.
 */
package lib.app.core.view;

import com.selvivan.fanwan.model.ArticleDraftBean;
import com.selvivan.fanwan.model.TopicBean;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.model.VideoDraftBean;

import app.view.PublishView;

/**
 * Callbacks of TingWenFragment, VideoPublishActivity.
 */
public interface VideoPublishView extends PublishView {
    void getArticleDraft(ArticleDraftBean bean);
    void getVideoDraft(VideoDraftBean bean);
    void toTopic(TopicBean bean);
    void uploadVideo(UploadPictureBean bean);
}
