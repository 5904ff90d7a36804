/*
 * Shows a video-upload progress dialog. newInstance builds it with the upload layout and keeps the
 * description text in a static field. onCreate then finds the views and shows that text. The
 * progress setters pass values to the circular progress view, which is only assigned once onCreate
 * has run.
 */
package com.live.naicha.ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.ui.widget.CircleProgressView;
import com.ixnetor.common.ui.widget.YzTextView;

public class UpLoadVideoDialog extends CustomDialog {

    private CircleProgressView circleProgressView;
    /**
     * Static, so every instance shares it: onCreate shows whatever text the latest newInstance
     * call stored.
     */
    private static String tvContent;
    private YzTextView uploadDes;

    public UpLoadVideoDialog(int contentView, Context context) {
        super(contentView, context, R.style.transparent_dialog);
    }

    public static UpLoadVideoDialog newInstance(Context mContext, String content) {
        UpLoadVideoDialog dialog = new UpLoadVideoDialog(R.layout.view_upload_video_layout, mContext);
        dialog.mContext = mContext;
        tvContent = content;
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View llUploadVideo = getContentView();
        uploadDes = llUploadVideo.findViewById(R.id.upload_des);
        circleProgressView = llUploadVideo.findViewById(R.id.circle_progressbar);
        uploadDes.setText(tvContent);
    }

    public void setMaxProgress(long maxProgress) {
        // A zero maximum is ignored and the view keeps its previous maximum; other values are
        // narrowed from long to int.
        if (maxProgress == 0)
            return;
        circleProgressView.setMaxProgress((int) maxProgress);

    }

    public void setCurrentProgress(long currentProgress) {
        circleProgressView.setProgress((int) currentProgress);

    }
    /**
     * Does the same narrowing as setCurrentProgress, but passes the value through the view's
     * separate setProgressNotInUiThread setter.
     */
    public void setCurrentProgressNotInUiThread(long currentProgress) {
        circleProgressView.setProgressNotInUiThread((int) currentProgress);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // With setCancelable(false) the default back handling does nothing, so the dialog is
        // dismissed here explicitly.
        dismiss();
    }
}
