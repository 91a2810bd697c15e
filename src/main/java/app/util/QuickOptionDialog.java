/*
 * Bottom-anchored dialog offering camera or photo album. A choice is posted as a CameraStar event
 * on the default EventBus, carrying the requestCode given at construction, and any click or touch
 * on the sheet dismisses it. Its views are built in onCreate, so they exist only once the dialog
 * has been shown.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CameraStar;

public class QuickOptionDialog extends Dialog implements View.OnTouchListener,View.OnClickListener{
    private Context context;
    private TextView cameraView,photoAlbumView,cancelView;
    private OptionListener optionListener;
    private int requestCode;
    /**
     * requestCode is kept unchanged and copied into every event this dialog posts.
     */
    public QuickOptionDialog(Context context,int requestCode) {
        super(context, R.style.quick_option_dialog);
        this.context=context;
        this.requestCode=requestCode;
    }
    private void initView(){
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_quick_option,null);
        //弹出的自定义对话框无标题设置
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        // A touch anywhere on the root layout that no child handles dismisses the dialog; taps on
        // the three text views go to onClick instead.
        view.setOnTouchListener(this);
        cameraView=view.findViewById(R.id.tv_camera);
        cancelView=view.findViewById(R.id.tv_cancer);
        photoAlbumView=view.findViewById(R.id.tv_photo_album);
        cameraView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        photoAlbumView.setOnClickListener(this);
        Window window=getWindow();
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        layoutParams.width= WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed height of 400 pixels across the full width, pinned to the bottom edge.
        layoutParams.height=400;
        layoutParams.gravity= Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(layoutParams);
    }

    public void setOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    public interface OptionListener{
        void onChosen();
    }

    @Override
    public void onClick(View v) {
        // The camera and album events differ only in which of the first two arguments holds a
        // value. Cancel and any other view post nothing, and every click then dismisses.
        switch (v.getId()){
            case R.id.tv_camera:
                org.greenrobot.eventbus.EventBus.getDefault().post(new CameraStar(332,0,requestCode));
                break;
            case R.id.tv_photo_album:
                org.greenrobot.eventbus.EventBus.getDefault().post(new CameraStar(0,333,requestCode));
                break;
            default:
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        dismiss();
        // Returning true consumes the touch event.
        return true;
    }
}
