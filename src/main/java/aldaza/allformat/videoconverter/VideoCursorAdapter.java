/*
 * Fills each list row from the current media store cursor row, looking up the name, duration, size
 * and file path columns by name, so a cursor that lacks any of them throws
 * IllegalArgumentException while binding.
 */
package aldaza.allformat.videoconverter;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

/**
 * Renders MediaStore video rows with name, duration, size in KiB and a thumbnail, as
 * VideoListAdapter renders VideoProperty rows.
 */
public class VideoCursorAdapter extends ResourceCursorAdapter{

	public VideoCursorAdapter(Context context, int layout, Cursor c) {
		super(context, layout, c);
	}

	/**
	 * The size text is whole KiB by integer division, so a 3000-byte file shows "2" and anything
	 * under 1024 bytes shows "0".
	 */
	@Override
	public void bindView(View v, Context context, Cursor cursor) {
		((TextView)v.findViewById(R.id.videoName)).setText(
				cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
		((TextView)v.findViewById(R.id.videoLength)).setText(VideoProperty.getDur(
				cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))));
		((TextView)v.findViewById(R.id.videoSize)).setText(
				cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))/1024+"");
		VideoListAdapter.showThumbnail((ImageView)v.findViewById(R.id.videoImageView),
				cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
	}
}
