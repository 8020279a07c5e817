/*
 * Holds an activity and a toast layout inflated once from R.layout.custom_toast, with its text
 * view looked up in advance; ToastShowTask later builds the Toast and fills in the text.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belsavex.hazard.R;

public class CustomToast {
    public Activity activity;
    public View toastView; // a custom formated layout
    public TextView toastText;
    /**
     * Null until a ToastShowTask runs, and each run replaces it.
     */
    public Toast toast;


    public CustomToast(Activity activity) {
        this.activity = activity;
        LayoutInflater inflater = this.activity.getLayoutInflater();
        toastView = inflater.inflate(R.layout.custom_toast,
                this.activity.findViewById(R.id.custom_toast_container));
        toastText = toastView.findViewById(R.id.text);


    }
}
