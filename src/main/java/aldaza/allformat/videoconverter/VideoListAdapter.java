/*
 * Turns an array of VideoProperty values into list rows showing name, duration text, size and a
 * thumbnail. getView reuses a recycled row when one is passed in, or else inflates the layout
 * given to the constructor. It then fills the row's four views from the entry at that position.
 * Each getView call builds the thumbnail synchronously from the video file itself.
 */
package aldaza.allformat.videoconverter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

public class VideoListAdapter extends ArrayAdapter<VideoProperty>{

	private int layout;
	private Context context ;
	private VideoProperty[] list ;
	
	
	public VideoListAdapter(Context context, int textViewResourceId,
			VideoProperty[] objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		this.layout = textViewResourceId;
		// getView and getCount read this array directly, not the copy held by the superclass.
		this.list = objects;
		
	}

	
	@Override
	public View getView(int position, View v, ViewGroup parent) {
		if(v==null){
			LayoutInflater inflate = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
			v = inflate.inflate(this.layout, null);
		}
		VideoProperty video = this.list[position];
		final File file = new File(video.getPath());
		
		// A new holder is made on every call; it only groups the four views looked up from this
		// row.
		MyVideoView videoView = new MyVideoView();
		videoView.name = (TextView)v.findViewById(R.id.videoName);
		videoView.length =(TextView)v.findViewById(R.id.videoLength);
		videoView.size = (TextView)v.findViewById(R.id.videoSize);
		videoView.video = (ImageView)v.findViewById(R.id.videoImageView);
		
		videoView.name.setText(video.getName());
		videoView.length.setText(video.getDuretion());
		// Size is in KiB, as VideoProperty stores it.
		videoView.size.setText(video.getSize()+"");
		
		showThumbnail(videoView.video, file.getAbsolutePath());
		
		return v;
	}
	
	/**
	 * Sets the video's thumbnail as the view's background. VideoCursorAdapter draws its rows'
	 * thumbnails with it too.
	 */
	static void showThumbnail(ImageView view, String path){
		// The frame is decoded from the file on the calling thread, which for getView is the UI
		// thread.
		Bitmap bit = ThumbnailUtils.createVideoThumbnail(path,MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
		
		view.setBackgroundDrawable(new BitmapDrawable(bit));
	}
	
	
	class MyVideoView{
		TextView name;
		TextView length ;
		TextView size;
		ImageView video ;
	}
	
	@Override
	public int getCount(){
		return this.list.length;
	}

}
