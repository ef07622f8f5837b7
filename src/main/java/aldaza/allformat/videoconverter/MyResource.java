/*
 * Shared constants: extensions that VideoFinder treats as video, sound extensions, and a static
 * string-keyed map of VideoProperty values.
 */
package aldaza.allformat.videoconverter;

import java.util.HashMap;

public class MyResource {

	public static final String[] VIDEO_FORMATES = new String[] {"3gp","3gpp","mpeg","mp4","flv","avi","vob"};
	public static final String[] SOUND_FORMATES = new String[] {"mp3","wav"};
	public static HashMap<String,VideoProperty> videoList = new HashMap<String, VideoProperty>();
	
}
