package aldaza.allformat.videoconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class VideoConverterActivityTest {

	@Test
	public void startShowsConverterViewWithStartDisabledAndMenu() {
		VideoConverterActivity activity = Robolectric.buildActivity(VideoConverterActivity.class).setup().get();

		assertNotNull(activity.findViewById(R.id.videoView));
		assertFalse(activity.findViewById(R.id.starCon).isEnabled());
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
	}
}
