package video.control;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import app.core.main.video.controller.ControlWrapper;

/**
 * 播放器控制层
 */

public interface ControlLayer {

    /**
     * controller被ControlWrapper持有
     */
    void attach(@NonNull ControlWrapper controlWrapper);

    /**
     * 获取controller视图
     */
    View getView();

    /**
     * 视图变化
     */
    void onVisibilityChanged(boolean isVisible, Animation anim);

    /**
     * 播放状态
     */
    void onPlayStateChanged(int playState);

    /**
     * 播放器状态
     */
    void onPlayerStateChanged(int playerState);

    /**
     * 锁定状态
     */
    void onLockStateChanged(boolean isLocked);

    /**
     * 进度变化
     */
    void setProgress(int duration, int position);
}
