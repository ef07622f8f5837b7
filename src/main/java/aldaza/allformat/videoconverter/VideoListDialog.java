/*
 * Shows a dialog listing every video found by a full recursive scan of external storage, then
 * records the entry the user taps. getVideos copies VideoFinder's path-keyed map into an array.
 * The map's key-set order fixes both the row order and the positions onItemClick indexes into.
 */
package aldaza.allformat.videoconverter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class VideoListDialog extends Dialog implements OnItemClickListener{

	private ListView list;
	private VideoProperty[] videolist;
	private VideoProperty vp ;
	
	public VideoListDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.video_list_view);
		this.list = (ListView)findViewById(R.id.videoList);
		
		this.list.setAdapter(new VideoListAdapter(context,
				R.layout.custome_list,this.getVideos() ));
		this.list.setOnItemClickListener(this);
	}
	
	/**
	 * The scan runs inside the constructor on the calling thread and finishes before the dialog
	 * can show.
	 */
	private VideoProperty[] getVideos(){
		VideoFinder vf = new VideoFinder();
		HashMap<String, VideoProperty> list = vf.getAllVideo();
		this.videolist = new VideoProperty[list.size()]; 
		Set<String> path = list.keySet();
		Iterator<String> it = path.iterator();
		int i=0;
		while(it.hasNext()){
			String key = it.next();
			this.videolist[i] = list.get(key);
			i++;
		}
		return this.videolist;
	}
	
	/**
	 * Returns the whole VideoProperty of the tapped row, or null if no row was tapped.
	 */
	public VideoProperty getVideoPath(){
		return this.vp;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		this.vp = this.videolist[position];
		this.dismiss();
		
	}

}
