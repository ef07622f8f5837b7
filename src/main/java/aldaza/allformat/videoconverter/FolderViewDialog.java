/*
 * Shows a dialog that browses folders, starting at the external storage root. It displays the
 * current path and lists the names inside it, and picking an entry appends that name to the path
 * and rebuilds the view. The Ok button only closes the dialog.
 */
package aldaza.allformat.videoconverter;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

public class FolderViewDialog extends Dialog implements OnClickListener,OnItemClickListener{

	private TextView path;
	private Button Ok;
	private ListView list;
	private String[] files;
	private String filePath ;
	
	public FolderViewDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.folder_view);
		// Browsing starts here, and onItemClick extends this path one name at a time.
		this.filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
		init();
		
	}
	
	private void init(){
		
		path = (TextView)findViewById(R.id.filePath);
		Ok = (Button)findViewById(R.id.ok);
		list = (ListView)findViewById(R.id.folderList);
		
		path.setText(filePath);
		Ok.setOnClickListener(this);
		// onItemClick also reads files to map a tapped position back to a name, so the array must
		// match the adapter's rows.
		files = new File(filePath).list();
		// File.list gives null when the path is not a readable directory, for example after
		// picking a plain file. An empty array keeps the adapter and the lookup in onItemClick
		// working.
		if(files==null) files = new String[0];
		list.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, files));
		list.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View view) {
		dismiss();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The picked entry becomes the current path, and init shows it and its entries.
		filePath = filePath + "/" + files[position];
		init();
	}
}
