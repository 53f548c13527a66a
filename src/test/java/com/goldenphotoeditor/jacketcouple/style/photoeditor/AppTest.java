/*
 * Robolectric tests that run the app from its launch intent. start opens the start screen, pick
 * taps a frame and answers the photo request, and editor opens the portrait editor and taps one
 * tool. Each helper drains the main looper after acting, because list rows are bound on layout and
 * clicks post work. Every started activity is checked by class name before it is built, so a wrong
 * screen fails at that step.
 */
package com.goldenphotoeditor.jacketcouple.style.photoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.view.*;
import android.widget.*;
import java.io.File;
import java.nio.file.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import photoeditor.binders.common.FrameUtils;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Used both as the picked photo and as a saved frame file.
     */
    static final String PHOTO = "src/main/assets/portrait/frame_gold.png";

    static void idle() {
        // Runs every task queued on the main looper, such as the layouts that bind list rows.
        ShadowLooper.idleMainLooper();
    }

    static ImageView thumb(ViewGroup list, int i) {
        return (ImageView) list.getChildAt(i);
    }

    static int pixel(ImageView view) {
        // Reads the top-left pixel; the drawable must be a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    static int resource(Drawable drawable) {
        // The resource id Robolectric recorded when the drawable was loaded.
        return shadowOf(drawable).getCreatedFromResId();
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Context app = RuntimeEnvironment.getApplication();
        // With no source activity the launcher intent is used, so start() also checks that
        // START_Activity is the launch screen. Otherwise the next recorded start is taken and
        // removed from the queue.
        Intent intent = from == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the views are attached and
        // can lay out.
        T next = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return next;
    }

    static START_Activity start() {
        return next(null, START_Activity.class);
    }

    /**
     * result is an activity result code: -1 (RESULT_OK) leads to the editor, and 0
     * (RESULT_CANCELED) makes pick return null.
     */
    static <T extends Activity> T pick(START_Activity start, int page, int i, int result, Class<T> editor) {
        start.viewPager.setCurrentItem(page);
        idle();
        ((ViewGroup) start.viewPager.getChildAt(page).findViewById(R.id.recycle_portrait)).getChildAt(i).performClick();
        Activity face = next(start, Select_Face_Activity.class);
        Intent ask = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals("image/*", ask.getType());
        // The reply carries a file URI to PHOTO, which the editor then opens as its image.
        shadowOf(face).receiveResult(ask, result, new Intent().setData(Uri.fromFile(new File(PHOTO))));
        // Select_Face_Activity must finish whatever the result.
        assertTrue(face.isFinishing());
        return result == 0 ? null : next(start, editor);
    }

    static Portrait_Image_Edit_Activity editor(int tool) {
        var editor = pick(start(), 0, 0, -1, Portrait_Image_Edit_Activity.class);
        editor.findViewById(tool).performClick();
        idle();
        return editor;
    }

    @Test
    public void portraitFrames() throws Exception {
        // The copy puts a saved frame in the folder getFrames lists, before the start screen is
        // built.
        new File(FrameUtils.resolvePath("")).mkdirs();
        Files.copy(Paths.get(PHOTO), Paths.get(FrameUtils.resolvePath("saved.png")));
        GridLayout grid = start().findViewById(R.id.recycle_portrait);
        assertEquals(2, grid.getColumnCount());
        // At least four cells must carry an image.
        for (int i = 0; i < 4; i++) assertNotNull(thumb(grid, i).getDrawable());
    }

    @Test
    public void pickFrame() {
        var start = start();
        var editor = pick(start, 0, 2, -1, Portrait_Image_Edit_Activity.class);
        // The frame shown in the editor must match the tapped thumbnail, compared by their
        // top-left pixels.
        assertEquals(pixel(thumb(start.findViewById(R.id.recycle_portrait), 2)), pixel(editor.findViewById(R.id.img_frame)));
    }

    @Test
    public void tabsFollowPages() {
        var start = start();
        var editor = pick(start, 1, 1, -1, Landscape_Image_Edit_Activity.class);
        // Selecting page 1 must also select tab 1, which relies on the page listener.
        assertTrue(start.tabLayout.getChildAt(1).isSelected());
        assertEquals(0xff6a1b9a, pixel(editor.findViewById(R.id.img_frame)));
    }

    @Test
    public void choosePhoto() {
        assertEquals(0xffd4af37, pixel(editor(R.id.btn_text).img_photo));
        var start = start();
        // A cancelled pick opens no editor, so the next recorded start must be the content request
        // rather than an editor.
        pick(start, 1, 0, 0, null);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(start).getNextStartedActivity().getAction());
    }

    @Test
    public void filters() {
        var editor = editor(R.id.btn_filter);
        // Filter thumbnails 0 and 1 must differ, and tapping thumbnail 2 must put that same result
        // on the photo.
        assertNotEquals(pixel(thumb(editor.recyler_filter, 0)), pixel(thumb(editor.recyler_filter, 1)));
        thumb(editor.recyler_filter, 2).performClick();
        assertEquals(pixel(thumb(editor.recyler_filter, 2)), pixel(editor.img_photo));
    }

    @Test
    public void fonts() {
        var editor = editor(R.id.btn_text);
        TextView row = (TextView) editor.recycler_font_list.getChildAt(1);
        row.performClick();
        idle();
        // The chosen font must be loaded from all_fonts under the row's label.
        assertEquals("all_fonts/" + row.getText(), shadowOf(editor.Text_txt.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(-1, ((ColorDrawable) editor.recycler_font_list.getChildAt(0).getBackground()).getColor());
    }

    @Test
    public void overlays() {
        var editor = editor(R.id.btn_overlay);
        thumb(editor.recyler_overlay, 2).performClick();
        idle();
        // The applied drawable must be the third entry of currentOverlays, and the untapped first
        // thumbnail must have no background.
        assertEquals((int) Portrait_Image_Edit_Activity.currentOverlays.get(2), resource(editor.img_overlay.getDrawable()));
        assertNull(thumb(editor.recyler_overlay, 0).getBackground());
    }

    @Test
    public void overlayTypes() {
        var editor = editor(R.id.btn_overlay);
        thumb(editor.recyler_overlay, 1).performClick();
        editor.recyler_overlay_type.getChildAt(1).performClick();
        idle();
        // Tapping thumbnail 1 and then type 1 must give overlay_1_2, so the type tap reapplies the
        // chosen index under the new type. The unchosen type row 0 must show bg_primary.
        assertEquals(R.drawable.overlay_1_2, resource(editor.img_overlay.getDrawable()));
        assertEquals(R.drawable.bg_primary, resource(editor.recyler_overlay_type.getChildAt(0).getBackground()));
    }

    @Test
    public void landscapeOverlays() {
        var editor = pick(start(), 1, 0, -1, Landscape_Image_Edit_Activity.class);
        thumb(editor.recyler_overlay, 1).performClick();
        idle();
        // In the landscape editor, index 1 maps to overlay_0_2, the second entry of its fixed
        // list.
        assertEquals(R.drawable.overlay_0_2, resource(editor.img_overlay.getDrawable()));
        assertNull(thumb(editor.recyler_overlay, 0).getBackground());
    }

    @Test
    public void stickers() throws Exception {
        var editor = editor(R.id.btn_sticker);
        ViewGroup stickers = editor.findViewById(R.id.recycler_sticker);
        stickers.getChildAt(0).performClick();
        stickers.getChildAt(2).performClick();
        // A local HTTP server on port 8765 serves stubs/stickers for at most 20 seconds. -u makes
        // Python's output unbuffered, so reading its first line waits until it is serving.
        Process server = new ProcessBuilder("timeout", "20", "python3", "-u", "-m", "http.server", "8765", "-d", "stubs/stickers").start();
        new Scanner(server.getInputStream()).nextLine();
        stickers.getChildAt(3).performClick();
        // Five children right after the third tap and six after the wait and a looper run: the URL
        // sticker's view appears only later.
        assertEquals(5, editor.relative_image.getChildCount());
        Thread.sleep(2000);
        idle();
        server.destroy();
        assertEquals(6, editor.relative_image.getChildCount());
        assertNotNull(((ImageView) editor.relative_image.getChildAt(5)).getDrawable());
    }

    @Test
    public void save() {
        // editor() has already tapped save once, so this tap saves a second picture.
        var editor = editor(R.id.btn_save);
        editor.findViewById(R.id.btn_save).performClick();
        // The first recorded start holds the first file's path; next then builds the screen for
        // the second.
        String first = shadowOf(editor).getNextStartedActivity().getStringExtra("path");
        Activity creation = next(editor, My_Creation_Activity.class);
        String second = creation.getIntent().getStringExtra("path");
        // Each save must write a differently named file, and both files must have been passed to
        // the media scanner.
        assertNotEquals(first, second);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().containsAll(Arrays.asList(first, second)));
        assertNotNull(((ImageView) creation.findViewById(R.id.img_creation)).getDrawable());
    }

    @Test
    public void back() {
        Activity creation = next(editor(R.id.btn_save), My_Creation_Activity.class);
        creation.findViewById(R.id.btn_back).performClick();
        // The back button must finish the creation screen.
        assertTrue(creation.isFinishing());
    }
}
