/*
 * Keeps one shared video player that moves between page layouts and a floating window. While
 * showing is true, pausePlayer, resumePlayer and releasePlayer return at once, so calls from pages
 * leave the window's playback alone; restoreFloatWindow acts only then. openFloatWindow moves the
 * player into floatView, and closeFloatWindow hides the window and detaches the player without
 * releasing it.
 */
package video.pip;

import android.content.Context;
import android.view.View;

import com.selvivan.fanwan.videoplayer.player.VideoPlayer;
import com.selvivan.fanwan.videoplayer.ui.pip.CustomFloatController;
import com.selvivan.fanwan.videoplayer.ui.pip.FloatVideoView;

import app.media.player.core.manager.PlayerRegistry;
import lib.player.core.video.util.PlayerUtils;

/**
 * pip-画中画管理类
 */
public class PipManager {

    /**
     * pip  播放器标识
     */
    public static final String PIP_TAG = "pip";

    private VideoPlayer player;
    private CustomFloatController controller;

    private FloatVideoView floatView;

    /**
     * 是否正在显示小窗
     */
    private boolean showing;
    /**
     * -1 means no list position; releasePlayer resets it to this.
     */
    private int currentIndex = -1;
    private Class targetClass;
   private static PipManager instance;

    private PipManager(Context context) {
        player = new VideoPlayer(context);
        PlayerRegistry.instance().add(player,PIP_TAG);

        controller = new CustomFloatController(context);
        floatView=new FloatVideoView(context,0,0);

    }

    /**
     * Creates the instance on the first call only; later calls ignore their context and return the
     * same object.
     */
    public static PipManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PipManager.class) {
                if (instance == null) {
                    instance = new PipManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 返回当前页面的class
     */
    public Class getTargetClass() {
        return targetClass;
    }

    /**
     * 返回列表上当前的索引
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * 返回当前是否显示小窗
     */
    public boolean isShowing() {
        return showing;
    }

    /**
     * 是否可以恢复播放
     */
    public boolean canResume() {
        return !showing && player.isPlaying();
    }

    /**
     * 暂停播放
     */
    public void pausePlayer() {
        if (showing) {
            return;
        }
        player.pause();
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        if (showing) {
            return;
        }
        // Runs only while no window is shown: detaches and releases the player, clears its
        // controller, and resets index and target class to their starting values.
        PlayerUtils.removeViewFromParent(player);
        player.release();
        player.setController(null);
        currentIndex = -1;
        targetClass = null;
    }

    /**
     * 恢复播放
     */
    public void resumePlayer() {
        if (showing) {
            return;
        }
        player.resume();
    }

    /**
     * 设置显示小窗的页面
     */
    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }


    /**
     * 小窗显示时，恢复播放并重新显示小窗
     */
    public void restoreFloatWindow() {
        if (showing) {
            player.resume();
            floatView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置列表索引，播放的当前列表下标
     *
     * @param position 列表下标
     */
    public void setCurrentIndex(int position) {
        this.currentIndex = position;
    }

    /**
     * 显示小窗
     */
    public void openFloatWindow() {
        // Returns at once if already showing, so the player is never added to floatView twice.
        if (showing) {
            return;
        }
        //将player从原来的父布局 进行释放
        PlayerUtils.removeViewFromParent(player);
        //配置小窗控制栏
        player.setController(controller);
        //设置小窗播放状态
       controller.setPlayState(player.getCurrentPlayState());
        // Together with the play state set above, this copies the player's current states into the
        // float controller so its controls match playback at the moment of the switch.
        controller.setPlayerState(player.getCurrentPlayerState());
        //将播放器本身添加到布局中
        floatView.addView(player);
       // The player was detached first because an Android view can have only one parent; showing
       // is set after the window is shown.
       floatView.show();
        showing = true;
    }

    /**
     * 关闭小窗
     */
    public void closeFloatWindow() {

        if (!showing) return;
        // Does not pause or release the player; once showing is false, releasePlayer can release
        // it.
        floatView.hide();
        //将player从父布局中移除
        PlayerUtils.removeViewFromParent(player);
        showing = false;
    }

}
