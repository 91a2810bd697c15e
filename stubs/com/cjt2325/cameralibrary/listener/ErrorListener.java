// Stand-in for CameraLibrary (com.cjt2325.cameralibrary.listener.ErrorListener): told when the camera
// cannot open or audio may not be recorded.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {

    void onError();

    void AudioPermissionError();
}
