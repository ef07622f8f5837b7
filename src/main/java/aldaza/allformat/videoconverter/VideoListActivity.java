/*
 * Shows a dialog listing the device's videos from the media store, newest first by date taken, and
 * records the file path of the one tapped. A cursor managed by the owning activity feeds
 * VideoCursorAdapter, which draws each row with the custome_list layout. Tapping a row stores that
 * row's _data value and dismisses the dialog. The caller then reads getVideoPath from its dismiss
 * listener.
 */
package aldaza.allformat.videoconverter;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListAdapter;
import android.widget.ListView;

public class VideoListActivity extends Dialog implements OnItemClickListener{

	
	private Cursor videocursor;
	private ListView videolist ;
	private String videoPath ;
	
	
	public VideoListActivity(Activity context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.video_list_view);
		
		String[] proj = {
				MediaStore.Video.Media._ID,
				MediaStore.Video.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE ,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_ADDED,
        };
       // managedQuery ties the cursor to the activity, so the activity, not this dialog, handles
       // the cursor's lifecycle.
       videocursor = context.managedQuery( MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, null, null,
              MediaStore.Video.Media.DATE_TAKEN + " DESC");
		
		
		videolist =(ListView)findViewById(R.id.videoList);
		ListAdapter adapter = new VideoCursorAdapter(context, 
				R.layout.custome_list,
				videocursor);
		videolist.setAdapter(adapter);
		videolist.setOnItemClickListener(this);
		
		
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		
		// Move the cursor to the position that the user clicked.
        Cursor cursor = (Cursor) parent.getItemAtPosition(position);
        // Get the file path of the chosen video.
        int fullNameColumn = cursor.getColumnIndexOrThrow("_data");
        // _data is the column the projection requested as MediaStore.Video.Media.DATA, and it
        // holds the video's file path.
        this.videoPath = cursor.getString(fullNameColumn);
        
        
        this.dismiss();
		
	}
	
	/**
	 * Null until a row is tapped, so a dialog closed without a pick returns null.
	 */
	public String getVideoPath(){
		return this.videoPath;
	}
	
	
	
	
}
