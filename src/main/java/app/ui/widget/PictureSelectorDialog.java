/*
 * A dialog for choosing where a picture comes from. newInstance builds and configures it, and
 * showFromFragment or showFromActivity shows it under a fixed tag through the matching fragment
 * manager. onViewCreated binds four views to onClick, and onClick reports the user's choice to the
 * listener as a type code.
 */
package app.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selvivan.fanwan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class PictureSelectorDialog extends k.q.a.a implements View.OnClickListener {

    /**
     * Used as the fragment tag by both show methods.
     */
    private static final String TAG = "SelectPictureDialog";

    private TextView takePhotoView;
    private TextView pickPictureView;
    private View outsideView;
    private TextView cancelView;

    /**
     * May be null, in which case taps are ignored. onClick never dismisses the dialog itself, so
     * the listener must do it.
     */
    private OnPictureSelectedListener listener;

    public interface OnPictureSelectedListener {
        /**
         * type is 0 for take photo, 1 for pick picture and 2 for cancel or the outside area.
         */
        void OnSelected(View v, int type);
    }

    /**
     * A public no-argument constructor lets the fragment manager recreate the dialog. Setup goes
     * through newInstance and setListener instead.
     */
    public PictureSelectorDialog() {
    }


    public static PictureSelectorDialog newInstance() {
        PictureSelectorDialog pd = new PictureSelectorDialog();
        pd.g(false)
                .h(false)
                .r(Gravity.BOTTOM)
                .y(1.0f)
                .q(false)
                .e(android.R.style.Animation_InputMethod);
        return pd;
    }

    public void setListener(OnPictureSelectedListener listener) {
        this.listener = listener;
    }

    public void showFromFragment(Fragment fragment) {
        // The child fragment manager ties the dialog's lifetime to the hosting fragment.
        super.show(fragment.getChildFragmentManager(), TAG);
    }

    public void showFromActivity(FragmentActivity activity) {
        super.show(activity.getSupportFragmentManager(), TAG);
    }


    @Override
    public View n(Context context, LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.layout_picture_selector, container, false);
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.takePhotoView = view.findViewById(R.id.picture_selector_take_photo);
        this.pickPictureView = view.findViewById(R.id.picture_selector_pick_picture);
        this.outsideView = view.findViewById(R.id.View_1);
        this.cancelView = view.findViewById(R.id.picture_selector_cancel);

        this.takePhotoView.setOnClickListener(this);
        this.pickPictureView.setOnClickListener(this);
        this.cancelView.setOnClickListener(this);
        this.outsideView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.picture_selector_take_photo:
                if (listener != null)
                    listener.OnSelected(v, 0);
                break;
            case R.id.picture_selector_pick_picture:
                if (listener != null)
                    listener.OnSelected(v, 1);
                break;
            // A tap on the outside view falls through and is reported the same way as cancel.
            case R.id.View_1:
            case R.id.picture_selector_cancel:
                if (listener != null)
                    listener.OnSelected(v, 2);
                break;
            default:
                break;
        }
    }

}
