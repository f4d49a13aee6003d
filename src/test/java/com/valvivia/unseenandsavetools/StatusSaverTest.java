/*
 * Exercises the status saver against real files. @Before writes five files into a statuses folder
 * under external storage, and the tests open the saver through the main screen, switch ViewPager
 * pages and tap list rows with synthetic touches. The lists are read from the static statuses
 * fields of the three fragments, which are filled when their pages load, and names reduces them to
 * sorted file names. tap finds a file's row, touches it and launches the preview it starts, where
 * download, share and repost are checked against the files on disk and the recorded Intents.
 */
package com.valvivia.unseenandsavetools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads.BitmapLoader;
import app.chat.model.MediaItem;
import app.statussaver.AllStatusFragment;
import app.statussaver.StatusSaverFragment;
import app.statussaver.VideoStatusFragment;

import com.google.android.material.tabs.TabLayout;
import com.valvivia.unseenandsavetools.activities.StatusSaverActivity;
import com.valvivia.unseenandsavetools.activities.StatusSaverPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StatusSaverTest extends AppTestBase {
    /**
     * The folder the saver lists statuses from, refilled with fixture files before each test.
     */
    private File statusDir;
    /**
     * The folder that downloads are copied into and that the Saved tab lists.
     */
    private File savedDir;

    @Before
    public void writeStatuses() throws Exception {
        statusDir = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        savedDir = new File(Environment.getExternalStorageDirectory(), "ValviVia-StatusSaver");
        statusDir.mkdirs();
        // Each file has distinct content, so a copy can be compared byte for byte with its source.
        for (String name : new String[]{"a.jpg", "b.png", "c.mp4", "notes.txt", "d.JPG"}) {
            Files.write(new File(statusDir, name).toPath(), ("content of " + name).getBytes());
        }
    }

    private StatusSaverActivity openStatusSaver() throws Exception {
        grantStorage();
        startApp().findViewById(R.id.btnStatusDownloader).performClick();
        return launch(nextStarted());
    }

    /**
     * Selects the page and idles so the pager creates its fragment, then returns the first
     * attached fragment of the requested type; it throws if there is none.
     */
    private <T extends Fragment> T page(StatusSaverActivity screen, int index, Class<T> type) {
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(index);
        idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static List<String> names(List<MediaItem> items) {
        List<String> names = new ArrayList<>();
        for (MediaItem item : items) {
            // Labels hold full paths, and only the last path segment is kept.
            names.add(new File(item.getLabel()).getName());
        }
        // Sorted so the assertions do not depend on the order in which the fragment lists files.
        Collections.sort(names);
        return names;
    }

    /** Taps the row showing the named file, and opens the preview that the tap starts. */
    private StatusSaverPreviewActivity tap(RecyclerView list, List<MediaItem> items, String name) throws Exception {
        // The loop keeps the last matching index. If nothing matches, position stays -1,
        // findViewByPosition returns null and the coordinate lines throw. The row must also be
        // laid out on screen.
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getLabel().endsWith("/" + name)) {
                position = i;
            }
        }
        View item = list.getLayoutManager().findViewByPosition(position);
        // Centre of the row in the list's own coordinates, which is the frame that
        // dispatchTouchEvent on the list expects.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down, then an up 50 ms later at the same point, dispatched through the list, forms a
        // tap the way a finger would and reaches whatever touch handling the rows use.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Launches the Intent the tap recorded, so the preview is built from the tapped item's
        // data.
        return launch(nextStarted());
    }

    @Test
    public void tabsListPhotosVideosAndTheEmptySavedFolder() throws Exception {
        StatusSaverActivity screen = openStatusSaver();

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("Photo", tabs.getTabAt(0).getText().toString());
        assertEquals("Video", tabs.getTabAt(1).getText().toString());
        assertEquals("Saved", tabs.getTabAt(2).getText().toString());

        StatusSaverFragment photos = page(screen, 0, StatusSaverFragment.class);
        // Neither notes.txt nor d.JPG is listed, so only lower-case image extensions count as
        // photos.
        assertEquals(List.of("a.jpg", "b.png"), names(StatusSaverFragment.statuses));
        assertEquals(2, photos.recyclerView.getAdapter().getItemCount());
        // The video list is already filled though only page 0 was selected, because the pager also
        // creates the neighbouring page.
        assertEquals(List.of("c.mp4"), names(VideoStatusFragment.statuses));

        AllStatusFragment saved = page(screen, 2, AllStatusFragment.class);
        // The saved folder holds nothing yet, so the Saved page shows its empty view.
        assertTrue(AllStatusFragment.statuses.isEmpty());
        assertEquals(View.VISIBLE, saved.emptyView.getVisibility());
    }

    @Test
    public void missingStatusFolderAndUnmakeableSavedFolderLeaveTheTabsEmpty() throws Exception {
        // Files are deleted first because File.delete fails on a non-empty directory.
        for (File file : statusDir.listFiles()) {
            file.delete();
        }
        statusDir.delete();
        // An empty file at the saved folder's path keeps a folder from being created there.
        Files.write(savedDir.toPath(), new byte[0]);

        StatusSaverActivity screen = openStatusSaver();
        // With no statuses folder, the saver toasts instead of listing.
        assertEquals("No Status Found !", latestToast());
        assertTrue(VideoStatusFragment.statuses.isEmpty());
        assertEquals(View.VISIBLE, page(screen, 2, AllStatusFragment.class).emptyView.getVisibility());
    }

    @Test
    public void tappedStatusOpensPreviewShowingImageOrPlayingVideo() throws Exception {
        StatusSaverActivity screen = openStatusSaver();

        StatusSaverPreviewActivity photo = tap(page(screen, 0, StatusSaverFragment.class).recyclerView, StatusSaverFragment.statuses, "a.jpg");
        // positionPath carries the tapped file's path into the preview.
        assertTrue(photo.positionPath.endsWith("/a.jpg"));
        assertEquals(View.VISIBLE, photo.findViewById(R.id.ivPreview).getVisibility());
        assertNotNull(((ImageView) photo.findViewById(R.id.ivPreview)).getDrawable());
        // An image hides the video view; a video, below, does the reverse and starts playing.
        assertEquals(View.GONE, photo.findViewById(R.id.vvPreview).getVisibility());
        StatusSaverPreviewActivity png = tap(page(screen, 0, StatusSaverFragment.class).recyclerView, StatusSaverFragment.statuses, "b.png");
        assertNotNull("a .png shows like a .jpg", ((ImageView) png.findViewById(R.id.ivPreview)).getDrawable());

        StatusSaverPreviewActivity video = tap(page(screen, 1, VideoStatusFragment.class).recyclerView, VideoStatusFragment.statuses, "c.mp4");
        VideoView player = video.findViewById(R.id.vvPreview);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.ivPreview).getVisibility());
        // The shadow records the URI set on the VideoView, which must name the tapped file.
        assertTrue(shadowOf(player).getVideoURIString().endsWith("/c.mp4"));
        assertTrue(player.isPlaying());
    }

    @Test
    public void downloadCopiesTheStatusAndIsHiddenForSavedItems() throws Exception {
        StatusSaverActivity screen = openStatusSaver();
        StatusSaverPreviewActivity preview = tap(page(screen, 0, StatusSaverFragment.class).recyclerView, StatusSaverFragment.statuses, "a.jpg");
        View download = preview.findViewById(R.id.llDownload);
        // Download is shown for a status that has not been saved.
        assertEquals(View.VISIBLE, download.getVisibility());

        download.performClick();
        assertEquals("File saved successfully !", latestToast());
        // The saved copy has the same name and bytes as the source.
        assertArrayEquals(Files.readAllBytes(new File(statusDir, "a.jpg").toPath()), Files.readAllBytes(new File(savedDir, "a.jpg").toPath()));

        // Removing the source makes a second download fail with a toast instead of copying.
        new File(statusDir, "a.jpg").delete();
        download.performClick();
        assertEquals("Saving fail, file missing !", latestToast());

        // A fresh saver lists the copied file on its Saved page, and a saved item's preview hides
        // Download.
        StatusSaverActivity again = launch(new Intent(app, StatusSaverActivity.class));
        StatusSaverPreviewActivity savedItem = tap(page(again, 2, AllStatusFragment.class).recyclerView, AllStatusFragment.statuses, "a.jpg");
        assertEquals(View.GONE, savedItem.findViewById(R.id.llDownload).getVisibility());
    }

    @Test
    public void shareAndRepostSendTheFileThroughTheProvider() throws Exception {
        StatusSaverActivity screen = openStatusSaver();
        StatusSaverPreviewActivity preview = tap(page(screen, 0, StatusSaverFragment.class).recyclerView, StatusSaverFragment.statuses, "a.jpg");
        // The provider serves external storage under the external segment, with the file's path
        // below the storage root unchanged.
        Uri expected = Uri.parse("content://com.valvivia.unseenandsavetools.provider/external/WhatsApp/Media/.Statuses/a.jpg");

        preview.findViewById(R.id.llShare).performClick();
        Intent chooser = nextStarted();
        // Share wraps the send Intent in a chooser, so the inner Intent is read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(expected, share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read grant lets the receiving app open the content URI. No package is set, so any
        // app can take it.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertNull(share.getPackage());

        preview.findViewById(R.id.llRepost).performClick();
        Intent repost = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // Repost sends the same stream but targets the com.whatsapp package.
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals(expected, repost.getParcelableExtra(Intent.EXTRA_STREAM));

        StatusSaverPreviewActivity video = tap(page(screen, 1, VideoStatusFragment.class).recyclerView, VideoStatusFragment.statuses, "c.mp4");
        video.findViewById(R.id.llShare).performClick();
        assertEquals("video/*", ((Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        video.findViewById(R.id.llRepost).performClick();
        assertEquals("video/*", ((Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    /**
     * Native graphics mode makes these real encoded PNGs whose dimensions decoding can read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thumbnailsAreDecodedAtTheLargestPowerOfTwoAboveTheRequest() throws Exception {
        File big = new File(statusDir, "big.png");
        try (FileOutputStream out = new FileOutputStream(big)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The sample size is the largest power of two for which both decoded sides stay at or
        // above the request. Dividing 400x300 by 4 gives 100x75, while 8 would give 50x37, with
        // the height under 50.
        Bitmap sampled = BitmapLoader.decodeSampledBitmap(big.getPath(), 50, 50);
        assertEquals(100, sampled.getWidth());
        assertEquals(75, sampled.getHeight());

        File small = new File(statusDir, "small.png");
        try (FileOutputStream out = new FileOutputStream(small)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // At 80x60, halving would give 40x30, which is below 50, so the image decodes at full
        // size.
        assertEquals(80, BitmapLoader.decodeSampledBitmap(small.getPath(), 50, 50).getWidth());
    }
}
