package aldaza.allformat.videoconverter;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Background conversion: params are the source path, then the target path. The source's bytes
 * are written to the target.
 */
public class FileHandling extends AsyncTask<String, Void, Void>{

	public FileHandling(Context context) {
		super();
	}

	@Override
	protected Void doInBackground(String... params) {
		try(InputStream in = new FileInputStream(params[0]);
				OutputStream out = new FileOutputStream(params[1])){
			byte[] buffer = new byte[8192];
			int read;
			while((read = in.read(buffer))>0){
				out.write(buffer, 0, read);
			}
		}catch(IOException e){
			Log.e("FileHandling", "Video convert failed: "+params[1], e);
		}
		return null;
	}
}
