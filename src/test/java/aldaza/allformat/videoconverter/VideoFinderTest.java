/*
 * Tests video discovery under the Robolectric external storage root: VideoListDialog scans nested
 * folders, lists only video files whatever the extension case, shows duration and KiB size per
 * row, releases each MediaPlayer it creates, and gives back the tapped file; getDirFile returns
 * one level, keyed by absolute path.
 */
package aldaza.allformat.videoconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoFinderTest {

	private final File root = Environment.getExternalStorageDirectory();

	private File write(String name, int size) throws Exception {
		File file = new File(root, name);
		// Parent folders are created first so nested names such as a/b/movie.avi can be written.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new byte[size]);
		return file;
	}

	private String text(View row, int id) {
		return ((TextView)row.findViewById(id)).getText().toString();
	}

	@Test
	public void scanListsVideosOfAnyCaseWithDurationAndSizeAndGivesTappedOne() throws Exception {
		File clip = write("a/clip.MP4", 3000);
		write("a/b/movie.avi", 1);
		write("notes.txt", 1);
		// Only the clip gets media info: 3725000 ms, which shows as 01 : 02 : 05.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getAbsolutePath()),
				new ShadowMediaPlayer.MediaInfo(3725000, 0));
		// Each player fails getDuration before prepare, as a device does, and must end released.
		final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// The listener records every player's shadow as it is created, so the test can count them
		// and check that each reached END.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> {
			shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
			players.add(shadow);
		});

		VideoListDialog dialog = new VideoListDialog(RuntimeEnvironment.getApplication());
		dialog.show();
		ListView list = dialog.findViewById(R.id.videoList);
		// Two rows: the upper-case .MP4 and the nested .avi are found, and notes.txt is not.
		assertEquals(2, list.getCount());
		// Row order isn't fixed, so the clip's position is found first and the movie takes the
		// other.
		int at = text(list.getAdapter().getView(0, null, list), R.id.videoName).equals("clip.MP4") ? 0 : 1;
		View row = list.getAdapter().getView(at, null, list);
		assertEquals("clip.MP4", text(row, R.id.videoName));
		assertEquals("01 : 02 : 05", text(row, R.id.videoLength));
		// 3000 bytes divided by 1024 gives 2.
		assertEquals("2", text(row, R.id.videoSize));
		assertEquals("movie.avi", text(list.getAdapter().getView(1 - at, null, list), R.id.videoName));
		assertNull(dialog.getVideoPath());
		// One player per listed video.
		assertEquals(2, players.size());
		for (ShadowMediaPlayer player : players) {
			assertEquals(ShadowMediaPlayer.State.END, player.getState());
		}

		shadowOf(list).performItemClick(at);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(clip.getAbsolutePath(), dialog.getVideoPath().getPath());
	}

	@Test
	public void dirFileGivesFoldersAndVideosOneLevelDeep() throws Exception {
		File clip = write("a/clip.mp4", 1);
		write("a/b/movie.avi", 1);
		write("a/notes.txt", 1);

		Set<String> expected = new HashSet<String>();
		expected.add(clip.getAbsolutePath());
		expected.add(new File(root, "a/b").getAbsolutePath());
		// Only the direct video and the subfolder b come back, not b's movie.avi or notes.txt.
		assertEquals(expected, new VideoFinder().getDirFile(new File(root, "a")).keySet());
	}
}
