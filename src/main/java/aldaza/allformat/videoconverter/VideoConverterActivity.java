/*
 * Runs the main converter screen. The user picks a source video from a VideoListActivity dialog
 * and an output extension from a VideoSettingDialog. When either dialog is dismissed, onDismiss
 * rebuilds the output name from fileName plus fileExt and shows it in the ext field. The output
 * folder comes from a content chooser, and onActivityResult writes the parent folder of the chosen
 * file into the output field. The start button waits five seconds behind a progress dialog and
 * then passes the source path and the output path to FileHandling.
 */
package aldaza.allformat.videoconverter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;

public class VideoConverterActivity extends Activity implements OnClickListener,OnDismissListener{
	
	private Button addVideo;
	private VideoView videoView;
	private Button settings ;
	private Button option ; 
	private Button open ;
	private Button start ;
	private Button more ; 
	
	
	private EditText ext;
	private EditText output ;
	/**
	 * Empty until a video is picked; setButton enables the start button only when this is
	 * non-empty.
	 */
	private String videoPath="";
	private String fileExt="";
	private String fileName="";
	/**
	 * Always fileName followed by fileExt, rebuilt in onDismiss whenever either part changes. For
	 * example, "clip" and ".mp4" give "clip.mp4".
	 */
	private String newFile="";
	
	
	
	/**
	 * A new dialog is created on each add-button click. onDismiss compares the closed dialog
	 * against this field to tell which one closed.
	 */
	private VideoListActivity videoListDialog;
	private VideoSettingDialog videoSettingDialog ;
	
