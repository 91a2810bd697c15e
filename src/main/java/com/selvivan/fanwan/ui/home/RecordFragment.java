/*
 * Hosts a camera view for recording video. The back button finishes the hosting activity, and the
 * view's gallery button opens the system picker for existing videos. A finished recording's url
 * string goes to VideoPublishActivity under the "VideoUrls" extra. The camera is paused and
 * resumed with the fragment lifecycle and with the visibility hint, and camera errors are only
 * logged.
 */
package com.selvivan.fanwan.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.huawei.hms.framework.common.Logger;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.ui.activity.VideoPublishActivity;
import com.selvivan.fanwan.ui.videoview.JCameraView;

import app.base.BaseFragment;

public class RecordFragment extends BaseFragment {
    private ImageView back;
    private JCameraView mJcvVideo;
    /**
     * Request code that tags the result of the video picker.
     */
    private int PHOTO_CODE=777;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_layout;
    }

    @Override
    public void initData(Context context) {



    }

    @Override
    public void initView(View view) {
        back=view.findViewById(R.id.img_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                getActivity().finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mJcvVideo =view.findViewById(R.id.jcv_video);
        mJcvVideo.setOnItemClickListener(new JCameraView.photoClick() {
        @Override
        public void Click()
        {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
            // The picker is started through the activity, so its result returns to the activity's
            // onActivityResult with PHOTO_CODE, not to this fragment.
            getActivity().startActivityForResult(intent, PHOTO_CODE);

        }

        });
        //设置只能录像或只能拍照或两种都可以
        mJcvVideo.setFeatures(258);
        mJcvVideo.setMediaQuality(2000000);
        //设置视频保存路径
        mJcvVideo.setSaveVideoPath(Environment.getExternalStorageDirectory() + "/" + getActivity().getPackageName() + "/nim/cache");
        mJcvVideo.cameraHasOpened();
        mJcvVideo.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                Log.i("CJT", "open camera error");
            }

            @Override
            public void AudioPermissionError() {
                Log.i("CJT", "AudioPermissionError");
            }
        });
        mJcvVideo.setJCameraLisenter(new JCameraListener() {

            @Override
            public void captureSuccess(Bitmap bitmap) {

            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // Only the url is forwarded; the firstFrame bitmap is not passed to the publish
                // screen.
                Intent intent =new Intent(getContext(), VideoPublishActivity.class);

                intent.putExtra("VideoUrls",url);

                startActivity(intent);

            }
        });
    }
    @Override
    public void onPause() {
        super.onPause();
        mJcvVideo.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        mJcvVideo.onResume();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.d(TAG, "setUserVisibleHint" + this.toString() + ";   isVisibleToUser:" + isVisibleToUser);
        // A fragment in a pager can stay resumed while off screen, so the visibility hint also
        // pauses and resumes the camera. The null checks cover hints that arrive before initView
        // has found the camera view.
        if (isVisibleToUser) {
            if(mJcvVideo!=null)
                mJcvVideo.onResume();
        } else {
            if(mJcvVideo!=null)
                mJcvVideo.onPause();
        }
    }


}
