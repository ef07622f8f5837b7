/*
 * Describes one video file: its path, name, size in KiB and duration, all read once at
 * construction. The constructor opens the file with a MediaPlayer to get its length in
 * milliseconds and formats it with getDur. If that fails, the duration text stays "00:00:00" and
 * totalDuration stays 0.
 */
package aldaza.allformat.videoconverter;

import android.media.MediaPlayer;

import java.io.File;

public class VideoProperty {

	private String path="";
	private String name="";
	private long size=0;
	private String duretion="00:00:00";
	private long totalDuration;
	
	
	public VideoProperty(File vp) {
		super();
		this.path = vp.getAbsolutePath();
		this.name = vp.getName();
		// The file's own length in bytes. Dividing by 1024 gives KiB.
		this.size = vp.length()/1024;
		
		// The player is released after the try block, whether or not prepare succeeded.
		MediaPlayer mp = new MediaPlayer();
		try{
			mp.setDataSource(this.path);
			mp.prepare();
			this.totalDuration = mp.getDuration();
			
			this.duretion = getDur(totalDuration);
		}catch(Exception e){
			
		}
		mp.release();
		
		
	}


	
	
	public String getPath() {
		return path;
	}




	public String getName() {
		return name;
	}




	public long getSize() {
		return size;
	}




	public String getDuretion() {
		return duretion;
	}




	public long getTotalDuration() {
		return totalDuration;
	}
	
	
	/**
	 * Example: 3725000 ms gives dur 3725, hour 1, min 2, sec 5, and the result is "01 : 02 : 05".
	 */
	static String getDur(long duration){
		
		long dur = duration/1000;
		long hour = dur/(60*60);
		long min = (dur/60)-(60*hour);
		long sec = dur-(min*60)-(hour*60*60);
		
		return String.format("%02d : %02d : %02d", hour, min, sec);
	
	}

}
