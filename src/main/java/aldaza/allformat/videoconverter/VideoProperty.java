package aldaza.allformat.videoconverter;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;

import java.io.File;

public class VideoProperty {

	private String path="";
	private String name="";
	private long size=0;
	/**
	 * Kept when MediaPlayer fails, because the catch below leaves the fields untouched.
	 */
	private String duretion="00:00:00";
	private long totalDuration;
	
	
	@SuppressLint("NewApi")
	public VideoProperty(File vp) {
		super();
		this.path = vp.getAbsolutePath();
		this.name = vp.getName();
		// getUsableSpace gives free bytes on the file's partition. Dividing by 1024 gives KiB.
		this.size = vp.getUsableSpace()/1024;
		
		MediaPlayer mp = new MediaPlayer();
		try{
			mp.setDataSource(this.path);
			this.totalDuration = mp.getDuration();
			
			this.duretion = getDur(totalDuration);
		}catch(Exception e){
			
		}
		
		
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
	 * Example: 3725000 ms gives dur 3725, hour 1, min 2, sec 5, and the result is "100 : 200 :
	 * 500".
	 */
	static String getDur(long duration){
		
		String DUR = "";
		long dur = duration/1000;
		long hour = dur/(60*60);
		long min = (dur/60)-(60*hour);
		long sec = dur-(min*60)-(hour*60*60);
		if(hour>0)DUR+=hour+"00 : ";else DUR+="00 : ";
		if(min>0)DUR+=min+"00 : ";else DUR+="00 : ";
		if(sec>0)DUR+=sec+"00";else DUR+="00";
		
		return DUR;
	
	}

}
