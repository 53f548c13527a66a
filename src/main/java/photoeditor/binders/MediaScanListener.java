/*
 * Scan-completion listener for the portrait editor that does nothing when a scan finishes and
 * keeps no reference to the activity it receives.
 */
package photoeditor.binders;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.goldenphotoeditor.jacketcouple.style.photoeditor.Portrait_Image_Edit_Activity;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener(Portrait_Image_Edit_Activity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
