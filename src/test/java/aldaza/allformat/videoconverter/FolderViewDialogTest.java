/*
 * Checks that FolderViewDialog opens at the external storage root listing its folders, that
 * tapping a folder moves into it and lists that folder's children, and that OK closes the dialog.
 */
package aldaza.allformat.videoconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FolderViewDialogTest {

	@Test
	public void tapMovesIntoFolderAndOkCloses() throws Exception {
		String root = Environment.getExternalStorageDirectory().getAbsolutePath();
		// These calls leave exactly two folders at the root and one, Holiday, inside Movies, which
		// the counts below rely on.
		new File(root, "Movies/Holiday").mkdirs();
		new File(root, "DCIM").mkdirs();

		FolderViewDialog dialog = new FolderViewDialog(RuntimeEnvironment.getApplication());
		dialog.show();
		TextView path = dialog.findViewById(R.id.filePath);
		ListView list = dialog.findViewById(R.id.folderList);
		assertEquals(root, path.getText().toString());
		assertEquals(2, list.getCount());

		// List order isn't assumed, so the position of Movies is read from the item at 0.
		shadowOf(list).performItemClick(list.getItemAtPosition(0).equals("Movies") ? 0 : 1);
		assertEquals(root + "/Movies", path.getText().toString());
		assertEquals(1, list.getCount());
		assertEquals("Holiday", list.getItemAtPosition(0));

		dialog.findViewById(R.id.ok).performClick();
		// Runs work the click posted, so isShowing reflects the close.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}
