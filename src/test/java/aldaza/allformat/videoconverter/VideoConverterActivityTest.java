/*
 * Drives VideoConverterActivity through Robolectric: picking a video from a fake media store
 * provider, choosing an output format and folder, running the conversion with AsyncTask work held
 * on a paused executor, and the menu, more and back actions. Helpers click a view and then idle
 * the main looper, so each assertion sees the effects of the posted work.
 */
package aldaza.allformat.videoconverter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoConverterActivityTest {

	/** The media store's answer to VideoListActivity's query: one row for the video set here. */
	public static class MediaProvider extends ContentProvider {
		/**
		 * Set through the instance returned on registration, before any query; query dereferences
		 * it, so a query before that throws NullPointerException.
		 */
		File video;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor cursor = new MatrixCursor(projection);
			// Values are offered by column name and MatrixCursor keeps only those in the requested
			// projection; the duration 3725000 ms is 1 h 2 min 5 s.
			cursor.newRow().add("_id", 1).add("_data", video.getPath()).add("_display_name", video.getName())
					.add("_size", video.length()).add("duration", 3725000);
			return cursor;
		}

		/**
		 * Only query is exercised; the other members return neutral values.
		 */
		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private VideoConverterActivity activity;

	@Before
	public void start() {
		// setup drives the activity through create, start and resume, so its views exist for each
		// test.
		activity = Robolectric.buildActivity(VideoConverterActivity.class).setup().get();
	}

	private String text(int id) {
		return ((TextView)activity.findViewById(id)).getText().toString();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void clickInDialog(int id) {
		// Acts on the most recently shown dialog, so it must follow the click that opened the
		// wanted one.
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ListView openVideoList(String name, byte[] bytes) throws Exception {
		File video = new File(folder.getRoot(), name);
		Files.write(video.toPath(), bytes);
		// Registering under the media authority routes the activity's media store query here; the
		// file is set before the click that queries.
		Robolectric.setupContentProvider(MediaProvider.class, "media").video = video;
		click(R.id.addButton);
		return ShadowDialog.getLatestDialog().findViewById(R.id.videoList);
	}

	private void pickVideo(String name, byte[] bytes) throws Exception {
		shadowOf(openVideoList(name, bytes)).performItemClick(0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsConverterViewWithStartDisabledAndMenu() {
		assertNotNull(activity.findViewById(R.id.videoView));
		assertFalse(activity.findViewById(R.id.starCon).isEnabled());
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
	}

	@Test
	public void pickFromMediaStoreShowsRowsAndSetsVideo() throws Exception {
		ListView list = openVideoList("clip.mp4", new byte[3000]);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("clip.mp4", ((TextView)row.findViewById(R.id.videoName)).getText().toString());
		// 3725000 ms shows as 01 : 02 : 05, and the 3000-byte file shows as 2 KiB after integer
		// division.
		assertEquals("01 : 02 : 05", ((TextView)row.findViewById(R.id.videoLength)).getText().toString());
		assertEquals("2", ((TextView)row.findViewById(R.id.videoSize)).getText().toString());

		shadowOf(list).performItemClick(0);
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(new File(folder.getRoot(), "clip.mp4").getPath(), shadowOf((VideoView)activity.findViewById(R.id.videoView)).getVideoPath());
		// Before a format is chosen, fileExt holds the name without its extension.
		assertEquals("clip", text(R.id.fileExt));
		assertTrue(activity.findViewById(R.id.starCon).isEnabled());
	}

	@Test
	public void pickClosedWithoutTapOrNameWithoutDot() throws Exception {
		openVideoList("clip", new byte[1]);
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		// Closing the list without a tap leaves no name and the start button disabled.
		assertEquals("", text(R.id.fileExt));
		assertFalse(activity.findViewById(R.id.starCon).isEnabled());

		// A name with no dot is shown whole in fileExt.
		pickVideo("clip", new byte[1]);
		assertEquals("clip", text(R.id.fileExt));
		assertTrue(activity.findViewById(R.id.starCon).isEnabled());
	}

	@Test
	public void bothFormatButtonsSetTheExtension() throws Exception {
		pickVideo("clip.mp4", new byte[1]);
		click(R.id.settingButton);
		clickInDialog(R.id.button4);
		// settingButton and opeionButton each open a format dialog; the second choice replaces the
		// first extension rather than adding to it.
		assertEquals("clip.avi", text(R.id.fileExt));

		click(R.id.opeionButton);
		clickInDialog(R.id.button3);
		assertEquals("clip.3gp", text(R.id.fileExt));
	}

	@Test
	public void openPicksOutputFolderAndCancelKeepsIt() throws Exception {
		click(R.id.open);
		Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
		assertEquals("file/*", picker.getType());

		File picked = folder.newFile("any.txt");
		shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		// The output field shows the folder holding the picked file, not the file itself.
		assertEquals(folder.getRoot().getPath(), text(R.id.openFile));

		// A cancelled result with no data leaves the chosen folder unchanged.
		shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
		assertEquals(folder.getRoot().getPath(), text(R.id.openFile));
	}

	@Test
	public void startWritesVideoUnderNewNameAndClosesProgress() throws Exception {
		byte[] bytes = "video bytes".getBytes();
		pickVideo("clip.mp4", bytes);
		click(R.id.settingButton);
		clickInDialog(R.id.button4);
		File out = folder.newFolder("out");
		((EditText)activity.findViewById(R.id.openFile)).setText(out.getPath());
		PausedExecutorService executor = new PausedExecutorService();
		// AsyncTask work is held on this executor until runAll, so the copy runs at a known point
		// after the progress dialog appears.
		ShadowPausedAsyncTask.overrideExecutor(executor);

		click(R.id.starCon);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertEquals("Video Converting...", shadowOf((ProgressDialog)progress).getMessage());
		// Advancing the clock five seconds lets main-thread work scheduled within that time run
		// before the background copy is released.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		executor.runAll();
		// Runs results the background task posted back to the main thread.
		shadowOf(Looper.getMainLooper()).idle();

		// The output is a byte-for-byte copy of the source, named with the chosen .avi extension.
		assertArrayEquals(bytes, Files.readAllBytes(new File(out, "clip.avi").toPath()));
		assertFalse(progress.isShowing());
		assertEquals("Video Convert Successfully : " + out.getPath() + "/clip.avi", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startWithoutOutputFolderOpensPickerAndClosesProgress() throws Exception {
		pickVideo("clip.mp4", new byte[1]);
		click(R.id.starCon);
		Dialog progress = ShadowDialog.getLatestDialog();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));

		// With the output field empty, start opens the file picker and still closes the progress
		// dialog.
		assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
		assertFalse(progress.isShowing());
	}

	@Test
	public void moreOpensDeveloperPage() {
		click(R.id.more);
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		// Only the end of the page address is checked.
		assertTrue(page.getDataString().endsWith("id=aldaza"));
	}

	@Test
	public void backFinishes() {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
