package aldaza.allformat.videoconverter;

import android.os.Environment;

import java.io.File;
import java.util.HashMap;

/**
 * Finds files whose extension is listed in MyResource.VIDEO_FORMATES.
 */
public class VideoFinder {

	private HashMap<String, VideoProperty> videoList;

	public VideoFinder() {
		super();
		videoList = new HashMap<String, VideoProperty>();
	}

	/**
	 * Looks at one level only. Subfolders and video files are kept, keyed by absolute path.
	 * An unreadable folder, whose listFiles gives null, gives an empty map.
	 */
	public HashMap<String, VideoProperty> getDirFile(File sdcard) {

		HashMap<String, VideoProperty> fileList = new HashMap<String, VideoProperty>();
		if (sdcard.isDirectory()) {

			File[] list = sdcard.listFiles();

			for (int i = 0; list != null && i < list.length; i++) {
				if (list[i].isDirectory() || this.isVideo(list[i])) {
					fileList.put(list[i].getAbsolutePath(),
							new VideoProperty(list[i]));
				}
			}

		}

		return fileList;

	}

	public HashMap<String, VideoProperty> getAllVideo() {
		File sdCard = Environment.getExternalStorageDirectory();
		// Results build up in the instance map, so a second call on the same finder keeps earlier
		// entries. Equal paths overwrite each other.
		searchVideo(sdCard);
		return this.videoList;
	}

	private void searchVideo(File sdCard) {
		if (sdCard.isDirectory()) {
			File[] fnames = sdCard.listFiles();
			// listFiles returns null for an unreadable directory. The exception is swallowed, and
			// the rest of that directory is skipped.
			try {
				for (int i = 0; i < fnames.length; i++) {
					searchVideo(fnames[i]);
				}
			} catch (Exception e) {
			}
		} else if (this.isVideo(sdCard)) {
			this.videoList.put(sdCard.getAbsolutePath(), new VideoProperty(
					sdCard));
		}

	}

	private boolean isVideo(File file) {
		boolean flag = false;
		String path = file.getAbsolutePath();
		int point = path.lastIndexOf('.');
		// With no dot, point is -1 and extension is the whole path. The point check below then
		// rejects it.
		String extension = path.substring(point + 1, path.length());
		if (point >= 0) {
			for (int i = 0; i < MyResource.VIDEO_FORMATES.length; i++) {
				if (MyResource.VIDEO_FORMATES[i].toLowerCase().equals(
						extension.toLowerCase())) {
					flag = true;
					break;
				}
			}
		}

		return flag;
	}

}