	/**
	 * The progress dialog of the current conversion; the delayed task dismisses it.
	 */
	Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.converter_view);
		init();
		// Must run after init, because setButton uses the start button that init looks up.
		setButton();
		
	}
	
	private void setButton(){
		if(this.videoPath==null || this.videoPath.equals("")){
			this.start.setEnabled(false);
		}else{
			this.start.setEnabled(true);
		}
	}
	
	private void init(){
		
		addVideo = (Button)findViewById(R.id.addButton);
		addVideo.setOnClickListener(this);
		
		videoView = (VideoView)findViewById(R.id.videoView);
		MediaController mediaController = new MediaController(this);
		videoView.setMediaController(mediaController );
		videoView.requestFocus();
		videoView.start();
		
		settings = (Button)findViewById(R.id.settingButton);
		option = (Button)findViewById(R.id.opeionButton);
		open = (Button)findViewById(R.id.open);
		start = (Button)findViewById(R.id.starCon);
		more = (Button)findViewById(R.id.more);
		
		settings.setOnClickListener(this);
		option.setOnClickListener(this);
		open.setOnClickListener(this);
		start.setOnClickListener(this);
		more.setOnClickListener(this);
		
		ext = (EditText)findViewById(R.id.fileExt);
		output = (EditText)findViewById(R.id.openFile);
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onClick(View view) {
		
		switch(view.getId()){
		
		case R.id.addButton:
			this.videoListDialog =new VideoListActivity(this);
			this.videoListDialog.setOnDismissListener(this);
			this.videoListDialog.show();
			
			break;
			
		case R.id.more:
			
			String AccountName = this.getResources().getString(R.string.accountName);
		    Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id="+AccountName));
			startActivity(i);
			StartAppAd.showAd(this);
			
			break;
			
		// This case has no statements or break, so settingButton falls through and opens the same
		// settings dialog as opeionButton.
		case R.id.settingButton:
			
		case R.id.opeionButton:
			
			//format for output
			this.videoSettingDialog = new VideoSettingDialog(this);
			this.videoSettingDialog.setOnDismissListener(this);
			this.videoSettingDialog.show();
			StartAppAd.showAd(this);
			break;
			
		case R.id.open:
			
			// for select output folder
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT); 
			intent.setType("file/*");
			// onActivityResult ignores the request code, so both this chooser and the one in the
			// delayed task end up there.
			startActivityForResult(intent, 10);
			
			
			break;
			
		case R.id.starCon:
			
			// This dialog is dismissed at the end of the delayed task, on every branch.
			dialog = ProgressDialog.show(this, "", "Video Converting...");
			dialog.show();
		
			// The handler belongs to the main thread, so after 5000 ms the task can touch views
			// and start activities directly.
			handler.postDelayed(new Runnable() {
			     public void run() {
			         // do something after 5 seconds 
			    	 
			    	 
			    	 File videoFile = new File(videoPath);
			    	 
			 		if(videoFile.exists() && (newFile!=null || !newFile.equals(""))){
			 		
			 			// With no output folder yet, the task opens the chooser instead and starts
			 			// no conversion. The user has to press start again after choosing.
			 			if(output.getText().toString().equals("")){
			 				
			 				// for select output folder
			 				Intent intent = new Intent(Intent.ACTION_GET_CONTENT); 
			 				intent.setType("file/*");
			 				startActivityForResult(intent, 10);
			 			}else{
			 				FileHandling fh = new FileHandling(VideoConverterActivity.this);
				             
			 				// For example, source /sdcard/a.avi, output folder /sdcard/out and
			 				// newFile "a.mp4" give the pair "/sdcard/a.avi" and
			 				// "/sdcard/out/a.mp4".
			 				String[] prm = new String[]{videoFile.getAbsolutePath(),output.getText()+"/"+newFile};
				        	 
				        	 fh.execute(prm);
				        	 Toast.makeText(VideoConverterActivity.this, "Video Convert Successfully : "+output.getText()+"/"+newFile,
				        			 Toast.LENGTH_LONG).show();
			 			}
			 		}
			 		dialog.dismiss();
			    	 
			    	 
			     }
			}, 5000);  
			
			
			// startAppAd show
			
			StartAppAd.showAd(this);
			
			
			
			
			break;
			
		}
		
		setButton();
		
		
	}
	
	/**
	 * Created while the activity is constructed on the main thread, so it posts to that thread's
	 * looper.
	 */
	Handler handler = new Handler();

	@Override
	public void onDismiss(DialogInterface dialog) {
		
		// Both dialogs report here. Neither overrides equals, so this is an identity check on
		// which dialog closed.
		if(dialog.equals(this.videoListDialog)){
			
			videoPath = this.videoListDialog.getVideoPath();
			
			// Requiring a length above 3 screens out null and very short paths before the file is
			// touched.
			if(videoPath!=null && videoPath.length()>3){
				
				videoView.setVideoPath(videoPath);
				File file = new File(videoPath);
				if(file.exists()){
					
					// Drops the last extension, so "clip.avi" becomes "clip". A name with no dot
					// is kept whole.
					int dot = file.getName().lastIndexOf('.');
					fileName = dot<0 ? file.getName() : file.getName().substring(0,dot);
					newFile = fileName+fileExt;
					ext.setText(newFile);
				}
				
			}
			
			
		}else if(dialog.equals(this.videoSettingDialog)){
			
			// This is empty if the dialog closed without an extension button being pressed, which
			// leaves newFile as the bare name.
			this.fileExt=this.videoSettingDialog.getFileExtention();
			newFile = fileName+fileExt;
			ext.setText(newFile);
		}
		
		setButton();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Without returned data, the output field keeps its previous value.
		if(data!=null){
			File file = new File(data.getData().getPath());
			
			if(file.exists()){
				// The parent folder of the chosen file becomes the output directory, so picking
				// any file inside the wanted folder selects that folder.
				output.setText(file.getParent());
			}
			
			
		}
	}
	
	@Override
	public void onBackPressed() {
	    StartAppAd.onBackPressed(this);
	    super.onBackPressed();
	}
	
	@Override
	protected void onPause() {
	    super.onPause();
	} 

}
